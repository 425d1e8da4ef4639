package app.provider;

/**
 * Stand-in for Firebase components' Deferred: a value that may become available later; its
 * handlers are told once it is.
 */
public interface DeferredProvider<T> {

    /** Deferred.DeferredHandler: receives the value once it is available. */
    interface Handler<T> {
        /**
         * Firebase's DeferredHandler receives a Provider of the value. This stub's handler gets
         * the value itself.
         */
        void handle(T value);
    }
}
