/*
 * Static null and state checks for the compiled code, plus null-safe equality, Result unwrapping
 * and Hilt entry-point lookup. Most methods are aliases that forward to one of five checks, so
 * each family throws the same exception with the same message.
 */
package util;

import dagger.hilt.EntryPoints;

import kotlin.ResultKt;

/**
 * The null and state checks that the compiled Kotlin code calls (Kotlin's Intrinsics), with the name
 * of the checked thing first. Every other Checks name in the code points here.
 */
public final class Checks {
    public static int flag;

    private Checks() {
    }

    /**
     * Throws a NullPointerException with no message.
     */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /**
     * For example, checkNotNull("adapter", null) throws "adapter must not be null".
     */
    public static void checkNotNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static void requireNotNull(Object value) {
        checkNotNull(value);
    }

    /**
     * For example, a null view throws "Parameter specified as non-null is null: view"; the three
     * aliases below give the same message.
     */
    public static void checkParameterNotNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNullParameter(String name, Object value) {
        checkParameterNotNull(name, value);
    }

    public static void checkParameterIsNotNull(String name, Object value) {
        checkParameterNotNull(name, value);
    }

    public static void requireNotNullParameter(String name, Object value) {
        checkParameterNotNull(name, value);
    }

    /**
     * Has the same message shape as checkNotNull(name, value); the five aliases below forward
     * here.
     */
    public static void checkExpressionNotNull(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkExpressionValueIsNotNull(String expression, Object value) {
        checkExpressionNotNull(expression, value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        checkExpressionNotNull(expression, value);
    }

    public static void requireNotNullExpression(String expression, Object value) {
        checkExpressionNotNull(expression, value);
    }

    public static void checkValueNotNull(String expression, Object value) {
        checkExpressionNotNull(expression, value);
    }

    public static void checkNotNullValue(String expression, Object value) {
        checkExpressionNotNull(expression, value);
    }

    /**
     * Two nulls are equal, and null against non-null is not; otherwise the first argument's equals
     * decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * For example, "binding" gives "lateinit property binding has not been initialized"; the three
     * methods below throw the same way.
     */
    public static void throwUninitialized(String property) {
        throw new IllegalStateException("lateinit property " + property + " has not been initialized");
    }

    public static void throwUninitializedProperty(String property) {
        throwUninitialized(property);
    }

    public static void throwUninitializedPropertyAccessException(String property) {
        throwUninitialized(property);
    }

    public static void fail(String property) {
        throwUninitialized(property);
    }

    /**
     * Throws IllegalStateException with the given message when the condition is false; checkState
     * does the same.
     */
    public static void check(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkState(boolean condition, String message) {
        check(condition, message);
    }

    /** Rethrows the failure that a Kotlin Result holds, as a resumed coroutine does. */
    public static void throwOnFailure(Object result) {
        // Returns normally when the result is not a failure.
        ResultKt.throwOnFailure(result);
    }

    /**
     * Looks up the entry-point interface on the given Hilt component through dagger's EntryPoints.
     */
    public static <T> T entryPoint(Object component, Class<T> entryPoint) {
        return EntryPoints.get(component, entryPoint);
    }
}
