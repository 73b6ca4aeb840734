/*
 * Single-argument callback whose accept method consumes a value and returns nothing.
 */
package com.ralvadex.dm.lib.commons.sys.function;

public interface Consumer<T> {
    void accept(T t);
}
