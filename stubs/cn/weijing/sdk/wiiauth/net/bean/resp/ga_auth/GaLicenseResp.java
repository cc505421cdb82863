// Stand-in for the WiiAuth face-identity SDK's liveness-licence response {license: {licenseStr, licenseKey}}.
package cn.weijing.sdk.wiiauth.net.bean.resp.ga_auth;

public class GaLicenseResp {

    private License license;

    public License getLicense() {
        return license;
    }

    public static class License {

        private String licenseStr;
        private String licenseKey;

        public String getLicenseStr() {
            return licenseStr;
        }

        public String getLicenseKey() {
            return licenseKey;
        }
    }
}
