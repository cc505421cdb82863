// Stand-in for EnvironmentSwitcher (com.xiaomai.environmentswitcher): a module whose environment can be switched.
package com.xiaomai.environmentswitcher.bean;

public class ModuleBean {
    private final String name;

    public ModuleBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
