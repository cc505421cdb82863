/*
 * Carries the result of a verification step: an int kind taken from the TYPE_ constants, plus an
 * optional token and an optional extra message, all mutable through setters.
 */
package com.sy.commonsdk.event;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class VerifiedEvent {

    public static final int TYPE_WII = 1;
    public static final int TYPE_SIGN = 2;
    /**
     * The failure kind is negative while the other two kinds are positive, so checking the sign
     * tells them apart.
     */
    public static final int TYPE_FACE_FAILURE = -1;

    @Type
    private int type;
    private String token;
    private String extMsg;

    public String getExtMsg() {
        return extMsg;
    }

    public void setExtMsg(String extMsg) {
        this.extMsg = extMsg;
    }

    /**
     * Leaves token and extMsg null until the setters fill them.
     */
    public VerifiedEvent(@Type int type) {
        this.type = type;
    }

    public VerifiedEvent(@Type int type, String token, String extMsg) {
        this.type = type;
        this.token = token;
        this.extMsg = extMsg;
    }

    public VerifiedEvent(@Type int type, String token) {
        this.type = type;
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getType() {
        return type;
    }

    public void setType(@Type int type) {
        this.type = type;
    }

    /**
     * SOURCE retention drops this marker at compile time, and it lists no allowed values, so it
     * only documents intent; new VerifiedEvent(5) compiles and stores 5.
     */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
    public @interface Type {
    }
}
