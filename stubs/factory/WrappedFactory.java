package factory;

import android.os.Trace;

import components.ComponentSpec;

/**
 * Stand-in for Firebase's tracing component factory: creates the component through its own
 * factory inside a trace section named after the component.
 */
public final class WrappedFactory implements ComponentSpec.Factory {
    public final ComponentSpec component;
    public final String name;

    public WrappedFactory(int kind, ComponentSpec component, String name) {
        this.component = component;
        this.name = name;
    }

    @Override
    public Object create(Object container) {
        Trace.beginSection(name);
        try {
            return component.factory.create(container);
        } finally {
            Trace.endSection();
        }
    }
}
