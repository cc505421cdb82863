/*
 * Holds three relative request paths under /library/book as compile-time string constants.
 */
package com.mivaza.module_interceptor.mvp.model.api;

public interface Api {
    String TANGRAM_LIBRARY_AUTH = "/library/book/authorization";
    String TANGRAM_LIBRARY_IS_AUTH = "/library/book/judgeLogin";
    String TANGRAM_LIBRARY_LOGIN = "/library/book/Signin";
}
