package com.sy.module_mine.mvp.model.entity;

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

    public static class ElecLicenseBean implements Serializable {
        private String type;
        private String hint;
        private boolean checked;

        public String getType() {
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
