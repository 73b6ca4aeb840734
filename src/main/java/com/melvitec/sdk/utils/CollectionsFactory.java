package com.melvitec.sdk.utils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class CollectionsFactory {

    private CollectionsFactory() {
    }

    public static <K, V> Map<K, V> hashMap() {
        return new HashMap<>();
    }

    /**
     * A copy: later changes to source do not show in the result.
     */
    public static <K, V> Map<K, V> hashMapOf(Map<? extends K, ? extends V> source) {
        return new HashMap<>(source);
    }

    public static <T> Set<T> hashSet() {
        return new HashSet<>();
    }
}
