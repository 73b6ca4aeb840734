/*
 * Maps one input value to a result through its apply method.
 */
package com.ralvadex.dm.lib.commons.sys.function;

public interface Function<T, R> {
    R apply(T t);
}
