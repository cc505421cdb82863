/*
 * Part of the replacement backend (see ReplacementServer): the paths of enterprise binding, enterprise work and services, appointments, appeals, activities, library and city code extras.
 * It also serves the city code's socket.io pushes (Api.COMMON_SOCKET, socket.io-client 1.x) with netty-socketio on
 * the port after the server's own: when a client connects with its ccUserId, the user's pending licence
 * authorisation requests ("licenceAuth"), scene authorisation requests ("authCode") and booked appointments ("uAMsg");
 * module_mine's code screens, connecting with the user's identity card, get MinePaths' prompts ("message").
 */
package server;

import static server.ReplacementServer.REQUEST_PARAM_INCORRECT;
import static server.ReplacementServer.RESULTEMPTY;
import static server.ReplacementServer.LOGINFAIL;
import static server.ReplacementServer.isEmpty;
import static server.ReplacementServer.list;
import static server.ReplacementServer.object;
import static server.ReplacementServer.ok;
import static server.ReplacementServer.page;
import static server.ReplacementServer.string;
import static server.ReplacementServer.withField;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class EnterprisePaths {

    /** The code that the library's authorisation answers when no reader is linked to the identity: log in instead. */
    static final String LIBRARY_LOGIN = "888";

    private final ReplacementServer server;
    private final Map<String, Object> data;
    /** Each user's bound enterprises (EnterpriseBean), by user id. */
    private final Map<String, List<Map<String, Object>>> bindings = new HashMap<>();
    private int bound;
    /** Each user's enrolment status of each activity ("2" enrolled, "4" cancelled), by user id then activity id. */
    private final Map<String, Map<String, String>> enrolments = new HashMap<>();
    /** The library reader id linked to each identity card. */
    private final Map<String, String> readers = new HashMap<>();
    /** The licence authorisation requests answered, by requestSerial. */
    private final Set<String> answered = new HashSet<>();
    private SocketIOServer socket;

    EnterprisePaths(ReplacementServer server, Path data, String base) throws IOException {
        this.server = server;
        this.data = server.enterprise;
        for (Object item : list(this.data.get("enterprises"))) {
            bindings.computeIfAbsent(string(object(item).get("userId")), id -> new ArrayList<>()).add(new LinkedHashMap<>(object(item)));
            bound++;
        }
    }

    /** Answers the envelope for a path of this part, or null for another path. */
    Object route(ReplacementServer.Request r) {
        String get = "GET".equals(r.method) ? r.path : "";
        String post = "POST".equals(r.method) ? r.path : "";
        if (post.equals("/user/enterprise/enterpriseAuth")) return ok(bind(server.signedIn(r), r.object()));
        if (post.equals("/user/enterprise/operateEnterprise")) return ok(operate(server.signedIn(r), r.object()));
        if (get.equals("/other/qYBusiness/listBusiness")) return ok(business(r));
        if (post.equals("/other/qYItem/listServiceItem")) return ok(page(list(data.get("serviceItems")), r.object(), "currentPage"));
        if (post.equals("/other/qYPolicy/policyInterpretPageList")) return ok(interpretations(r.object()));
        if (post.equals("/comprehensive/acceptance/unify/appointment/myAppointmentList")) return ok(appointments(r.object()));
        if (get.equals("/comprehensive/acceptance/unify/appointment/getBusiInfo")) return ok(find("appointments", "busiId", r.required("busiId")));
        if (get.equals("/comprehensive/acceptance/unify/appointment/getHallInfo")) return ok(find("halls", "id", r.required("hallId")));
        if (post.equals("/other/petition/getMyAppealListForCenter")) return ok(appeals(r.object()));
        if (get.equals("/other/petition/getLocalAppealDetail")) return ok(find("appeals", "id", r.required("id")));
        if (get.equals("/other/petition/getAppealDetail")) return ok(appealOf12345(find("appeals", "proWoCode", r.required("proWoCode"))));
        if (post.equals("/other/enterpriseAppeal/checkEnterprise")) return ok(userType(r.object()));
        if (post.equals("/other/enterpriseAppeal/getUserInfo")) return ok(legalPerson(string(r.object().get("ryzAccessToken"))));
        if (post.equals("/other/qYActivity/enrollYzyOrYst")) return ok(enrol(server.signedIn(r), r.object()));
        if (post.equals("/other/qYActivity/cancelEnrollDetail")) return ok(cancel(server.signedIn(r), r.object()));
        if (post.equals("/library/book/judgeLogin")) return ok(judgeLogin(r.object()));
        if (post.equals("/library/book/authorization")) return ok(authorise(r.object()));
        if (post.equals("/library/book/Signin")) return ok(signIn(r));
        if (get.equals("/common/nuclein/getNucleinInfo")) return ok(byIdCard("nuclein", r.required("idCard")));
        if (get.equals("/common/nuclein/getVaccinesInfo")) return ok(byIdCard("vaccines", r.required("idCard")));
        if (get.equals("/third/cityCode/getMapMatterList")) return ok(data.get("mapMatters"));
        return null;
    }

    // ---- enterprise binding (read by ReplacementServer's enterprise list and user info) ----

    /** The user's bound enterprises (other parts read them here: ReplacementServer.enterprisePaths). */
    List<Object> enterprises(Map<String, Object> user) {
        return new ArrayList<>(bindings.getOrDefault(string(user.get("id")), List.of()));
    }

    /** The user info with the default enterprise's name and credit code, which come from the user's bindings only. */
    Map<String, Object> withEnterprise(Map<String, Object> info) {
        info.remove("enterpriseName");
        info.remove("cid");
        for (Map<String, Object> enterprise : bindings.getOrDefault(string(info.get("id")), List.of())) {
            if ("1".equals(enterprise.get("isDefault"))) {
                info.put("enterpriseName", enterprise.get("enterpriseName"));
                info.put("cid", enterprise.get("cid"));
            }
        }
        return info;
    }

    /**
     * Binds the enterprise whose legal person signed in with authCredentials (the sign-in mini program's token); the
     * first one bound is the default. Refused for an unknown token or an enterprise bound already.
     */
    private Object bind(Map<String, Object> user, Map<String, Object> body) {
        Map<String, Object> legal = legalPerson(string(body.get("authCredentials")));
        List<Map<String, Object>> mine = bindings.computeIfAbsent(string(user.get("id")), id -> new ArrayList<>());
        for (Map<String, Object> enterprise : mine) {
            if (enterprise.get("cid").equals(legal.get("cid"))) throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "该企业已关联");
        }
        Map<String, Object> enterprise = new LinkedHashMap<>(legal);
        enterprise.put("id", "e" + ++bound);
        enterprise.put("userId", user.get("id"));
        enterprise.put("isDefault", mine.isEmpty() ? "1" : "0");
        mine.add(enterprise);
        return enterprise;
    }

    /** type 1 deletes the bound enterprise id (the next one becomes the default when it was); type 2 makes it the default. */
    private Object operate(Map<String, Object> user, Map<String, Object> body) {
        List<Map<String, Object>> mine = bindings.getOrDefault(string(user.get("id")), new ArrayList<>());
        Map<String, Object> chosen = null;
        for (Map<String, Object> enterprise : mine) if (enterprise.get("id").equals(string(body.get("id")))) chosen = enterprise;
        if (chosen == null) throw new ReplacementServer.Refusal(RESULTEMPTY, "no bound enterprise " + body.get("id"));
        String type = string(body.get("type"));
        if ("1".equals(type)) {
            mine.remove(chosen);
            if ("1".equals(chosen.get("isDefault")) && !mine.isEmpty()) mine.get(0).put("isDefault", "1");
        } else if ("2".equals(type)) {
            for (Map<String, Object> enterprise : mine) enterprise.put("isDefault", enterprise == chosen ? "1" : "0");
        } else {
            throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "type must be 1 or 2");
        }
        return null;
    }

    /** The enterprise and legal person of a token of the legal person sign-in. */
    private Map<String, Object> legalPerson(String token) {
        Object legal = token == null ? null : object(data.get("legalAuthorisations")).get(token);
        if (legal == null) throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "授权凭证无效");
        return object(legal);
    }

    // ---- work, services, policies, appointments, appeals ----

    /** The enterprise's work (subjectCode, type 4), the policy ones only with is_policy=1, paged by page and rows. */
    private Object business(ReplacementServer.Request r) {
        if (!"4".equals(r.required("type"))) throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "type must be 4");
        List<Object> found = withField(list(data.get("business")), "creditcode", r.required("subjectCode"));
        if (r.query.get("is_policy") != null) found = withField(found, "is_policy", r.query.get("is_policy"));
        return page(found, new HashMap<>(r.query), "page", "rows");
    }

    private Object interpretations(Map<String, Object> body) {
        List<Object> found = list(data.get("policyInterpretations"));
        if (Boolean.TRUE.equals(body.get("valid"))) found = withField(found, "valid", "true");
        return page(found, body, "currentPage");
    }

    /** The appointments of userCardNo, of status when given, paged by page and size. */
    private Object appointments(Map<String, Object> body) {
        if (isEmpty(body.get("userCardNo"))) throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "userCardNo is required");
        List<Object> found = withField(list(data.get("appointments")), "userCardNo", string(body.get("userCardNo")));
        if (body.get("status") != null) found = withField(found, "status", string(body.get("status")));
        return page(found, body, "page", "size");
    }

    /** The appeals of businessId, of state ("1" in progress, "2" handled) when given, paged by pageNum. */
    private Object appeals(Map<String, Object> body) {
        if (isEmpty(body.get("businessId"))) throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "businessId is required");
        List<Object> found = withField(list(data.get("appeals")), "businessId", string(body.get("businessId")));
        if (!isEmpty(body.get("state"))) found = withField(found, "state", string(body.get("state")));
        return page(found, body, "pageNum");
    }

    /** An appeal as the 12345 system answers it: its type as text, its attachments as files, their names and paths joined by ",". */
    private static Map<String, Object> appealOf12345(Map<String, Object> appeal) {
        Map<String, Object> answer = new LinkedHashMap<>(appeal);
        answer.put("orderType", appeal.get("orderTypeDesc"));
        List<String> names = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        for (Object file : list(appeal.get("filePath"))) {
            names.add(string(object(file).get("fileName")));
            paths.add(string(object(file).get("url")));
        }
        answer.put("fileName", String.join(",", names));
        answer.put("filePath", String.join(",", paths));
        answer.put("files", appeal.get("filePath"));
        return answer;
    }

    /** isVip of the enterprise's credit code in the appeal system; -1 for one it doesn't know. */
    private Object userType(Map<String, Object> body) {
        if (isEmpty(body.get("enterpiseCode"))) throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "enterpiseCode is required");
        Object isVip = object(data.get("appealEnterprises")).get(string(body.get("enterpiseCode")));
        return Map.of("isVip", isVip == null ? -1L : isVip);
    }

    private Map<String, Object> find(String table, String field, String value) {
        List<Object> found = withField(list(data.get(table)), field, value);
        if (found.isEmpty()) throw new ReplacementServer.Refusal(RESULTEMPTY, "no " + field + " " + value);
        return object(found.get(0));
    }

    // ---- activities ----

    /** A page of activities with the user's enrolment status ("1" may enrol, "2" enrolled, "4" cancelled) and whether it is full. */
    Object withEnrolment(ReplacementServer.Request r, Map<String, Object> page) {
        Map<String, String> mine = Map.of();
        if (r.accessToken != null && server.tokens.containsKey(r.accessToken)) {
            mine = enrolments.getOrDefault(string(server.signedIn(r).get("id")), Map.of());
        }
        List<Object> activities = new ArrayList<>();
        for (Object item : list(page.get("list"))) {
            Map<String, Object> activity = new LinkedHashMap<>(object(item));
            activity.put("userActivityStatus", mine.getOrDefault(string(activity.get("id")), "1"));
            activity.put("enrollNumber", enrolled(string(activity.get("id"))));
            activity.put("enrollPlaceStatus", full(activity) ? 1 : 0);
            activities.add(activity);
        }
        page.put("list", activities);
        return page;
    }

    private Object enrol(Map<String, Object> user, Map<String, Object> body) {
        for (String name : new String[]{"activityId", "businessId", "socialCreditCode", "phone"}) {
            if (isEmpty(body.get(name))) throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, name + " is required");
        }
        Map<String, Object> activity = find("activities", "id", string(body.get("activityId")));
        Map<String, String> mine = enrolments.computeIfAbsent(string(user.get("id")), id -> new HashMap<>());
        if ("2".equals(mine.get(string(activity.get("id"))))) throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "您已报名该活动");
        if (!"1".equals(string(activity.get("activityStatus")))) throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "活动不在报名时间内");
        if (full(activity)) throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "活动名额已满");
        mine.put(string(activity.get("id")), "2");
        return null;
    }

    /** Cancels the user's enrolment; cancelReason 1 or 2, or 3 with otherReason. */
    private Object cancel(Map<String, Object> user, Map<String, Object> body) {
        String reason = string(body.get("cancelReason"));
        if (!"1".equals(reason) && !"2".equals(reason) && !("3".equals(reason) && !isEmpty(body.get("otherReason")))) {
            throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "请选择取消原因");
        }
        Map<String, String> mine = enrolments.getOrDefault(string(user.get("id")), new HashMap<>());
        if (!"2".equals(mine.get(string(body.get("activityId"))))) throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "您未报名该活动");
        mine.put(string(body.get("activityId")), "4");
        return null;
    }

    private int enrolled(String activityId) {
        int count = 0;
        for (Map<String, String> mine : enrolments.values()) if ("2".equals(mine.get(activityId))) count++;
        return count;
    }

    private boolean full(Map<String, Object> activity) {
        Object limit = activity.get("numberLimit");
        return limit != null && enrolled(string(activity.get("id"))) >= ReplacementServer.number(limit);
    }

    // ---- library ----

    /** The reader id linked to the identity card readerId; refused when none is. */
    private Object judgeLogin(Map<String, Object> body) {
        String rdid = readers.get(string(body.get("readerId")));
        if (rdid == null) throw new ReplacementServer.Refusal("1", "未授权");
        return rdid;
    }

    /** Links the reader registered with the identity card readerId; code 888 (log in) when there is none. */
    private Object authorise(Map<String, Object> body) {
        String idCard = string(body.get("readerId"));
        if (isEmpty(idCard)) throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "readerId is required");
        for (Object reader : list(data.get("readers"))) {
            if (idCard.equals(object(reader).get("idCard"))) {
                readers.put(idCard, string(object(reader).get("rdid")));
                return object(reader).get("rdid");
            }
        }
        throw new ReplacementServer.Refusal(LIBRARY_LOGIN, "未找到读者证，请登录");
    }

    /** The reader of readerId (a reader id) and password, linked to the signed-in user's identity card. */
    private Object signIn(ReplacementServer.Request r) {
        Map<String, Object> body = r.object();
        for (Object item : list(data.get("readers"))) {
            Map<String, Object> reader = object(item);
            if (reader.get("rdid").equals(body.get("readerId")) && reader.get("password").equals(body.get("password"))) {
                if (r.accessToken != null && server.tokens.containsKey(r.accessToken)) {
                    readers.put(string(server.signedIn(r).get("idCard")), string(reader.get("rdid")));
                }
                return Map.of("rdid", reader.get("rdid"));
            }
        }
        throw new ReplacementServer.Refusal(LOGINFAIL, "读者证号或密码错误");
    }

    // ---- city code extras and pushes ----

    private Object byIdCard(String table, String idCard) {
        Object found = object(data.get(table)).get(idCard);
        if (found == null) throw new ReplacementServer.Refusal(RESULTEMPTY, "no record of " + idCard);
        return found;
    }

    /** Marks the user's licence authorisation request answered (ReplacementServer has checked the answer). */
    Object answerLicence(Map<String, Object> user, Map<String, Object> body) {
        String serial = string(body.get("requestSerial"));
        if (withField(withField(list(data.get("licenceRequests")), "userId", string(user.get("id"))), "requestSerial", serial).isEmpty()) {
            throw new ReplacementServer.Refusal(RESULTEMPTY, "no licence request " + serial);
        }
        answered.add(serial);
        return null;
    }

    /** The prompts due to a user as socket events and their payloads, in the order pushed. */
    List<Object[]> prompts(String userId) {
        List<Object[]> prompts = new ArrayList<>();
        for (Object item : withField(list(data.get("licenceRequests")), "userId", userId)) {
            if (answered.contains(string(object(item).get("requestSerial")))) continue;
            Map<String, Object> request = new LinkedHashMap<>(object(item));
            request.put("ccUserId", "cc-" + request.remove("userId"));
            prompts.add(new Object[]{"licenceAuth", Json.write(ok(request))});
        }
        Map<String, String> status = server.sceneStatus.getOrDefault(userId, Map.of());
        Object asked = object(data.get("sceneRequests")).get(userId);
        for (Object item : list(server.cityCode.get("scenes"))) {
            String sceneId = string(object(item).get("sceneId"));
            if (asked != null && list(asked).contains(sceneId) && !"1".equals(status.getOrDefault(sceneId, string(object(item).get("status"))))) {
                prompts.add(new Object[]{"authCode", sceneId});
            }
        }
        for (Map<String, Object> user : users(userId)) {
            for (Object item : withField(withField(list(data.get("appointments")), "userCardNo", string(user.get("idCard"))), "status", "1")) {
                prompts.add(new Object[]{"uAMsg", Json.write(ok(ticket(object(item))))});
            }
        }
        return prompts;
    }

    private List<Map<String, Object>> users(String id) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Object user : withField(server.users, "id", id)) found.add(object(user));
        return found;
    }

    /** The take-a-number ticket of a booked appointment (TakeNumberBean with one row). */
    private static Map<String, Object> ticket(Map<String, Object> appointment) {
        String[] times = string(appointment.get("timeRange")).split("-");
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("deptName", appointment.get("deptName"));
        row.put("idNo", appointment.get("userCardNo"));
        row.put("phone", appointment.get("userPhone"));
        row.put("yydate", appointment.get("rDate"));
        row.put("yyno", appointment.get("queueNo"));
        row.put("yypername", appointment.get("userName"));
        row.put("yytimemin", times[0]);
        row.put("yytimemax", times[times.length - 1]);
        row.put("yyyw", appointment.get("projectName"));
        row.put("hallName", appointment.get("hallName"));
        row.put("hallCode", appointment.get("hallId"));
        return Map.of("message", "", "page", 1, "records", 1, "state", 0, "total", 1, "rows", List.of(row));
    }

    /** Starts the socket.io server on 127.0.0.1:port; each client connecting with ccUserId "cc-<user id>" or an identity card gets its prompts. */
    void startSocket(int port) {
        Configuration configuration = new Configuration();
        configuration.setHostname("127.0.0.1");
        configuration.setPort(port);
        socket = new SocketIOServer(configuration);
        socket.addConnectListener(this::connected);
        socket.start();
    }

    void stopSocket() {
        if (socket != null) socket.stop();
    }

    private void connected(SocketIOClient client) {
        String ccUserId = client.getHandshakeData().getSingleUrlParam("ccUserId");
        if (ccUserId == null) return;
        List<Object[]> prompts;
        synchronized (server) {
            prompts = ccUserId.startsWith("cc-") ? prompts(ccUserId.substring(3)) : server.minePaths.prompts(ccUserId);
        }
        for (Object[] prompt : prompts) client.sendEvent((String) prompt[0], prompt[1]);
    }
}
