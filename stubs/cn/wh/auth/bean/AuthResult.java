// Stand-in for the cn.wh.auth SDK's result: a code ("C0000000" is success), its description and,
// on success only, the auth data.
package cn.wh.auth.bean;

public class AuthResult {

    private final String resultCode;
    private final String resultDesc;
    private final AuthData resultData;

    public AuthResult(String resultCode, String resultDesc, AuthData resultData) {
        this.resultCode = resultCode;
        this.resultDesc = resultDesc;
        this.resultData = resultData;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public AuthData getResultData() {
        return resultData;
    }
}
