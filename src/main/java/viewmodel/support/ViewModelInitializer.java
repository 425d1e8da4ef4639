/*
 * Pairs a view model class with the factory function that ViewModelFactory invokes, with the
 * creation extras, when that class is requested.
 */
package viewmodel.support;

import kotlin.jvm.functions.Function1;
import lambdas.InitializerLambda;

public final class ViewModelInitializer {
    public final Class modelClass;
    public final Function1 factory;

    public ViewModelInitializer(Class modelClass, InitializerLambda factory) {
        super();
        this.modelClass = modelClass;
        this.factory = factory;
    }
}
