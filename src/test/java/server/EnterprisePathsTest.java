/*
 * Calls the shared server's enterprise, activity and library paths over plain HTTP and checks the
 * codes and data it answers. call sends a request with an optional accessToken header and JSON
 * body and parses the reply into a map; data asserts code "0" and returns the data field, and
 * login uses both to get a token for a phone and password. The server keeps its state across
 * tests, so the enterprise test deletes both enterprises it bound before it ends.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * The rules of the enterprise part of the replacement server that the screens rest on: which enterprise is the default
 * after a bind or a delete, who may enrol in an activity and cancel, and the library's reader check.
 */
public class EnterprisePathsTest {

    /**
     * The server's address, set once by backend() before any test calls call.
     */
    private static String base;

    @BeforeClass
    public static void backend() throws Exception {
        base = TestBackend.url();
    }

    @Test
    public void theFirstEnterpriseBoundIsTheDefaultUntilAnotherIsChosenOrItIsDeleted() throws Exception {
        String token = login("13900139000", "pass2020");
        // An unknown credential is refused with code 1000.
        assertEquals("1000", call("POST", "/user/enterprise/enterpriseAuth", token, "{\"authCredentials\":\"forged\"}").get("code"));
        Map<?, ?> first = data(call("POST", "/user/enterprise/enterpriseAuth", token, "{\"authCredentials\":\"wx-legal-token-1\"}"));
        Map<?, ?> second = data(call("POST", "/user/enterprise/enterpriseAuth", token, "{\"authCredentials\":\"wx-legal-token-2\"}"));
        // The first bind becomes the default and the second does not.
        assertEquals("1", first.get("isDefault"));
        assertEquals("0", second.get("isDefault"));
        // Binding the same credential twice is refused.
        assertEquals("1000", call("POST", "/user/enterprise/enterpriseAuth", token, "{\"authCredentials\":\"wx-legal-token-2\"}").get("code"));
        // The user's info follows the default enterprise, here the first one bound.
        assertEquals("示例科技有限公司", data(call("POST", "/user/info/query", token, "")).get("enterpriseName"));

        // type 2 makes the second enterprise the default; the user info then reports its credit
        // code.
        call("POST", "/user/enterprise/operateEnterprise", token, "{\"id\":\"" + second.get("id") + "\",\"type\":2}");
        assertEquals("91440101MA5EXAMPLE2", data(call("POST", "/user/info/query", token, "")).get("cid"));
        // type 1 deletes it; the one left becomes the default again.
        call("POST", "/user/enterprise/operateEnterprise", token, "{\"id\":\"" + second.get("id") + "\",\"type\":1}");
        List<?> left = (List<?>) call("GET", "/user/enterprise/getEnterpriseList", token, null).get("data");
        assertEquals(1, left.size());
        assertEquals("1", ((Map<?, ?>) left.get(0)).get("isDefault"));
        // Deleting an id that no longer exists answers 301.
        assertEquals("301", call("POST", "/user/enterprise/operateEnterprise", token, "{\"id\":\"" + second.get("id") + "\",\"type\":1}").get("code"));
        // Deletes the first as well, leaving the account with no bound enterprise.
        call("POST", "/user/enterprise/operateEnterprise", token, "{\"id\":\"" + first.get("id") + "\",\"type\":1}");
    }

    @Test
    public void anActivityTakesEachUserOnceUpToItsLimitAndOnlyAnEnrolmentCanBeCancelled() throws Exception {
        String zhang = login("13800138000", "abc12345");
        String li = login("13900139000", "pass2020");
        String enrol = "{\"activityId\":\"a2\",\"businessId\":\"b1\",\"socialCreditCode\":\"91440101MA5EXAMPLE1\",\"phone\":\"1\"}";
        // Cancelling before enrolling is refused.
        assertEquals("1000", call("POST", "/other/qYActivity/cancelEnrollDetail", li, "{\"activityId\":\"a2\",\"cancelReason\":1}").get("code"));
        assertEquals("0", call("POST", "/other/qYActivity/enrollYzyOrYst", li, enrol).get("code"));
        // A second enrolment by the same user is refused.
        assertEquals("1000", call("POST", "/other/qYActivity/enrollYzyOrYst", li, enrol).get("code"));
        // Another user is turned away with the full message, so one enrolment fills this activity.
        assertEquals("活动名额已满", call("POST", "/other/qYActivity/enrollYzyOrYst", zhang, enrol).get("msg"));
        // The second entry of the list page; JSON numbers parse as Long, hence 1L, while the user
        // status comes as a string.
        Map<?, ?> full = (Map<?, ?>) ((List<?>) data(call("POST", "/other/qYActivity/listPage", zhang, "{}")).get("list")).get(1);
        assertEquals(1L, full.get("enrollPlaceStatus"));
        assertEquals("1", full.get("userActivityStatus"));

        // cancelReason 3 needs otherReason: without it the cancel is refused, with it the cancel
        // goes through.
        assertEquals("1000", call("POST", "/other/qYActivity/cancelEnrollDetail", li, "{\"activityId\":\"a2\",\"cancelReason\":3}").get("code"));
        assertEquals("0", call("POST", "/other/qYActivity/cancelEnrollDetail", li, "{\"activityId\":\"a2\",\"cancelReason\":3,\"otherReason\":\"出差\"}").get("code"));
        Map<?, ?> mine = (Map<?, ?>) ((List<?>) data(call("POST", "/other/qYActivity/listPage", li, "{}")).get("list")).get(1);
        // After the cancel the user's status is "4" and the place is free again, 0.
        assertEquals("4", mine.get("userActivityStatus"));
        assertEquals(0L, mine.get("enrollPlaceStatus"));
    }

    @Test
    public void aReaderIsLinkedByIdentityOrByReaderIdAndPassword() throws Exception {
        // An identity number linked to a reader answers the reader id from both paths.
        assertEquals("R2026002", call("POST", "/library/book/authorization", null, "{\"readerId\":\"440101199202023456\"}").get("data"));
        assertEquals("R2026002", call("POST", "/library/book/judgeLogin", null, "{\"readerId\":\"440101199202023456\"}").get("data"));
        // An identity with no reader answers 888.
        assertEquals("888", call("POST", "/library/book/authorization", null, "{\"readerId\":\"440101199001011233\"}").get("code"));
        // Signing in by reader id and password answers 100000, not 0.
        assertEquals("100000", call("POST", "/library/book/Signin", null, "{\"readerId\":\"R2026002\",\"password\":\"book1234\"}").get("code"));
    }

    private static String login(String phone, String password) throws IOException {
        // Password login is type 2, with the password as voucher.
        return (String) data(call("POST", "/user/login/app", null, "{\"type\":2,\"phone\":\"" + phone + "\",\"voucher\":\"" + password + "\"}")).get("accessToken");
    }

    private static Map<?, ?> data(Map<?, ?> envelope) {
        // Puts the whole reply in the failure message.
        assertEquals(envelope.toString(), "0", envelope.get("code"));
        return (Map<?, ?>) envelope.get("data");
    }

    /**
     * Package-visible so other tests here can reuse it; base must already be set. A null body
     * sends no output stream, as for GET; an HTTP error status makes getInputStream throw, so
     * every path called must answer with its code inside the body.
     */
    static Map<?, ?> call(String method, String path, String token, String body) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(base + path).openConnection();
        http.setRequestMethod(method);
        if (token != null) http.setRequestProperty("accessToken", token);
        if (body != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        Object answer = Json.parse(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        // Every reply is expected to be a JSON object envelope.
        assertTrue(answer instanceof Map);
        return (Map<?, ?>) answer;
    }
}
