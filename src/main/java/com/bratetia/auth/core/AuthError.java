package com.bratetia.auth.core;

/**
 * A failed request: an SDK code (10005 transport or parse, 10009 cancelled) or the HTTP status,
 * with its message.
 */
public class AuthError extends Exception {

    public final int code;

    public AuthError(int code, String message) {
        super(message);
        this.code = code;
    }

    public String getDescription() {
        return getMessage();
    }
}
