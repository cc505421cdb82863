/*
 * Stands in for the app's backend (the host that Api.APP_DOMAIN names): a small HTTP server on
 * 127.0.0.1, plain JDK (com.sun.net.httpserver), serving the paths that the start of the app
 * calls. Its data is seeded from the JSON files in stubs/server/data (see README.md here); the
 * state it keeps (visits, messages read) lives in memory until stop().
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

public final class ReplacementServer {

    public static final int DEFAULT_PORT = 8089;
    /** System property naming the data folder; the default is stubs/server/data under the working directory. */
    public static final String DATA_PROPERTY = "server.data";
    public static final String DEFAULT_DATA = "stubs/server/data";

    /** Codes of the app's com.sy.commonsdk.http.Api. */
    static final String SUCCESS = "0";
    static final String REQUEST_PARAM_INCORRECT = "1000";
    static final String MESSAGE_INEXISTENCE = "205";
    static final String RESULTEMPTY = "301";
    static final String SMS_FAIL = "101";
    static final String LOGINFAIL = "100000";
    static final String NOTLOGININ = "1052";

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static HttpServer server;
    private static ReplacementServer instance;

    private final Map<String, Object> settings;
    private final Map<String, Object> switches;
    private final Map<String, Object> ads;
    private final Map<String, Object> menu;
    private final Map<String, Object> modules;
    private final List<Object> matters;
    private final List<Object> messages;
    private final List<Object> versions;
    private final List<Object> users;
    /** The last SMS code sent to each phone. */
    private final Map<String, String> smsCodes = new HashMap<>();
    /** The phone of each access token handed out at login. */
    private final Map<String, String> tokens = new HashMap<>();
    /** Visits reported per device uuid. */
    private final Map<String, Integer> visits = new HashMap<>();
    /** Ids of the messages read. */
    private final Set<String> read = new HashSet<>();

    private ReplacementServer(Path data, String base) throws IOException {
        settings = object(load(data, "server.json", base));
        switches = object(load(data, "switches.json", base));
        ads = object(load(data, "ads.json", base));
        menu = object(load(data, "menu.json", base));
        modules = object(load(data, "modules.json", base));
        matters = list(load(data, "matters.json", base));
        messages = list(load(data, "messages.json", base));
        versions = list(load(data, "versions.json", base));
        users = list(load(data, "users.json", base));
        for (Object message : messages) {
            if (Long.valueOf(1).equals(object(message).get("isRead"))) read.add(string(object(message).get("id")));
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("Replacement server on " + baseUrl() + ", data from " + dataFolder().toAbsolutePath());
    }

    /** Starts the server on 127.0.0.1 (port 0 picks a free one) and answers the port it listens on. */
    public static synchronized int start(int port) throws IOException {
        if (server != null) throw new IllegalStateException("already running on port " + port());
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String base = "http://127.0.0.1:" + http.getAddress().getPort();
        instance = new ReplacementServer(dataFolder(), base);
        http.createContext("/", instance::handle);
        http.start();
        server = http;
        return port();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            instance = null;
        }
    }

    /** The port listened on, or -1 when stopped. */
    public static synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    static Path dataFolder() {
        return Paths.get(System.getProperty(DATA_PROPERTY, DEFAULT_DATA));
    }

    private static Object load(Path data, String name, String base) throws IOException {
        String text = new String(Files.readAllBytes(data.resolve(name)), StandardCharsets.UTF_8);
        return Json.parse(text.replace("{base}", base));
    }

    // ---- requests ----

    static final class Request {
        final String method;
        final String path;
        final Map<String, String> query;
        final String body;
        /** The accessToken header of a signed-in user, or null. */
        String accessToken;

        Request(String method, String path, Map<String, String> query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        String required(String name) {
            String value = query.get(name);
            if (value == null || value.isEmpty()) throw new Refusal(REQUEST_PARAM_INCORRECT, name + " is required");
            return value;
        }

        Object json() {
            if (body == null || body.trim().isEmpty()) throw new Refusal(REQUEST_PARAM_INCORRECT, "a JSON body is required");
            try {
                return Json.parse(body);
            } catch (IllegalArgumentException e) {
                throw new Refusal(REQUEST_PARAM_INCORRECT, "the body is not JSON: " + e.getMessage());
            }
        }
    }

    /** An answer with a failure code in the envelope. */
    static final class Refusal extends RuntimeException {
        final String code;

        Refusal(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Request request = new Request(method, path, query, body);
            request.accessToken = exchange.getRequestHeaders().getFirst("accessToken");
            if (path.startsWith("/files/") && path.endsWith(".png") && "GET".equals(method)) {
                send(exchange, 200, "image/png", placeholder(path.substring(7)));
                return;
            }
            Object answer;
            int status = 200;
            try {
                answer = route(request);
                if (answer == null) {
                    status = 404;
                    answer = envelope("404", "no such path: " + method + " " + path, null);
                }
            } catch (Refusal refusal) {
                answer = envelope(refusal.code, refusal.getMessage(), null);
            }
            send(exchange, status, "application/json;charset=UTF-8", Json.write(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "application/json;charset=UTF-8",
                    Json.write(envelope("500", String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** Answers the envelope for a known path, or null for an unknown one. */
    private synchronized Object route(Request r) {
        String get = "GET".equals(r.method) ? r.path : "";
        String post = "POST".equals(r.method) ? r.path : "";
        if (get.equals("/user/apAuth/getSwitchINfo")) return switches(r);
        if (post.equals("/webplatform/welcomePage/getAppWelcomeVersion")) return ok(ads.get("version"));
        if (post.equals("/webplatform/welcomePage/getAppWelcomeInfo")) return ok(activeAds());
        if (r.path.equals("/webplatform/app/findMenuTreeList") && !(get + post).isEmpty()) return ok(menu.get("tree"));
        if (get.equals("/webplatform/restructure/version/getVersion")) return ok(menu.get("version"));
        if (get.startsWith("/webplatform/app/getHomepageByModulePid/")) {
            return ok(moduleLists(List.of(get.substring("/webplatform/app/getHomepageByModulePid/".length()).split(",", -1))));
        }
        if (post.equals("/webplatform/app/getHomepageByModulePidV2")) return ok(moduleLists(idsOf(r.json())));
        if (get.equals("/webplatform/matter/getAppMatterTree")) return matterTree(r);
        if (post.equals("/common/report/activeUserVisits")) return ok(visit(r.json()));
        if (get.equals("/webplatform/uMsgCenter/v1/getUnreadNum")) return ok(String.valueOf(unread(r.query.get("versionType"))));
        if (get.equals("/webplatform/uMsgCenter/v1/read")) return readMessage(r.required("id"));
        if (get.startsWith("/webplatform/mgmtversion/findLatestAppVersionByPlatformType/")) {
            return ok(latestVersion(get.substring("/webplatform/mgmtversion/findLatestAppVersionByPlatformType/".length())));
        }
        if (post.equals("/user/common/sms/sendApp")) return ok(sendSms(r.json()));
        if (get.equals("/user/common/sms/checkSmsCode")) return ok(checkSms(r.required("phone"), r.required("smsCode")));
        if (post.equals("/user/login/app")) return ok(login(r.json()));
        if (post.equals("/user/info/query")) return ok(userInfo(signedIn(r)));
        if (post.equals("/user/info/queryBestpay")) return ok(string(signedIn(r).get("id")));
        if (post.equals("/user/push/deleteAlias")) {
            signedIn(r);
            return ok(null);
        }
        return null;
    }

    // ---- the paths ----

    /** Keeps a new six-digit code for the phone; the code goes out by SMS, so the answer carries none. */
    private Object sendSms(Object json) {
        String phone = string(object(json).get("phone"));
        if (phone == null || !phone.matches("1\\d{10}")) throw new Refusal(REQUEST_PARAM_INCORRECT, "手机号码格式不正确");
        smsCodes.put(phone, String.format("%06d", new java.util.Random().nextInt(1_000_000)));
        return null;
    }

    private Object checkSms(String phone, String code) {
        if (!code.equals(smsCodes.get(phone))) throw new Refusal(SMS_FAIL, "验证码错误");
        return null;
    }

    /**
     * Type 1: phone and the SMS code sent to it (used once); type 2: phone and password. Answers the
     * UserTokenBean of a new access token.
     */
    private Object login(Object json) {
        Map<String, Object> body = object(json);
        String type = string(body.get("type"));
        String phone = string(body.get("phone"));
        String voucher = string(body.get("voucher"));
        Map<String, Object> user = null;
        for (Object u : users) if (string(object(u).get("phone")).equals(phone)) user = object(u);
        if ("1".equals(type)) {
            if (voucher == null || !voucher.equals(smsCodes.get(phone))) throw new Refusal(SMS_FAIL, "验证码错误");
            smsCodes.remove(phone);
            if (user == null) throw new Refusal(LOGINFAIL, "该手机号未注册");
        } else if ("2".equals(type)) {
            if (user == null || voucher == null || !voucher.equals(user.get("password"))) throw new Refusal(LOGINFAIL, "手机号或密码错误");
        } else {
            throw new Refusal(LOGINFAIL, "不支持的登录方式");
        }
        String token = java.util.UUID.randomUUID().toString();
        tokens.put(token, phone);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("accessToken", token);
        answer.put("phone", phone);
        answer.put("realName", user.get("realName"));
        answer.put("idCard", user.get("idCard"));
        return answer;
    }

    /** The user of the request's access token; refused when the token is missing or unknown. */
    private Map<String, Object> signedIn(Request r) {
        String phone = r.accessToken == null ? null : tokens.get(r.accessToken);
        for (Object u : users) if (phone != null && phone.equals(string(object(u).get("phone")))) return object(u);
        throw new Refusal(NOTLOGININ, "登录已失效，请重新登录");
    }

    /** The UserInfoBean fields of a user (all but the password). */
    private static Map<String, Object> userInfo(Map<String, Object> user) {
        Map<String, Object> info = new LinkedHashMap<>(user);
        info.remove("password");
        return info;
    }

    /**
     * No parameter: the code-check switch. deviceType=N: switch N. types=a,b,c: the values of
     * those switches joined by commas, in the order asked.
     */
    private Object switches(Request r) {
        Map<String, Object> byId = object(switches.get("switches"));
        String types = r.query.get("types");
        String deviceType = r.query.get("deviceType");
        if (types != null) {
            List<String> values = new ArrayList<>();
            for (String type : types.split(",", -1)) values.add(switchValue(byId, type.trim()));
            return ok(String.join(",", values));
        }
        if (deviceType != null) return ok(switchValue(byId, deviceType));
        return ok(switches.get("codeSwitch"));
    }

    private static String switchValue(Map<String, Object> byId, String id) {
        if (!byId.containsKey(id)) throw new Refusal(REQUEST_PARAM_INCORRECT, "unknown switch: " + id);
        return string(byId.get(id));
    }

    /** Ads switched on (status "1") whose start and end times hold now. */
    private List<Object> activeAds() {
        LocalDateTime now = LocalDateTime.now();
        List<Object> active = new ArrayList<>();
        for (Object item : list(ads.get("ads"))) {
            Map<String, Object> ad = object(item);
            if ("1".equals(ad.get("status"))
                    && !now.isBefore(LocalDateTime.parse(string(ad.get("startTime")), TIME))
                    && !now.isAfter(LocalDateTime.parse(string(ad.get("endTime")), TIME))) {
                active.add(ad);
            }
        }
        return active;
    }

    private static List<String> idsOf(Object body) {
        if (!(body instanceof List)) throw new Refusal(REQUEST_PARAM_INCORRECT, "the body must be a list of {id, type}");
        List<String> ids = new ArrayList<>();
        for (Object item : (List<?>) body) {
            Object id = item instanceof Map ? ((Map<?, ?>) item).get("id") : null;
            if (id == null) throw new Refusal(REQUEST_PARAM_INCORRECT, "each entry needs an id");
            ids.add(string(id));
        }
        return ids;
    }

    /** One list of modules per menu id, in the order of the ids; a menu without modules gives an empty list. */
    private List<Object> moduleLists(List<String> ids) {
        List<Object> lists = new ArrayList<>();
        for (String id : ids) {
            if (!id.matches("\\d+")) throw new Refusal(REQUEST_PARAM_INCORRECT, "bad menu id: " + id);
            Object found = modules.get(id);
            lists.add(found == null ? Collections.emptyList() : found);
        }
        return lists;
    }

    /** The subtree under rootId; containMatter=0 leaves out the matters (the nodes without children). */
    private Object matterTree(Request r) {
        String rootId = r.required("rootId");
        boolean containMatter = !"0".equals(r.query.get("containMatter"));
        Map<String, Object> root = findNode(matters, rootId);
        if (root == null) throw new Refusal(RESULTEMPTY, "no matter tree " + rootId);
        return ok(copyTree(root, containMatter));
    }

    private static Map<String, Object> findNode(List<Object> nodes, String id) {
        for (Object item : nodes) {
            Map<String, Object> node = object(item);
            if (id.equals(string(node.get("id")))) return node;
            if (node.get("children") != null) {
                Map<String, Object> found = findNode(list(node.get("children")), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Map<String, Object> copyTree(Map<String, Object> node, boolean containMatter) {
        Map<String, Object> copy = new LinkedHashMap<>(node);
        if (node.get("children") != null) {
            List<Object> children = new ArrayList<>();
            for (Object child : list(node.get("children"))) {
                Map<String, Object> childNode = object(child);
                if (containMatter || childNode.get("children") != null) children.add(copyTree(childNode, containMatter));
            }
            copy.put("children", children);
        }
        return copy;
    }

    /**
     * Checks the report {body{deviceType, versionType, uuid, version, userId}, signId, signTime,
     * signCode} and counts it; answers the number of visits of that device so far.
     * signCode = md5(md5(signId + key) + md5(signTime + key) + key), lower-case hex.
     */
    private int visit(Object json) {
        if (!(json instanceof Map)) throw new Refusal(REQUEST_PARAM_INCORRECT, "the body must be an object");
        Map<?, ?> report = (Map<?, ?>) json;
        Object inner = report.get("body");
        if (!(inner instanceof Map)) throw new Refusal(REQUEST_PARAM_INCORRECT, "body is required");
        for (String name : new String[]{"deviceType", "uuid", "version"}) {
            if (isEmpty(((Map<?, ?>) inner).get(name))) throw new Refusal(REQUEST_PARAM_INCORRECT, "body." + name + " is required");
        }
        for (String name : new String[]{"signId", "signTime", "signCode"}) {
            if (isEmpty(report.get(name))) throw new Refusal(REQUEST_PARAM_INCORRECT, name + " is required");
        }
        String key = string(settings.get("signKey"));
        String expected = md5(md5(report.get("signId") + key) + md5(report.get("signTime") + key) + key);
        if (!expected.equals(string(report.get("signCode")))) throw new Refusal(REQUEST_PARAM_INCORRECT, "signCode does not match");
        return visits.merge(string(((Map<?, ?>) inner).get("uuid")), 1, Integer::sum);
    }

    /** Unread messages of one version type ("1" personal, "2" enterprise), or of all when none is given. */
    private int unread(String versionType) {
        if (versionType != null && !versionType.equals("1") && !versionType.equals("2")) {
            throw new Refusal(REQUEST_PARAM_INCORRECT, "versionType must be 1 or 2");
        }
        int count = 0;
        for (Object item : messages) {
            Map<String, Object> message = object(item);
            if ((versionType == null || versionType.equals(string(message.get("versionType"))))
                    && !read.contains(string(message.get("id")))) {
                count++;
            }
        }
        return count;
    }

    private Object readMessage(String id) {
        for (Object item : messages) {
            if (id.equals(string(object(item).get("id")))) {
                read.add(id);
                return ok(null);
            }
        }
        throw new Refusal(MESSAGE_INEXISTENCE, "no message " + id);
    }

    /** The entry of the platform with the highest version code, or null when the platform has none. */
    private Object latestVersion(String platformType) {
        if (!platformType.matches("\\d+")) throw new Refusal(REQUEST_PARAM_INCORRECT, "bad platform type: " + platformType);
        Map<String, Object> latest = null;
        for (Object item : versions) {
            Map<String, Object> version = object(item);
            if (platformType.equals(string(version.get("platformType")))
                    && (latest == null || Long.parseLong(string(version.get("version"))) > Long.parseLong(string(latest.get("version"))))) {
                latest = version;
            }
        }
        return latest;
    }

    /** A solid square whose colour follows the file name, standing in for the images the data names. */
    private static byte[] placeholder(String name) throws IOException {
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---- helpers ----

    static Map<String, Object> envelope(String code, String msg, Object data) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", code);
        envelope.put("msg", msg);
        envelope.put("data", data);
        return envelope;
    }

    static Map<String, Object> ok(Object data) {
        return envelope(SUCCESS, "success", data);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isEmpty(Object value) {
        return value == null || string(value).isEmpty();
    }

    /** Numbers read as Long print without a fraction, so "id": 5 and "id": "5" compare alike. */
    private static String string(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> object(Object value) {
        return (Map<String, Object>) value;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object value) {
        return (List<Object>) value;
    }
}
