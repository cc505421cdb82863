// Stand-in for the cn.wh.auth SDK's auth data, returned with a successful result only: the data that the CTID server
// checks.
package cn.wh.auth.bean;

public class AuthData {

    private final String idCardAuthData;

    public AuthData(String idCardAuthData) {
        this.idCardAuthData = idCardAuthData;
    }

    public String getIdCardAuthData() {
        return idCardAuthData;
    }
}
