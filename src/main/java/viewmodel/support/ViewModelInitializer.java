package viewmodel.support;

import functions.SingleArgFunction;
import lambdas.InitializerLambda;

public final class ViewModelInitializer {
    public final Class modelClass;
    public final SingleArgFunction factory;

    /**
     * ViewModelFactory calls the factory with the extras. A result that is not a ViewModel is
     * treated as no match.
     */
    public ViewModelInitializer(Class modelClass, InitializerLambda factory) {
        super();
        this.modelClass = modelClass;
        this.factory = factory;
    }
}
