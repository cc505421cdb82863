/*
 * Wraps one SQLiteDatabase, which nothing here closes. insertRecord saves a KeyValueRecord in its
 * own transaction, either updating the row with that _id or inserting a new row. queryValue reads
 * the first row that matches key, source and uid into a new record. The order of
 * KeyValueRecord.COLUMNS fixes the cursor indexes 0 to 6 used when reading, so the two must change
 * together.
 */
package com.bratetia.auth.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bratetia.auth.utils.Logger;

/**
 * Reads and writes rows of dg_user_local_data. Errors are logged, not thrown.
 */
public final class KeyValueDao {

    private final SQLiteDatabase database;

    public KeyValueDao(SQLiteDatabase db) {
        this.database = db;
    }

    /**
     * An id above 0 updates that row; otherwise a new row is inserted. Returns the row id, or -1.
     */
    public long insertRecord(KeyValueRecord record) {
        // Stays -1 when an update matches no row or an exception is thrown; the transaction is
        // still ended in finally, and it is committed only if setTransactionSuccessful was
        // reached.
        long result = -1;
        try {
            database.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("key", record.getKey());
            values.put("value", record.getValue());
            values.put("source", record.getSource());
            values.put("uid", record.getUid());
            values.put("scopes", record.getScopes());
            values.put("update_time", record.getTimestamp());
            if (record.getId() > 0) {
                // The id goes in as a string bind argument, so id 12 becomes "12"; update returns
                // the count of changed rows, so 0 means no row has that _id.
                if (database.update("dg_user_local_data", values, "_id = ?", new String[]{record.getId() + ""}) > 0) {
                    result = record.getId();
                }
            } else {
                // SQLiteDatabase.insert returns -1 on failure, and that value is also written back
                // into the record as its id.
                result = database.insert("dg_user_local_data", null, values);
                record.setId(result);
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            Logger.error("user local insert:" + e.getMessage());
        } finally {
            database.endTransaction();
        }
        return result;
    }

    /**
     * The row of this key, source host and user id, or null.
     */
    public KeyValueRecord queryValue(String key, String source, String uid) {
        KeyValueRecord result = null;
        Cursor cursor = null;
        try {
            cursor = database.query("dg_user_local_data", KeyValueRecord.COLUMNS,
                    "key = ? AND source = ? AND uid = ? LIMIT 1",
                    new String[]{key, source, uid}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                result = new KeyValueRecord();
                result.setId(cursor.getLong(0));
                result.setKey(cursor.getString(1));
                result.setValue(cursor.getString(2));
                result.setSource(cursor.getString(3));
                result.setUid(cursor.getString(4));
                result.setScopes(cursor.getString(5));
                result.setTimestamp(cursor.getLong(6));
            }
        } catch (Exception e) {
            Logger.error("user local query:" + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }
}
