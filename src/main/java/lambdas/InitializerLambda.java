package lambdas;

import kotlin.jvm.functions.Function1;

/** A view-model initializer: builds the view model from the creation extras it is given. */
public interface InitializerLambda extends Function1<Object, Object> {
}
