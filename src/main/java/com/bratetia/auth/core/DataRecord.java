package com.bratetia.auth.core;

/**
 * A row of dg_user_session_data: page data of the current session, by key and host, visible to
 * the hosts listed in scope (a JSON array; none means all hosts).
 */
public class DataRecord {
    public static final String[] COLUMNS = {"_id", "key", "value", "host", "update_time", "scope"};

    private long id;
    private String key;
    private String value;
    private String host;
    private String scope;
    private long updateTime;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String getHost() { return host; }
    public void setHost(String host) { this.host = host; }
    public String getScope() { return scope; }
    public void setScope(String scope) { this.scope = scope; }
    public long getUpdateTime() { return updateTime; }
    public void setUpdateTime(long updateTime) { this.updateTime = updateTime; }

    @Override
    public String toString() {
        return "DataRecord{id=" + id + ", key='" + key + "', value='" + value + "', host='" + host
                + "', scope='" + scope + "', updateTime=" + updateTime + '}';
    }
}
