/*
 * Plain holder for one row of dg_global_local_data, with getters, setters and a debug string.
 */
package com.bratetia.auth.core;

/**
 * A row of dg_global_local_data: app-wide key/value data kept across sessions.
 */
public class GlobalLocalData {
    /**
     * This is the column order for queries, so cursor index i holds COLUMNS[i]; reordering changes
     * which index each value is read from.
     */
    public static final String[] COLUMNS = {"_id", "key", "value", "update_time"};

    /**
     * The id stays 0 until it is set from a row or an insert.
     */
    private long id;
    private String key;
    private String value;
    private long updateTime;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public long getUpdateTime() { return updateTime; }
    public void setUpdateTime(long updateTime) { this.updateTime = updateTime; }

    @Override
    public String toString() {
        return "GlobalLocalData{id=" + id + ", key='" + key + "', value='" + value + "', updateTime=" + updateTime + '}';
    }
}
