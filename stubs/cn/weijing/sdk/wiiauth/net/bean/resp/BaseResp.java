// Stand-in for the WiiAuth face-identity SDK's plain server response {retCode, retMessage}.
package cn.weijing.sdk.wiiauth.net.bean.resp;

public class BaseResp {

    private int retCode;
    private String retMessage;

    public int getRetCode() {
        return retCode;
    }

    public String getRetMessage() {
        return retMessage;
    }
}
