/*
 * Tests one input value and answers true or false through test.
 */
package com.ralvadex.dm.lib.commons.sys.function;

public interface Predicate<T> {
    boolean test(T t);
}
