package app.items;

/** The builder a NamedEntry is made for; NamedEntry does not keep it. */
public final class ParentBuilder {
}
