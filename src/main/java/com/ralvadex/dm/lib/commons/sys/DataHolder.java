/*
 * Wraps a getter and setter pair as one read/write handle on a value stored elsewhere.
 */
package com.ralvadex.dm.lib.commons.sys;

public interface DataHolder<T> {
    /**
     * Holds no value itself; every get and update calls through to the supplied lambdas.
     */
    static <T> DataHolder<T> create(Getter<T> getter, Setter<T> setter) {
        return new DataHolder<T>() {
            @Override
            public T get() {
                return getter.get();
            }

            @Override
            public void update(T value) {
                setter.set(value);
            }
        };
    }

    T get();

    void update(T value);

    interface Getter<T> {
        T get();
    }

    interface Setter<T> {
        void set(T value);
    }
}
