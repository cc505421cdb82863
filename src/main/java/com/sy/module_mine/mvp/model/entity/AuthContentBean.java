package com.sy.module_mine.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The user's authorisation: its name, term and type, and the electronic licences it covers.
 */
public class AuthContentBean implements Serializable {
    private String authName;
    private String authTerm;
    private String authType;
    private List<ElecLicenseBean> elecLicense;

    public String getAuthName() {
        return authName;
    }

    public String getAuthTerm() {
        return authTerm;
    }

    public String getAuthType() {
        return authType;
    }

    public List<ElecLicenseBean> getElecLicense() {
        return elecLicense;
    }

    /**
     * One licence of the authorisation; its type is also its row type (1 to 3, 20 a title row).
     */
    public static class ElecLicenseBean implements MultiItemEntity, Serializable {
        private String authName;
        private String authCode;
        private int type;
        private String hint;
        private boolean checked;

        public String getAuthName() {
            return authName;
        }

        public String getAuthCode() {
            return authCode;
        }

        public int getType() {
            return type;
        }

        @Override
        public int getItemType() {
            return type;
        }

        public String getHint() {
            return hint;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
