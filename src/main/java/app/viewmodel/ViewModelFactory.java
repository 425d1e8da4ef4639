package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.collect.KeySet;
import app.injection.JustSpellFragmentComponent;

/**
 * Hilt's view-model factory: the view models named in the key set are built by the component, every
 * other one by the activity's default factory.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final KeySet keys;
    public final ViewModelProvider.Factory delegate;
    public final JustSpellFragmentComponent component;

    public ViewModelFactory(KeySet keys, ViewModelProvider.Factory delegate, JustSpellFragmentComponent component) {
        this.keys = keys;
        this.delegate = delegate;
        this.component = component;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // Keys are matched against getName(), the binary name (an inner class as Outer$Inner).
        if (keys.contains(modelClass.getName())) {
            // cast() throws ClassCastException if the component builds another type.
            return modelClass.cast(component.create(modelClass));
        }
        // Every other class goes to the delegate with the extras; the component never sees them.
        return delegate.create(modelClass, extras);
    }
}
