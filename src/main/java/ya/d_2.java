package ya;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

/**
 * Joins KProperty and Function2 into one type (Kotlin's KProperty2 shape) and declares no members of its own.
 */
public interface d_2 extends KProperty, Function2 {}
