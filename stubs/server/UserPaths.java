/*
 * Part of the replacement backend (see ReplacementServer): the paths of login, user, identity, profile, addresses, licences, proofs, affairs, wallet and matters.
 * The identity services (face check, national electronic ID, signature sign-in) are stand-ins: they hand out tokens that
 * this server knows again, and the identity they prove is the one the user gave, checked by checkIdCard.
 */
package server;

import static server.ReplacementServer.RESULTEMPTY;
import static server.ReplacementServer.SMS_FAIL;
import static server.ReplacementServer.envelope;
import static server.ReplacementServer.isEmpty;
import static server.ReplacementServer.list;
import static server.ReplacementServer.md5;
import static server.ReplacementServer.object;
import static server.ReplacementServer.ok;
import static server.ReplacementServer.page;
import static server.ReplacementServer.string;
import static server.ReplacementServer.withField;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import server.ReplacementServer.Refusal;

final class UserPaths {

    private static final String REFUSED = ReplacementServer.REQUEST_PARAM_INCORRECT;
    /** checkIdCard's answers: the identity is free to verify, or another account holds it already. */
    private static final String ID_FREE = "200002";
    private static final String ID_HELD = "200005";
    /** userChange's answer when the user has changed the phone three times today. */
    private static final String TOO_MANY_CHANGES = "200016";
    private static final int CHANGES_A_DAY = 3;
    /** getElePicLicenseSingle's answer when the licence is no longer issued. */
    private static final String LICENCE_GONE = "-1";
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String PASSWORD_RULE = "(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,20}";
    private static final String PHONE_RULE = "1\\d{10}";

    private final ReplacementServer server;
    private final String base;
    private final List<Object> regions;
    private final List<Object> addresses;
    private final List<Object> catalog;
    private final List<Object> licences;
    private final List<Object> proofs;
    private final List<Object> applications;
    private final List<Object> personalMatters;
    private final List<Object> matterLib;
    private final Map<String, Object> wallets;
    /** licenseCode of each licence bound to its holder's account. */
    private final Set<String> bound = new HashSet<>();
    /** Face check and national electronic ID tokens handed out, with the id of the user signed in then ("" for none). */
    final Map<String, String> identityTokens = new HashMap<>();
    /** The name and ID number that each user last passed checkIdCard with, waiting for realName. */
    private final Map<String, String[]> checkedIds = new HashMap<>();
    /** Uploaded files by their path under /files/. */
    private final Map<String, byte[]> files = new HashMap<>();
    /** The phone bound to each third-party login, by type and voucher. */
    final Map<String, String> thirdPartyPhones = new HashMap<>();
    private final List<Object> feedback = new ArrayList<>();
    /** The number of phone changes of each user on each day, by user id and date. */
    private final Map<String, Integer> phoneChanges = new HashMap<>();
    private int nextId;

    UserPaths(ReplacementServer server, Path data, String base) throws IOException {
        this.server = server;
        this.base = base;
        Map<String, Object> seed = object(ReplacementServer.load(data, "personal.json", base));
        regions = list(seed.get("regions"));
        addresses = list(seed.get("addresses"));
        catalog = list(seed.get("licenceCatalog"));
        licences = list(seed.get("licences"));
        proofs = list(seed.get("proofs"));
        applications = list(seed.get("applications"));
        personalMatters = list(seed.get("personalMatters"));
        matterLib = list(seed.get("matterLib"));
        wallets = object(seed.get("wallets"));
        for (Object licence : licences) {
            if (Boolean.TRUE.equals(object(licence).get("bound"))) bound.add(string(object(licence).get("licenseCode")));
        }
    }

