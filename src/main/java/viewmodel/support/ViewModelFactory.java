/*
 * Creates view models by matching the requested class against the registered ViewModelInitializer
 * entries and calling each matching factory with the creation extras.
 */
package viewmodel.support;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import util.Checks;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelInitializer[] initializers;

    public ViewModelFactory(ViewModelInitializer... initializers) {
        super();
        this.initializers = initializers;
    }

    // The last initializer registered for the class wins.
    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        ViewModel viewModel = null;
        ViewModelInitializer[] arr = this.initializers;
        // Every matching initializer's factory is invoked. A later match that returns a
        // non-ViewModel resets the result to null.
        for (ViewModelInitializer initializer : arr) {
            if (Checks.areEqual(initializer.modelClass, modelClass)) {
                Object created = initializer.factory.invoke(extras);
                viewModel = created instanceof ViewModel ? (ViewModel) created : null;
            }
        }

        // No match, or a null or non-ViewModel result, ends in an IllegalArgumentException naming
        // the class.
        if (viewModel != null) {
            return viewModel;
        } else {
            throw new IllegalArgumentException("No initializer set for given class ".concat(modelClass.getName()));
        }
    }
}
