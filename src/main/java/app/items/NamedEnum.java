package app.items;

/** An enum-like constant written as a class: a name and its position. */
public class NamedEnum {
    public final String name;

    /**
     * The ordinal is accepted but not stored; only the name is kept.
     */
    public NamedEnum(String name, int ordinal) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
