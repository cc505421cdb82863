// Stand-in for the WiiAuth face-identity SDK's cert-token check response.
package cn.weijing.sdk.wiiauth.net.bean.resp.ga_auth;

public class GaAuthCheckCertTokenResp {

    private String certToken;

    public String getCertToken() {
        return certToken;
    }
}
