/*
 * Holds one electronic licence as a plain data object. The two constructors set only name,
 * issueOrgName, unbind and, optionally, licenseCatalogCode; every other field keeps null, 0 or
 * false unless it is filled from outside the class's own methods. Most fields have only a getter.
 * subName, authCode and checked are the only ones the class lets callers change after
 * construction, so code that edits a licence in place is limited to those three.
 */
package com.sy.commonsdk.entity;

import java.io.Serializable;

/**
 * An electronic licence of the user or the enterprise (enterpriseOrPersonal). licenseDetail is the JSON of its\nfields, fileData the encrypted file. licenseWarnStatus tells expiring and invalid licences; unbind marks a\nplaceholder of a licence not yet bound.
 */
public class LicenseBean implements Serializable {

    private String name;
    private String subName;
    private String licenseCatalogCode;
    private String licenseCode;
    private String licenseDetail;
    private String licenseStatus;
    private String licenseWarnStatus;
    private String issueOrgName;
    private String issueDate;
    private String expiryDate;
    private String bindDate;
    private String idCode;
    private String holderName;
    private String holderIdentityNum;
    private String enterpriseOrPersonal;
    private String authCode;
    private String fileData;
    /**
     * An int flag, so it reads 0 whenever it was never set.
     */
    private int isDownLoad;
    private boolean unbind;
    /**
     * Selection state kept on the bean itself; it starts false and changes only through
     * setChecked.
     */
    private boolean checked;
    /**
     * hphm through vin have getters only, so nothing in this class ever assigns them.
     */
    private String hphm;
    private String hpzl;
    private String zjcx;
    private String ljjf;
    private String cllx;
    private String syxz;
    private String vin;

    /**
     * Builds an entry from a name, an issuing organisation and the unbind flag alone, leaving
     * licenseCode, licenseDetail, fileData and the dates null, so readers of a bean built here
     * must handle null.
     */
    public LicenseBean(String name, String issueOrgName, boolean unbind) {
        this.name = name;
        this.issueOrgName = issueOrgName;
        this.unbind = unbind;
    }

    /**
     * Delegates to the three-argument constructor first, then adds the catalog code, so both
     * constructors leave the same fields unset.
     */
    public LicenseBean(String name, String issueOrgName, boolean unbind, String licenseCatalogCode) {
        this(name, issueOrgName, unbind);
        this.licenseCatalogCode = licenseCatalogCode;
    }

    public String getName() {
        return name;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getLicenseCatalogCode() {
        return licenseCatalogCode;
    }

    public String getLicenseCode() {
        return licenseCode;
    }

    public String getLicenseDetail() {
        return licenseDetail;
    }

    public String getLicenseStatus() {
        return licenseStatus;
    }

    public String getLicenseWarnStatus() {
        return licenseWarnStatus;
    }

    public String getIssueOrgName() {
        return issueOrgName;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getBindDate() {
        return bindDate;
    }

    public String getIdCode() {
        return idCode;
    }

    public String getHolderName() {
        return holderName;
    }

    public String getHolderIdentityNum() {
        return holderIdentityNum;
    }

    public String getEnterpriseOrPersonal() {
        return enterpriseOrPersonal;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getFileData() {
        return fileData;
    }

    public int getIsDownLoad() {
        return isDownLoad;
    }

    public boolean isUnbind() {
        return unbind;
    }

    public String getHphm() {
        return hphm;
    }

    public String getHpzl() {
        return hpzl;
    }

    public String getZjcx() {
        return zjcx;
    }

    public String getLjjf() {
        return ljjf;
    }

    public String getCllx() {
        return cllx;
    }

    public String getSyxz() {
        return syxz;
    }

    public String getVin() {
        return vin;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
