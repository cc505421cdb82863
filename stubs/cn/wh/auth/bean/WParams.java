// Stand-in for the cn.wh.auth SDK's request parameters (organisation, app, business serial, type).
package cn.wh.auth.bean;

public class WParams {

    private final String orgId;
    private final String appId;
    private final String bizSeq;
    private final int type;

    public WParams(String orgId, String appId, String bizSeq, int type) {
        this.orgId = orgId;
        this.appId = appId;
        this.bizSeq = bizSeq;
        this.type = type;
    }

    public String getBizSeq() {
        return bizSeq;
    }
}
