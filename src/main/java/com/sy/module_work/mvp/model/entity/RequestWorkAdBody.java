package com.sy.module_work.mvp.model.entity;

/**
 * Body of the work banner request: which tab's pictures ("1" enterprise, "2" personal, as the
 * theme pages are typed).
 */
public class RequestWorkAdBody {
    private String type;

    public RequestWorkAdBody(String type) {
        this.type = type;
    }
}
