package com.selrevex.sagacity.sqltoy.plus.conditions.interfaces;

import java.io.Serializable;
import java.util.function.Function;

/**
 * Serializable function, so that the getter behind a method reference can be read from its
 * serialized form.
 */
@FunctionalInterface
public interface SFunction<T, R> extends Function<T, R>, Serializable {
}
