package app.injection;

import androidx.lifecycle.ViewModel;

import app.di.RetainedComponent;
import app.di.SingletonComponent;

/** The view-model component (Hilt's ViewModelC): it builds the app's injected view models. */
public final class JustSpellFragmentComponent {
    public final SingletonComponent singletonComponent;
    public final RetainedComponent retainedComponent;

    public JustSpellFragmentComponent(SingletonComponent singletonComponent, RetainedComponent retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    public ViewModel create(Class<?> modelClass) {
        throw new IllegalArgumentException("No injected view model " + modelClass.getName());
    }
}
