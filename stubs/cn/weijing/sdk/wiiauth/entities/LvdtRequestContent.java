// Stand-in for the WiiAuth face-identity SDK's liveness-detection request.
package cn.weijing.sdk.wiiauth.entities;

public class LvdtRequestContent {

    private String certToken;
    private String certTokenSignature;

    public String getCertToken() {
        return certToken;
    }

    public void setCertToken(String certToken) {
        this.certToken = certToken;
    }

    public void setCertTokenSignature(String certTokenSignature) {
        this.certTokenSignature = certTokenSignature;
    }
}
