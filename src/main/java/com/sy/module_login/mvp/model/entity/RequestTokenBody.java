/*
 * A plain bean that LoginService.getToken2Sing posts to trade a signature user's details for a
 * UserTokenBean. It only holds fields with getters and setters. It neither checks nor encrypts
 * anything, so callers must fill and encode every value before posting it.
 */
package com.sy.module_login.mvp.model.entity;

import java.io.Serializable;

/**
 * Body that exchanges a signature user's details for a login token. idCard and phone are
 * SM4-encrypted; type is 1 for a person, 2 otherwise.
 */
public class RequestTokenBody implements Serializable {

    private String idCard;
    private String realName;
    private String name;
    private String phone;
    private String documentationId;
    /**
     * type is a primitive int, so it stays 0 when never set, which is neither of the two values
     * the class comment allows.
     */
    private int type;

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDocumentationId() {
        return documentationId;
    }

    public void setDocumentationId(String documentationId) {
        this.documentationId = documentationId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
