/*
 * Part of the replacement backend (see ReplacementServer): the paths of the main screen, home, configured (Tangram) pages, messages, search, news, topic and reporting.
 */
package server;

import static server.ReplacementServer.REQUEST_PARAM_INCORRECT;
import static server.ReplacementServer.RESULTEMPTY;
import static server.ReplacementServer.isEmpty;
import static server.ReplacementServer.list;
import static server.ReplacementServer.md5;
import static server.ReplacementServer.number;
import static server.ReplacementServer.object;
import static server.ReplacementServer.ok;
import static server.ReplacementServer.page;
import static server.ReplacementServer.string;
import static server.ReplacementServer.withField;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class HomePaths {

    private final ReplacementServer server;
    private final Map<String, Object> home;
    private final Map<String, Object> news;
    private final Map<String, Object> search;
    private final List<Object> menu;
    private final Map<String, Object> modules;
    private final List<Object> matters;
    private final List<Object> messages;
    private final Map<String, Object> map;
    /** The key of the app's signed reports (server.json), and module_web's own. */
    private final String signKey;
    private final String webSignKey;
    /** Ids of the messages read, per user id ("" before sign-in), seeded with those marked isRead. */
    private final Map<String, Set<String>> read = new HashMap<>();
    /** Each user's favourite pages: favourite id to page id. */
    private final Map<String, Map<String, String>> favourites = new HashMap<>();
    /** Each user's collects (CollectBean), by rowkey. */
    private final Map<String, Map<String, Map<String, Object>>> collects = new HashMap<>();
    /** Reports counted: by kind and key (matter, policy seconds, H5 url). */
    private final Map<String, Long> reports = new HashMap<>();
    private int lastId;

    HomePaths(ReplacementServer server, Path data, String base) throws IOException {
        this.server = server;
        home = object(ReplacementServer.load(data, "home.json", base));
        news = object(ReplacementServer.load(data, "news.json", base));
        search = object(ReplacementServer.load(data, "search.json", base));
        menu = list(object(ReplacementServer.load(data, "menu.json", base)).get("tree"));
        modules = object(ReplacementServer.load(data, "modules.json", base));
        matters = list(ReplacementServer.load(data, "matters.json", base));
        messages = list(ReplacementServer.load(data, "messages.json", base));
        map = object(ReplacementServer.load(data, "map.json", base));
        Map<String, Object> settings = object(ReplacementServer.load(data, "server.json", base));
        signKey = string(settings.get("signKey"));
        webSignKey = string(settings.get("webSignKey"));
    }

    /** Answers the envelope for a path of this part, or null for another path. */
    Object route(ReplacementServer.Request r) {
        String get = "GET".equals(r.method) ? r.path : "";
        String post = "POST".equals(r.method) ? r.path : "";
        // the weather service (its bean without the envelope), at module_app's and module_tangram's paths
        if (get.equals("/gzwxInterface/data/getSkData") || get.equals("/weather/data/getSkData")) return weather(r);
        if (get.equals("/webplatform/indexnotice/appNotice")) return ok(poster(r.required("module"), r.required("versionType")));
        if (post.equals("/webplatform/app/newMatterMgmt/getNewMatterApp")) return ok(newMatters(r.object()));
        if (post.equals("/webplatform/app/newMatterMgmt/getOneNewMatterApp")) {
            List<Object> found = newMattersOf(string(r.object().get("versionType")));
            return ok(found.isEmpty() ? null : found.get(0));
        }
        if (get.equals("/webplatform/app/appSearchPageOrMatter")) return ok(findMatter(r.required("encId"), r.required("type")));
        if (post.equals("/common/report/v2/matterVisits")) return ok(report(r.object(), signKey, "matter", "matterName", "matterId", "serviceId"));
        if (post.equals("/common/report/v2/policyAdviceReport")) return ok(report(r.object(), signKey, "policy", "policyAdviceId"));
        if (post.equals("/common/report/v2/matterH5InvokeReport")) return ok(report(r.object(), webSignKey, "h5", "url"));
        if (get.equals("/webplatform/uMsgCenter/v1/getUnreadNum")) return ok(String.valueOf(unread(r, r.query.get("versionType"))));
        if (get.equals("/webplatform/uMsgCenter/v1/read")) return readMessage(r, r.required("id"));
        if (post.equals("/webplatform/uMsgCenter/v1/my/list")) return ok(messageList(r, r.object()));
        if (get.equals("/webplatform/uMsgCenter/v1/allRead")) return ok(readAll(r, r.query.get("versionType")));
        if (get.equals("/webplatform/mgmtJPush/getOne")) return ok(push(r.required("id")));
        if (post.equals("/webplatform/mgmtUserFeedback/getListDetails")) {
            return ok(byId(list(home.get("feedbacks")), string(r.object().get("id")), "no feedback"));
        }
        if (get.equals("/webplatform/app/getModuleClassificationlist")) return ok(menuChildren(r.required("parentId")));
        if (get.equals("/user/getGzUserInfo")) return ok(gzUserInfo(r));
        if (get.startsWith("/webplatform/app/getPageLayout/")) return ok(pageLayout(get));
        if (get.startsWith("/webplatform/restructure/layout/page/app/")) return ok(pageLayout(get));
        if (get.startsWith("/webplatform/restructure/layout/homepage/getHomepageByModulePid/")) {
            return ok(moduleLists(get.substring(get.lastIndexOf('/') + 1).split(",", -1)));
        }
        if (get.equals("/webplatform/restructure/content/list")) return ok(contents(r.required("normalIds")));
        if (get.equals("/webplatform/restructure/img/searchImgList")) {
            return ok(withField(withField(list(home.get("banners")), "imgType", r.required("imgType")), "versionType", r.required("versionType")));
        }
        if (post.equals("/webplatform/restructure/search/app/list")) return ok(page(list(home.get("hotServices")), r.object(), "pageNum"));
        if (post.equals("/webplatform/app/announcement/announcementList")) return ok(withField(list(news.get("announcements")), "status", "1"));
        if (post.equals("/group/smartCode/healthInfo/getWarningInfo")) return ok(warning(r.object()));
        if (post.equals("/webplatform/restructure/favorites/add")) return ok(addFavourite(r, r.object()));
        if (post.equals("/webplatform/restructure/favorites/delete")) return ok(deleteFavourites(r, r.json()));
        if (get.startsWith("/webplatform/restructure/favorites/checkStored/")) return ok(storedFavourite(r, get.substring(get.lastIndexOf('/') + 1)));
        if (post.equals("/webplatform/restructure/favorites/list")) return ok(favouriteList(r));
        if (r.path.equals("/webplatform/restructure/classification/app/findMenuTreeList") && !(get + post).isEmpty()) return ok(menu);
        if (get.equals("/office/hall/getHomeImg")) return ok(object(home.get("ads")).get("home"));
        if (get.equals("/office/hall/getLifeImg")) return ok(object(home.get("ads")).get("life"));
        if (post.equals("/office/hall/findImgList")) return ok(workAds(string(r.object().get("type"))));
        if (get.equals("/webplatform/matterSpecial/getSpecialOrCategoryList")) return ok(Map.of("list", home.get("specials")));
        if (get.equals("/webplatform/matterSpecial/getThemeList")) return ok(withField(list(home.get("themes")), "serviceType", r.required("serviceType")));
        if (post.equals("/webplatform/app/dymtResources/getResourceTypeNum")) return ok(resourceTypeNum(r.json()));
        if (get.equals("/search/question/getSearchHotList")) return searchAnswer(list(object(search.get("hot")).get(r.required("zdName"))));
        if (get.equals("/search/question/getSearchList")) return searchAnswer(questions(r));
        if (get.equals("/webplatform/app/search/getHotSearch")) return ok(search.get("hotMatters"));
        if (post.equals("/webplatform/app/search/getHotSearchNew")) {
            return ok(page(withField(list(search.get("hotModules")), "versionType", string(r.object().get("versionType"))), Map.of(), "pageNum"));
        }
        if (get.equals("/webplatform/app/search/getSearchResult")) return ok(page(searchAll(r.required("keyword")), new HashMap<>(r.query), "page", "size"));
        if (get.equals("/webplatform/app/search/searchMatter")) return ok(searchMatters(r.required("keyword")));
        if (post.equals("/webplatform/news/category/pageList")) return ok(page(list(news.get("categories")), r.object(), "pageNum"));
        if (post.equals("/webplatform/news/pageList")) return ok(newsList(r.object()));
        if (get.equals("/webplatform/news/getById")) return ok(byId(list(news.get("news")), r.required("id"), "no news"));
        if (get.equals("/webplatform/announcement/getById")) return ok(byId(list(news.get("announcements")), r.required("id"), "no announcement"));
        if (get.equals("/webplatform/matter/getSpecialDetail")) return ok(special(r.required("id")));
        if (post.equals("/user/collect/add")) return ok(addCollect(r, r.object()));
        if (get.equals("/user/collect/delete")) return ok(deleteCollect(r, r.required("rowkey")));
        if (get.equals("/user/collect/isCollect")) return ok(isCollect(r, r.required("module"), r.required("relId")));
        // the H5 pages that menu entries and matters open (webPages by path)
        Map<String, Object> webPage = object(object(home.get("webPages")).get(get));
        if (webPage != null) {
            return new ReplacementServer.Reply(200, "text/html;charset=UTF-8", Map.of(), "<!DOCTYPE html><html><head><meta charset='utf-8'><title>"
                    + webPage.get("title") + "</title></head><body><h3>" + webPage.get("title") + "</h3><p>" + webPage.get("text") + "</p></body></html>");
        }
        return null;
    }

    // ---- weather, notices, ads ----

    /** The WeatherBean (weather, temp, yjlist of warnings) of the station nearest to lat, lon. */
    private Object weather(ReplacementServer.Request r) {
        double lat = number(r.required("lat"));
        double lon = number(r.required("lon"));
        return ReplacementServer.byDistance(list(home.get("weather")), "latitude", "longitude", lat, lon).get(0);
    }

    /** The poster of module ("0" home, "1" life) for the version, or null when there is none. */
    private Object poster(String module, String versionType) {
        List<Object> found = withField(withField(list(home.get("posters")), "module", module), "versionType", versionType);
        return found.isEmpty() ? null : found.get(0);
    }

    private Object workAds(String type) {
        if (type == null) throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "type is required");
        return withField(list(object(home.get("ads")).get("work")), "type", type);
    }

    // ---- new matters ----

    private List<Object> newMattersOf(String versionType) {
        if (versionType == null) throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "versionType is required");
        List<Object> found = new ArrayList<>(withField(list(home.get("newMatters")), "versionType", versionType));
        found.sort((a, b) -> string(object(b).get("pushDate")).compareTo(string(object(a).get("pushDate"))));
        return found;
    }

    /** The new matters of the version pushed in year and month (1 to 12), newest first. */
    private Object newMatters(Map<String, Object> body) {
        String year = string(body.get("year"));
        String month = string(body.get("month"));
        if (year == null || !year.matches("\\d{4}") || month == null || !month.matches("\\d{1,2}")
                || Integer.parseInt(month) < 1 || Integer.parseInt(month) > 12) {
            throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "year and month (1 to 12) are required");
        }
        String prefix = String.format("%s-%02d", year, Integer.parseInt(month));
        List<Object> found = new ArrayList<>();
        for (Object item : newMattersOf(string(body.get("versionType")))) {
            if (string(object(item).get("pushDate")).startsWith(prefix)) found.add(item);
        }
        return found;
    }

    // ---- matters and pages ----

    /**
     * The matter (type "1") or page (type "2") of encId, as the ModuleBean that the app opens. encId is the id
     * itself or, from the search and web callers, the id DES-encrypted (hex) with that caller's key.
     */
    private Object findMatter(String encId, String type) {
        String id = encId;
        if (encId.matches("([0-9A-Fa-f]{16})+")) {
            for (Object key : list(home.get("matterIdKeys"))) {
                String plain = decrypt(encId, string(key));
                if (plain != null) id = plain;
            }
        }
        if ("2".equals(type)) {
            Map<String, Object> page = pageOf(id);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", id);
            bean.put("mainName", page.get("mainName"));
            bean.put("pageId", page.get("id"));
            bean.put("jumpPageTypeValue", "2");
            bean.put("status", "1");
            return bean;
        }
        if (!"1".equals(type)) throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "type must be 1 or 2");
        for (Object matter : allMatters()) if (id.equals(string(object(matter).get("matterId")))) return matter;
        throw new ReplacementServer.Refusal(RESULTEMPTY, "该服务不存在或已失效！");
    }

    private static String decrypt(String hex, String key) {
        try {
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), 0, 8, "DES"));
            return new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException e) {
            return null;
        }
    }

    /** Every matter the app can open, as ModuleBean: the menu's modules, then the matter tree's matters. */
    private List<Object> allMatters() {
        List<Object> found = new ArrayList<>();
        Set<String> ids = new HashSet<>();
        for (Object moduleList : modules.values()) {
            for (Object module : list(moduleList)) if (ids.add(string(object(module).get("matterId")))) found.add(module);
        }
        collectMatters(matters, found, ids);
        return found;
    }

    private static void collectMatters(List<Object> nodes, List<Object> found, Set<String> ids) {
        for (Object item : nodes) {
            Map<String, Object> node = object(item);
            if (node.get("children") != null) {
                collectMatters(list(node.get("children")), found, ids);
            } else if (ids.add(string(node.get("id")))) {
                Map<String, Object> module = new LinkedHashMap<>();
                module.put("matterId", string(node.get("id")));
                module.put("mainName", node.get("mainName"));
                module.put("matterName", node.get("mainName"));
                module.put("iconUrl", node.get("picUrl"));
                module.put("url", node.get("url"));
                module.put("params", node.get("params"));
                module.put("routeTypeValue", node.get("routeType"));
                module.put("jumpPageTypeValue", "1");
                module.put("needLogin", node.get("needLogin"));
                module.put("status", "1");
                found.add(module);
            }
        }
    }

    private Map<String, Object> pageOf(String id) {
        for (Object page : list(home.get("pages"))) if (id.equals(string(object(page).get("id")))) return object(page);
        throw new ReplacementServer.Refusal(RESULTEMPTY, "页面不存在");
    }

    private Object pageLayout(String path) {
        String id = path.substring(path.lastIndexOf('/') + 1);
        if (!id.matches("\\d+")) throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "bad page id: " + id);
        return pageOf(id);
    }

    /** A page holding the layouts of the ids asked, from all pages, in the order asked. */
    private Object contents(String normalIds) {
        List<Object> layouts = new ArrayList<>();
        for (String id : normalIds.split(",")) {
            for (Object page : list(home.get("pages"))) {
                for (Object layout : list(object(page).get("normalLayoutList"))) {
                    if (id.trim().equals(string(object(layout).get("id")))) layouts.add(layout);
                }
            }
        }
        return Map.of("normalLayoutList", layouts);
    }

    private List<Object> moduleLists(String[] ids) {
        List<Object> lists = new ArrayList<>();
        for (String id : ids) {
            if (!id.matches("\\d+")) throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "bad menu id: " + id);
            lists.add(modules.getOrDefault(id, Collections.emptyList()));
        }
        return lists;
    }

    /** The children (ConfigurationBean with their children) of the menu entry parentId. */
    private Object menuChildren(String parentId) {
        Map<String, Object> node = findNode(menu, parentId);
        if (node == null) throw new ReplacementServer.Refusal(RESULTEMPTY, "no menu " + parentId);
        return node.getOrDefault("children", Collections.emptyList());
    }

    private static Map<String, Object> findNode(List<Object> nodes, String id) {
        for (Object item : nodes) {
            Map<String, Object> node = object(item);
            if (id.equals(string(node.get("id")))) return node;
            Map<String, Object> found = node.get("children") == null ? null : findNode(list(node.get("children")), id);
            if (found != null) return found;
        }
        return null;
    }

    /** The topic (special) of the matter tree with its children. */
    private Object special(String id) {
        Map<String, Object> node = findNode(matters, id);
        if (node == null) throw new ReplacementServer.Refusal(RESULTEMPTY, "no special " + id);
        return node;
    }

    /** The map's kinds of place (map.json) named in the body, each with the number of its points (MapServiceBean). */
    private Object resourceTypeNum(Object body) {
        if (!(body instanceof List)) throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "the body must be a list of type names");
        List<Object> answer = new ArrayList<>();
        for (Object kind : list(map.get("commonServices"))) {
            if (!list(body).contains(object(kind).get("typeName"))) continue;
            Map<String, Object> type = new LinkedHashMap<>();
            type.put("type", object(kind).get("type"));
            type.put("typeName", object(kind).get("typeName"));
            type.put("themeType", "");
            type.put("themeTypeName", "");
            type.put("num", withField(list(map.get("points")), "type", string(type.get("type"))).size());
            answer.add(type);
        }
        return answer;
    }

    private Object warning(Map<String, Object> body) {
        String idCard = string(body.get("idCard"));
        if (isEmpty(idCard)) throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "idCard is required");
        return Map.of("result", list(home.get("warnedIdCards")).contains(idCard) ? "1" : "0");
    }

    /** The signed-in user as AuthUserInfo (name, cid, ctype, mobile, account_type). */
    private Object gzUserInfo(ReplacementServer.Request r) {
        r.required("token");
        Map<String, Object> user = server.signedIn(r);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("name", user.get("realName"));
        info.put("cid", user.get("idCard"));
        info.put("ctype", "1");
        info.put("mobile", user.get("phone"));
        info.put("account_type", "1");
        return info;
    }

    // ---- reports ----

    /**
     * Checks a signed report {body, signId, signTime, signCode} with the key that its caller signs with
     * (signCode = md5(md5(signId + key) + md5(signTime + key) + key), lower-case hex) and counts it under
     * the first of the fields that its body has (each entry's, when the body is a list); answers the count of
     * the first.
     */
    private Object report(Map<String, Object> report, String key, String kind, String... fields) {
        for (String name : new String[]{"signId", "signTime", "signCode"}) {
            if (isEmpty(report.get(name))) throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, name + " is required");
        }
        String expected = md5(md5(report.get("signId") + key) + md5(report.get("signTime") + key) + key);
        if (!expected.equals(string(report.get("signCode")))) throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "signCode does not match");
        Object body = report.get("body");
        List<Object> entries = body instanceof List ? list(body) : body instanceof Map ? List.of(body) : List.of();
        if (entries.isEmpty()) throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "body is required");
        Long first = null;
        for (Object entry : entries) {
            Object value = null;
            for (String field : fields) if (isEmpty(value) && entry instanceof Map) value = object(entry).get(field);
            if (isEmpty(value)) throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "body." + String.join(" or body.", fields) + " is required");
            long add = "policy".equals(kind) ? (long) number(object(entry).get("watchTime")) : 1;
            long count = reports.merge(kind + "/" + value, add, Long::sum);
            if (first == null) first = count;
        }
        return first;
    }

    // ---- messages ----

    private Set<String> readBy(ReplacementServer.Request r) {
        String user = r.accessToken == null || !server.tokens.containsKey(r.accessToken) ? "" : string(server.signedIn(r).get("id"));
        return read.computeIfAbsent(user, u -> {
            Set<String> seeded = new HashSet<>();
            for (Object message : messages) if ("1".equals(string(object(message).get("isRead")))) seeded.add(string(object(message).get("id")));
            return seeded;
        });
    }

    /** The messages of one version type ("1" personal, "2" enterprise), or of all when none is given. */
    private List<Object> messagesOf(String versionType) {
        if (versionType == null) return messages;
        if (!versionType.equals("1") && !versionType.equals("2")) {
            throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "versionType must be 1 or 2");
        }
        return withField(messages, "versionType", versionType);
    }

    private int unread(ReplacementServer.Request r, String versionType) {
        int count = 0;
        for (Object message : messagesOf(versionType)) if (!readBy(r).contains(string(object(message).get("id")))) count++;
        return count;
    }

    private Object readMessage(ReplacementServer.Request r, String id) {
        if (withField(messages, "id", id).isEmpty()) throw new ReplacementServer.Refusal(ReplacementServer.MESSAGE_INEXISTENCE, "no message " + id);
        readBy(r).add(id);
        return ok(null);
    }

    private Object readAll(ReplacementServer.Request r, String versionType) {
        for (Object message : messagesOf(versionType)) readBy(r).add(string(object(message).get("id")));
        return null;
    }

    /** The user's messages of query.versionType, newest first, with isRead as the user left it, paged. */
    private Object messageList(ReplacementServer.Request r, Map<String, Object> body) {
        Object query = body.get("query");
        String versionType = query instanceof Map ? string(object(query).get("versionType")) : null;
        if (versionType == null) throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "query.versionType is required");
        List<Object> found = new ArrayList<>();
        for (Object item : messagesOf(versionType)) {
            Map<String, Object> message = new LinkedHashMap<>(object(item));
            message.put("id", string(message.get("id")));
            message.put("isRead", readBy(r).contains(string(message.get("id"))) ? 1 : 0);
            found.add(message);
        }
        found.sort((a, b) -> string(object(b).get("createTime")).compareTo(string(object(a).get("createTime"))));
        return page(found, body, "pageNum");
    }

    /** The push behind a message (JPushDetailBean), by the message's recordId. */
    private Object push(String id) {
        Map<String, Object> message = object(byId(messages, id, "no push " + id, "recordId"));
        Map<String, Object> push = new LinkedHashMap<>();
        push.put("id", id);
        push.put("title", message.get("title"));
        push.put("content", message.get("content"));
        push.put("createTime", message.get("createTime"));
        return push;
    }

    // ---- favourites and collects ----

    private Map<String, String> favouritesOf(ReplacementServer.Request r) {
        return favourites.computeIfAbsent(string(server.signedIn(r).get("id")), u -> new LinkedHashMap<>());
    }

    /** Adds the page of pageId to the user's favourites; answers the favourite's id (the same one when kept already). */
    private Object addFavourite(ReplacementServer.Request r, Map<String, Object> body) {
        String pageId = string(body.get("pageId"));
        if (isEmpty(pageId)) throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "pageId is required");
        pageOf(pageId);
        Object kept = storedFavourite(r, pageId);
        if (kept != null) return kept;
        String id = "f" + ++lastId;
        favouritesOf(r).put(id, pageId);
        return id;
    }

    /** The favourite id of the page in the user's favourites, or null. */
    private Object storedFavourite(ReplacementServer.Request r, String pageId) {
        for (Map.Entry<String, String> entry : favouritesOf(r).entrySet()) if (entry.getValue().equals(pageId)) return entry.getKey();
        return null;
    }

    private Object deleteFavourites(ReplacementServer.Request r, Object ids) {
        if (!(ids instanceof List) || list(ids).isEmpty()) throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "the body must be a list of favourite ids");
        for (Object id : list(ids)) {
            if (favouritesOf(r).remove(string(id)) == null) throw new ReplacementServer.Refusal(RESULTEMPTY, "no favourite " + id);
        }
        return null;
    }

    /** The user's favourite pages as ModuleBean (id the favourite's, opening the page), in one page. */
    private Object favouriteList(ReplacementServer.Request r) {
        List<Object> found = new ArrayList<>();
        for (Map.Entry<String, String> entry : favouritesOf(r).entrySet()) {
            Map<String, Object> page = pageOf(entry.getValue());
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", entry.getKey());
            bean.put("mainName", page.get("mainName"));
            bean.put("iconUrl", page.get("iconUrl"));
            bean.put("pageId", page.get("id"));
            bean.put("jumpPageTypeValue", "2");
            bean.put("status", "1");
            found.add(bean);
        }
        return page(found, Map.of("pageSize", Math.max(1, found.size())), "pageNum");
    }

    private Map<String, Map<String, Object>> collectsOf(ReplacementServer.Request r) {
        return collects.computeIfAbsent(string(server.signedIn(r).get("id")), u -> new LinkedHashMap<>());
    }

    /** Keeps a CollectBean of itemId and itemType for the user; answers it with its rowkey. */
    private Object addCollect(ReplacementServer.Request r, Map<String, Object> bean) {
        if (isEmpty(bean.get("itemId")) || isEmpty(bean.get("itemType"))) {
            throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "itemId and itemType are required");
        }
        Object kept = isCollect(r, string(bean.get("itemType")), string(bean.get("itemId")));
        if (kept != null) return kept;
        Map<String, Object> collect = new LinkedHashMap<>(bean);
        collect.put("rowkey", "c" + ++lastId);
        collectsOf(r).put(string(collect.get("rowkey")), collect);
        return collect;
    }

    private Object deleteCollect(ReplacementServer.Request r, String rowkey) {
        if (collectsOf(r).remove(rowkey) == null) throw new ReplacementServer.Refusal(RESULTEMPTY, "no collect " + rowkey);
        return null;
    }

    /** The user's collect of relId of that module (item type), or null. */
    private Object isCollect(ReplacementServer.Request r, String module, String relId) {
        for (Map<String, Object> collect : collectsOf(r).values()) {
            if (module.equals(string(collect.get("itemType"))) && relId.equals(string(collect.get("itemId")))) return collect;
        }
        return null;
    }

    // ---- search and news ----

    /** The search service's own envelope: {sig, msg, data}. */
    private static Object searchAnswer(Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("sig", true);
        answer.put("msg", "success");
        answer.put("data", data);
        return answer;
    }

    /** The words of a search (split at blanks); refused when there are none. */
    private static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        for (String word : text.trim().split("\\s+")) if (!word.isEmpty()) words.add(word);
        if (words.isEmpty()) throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "请输入搜索内容");
        return words;
    }

    /** The items whose field holds every word. */
    private static List<Object> matching(List<Object> items, String field, List<String> words) {
        List<Object> found = new ArrayList<>();
        for (Object item : items) {
            String text = string(object(item).get(field));
            boolean all = text != null;
            for (String word : words) all &= text != null && text.contains(word);
            if (all) found.add(item);
        }
        return found;
    }

    /**
     * The questions of sjfl and version xqsfsf whose title holds the words of question, which the app
     * URL-encodes once more than the query string does. Paged as the search service pages (totalNum).
     */
    private Object questions(ReplacementServer.Request r) {
        String question = URLDecoder.decode(r.required("question"), StandardCharsets.UTF_8);
        List<Object> found = matching(withField(list(search.get("questions")), "sjfl", r.required("sjfl")), "xqtitle", words(question));
        found = withField(found, "xqsfsf", r.required("xqsfsf"));
        Map<String, Object> paged = page(found, new HashMap<>(r.query), "pageNum");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", paged.get("list"));
        answer.put("pageNum", paged.get("pageNum"));
        answer.put("pageSize", paged.get("pageSize"));
        answer.put("totalNum", paged.get("total"));
        answer.put("totalPage", paged.get("pages"));
        return Map.of("page", answer);
    }

    /** The matters whose name holds every word of keyword. */
    private List<Object> searchMatters(String keyword) {
        return matching(allMatters(), "mainName", words(keyword));
    }

    /** The matters, then the news, whose name or title holds every word of keyword. */
    private List<Object> searchAll(String keyword) {
        List<Object> found = searchMatters(keyword);
        found.addAll(matching(list(news.get("news")), "title", words(keyword)));
        return found;
    }

    /** News of query.categoryId, or whose title holds the words of query.title, newest first, paged. */
    private Object newsList(Map<String, Object> body) {
        Object query = body.get("query");
        if (!(query instanceof Map)) throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "query is required");
        String category = string(object(query).get("categoryId"));
        String title = string(object(query).get("title"));
        List<Object> found = list(news.get("news"));
        if (!isEmpty(category)) found = withField(found, "categoryId", category);
        if (title != null) found = matching(found, "title", words(title));
        if (isEmpty(category) && title == null) throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, "categoryId or title is required");
        found = new ArrayList<>(found);
        found.sort((a, b) -> string(object(b).get("releaseTime")).compareTo(string(object(a).get("releaseTime"))));
        return page(found, body, "pageNum");
    }

    private static Object byId(List<Object> items, String id, String missing) {
        return byId(items, id, missing, "id");
    }

    private static Object byId(List<Object> items, String id, String missing, String field) {
        if (isEmpty(id)) throw new ReplacementServer.Refusal(REQUEST_PARAM_INCORRECT, field + " is required");
        for (Object item : items) if (id.equals(string(object(item).get(field)))) return item;
        throw new ReplacementServer.Refusal(RESULTEMPTY, missing);
    }
}
