// Stand-in for the WiiAuth face-identity SDK's liveness-detection result.
package cn.weijing.sdk.wiiauth.entities;

public class LvdtResultContent {

    private final int retCode;
    private final String retMessage;
    private final String certToken;

    public LvdtResultContent(int retCode, String retMessage, String certToken) {
        this.retCode = retCode;
        this.retMessage = retMessage;
        this.certToken = certToken;
    }

    public int getRetCode() {
        return retCode;
    }

    public String getRetMessage() {
        return retMessage;
    }

    public String getCertToken() {
        return certToken;
    }
}
