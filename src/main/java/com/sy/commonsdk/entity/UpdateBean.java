package com.sy.commonsdk.entity;

import java.io.Serializable;

/**
 * The latest app version the backend offers.
 */
public class UpdateBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * setUpPackage is the APK url; version the version code as text; forceUpdate 1 forces the update,
     * as does an installed version code below perVersion.
     */
    public static class DataBean implements Serializable {

        private String setUpPackage;
        private String version;
        private String versionName;
        private String updateContent;
        private int forceUpdate;
        private String perVersion;

        public String getSetUpPackage() {
            return setUpPackage;
        }

        public String getVersion() {
            return version;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public int getForceUpdate() {
            return forceUpdate;
        }

        public String getPerVersion() {
            return perVersion;
        }
    }
}
