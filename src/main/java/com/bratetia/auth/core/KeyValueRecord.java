package com.bratetia.auth.core;

/**
 * A row of dg_user_local_data: page data kept across sessions, by key, source host and user id,
 * visible to the hosts listed in scopes (a JSON array; none means all hosts).
 */
public class KeyValueRecord {
    public static final String[] COLUMNS = {"_id", "key", "value", "source", "uid", "scopes", "update_time"};

    private long id;
    private String key;
    private String value;
    private String source;
    private String uid;
    private String scopes;
    private long timestamp;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }
    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getScopes() { return scopes; }
    public void setScopes(String scopes) { this.scopes = scopes; }
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }

    @Override
    public String toString() {
        return "KeyValueRecord{id=" + id + ", key='" + key + "', value='" + value + "', source='" + source
                + "', uid='" + uid + "', scopes='" + scopes + "', timestamp=" + timestamp + '}';
    }
}