    /** Answers the envelope for a path of this part, or null for another path. */
    Object route(ReplacementServer.Request r) {
        switch (r.method + " " + r.path) {
            case "POST /user/login/bindMobile": return ok(bindMobile(r.object()));
            case "POST /user/login/sign": return ok(signLogin(r.object()));
            case "POST /user/auth/checkIdCard": return checkIdCard(server.signedIn(r), r.object());
            case "POST /user/auth/realName": return ok(realName(server.signedIn(r), r.accessToken, r.object()));
            case "POST /user/auth/realNameBindMobile": return ok(realNameBindMobile(server.signedIn(r), r.object()));
            case "POST /user/policeCertification/authReq": return ok(faceCheck(r));
            case "GET /user/userAuthData/portrait": return ok(portrait(r.required("certToken")));
            case "GET /user/countryElectronicsLicence/getjwttoken": return ok(jwt());
            case "POST /user/countryElectronicsLicence/getAccessToken": return ok(ctidToken(r));
            case "POST /user/countryElectronicsLicence/getuserinfo": return ok(ctidUser(string(r.object().get("accessToken"))));
            case "GET /user/getYxqUserInfo":
                r.required("token");
                return ok(authUserInfo(server.signedIn(r), null));
            case "GET /third/auth/getCustToken": return ok(userToken(server.signedIn(r), "cust-" + r.required("type")));
            case "GET /insurance/electronicCard/getSdkUrlParams": return ok("sign=" + md5(UUID.randomUUID() + r.query.toString()));
            case "GET /user/info/getAgeToken": return ok(userToken(server.signedIn(r), "age"));
            case "POST /user/common/uploadFile":
                server.signedIn(r);
                return ok(upload(r.bytes));
            case "POST /user/info/update": return ok(updateInfo(server.signedIn(r), r.object()));
            case "POST /user/modifyPassword": return ok(modifyPassword(r.object()));
            case "POST /user/userChange":
                if ("2".equals(r.object().get("businessType"))) return ok(unbindRealName(server.signedIn(r), r.object()));
                return changePhone(server.signedIn(r), r.object());
            case "GET /user/logOutUser": return ok(deleteAccount(server.signedIn(r), r.required("id")));
            case "POST /user/feedback/putFeedback": return ok(putFeedback(server.signedIn(r), r.object()));
            case "GET /user/address/list": return ok(addressesOf(server.signedIn(r)));
            case "GET /user/address/getOne": return ok(address(server.signedIn(r), r.required("id")));
            case "POST /user/address/add": return ok(saveAddress(server.signedIn(r), r.object(), true));
            case "POST /user/address/save": return ok(saveAddress(server.signedIn(r), r.object(), false));
            case "GET /user/address/delete":
                addresses.remove(address(server.signedIn(r), r.required("id")));
                return ok(null);
            case "GET /other/pca/getProvinceCityArea": return ok(regions);
            case "GET /other/elicense/licenseWarn": return ok(licenceCount(server.signedIn(r)));
            case "POST /other/elicense/getLicenseList": return ok(boundLicences(server.signedIn(r), kind(r.required("enterpriseOrPersonal"))));
            case "GET /other/elicense/getMyLicenseList": return ok(unboundLicences(server.signedIn(r)));
            case "GET /other/elicense/getAllLicense": return ok(withField(catalog, "isMechanism", kind(r.required("type"))));
            case "POST /other/elicense/addMoreLicense": return ok(bindMore(server.signedIn(r), r.json()));
            case "POST /other/elicense/getElePicLicenseSingle": return bindSingle(server.signedIn(r), r.object());
            case "POST /other/elicense/getElePicLicenseListForCredential": return ok(bindByCredential(server.signedIn(r), r.object()));
            case "GET /other/elicense/elePicUnBundling": return ok(unbind(server.signedIn(r), r.required("licenseCode"), kind(r.required("enterpriseOrPersonal"))));
            case "GET /other/elicense/getDriverCode": return ok(licenceCode(driverLicence(server.signedIn(r))));
            case "GET /other/elicense/getVehicleCode": return ok(licenceCode(vehicleLicence(server.signedIn(r), r.required("hphm"), r.required("hpzl"))));
            case "GET /common/myProve/getProveCount": return ok(proofCount(server.signedIn(r)));
            case "POST /common/myProve/getProveList": return ok(proofList(server.signedIn(r), r.object()));
            case "POST /common/myProcessing/statusCount": return ok(workCount(server.signedIn(r)));
            case "POST /common/myProcessing/list": return ok(workList(server.signedIn(r), r.object()));
            case "GET /common/myProcessing/detail": return ok(find(mine(applications, server.signedIn(r)), "rowKey", r.required("rowKey"), "办件不存在"));
            case "POST /tag/tagInfo/queryPersonalMatter": return ok(personalMatters(server.signedIn(r), r.object()));
            case "GET /third/bestpay/queryWalletEntrance": return ok(wallet(server.signedIn(r), r.required("operationLocation")));
            case "GET /webplatform/matterLibV2/getByMatterCode": return ok(matterRoute(r.required("matterCode")));
            case "GET /webplatform/matterLibV2/getMatterById": return ok(find(matterLib, "id", r.required("matterId"), "事项不存在"));
            default: return null;
        }
    }

    /** A file uploaded to /user/common/uploadFile, by the path of its URL, or null. */
    byte[] file(String path) {
        return files.get(path);
    }

    // ---- login ----

    /** Binds the phone, proved by its SMS code, to a third-party login (type and voucher). */
    private Object bindMobile(Map<String, Object> body) {
        String phone = string(body.get("phone"));
        if (phone == null || !phone.matches(PHONE_RULE)) throw new Refusal(REFUSED, "手机号码格式不正确");
        if (isEmpty(body.get("type")) || isEmpty(body.get("voucher"))) throw new Refusal(REFUSED, "第三方登录凭证不能为空");
        useSmsCode(phone, string(body.get("code")));
        if (userByPhone(phone) == null) throw new Refusal(ReplacementServer.LOGINFAIL, "该手机号未注册");
        thirdPartyPhones.put(body.get("type") + ":" + body.get("voucher"), phone);
        return null;
    }

