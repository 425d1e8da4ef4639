package app.items;

/** An enum-like constant written as a class: a name and its position. */
public class NamedEnum {
    public final String name;
    public final int ordinal;

    public NamedEnum(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    @Override
    public String toString() {
        return name;
    }
}
