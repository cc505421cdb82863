/*
 * Room entity for the recent-items table. Rows are unique by matterId, and saveTime records when
 * each row was built so rows can be ordered by recency. Room builds rows through the empty
 * constructor and the setters, while app code uses the @Ignore constructor.
 */
package com.sy.commonsdk.entity.database.matter;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A recently opened matter (type "1") or Tangram page (type "2") of the user, one row per matterId,
 * stamped with the time it was opened.
 */
@Entity(tableName = "mattertable")
public class DBMatterBean implements Serializable {

    /**
     * The primary key cannot be null, so it defaults to "". Whether a second insert with the same
     * matterId replaces the row or fails depends on the conflict strategy of the insert.
     */
    @PrimaryKey
    @NonNull
    private String matterId = "";
    private String userId;
    private String type;
    private String name;
    private long saveTime;

    public DBMatterBean() {
    }

    @Ignore
    public DBMatterBean(String userId, String matterId, String type, String name) {
        this.userId = userId;
        this.matterId = matterId == null ? "" : matterId;
        this.type = type;
        this.name = name;
        this.saveTime = System.currentTimeMillis();
    }

    @NonNull
    public String getMatterId() {
        return matterId;
    }

    public void setMatterId(@NonNull String matterId) {
        this.matterId = matterId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }
}
