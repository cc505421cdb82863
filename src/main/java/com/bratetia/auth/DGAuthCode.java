package com.bratetia.auth;

/**
 * Pairs a numeric code with an English message. Declaration order does not follow code order:
 * PERMISSION_CAMERA_DENIED (10008) sits between 10002 and 10003. Read code, not ordinal().
 */
public enum DGAuthCode {
    /**
     * unknown
     */
    UNKNOWN(-1, "unknown"),
    SUCCESS(0, "success"),
    /**
     * invalid parameter type
     */
    INVALID_PARAMETER_TYPE(10001, "invalid parameter type"),
    /**
     * non empty parameter
     */
    NON_EMPTY_PARAMETER(10002, "non empty parameter"),
    /**
     * 相机无权限
     */
    PERMISSION_CAMERA_DENIED( 10008,"camera permission is denied"),
    /**
     * is in auth status
     */
    IS_IN_AUTH_STATUS(10003, "is in auth status"),
    /**
     * function not exists
     */
    FUNCTION_NOT_EXISTS(10004, "function not exists"),
    /**
     * inner error
     */
    INNER_ERROR(10005, "inner error"),
    /**
     * data does not exist
     */
    DATA_DOES_NOT_EXIST(10010, "data does not exist"),
    /**
     * data error
     */
    DATA_ERROR(10011, "data error"),

    /**
     * not yet implemented
     */
    NOT_YET_IMPLEMENTED(20001, "not yet implemented"),
    /**
     * jump to thread app error
     */
    THREAD_APP_ERROR(20002, "jump to thread app error"),
    /**
     * user cancel
     */
    USER_CANCEL(20003, "cancel by user");




    /**
     * 0 means success and -1 unknown; the others are 10xxx or 20xxx.
     */
    public final int code;


    public final String msg;

    DGAuthCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
