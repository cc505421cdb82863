package com.bratetia.pscp.ctidauth;

public final class BuildConfig {
    public static final String BUILD_TYPE = "pscp";
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.bratetia.pscp.ctidauth";
    public static final String BASE_URL = "http://auth-test.example";
    public static final String LOGIN_URL = "http://auth-test.example/pscp/sso/static/m/app/supple-msg";
}