    /**
     * Signature sign-in: the signing service's user, by real name (its ID number and phone come encrypted for the
     * service, which this stand-in does not read), gets a new access token.
     */
    private Object signLogin(Map<String, Object> body) {
        if (isEmpty(body.get("idCard")) || isEmpty(body.get("phone"))) throw new Refusal(REFUSED, "签章用户信息不完整");
        for (Object item : server.users) {
            Map<String, Object> user = object(item);
            if (isCertified(user) && string(user.get("realName")).equals(body.get("realName"))) return tokenModel(user, newToken(user));
        }
        throw new Refusal(ReplacementServer.LOGINFAIL, "该用户未注册");
    }

    /**
     * Checks the name and ID number (18 characters with the check digit of GB 11643) and keeps them for realName:
     * code 200002 when no other account is verified with that number, 200005 when one is under the same name.
     */
    private Object checkIdCard(Map<String, Object> user, Map<String, Object> body) {
        String name = string(body.get("name"));
        String idCard = string(body.get("idCard"));
        if (isEmpty(name)) throw new Refusal(REFUSED, "请输入姓名");
        if (!validId(idCard)) throw new Refusal(REFUSED, "证件号码不正确");
        Map<String, Object> holder = holderOf(idCard, user);
        if (holder != null && !name.equals(holder.get("realName"))) throw new Refusal(REFUSED, "姓名与证件号码不一致");
        checkedIds.put(string(user.get("id")), new String[]{name, idCard});
        return holder == null ? envelope(ID_FREE, "校验通过", null) : envelope(ID_HELD, "当前证件已实名，是否将当前手机绑定已实名信息", null);
    }

    /** Verifies the user with the identity checked last, proved by the token of a face check (type 1) or of the signature service (type 2). */
    private Object realName(Map<String, Object> user, String accessToken, Map<String, Object> body) {
        String[] identity = provedIdentity(user, body);
        if (holderOf(identity[1], user) != null) throw new Refusal(ID_HELD, "当前证件已实名，是否将当前手机绑定已实名信息");
        user.put("realName", identity[0]);
        for (String field : new String[]{"idCard", "cid"}) user.put(field, identity[1]);
        for (String field : new String[]{"idType", "cidType"}) user.put(field, "66");
        user.put("isCertify", 1L);
        user.put("level", "L2");
        user.put("gender", Integer.parseInt(identity[1].substring(16, 17)) % 2 == 1 ? "1" : "2");
        user.put("birthDate", birthDate(identity[1]).toString());
        user.put("nation", "CHN");
        checkedIds.remove(string(user.get("id")));
        return authUserInfo(user, tokenModel(user, accessToken));
    }

    /** Moves the user's phone to the account already verified with the identity checked last; the user's own account goes. */
    private Object realNameBindMobile(Map<String, Object> user, Map<String, Object> body) {
        if (!Boolean.TRUE.equals(body.get("modifyPhone"))) throw new Refusal(REFUSED, "modifyPhone must be true");
        String[] identity = provedIdentity(user, body);
        Map<String, Object> holder = holderOf(identity[1], user);
        if (holder == null) throw new Refusal(REFUSED, "该证件尚未实名，无需换绑");
        String phone = string(user.get("phone"));
        removeAccount(user);
        holder.put("phone", phone);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("tokenModel", tokenModel(holder, newToken(holder)));
        return answer;
    }

    private String[] provedIdentity(Map<String, Object> user, Map<String, Object> body) {
        String type = string(body.get("type"));
        String token = string(body.get("thirdAuthToken"));
        if (isEmpty(token) || !"1".equals(type) && !"2".equals(type)) throw new Refusal(REFUSED, "认证凭证不能为空");
        if ("1".equals(type) && !identityTokens.containsKey(token)) throw new Refusal(REFUSED, "人脸认证凭证无效");
        String[] identity = checkedIds.get(string(user.get("id")));
        if (identity == null) throw new Refusal(REFUSED, "请先校验证件信息");
        return identity;
    }

    // ---- identity ----

    /** A face check request: mode 66 for a resident identity card, 146 with the document of niaIdInfo. */
    private Object faceCheck(ReplacementServer.Request r) {
        Map<String, Object> body = r.object();
        String authType = string(body.get("authType"));
        long mode = (long) ReplacementServer.number(body.get("mode"));
        if ("NiaSdkRegular".equals(authType) && mode == 146) {
            Object info = body.get("niaIdInfo");
            if (!(info instanceof Map) || isEmpty(object(info).get("name")) || isEmpty(object(info).get("idNumber"))) {
                throw new Refusal(REFUSED, "请填写证件信息");
            }
        } else if (!"SdkRegular".equals(authType) || mode != 66) {
            throw new Refusal(REFUSED, "不支持的认证方式");
        }
        String certToken = identityToken(r);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("certToken", certToken);
        answer.put("certTokenSignature", md5(certToken + base));
        return answer;
    }

