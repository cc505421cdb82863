/*
 * Reads and writes key/value session rows in the dg_user_session_data table of a caller-supplied
 * SQLite database, matching rows by key and host. Writes run inside transactions. Every method
 * catches and logs its own exceptions instead of throwing, so callers see failure only as -1, as
 * null, or as an unchanged table.
 */
package com.bratetia.auth.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bratetia.auth.utils.Logger;

public final class SessionDao {

    private final SQLiteDatabase database;

    public SessionDao(SQLiteDatabase db) {
        this.database = db;
    }

    public long insertOrUpdate(DataRecord sessionData) {
        long result = -1;
        try {
            database.beginTransaction();
            ContentValues contentValues = new ContentValues();
            contentValues.put("key", sessionData.getKey());
            contentValues.put("value", sessionData.getValue());
            contentValues.put("host", sessionData.getHost());
            contentValues.put("scope", sessionData.getScope());
            contentValues.put("update_time", sessionData.getUpdateTime());
            // A positive id means an existing row: the row is updated by _id, and that id is
            // returned only if a row changed, otherwise -1. Any other id, such as 0, inserts a new
            // row and returns its new row id.
            if (sessionData.getId() > 0) {
                if (database.update("dg_user_session_data", contentValues, "_id = ?", new String[]{sessionData.getId() + ""}) > 0) {
                    result = sessionData.getId();
                }
            } else {
                result = database.insert("dg_user_session_data", null, contentValues);
            }
            // The transaction is marked successful only after the write. If an exception skips
            // this step, endTransaction in the finally block rolls the transaction back.
            database.setTransactionSuccessful();
        } catch (Exception e) {
            Logger.error("user session insertOrUpdate:" + e.getMessage());
        } finally {
            database.endTransaction();
        }
        return result;
    }

    public DataRecord query(String key, String host) {
        DataRecord result = null;
        Cursor cursor = null;
        try {
            cursor = database.query("dg_user_session_data", DataRecord.COLUMNS,
                    "key = ? AND host = ? LIMIT 1",
                    new String[]{key, host}, null, null, null);
            // Columns are read by position as id, key, value, host, update_time, so
            // DataRecord.COLUMNS must list them in that order. Only the first matching row is
            // used, and when nothing matches the method returns null.
            int index = 0;
            if (cursor != null && cursor.moveToFirst()) {
                result = new DataRecord();
                result.setId(cursor.getInt(index++));
                result.setKey(cursor.getString(index++));
                result.setValue(cursor.getString(index++));
                result.setHost(cursor.getString(index++));
                result.setUpdateTime(cursor.getLong(index));

            }
        } catch (Exception e) {
            Logger.error("user session query" + e.getMessage());
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    Logger.error("user session close cursor:" + e.getMessage());
                }
            }
        }
        return result;
    }

    public void deleteAll(){
        try {
            database.beginTransaction();
            database.execSQL("DELETE FROM dg_user_session_data");
            database.setTransactionSuccessful();
        } catch (Exception e) {
            Logger.error("user session delete all:" + e.getMessage());
        } finally {
            database.endTransaction();
        }
    }

}
