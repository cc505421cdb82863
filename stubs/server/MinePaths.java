/*
 * Part of the replacement backend (see ReplacementServer): the paths of module_mine's authorisation code, queue, materials and work query.
 */
package server;

import static server.ReplacementServer.REQUEST_PARAM_INCORRECT;
import static server.ReplacementServer.RESULTEMPTY;
import static server.ReplacementServer.envelope;
import static server.ReplacementServer.isEmpty;
import static server.ReplacementServer.list;
import static server.ReplacementServer.object;
import static server.ReplacementServer.ok;
import static server.ReplacementServer.string;
import static server.ReplacementServer.withField;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MinePaths {

    /** Code of the code's licence lookup when the user has not set up the authorisation of that user type. */
    static final String NOT_AUTHORISED = "10000";
    /** Code of the lookup when the user authorised nothing: the window takes the materials by hand. */
    static final String NOTHING_AUTHORISED = "10001";

    private final ReplacementServer server;
    private final Map<String, Object> mine;
    /** Each user's authorisation by user type: authType, authTerm and authContent (licence codes joined by ","). */
    private final Map<String, Map<String, Object>> auths = new HashMap<>();
    /** The user and user type of each authorisation code handed out. */
    private final Map<String, String[]> codes = new HashMap<>();
    /** The codes whose materials the user has handed to the window. */
    private final Set<String> handed = new HashSet<>();
    /** Each user's business info (the postal address given) by user type. */
    private final Map<String, Map<String, Object>> businessInfo = new HashMap<>();
    /** The users who bound their housing fund account and their social security card. */
    private final Set<String> fundBound = new HashSet<>();
    private final Set<String> socialBound = new HashSet<>();

    MinePaths(ReplacementServer server, Path data, String base) throws IOException {
        this.server = server;
        this.mine = object(ReplacementServer.load(data, "mine.json", base));
    }

    /** Answers the envelope for a path of this part, or null for another path. */
    Object route(ReplacementServer.Request r) {
        String get = "GET".equals(r.method) ? r.path : "";
        String post = "POST".equals(r.method) ? r.path : "";
        if (get.equals("/user/apAuth/isAuth")) {
            return ok(auths.containsKey(key(r, userType(r.required("userType")))) ? "1" : "0");
        }
        if (get.equals("/user/apAuth/getUserAuthInfo")) return ok(authInfo(r, userType(r.required("userType"))));
        if (post.equals("/user/apAuth/addUserAuth")) return ok(addAuth(r, r.object()));
        if (get.equals("/user/apAuth/getUserBusinessInfo")) return ok(businessInfo(r, userType(r.required("userType"))));
        if (post.equals("/user/apAuth/auUserBusinessInfo")) return ok(saveBusinessInfo(r, r.object()));
        if (post.equals("/user/apAuth/getBusinessList")) return ok(businessList(r, string(r.object().get("businessState"))));
        if (get.equals("/user/apAuth/getBusinessDetails")) return ok(business(r, r.required("receiveNumber")));
        if (get.equals("/user/apAuth/getQueueInfo")) return ok(first(mineOf(r, "queue"), "no queue ticket"));
        if (get.equals("/user/obtainAuthQrCodeWithLabel")) return ok(code(r));
        if (get.equals("/user/obtainMatterAllowLicenseByAuthCode")) return codeLicense(r, userType(r.required("userType")), r.required("authCode"));
        if (post.equals("/user/getMaterialDetails")) return ok(materials(r, r.object()));
        if (post.equals("/user/pushItemChooseLicense")) return ok(push(r, r.object()));
        if (get.equals("/fund/account/bind")) return ok(bind(fundBound, r));
        if (get.equals("/job/bind")) return ok(bind(socialBound, r));
        return null;
    }

    private static String userType(String userType) {
        if (!"1".equals(userType) && !"2".equals(userType)) throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "userType must be 1 or 2");
        return userType;
    }

    private String key(ReplacementServer.Request r, String userType) {
        return string(server.signedIn(r).get("id")) + "/" + userType;
    }

    private List<Object> mineOf(ReplacementServer.Request r, String name) {
        return withField(list(mine.get(name)), "userId", string(server.signedIn(r).get("id")));
    }

    private static Object first(List<Object> items, String message) {
        if (items.isEmpty()) throw new ReplacementServer.Refusal(RESULTEMPTY, message);
        return items.get(0);
    }

    /** The licences of the user type, checked as the user's authorisation covers them, with its type and term ("0" before any). */
    private Map<String, Object> authInfo(ReplacementServer.Request r, String userType) {
        Map<String, Object> auth = auths.get(key(r, userType));
        List<String> content = auth == null ? List.of() : Arrays.asList(string(auth.get("authContent")).split(","));
        List<Object> licenses = new ArrayList<>();
        for (Object seed : list(object(mine.get("authLicenses")).get(userType))) {
            Map<String, Object> license = new LinkedHashMap<>(object(seed));
            String code = string(license.get("authCode"));
            license.put("checked", auth != null && ("1".equals(auth.get("authType")) || content.contains(code)) && !code.isEmpty());
            licenses.add(license);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("authName", "1".equals(userType) ? "个人码授权" : "企业码授权");
        info.put("authType", auth == null ? "0" : auth.get("authType"));
        info.put("authTerm", auth == null ? "0" : auth.get("authTerm"));
        info.put("elecLicense", licenses);
        return info;
    }

    /** authType 1 all, 2 part (authContent names at least one licence of the user type), 3 none; authTerm 1 three, 2 six months, 3 permanent. */
    private Object addAuth(ReplacementServer.Request r, Map<String, Object> body) {
        String userType = userType(string(body.get("userType")));
        String authType = string(body.get("authType"));
        String authTerm = string(body.get("authTerm"));
        if (!List.of("1", "2", "3").contains(authType) || !List.of("1", "2", "3").contains(authTerm)) {
            throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "请选择授权方式和授权期限");
        }
        String content = isEmpty(body.get("authContent")) ? "" : string(body.get("authContent"));
        if ("2".equals(authType)) {
            Set<String> known = new HashSet<>();
            for (Object license : list(object(mine.get("authLicenses")).get(userType))) known.add(string(object(license).get("authCode")));
            if (content.isEmpty() || !known.containsAll(Arrays.asList(content.split(",")))) {
                throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "请选择授权内容");
            }
        }
        Map<String, Object> auth = new LinkedHashMap<>();
        auth.put("authType", authType);
        auth.put("authTerm", authTerm);
        auth.put("authContent", content);
        auths.put(key(r, userType), auth);
        return null;
    }

    /** The user's name and id card (and the enterprise's for user type 2) with the postal address saved, if any. */
    private Map<String, Object> businessInfo(ReplacementServer.Request r, String userType) {
        Map<String, Object> user = server.signedIn(r);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userName", user.get("realName"));
        info.put("idCard", user.get("idCard"));
        if ("2".equals(userType)) {
            List<Object> enterprises = server.enterprisePaths.enterprises(user);
            Map<String, Object> enterprise = object(first(withField(enterprises, "isDefault", "1"), "no enterprise"));
            info.put("companyName", enterprise.get("enterpriseName"));
            info.put("enterpriseId", enterprise.get("cid"));
        }
        Map<String, Object> saved = businessInfo.get(key(r, userType));
        if (saved != null) info.putAll(saved);
        return info;
    }

    private Object saveBusinessInfo(ReplacementServer.Request r, Map<String, Object> body) {
        String userType = userType(string(body.get("userType")));
        Map<String, Object> saved = new LinkedHashMap<>();
        for (String field : List.of("comName", "comMobile", "postalAddress", "detailAddress")) {
            if (isEmpty(body.get(field))) throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, field + " is required");
            saved.put(field, string(body.get(field)));
        }
        saved.put("id", key(r, userType));
        businessInfo.put(key(r, userType), saved);
        return null;
    }

    /** The user's work in that state ("15" accepted, "109" issued), all of it for an empty state. */
    private List<Object> businessList(ReplacementServer.Request r, String state) {
        List<Object> business = mineOf(r, "business");
        return state.isEmpty() ? business : withField(business, "status", state);
    }

    private Object business(ReplacementServer.Request r, String receiveNumber) {
        return first(withField(mineOf(r, "business"), "receiveNumber", receiveNumber), "no such work");
    }

    /** A new authorisation code of the user type, for a face or sign-in check (channel and credentials); it replaces the user's last one. */
    private Map<String, Object> code(ReplacementServer.Request r) {
        String userType = userType(r.required("userType"));
        r.required("authChannel");
        r.required("authCredentials");
        Map<String, Object> user = server.signedIn(r);
        String id = string(user.get("id"));
        codes.values().removeIf(owner -> owner[0].equals(id) && owner[1].equals(userType));
        String code = "AC" + userType + ReplacementServer.md5(id + "/" + userType + "/" + System.nanoTime()).substring(0, 14);
        codes.put(code, new String[]{id, userType});
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("authCode", code);
        answer.put("name", "1".equals(userType) ? user.get("realName") : businessInfo(r, "2").get("companyName"));
        answer.put("licenseList", list(object(mine.get("codeLicenses")).get(userType)));
        return answer;
    }

    /**
     * The matter that the window opened for the code, with the materials the user's authorisation lets it take:
     * code 10000 when the user has not authorised that code, 10001 when the authorisation takes nothing.
     */
    private Object codeLicense(ReplacementServer.Request r, String userType, String authCode) {
        String[] owner = codes.get(authCode);
        String id = string(server.signedIn(r).get("id"));
        if (owner == null || !owner[0].equals(id) || !owner[1].equals(userType)) {
            throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "授权码无效");
        }
        Map<String, Object> auth = auths.get(key(r, userType));
        if (auth == null) return envelope(NOT_AUTHORISED, "未授权", null);
        if ("3".equals(auth.get("authType"))) return envelope(NOTHING_AUTHORISED, "未授权电子证照", null);
        return ok(object(mine.get("matters")).get(userType));
    }

    /**
     * The code screen's socket messages due to the user of an identity card: "2" (the window asks for the materials
     * of an authorised code's matter) until they are handed, "3" (the window has given a queue ticket).
     */
    List<Object[]> prompts(String idCard) {
        List<Object[]> prompts = new ArrayList<>();
        for (Object user : withField(server.users, "idCard", idCard)) {
            String id = string(object(user).get("id"));
            codes.forEach((code, owner) -> {
                if (owner[0].equals(id) && auths.containsKey(id + "/" + owner[1]) && !handed.contains(code)) prompts.add(new Object[]{"message", "2"});
            });
            if (!withField(list(mine.get("queue")), "userId", id).isEmpty()) prompts.add(new Object[]{"message", "3"});
        }
        return prompts;
    }

    /** The user's uploaded files of one material of a matter. */
    private List<Object> materials(ReplacementServer.Request r, Map<String, Object> body) {
        if (isEmpty(body.get("clientSerialNumber")) || isEmpty(body.get("materialCode"))) {
            throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "clientSerialNumber and materialCode are required");
        }
        List<Object> found = withField(mineOf(r, "materials"), "serviceId", string(body.get("clientSerialNumber")));
        return withField(found, "materialCode", string(body.get("materialCode")));
    }

    /**
     * Hands the chosen files to the window: "1" when every material of the list has a file of the user's, "0" when
     * the list is empty (the window takes them by hand).
     */
    private String push(ReplacementServer.Request r, Map<String, Object> body) {
        String serial = string(body.get("clientSerialNumber"));
        if (serial.isEmpty()) throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "clientSerialNumber is required");
        List<Object> files = withField(mineOf(r, "materials"), "serviceId", serial);
        List<Object> chosen = body.get("materialList") == null ? List.of() : list(body.get("materialList"));
        for (Object material : chosen) {
            if (withField(files, "fileId", string(object(material).get("fileId"))).isEmpty()) {
                throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "no such file: " + object(material).get("fileId"));
            }
        }
        codes.forEach((code, owner) -> {
            if (owner[0].equals(server.signedIn(r).get("id"))) handed.add(code);
        });
        return chosen.isEmpty() ? "0" : "1";
    }

    /** Binds the user's account once; binding it again is refused. */
    private Object bind(Set<String> bound, ReplacementServer.Request r) {
        if (!bound.add(string(server.signedIn(r).get("id")))) throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "已关联");
        return null;
    }
}
