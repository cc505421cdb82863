package com.sy.commonsdk.entity.module;

import java.io.Serializable;
import java.util.List;

/**
 * A freshly issued service QR code: its authCode, the holder's name and, for a personal code, the
 * licences it carries.
 */
public class CodeInfoBean implements Serializable {

    private String authCode;
    private String name;
    private List<LicenseListBean> licenseList;

    public String getAuthCode() {
        return authCode;
    }

    public String getName() {
        return name;
    }

    public List<LicenseListBean> getLicenseList() {
        return licenseList;
    }

    /**
     * A licence carried by the code: its name, the issuing organisation and the item picked in it.
     */
    public static class LicenseListBean implements Serializable {

        private String name;
        private String org;
        private String selectedName;

        public String getName() {
            return name;
        }

        public String getOrg() {
            return org;
        }

        public String getSelectedName() {
            return selectedName;
        }
    }
}
