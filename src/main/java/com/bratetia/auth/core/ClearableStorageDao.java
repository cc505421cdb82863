/*
 * Wraps dg_global_session_data on the shared connection and stores one GlobalSessionData per row.
 * A write inserts or updates a row by id, a read finds the first row for a key, and clear deletes
 * every row. Each write runs in its own transaction. Every failure ends in a log line plus -1 or
 * null, never in an exception.
 */
package com.bratetia.auth.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bratetia.auth.utils.Logger;

/**
 * Reads and writes rows of dg_global_session_data, which is emptied at each start. Errors are
 * logged, not thrown.
 */
public final class ClearableStorageDao {

    private final SQLiteDatabase database;

    public ClearableStorageDao(SQLiteDatabase db) {
        this.database = db;
    }

    /**
     * An id above 0 updates that row; otherwise a new row is inserted. Returns the row id, or -1.
     */
    public long insertRecord(GlobalSessionData data) {
        // The result stays -1 both when an exception is thrown and when an update matches no row.
        long result = -1;
        try {
            database.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("key", data.getKey());
            values.put("value", data.getValue());
            values.put("update_time", data.getTimestamp());
            if (data.getId() > 0) {
                // An id that matches no row changes nothing and inserts nothing, so the method
                // returns -1.
                if (database.update("dg_global_session_data", values, "_id = ?", new String[]{data.getId() + ""}) > 0) {
                    result = data.getId();
                }
            } else {
                result = database.insert("dg_global_session_data", null, values);
                // The new id is written back, so saving the same object again updates the row
                // instead of adding another. A failed insert stores -1.
                data.setId(result);
            }
            // This is reached only if no exception was thrown. endTransaction in finally then
            // commits, or otherwise rolls back.
            database.setTransactionSuccessful();
        } catch (Exception e) {
            Logger.error("global session insert:" + e.getMessage());
        } finally {
            database.endTransaction();
        }
        return result;
    }

    public GlobalSessionData queryValue(String key) {
        GlobalSessionData result = null;
        Cursor cursor = null;
        try {
            // The LIMIT is appended to the selection text. If a key has duplicates, one row comes
            // back, and no ordering is set.
            cursor = database.query("dg_global_session_data", GlobalSessionData.COLUMNS,
                    "key = ? LIMIT 1", new String[]{key}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                result = new GlobalSessionData();
                // The indices 0 to 3 follow the order of GlobalSessionData.COLUMNS.
                result.setId(cursor.getLong(0));
                result.setKey(cursor.getString(1));
                result.setValue(cursor.getString(2));
                result.setTimestamp(cursor.getLong(3));
            }
        } catch (Exception e) {
            Logger.error("global session query:" + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    public void clear() {
        try {
            database.beginTransaction();
            // A null where clause deletes every row.
            database.delete("dg_global_session_data", null, null);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            Logger.error("global session clear:" + e.getMessage());
        } finally {
            database.endTransaction();
        }
    }
}
