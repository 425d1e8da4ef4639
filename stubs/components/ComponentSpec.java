package components;

import java.util.Set;

/**
 * Stand-in for Firebase's Component: a named component, the interfaces it provides, its
 * dependencies, instantiation and type codes, the factory that creates it and the events it
 * publishes.
 */
public final class ComponentSpec {
    /** Stand-in for Firebase's ComponentFactory. */
    public interface Factory {
        Object create(Object container);
    }

    public final String name;
    public final Set interfaces;
    public final Set dependencies;
    public final int instantiation;
    public final int type;
    public final Factory factory;
    public final Set events;

    public ComponentSpec(String name, Set interfaces, Set dependencies, int instantiation, int type,
            Factory factory, Set events) {
        this.name = name;
        // The sets are kept as given; Firebase's Component wraps them unmodifiable.
        this.interfaces = interfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.events = events;
    }
}
