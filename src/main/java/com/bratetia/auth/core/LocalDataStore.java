/*
 * Stores and looks up GlobalLocalData rows in the dg_global_local_data SQLite table.
 */
package com.bratetia.auth.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bratetia.auth.utils.Logger;

/**
 * save writes one record inside a transaction and findByKey reads the first row for a key; both
 * log failures instead of throwing.
 */
public final class LocalDataStore{
    private final SQLiteDatabase database;

    public LocalDataStore(final SQLiteDatabase db) {
        database = db;
    }

    /**
     * It returns the row id, or -1 on failure. An id above 0 updates that row and returns the id
     * only if a row changed; otherwise a new row is inserted and insert's row id, or -1, is
     * returned.
     */
    public long save(GlobalLocalData globalLocalData) {
        long ret = -1L;
        try {
            database.beginTransaction();

            ContentValues values = new ContentValues();
            values.put("key", globalLocalData.getKey());
            values.put("value", globalLocalData.getValue());
            values.put("update_time", globalLocalData.getUpdateTime());

            long id = globalLocalData.getId();
            if (id > 0L) {
                if (database.update("dg_global_local_data", values, "_id = ?", new String[]{"" + id}) > 0) {
                    ret = id;
                }
            } else {
                ret = database.insert("dg_global_local_data", null, values);
            }

            // Only reached without an exception; endTransaction in finally then commits, and on
            // any exception it rolls the write back.
            database.setTransactionSuccessful();
        } catch (final Exception e) {
            Logger.e("global local insert " + e.getMessage());
        } finally {
            database.endTransaction();
        }

        return ret;
    }

    public GlobalLocalData findByKey(String key) {
        Cursor cursor = null;
        GlobalLocalData data = null;
        try {
            // LIMIT 1 is appended to the selection, so only the first match is read even if a key
            // appears more than once.
            cursor = database.query("dg_global_local_data", GlobalLocalData.COLUMNS, "key = ? LIMIT 1", new String[]{key}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                data = new GlobalLocalData();
                // The cursor indexes assume GlobalLocalData.COLUMNS lists id, key, value and
                // update_time in that order.
                data.setId(cursor.getInt(0));
                data.setKey(cursor.getString(1));
                data.setValue(cursor.getString(2));
                data.setUpdateTime(cursor.getLong(3));
            }
        } catch (Exception e) {
            data = cursor == null ? null : data;
            Logger.e("global local query " + e.getMessage());
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    Logger.e("global local close cursor:" + e.getMessage());
                }
            }
        }
        // null when no row matches the key or the query fails.
        return data;
    }
}
