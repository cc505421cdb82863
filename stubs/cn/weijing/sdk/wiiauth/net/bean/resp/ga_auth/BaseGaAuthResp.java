// Stand-in for the WiiAuth face-identity SDK's signed server response
// {code, data, msg, requestId, timestamp, sign}, where data is encrypted.
package cn.weijing.sdk.wiiauth.net.bean.resp.ga_auth;

public class BaseGaAuthResp {

    private int code;
    private String data;
    private String msg;
    private String requestId;
    private String timestamp;
    private String sign;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
