/*
 * Wraps one value that may be null, so it can travel through APIs and streams that reject null.
 * Instances are immutable. Every empty instance created through empty, ofNullable, map, filter or
 * flatMap is the shared EMPTY constant. The chaining methods only call their function or predicate
 * when a value is present, and otherwise pass the empty state through unchanged.
 */
package com.ralvadex.dm.lib.commons.sys.function;

import java.util.NoSuchElementException;

/**
 * A value that may be absent, usable where java.util.Optional is not available. Rx streams cannot
 * carry null, so an absent value travels as an empty Optional.
 */
public final class Optional<T> {

    /**
     * Holds no value of any type, so one shared instance can stand in for Optional<T> of every T.
     */
    private static final Optional<?> EMPTY = new Optional<>(null);

    private final T value;

    private Optional(T value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> empty() {
        return (Optional<T>) EMPTY;
    }

    public static <T> Optional<T> of(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return new Optional<>(value);
    }

    public static <T> Optional<T> ofNullable(T value) {
        return value == null ? empty() : new Optional<>(value);
    }

    public boolean isPresent() {
        return value != null;
    }

    public boolean isEmpty() {
        return value == null;
    }

    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    public T orElse(T other) {
        return value != null ? value : other;
    }

    public T orElseGet(Supplier<? extends T> other) {
        // The supplier runs only when the value is absent, so an expensive fallback is not
        // computed for nothing.
        return value != null ? value : other.get();
    }

    public void ifPresent(Consumer<? super T> consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }

    public void ifPresentOrElse(Consumer<? super T> consumer, Action emptyAction) {
        if (value != null) {
            consumer.accept(value);
        } else {
            emptyAction.run();
        }
    }

    public Optional<T> filter(Predicate<? super T> predicate) {
        // An empty Optional is returned as is without calling the predicate. A present value that
        // fails the test becomes empty.
        return value == null || predicate.test(value) ? this : empty();
    }

    /**
     * A null result of the mapper gives an empty Optional.
     */
    public <U> Optional<U> map(Function<? super T, ? extends U> mapper) {
        return value == null ? empty() : ofNullable(mapper.apply(value));
    }

    @SuppressWarnings("unchecked")
    public <U> Optional<U> flatMap(Function<? super T, ? extends Optional<? extends U>> mapper) {
        return value == null ? empty() : (Optional<U>) mapper.apply(value);
    }

    @SuppressWarnings("unchecked")
    public Optional<T> or(Supplier<? extends Optional<? extends T>> supplier) {
        // The supplier is not called when a value is present, and its result is returned without
        // wrapping.
        return value != null ? this : (Optional<T>) supplier.get();
    }

    @Override
    public boolean equals(Object obj) {
        // Two empties are equal, and present values compare with their own equals. Matching
        // hashCode keeps empties at 0 and present values at their own hash.
        return this == obj || (obj instanceof Optional
                && (value == null ? ((Optional<?>) obj).value == null : value.equals(((Optional<?>) obj).value)));
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return value == null ? "Optional.empty" : "Optional[" + value + "]";
    }
}
