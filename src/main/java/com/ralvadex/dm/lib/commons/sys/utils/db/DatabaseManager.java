/*
 * Wraps a DBHelper to read, insert and delete rows of the two cache tables, mapping between Cursor
 * or ContentValues and the nested item classes. Each public operation opens the database through
 * the helper and catches SQLite errors, reporting them as null or -1 instead of throwing. Response
 * items are inserted with conflicts ignored, so an existing id keeps its old row unless it is
 * deleted first.
 */
package com.ralvadex.dm.lib.commons.sys.utils.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import timber.log.Timber;

public class DatabaseManager {
    public static final String TBL_CACHE = "dm_cache";
    public static final String TBL_RESPONSE_CACHE = "dm_response_cache";

    private Context context;
    private DBHelper dbh = null;

    private static final String KEY_ID = "id";

    public static class CacheItem {
        public String id;
        public String providerId;
        public int type;
        public String body;

        public CacheItem(String id) {
            this.id = id;
        }
    }

    public static class ResponseCacheItem {
        public String id;
        public long time;
        public String body;

        public ResponseCacheItem(String id) {
            this.id = id;
        }
    }

    /**
     * Only builds the helper; the database file is opened lazily by the first getReadableDatabase
     * or getWritableDatabase call.
     */
    public DatabaseManager(Context context) {
        this.context = context;
        this.dbh = new DBHelper(this.context);
    }

    /**
     * Closes the open database; after this dbh is null, so any further call on this manager
     * throws.
     */
    public void destroy() {
        dbh.close();
        dbh = null;
    }

    /**
     * Columns are looked up by name, which works because the query here passes a null projection
     * and so returns every column.
     */
    ResponseCacheItem populateResponseCacheItem(Cursor _cursor) {
        final ResponseCacheItem item = new ResponseCacheItem(_cursor.getString(_cursor.getColumnIndex(KEY_ID)));
        item.time = _cursor.getLong(_cursor.getColumnIndex("time"));
        item.body = _cursor.getString(_cursor.getColumnIndex("body"));

        return item;
    }

    ContentValues generateResponseCacheItem(ResponseCacheItem item) {
        final ContentValues values = new ContentValues();
        values.put(KEY_ID, item.id);
        values.put("time", item.time);
        values.put("body", item.body);

        return values;
    }

    public ResponseCacheItem getResponseCacheItem(String id) {
        try {
            final SQLiteDatabase db = dbh.getReadableDatabase();
            // The id column is the primary key, so the loop sees at most one row; null is returned
            // when none matches.
            final Cursor cursor = db.query(TBL_RESPONSE_CACHE, null, KEY_ID + "=?", new String[]{id}, null, null, null);
            ResponseCacheItem item = null;
            try {
                while(cursor.moveToNext()) {
                    item = populateResponseCacheItem(cursor);
                }
            } finally {
                cursor.close();
            }
            return item;
        } catch (SQLiteException e) {
            Timber.e("SQLiteException in DatabaseManager.getResponseCacheItem", e);
            return null;
        }
    }

    public long insertResponseCacheItem(ResponseCacheItem item) {
        // With CONFLICT_IGNORE a duplicate id inserts nothing and keeps the stored body, which is
        // why callers delete the key before inserting.
        return insertData(TBL_RESPONSE_CACHE, generateResponseCacheItem(item), false, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public long delete(CacheItem item) {
        return delete(TBL_CACHE, KEY_ID + "=?", new String[] {item.id});
    }

    public long delete(ResponseCacheItem item) {
        return delete(TBL_RESPONSE_CACHE, KEY_ID + "=?", new String[] {item.id});
    }

    /**
     * Returns the number of rows removed, 0 when no row matches, or -1 on an SQLite error.
     */
    protected long delete(String table, String whereClause, String[] whereArgs) {
        try {
            final SQLiteDatabase db = dbh.getWritableDatabase();
            return db.delete(table, whereClause, whereArgs);
        } catch (SQLiteException e) {
            Timber.d("SQLiteException in DatabaseManager.delete", e);
            return -1;
        }
    }

    /**
     * An onConflictAlgorithm of -1 means no conflict policy; only then does throwForDuplicatePK
     * choose insertOrThrow over insert. Any exception, including one from insertOrThrow, is logged
     * and turned into -1, so the caller never sees it.
     */
    protected long insertData(String tblName, ContentValues values, boolean throwForDuplicatePK, int onConflictAlgorithm) {
        SQLiteDatabase db = null;
        try {
            db = dbh.getWritableDatabase();
            if (onConflictAlgorithm != -1) {
                return db.insertWithOnConflict(tblName, null, values, onConflictAlgorithm);
            } else if (throwForDuplicatePK) {
                return db.insertOrThrow(tblName, null, values);
            } else {
                return db.insert(tblName, null, values);
            }
        } catch (final Exception e) {
            Timber.e(e);
            return -1;
        }
    }
}
