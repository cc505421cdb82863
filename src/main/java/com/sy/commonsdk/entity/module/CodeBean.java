/*
 * Holds one QR-code entry with a personal code and an enterprise code, each with its own
 * generation timestamp, and reports whether a code has expired. The int type picks the side: 1
 * selects code and tagTime, and any other value selects enterpriseCode and enterpriseTagTime.
 * getCode2Type and isInvalid follow that rule through the type field, while time2Type takes the
 * type as a parameter. Multi-code entries are recognised from licenseList rather than from a
 * stored flag.
 */
package com.sy.commonsdk.entity.module;

import com.sy.commonsdk.util.TimeUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 二维码bean
 */
public class CodeBean implements Serializable {
    /**
     * Expiry window compared against elapsed time since a timestamp. A code stays valid while now
     * minus its timestamp is at most this value: with tagTime 1,000,000 it is still valid at
     * 2,800,000 and expired at 2,800,001.
     */
    private static final long DURATION = 1800000;

    private String name;
    //个人二维码对象列表
    private List<CodeInfoBean.LicenseListBean> licenseList;
    //企业二维码
    private String enterpriseCode;
    //企业二维码生成时间
    private long enterpriseTagTime;
    //默认展示二维码
    private int defaultType;
    //选择中的二维码
    private boolean checked;
    //二维码
    private String code;
    //生成时间
    private long tagTime;
    //1 个人二维码
    private int type;
    //人才特殊处理，是否为多个二维码数据
    private boolean isTalents;

    /**
     * Derived from licenseList rather than read from the isTalents field: true only when the list
     * is non-null and has at least one element.
     */
    public boolean isTalents() {
        return licenseList != null && !licenseList.isEmpty();
    }

    public int getDefaultType() {
        return defaultType;
    }

    public void setDefaultType(int defaultType) {
        this.defaultType = defaultType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CodeInfoBean.LicenseListBean> getLicenseList() {
        return licenseList;
    }

    public void setLicenseList(List<CodeInfoBean.LicenseListBean> licenseList) {
        this.licenseList = licenseList;
    }

    public String getEnterpriseCode() {
        return enterpriseCode;
    }

    public void setEnterpriseCode(String enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public long getEnterpriseTagTime() {
        return enterpriseTagTime;
    }

    public void setEnterpriseTagTime(long enterpriseTagTime) {
        this.enterpriseTagTime = enterpriseTagTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public CodeBean() {

    }

    public CodeBean(String code, long tagTime) {
        this.code = code;
        this.tagTime = tagTime;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public long getTagTime() {
        return tagTime;
    }

    public void setTagTime(long tagTime) {
        this.tagTime = tagTime;
    }

    //判断个人码是否过期
    public boolean isInvalidPersonal() {
        return DURATION < (TimeUtils.getNowMills() - tagTime);
    }

    //判断企业码是否过期
    public boolean isInvalidEnterprise() {
        return DURATION < (TimeUtils.getNowMills() - enterpriseTagTime);
    }


    /**
     * Same test as isInvalidPersonal when type is 1, otherwise the same as isInvalidEnterprise; a
     * type left at the default 0 therefore checks enterpriseTagTime.
     */
    public boolean isInvalid() {
        if (1 == type) {
            return DURATION < (TimeUtils.getNowMills() - tagTime);
        } else {
            return DURATION < (TimeUtils.getNowMills() - enterpriseTagTime);
        }
    }

    public String getCode2Type() {
        if (1 == type) {
            return code;
        } else {
            return enterpriseCode;
        }
    }

    /**
     * Chooses by its parameter, not by the type field, so the result can disagree with
     * getCode2Type when the two differ.
     */
    public long time2Type(int type) {
        if (1 == type) {
            return tagTime;
        } else {
            return enterpriseTagTime;
        }
    }

    /**
     * The result depends only on the type field; the status argument plays no part.
     */
    public int getType2Status(int status) {
        return type;
    }

}
