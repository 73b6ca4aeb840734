/*
 * Static facade that stores Gson-serialised objects and lists in the response cache table under a
 * string key. init must run before any other call, since every method goes through the single
 * static DatabaseManager it creates. Saving deletes the key's row first and then inserts the new
 * JSON, which replaces the value even though the insert ignores conflicts.
 */
package com.ralvadex.dm.lib.commons.sys.utils.db;

import android.app.Application;

import com.ralvadex.dm.lib.commons.DmApplication;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class DbUtils {
    private static DatabaseManager databaseManager;

    public static void init(Application application) {
        databaseManager = new DatabaseManager(application);
    }

    public static void clear() {
        if (databaseManager != null) {
            databaseManager.destroy();
        }
    }

    public static void cleanUserData() {

    }

    /**
     * A null list only deletes, so saving null clears the key.
     */
    public static <T extends Serializable> void saveList(List<T> items, String key) {
        final DatabaseManager.ResponseCacheItem cacheItem = new DatabaseManager.ResponseCacheItem(key);
        getDatabaseManager().delete(cacheItem);

        if (items != null) {
            final String str = DmApplication.getApp().getGson()
                    .toJson(items);
            cacheItem.body = str;
            getDatabaseManager().insertResponseCacheItem(cacheItem);
        }

    }

    /**
     * type must describe the whole list, e.g. a Gson TypeToken for List<Foo>; null is returned
     * when the key is missing or the JSON does not parse into that type.
     */
    public static <T extends Serializable> List<T> getList(String key, Type type) {
        List<T> items = null;
        final DatabaseManager.ResponseCacheItem cacheItem = getDatabaseManager().getResponseCacheItem(key);
        if (cacheItem != null) {
            try {
                items = DmApplication.getApp().getGson()
                    .<List>fromJson(cacheItem.body, type);
            } catch (Exception ignore) {}
        }

        return items;
    }

    public static <T extends Serializable> void saveItem(T value, String key) {
        final DatabaseManager.ResponseCacheItem cacheItem = new DatabaseManager.ResponseCacheItem(key);
        getDatabaseManager().delete(cacheItem);

        if (value != null) {
            final String str = DmApplication.getApp().getGson()
                    .toJson(value);
            cacheItem.body = str;
            getDatabaseManager().insertResponseCacheItem(cacheItem);
        }
    }

    /**
     * Same lookup as getList for a single value; a missing key or a parse failure yields null.
     */
    public static <T extends Serializable> T getItem(String key, Type type) {
        T item = null;
        final DatabaseManager.ResponseCacheItem cacheItem = getDatabaseManager().getResponseCacheItem(key);
        if (cacheItem != null) {
            try {
                item = DmApplication.getApp().getGson()
                    .fromJson(cacheItem.body, type);
            } catch (Exception ignore) {}
        }
        return item;
    }

    /**
     * Removing a key that has no row is harmless: the delete simply matches nothing.
     */
    public static void removeItem(String key) {
        final DatabaseManager.ResponseCacheItem cacheItem = new DatabaseManager.ResponseCacheItem(key);
        getDatabaseManager().delete(cacheItem);
    }

    private static DatabaseManager getDatabaseManager() {
        return databaseManager;
    }
}
