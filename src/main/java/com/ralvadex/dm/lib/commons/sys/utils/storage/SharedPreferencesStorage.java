/*
 * Adapts SharedPreferences to KeyValueStorage with plain keys and the platform's native typed
 * values. Only putObject and getObject go through Gson, storing the object as a JSON string under
 * the key. All edits use apply, which updates the in-memory preferences at once and writes them to
 * disk in the background. Typed getters follow SharedPreferences rules, so reading a key with a
 * different type than it was written with throws ClassCastException.
 */
package com.ralvadex.dm.lib.commons.sys.utils.storage;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Set;

public class SharedPreferencesStorage implements KeyValueStorage {

    private final SharedPreferences preferences;
    private final Gson gson;

    public SharedPreferencesStorage(SharedPreferences preferences, Gson gson) {
        this.preferences = preferences;
        // The Gson passed in is copied into one that keeps null fields in its JSON output.
        this.gson = gson.newBuilder().serializeNulls().create();
    }

    @Override
    public boolean contains(String key) {
        return preferences.contains(key);
    }

    @Override
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    @Override
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    @Override
    public void putInteger(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    @Override
    public int getInteger(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    @Override
    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    @Override
    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    @Override
    public void putStringSet(String key, Set<String> value) {
        // SharedPreferences keeps a reference to the set it is given, so the caller should not
        // change the set after this call.
        preferences.edit().putStringSet(key, value).apply();
    }

    @Override
    public Set<String> getStringSet(String key) {
        // A missing key gives null rather than an empty set.
        return preferences.getStringSet(key, null);
    }

    @Override
    public void putObject(String key, Object value, Type type) {
        // The object is stored as a string, so getString on the same key returns the raw JSON.
        preferences.edit().putString(key, gson.toJson(value, type)).apply();
    }

    @Override
    public <T> T getObject(String key, Class<T> type) {
        String result = preferences.getString(key, null);
        // Only the Class overload is offered for reading, so generic types written with a Type in
        // putObject are read back as their raw class.
        return result != null ? gson.fromJson(result, type) : null;
    }

    @Override
    public void clear() {
        preferences.edit().clear().apply();
    }

    @Override
    public boolean isEmpty() {
        return preferences.getAll().isEmpty();
    }
}