    /** The face image of a face check, as a URL served under /files. */
    private Object portrait(String certToken) {
        if (!identityTokens.containsKey(certToken)) throw new Refusal(REFUSED, "认证凭证无效");
        return base + "/files/portrait-" + md5(certToken) + ".png";
    }

    private static Object jwt() {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        String payload = "{\"iat\":" + System.currentTimeMillis() / 1000 + ",\"jti\":\"" + UUID.randomUUID() + "\"}";
        return encoder.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + "." + md5(payload);
    }

    /** Exchanges the national electronic ID's code for an access token of the user signed in. */
    private Object ctidToken(ReplacementServer.Request r) {
        if (isEmpty(r.object().get("code"))) throw new Refusal(REFUSED, "code is required");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("accessToken", identityToken(r));
        answer.put("expiresIn", 7200);
        answer.put("refreshToken", UUID.randomUUID().toString());
        answer.put("scope", "userinfo");
        answer.put("tokenType", "bearer");
        return answer;
    }

    private Object ctidUser(String accessToken) {
        Map<String, Object> user = accessToken == null ? null : userById(identityTokens.get(accessToken));
        if (user == null || !isCertified(user)) throw new Refusal(REFUSED, "accessToken无效");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("gid", user.get("gid"));
        answer.put("name", user.get("realName"));
        answer.put("cid", user.get("idCard"));
        answer.put("cidBeginDate", birthDate(string(user.get("idCard"))).toString());
        answer.put("cidEndDate", user.get("expiryDate"));
        return answer;
    }

    private String identityToken(ReplacementServer.Request r) {
        String token = UUID.randomUUID().toString();
        String userId = "";
        try {
            userId = string(server.signedIn(r).get("id"));
        } catch (Refusal signedOut) {
            // a face check or national ID sign-in before login
        }
        identityTokens.put(token, userId);
        return token;
    }

    private static Object userToken(Map<String, Object> user, String kind) {
        return md5(kind + ":" + user.get("id") + ":" + System.nanoTime());
    }

    // ---- profile ----

