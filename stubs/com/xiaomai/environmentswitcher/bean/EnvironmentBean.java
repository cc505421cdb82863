// Stand-in for EnvironmentSwitcher (com.xiaomai.environmentswitcher): an environment of a module, given by its URL.
package com.xiaomai.environmentswitcher.bean;

public class EnvironmentBean {
    private final String url;
    private final ModuleBean module;

    public EnvironmentBean(String url, ModuleBean module) {
        this.url = url;
        this.module = module;
    }

    public String getUrl() {
        return url;
    }

    public ModuleBean getModule() {
        return module;
    }
}
