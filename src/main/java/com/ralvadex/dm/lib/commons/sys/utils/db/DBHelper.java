/*
 * Defines the SQLite schema for two cache tables, named by DatabaseManager's constants, and
 * creates it the first time the database is opened. Raising DATABASE_VERSION makes onUpgrade drop
 * both tables and rebuild them empty, so stored rows do not survive a version change.
 */
package com.ralvadex.dm.lib.commons.sys.utils.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import timber.log.Timber;

public class DBHelper extends SQLiteOpenHelper {
    /**
     * Any change to the table layout needs this raised, because onCreate runs only for a new file;
     * the upgrade path then discards all cached rows rather than migrating them.
     */
    public static final int DATABASE_VERSION = 2;

    public DBHelper(Context context) {
        // The file name comes from the app package, e.g. package a.b gives a.b-db, so each app
        // using this code gets its own database file.
        super(context, context.getPackageName() + "-db", null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Timber.d("database onUpgrade from " + oldVersion + " to " + newVersion);
        dropTables(db);
        createTables(db);
    }

    public void createTables(SQLiteDatabase db) {
        db.execSQL(getCreateTable_Cache());
        db.execSQL(getCreateTable_ResponseCache());
    }

    public void dropTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + DatabaseManager.TBL_CACHE);
        db.execSQL("DROP TABLE IF EXISTS " + DatabaseManager.TBL_RESPONSE_CACHE);
    }

    private String getCreateTable_Cache() {
        final StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE IF NOT EXISTS ").append(DatabaseManager.TBL_CACHE).append(" (");
        sb.append("id TEXT PRIMARY KEY, ");
        sb.append("providerId TEXT, ");
        sb.append("type INT, ");
        sb.append("body TEXT ");
        sb.append(");");
        return sb.toString();
    }

    private String getCreateTable_ResponseCache() {
        final StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE IF NOT EXISTS ").append(DatabaseManager.TBL_RESPONSE_CACHE).append(" (");
        sb.append("id TEXT PRIMARY KEY, ");
        sb.append("time INT, ");
        sb.append("body TEXT ");
        sb.append(");");
        return sb.toString();
    }
}
