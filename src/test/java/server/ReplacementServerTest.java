package server;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ReplacementServerTest {

    @Before
    public void setUp() throws IOException {
        ReplacementServer.start(0);
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    /** The tab pages pair the i-th menu child with the i-th module list, so the lists follow the ids asked. */
    @Test
    public void moduleListsFollowTheOrderOfTheIds() throws IOException {
        Map<?, ?> reply = call("GET", "/webplatform/app/getHomepageByModulePid/15,14", null);
        List<?> lists = (List<?>) reply.get("data");
        assertEquals("15", String.valueOf(((Map<?, ?>) ((List<?>) lists.get(0)).get(0)).get("moduleId")));
        assertEquals("14", String.valueOf(((Map<?, ?>) ((List<?>) lists.get(1)).get(0)).get("moduleId")));
        assertEquals("1000", call("GET", "/webplatform/app/getHomepageByModulePid/15,x", null).get("code"));
    }

    /** A visit report counts only when its signCode is the one built from its signId and signTime. */
    @Test
    public void visitsCountOnlyWithAMatchingSignCode() throws IOException {
        String key = "YOUR_SIGN_KEY";
        String code = ReplacementServer.md5(ReplacementServer.md5("id1" + key) + ReplacementServer.md5("100" + key) + key);
        String report = "{\"body\":{\"deviceType\":\"1\",\"versionType\":1,\"uuid\":\"device\",\"version\":\"3.3.6\"},"
                + "\"signId\":\"id1\",\"signTime\":\"100\",\"signCode\":\"%s\"}";
        assertEquals("1000", call("POST", "/common/report/activeUserVisits", String.format(report, ReplacementServer.md5("id1100"))).get("code"));
        assertEquals(1L, call("POST", "/common/report/activeUserVisits", String.format(report, code)).get("data"));
        assertEquals(2L, call("POST", "/common/report/activeUserVisits", String.format(report, code)).get("data"));
    }

    private static Map<?, ?> call(String method, String path, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(ReplacementServer.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            return (Map<?, ?>) Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
