/*
 * Plain holder for one row of dg_global_session_data, filled and saved by ClearableStorageDao.
 */
package com.bratetia.auth.core;

/**
 * A row of dg_global_session_data: app-wide key/value data of the current session (cleared at
 * each start).
 */
public class GlobalSessionData {
    /**
     * ClearableStorageDao reads cursor indices 0 to 3 in exactly this order, so reordering the
     * columns breaks queryValue.
     */
    public static final String[] COLUMNS = {"_id", "key", "value", "update_time"};

    private long id;
    private String key;
    private String value;
    /**
     * This field maps to the update_time column despite its different name.
     */
    private long timestamp;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }

    @Override
    public String toString() {
        return "GlobalSessionData{id=" + id + ", key='" + key + "', value='" + value + "', timestamp=" + timestamp + '}';
    }
}
