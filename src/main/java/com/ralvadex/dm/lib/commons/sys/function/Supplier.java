/*
 * Produces a value on demand through get, taking no argument.
 */
package com.ralvadex.dm.lib.commons.sys.function;

public interface Supplier<T> {
    T get();
}
