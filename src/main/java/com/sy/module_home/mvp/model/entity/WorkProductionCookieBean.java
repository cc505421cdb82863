package com.sy.module_home.mvp.model.entity;

/**
 * Answer of the work-production token exchange; state is the token the resume page takes as
 * i_token.
 */
public class WorkProductionCookieBean {
    private String state;

    public String getState() {
        return state;
    }
}
