package com.sy.commonsdk.entity.module;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A province, city or district with its code and the places below it.
 */
public class ProvinceCityAreaBean implements Serializable {

    private String name;
    private String code;
    private List<ProvinceCityAreaBean> children;

    public ProvinceCityAreaBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    /**
     * Never null: a place without children gives an empty list.
     */
    public List<ProvinceCityAreaBean> getChildren() {
        if (children == null) {
            children = new ArrayList<>();
        }
        return children;
    }

    /**
     * The name, as the option pickers show it.
     */
    @Override
    public String toString() {
        return name == null ? "" : name;
    }
}
