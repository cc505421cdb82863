package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.utils.DataHelper;
import com.sy.commonsdk.entity.UserInfoBean;
import com.sy.commonsdk.entity.UserTokenBean;
import com.sy.commonsdk.util.Utils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A user signed in as the login screen leaves one (LoginTest goes through that screen): the replacement server's
 * token and user info kept where the app reads them.
 */
public final class TestSession {
    private TestSession() {
    }

    public static UserInfoBean signIn(String phone, String password) throws IOException {
        JsonObject token = post("/user/login/app", null, "{\"type\":2,\"phone\":\"" + phone + "\",\"voucher\":\"" + password + "\"}");
        UserTokenBean tokenBean = new Gson().fromJson(token.get("data"), UserTokenBean.class);
        DataHelper.saveDeviceData(Utils.getApp(), UserTokenBean.class.getName(), tokenBean);
        return refresh();
    }

    /** Reads the user info again, as the app does after a change to the account. */
    public static UserInfoBean refresh() throws IOException {
        UserTokenBean token = (UserTokenBean) DataHelper.getDeviceData(Utils.getApp(), UserTokenBean.class.getName());
        UserInfoBean info = new Gson().fromJson(post("/user/info/query", token.getAccessToken(), "{}").get("data"), UserInfoBean.class);
        DataHelper.saveDeviceData(Utils.getApp(), UserInfoBean.class.getName(), info);
        return info;
    }

    private static JsonObject post(String path, String token, String body) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(TestBackend.url() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        if (token != null) http.setRequestProperty("accessToken", token);
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return new Gson().fromJson(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
    }
}
