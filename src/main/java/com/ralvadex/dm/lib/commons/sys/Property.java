/*
 * Immutable pair of a value and an availability flag, with value equality over both fields.
 */
package com.ralvadex.dm.lib.commons.sys;

import java.util.Objects;

public class Property<T> {
    public final T data;
    public final boolean isAvailable;

    public Property(T data, boolean isAvailable) {
        this.data = data;
        this.isAvailable = isAvailable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Property<?> property = (Property<?>) o;
        // Equal only when both flags match and the data are equal by Objects.equals, so two
        // disabled() results with null data compare equal.
        return isAvailable == property.isAvailable &&
                Objects.equals(data, property.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(data, isAvailable);
    }

    public Property<T> copy(T data) {
        // Keeps this flag and swaps the data; enabled(x).copy(y) equals enabled(y).
        return new Property<>(data, isAvailable);
    }

    public static <T> Property<T> create(T data, boolean isAvailable) {
        return new Property<>(data, isAvailable);
    }

    /**
     * The factories differ only in flag and data: disabled() is (null, false) and enabled() is
     * (null, true).
     */
    public static <T> Property<T> disabled() {
        return new Property<>(null, false);
    }

    public static <T> Property<T> disabled(T element) {
        return new Property<>(element, false);
    }

    public static <T> Property<T> enabled() {
        return new Property<>(null, true);
    }

    public static <T> Property<T> enabled(T element) {
        return new Property<>(element, true);
    }
}
