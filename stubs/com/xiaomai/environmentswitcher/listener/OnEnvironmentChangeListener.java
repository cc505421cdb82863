// Stand-in for EnvironmentSwitcher (com.xiaomai.environmentswitcher): told when a module's environment is switched.
package com.xiaomai.environmentswitcher.listener;

import com.xiaomai.environmentswitcher.bean.EnvironmentBean;
import com.xiaomai.environmentswitcher.bean.ModuleBean;

public interface OnEnvironmentChangeListener {
    void onEnvironmentChanged(EnvironmentBean preEnvironment, EnvironmentBean curEnvironment, ModuleBean module);
}
