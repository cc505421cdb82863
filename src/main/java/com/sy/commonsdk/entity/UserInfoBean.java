/*
 * Holds the signed-in user's profile as read-mostly data. Only enterpriseName, cid and ccUserId
 * have setters, so those three are the only fields a caller can update on an existing instance.
 * Every other field can be read but is never assigned by this class.
 */
package com.sy.commonsdk.entity;

import java.io.Serializable;

/**
 * The user of the session, kept by DataHelper under the class name. isCertify 1 means verified with a real name; level L2 is the higher account level.
 */
public class UserInfoBean implements Serializable {

    private String id;
    private String name;
    private String realName;
    private String idCard;
    private String idType;
    private String phone;
    private String photoUrl;
    /**
     * A plain int, so a profile that never had this set reads 0 and counts as not verified.
     */
    private int isCertify;
    /**
     * Kept as a String and compared as text, so "L2" must match exactly, including case.
     */
    private String level;
    private String gid;
    private String enterpriseName;
    private String cid;
    private String cidType;
    private String ccUserId;
    private String gender;
    private String nation;
    private String birthDate;
    private String expiryDate;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIdType() {
        return idType;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public int getIsCertify() {
        return isCertify;
    }

    public String getLevel() {
        return level;
    }

    public String getGid() {
        return gid;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    /**
     * enterpriseName, cid and ccUserId are the only fields with setters, so they can be filled in
     * after the profile is loaded, while the rest stay as first read.
     */
    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCidType() {
        return cidType;
    }

    public String getCcUserId() {
        return ccUserId;
    }

    public void setCcUserId(String ccUserId) {
        this.ccUserId = ccUserId;
    }

    public String getGender() {
        return gender;
    }

    public String getNation() {
        return nation;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}
