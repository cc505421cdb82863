package com.sy.commonsdk.entity;

import java.io.Serializable;

/**
 * The login type and the time of the last passed face check, kept by DataHelper under the class name.
 */
public class FaceRecordBean implements Serializable {

    private int type;
    private long faceTime;

    public FaceRecordBean(int type, long faceTime) {
        this.type = type;
        this.faceTime = faceTime;
    }

    public int getType() {
        return type;
    }

    public long getFaceTime() {
        return faceTime;
    }

    public void setFaceTime(long faceTime) {
        this.faceTime = faceTime;
    }
}
