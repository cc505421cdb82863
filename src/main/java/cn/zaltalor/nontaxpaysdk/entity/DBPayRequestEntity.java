/*
 * Carries four payment-request values that only the constructor assigns and the getters read back,
 * so an instance keeps the same values for its whole life.
 */
package cn.zaltalor.nontaxpaysdk.entity;

/**
 * 非税支付请求参数：订单的 token、订单编号 ddbh、签名 sign 和支付渠道 platform（"0" 微信，"1"/"2" 跳转支付页）
 */
public class DBPayRequestEntity {
    private String token;
    private String ddbh;
    private String sign;
    private String platform;

    /**
     * Stores the arguments as given; null or empty values are not checked here.
     */
    public DBPayRequestEntity(String token, String ddbh, String sign, String platform) {
        this.token = token;
        this.ddbh = ddbh;
        this.sign = sign;
        this.platform = platform;
    }

    public String getToken() {
        return token;
    }

    public String getDdbh() {
        return ddbh;
    }

    public String getSign() {
        return sign;
    }

    public String getPlatform() {
        return platform;
    }
}
