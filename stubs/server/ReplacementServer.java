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
    /** A third-party login with no phone bound yet. */
    static final String UNBOUND = "200008";

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static HttpServer server;
    private static ReplacementServer instance;

    private final Map<String, Object> settings;
    private final Map<String, Object> switches;
    private final Map<String, Object> ads;
    private final Map<String, Object> menu;
    private final Map<String, Object> modules;
    private final List<Object> matters;
    private final List<Object> versions;
    final List<Object> users;
    final Map<String, Object> cityCode;
    private final Map<String, Object> nearby;
    private final Map<String, Object> map;
    final Map<String, Object> enterprise;
    /** The last SMS code sent to each phone. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** The phone of each access token handed out at login. */
    final Map<String, String> tokens = new HashMap<>();
    /** Visits reported per device uuid. */
    private final Map<String, Integer> visits = new HashMap<>();
    /** Ids of the users who have lit their city code (the first register answers isFirst "1"). */
    private final Set<String> registered = new HashSet<>();
    /** Each user's status of the city code scenes, by scene id, once changed from the seed. */
    final Map<String, Map<String, String>> sceneStatus = new HashMap<>();

    /** The paths of each part of the app, each with the data it seeds (see README.md). */
    private final HomePaths homePaths;
    private final UserPaths userPaths;
    final MinePaths minePaths;
    final EnterprisePaths enterprisePaths;
    private final SdkPaths sdkPaths;

    private ReplacementServer(Path data, String base) throws IOException {
        settings = object(load(data, "server.json", base));
        switches = object(load(data, "switches.json", base));
        ads = object(load(data, "ads.json", base));
        menu = object(load(data, "menu.json", base));
        modules = object(load(data, "modules.json", base));
        matters = list(load(data, "matters.json", base));
        versions = list(load(data, "versions.json", base));
        users = list(load(data, "users.json", base));
        cityCode = object(load(data, "citycode.json", base));
        nearby = object(load(data, "nearby.json", base));
        map = object(load(data, "map.json", base));
        enterprise = object(load(data, "enterprise.json", base));
        homePaths = new HomePaths(this, data, base);
        userPaths = new UserPaths(this, data, base);
        minePaths = new MinePaths(this, data, base);
        enterprisePaths = new EnterprisePaths(this, data, base);
        sdkPaths = new SdkPaths(this, data, base);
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
        instance.enterprisePaths.startSocket(port == 0 ? 0 : port + 1);
        server = http;
        return port();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            instance.enterprisePaths.stopSocket();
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

    static Object load(Path data, String name, String base) throws IOException {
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
        /** All the request's headers. */
        com.sun.net.httpserver.Headers headers;
        /** The body as sent (for a multipart upload). */
        byte[] bytes;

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

        Map<String, Object> object() {
            Object json = json();
            if (!(json instanceof Map)) throw new Refusal(REQUEST_PARAM_INCORRECT, "the body must be an object");
            return ReplacementServer.object(json);
        }
    }

    /** An answer that is not the JSON envelope: a page, or a redirect, with its status and headers. */
    static final class Reply {
        final int status;
        final String type;
        final Map<String, String> headers;
        final String body;

        Reply(int status, String type, Map<String, String> headers, String body) {
            this.status = status;
            this.type = type;
            this.headers = headers;
            this.body = body;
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
            byte[] bytes = exchange.getRequestBody().readAllBytes();
            Request request = new Request(method, path, query, new String(bytes, StandardCharsets.UTF_8));
            request.accessToken = exchange.getRequestHeaders().getFirst("accessToken");
            request.headers = exchange.getRequestHeaders();
            request.bytes = bytes;
            if (userPaths.file(path) != null && "GET".equals(method)) {
                send(exchange, 200, java.util.Objects.requireNonNullElse(java.net.URLConnection.guessContentTypeFromName(path), "application/octet-stream"), userPaths.file(path));
                return;
            }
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
            if (answer instanceof Reply) {
                Reply reply = (Reply) answer;
                reply.headers.forEach(exchange.getResponseHeaders()::set);
                send(exchange, reply.status, reply.type, reply.body.getBytes(StandardCharsets.UTF_8));
                return;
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
        if (get.startsWith("/webplatform/mgmtversion/findLatestAppVersionByPlatformType/")) {
            return ok(latestVersion(get.substring("/webplatform/mgmtversion/findLatestAppVersionByPlatformType/".length())));
        }
        if (post.equals("/user/common/sms/sendApp")) return ok(sendSms(r.json()));
        if (get.equals("/user/common/sms/checkSmsCode")) return ok(checkSms(r.required("phone"), r.required("smsCode")));
        if (post.equals("/user/login/app")) return ok(login(r.json()));
        if (post.equals("/user/info/query")) return ok(enterprisePaths.withEnterprise(userInfo(signedIn(r))));
        if (post.equals("/user/info/queryBestpay")) return ok(string(signedIn(r).get("id")));
        if (post.equals("/user/push/deleteAlias")) {
            signedIn(r);
            return ok(null);
        }
        if (get.equals("/user/cityCode/register")) return ok(registerCityCode(signedIn(r)));
        if (get.equals("/third/cityCode/getRecommendList")) return ok(withField(list(cityCode.get("recommend")), "versionType", r.required("versionType")));
        if (get.equals("/third/cityCode/getCityCodeMatterList")) return ok(cityChannel(r.required("channel")));
        if (post.equals("/user/cityCode/getSceneAuthRecordList")) return ok(scenes(signedIn(r), r.object()));
        if (post.equals("/user/cityCode/sceneAuth")) return ok(sceneAuth(signedIn(r), r.object()));
        if (post.equals("/user/cityCode/getScanCodeRecordList")) {
            signedIn(r);
            return ok(scanRecords(r.object()));
        }
        if (post.equals("/third/licence/auth")) {
            signedIn(r);
            licenceAuth(r.object());
            return ok(enterprisePaths.answerLicence(signedIn(r), r.object()));
        }
        if (post.equals("/other/toilet/getToiletList")) return ok(nearby("toilet", "toiletLat", "toiletLng", r.object()));
        if (post.startsWith("/other/SideService/")) {
            String kind = NEARBY_KINDS.get(post.substring("/other/SideService/".length()));
            if (kind != null) return ok(nearby(kind, "latitude", "longitude", r.object()));
        }
        if (get.equals("/webplatform/app/dymtResources/getResourceList")) return ok(resources());
        if (post.equals("/webplatform/app/dymtResources/pageListApp")) return ok(mapPoints(r.object()));
        if (get.equals("/other/qYInfo/getAllPositionByType")) return ok(enterprisePoints(r.required("type")));
        if (get.equals("/user/enterprise/getEnterpriseList")) {
            return ok(enterprisePaths.enterprises(signedIn(r)));
        }
        if (post.equals("/other/petition/getBusinessInfo")) return ok(byKey("businessInfo", string(r.object().get("idCard")), "no business info"));
        if (get.equals("/other/qYInfo/getEnterpriseInfo")) return ok(byKey("enterpriseInfo", r.required("businessId"), "no enterprise"));
        if (post.equals("/other/finance/listPage")) return ok(enterpriseList("financialProducts", r.object(), "isRecommend"));
        if (post.equals("/other/qYPolicy/getHqPolicyList")) return ok(enterpriseList("nicePolicies", r.object(), "valid"));
        if (post.equals("/other/qYPolicy/applyProjectPageList")) return ok(policyFulfillments(r.object()));
        if (post.equals("/other/qYActivity/listPage")) return ok(enterprisePaths.withEnrolment(r, object(enterpriseList("activities", r.object()))));
        Object answer = homePaths.route(r);
        if (answer == null) answer = userPaths.route(r);
        if (answer == null) answer = minePaths.route(r);
        if (answer == null) answer = enterprisePaths.route(r);
        if (answer == null) answer = sdkPaths.route(r);
        return answer;
    }

    /** The lists of the /other/SideService/ paths, by the last part of the path. */
    private static final Map<String, String> NEARBY_KINDS = Map.of("getStreetOperation", "street",
            "getMaternalInfantList", "maternal", "getGovernmentInfoList", "government",
            "professionalService", "professional", "getPosition", "position");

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
     * Type 1: phone and the SMS code sent to it (used once); type 2: phone and password; type 3 (a WeChat code), 4
     * (a CTID access token that UserPaths handed out) and 10 (a code of SdkPaths' DGAuth authorize page): the user
     * signed in when the CTID token was handed out, else the phone that /user/login/bindMobile bound to the voucher,
     * else UNBOUND (the app goes to bind a phone). Answers the UserTokenBean of a new access token.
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
        } else if ("3".equals(type) || "4".equals(type) || "10".equals(type)) {
            String owner = "4".equals(type) ? userPaths.identityTokens.get(voucher) : null;
            if (isEmpty(voucher) || "4".equals(type) && owner == null || "10".equals(type) && !sdkPaths.dgauthCodes.containsKey(voucher)) {
                throw new Refusal(LOGINFAIL, "登录凭证无效");
            }
            user = isEmpty(owner) ? userPaths.userByPhone(userPaths.thirdPartyPhones.get(type + ":" + voucher)) : userPaths.userById(owner);
            if (user == null) throw new Refusal(UNBOUND, "该账号未绑定手机号，请先绑定");
            phone = string(user.get("phone"));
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
    Map<String, Object> signedIn(Request r) {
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
     * signCode = md5(md5(signId + key) + md5(signTime + key) + key), lower-case hex, with the key of its caller (the app's
     * signKey, or module_web's webSignKey).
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
        boolean signed = false;
        for (String name : new String[]{"signKey", "webSignKey"}) {
            String key = string(settings.get(name));
            signed |= md5(md5(report.get("signId") + key) + md5(report.get("signTime") + key) + key).equals(string(report.get("signCode")));
        }
        if (!signed) throw new Refusal(REQUEST_PARAM_INCORRECT, "signCode does not match");
        return visits.merge(string(((Map<?, ?>) inner).get("uuid")), 1, Integer::sum);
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

    // ---- city code ----

    /**
     * The user's city code id ("cc-" and the user's id) with the seed's userType and appId;
     * isFirst is "1" on the user's first register, "0" after.
     */
    private Object registerCityCode(Map<String, Object> user) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("ccUserId", "cc-" + string(user.get("id")));
        answer.putAll(object(cityCode.get("register")));
        answer.put("isFirst", registered.add(string(user.get("id"))) ? "1" : "0");
        return answer;
    }

    private Object cityChannel(String channel) {
        for (Object item : list(cityCode.get("channels"))) {
            if (channel.equals(string(object(item).get("channel")))) return item;
        }
        throw new Refusal(RESULTEMPTY, "no channel " + channel);
    }

    /** The scenes with the user's status, filtered by channelCode and sceneId when given, paged by pageNum, pageSize. */
    private Object scenes(Map<String, Object> user, Map<String, Object> body) {
        Map<String, String> status = sceneStatus.getOrDefault(string(user.get("id")), Collections.emptyMap());
        String channel = string(body.get("channelCode"));
        String sceneId = string(body.get("sceneId"));
        List<Object> found = new ArrayList<>();
        for (Object item : list(cityCode.get("scenes"))) {
            Map<String, Object> scene = new LinkedHashMap<>(object(item));
            String id = string(scene.get("sceneId"));
            if ((channel == null || channel.equals(scene.get("channelCode"))) && (sceneId == null || sceneId.equals(id))) {
                scene.put("status", status.getOrDefault(id, string(scene.get("status"))));
                found.add(scene);
            }
        }
        return page(found, body, "pageNum");
    }

    /**
     * Sets status ("0" or "1") for the scenes of serviceList, or with allAuth for every scene of
     * channelCode (of all channels when it is absent); kept per user.
     */
    private Object sceneAuth(Map<String, Object> user, Map<String, Object> body) {
        String status = string(body.get("status"));
        if (!"0".equals(status) && !"1".equals(status)) throw new Refusal(REQUEST_PARAM_INCORRECT, "status must be 0 or 1");
        String channel = string(body.get("channelCode"));
        Set<String> ids = new HashSet<>();
        if (Boolean.TRUE.equals(body.get("allAuth"))) {
            for (Object item : list(cityCode.get("scenes"))) {
                if (channel == null || channel.equals(object(item).get("channelCode"))) ids.add(string(object(item).get("sceneId")));
            }
        } else {
            if (!(body.get("serviceList") instanceof List)) throw new Refusal(REQUEST_PARAM_INCORRECT, "serviceList is required");
            for (Object service : list(body.get("serviceList"))) {
                String id = service instanceof Map ? string(object(service).get("sceneId")) : null;
                boolean known = false;
                for (Object item : list(cityCode.get("scenes"))) known |= string(object(item).get("sceneId")).equals(id);
                if (!known) throw new Refusal(REQUEST_PARAM_INCORRECT, "no scene " + id);
                ids.add(id);
            }
        }
        Map<String, String> kept = sceneStatus.computeIfAbsent(string(user.get("id")), id -> new HashMap<>());
        for (String id : ids) kept.put(id, status);
        return null;
    }

    /** Records whose entryTime month lies in startTime..endTime ("yyyy-MM"), of channel when given, newest first, paged. */
    private Object scanRecords(Map<String, Object> body) {
        String start = string(body.get("startTime"));
        String end = string(body.get("endTime"));
        if (start == null || !start.matches("\\d{4}-\\d{2}") || end == null || !end.matches("\\d{4}-\\d{2}")) {
            throw new Refusal(REQUEST_PARAM_INCORRECT, "startTime and endTime must be yyyy-MM");
        }
        String channel = string(body.get("channel"));
        List<Object> found = new ArrayList<>();
        for (Object item : list(cityCode.get("records"))) {
            Map<String, Object> record = object(item);
            String month = string(record.get("entryTime")).substring(0, 7);
            if (month.compareTo(start) >= 0 && month.compareTo(end) <= 0 && (channel == null || channel.equals(record.get("channel")))) {
                found.add(record);
            }
        }
        found.sort((a, b) -> string(object(b).get("entryTime")).compareTo(string(object(a).get("entryTime"))));
        return page(found, body, "pageNum");
    }

    /** The user's answer to a business licence request: requestSerial and authType "1" (agreed) or "0" (refused). */
    private static Object licenceAuth(Map<String, Object> body) {
        if (isEmpty(body.get("requestSerial"))) throw new Refusal(REQUEST_PARAM_INCORRECT, "requestSerial is required");
        String type = string(body.get("authType"));
        if (!"0".equals(type) && !"1".equals(type)) throw new Refusal(REQUEST_PARAM_INCORRECT, "authType must be 0 or 1");
        return null;
    }

    // ---- nearby and map ----

    /**
     * The places of one nearby list with their distance in metres from the body's position
     * (toiletLat/toiletLng, else latitude/longitude), nearest first, paged by page and size.
     */
    private Object nearby(String kind, String latName, String lngName, Map<String, Object> body) {
        double lat = number(body.get("toiletLat"));
        double lng = number(body.get("toiletLng"));
        if (lat == 0 && lng == 0) {
            lat = number(body.get("latitude"));
            lng = number(body.get("longitude"));
        }
        return page(byDistance(list(nearby.get(kind)), latName, lngName, lat, lng), body, "page", "size");
    }

    /** The map's kinds of place, each with the number of points of its type. */
    private Object resources() {
        List<Object> answer = new ArrayList<>();
        for (Object item : list(map.get("commonServices"))) {
            Map<String, Object> service = new LinkedHashMap<>(object(item));
            service.put("num", withField(list(map.get("points")), "type", string(service.get("type"))).size());
            answer.add(service);
        }
        return answer;
    }

    /** Points of query.type, or whose name holds query.name, nearest to query's position first, paged by pageNum, pageSize. */
    private Object mapPoints(Map<String, Object> body) {
        if (!(body.get("query") instanceof Map)) throw new Refusal(REQUEST_PARAM_INCORRECT, "query is required");
        Map<String, Object> query = object(body.get("query"));
        String name = string(query.get("name"));
        String type = string(query.get("type"));
        List<Object> found = new ArrayList<>();
        for (Object item : list(map.get("points"))) {
            Map<String, Object> point = object(item);
            if (name != null ? string(point.get("name")).contains(name) : type == null || type.equals(point.get("type"))) found.add(point);
        }
        return page(byDistance(found, "latitude", "longitude", number(query.get("latitude")), number(query.get("longitude"))), body, "pageNum");
    }

    private Object enterprisePoints(String type) {
        Object points = object(map.get("enterprisePoints")).get(type);
        if (points == null) throw new Refusal(REQUEST_PARAM_INCORRECT, "unknown type: " + type);
        return points;
    }

    /** Copies of the places with "distance" in whole metres from lat, lng, nearest first. */
    static List<Object> byDistance(List<Object> places, String latName, String lngName, double lat, double lng) {
        List<Object> answer = new ArrayList<>();
        for (Object item : places) {
            Map<String, Object> place = new LinkedHashMap<>(object(item));
            place.put("distance", Math.round(metres(lat, lng, number(place.get(latName)), number(place.get(lngName)))));
            answer.add(place);
        }
        answer.sort((a, b) -> Long.compare((Long) object(a).get("distance"), (Long) object(b).get("distance")));
        return answer;
    }

    /** Great-circle distance in metres. */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    // ---- enterprise ----

    private Object byKey(String table, String key, String missing) {
        Object found = key == null ? null : object(enterprise.get(table)).get(key);
        if (found == null) throw new Refusal(RESULTEMPTY, missing);
        return found;
    }

    /**
     * One of the enterprise lists, paged by currentPage and pageSize; each filter named is applied
     * when the body holds it (true reads as 1).
     */
    private Object enterpriseList(String table, Map<String, Object> body, String... filters) {
        List<Object> found = list(enterprise.get(table));
        for (String filter : filters) {
            Object value = body.get(filter);
            if (value != null) found = withField(found, filter, Boolean.TRUE.equals(value) ? "1" : string(value));
        }
        return page(found, body, "currentPage");
    }

    /** Projects of projectType (0 when absent) and itemApplyStatus when given, valid ones when valid is true. */
    private Object policyFulfillments(Map<String, Object> body) {
        List<Object> found = withField(list(enterprise.get("policyFulfillments")), "projectType",
                body.get("projectType") == null ? "0" : string(body.get("projectType")));
        if (body.get("itemApplyStatus") != null) found = withField(found, "itemApplyStatus", string(body.get("itemApplyStatus")));
        if (Boolean.TRUE.equals(body.get("valid"))) found = withField(found, "valid", "true");
        return page(found, body, "currentPage");
    }

    // ---- lists ----

    /** The entries whose field reads as value. */
    static List<Object> withField(List<Object> items, String field, String value) {
        List<Object> found = new ArrayList<>();
        for (Object item : items) if (value.equals(string(object(item).get(field)))) found.add(item);
        return found;
    }

    /**
     * One page of items as the app's ListBean reads it (list, pageNum, pageSize, total, pages,
     * current): the page number from the body's field named first (default 1), the size from
     * the second name (default "pageSize"; 10 when absent).
     */
    static Map<String, Object> page(List<Object> items, Map<String, Object> body, String... names) {
        Object asked = body.get(names[0]);
        Object sized = body.get(names.length > 1 ? names[1] : "pageSize");
        int number = asked == null ? 1 : (int) number(asked);
        int size = sized == null ? 10 : (int) number(sized);
        if (number < 1 || size < 1) throw new Refusal(REQUEST_PARAM_INCORRECT, "bad page " + number + " or size " + size);
        int from = Math.min(items.size(), (number - 1) * size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", new ArrayList<>(items.subList(from, Math.min(items.size(), from + size))));
        page.put("pageNum", number);
        page.put("pageSize", size);
        page.put("total", items.size());
        page.put("pages", (items.size() + size - 1) / size);
        page.put("current", number);
        return page;
    }

    /** A number of the body or the data (a JSON number or a numeric string); 0 when absent. */
    static double number(Object value) {
        if (value == null) return 0;
        if (value instanceof Number) return ((Number) value).doubleValue();
        try {
            return Double.parseDouble(string(value));
        } catch (NumberFormatException e) {
            throw new Refusal(REQUEST_PARAM_INCORRECT, "not a number: " + value);
        }
    }

    /** A solid square whose colour follows the file name, standing in for the images the data names. */
    private static byte[] placeholder(String name) throws IOException {
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        // the hash spread over the hues, so that names a digit apart (matter-121, matter-123) get colours told apart
        int rgb = Color.HSBtoRGB(((name.hashCode() * 0x9E3779B9) >>> 24) / 255f, 0.45f, 0.85f);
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

    static boolean isEmpty(Object value) {
        return value == null || string(value).isEmpty();
    }

    /** Numbers read as Long print without a fraction, so "id": 5 and "id": "5" compare alike. */
    static String string(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> object(Object value) {
        return (Map<String, Object>) value;
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object value) {
        return (List<Object>) value;
    }
}
