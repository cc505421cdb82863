// Stand-in for the cn.wh.auth SDK's auth data, returned with a successful result only.
package cn.wh.auth.bean;

public class AuthData {

    private String idCardAuthData;

    public String getIdCardAuthData() {
        return idCardAuthData;
    }
}
