/*
 * Service list from HomeService.getServices; list is null until set or deserialized.
 */
package com.sy.module_home.mvp.model.entity;

import java.util.List;

public class ServicesBean {

    private List<CommonItemBean> list;

    public List<CommonItemBean> getList() {
        return list;
    }

    public void setList(List<CommonItemBean> list) {
        this.list = list;
    }
}
