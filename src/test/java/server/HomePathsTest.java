/*
 * Posts signed reports to the shared server and checks which key each path accepts. report wraps a
 * body with a fixed signId and signTime and a signCode computed with the server's own md5, then
 * returns the reply as "code:msg" so one assertion covers both. The test signs each path once with
 * a key it accepts and once with a key it refuses.
 */
package server;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Test;

/**
 * The signed reports: each caller's signature is checked with the key that caller signs with (module_web its own).
 */
public class HomePathsTest {

    private static String report(String path, String key, String body) throws IOException {
        String signId = "id-1";
        String signTime = "1700000000000";
        // md5(md5(signId+key) + md5(signTime+key) + key): the key is appended to each part and to
        // the joined hashes, so a different key changes every step.
        String sign = ReplacementServer.md5(ReplacementServer.md5(signId + key) + ReplacementServer.md5(signTime + key) + key);
        HttpURLConnection http = (HttpURLConnection) new URL(TestBackend.url() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(("{\"body\":" + body + ",\"signId\":\"" + signId + "\",\"signTime\":\"" + signTime + "\",\"signCode\":\"" + sign + "\"}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        // Joins code and msg so one assertion checks both.
        Map<String, Object> answer = ReplacementServer.object(Json.parse(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8)));
        return answer.get("code") + ":" + answer.get("msg");
    }

    @Test
    public void eachReportIsCheckedWithItsCallersKey() throws IOException {
        String h5 = "[{\"deviceType\":\"1\",\"method\":\"open\",\"url\":\"https://example.invalid/page\"}]";
        assertEquals("0:success", report("/common/report/v2/matterH5InvokeReport", "YOUR_SIGN_SALT", h5));
        assertEquals("1000:signCode does not match", report("/common/report/v2/matterH5InvokeReport", "YOUR_SIGN_KEY", h5));
        String visit = "{\"deviceType\":\"1\",\"matterName\":\"户籍业务一\"}";
        assertEquals("0:success", report("/common/report/v2/matterVisits", "YOUR_SIGN_KEY", visit));
        assertEquals("1000:signCode does not match", report("/common/report/v2/matterVisits", "YOUR_SIGN_SALT", visit));
        // A visit body sent to the policy-advice path fails on its missing field, named by its
        // path in the body.
        assertEquals("1000:body.policyAdviceId is required", report("/common/report/v2/policyAdviceReport", "YOUR_SIGN_KEY", visit));
        // the active-user visit: the app's shell signs it with the app's key, module_web's page with its own
        String active = "{\"deviceType\":\"1\",\"uuid\":\"web-1\",\"version\":\"3.3.6\"}";
        assertEquals("0:success", report("/common/report/activeUserVisits", "YOUR_SIGN_SALT", active));
        assertEquals("1000:signCode does not match", report("/common/report/activeUserVisits", "ANOTHER_KEY", active));
    }
}
