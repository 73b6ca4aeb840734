/*
 * Holds key-value pairs in a plain HashMap in memory, with nothing written to disk, so every entry
 * is lost with the instance. Each put stores the boxed value as given, and each getter casts
 * whatever is stored back to the requested type. Reading a key with a different getter than the
 * one used to write it, such as getInteger after putLong, throws ClassCastException. Not
 * synchronized, so callers on several threads must coordinate access themselves.
 */
package com.ralvadex.dm.lib.commons.sys.utils.storage;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class InMemoryStorage implements KeyValueStorage {

    /**
     * Values are kept as Object, so one key can hold any type and the last put wins. Null values
     * are accepted and stored.
     */
    private final Map<String, Object> storage = new HashMap<>();

    @Override
    public boolean contains(String key) {
        return storage.containsKey(key);
    }

    @Override
    public void remove(String key) {
        storage.remove(key);
    }

    @Override
    public void putString(String key, String value) {
        storage.put(key, value);
    }

    @Override
    public String getString(String key, String defValue) {
        Object value = storage.get(key);
        // A key that was never written and a key written with null both return defValue, but
        // contains still reports true for the null case.
        return value != null ? (String) value : defValue;
    }

    @Override
    public void putInteger(String key, int value) {
        storage.put(key, value);
    }

    @Override
    public int getInteger(String key, int defValue) {
        Object value = storage.get(key);
        // The cast to Integer then unboxes, so the stored object must be exactly an Integer.
        return value != null ? (Integer) value : defValue;
    }

    @Override
    public void putBoolean(String key, boolean value) {
        storage.put(key, value);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        Object value = storage.get(key);
        return value != null ? (Boolean) value : defValue;
    }

    @Override
    public void putLong(String key, long value) {
        storage.put(key, value);
    }

    @Override
    public long getLong(String key, long defValue) {
        Object value = storage.get(key);
        return value != null ? (Long) value : defValue;
    }

    @Override
    public void putStringSet(String key, Set<String> value) {
        storage.put(key, value);
    }

    @Override
    public Set<String> getStringSet(String key) {
        Object value = storage.get(key);
        // Returns the stored Set instance itself, so changes the caller makes to it change the
        // stored entry too.
        return value != null ? (Set<String>) value : null;
    }

    @Override
    public void putObject(String key, Object value, Type type) {
        // The type argument is not used here; the object is stored as is, with no serialization.
        storage.put(key, value);
    }

    @Override
    public <T> T getObject(String key, Class<T> type) {
        Object value = storage.get(key);
        // type.cast throws ClassCastException when the stored value is not an instance of the
        // requested class.
        return value != null ? type.cast(value) : null;
    }

    @Override
    public void clear() {
        storage.clear();
    }

    @Override
    public boolean isEmpty() {
        return storage.isEmpty();
    }
}