    /** Keeps the file of the multipart body's first part and answers its URL under /files. */
    private Object upload(byte[] body) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int lineEnd = text.indexOf("\r\n");
        int headerEnd = text.indexOf("\r\n\r\n");
        if (!text.startsWith("--") || lineEnd < 0 || headerEnd < 0) throw new Refusal(REFUSED, "请选择要上传的文件");
        String boundary = text.substring(0, lineEnd);
        int end = text.indexOf("\r\n" + boundary, headerEnd);
        java.util.regex.Matcher name = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(text.substring(0, headerEnd));
        if (end <= headerEnd + 4 || !name.find()) throw new Refusal(REFUSED, "请选择要上传的文件");
        String path = "/files/upload-" + (++nextId) + "-" + name.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(path, Arrays.copyOfRange(body, headerEnd + 4, end));
        return base + path;
    }

    /** The nickname and photo; a field left out stays as it is. */
    private Object updateInfo(Map<String, Object> user, Map<String, Object> body) {
        Object name = body.get("name");
        Object photoUrl = body.get("photoUrl");
        if (name == null && photoUrl == null) throw new Refusal(REFUSED, "没有要修改的信息");
        if (name != null && (string(name).trim().isEmpty() || string(name).trim().length() > 20)) throw new Refusal(REFUSED, "昵称须为1-20个字");
        if (photoUrl != null && isEmpty(photoUrl)) throw new Refusal(REFUSED, "头像地址不能为空");
        if (name != null) user.put("name", string(name).trim());
        if (photoUrl != null) user.put("photoUrl", photoUrl);
        return null;
    }

    /** A new password of 8 to 20 letters and digits, both present, for the phone proved by its SMS code. */
    private Object modifyPassword(Map<String, Object> body) {
        String phone = string(body.get("phone"));
        String password = string(body.get("newPassword"));
        Map<String, Object> user = userByPhone(phone);
        if (user == null) throw new Refusal(REFUSED, "该手机号未注册");
        if (password == null || !password.matches(PASSWORD_RULE)) throw new Refusal(REFUSED, "密码须为8-20位字母和数字组合");
        useSmsCode(phone, string(body.get("shortCode")));
        user.put("password", password);
        return null;
    }

    /** Moves the account to newPhone, proved by its SMS code, three times a day at most; the sessions of the old phone end. */
    private Object changePhone(Map<String, Object> user, Map<String, Object> body) {
        String newPhone = string(body.get("newPhone"));
        String oldPhone = string(user.get("phone"));
        if (newPhone == null || !newPhone.matches(PHONE_RULE)) throw new Refusal(REFUSED, "手机号码格式不正确");
        if (!oldPhone.equals(body.get("oldPhone"))) throw new Refusal(REFUSED, "原手机号不正确");
        String today = user.get("id") + "@" + LocalDate.now();
        if (phoneChanges.getOrDefault(today, 0) >= CHANGES_A_DAY) return envelope(TOO_MANY_CHANGES, "每日最多更换3次手机号", null);
        if (userByPhone(newPhone) != null) throw new Refusal(REFUSED, "该手机号已绑定其他账号");
        useSmsCode(newPhone, string(body.get("msgAuthCode")));
        phoneChanges.merge(today, 1, Integer::sum);
        user.put("phone", newPhone);
        server.tokens.values().removeIf(oldPhone::equals);
        return ok(null);
    }

    /**
     * Removes the user's real-name identity (businessType "2"), proved by the user's face check (its certToken) or the
     * SMS code sent to the user's phone; the account is no longer verified.
     */
    private Object unbindRealName(Map<String, Object> user, Map<String, Object> body) {
        if (!isCertified(user) || !string(user.get("idCard")).equals(body.get("idCard"))) throw new Refusal(REFUSED, "证件号码不正确");
        if (!string(user.get("phone")).equals(body.get("oldPhone"))) throw new Refusal(REFUSED, "原手机号不正确");
        boolean faceChecked = string(user.get("id")).equals(identityTokens.get(string(body.get("certToken"))));
        if (!faceChecked) useSmsCode(string(user.get("phone")), string(body.get("msgAuthCode")));
        for (String field : new String[]{"realName", "idCard", "cid", "idType", "cidType", "birthDate", "expiryDate"}) user.put(field, "");
        user.put("isCertify", 0L);
        user.put("level", "L1");
        return null;
    }

    /** Deletes the user's own account: it can no longer log in, and its sessions end. */
    private Object deleteAccount(Map<String, Object> user, String id) {
        if (!id.equals(string(user.get("id")))) throw new Refusal(REFUSED, "只能注销本人账号");
        removeAccount(user);
        addresses.removeAll(mine(addresses, user));
        return null;
    }

    private void removeAccount(Map<String, Object> user) {
        server.users.remove(user);
        server.tokens.values().removeIf(string(user.get("phone"))::equals);
    }

    private Object putFeedback(Map<String, Object> user, Map<String, Object> body) {
        String content = string(body.get("content"));
        if (content == null || content.trim().isEmpty()) throw new Refusal(REFUSED, "请输入反馈内容");
        if (content.length() > 500) throw new Refusal(REFUSED, "反馈内容不能超过500字");
        Map<String, Object> entry = new LinkedHashMap<>(body);
        entry.put("userId", user.get("id"));
        entry.put("time", LocalDateTime.now().toString());
        feedback.add(entry);
        return null;
    }

    // ---- addresses ----

    /** The user's addresses, the default one first. */
    private Object addressesOf(Map<String, Object> user) {
        List<Object> found = mine(addresses, user);
        found.sort((a, b) -> string(object(b).get("isDefault")).compareTo(string(object(a).get("isDefault"))));
        return found;
    }

    private Map<String, Object> address(Map<String, Object> user, String id) {
        return find(mine(addresses, user), "id", id, "地址不存在");
    }

    /** Adds an address, or saves the user's address of the body's id; a new default one ends the old default. */
    private Object saveAddress(Map<String, Object> user, Map<String, Object> body, boolean add) {
        if (isEmpty(body.get("name"))) throw new Refusal(REFUSED, "请输入收件人姓名");
        if (!string(body.get("phone") == null ? "" : body.get("phone")).matches(PHONE_RULE)) throw new Refusal(REFUSED, "请输入正确的手机号码");
        if (isEmpty(body.get("address"))) throw new Refusal(REFUSED, "请选择所在地区");
        if (isEmpty(body.get("completeAddr"))) throw new Refusal(REFUSED, "请输入详细地址");
        if (!isEmpty(body.get("postalCode")) && !string(body.get("postalCode")).matches("\\d{6}")) throw new Refusal(REFUSED, "邮政编码为6位数字");
        if (!isEmpty(body.get("provinceId")) && !inRegions(regions, body, "provinceId", "cityId", "areaId")) throw new Refusal(REFUSED, "所在地区不正确");
        Map<String, Object> address = add ? new LinkedHashMap<>() : address(user, string(body.get("id")));
        if ("1".equals(body.get("isDefault"))) for (Object other : mine(addresses, user)) object(other).put("isDefault", "0");
        address.putAll(body);
        address.put("userId", user.get("id"));
        if (add) {
            address.put("id", "a" + user.get("id") + "-" + (++nextId));
            addresses.add(address);
        }
        return null;
    }

    /** Whether the codes named lie one under the other in the region tree (the first level given, the rest optional). */
    private static boolean inRegions(List<Object> level, Map<String, Object> body, String... names) {
        if (names.length == 0 || isEmpty(body.get(names[0]))) return true;
        for (Object item : level) {
            Map<String, Object> region = object(item);
            if (string(body.get(names[0])).equals(region.get("code"))) {
                List<Object> children = region.get("children") == null ? List.of() : list(region.get("children"));
                return inRegions(children, body, Arrays.copyOfRange(names, 1, names.length));
            }
        }
        return false;
    }

    // ---- licences ----

    /** The licences issued to the user: personal ones to the ID number, enterprise ones to the user's enterprises. */
    private List<Map<String, Object>> issued(Map<String, Object> user) {
        Set<String> holders = new HashSet<>();
        if (!isEmpty(user.get("idCard"))) holders.add(string(user.get("idCard")));
        for (Object e : server.enterprisePaths.enterprises(user)) holders.add(string(object(e).get("cid")));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Object item : licences) {
            Map<String, Object> licence = object(item);
            if (holders.contains(string(licence.get("holderIdentityNum")))) found.add(licence);
        }
        return found;
    }

    /** A licence as the app reads it: licenseWarnStatus "9" expired, "1" expiring within 90 days, "0" else. */
    private Map<String, Object> shown(Map<String, Object> licence) {
        Map<String, Object> copy = new LinkedHashMap<>(licence);
        copy.remove("bound");
        String expiry = string(licence.get("expiryDate"));
        LocalDate today = LocalDate.now();
        String warn = "0";
        if (!isEmpty(expiry) && LocalDate.parse(expiry).isBefore(today)) warn = "9";
        else if (!isEmpty(expiry) && LocalDate.parse(expiry).isBefore(today.plusDays(90))) warn = "1";
        copy.put("licenseWarnStatus", warn);
        copy.put("unbind", !bound.contains(string(licence.get("licenseCode"))));
        return copy;
    }

    private List<Object> boundLicences(Map<String, Object> user, String kind) {
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> licence : issued(user)) {
            if (bound.contains(string(licence.get("licenseCode"))) && (kind == null || kind.equals(licence.get("enterpriseOrPersonal")))) found.add(shown(licence));
        }
        return found;
    }

    private List<Object> unboundLicences(Map<String, Object> user) {
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> licence : issued(user)) if (!bound.contains(string(licence.get("licenseCode")))) found.add(shown(licence));
        return found;
    }

    private static String kind(String value) {
        if (!"0".equals(value) && !"1".equals(value)) throw new Refusal(REFUSED, "类型须为0(个人)或1(企业)");
        return value;
    }

    private Object licenceCount(Map<String, Object> user) {
        int expired = 0;
        int expiring = 0;
        int lost = 0;
        List<Object> mine = boundLicences(user, null);
        for (Object licence : mine) {
            String warn = string(object(licence).get("licenseWarnStatus"));
            if ("9".equals(warn)) expired++;
            else if ("1".equals(warn)) expiring++;
            else if (!"正常".equals(object(licence).get("licenseStatus"))) lost++;
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("expiredCount", expired);
        answer.put("licenseCount", mine.size());
        answer.put("loseEfficacyCount", lost);
        answer.put("soonExpireCount", expiring);
        answer.put("tipMsg", expired + expiring == 0 ? "" : "您有" + expired + "本证照已过期，" + expiring + "本证照即将过期");
        return answer;
    }

    /** Binds the licences of the body's list, each of which must be issued to the user. */
    private Object bindMore(Map<String, Object> user, Object body) {
        if (!(body instanceof List) || list(body).isEmpty()) throw new Refusal(REFUSED, "请选择要绑定的证照");
        List<String> codes = new ArrayList<>();
        for (Object item : list(body)) {
            String code = item instanceof Map ? string(object(item).get("licenseCode")) : null;
            if (code == null || withField(new ArrayList<Object>(issued(user)), "licenseCode", code).isEmpty()) throw new Refusal(REFUSED, "证照不属于当前用户");
            codes.add(code);
        }
        bound.addAll(codes);
        return null;
    }

    /**
     * Binds one licence of the user and answers it: by licenseOnlyCode (its licenseCode), else by licenseCode (its
     * catalogue code), else by licenseType (its name). Code -1 when the user holds no such licence (any more).
     */
    private Object bindSingle(Map<String, Object> user, Map<String, Object> body) {
        String code = string(body.get("licenseOnlyCode"));
        String catalogCode = string(body.get("licenseCode"));
        String name = string(body.get("licenseType"));
        if (isEmpty(code) && isEmpty(catalogCode) && isEmpty(name)) throw new Refusal(REFUSED, "licenseOnlyCode, licenseCode or licenseType is required");
        for (Map<String, Object> licence : issued(user)) {
            if (!isEmpty(code) ? code.equals(licence.get("licenseCode"))
                    : !isEmpty(catalogCode) ? catalogCode.equals(licence.get("licenseCatalogCode")) : name.equals(licence.get("name"))) {
                bound.add(string(licence.get("licenseCode")));
                return ok(shown(licence));
            }
        }
        return envelope(LICENCE_GONE, "未查询到该证照", null);
    }

    /** Binds the user's personal licences on a credential of the identity services handed to this user. */
    private Object bindByCredential(Map<String, Object> user, Map<String, Object> body) {
        String credential = string(body.get("credential"));
        if (credential == null || !string(user.get("id")).equals(identityTokens.get(credential))) throw new Refusal(REFUSED, "证照授权凭证无效");
        for (Map<String, Object> licence : issued(user)) if ("0".equals(licence.get("enterpriseOrPersonal"))) bound.add(string(licence.get("licenseCode")));
        return null;
    }

    /** Unbinds the user's bound licence of that catalog code (or licence code) and kind. */
    private Object unbind(Map<String, Object> user, String code, String kind) {
        for (Object item : boundLicences(user, kind)) {
            Map<String, Object> licence = object(item);
            if (code.equals(licence.get("licenseCatalogCode")) || code.equals(licence.get("licenseCode"))) {
                bound.remove(string(licence.get("licenseCode")));
                return null;
            }
        }
        throw new Refusal(REFUSED, "该证照未绑定");
    }

    private Map<String, Object> driverLicence(Map<String, Object> user) {
        for (Object licence : boundLicences(user, "0")) if ("100000003".equals(object(licence).get("licenseCatalogCode"))) return object(licence);
        throw new Refusal(REFUSED, "未绑定驾驶证");
    }

    private Map<String, Object> vehicleLicence(Map<String, Object> user, String hphm, String hpzl) {
        for (Object item : boundLicences(user, "0")) {
            Map<String, Object> licence = object(item);
            if ("100000004".equals(licence.get("licenseCatalogCode")) && hphm.equals(licence.get("hphm")) && hpzl.equals(licence.get("hpzl"))) return licence;
        }
        throw new Refusal(REFUSED, "未绑定该车辆的行驶证");
    }

    /** A QR content for the licence, valid for five minutes from now and signed. */
    private static Object licenceCode(Map<String, Object> licence) {
        String content = licence.get("licenseCode") + "|" + (System.currentTimeMillis() / 1000 + 300);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("qrCode", content + "|" + md5(content));
        return answer;
    }

    // ---- proofs, affairs, wallet, matters ----

    /** Proof statuses: "0" to process, "1" in review, "2" refused, "9" issued. */
    private Object proofCount(Map<String, Object> user) {
        List<Object> mine = mine(proofs, user);
        int toProcess = withField(mine, "status", "0").size();
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("allCount", mine.size());
        answer.put("noPassCount", withField(mine, "status", "2").size());
        answer.put("noProcessCount", toProcess);
        answer.put("proveCount", withField(mine, "status", "9").size());
        answer.put("reviewCount", withField(mine, "status", "1").size());
        answer.put("tipMsg", toProcess == 0 ? null : "您有" + toProcess + "份证明待处理");
        return answer;
    }

    private Object proofList(Map<String, Object> user, Map<String, Object> body) {
        List<Object> mine = mine(proofs, user);
        return body.get("status") == null ? mine : withField(mine, "status", string(body.get("status")));
    }

    /** Applications (itemType 0) by status: 0 in progress, 1 failed, 9/99 submitted, 19/199 finished; reservations (1): 9 made, -1 cancelled. */
    private Object workCount(Map<String, Object> user) {
        int[] counts = new int[8];
        for (Object item : mine(applications, user)) {
            Map<String, Object> work = object(item);
            String status = string(work.get("status"));
            if ("1".equals(string(work.get("itemType")))) {
                counts[5]++;
                if ("9".equals(status)) counts[6]++;
                if ("-1".equals(status)) counts[7]++;
                continue;
            }
            counts[0]++;
            if ("0".equals(status)) counts[1]++;
            if ("1".equals(status)) counts[2]++;
            if ("9".equals(status) || "99".equals(status)) counts[3]++;
            if ("19".equals(status) || "199".equals(status)) counts[4]++;
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        String[] names = {"allCount", "processCount", "failCount", "submitCount", "finishCount", "appointAllCount", "appointSucCount", "appointCancelCount"};
        for (int i = 0; i < names.length; i++) answer.put(names[i], counts[i]);
        return answer;
    }

    /** The user's applications or reservations (query.itemType), of query.isfr when given, newest first, paged. */
    private Object workList(Map<String, Object> user, Map<String, Object> body) {
        if (!(body.get("query") instanceof Map) || object(body.get("query")).get("itemType") == null) throw new Refusal(REFUSED, "query.itemType is required");
        Map<String, Object> query = object(body.get("query"));
        List<Object> found = withField(mine(applications, user), "itemType", string(query.get("itemType")));
        if (query.get("isfr") != null) found = withField(found, "isfr", string(query.get("isfr")));
        found.sort((a, b) -> string(object(b).get("submitTime")).compareTo(string(object(a).get("submitTime"))));
        return page(found, body, "pageNum");
    }

    /** The matters for the person of the ID number (the user's own): by the age and gender that the number gives. */
    private Object personalMatters(Map<String, Object> user, Map<String, Object> body) {
        String idCard = string(body.get("idCard"));
        if (isEmpty(idCard) || !idCard.equals(user.get("idCard"))) throw new Refusal(REFUSED, "请先完成实名认证");
        int age = Period.between(birthDate(idCard), LocalDate.now()).getYears();
        String gender = Integer.parseInt(idCard.substring(16, 17)) % 2 == 1 ? "1" : "2";
        List<Object> found = new ArrayList<>();
        for (Object item : personalMatters) {
            Map<String, Object> matter = object(item);
            if (age >= ReplacementServer.number(matter.get("ageFrom")) && age <= ReplacementServer.number(matter.get("ageTo"))
                    && (matter.get("gender") == null || gender.equals(matter.get("gender")))) {
                found.add(matter);
            }
        }
        return page(found, body, "pageNum");
    }

    /** The wallet entry of the place asked; empowerStatus tells whether the user is verified (a wallet needs a real name). */
    private Object wallet(Map<String, Object> user, String location) {
        Object entry = wallets.get(location);
        if (entry == null) throw new Refusal(RESULTEMPTY, "暂无钱包入口");
        Map<String, Object> answer = new LinkedHashMap<>(object(entry));
        answer.put("empowerStatus", isCertified(user));
        return answer;
    }

    private Object matterRoute(String matterCode) {
        Map<String, Object> matter = find(matterLib, "matterCode", matterCode, "事项不存在");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("url", matter.get("url"));
        answer.put("id", matter.get("id"));
        return answer;
    }

    // ---- helpers ----

    private void useSmsCode(String phone, String code) {
        if (code == null || !code.equals(server.smsCodes.get(phone))) throw new Refusal(SMS_FAIL, "验证码错误");
        server.smsCodes.remove(phone);
    }

    Map<String, Object> userByPhone(String phone) {
        for (Object u : server.users) if (string(object(u).get("phone")).equals(phone)) return object(u);
        return null;
    }

    Map<String, Object> userById(String id) {
        for (Object u : server.users) if (string(object(u).get("id")).equals(id)) return object(u);
        return null;
    }

    /** Another account verified with the ID number, or null. */
    private Map<String, Object> holderOf(String idCard, Map<String, Object> user) {
        for (Object u : server.users) {
            if (u != user && isCertified(object(u)) && idCard.equals(object(u).get("idCard"))) return object(u);
        }
        return null;
    }

    private static boolean isCertified(Map<String, Object> user) {
        return "1".equals(string(user.get("isCertify")));
    }

    /** 18 characters: 17 digits, a valid birth date, and the check digit of GB 11643. */
    private static boolean validId(String id) {
        if (id == null || !id.matches("\\d{17}[\\dX]")) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        try {
            birthDate(id);
        } catch (java.time.DateTimeException e) {
            return false;
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    private static LocalDate birthDate(String id) {
        return LocalDate.of(Integer.parseInt(id.substring(6, 10)), Integer.parseInt(id.substring(10, 12)), Integer.parseInt(id.substring(12, 14)));
    }

    private String newToken(Map<String, Object> user) {
        String token = UUID.randomUUID().toString();
        server.tokens.put(token, string(user.get("phone")));
        return token;
    }

    /** The UserTokenBean of a token. */
    private static Map<String, Object> tokenModel(Map<String, Object> user, String token) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("accessToken", token);
        answer.put("phone", user.get("phone"));
        answer.put("realName", user.get("realName"));
        answer.put("idCard", user.get("idCard"));
        return answer;
    }

    /** The AuthUserInfo of a verified user, with the login token when given. */
    private static Map<String, Object> authUserInfo(Map<String, Object> user, Object tokenModel) {
        if (!isCertified(user)) throw new Refusal(REFUSED, "用户未实名认证");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("name", user.get("realName"));
        answer.put("cid", user.get("idCard"));
        answer.put("ctype", user.get("idType"));
        answer.put("mobile", user.get("phone"));
        answer.put("account_type", "human");
        answer.put("tokenModel", tokenModel);
        return answer;
    }

    /** The entries of the data that belong to the user (userId), as a new list. */
    private static List<Object> mine(List<Object> items, Map<String, Object> user) {
        return withField(items, "userId", string(user.get("id")));
    }

    private static Map<String, Object> find(List<Object> items, String field, String value, String missing) {
        if (value == null) throw new Refusal(REFUSED, field + " is required");
        List<Object> found = withField(items, field, value);
        if (found.isEmpty()) throw new Refusal(RESULTEMPTY, missing);
        return object(found.get(0));
    }

}
