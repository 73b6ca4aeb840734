/*
 * Declares the common key-value contract that the in-memory, plain SharedPreferences and encrypted
 * SharedPreferences stores implement, so callers can swap the backend. Typed getters take a
 * default that is returned when the key is absent, while the set and object getters return null
 * instead. Default methods build an "active" flag on top of the abstract primitives. The nested
 * enum maps the string constants for storage type back to enum values.
 */
package com.ralvadex.dm.lib.commons.sys.utils.storage;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Set;

public interface KeyValueStorage {

    String KEY_STORAGE_VERSION = "storage-version";
    String KEY_STORAGE_TYPE = "storage-type";

    String STORAGE_TYPE_SIMPLE = "simple";
    String STORAGE_TYPE_ENCRYPTED = "encrypted";

    default boolean isActive() {
        // Both checks must hold: an absent key or a stored false makes the store inactive.
        return contains("is_active")
                && getBoolean("is_active", false);
    }

    default void makeActive() {
        putBoolean("is_active", true);
    }

    enum StorageType {

        SIMPLE(STORAGE_TYPE_SIMPLE),
        ENCRYPTED(STORAGE_TYPE_ENCRYPTED);

        /**
         * Reverse lookup from the type string to its constant. Enum constants are created before
         * this static block runs, so values() is complete here.
         */
        private static final HashMap<String, StorageType> mapping = new HashMap<>();

        static {
            for (StorageType storageType : values()) {
                mapping.put(storageType.type, storageType);
            }
        }

        StorageType(String type) {
            this.type = type;
        }

        public static StorageType of(String type) {
            // Unknown strings, including null, throw IllegalArgumentException rather than
            // returning null. For example, of("encrypted") gives ENCRYPTED and of("plain") throws.
            if (!mapping.containsKey(type)) throw new IllegalArgumentException("Unknown storage type: " + type);
            return mapping.get(type);
        }

        public final String type;
    }

    boolean contains(String key);

    void remove(String key);

    void putString(String key, String value);

    String getString(String key, String defValue);

    void putInteger(String key, int value);

    int getInteger(String key, int defValue);

    void putBoolean(String key, boolean value);

    boolean getBoolean(String key, boolean defValue);

    void putLong(String key, long value);

    long getLong(String key, long defValue);

    /**
     * May leads to data corruption, be careful when updating String Set in place
     * more info {@link android.content.SharedPreferences.Editor#putStringSet}
     */
    void putStringSet(String key, Set<String> value);

    Set<String> getStringSet(String key);

    void putObject(String key, Object value, Type type);

    <T> T getObject(String key, Class<T> type);

    void clear();

    boolean isEmpty();
}
