/*
 * Static readers for two lists saved on the device through DataHelper; each returns a fresh
 * ArrayList copy, so callers can change the result without touching the stored object.
 */
package com.sy.commonres.utils;

import com.jess.arms.utils.DataHelper;
import com.sy.commonsdk.core.SPConstants;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.commonsdk.entity.TangramItemBean;
import com.sy.commonsdk.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地保存的“我的服务”列表。
 */
public class SPHelper {

    private SPHelper() {
    }

    /**
     * 更多服务页编辑保存的常用事项（SPConstants.HOME_MORE_SERVICE_MATTER），未保存过时为空列表。
     */
    @SuppressWarnings("unchecked")
    public static List<TangramItemBean> getCommonMatter() {
        Object data = DataHelper.getDeviceData(Utils.getApp(), SPConstants.HOME_MORE_SERVICE_MATTER);
        // Anything other than a List, including null when nothing is stored, yields an empty list;
        // list elements are cast without checking their type.
        return data instanceof List ? new ArrayList<>((List<TangramItemBean>) data) : new ArrayList<>();
    }

    /**
     * 首页“我的服务”（SPConstants.HOME_MORE_SERVICE_MINE），未保存过时为空列表。
     */
    @SuppressWarnings("unchecked")
    public static List<MattersBean> getMineService() {
        Object data = DataHelper.getDeviceData(Utils.getApp(), SPConstants.HOME_MORE_SERVICE_MINE);
        return data instanceof List ? new ArrayList<>((List<MattersBean>) data) : new ArrayList<>();
    }
}
