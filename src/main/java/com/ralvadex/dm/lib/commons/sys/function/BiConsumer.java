/*
 * Two-argument callback with no result; andThen chains a second callback that receives the same
 * pair after this one.
 */
package com.ralvadex.dm.lib.commons.sys.function;

import java.util.Objects;

@FunctionalInterface
public interface BiConsumer<T, U> {

    void accept(T t, U u);

    default BiConsumer<T, U> andThen(BiConsumer<? super T, ? super U> after) {
        Objects.requireNonNull(after);

        return (l, r) -> {
            accept(l, r);
            after.accept(l, r);
        };
    }
}
