/*
 * Opens one SQLite file and creates four key/value tables: global local data, global session data,
 * user local data and user session data. One DAO wraps each table. All four DAOs share the single
 * writable connection that the constructor opens, so callers reach the tables only through the
 * getters of an instance made by create.
 */
package com.bratetia.auth.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SDK's SQLite database: global local/session data and the pages' scoped local/session data.
 */
public final class AuthDatabase extends SQLiteOpenHelper {

    /**
     * This is the schema version passed to SQLiteOpenHelper; onUpgrade runs when it is raised.
     */
    private static final int VERSION = 1;

    private final LocalDataStore globalLocalDao;
    private final ClearableStorageDao globalSessionDao;
    private final KeyValueDao userLocalDao;
    private final SessionDao userSessionDao;

    public static AuthDatabase create(Context context, String name) {
        // The application context is used so that the helper never holds on to the Context passed
        // in, such as an Activity.
        return new AuthDatabase(context.getApplicationContext(), name);
    }

    private AuthDatabase(Context context, String name) {
        super(context, name, null, VERSION);
        // Opening the writable database here runs onCreate on the first launch, so the tables
        // exist before any DAO is built. That open is also the one connection the four DAOs share.
        SQLiteDatabase db = getWritableDatabase();
        globalLocalDao = new LocalDataStore(db);
        globalSessionDao = new ClearableStorageDao(db);
        userLocalDao = new KeyValueDao(db);
        userSessionDao = new SessionDao(db);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS keeps these statements harmless if they run against a file that already
        // has the tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS dg_global_local_data (_id INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT, value TEXT, update_time INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS dg_global_session_data (_id INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT, value TEXT, update_time INTEGER)");
        // The user tables carry extra columns: source, uid and scopes for local data, and host and
        // scope for session data.
        db.execSQL("CREATE TABLE IF NOT EXISTS dg_user_local_data (_id INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT, value TEXT, source TEXT, uid TEXT, scopes TEXT, update_time INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS dg_user_session_data (_id INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT, value TEXT, host TEXT, scope TEXT, update_time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public LocalDataStore getGlobalLocalDao() {
        return globalLocalDao;
    }

    public ClearableStorageDao getGlobalSessionDao() {
        return globalSessionDao;
    }

    public KeyValueDao getUserLocalDao() {
        return userLocalDao;
    }

    public SessionDao getUserSessionDao() {
        return userSessionDao;
    }
}
