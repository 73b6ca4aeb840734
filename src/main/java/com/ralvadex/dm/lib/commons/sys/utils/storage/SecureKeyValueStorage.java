/*
 * Stores values in SharedPreferences with both keys and values hidden. Each key is passed through
 * SecurityUtils.hash before any lookup, write or delete. On write, each value is turned into JSON
 * by Gson and then encoded by AppCipher. On read, the same steps run in reverse. All writes use
 * commit, so they finish synchronously before the method returns. Every public method except clear
 * and isEmpty rejects a null key, and those two act on the whole preferences file, including
 * entries this class did not write.
 */
package com.ralvadex.dm.lib.commons.sys.utils.storage;

import android.content.SharedPreferences;

import com.ralvadex.dm.lib.commons.sys.utils.security.AppCipher;
import com.ralvadex.dm.lib.commons.sys.utils.security.CryptoException;
import com.ralvadex.dm.lib.commons.sys.utils.security.SecurityUtils;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Objects;
import java.util.Set;

public class SecureKeyValueStorage implements KeyValueStorage {

    private final SharedPreferences preferences;
    private final AppCipher appCipher;
    private final Gson gson;

    public SecureKeyValueStorage(SharedPreferences preferences, AppCipher appCipher, Gson gson) {
        this.preferences = preferences;
        this.appCipher = appCipher;
        // The Gson passed in is copied into a new one with serializeNulls enabled, and the
        // original instance is left unchanged.
        this.gson = createGson(gson);
    }

    private Gson createGson(Gson gson) {
        return gson.newBuilder().serializeNulls().create();
    }

    @Override
    public boolean contains(String key) {
        Objects.requireNonNull(key);
        // Checks the hashed form of the key because that is the only form storeValue ever writes.
        return preferences.contains(SecurityUtils.hash(key));
    }

    @Override
    public void remove(String key) throws CryptoException {
        Objects.requireNonNull(key);
        preferences.edit().remove(SecurityUtils.hash(key)).commit();
    }

    @Override
    public void putString(String key, String value) throws CryptoException {
        Objects.requireNonNull(key);
        storeValue(key, value, String.class);
    }

    @Override
    public String getString(String key, String defValue) throws CryptoException {
        Objects.requireNonNull(key);
        String result = retrieveValue(key);
        // The default is used only when no entry exists under the hashed key. Any stored entry is
        // decoded and parsed as JSON.
        return result != null ? gson.fromJson(result, String.class) : defValue;
    }

    @Override
    public void putInteger(String key, int value) throws CryptoException {
        Objects.requireNonNull(key);
        storeValue(key, value, Integer.class);
    }

    @Override
    public int getInteger(String key, int defValue) throws CryptoException {
        Objects.requireNonNull(key);
        String result = retrieveValue(key);
        return result != null ? gson.fromJson(result, Integer.class) : defValue;
    }

    @Override
    public void putBoolean(String key, boolean value) throws CryptoException {
        Objects.requireNonNull(key);
        storeValue(key, value, Boolean.class);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) throws CryptoException {
        Objects.requireNonNull(key);
        String result = retrieveValue(key);
        return result != null ? gson.fromJson(result, Boolean.class) : defValue;
    }

    @Override
    public void putLong(String key, long value) throws CryptoException {
        Objects.requireNonNull(key);
        storeValue(key, value, Long.class);
    }

    @Override
    public long getLong(String key, long defValue) throws CryptoException {
        Objects.requireNonNull(key);
        String result = retrieveValue(key);
        return result != null ? gson.fromJson(result, Long.class) : defValue;
    }

    @Override
    public void putStringSet(String key, Set<String> value) throws CryptoException {
        Objects.requireNonNull(key);
        // The raw Set type is passed to Gson, so the set is written as a JSON array of its
        // elements.
        storeValue(key, value, Set.class);
    }

    @Override
    public Set<String> getStringSet(String key) throws CryptoException {
        Objects.requireNonNull(key);
        String result = retrieveValue(key);
        // Gson picks the concrete Set class it builds, so the result is not necessarily the same
        // implementation that was stored.
        return result != null ? gson.fromJson(result, Set.class) : null;
    }

    @Override
    public void putObject(String key, Object value, Type type) {
        Objects.requireNonNull(key);
        storeValue(key, value, type);
    }

    @Override
    public <T> T getObject(String key, Class<T> type) {
        Objects.requireNonNull(key);
        String result = retrieveValue(key);
        return result != null ? gson.fromJson(result, type) : null;
    }

    @Override
    public void clear() {
        // Removes every entry in the preferences file, whether or not this class wrote it.
        preferences.edit().clear().commit();
    }

    @Override
    public boolean isEmpty() {
        // Counts all entries in the file, so an entry written by other code keeps this false.
        return preferences.getAll().isEmpty();
    }

    private void storeValue(String key, Object value, Type type) {
        // Order of steps: hash the key, serialize the value with its declared type, encode the
        // JSON, then store it as a string with commit. retrieveValue undoes these steps in the
        // reverse order.
        preferences.edit().putString(SecurityUtils.hash(key), appCipher.encode(gson.toJson(value, type))).commit();
    }

    private String retrieveValue(String key) {
        String rawString = preferences.getString(SecurityUtils.hash(key), null);
        // An absent entry returns null without calling decode, so callers can tell "missing" apart
        // from "stored".
        return rawString != null ? appCipher.decode(rawString) : null;
    }
}
