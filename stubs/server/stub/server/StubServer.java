// Stand-in for the app's backend, which cannot be had: the signed JSON API under /api/... (envelope
// {code, message, errorCode, data[, page]}), the legacy /WlbCar/car/api/*.do?action=... calls
// ({errorMessage, resultCode, responseObject}) and the /FileUpload/fileUpload.do image upload.
// It keeps what the app sends in memory (records per kind), answers from those records, and takes
// what other parties made (lines, vehicles, other users' cargo...) from an input JSON file keyed by
// kind. Payments through WeChat/Alipay/bank card stay unpaid; only balance payments with the right
// pay password go through. Plain JDK HTTP server plus fastjson; no Android classes.
package stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;

public class StubServer {

    /** Settings (system properties): port, input file, whether JSON posts must carry a valid x-wlb-sign. */
    public static final String PORT_PROPERTY = "stub.server.port";
    public static final String INPUT_PROPERTY = "stub.server.input";
    public static final String CHECK_SIGN_PROPERTY = "stub.server.checkSign";

    static final String SIGN_SALT = "SIGN_SALT_PLACEHOLDER";
    static final int NEED_MORE = 900000;
    static final long DAY = 24L * 3600 * 1000;
    /** Order status texts by code, as the app's order screens name them. */
    static final String[] ORDER_STATUS = {"待接单", "运输中", "已完成", "已取消", "待确认"};
    /** Push-type names by code, as the app's util/constants/PushEnum describes each. */
    static final JSONObject PUSH_TYPE_NAMES = JSON.parseObject("{logout:'登录',userRefresh:'用户刷新',cargo:'新货源',offer:'货源报价',"
            + "deposit:'货源定金',carriage:'货源运费',dispatch:'货源派单',order:'货源订单',visitor:'数据中心',cargoCommission:'货源佣金',"
            + "cargoInsurance:'货运保险',cargoInsurance1:'货运保险',giveInsurance:'赠送保险',cargoContract:'运输协议',phone_call:'拨打电话',other:'其他'}");

    /** Paths answered without a login token (before login and during registration). */
    static final Set<String> OPEN = new HashSet<>(Arrays.asList("sms/send", "sms/verify", "login",
            "account/createUserChange", "uploadImage/upload", "uploadImage/getIdImgTxt"));
    /** Kinds whose records every user sees (what other parties publish). */
    static final Set<String> PUBLIC = new HashSet<>(Arrays.asList("line", "warehouse", "storehouse", "vehicle",
            "scrollMessage", "exchangeGift", "bulletin", "user", "insured", "coupon"));
    /** Request fields that steer a query but are not record fields. */
    static final Set<String> NOT_FILTERS = new HashSet<>(Arrays.asList("orderBy", "latitude", "longitude", "lat", "lng",
            "searchPeriod", "keyWord", "pageNum", "pageSize", "imgSize", "appVersion", "appType", "area", "agent", "queryPara"));
    static final Set<String> LIST_ACTIONS = new HashSet<>(Arrays.asList("query", "search", "history", "myCargoCall",
            "purchaseList", "affordable", "real", "virtual", "listSubUser"));
    /** Folder (joined) or path (below /api[/v1]/) whose record kind has another name. */
    static final Map<String, String> KIND = new HashMap<>();
    /** Paths whose data is an object holding the list under this field. */
    static final Map<String, String> WRAP = new HashMap<>();

    static {
        String[] kinds = {"lineChange", "line", "invoiceQualificationQualification", "invoiceQualification",
                "accountPushType", "pushType", "payPayOrder", "payOrder"};
        for (int i = 0; i < kinds.length; i += 2) KIND.put(kinds[i], kinds[i + 1]);
        String[] paths = {"accountInsurance/getProperty", "insuranceProperty", "accountFreight/getRule", "freightRule",
                "visitor/visitPayConfig", "visitPayConfig", "accountFreight/list", "accountFreight",
                "accountMemberRechargeHistory/list", "accountMemberRechargeHistory", "agentCommission/index", "agentMember"};
        for (int i = 0; i < paths.length; i += 2) KIND.put(paths[i], paths[i + 1]);
        String[] wraps = {"line/query", "lineQueryList", "line/search", "lineQueryList",
                "warehouse/query", "warehouseQueryList", "warehouse/search", "warehouseQueryList",
                "storehouse/query", "storehouseQueryList", "storehouse/search", "storehouseQueryList",
                "cargo/query", "cargoQueryList", "contractOrder/list", "contractOrderList", "visitor/list", "list",
                "accountChangeFlow/list", "accountChangeFlowList", "lineFollow/list", "lineFollowList",
                "commission/listLevel2Member", "list", "commission/listOrder", "list", "commission/listInsuranceOrder", "list",
                "agentCommission/listLevel1Member", "list", "agentCommission/listLevel2Member", "list",
                "agentCommission/listOrder", "list", "agentCommission/index", "memberList", "accountFreight/index", "list",
                "cargoOrder/list", "cargoOrderResponseList", "accountPoint/detail", "pointList"};
        for (int i = 0; i < wraps.length; i += 2) WRAP.put(wraps[i], wraps[i + 1]);
    }

    private final HttpServer http;
    private final int port;
    private final boolean checkSign;
    private final Map<String, List<JSONObject>> kinds = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Function<Call, JSONObject>> rules = new HashMap<>();
    private final JSONObject settings = new JSONObject(true);
    private final JSONObject systemProperty = new JSONObject(true);
    private final Random random = new Random();
    private volatile String lastSmsCode;
    private long seq = 1000;

    // ---------------------------------------------------------------- start / stop / read back

    /** Starts the server on 127.0.0.1:port with the records of the input file (null for none). */
    public static StubServer start(int port, String inputJsonPath) throws IOException {
        return new StubServer(port, inputJsonPath);
    }

    /** Starts it from the settings: -Dstub.server.port (default 18080), -Dstub.server.input. */
    public static StubServer start() throws IOException {
        return start(Integer.parseInt(System.getProperty(PORT_PROPERTY, "18080")), System.getProperty(INPUT_PROPERTY));
    }

    /** java -cp ... stub.server.StubServer [PORT] [input.json] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.parseInt(System.getProperty(PORT_PROPERTY, "18080"));
        String input = args.length > 1 ? args[1] : System.getProperty(INPUT_PROPERTY);
        StubServer server = start(port, input);
        System.out.println("Server stand-in listening on " + server.url() + (input == null ? "" : " with " + input));
    }

    private StubServer(int port, String inputJsonPath) throws IOException {
        this.checkSign = !"false".equals(System.getProperty(CHECK_SIGN_PROPERTY));
        settings.putAll(JSON.parseObject("{autoApprove:true,newUserCouponAmount:0,newUserCouponSpend:0,signInPoints:5,"
                + "phoneCallQuota:-1,wxAppId:'wx0000000000000000',wxPartnerId:'0000000000',starRatingMonthPrice:[0,200,500,800],newUserLocateTimes:0,withdrawFeeRate:0}"));
        systemProperty.putAll(JSON.parseObject("{commissionWithdrawLimit:100,guaranteedCargoReturnRate:0,"
                + "guaranteedCargoPlatformRate:0,cargoType:'normal',maxCommission:0,withdrawLimit:100,showTitle:'',"
                + "specifyOrderRate:0,specifyOrderMaxCommission:0,canPurchaseInsurance:true}"));
        if (inputJsonPath != null && !inputJsonPath.isEmpty()) load(inputJsonPath);
        defineRules();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        this.port = http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public int port() {
        return port;
    }

    /** Base address, e.g. for -Dwlb.server. */
    public String url() {
        return "http://127.0.0.1:" + port;
    }

    /** A copy of the records kept of one kind (newest made first). */
    public synchronized List<JSONObject> records(String kind) {
        List<JSONObject> copy = new ArrayList<>();
        for (JSONObject r : all(kind)) copy.add((JSONObject) r.clone());
        return copy;
    }

    /** Kinds that hold records. */
    public synchronized Set<String> kinds() {
        return new HashSet<>(kinds.keySet());
    }

    /** The last SMS code sent (also printed to stdout). */
    public String lastSmsCode() {
        return lastSmsCode;
    }

    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    private void load(String path) throws IOException {
        JSONObject input = JSON.parseObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        for (Map.Entry<String, Object> e : input.entrySet()) {
            if ("settings".equals(e.getKey())) {
                settings.putAll((JSONObject) e.getValue());
            } else if ("systemProperty".equals(e.getKey())) {
                systemProperty.putAll((JSONObject) e.getValue());
            } else if (e.getValue() instanceof JSONArray) {
                for (Object o : (JSONArray) e.getValue()) all(e.getKey()).add((JSONObject) o);
            } else if (e.getValue() instanceof JSONObject) {
                all(e.getKey()).add((JSONObject) e.getValue());
            }
        }
        for (List<JSONObject> list : kinds.values()) {
            for (JSONObject r : list) if (s(r.get("id")).matches("[0-9]{1,15}")) seq = Math.max(seq, r.getLongValue("id"));
        }
        for (List<JSONObject> list : kinds.values()) {
            for (JSONObject r : list) {
                if (r.get("id") == null) r.put("id", ++seq);
                if (!r.containsKey("uuid")) r.put("uuid", s(r.get("id")));
                if (!r.containsKey("gmtCreate")) r.put("gmtCreate", now());
                if (!r.containsKey("gmtModified")) r.put("gmtModified", r.get("gmtCreate"));
            }
        }
        for (Map.Entry<String, List<JSONObject>> e : kinds.entrySet()) for (JSONObject r : e.getValue()) defaults(e.getKey(), r);
    }

    /**
     * The fields the stand-in gives the records it makes, put on a record that leaves them out: a user's
     * defaults (master unless it names a parent), a line's or warehouse's cities for display and counts, a line's lineId.
     */
    static void defaults(String kind, JSONObject r) {
        JSONObject d = "user".equals(kind) ? JSON.parseObject(USER_DEFAULTS) : new JSONObject(true);
        if ("user".equals(kind)) {
            d.put("master", r.get("parentId") == null);
            d.put("userCode", "U" + r.get("id"));
        } else if ("line".equals(kind) || "warehouse".equals(kind)) {
            d.put("displayStartCity", r.get("startCity"));
            d.put("displayEndCity", r.get("endCity"));
            d.put("clickNumber", 0);
            d.put("cargoOrderNum", 0);
            if ("line".equals(kind)) {
                d.put("orderNumber", 0);
                d.put("lineId", r.get("id"));
            }
        }
        for (Map.Entry<String, Object> e : d.entrySet()) if (r.get(e.getKey()) == null && e.getValue() != null) r.put(e.getKey(), e.getValue());
    }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/files/")) {
                byte[] data;
                synchronized (this) {
                    data = files.get(path.substring(7));
                }
                if (data == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8), null);
                } else {
                    String type = URLConnection.guessContentTypeFromName(path);
                    send(ex, 200, type == null ? "application/octet-stream" : type, data, null);
                }
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> fields = new LinkedHashMap<>();
            List<String> urls = new ArrayList<>();
            boolean multipart = contentType != null && contentType.startsWith("multipart/");
            String[] header = new String[1];
            JSONObject reply;
            synchronized (this) {
                if (multipart) parseMultipart(body, contentType, fields, urls);
                if (path.startsWith("/FileUpload/")) {
                    reply = new JSONObject(true);
                    reply.put("isError", urls.isEmpty() ? "0" : "1");
                    reply.put("fileName", urls.isEmpty() ? "" : urls.get(0));
                    keep("fileUpload", new JSONObject(new LinkedHashMap<String, Object>(fields)), null).put("url", urls.isEmpty() ? null : urls.get(0));
                } else if (path.endsWith(".do")) {
                    reply = legacy(path, ex.getRequestURI().getQuery(), text(body));
                } else if (path.startsWith("/api/")) {
                    reply = api(ex, path, body, multipart, fields, urls, header);
                } else {
                    reply = fail(404, "接口不存在");
                }
            }
            byte[] out = JSON.toJSONString(reply, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
            send(ex, 200, "application/json;charset=utf-8", out, header[0]);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=utf-8",
                    JSON.toJSONString(fail(500, "服务器错误: " + e)).getBytes(StandardCharsets.UTF_8), null);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data, String token) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (token != null) ex.getResponseHeaders().set("X-Authorization", token);
        ex.sendResponseHeaders(status, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String text(byte[] b) {
        return new String(b, StandardCharsets.UTF_8);
    }

    /** Splits a multipart body: text parts into fields, file parts kept and named by their URL. */
    private void parseMultipart(byte[] body, String contentType, Map<String, String> fields, List<String> urls) {
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").trim();
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : raw.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName == null) {
                fields.put(name, text(bytes));
            } else {
                String key = (++seq) + "-" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                files.put(key, bytes);
                urls.add(url() + "/files/" + key);
            }
        }
    }

    private static String attr(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    // ---------------------------------------------------------------- the signed JSON API

    /** What one API call brings: the path below /api[/v1], the body, its data and the caller. */
    static final class Call {
        String key, kind, action;
        JSONObject body;
        Object data;
        JSONObject d;
        JSONObject user;
        List<String> urls;
        boolean paged;
        int pageNum, pageSize;
        String token;
    }

    private JSONObject api(HttpExchange ex, String path, byte[] body, boolean multipart, Map<String, String> fields,
                           List<String> urls, String[] header) throws Exception {
        String json = text(body);
        if (!multipart && checkSign) {
            String ts = ex.getRequestHeaders().getFirst("x-wlb-timestamp");
            String sign = ex.getRequestHeaders().getFirst("x-wlb-sign");
            if (ts == null || sign == null || !sign.equalsIgnoreCase(md5(SIGN_SALT + path + "POST" + ts + json))) {
                return fail(403, "签名错误");
            }
        }
        Call c = new Call();
        c.key = path.startsWith("/api/v1/") ? path.substring(8) : path.substring(5);
        String[] seg = c.key.split("/");
        c.action = seg[seg.length - 1];
        StringBuilder kind = new StringBuilder();
        for (int i = 0; i < seg.length - 1; i++) {
            kind.append(i == 0 ? seg[i] : Character.toUpperCase(seg[i].charAt(0)) + seg[i].substring(1));
        }
        c.kind = KIND.containsKey(c.key) ? KIND.get(c.key) : KIND.containsKey(kind.toString()) ? KIND.get(kind.toString()) : kind.toString();
        if (multipart) {
            c.body = new JSONObject(true);
            String data = fields.remove("data");
            Object parsed = data == null ? null : JSON.parse(data);
            c.body.put("data", parsed != null ? parsed : new JSONObject(new LinkedHashMap<String, Object>(fields)));
        } else {
            Object parsed = json.trim().isEmpty() ? null : JSON.parse(json);
            c.body = parsed instanceof JSONObject ? (JSONObject) parsed : new JSONObject();
        }
        c.data = "login".equals(c.key) ? c.body : c.body.get("data");
        c.d = c.data instanceof JSONObject ? (JSONObject) c.data : new JSONObject();
        c.paged = c.body.containsKey("pageNum");
        c.pageNum = Math.max(1, c.body.getIntValue("pageNum"));
        c.pageSize = c.body.getIntValue("pageSize") > 0 ? c.body.getIntValue("pageSize") : 20;
        c.urls = urls;
        String auth = ex.getRequestHeaders().getFirst("X-Authorization");
        c.token = auth == null ? null : auth.replaceFirst("^Bearer\\s+", "").trim();
        String userId = c.token == null ? null : sessions.get(c.token);
        c.user = userId == null ? null : byId("user", userId);
        if (c.user == null && !OPEN.contains(c.key)) return fail(401, "登录已失效，请重新登录");
        Function<Call, JSONObject> rule = rules.get(c.key);
        JSONObject reply = rule != null ? rule.apply(c) : generic(c);
        if (reply.containsKey("token")) header[0] = "Bearer " + reply.remove("token");
        return reply;
    }

    // ---------------------------------------------------------------- envelopes

    static JSONObject ok(Object data) {
        JSONObject r = new JSONObject(true);
        r.put("code", 200);
        r.put("message", "");
        r.put("errorCode", 0);
        if (data != null) r.put("data", data);
        return r;
    }

    static JSONObject fail(int code, String message) {
        JSONObject r = new JSONObject(true);
        r.put("code", code);
        r.put("message", message);
        r.put("errorCode", code);
        return r;
    }

    static JSONObject fail(String message) {
        return fail(400, message);
    }

    /** A list answer: paged when the request was, and held under wrap (with extras) where the code expects an object. */
    static JSONObject listReply(Call c, List<JSONObject> list, JSONObject extras) {
        int size = c.paged ? c.pageSize : Math.max(1, list.size());
        int from = c.paged ? Math.min(list.size(), (c.pageNum - 1) * size) : 0;
        int to = Math.min(list.size(), from + size);
        List<JSONObject> rows = new ArrayList<>(list.subList(from, to));
        JSONObject page = new JSONObject(true);
        page.put("pageNum", c.paged ? c.pageNum : 1);
        page.put("pageSize", size);
        page.put("total", list.size());
        page.put("pages", (list.size() + size - 1) / size);
        page.put("hasNextPage", to < list.size());
        Object data = rows;
        String wrap = WRAP.get(c.key);
        if (wrap != null || extras != null) {
            JSONObject o = new JSONObject(true);
            o.put("message", "");
            o.put("amount", 0);
            o.put("notify", true);
            if (extras != null) o.putAll(extras);
            o.put(wrap == null ? "list" : wrap, rows);
            data = o;
        }
        JSONObject r = ok(data);
        r.put("page", page);
        return r;
    }

    // ---------------------------------------------------------------- records

    synchronized List<JSONObject> all(String kind) {
        List<JSONObject> list = kinds.get(kind);
        if (list == null) kinds.put(kind, list = new ArrayList<>());
        return list;
    }

    long now() {
        return System.currentTimeMillis();
    }

    /** Keeps a new record of kind, owned by user (when given), newest first. */
    JSONObject keep(String kind, JSONObject r, JSONObject user) {
        long id = ++seq;
        r.remove("id");
        r.put("id", id);
        r.put("uuid", String.valueOf(id));
        if (user != null && r.get("userId") == null) r.put("userId", user.get("id"));
        r.put("gmtCreate", now());
        r.put("gmtModified", now());
        all(kind).add(0, r);
        return r;
    }

    JSONObject byId(String kind, Object id) {
        if (id == null || s(id).isEmpty()) return null;
        for (JSONObject r : all(kind)) {
            if (eq(id, r.get("id")) || eq(id, r.get("uuid"))) return r;
        }
        return null;
    }

    JSONObject first(String kind, Predicate<JSONObject> p) {
        for (JSONObject r : all(kind)) if (p.test(r)) return r;
        return null;
    }

    List<JSONObject> where(String kind, Predicate<JSONObject> p) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : all(kind)) if (p.test(r)) out.add(r);
        return out;
    }

    static boolean mine(JSONObject r, JSONObject user, String field) {
        return user != null && eq(user.get("id"), r.get(field));
    }

    boolean visible(String kind, JSONObject r, JSONObject user) {
        return PUBLIC.contains(kind) || r.get("userId") == null || mine(r, user, "userId");
    }

    /** The record id a request names: the data itself, or its id/uuid/targetId/... field. */
    static Object idOf(Call c) {
        if (c.data != null && !(c.data instanceof JSONObject) && !(c.data instanceof JSONArray)) return c.data;
        for (String f : new String[]{"id", "uuid", "targetId", "cargoOrderId", "orderId", "sourceId", "cargoId"}) {
            if (c.d.get(f) != null && !s(c.d.get(f)).isEmpty()) return c.d.get(f);
        }
        return null;
    }

    /** Whether a record points at the id through one of its reference fields. */
    static boolean refersTo(JSONObject r, Object id) {
        for (String f : new String[]{"cargoOrderId", "orderId", "sourceId", "targetId", "cargoId", "lineId"}) {
            if (r.get(f) != null && eq(id, r.get(f))) return true;
        }
        return false;
    }

    /** Whether a record fits the fields a query sends (fields the record lacks do not count). */
    static boolean matches(JSONObject r, JSONObject q) {
        for (Map.Entry<String, Object> e : q.entrySet()) {
            Object v = e.getValue();
            String key = e.getKey();
            if (NOT_FILTERS.contains(key) || v == null || v instanceof JSONObject || v instanceof JSONArray) continue;
            String want = s(v);
            if (want.isEmpty() || want.contains("全国") || want.equals("*")) continue;
            Object have = r.get(key);
            if (have == null && key.endsWith("City")) {
                have = r.get("display" + Character.toUpperCase(key.charAt(0)) + key.substring(1));
            }
            if (have == null) continue;
            String got = s(have);
            if (got.equals(want)) continue;
            if (key.toLowerCase().contains("city") && (got.contains(want) || want.contains(got))) continue;
            return false;
        }
        String kw = q.getString("keyWord");
        if (kw != null && !kw.trim().isEmpty()) {
            for (Object v : r.values()) if (v instanceof String && ((String) v).contains(kw.trim())) return true;
            return false;
        }
        return true;
    }

    /** Same id or value; an absent or empty one equals nothing. */
    static boolean eq(Object a, Object b) {
        return !s(a).isEmpty() && s(a).equals(s(b));
    }

    static String s(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    static BigDecimal dec(Object o) {
        if (o == null || s(o).isEmpty()) return BigDecimal.ZERO;
        return new BigDecimal(s(o));
    }

    static int i(Object o) {
        if (o == null || s(o).isEmpty()) return 0;
        if (o instanceof Boolean) return (Boolean) o ? 1 : 0;
        return new BigDecimal(s(o)).intValue();
    }

    static boolean b(Object o) {
        return o instanceof Boolean ? (Boolean) o : "true".equals(s(o)) || "1".equals(s(o));
    }

    static String md5(String text) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte x : d) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int k = 0; k < kv.length; k += 2) o.put((String) kv[k], kv[k + 1]);
        return o;
    }

    /** A record as sent out: a copy without secrets. */
    static JSONObject view(JSONObject r) {
        if (r == null) return null;
        JSONObject v = (JSONObject) r.clone();
        v.remove("payPwd");
        v.remove("password");
        return v;
    }

    static List<JSONObject> views(List<JSONObject> list) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : list) out.add(view(r));
        return out;
    }

    /** Copies the request fields onto a record (ids kept), naming cities for display as the lists show them. */
    static JSONObject merge(JSONObject r, JSONObject d) {
        for (Map.Entry<String, Object> e : d.entrySet()) {
            if (e.getValue() == null || "id".equals(e.getKey()) || "uuid".equals(e.getKey())) continue;
            r.put(e.getKey(), e.getValue());
        }
        for (String f : new String[]{"startCity", "endCity"}) {
            String display = "display" + Character.toUpperCase(f.charAt(0)) + f.substring(1);
            if (d.get(f) != null) r.put(display, d.get(f));
        }
        r.put("gmtModified", System.currentTimeMillis());
        return r;
    }

    // ---------------------------------------------------------------- the generic record engine

    /** Answers a path by its action word on the records of its kind. */
    JSONObject generic(Call c) {
        String action = c.action;
        JSONObject user = c.user;
        if (WRAP.containsKey(c.key) || action.startsWith("list") || LIST_ACTIONS.contains(action)) {
            List<JSONObject> list = where(c.kind, r -> visible(c.kind, r, user) && !b(r.get("deleted")) && matches(r, c.d));
            return listReply(c, views(list), null);
        }
        if (action.startsWith("create") || action.startsWith("add") || action.startsWith("save") || action.startsWith("update")
                || action.startsWith("upload") || action.startsWith("change") || action.equals("edit")) {
            JSONObject r = byId(c.kind, c.d.get("id"));
            if (r == null && (action.startsWith("update") || action.startsWith("change")) && user != null) {
                r = first(c.kind, x -> mine(x, user, "userId"));
            }
            if (r != null && !visible(c.kind, r, user)) return fail("无权修改");
            if (r == null) {
                r = keep(c.kind, merge(new JSONObject(true), c.d), user);
                if (r.get("status") == null) r.put("status", 0);
                defaults(c.kind, r);
            } else {
                merge(r, c.d);
            }
            if (!c.urls.isEmpty()) {
                r.put("url", c.urls.get(0));
                r.put("urls", c.urls);
                return ok(c.urls.size() == 1 ? c.urls.get(0) : c.urls);
            }
            return ok(r.get("id"));
        }
        if (action.startsWith("delete") || action.startsWith("remove") || action.equals("clear") || action.equals("cancel")) {
            List<Object> ids = new ArrayList<>();
            if (c.data instanceof JSONArray) ids.addAll((JSONArray) c.data);
            else if (c.d.get("ids") instanceof JSONArray) ids.addAll(c.d.getJSONArray("ids"));
            else if (idOf(c) != null) ids.add(idOf(c));
            int removed = 0;
            for (JSONObject r : new ArrayList<>(all(c.kind))) {
                boolean hit = action.equals("clear") ? mine(r, user, "userId") : ids.contains(r.get("id"))
                        || ids.contains(s(r.get("id"))) || ids.contains(r.get("uuid"));
                if (hit && (r.get("userId") == null || mine(r, user, "userId"))) {
                    if (action.equals("cancel")) r.put("status", 9);
                    else all(c.kind).remove(r);
                    removed++;
                }
            }
            return removed > 0 || action.equals("clear") ? ok(null) : fail("记录不存在");
        }
        if (action.startsWith("toggle")) {
            String field = action.length() > 6 ? Character.toLowerCase(action.charAt(6)) + action.substring(7) : "enabled";
            JSONObject r = byId(c.kind, idOf(c));
            if (r == null && "account".equals(c.kind)) r = byId("user", idOf(c)) != null ? byId("user", idOf(c)) : user;
            if (r == null) return fail("记录不存在");
            if (r.get(field) instanceof Number) r.put(field, i(r.get(field)) == 1 ? 0 : 1);
            else r.put(field, !b(r.get(field)));
            return ok(r.get(field));
        }
        // get / detail / find / index and any other word: the named record, else the caller's own one.
        Object id = idOf(c);
        JSONObject r = byId(c.kind, id);
        if (r == null && id != null) r = first(c.kind, x -> refersTo(x, id));
        if (r == null && !c.d.isEmpty()) r = first(c.kind, x -> visible(c.kind, x, user) && matches(x, c.d));
        if (r == null) r = first(c.kind, x -> mine(x, user, "userId"));
        if (r == null) r = first(c.kind, x -> x.get("userId") == null);
        if (action.startsWith("get") || action.startsWith("detail") || action.startsWith("find") || action.equals("index")) {
            return ok(r == null ? new JSONObject() : view(r));
        }
        // any other action word (agree, reject, promotion, read, call...) is kept on the record
        if (r != null) {
            r.put(action, true);
            r.put("gmtModified", now());
        } else {
            keep(c.kind + "." + action, merge(new JSONObject(true), c.d), user).put("target", c.data);
        }
        return ok(null);
    }

    // ---------------------------------------------------------------- users, sms, login

    JSONObject userByPhone(String phone) {
        return first("user", u -> phone.equals(u.getString("mobilePhone")));
    }

    /** What a user record holds from the start (records of the input get what they leave out). */
    static final String USER_DEFAULTS = "{type:1,name:'',displayName:'',companyName:'',status:0,companyStatus:0,"
                + "valid:true,master:true,level:0,guaranteedType:0,cargoCommissionRate:0,agentApplicationStatus:0,"
                + "payPassword:false,showMemberAmount:true,contractUserType:0,accountRequirementType:0,"
                + "amount:0,frozenAmount:0,memberAmount:0,commissionAmount:0,freightAmount:0,depositAmount:0,"
                + "deposit:false,point:0,visitTimes:0,locateTimes:0,soundOn:true,viewNotify:true}";

    JSONObject newUser(String phone) {
        JSONObject u = JSON.parseObject(USER_DEFAULTS);
        u.put("mobilePhone", phone);
        u.put("newUserCoupon", dec(settings.get("newUserCouponAmount")).signum() > 0);
        u.put("locateTimes", settings.getIntValue("newUserLocateTimes"));
        keep("user", u, null);
        u.put("userCode", "U" + u.get("id"));
        return u;
    }

    /** Makes a code for the phone, keeps it and "sends" it: printed as the SMS gateway would. */
    String sendCode(String phone, boolean voice) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        lastSmsCode = code;
        // The code is only kept and printed to stdout, and no SMS or voice call reaches the phone.
        // Tests read it back through lastSmsCode or smsCode.
        System.out.println((voice ? "Voice" : "SMS") + " code for " + phone + ": " + code);
        return code;
    }

    JSONObject userDetail(JSONObject u) {
        JSONObject d = view(u);
        String id = s(u.get("id"));
        d.put("accountStatus", u.get("status"));
        d.put("childAccountNumber", where("user", x -> id.equals(s(x.get("parentId")))).size());
        d.put("bankCardNumber", where("bankCard", x -> mine(x, u, "userId")).size());
        d.put("couponNumber", where("accountCashCoupon", x -> mine(x, u, "userId") && i(x.get("status")) == 2).size()
                + where("accountCoupon", x -> mine(x, u, "userId") && i(x.get("status")) == 2).size());
        d.put("messageNumber", where("accountMessage", x -> mine(x, u, "userId") && !b(x.get("read"))).size());
        d.put("visitCount", where("visitor", x -> mine(x, u, "targetUserId")).size());
        JSONObject counts = unreadCounts(u);
        d.put("deliveryNumber", counts.get("deliveryNumber"));
        d.put("shipNumber", counts.get("shipNumber"));
        d.put("showSubUserAdmin", b(u.get("master")));
        for (String f : new String[]{"showCommissionCenter", "showBrandMember", "showInsuranceCenter",
                "showPurchaseLocation", "showPostCode"}) {
            if (d.get(f) == null) d.put(f, true);
        }
        return d;
    }

    /** A user's balance change, kept for the wallet flow and the pay messages. */
    JSONObject flow(JSONObject u, int type, String description, BigDecimal amount, boolean in, int payType, String payNumber) {
        JSONObject f = keep("accountChangeFlow", obj("type", type, "description", description, "changeDirection", in ? 1 : 0,
                "displayAmount", amount, "amount", amount, "payAmount", amount, "payType", payType, "payNumber", payNumber), u);
        message(u, 1, description, description + (in ? " +" : " -") + amount.toPlainString() + "元");
        return f;
    }

    void message(JSONObject u, int type, String title, String content) {
        if (u != null) keep("accountMessage", obj("type", type, "title", title, "content", content, "read", false), u);
    }

    void points(JSONObject u, int points, String source, String sourceName) {
        u.put("point", i(u.get("point")) + points);
        keep("accountPoint", obj("point", Math.abs(points), "changeDirection", points >= 0 ? 1 : 0, "source", source,
                "sourceName", sourceName, "date", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())), u);
    }

    /** Points for a task, as many as the setting pointTask.<task>Points gives. */
    void award(JSONObject u, String task, String name) {
        JSONObject tasks = settings.getJSONObject("pointTask");
        int pts = tasks == null ? 0 : tasks.getIntValue(task + "Points");
        if (pts > 0) points(u, pts, task, name);
    }

    // ---------------------------------------------------------------- cargo and orders

    static final String[] CARGO_FIELDS = {"displayStartCity", "displayEndCity", "startCity", "endCity", "startAddress",
            "endAddress", "startAddressOnly", "endAddressOnly", "name", "weight", "volume", "num", "cargoUnit", "length",
            "model", "heavyWeight", "heavyVolume", "lightWeight", "lightVolume", "multiple", "multipleJson", "arrivalTime",
            "guaranteedType", "cargoId"};

    JSONObject newCargo(JSONObject d, JSONObject owner) {
        JSONObject cargo = tickets(merge(new JSONObject(true), d));
        cargo.put("userName", owner.get("name"));
        cargo.put("comName", owner.get("companyName"));
        cargo.put("mobilePhone", owner.get("mobilePhone"));
        cargo.put("avatarThumbnail", owner.get("avatarThumbnail"));
        cargo.put("deleted", false);
        cargo.put("viewCount", 0);
        cargo.put("offerCount", 0);
        cargo.put("phoneCallCount", 0);
        cargo.put("hintCount", 0);
        if (cargo.get("offerType") == null) cargo.put("offerType", 0);
        keep("cargo", cargo, owner);
        cargo.put("cargoId", cargo.get("id"));
        return cargo;
    }

    /** A multi-ticket cargo (multiple, multipleJson) keeps its tickets as childList; its route is the first ticket's. */
    static JSONObject tickets(JSONObject cargo) {
        if (!b(cargo.get("multiple")) || s(cargo.get("multipleJson")).isEmpty()) return cargo;
        JSONArray list = JSON.parseArray(cargo.getString("multipleJson"));
        cargo.put("childList", list);
        if (!list.isEmpty()) {
            JSONObject first = list.getJSONObject(0);
            for (String f : new String[]{"startCity", "endCity"}) {
                cargo.put(f, first.get(f));
                cargo.put("display" + Character.toUpperCase(f.charAt(0)) + f.substring(1), first.get(f));
            }
        }
        return cargo;
    }

    /** The user behind an id the app sends for a carrier: a user id, or a line/warehouse/vehicle id. */
    JSONObject party(Object id) {
        JSONObject u = byId("user", id);
        if (u != null) return u;
        for (String k : new String[]{"line", "warehouse", "storehouse", "vehicle"}) {
            JSONObject r = byId(k, id);
            if (r != null && byId("user", r.get("userId")) != null) return byId("user", r.get("userId"));
        }
        return null;
    }

    JSONObject newOrder(JSONObject cargo, JSONObject owner, JSONObject carrier, int source, int status, Object freight) {
        JSONObject o = new JSONObject(true);
        for (String f : CARGO_FIELDS) if (cargo.get(f) != null) o.put(f, cargo.get(f));
        o.put("cargoId", cargo.get("id"));
        o.put("orderNumber", new SimpleDateFormat("yyyyMMdd").format(new Date()) + (seq + 1));
        o.put("status", status);
        o.put("source", source);
        o.put("payType", i(cargo.get("payType")));
        o.put("unsure", b(cargo.get("unsure")));
        o.put("priceByOrders", b(cargo.get("priceByOrders")));
        party(o, "user", owner);
        party(o, "shipper", carrier);
        o.put("freight", freight != null ? freight : cargo.get("amount") == null ? 0 : cargo.get("amount"));
        o.put("offerFreight", o.get("freight"));
        o.put("deposit", cargo.get("deposit") == null ? 0 : cargo.get("deposit"));
        o.put("depositStatus", 0);
        o.put("freightStatus", 0);
        o.put("agreeFreight", 0);
        o.put("displayTime", now());
        o.put("ownerUnread", false);
        o.put("carrierUnread", true);
        keep("cargoOrder", o, null);
        message(carrier, 2, "新订单", "您有新的订单 " + o.get("orderNumber") + "：" + s(cargo.get("displayStartCity")) + " → " + s(cargo.get("displayEndCity")));
        return o;
    }

    static void party(JSONObject o, String side, JSONObject u) {
        o.put(side + "Id", u.get("id"));
        o.put(side + "Name", u.get("name"));
        o.put(side + "Phone", u.get("mobilePhone"));
        o.put(side + "Avatar", u.get("avatarThumbnail"));
        o.put(side + "Company", u.get("companyName"));
    }

    /** Marks an order changed by one side: the other side has it unread and gets a message. */
    void touched(JSONObject o, JSONObject by, String what) {
        boolean byOwner = mine(o, by, "userId");
        o.put(byOwner ? "carrierUnread" : "ownerUnread", true);
        o.put("gmtModified", now());
        message(byId("user", o.get(byOwner ? "shipperId" : "userId")), 2, "订单" + what, "订单 " + o.get("orderNumber") + " " + what);
    }

    JSONObject unreadCounts(JSONObject u) {
        List<JSONObject> owner = where("cargoOrder", o -> mine(o, u, "userId"));
        List<JSONObject> carrier = where("cargoOrder", o -> mine(o, u, "shipperId"));
        JSONObject r = obj("deliveryNumber", count(owner, o -> b(o.get("ownerUnread"))),
                "shipNumber", count(carrier, o -> b(o.get("carrierUnread"))));
        List<JSONObject> both = new ArrayList<>(owner);
        both.addAll(carrier);
        r.putAll(statusCounts(both, u));
        return r;
    }

    static int count(List<JSONObject> list, Predicate<JSONObject> p) {
        int n = 0;
        for (JSONObject r : list) if (p.test(r)) n++;
        return n;
    }

    /** Orders per tab: accepted (0, and 4 waiting), in transport (1), complete (2), cancelled (3); and unread ones. */
    static JSONObject statusCounts(List<JSONObject> orders, JSONObject u) {
        String[] names = {"cargoOrder", "transportation", "complete", "cancel"};
        JSONObject r = new JSONObject(true);
        for (int k = 0; k < 4; k++) {
            final int st = k;
            Predicate<JSONObject> in = o -> tab(o) == st;
            r.put(names[k] + "Num", count(orders, in));
            r.put(names[k] + "UnreadNum", count(orders, o -> in.test(o) && unread(o, u)));
        }
        return r;
    }

    static int tab(JSONObject o) {
        int st = i(o.get("status"));
        return st == 4 ? 0 : st;
    }

    static boolean unread(JSONObject o, JSONObject u) {
        return mine(o, u, "userId") ? b(o.get("ownerUnread")) : b(o.get("carrierUnread"));
    }

    /** An order as its lists show it: read is the unread mark (true: changed since this side last looked). */
    JSONObject orderView(JSONObject o, JSONObject u) {
        JSONObject v = view(o);
        v.put("read", unread(o, u));
        if (v.get("adjustCategory") == null) v.put("adjustCategory", 0);
        if (v.get("adjustStatus") == null) v.put("adjustStatus", 0);
        JSONObject appeal = first("cargoOrderAppeal", x -> eq(o.get("id"), x.get("sourceId")));
        v.put("appealStatus", appeal == null ? -1 : i(appeal.get("status")));
        if (v.get("comment") == null) {
            v.put("comment", first("cargoOrderComment", x -> eq(o.get("id"), x.get("cargoOrderId")) && mine(x, u, "userId")) != null);
        }
        for (String f : new String[]{"share", "claimed", "showClaim", "unsure", "priceByOrders", "multiple"}) {
            if (v.get(f) == null) v.put(f, false);
        }
        for (String f : new String[]{"depositStatus", "freightStatus", "agreeFreight", "source", "payType"}) {
            v.putIfAbsent(f, 0);
        }
        return v;
    }

    JSONObject orderDetail(JSONObject o, JSONObject u) {
        if (mine(o, u, "userId")) o.put("ownerUnread", false);
        if (mine(o, u, "shipperId")) o.put("carrierUnread", false);
        String id = s(o.get("id"));
        JSONObject d = new JSONObject(true);
        JSONObject cargo = byId("cargo", o.get("cargoId"));
        JSONObject cargoView = view(cargo != null ? cargo : o);
        if (cargoView.get("amount") == null) cargoView.put("amount", o.get("freight"));
        d.put("cargo", cargoView);
        d.put("cargoOrder", orderView(o, u));
        JSONObject contract = first("cargoContract", x -> id.equals(s(x.get("cargoOrderId"))) || id.equals(s(x.get("sourceId"))));
        d.put("cargoContractStatus", contract == null ? 0 : i(contract.get("status")));
        d.put("cargoOrderAppeal", view(first("cargoOrderAppeal", x -> id.equals(s(x.get("sourceId"))))));
        d.put("cargoOrderComment", view(first("cargoOrderComment", x -> id.equals(s(x.get("cargoOrderId"))) && mine(x, u, "userId"))));
        d.put("receipted", first("cargoOrderReceipt", x -> id.equals(s(x.get("sourceId"))) || eq(o.get("cargoId"), x.get("sourceId"))) != null);
        JSONObject invoice = first("invoiceQualification", x -> id.equals(s(x.get("sourceId"))));
        if (invoice == null && cargo != null && b(cargo.get("invoice"))) invoice = first("invoiceQualification", x -> mine(x, byId("user", o.get("userId")), "userId"));
        d.put("invoiceQualification", view(invoice));
        d.put("payOrderDeposit", view(depositPayment(o)));
        d.put("payOrderFreight", view(byId("payOrder", o.get("freightPayOrderId"))));
        d.put("depositType", 0);
        JSONObject shipper = byId("user", o.get("shipperId"));
        d.put("shipperUserType", shipper != null && i(shipper.get("type")) == 2 ? 2 : 1);
        d.put("imageList", views(where("cargoImage", x -> id.equals(s(x.get("targetId"))) || eq(o.get("cargoId"), x.get("targetId")))));
        if (o.get("vehiclePlateNumber") != null) {
            d.put("vehicle", obj("plateNumber", o.get("vehiclePlateNumber"), "mobilePhone", o.get("vehiclePhone")));
        } else if (shipper != null && i(shipper.get("type")) == 2) {
            d.put("vehicle", view(first("vehicle", x -> mine(x, shipper, "userId"))));
        }
        return d;
    }

    /** The carrier's deposit payment (type 8) for an order: named by the order, or paid on its cargo by its carrier. */
    JSONObject depositPayment(JSONObject o) {
        return first("payOrder", x -> i(x.get("type")) == 8 && (eq(o.get("id"), x.get("cargoOrderId"))
                || x.get("cargoOrderId") == null && eq(o.get("cargoId"), x.get("sourceId")) && eq(o.get("shipperId"), x.get("userId"))));
    }

    /** A policy as the app shows it: its type's name, the actions its status allows, blanks for what is not filled in. */
    JSONObject insuranceView(JSONObject ins) {
        int st = i(ins.get("status"));
        if (st == 4 && ins.get("policyFileUrl") == null) issuePolicy(ins);
        JSONObject v = view(ins);
        JSONObject p = first("insuranceProperty", x -> true);
        JSONObject type = p == null ? null : b(ins.get("free")) ? p.getJSONObject("freeInsuranceType") : null;
        if (p != null && type == null && p.getJSONArray("types") != null) {
            for (Object t : p.getJSONArray("types")) if (eq(ins.get("cargoType"), ((JSONObject) t).get("type"))) type = (JSONObject) t;
        }
        v.put("name", type == null ? "货物运输险" : type.get("name"));
        v.put("cargoTypeName", v.get("name"));
        for (String f : new String[]{"plateNumber", "plateColor", "reason", "startProvince", "startCounty", "endProvince", "endCounty"}) {
            if (v.get(f) == null) v.put(f, "");
        }
        v.put("showPay", st == 1);
        v.put("showCancel", st == 1);
        v.put("showClaim", st == 4);
        v.put("showPolicy", ins.get("policyFileUrl") != null);
        v.put("showUpdateVehicle", (st == 1 || st == 4) && s(ins.get("plateNumber")).isEmpty());
        return v;
    }

    List<JSONObject> insuranceViews(List<JSONObject> list) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : list) out.add(insuranceView(r));
        return out;
    }

    /** The insurer takes a paid or gifted policy: insured from now for 30 days, with its policy document. */
    void insure(JSONObject ins) {
        ins.put("status", 4);
        ins.put("startDate", now());
        ins.put("endDate", now() + 30 * DAY);
        issuePolicy(ins);
        JSONObject cargo = byId("cargo", ins.get("cargoId"));
        if (cargo != null) cargo.put("insuranceStatus", 2);
    }

    /** The insurer's policy document of an insured policy, kept to be downloaded. */
    void issuePolicy(JSONObject ins) {
        String key = "policy-" + ins.get("id") + ".pdf";
        files.put(key, policyPdf("Cargo insurance policy " + ins.get("orderNumber")));
        ins.put("policyFileUrl", url() + "/files/" + key);
    }

    /** A one-page PDF showing one line of (ASCII) text. */
    static byte[] policyPdf(String text) {
        String content = "BT /F1 14 Tf 50 780 Td (" + text + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int k = 0; k < objects.length; k++) {
            offsets.add(pdf.length());
            pdf.append(k + 1).append(" 0 obj\n").append(objects[k]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    JSONObject orderOf(Call c) {
        Object id = idOf(c);
        JSONObject o = byId("cargoOrder", id);
        if (o == null && id != null) o = first("cargoOrder", x -> eq(id, x.get("orderNumber")));
        if (o == null && c.d.get("orderNumber") != null) o = first("cargoOrder", x -> c.d.getString("orderNumber").equals(s(x.get("orderNumber"))));
        if (o == null && id != null) {
            o = first("cargoOrder", x -> eq(id, x.get("cargoId")) && (mine(x, c.user, "userId") || mine(x, c.user, "shipperId")));
        }
        return o;
    }

    /** Moves an order's status; only the order's parties may. */
    JSONObject move(Call c, boolean carrierOnly, int status, String what) {
        JSONObject o = orderOf(c);
        if (o == null) return fail("订单不存在");
        if (carrierOnly ? !mine(o, c.user, "shipperId") : !mine(o, c.user, "shipperId") && !mine(o, c.user, "userId")) {
            return fail("无权操作该订单");
        }
        int from = i(o.get("status"));
        if (status != 3 && (from == 2 || from == 3)) return fail("订单已" + (from == 2 ? "完成" : "取消"));
        if (status == 3 && from == 2) return fail("订单已完成，不能取消");
        for (Map.Entry<String, Object> e : c.d.entrySet()) {
            if (e.getValue() != null && !"id".equals(e.getKey()) && !"status".equals(e.getKey()) && !"type".equals(e.getKey())) {
                o.put(e.getKey(), e.getValue());
            }
        }
        if (c.d.get("amount") != null) o.put("freight", c.d.get("amount"));
        if (c.d.get("reason") != null) o.put("refuseReason", c.d.get("reason"));
        o.put("status", status);
        if (status == 2) o.put("completeTime", now());
        if (status == 1) o.put("dealTime", now());
        touched(o, c.user, what);
        return ok("");
    }

    // ---------------------------------------------------------------- payments

    /**
     * A payment. Balance (0) and member balance (7) need the MD5 pay password and enough money, then
     * the effect is applied at once; WeChat (1), Alipay (3) and bank card (2) get the SDK payload of an
     * order that stays unpaid.
     */
    JSONObject pay(Call c, int orderType, String what, boolean balanceAllowed, java.util.function.Consumer<JSONObject> paid) {
        JSONObject u = c.user;
        JSONObject d = c.d;
        int payType = i(d.get("payType"));
        BigDecimal amount = d.get("payAmount") != null ? dec(d.get("payAmount")) : dec(d.get("amount"));
        if (amount.signum() < 0) return fail("金额不正确");
        JSONObject po = merge(new JSONObject(true), d);
        po.put("type", orderType);
        po.put("payType", payType);
        po.put("payAmount", amount);
        po.put("status", 1);
        keep("payOrder", po, u);
        po.put("orderNumber", "P" + po.get("id"));
        po.remove("payPwd");
        if (payType == 0 || payType == 7 || payType == 4 || payType == 5) {
            if (!balanceAllowed && payType != 4) return fail("该业务不支持余额支付");
            if (payType != 4) {
                if (!b(u.get("payPassword")) || u.get("payPwd") == null) return fail("您未设置支付密码");
                if (!s(u.get("payPwd")).equalsIgnoreCase(s(d.get("payPwd")))) return fail("支付密码错误");
                String purse = payType == 7 ? "memberAmount" : "amount";
                if (dec(u.get(purse)).compareTo(amount) < 0) return fail("余额不足");
                u.put(purse, dec(u.get(purse)).subtract(amount));
            }
            for (String k : new String[]{"accountCashCoupon", "accountCoupon"}) {
                JSONObject coupon = byId(k, d.get("freeId"));
                if (coupon != null && mine(coupon, u, "userId")) coupon.put("status", 3);
            }
            po.put("status", 3);
            paid.accept(po);
            if (amount.signum() > 0) flow(u, orderType, what, amount, false, payType, s(po.get("orderNumber")));
            return ok(po.get("orderNumber"));
        }
        String no = s(po.get("orderNumber"));
        if (payType == 1) {
            // The sign field is fixed text, so this payload cannot open a real WeChat payment,
            // which needs a signature computed over these fields with the merchant key. The pay
            // order kept above stays at status 1.
            return ok(obj("appId", settings.getString("wxAppId"), "partnerId", settings.getString("wxPartnerId"),
                    "prepayId", "wx" + no, "packageValue", "Sign=WXPay", "nonceStr", UUID.randomUUID().toString().replace("-", ""),
                    "timeStamp", String.valueOf(now() / 1000), "sign", "UNPAID"));
        }
        if (payType == 3) {
            // This order string carries no Alipay signature or app parameters, so the Alipay SDK
            // cannot take it, and the pay order stays unpaid.
            return ok("out_trade_no=" + no + "&total_amount=" + amount.toPlainString() + "&subject=" + what + "&status=UNPAID");
        }
        return ok(obj("no_order", no, "dt_order", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()),
                "name_goods", what, "money_order", amount.toPlainString(), "card_no", d.get("cardNumber"),
                "user_id", s(u.get("id")), "acct_name", u.get("name"), "id_no", u.get("idCardNumber"), "id_type", "0"));
    }

    /** The cargo a deposit is paid for becomes the payer's order (status 0, accepted cargo). */
    void depositOrder(Call c, JSONObject po) {
        JSONObject cargo = byId("cargo", c.d.get("sourceId") != null ? c.d.get("sourceId") : c.d.get("targetId"));
        if (cargo == null) return;
        JSONObject owner = byId("user", cargo.get("userId"));
        JSONObject o = newOrder(cargo, owner != null ? owner : c.user, c.user, 0, 0, c.d.get("freight"));
        o.put("deposit", dec(c.d.get("amount")).subtract(dec(c.d.get("commisionAmount"))));
        o.put("commission", dec(c.d.get("commisionAmount")));
        o.put("depositStatus", 1);
        o.put("carrierUnread", false);
        o.put("ownerUnread", true);
    }

    // ---------------------------------------------------------------- rules

    private void rule(String keys, Function<Call, JSONObject> f) {
        for (String k : keys.split(",")) rules.put(k.trim(), f);
    }

    private void defineRules() {
        // --- start, login, account
        rule("sms/send", c -> {
            String phone = c.d.getString("mobilePhone");
            if (phone == null || !phone.matches("0?1[3-9][0-9]{9}")) return fail("手机号格式不正确");
            sendCode(phone, b(c.d.get("voice")));
            keep("sms", merge(new JSONObject(true), c.d), c.user);
            return ok(null);
        });
        rule("sms/verify", c -> {
            String code = smsCodes.get(c.d.getString("mobilePhone"));
            return code != null && code.equals(c.d.getString("code")) ? ok(null) : fail("验证码错误");
        });
        rule("login", c -> {
            String phone = c.d.getString("username");
            String code = phone == null ? null : smsCodes.get(phone);
            JSONObject u = phone == null ? null : userByPhone(phone);
            boolean byPassword = u != null && u.get("password") != null && s(u.get("password")).equals(c.d.getString("password"));
            if (!byPassword && (code == null || !code.equals(c.d.getString("password")))) return fail("验证码错误或已失效");
            smsCodes.remove(phone);
            if (u == null) u = newUser(phone);
            if (b(u.get("disabled"))) return fail("账号已停用");
            String token = UUID.randomUUID().toString().replace("-", "");
            sessions.values().remove(s(u.get("id")));
            sessions.put(token, s(u.get("id")));
            keep("login", obj("mobilePhone", phone, "type", c.d.get("type")), u);
            JSONObject r = ok(view(u));
            r.put("token", token);
            return r;
        });
        rule("appStart/getParameter", c -> {
            JSONObject r = new JSONObject(true);
            r.put("userResponse", view(c.user));
            r.put("systemPropertyResponse", systemProperty);
            r.put("appSplashResponse", view(first("appSplash", x -> true)));
            String have = c.d.getString("appVersion");
            JSONObject newest = null;
            for (JSONObject v : all("appVersion")) {
                if (newer(s(v.get("appVersion")), have) && (newest == null || newer(s(v.get("appVersion")), s(newest.get("appVersion"))))) newest = v;
            }
            if (newest != null) r.put("appVersionResponse", view(newest));
            JSONObject pending = first("cargoOrder", o -> mine(o, c.user, "shipperId") && (i(o.get("status")) == 0 || i(o.get("status")) == 4)
                    && b(o.get("carrierUnread")) && !b(o.get("popupShown")));
            if (pending != null) {
                pending.put("popupShown", true);
                r.put("cargoOrderResponse", orderDetail(pending, c.user));
                pending.put("carrierUnread", true);
            }
            return ok(r);
        });
        rule("appVersion/checkUpdate,appVersion/get", c -> {
            String have = c.d.getString("appVersion") != null ? c.d.getString("appVersion") : s(c.data instanceof String ? c.data : "");
            JSONObject newest = null;
            for (JSONObject v : all("appVersion")) if (newer(s(v.get("appVersion")), have)) newest = v;
            return ok(newest == null ? obj("appVersion", have, "forceUpdate", false, "suggestedUpdate", false, "memo", "") : view(newest));
        });
        rule("loginHistory/create", c -> {
            keep("loginHistory", merge(new JSONObject(true), c.d), c.user);
            return ok(unreadCounts(c.user));
        });
        rule("account/detail", c -> ok(userDetail(c.user)));
        rule("account/changeData", c -> {
            for (String f : new String[]{"avatar", "avatarThumbnail", "name", "displayName", "locationCode", "address"}) {
                if (c.d.get(f) != null) c.user.put(f, c.d.get(f));
            }
            keep("accountChange", merge(new JSONObject(true), c.d), c.user);
            JSONObject company = first("company", x -> mine(x, c.user, "userId"));
            JSONObject change = obj("status", c.user.get("status"));
            for (String f : new String[]{"name", "mobilePhone", "idCardNumber", "avatar", "idCardImage", "idCardBackImage", "refuseReason"}) {
                change.put(f, c.user.get(f));
            }
            return ok(obj("userChange", change, "companyChange", company == null ? obj("status", 0,
                    "businessLicenseImage", "", "organizationCodeImage", "", "taxRegistrationImage", "") : view(company)));
        });
        rule("account/createUserChange", c -> {
            JSONObject u = c.user;
            String phone = c.d.getString("mobilePhone");
            if (u == null) {
                if (phone == null) return fail("请填写手机号");
                u = userByPhone(phone);
                if (u == null) u = newUser(phone);
            } else if (phone != null && !phone.equals(u.get("mobilePhone"))) {
                if (userByPhone(phone) != null) return fail("该手机号已注册");
                u.put("mobilePhone", phone);
            }
            for (String f : new String[]{"name", "idCardNumber", "avatar"}) if (c.d.get(f) != null) u.put(f, c.d.get(f));
            u.put("displayName", u.get("name"));
            u.put("status", settings.getBooleanValue("autoApprove") ? 2 : 1);
            JSONObject change = keep("userChange", merge(new JSONObject(true), c.d), u);
            change.put("status", u.get("status"));
            attachImages(u, c.d.getString("changeId"), "avatar", "idCardImage", null, "idCardBackImage");
            if (u.get("avatar") != null) u.put("avatarThumbnail", u.get("avatar"));
            return ok(change.get("id"));
        });
        rule("account/createSubUser", c -> {
            String phone = c.d.getString("mobilePhone");
            if (phone == null) return fail("请填写手机号");
            if (userByPhone(phone) != null) return fail("该手机号已注册");
            JSONObject sub = newUser(phone);
            merge(sub, c.d);
            sub.put("master", false);
            sub.put("parentId", c.user.get("id"));
            sub.put("companyName", c.user.get("companyName"));
            sub.put("companyStatus", c.user.get("companyStatus"));
            sub.put("status", settings.getBooleanValue("autoApprove") ? 2 : 1);
            attachImages(sub, c.d.getString("changeId"), "avatar", "idCardImage", null, "idCardBackImage");
            if (sub.get("avatar") != null) sub.put("avatarThumbnail", sub.get("avatar"));
            return ok(sub.get("id"));
        });
        rule("account/listSubUser", c -> listReply(c, views(where("user", x -> mine(x, c.user, "parentId"))), null));
        rule("account/toggleStatus", c -> {
            JSONObject sub = byId("user", idOf(c));
            if (sub == null || !mine(sub, c.user, "parentId")) return fail("子账户不存在");
            sub.put("disabled", !b(sub.get("disabled")));
            sub.put("valid", !b(sub.get("disabled")));
            if (b(sub.get("disabled"))) sessions.values().remove(s(sub.get("id")));
            return ok(null);
        });
        rule("account/remove", c -> {
            all("user").remove(c.user);
            sessions.remove(c.token);
            return ok(null);
        });
        rule("account/getUserId", c -> {
            JSONObject u = party(idOf(c) != null ? idOf(c) : c.d.get("userId"));
            return ok(s(u != null ? u.get("id") : c.user.get("id")));
        });
        rule("account/qrCode", c -> ok(obj("userCode", c.user.get("userCode"), "name", c.user.get("name"),
                "companyName", c.user.get("companyName"), "avatar", c.user.get("avatar"), "mobilePhone", c.user.get("mobilePhone"),
                "qrCodeUrl", url() + "/api/web/userInvite/" + c.user.get("userCode"),
                "url", url() + "/api/web/userInvite/" + c.user.get("userCode"),
                "title", s(c.user.get("companyName")).isEmpty() ? c.user.get("name") : c.user.get("companyName"),
                "subTitle", c.user.get("mobilePhone"), "label", c.user.get("label"))));
        rule("company/create", c -> {
            JSONObject company = first("company", x -> mine(x, c.user, "userId"));
            if (company == null) company = keep("company", new JSONObject(true), c.user);
            merge(company, c.d);
            c.user.put("companyName", c.d.get("name"));
            c.user.put("companyStatus", settings.getBooleanValue("autoApprove") ? 2 : 1);
            company.put("status", c.user.get("companyStatus"));
            attachImages(company, c.d.getString("changeId"), "businessLicenseImage", null, "transportLicenseImage",
                    "organizationCodeImage", "taxRegistrationImage");
            return ok(company.get("id"));
        });
        rule("uploadImage/getIdImgTxt", c -> {
            // during registration there is no caller: the photo reads as the input's settings.idCardPhoto gives
            JSONObject u = c.user != null ? c.user : settings.get("idCardPhoto") != null ? settings.getJSONObject("idCardPhoto") : new JSONObject();
            keep("idImage", merge(obj("url", c.urls.isEmpty() ? null : c.urls.get(0)), c.d), c.user);
            return ok(obj("userName", c.d.get("userName") != null ? c.d.get("userName") : s(u.get("name")),
                    "userIdNumber", c.d.get("userIdNumber") != null ? c.d.get("userIdNumber") : s(u.get("idCardNumber"))));
        });
        rule("accountCashCoupon/claimNewUserCoupon", c -> {
            if (!b(c.user.get("newUserCoupon"))) return fail("新人红包已领取");
            c.user.put("newUserCoupon", false);
            JSONObject coupon = keep("accountCashCoupon", obj("amount", settings.get("newUserCouponAmount"),
                    "spendAmount", settings.get("newUserCouponSpend"), "from", now(), "to", now() + 30 * DAY, "status", 2,
                    "category", 3), c.user);
            return ok(view(coupon));
        });
        rule("account/pushType/list", c -> {
            if (where("pushType", x -> mine(x, c.user, "userId")).isEmpty()) {
                JSONArray types = settings.getJSONArray("pushTypes");
                if (types == null) types = JSON.parseArray("[{type:1,name:'cargo',memo:'新货源'},{type:2,name:'offer',memo:'货源报价'},"
                        + "{type:3,name:'order',memo:'货源订单'},{type:4,name:'visitor',memo:'访客'}]");
                for (int k = types.size() - 1; k >= 0; k--) {
                    JSONObject t = keep("pushType", merge(obj("enabled", true), types.getJSONObject(k)), c.user);
                    t.put("name", PUSH_TYPE_NAMES.getOrDefault(s(t.get("name")), t.get("name")));
                }
            }
            return ok(views(where("pushType", x -> mine(x, c.user, "userId"))));
        });
        rule("account/pushType/toggle", c -> {
            JSONObject t = first("pushType", x -> mine(x, c.user, "userId") && eq(x.get("type"), c.d.get("type")));
            if (t == null) return fail("推送类型不存在");
            t.put("enabled", c.d.get("enabled") != null ? b(c.d.get("enabled")) : !b(t.get("enabled")));
            return ok(t.get("enabled"));
        });

        // --- home counters, orders
        rule("cargoOrder/unreadCount", c -> ok(unreadCounts(c.user)));
        rule("cargoOrder/getGoToParameters", c -> {
            JSONObject newest = first("cargoOrder", o -> unread(o, c.user) && (mine(o, c.user, "userId") || mine(o, c.user, "shipperId")));
            if (newest == null) newest = first("cargoOrder", o -> mine(o, c.user, "userId") || mine(o, c.user, "shipperId"));
            if (newest == null) return ok(obj("category", 1, "index", 0));
            // index: the page of the order's status in the list, after 全部 (page 0)
            return ok(obj("category", mine(newest, c.user, "userId") ? 1 : 2, "index", tab(newest) + 1));
        });
        rule("cargoOrder/list", c -> {
            boolean owner = i(c.d.get("type")) != 2;
            String side = owner ? "userId" : "shipperId";
            List<JSONObject> mineAll = where("cargoOrder", o -> mine(o, c.user, side));
            Integer st = c.d.getInteger("status");
            int period = i(c.d.get("searchPeriod"));
            long since = period == 1 ? now() - 7 * DAY : period >= 2 ? now() - (period - 1) * 30 * DAY : 0;
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : mineAll) {
                if (st != null && st != 5 && tab(o) != st) continue;
                if (since > 0 && o.getLongValue("gmtCreate") < since) continue;
                if (!matches(o, obj("keyWord", c.d.get("keyWord")))) continue;
                rows.add(orderView(o, c.user));
            }
            return listReply(c, rows, statusCounts(mineAll, c.user));
        });
        rule("cargoOrder/get,cargoOrder/findByNumber", c -> {
            JSONObject o = orderOf(c);
            if (o == null) return fail("订单不存在");
            if (!mine(o, c.user, "userId") && !mine(o, c.user, "shipperId") && "cargoOrder/get".equals(c.key)) return fail("无权查看该订单");
            return ok(orderDetail(o, c.user));
        });
        rule("cargoOrder/approveOrder", c -> move(c, true, 1, "已接单"));
        rule("cargoOrder/approveUnsureOrder", c -> move(c, true, 1, "已确认"));
        rule("cargoOrder/rejectOrder", c -> {
            JSONObject o = orderOf(c);
            boolean counter = o != null && mine(o, c.user, "shipperId") && c.d.get("offerFreight") != null;
            return counter ? move(c, true, 4, "申请修改运费") : move(c, false, 3, "已拒绝");
        });
        rule("cargoOrder/update", c -> {
            JSONObject o = orderOf(c);
            if (o == null) return fail("订单不存在");
            if (c.d.get("status") != null) {
                int st = i(c.d.get("status"));
                return move(c, false, st, st == 2 ? "已完成" : st == 3 ? "已取消" : "已更新");
            }
            if (!mine(o, c.user, "userId") && !mine(o, c.user, "shipperId")) return fail("无权操作该订单");
            merge(o, c.d);
            touched(o, c.user, "已更新");
            return ok(null);
        });
        rule("cargoOrder/addVehicle,contractOrder/addVehicle", c -> {
            List<JSONObject> orders = new ArrayList<>();
            if (c.d.get("idList") instanceof JSONArray) {
                for (Object id : c.d.getJSONArray("idList")) orders.add(byId("cargoOrder", id));
            } else {
                orders.add(orderOf(c));
            }
            for (JSONObject o : orders) {
                if (o == null) return fail("订单不存在");
                if (!mine(o, c.user, "userId") && !mine(o, c.user, "shipperId")) return fail("无权操作该订单");
            }
            JSONObject vehicle = (JSONObject) c.d.clone();
            vehicle.remove("idList");
            for (JSONObject o : orders) {
                merge(o, vehicle);
                touched(o, c.user, "已添加车辆");
            }
            return ok(true);
        });
        rule("cargoOrder/getShareOrderNO", c -> {
            JSONObject o = orderOf(c);
            return o == null ? fail("订单不存在") : ok(s(o.get("orderNumber")));
        });
        rule("cargoOrder/images", c -> {
            JSONObject o = orderOf(c);
            String target = o == null ? s(idOf(c)) : s(o.get("id"));
            String cargoId = o == null ? "" : s(o.get("cargoId"));
            Map<String, List<JSONObject>> byCategory = new LinkedHashMap<>();
            List<JSONObject> images = new ArrayList<>(all("cargoImage"));
            Collections.reverse(images);
            for (JSONObject img : images) {
                if (!target.equals(s(img.get("targetId"))) && !cargoId.equals(s(img.get("targetId")))) continue;
                String upload = img.get("changeId") != null ? s(img.get("changeId")) : s(img.get("category"));
                List<JSONObject> group = byCategory.get(upload);
                if (group == null) byCategory.put(upload, group = new ArrayList<>());
                group.add(obj("url", img.get("url"), "itemType", i(img.get("category")), "memo", img.get("memo"),
                        "gmtCreate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(((Number) img.get("gmtCreate")).longValue()))));
            }
            return ok(new ArrayList<>(byCategory.values()));
        });
        rule("commonImage/create", c -> {
            for (String u : c.urls) keep("cargoImage", merge(obj("url", u), c.d), c.user);
            return ok(c.urls);
        });
        rule("cargoOrder/specialOrder", c -> {
            JSONObject cargo = byId("cargo", c.d.get("id"));
            if (cargo == null || !mine(cargo, c.user, "userId")) return fail("货源不存在");
            JSONObject carrier = party(c.d.get("bidUserId") != null ? c.d.get("bidUserId") : c.d.get("shipperId"));
            if (carrier == null) return fail("承运方不存在");
            JSONObject o = newOrder(cargo, c.user, carrier, i(c.d.get("source")), 0, c.d.get("bidAmount"));
            if (c.d.get("deposit") != null) o.put("deposit", c.d.get("deposit"));
            return ok(o.get("id"));
        });
        // contract orders: the orders marked contract, of the dispatching side (1) or the receiving side (2),
        // grouped by the other party
        rule("contractOrder/list", c -> {
            boolean dispatcher = i(c.d.get("contractUserType")) == 1;
            String other = dispatcher ? "shipper" : "user";
            List<JSONObject> orders = where("cargoOrder", o -> b(o.get("contract")) && mine(o, c.user, dispatcher ? "userId" : "shipperId"));
            Integer st = c.d.getInteger("status");
            Map<String, JSONObject> groups = new LinkedHashMap<>();
            for (JSONObject o : orders) {
                if (st != null && tab(o) != st || !matches(o, obj("keyWord", c.d.get("keyWord")))) continue;
                JSONObject g = groups.get(s(o.get(other + "Id")));
                if (g == null) {
                    groups.put(s(o.get(other + "Id")), g = obj("userAvatar", o.get(other + "Avatar"), "userName", o.get(other + "Name"),
                            "userCompany", o.get(other + "Company"), "userPhone", o.get(other + "Phone"), "orderList", new JSONArray()));
                }
                JSONObject v = orderView(o, c.user);
                if (v.get("vehiclePlateNumber") == null) v.put("vehiclePlateNumber", "");
                g.getJSONArray("orderList").add(v);
            }
            return listReply(c, new ArrayList<>(groups.values()), statusCounts(orders, c.user));
        });
        rule("contractOrder/approveOrder", c -> {
            List<Object> ids = c.data instanceof JSONArray ? (JSONArray) c.data : Collections.singletonList(idOf(c));
            List<JSONObject> orders = new ArrayList<>();
            for (Object id : ids) {
                JSONObject o = byId("cargoOrder", id);
                if (o == null || !b(o.get("contract"))) return fail("订单不存在");
                if (!mine(o, c.user, "userId") && !mine(o, c.user, "shipperId")) return fail("无权操作该订单");
                if (tab(o) != 0) return fail("订单 " + o.get("orderNumber") + " 已处理");
                orders.add(o);
            }
            for (JSONObject o : orders) {
                if (i(o.get("status")) == 4) o.put("freight", o.get("offerFreight"));
                o.put("status", 1);
                o.put("dealTime", now());
                touched(o, c.user, "已接单");
            }
            return ok(true);
        });

        // --- cargo (shipping side)
        rule("cargo/create", c -> {
            JSONObject cargo = byId("cargo", c.d.get("id"));
            if (cargo != null) {
                if (!mine(cargo, c.user, "userId")) return fail("无权修改该货源");
                tickets(merge(cargo, c.d));
            } else {
                cargo = newCargo(c.d, c.user);
                award(c.user, "delivery", "发货");
            }
            // 保存为常发货源: the cargo is kept as a template too
            if (b(c.d.get("favorite"))) keep("cargoFavorite", tickets(merge(new JSONObject(true), c.d)), c.user);
            return ok(cargo.get("id"));
        });
        rule("cargo/createCargoOrder", c -> {
            JSONObject carrier = party(c.d.get("bidUserId") != null ? c.d.get("bidUserId") : c.d.get("shipperId"));
            if (carrier == null) return fail("承运方不存在");
            if (i(c.user.get("status")) != 2) return fail(NEED_MORE, "请先完善账户信息");
            JSONObject cargo = byId("cargo", c.d.get("id"));
            if (cargo == null || !mine(cargo, c.user, "userId")) cargo = newCargo(c.d, c.user);
            if (c.d.get("bidAmount") != null) cargo.put("amount", c.d.get("bidAmount"));
            JSONObject o = newOrder(cargo, c.user, carrier, i(c.d.get("source")), 0, c.d.get("bidAmount"));
            return ok(o.get("id"));
        });
        rule("cargo/list,cargo/listMyHistory", c -> {
            boolean history = c.key.endsWith("History");
            List<JSONObject> rows = where("cargo", x -> mine(x, c.user, "userId") && (history || !b(x.get("deleted"))) && matches(x, c.d));
            return listReply(c, views(rows), null);
        });
        rule("cargo/query", c -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject x : all("cargo")) {
                if (mine(x, c.user, "userId") || b(x.get("deleted")) || !matches(x, c.d)) continue;
                if (c.d.getDoubleValue("weightEnd") > 0 && x.getDoubleValue("weight") > c.d.getDoubleValue("weightEnd")) continue;
                if (c.d.getDoubleValue("volumeEnd") > 0 && x.getDoubleValue("volume") > c.d.getDoubleValue("volumeEnd")) continue;
                rows.add(cargoForCarrier(x, c.user));
            }
            return listReply(c, rows, null);
        });
        rule("cargo/get", c -> {
            JSONObject cargo = byId("cargo", idOf(c));
            if (cargo == null) return fail("货源不存在");
            cargo.put("viewCount", i(cargo.get("viewCount")) + 1);
            return ok(cargoForCarrier(cargo, c.user));
        });
        rule("cargo/getMyCargo", c -> {
            JSONObject cargo = byId("cargo", idOf(c));
            if (cargo == null || !mine(cargo, c.user, "userId")) return fail("货源不存在");
            String id = s(cargo.get("id"));
            JSONObject v = view(cargo);
            if (v.get("distance") == null) v.put("distance", 0);
            List<JSONObject> offers = new ArrayList<>(), calls = new ArrayList<>();
            for (JSONObject x : where("cargoOffer", x -> id.equals(s(x.get("cargoId"))))) offers.add(byParty(view(x), "offerType"));
            for (JSONObject x : where("phoneCall", x -> id.equals(s(x.get("targetId"))))) calls.add(byParty(view(x), "userType"));
            return ok(obj("cargo", v, "cargoOfferList", offers, "phoneCallList", calls));
        });
        rule("cargo/delete", c -> {
            JSONObject cargo = byId("cargo", idOf(c));
            if (cargo == null || !mine(cargo, c.user, "userId")) return fail("货源不存在");
            cargo.put("deleted", true);
            return ok(null);
        });
        rule("cargo/freshCargo", c -> {
            JSONObject cargo = byId("cargo", idOf(c));
            if (cargo == null || !mine(cargo, c.user, "userId")) return fail("货源不存在");
            all("cargo").remove(cargo);
            all("cargo").add(0, cargo);
            cargo.put("gmtModified", now());
            cargo.put("deleted", false);
            return ok(null);
        });
        rule("cargo/clearHint", c -> {
            for (JSONObject x : where("cargo", x -> mine(x, c.user, "userId"))) x.put("hintCount", 0);
            return ok(null);
        });
        rule("cargo/shipperInfo", c -> {
            JSONObject u = party(idOf(c) != null ? idOf(c) : c.d.get("userId"));
            if (u == null) return fail("货主不存在");
            List<JSONObject> cargo = where("cargo", x -> mine(x, u, "userId") && !b(x.get("deleted")));
            List<JSONObject> comments = where("cargoOrderComment", x -> mine(x, u, "targetUserId"));
            return ok(obj("user", view(u), "company", obj("name", u.get("companyName"), "status", u.get("companyStatus")),
                    "shipmentNumber", cargo.size(), "transactionNumber", where("cargoOrder", x -> mine(x, u, "userId")).size(),
                    "cargoList", obj("list", views(cargo), "total", cargo.size(), "pageNum", 1, "hasNextPage", false),
                    "commentCount", comments.size(), "commentList", views(comments), "deposit", b(u.get("deposit"))));
        });
        rule("cargo/getDispatchInfo", c -> {
            JSONObject u = party(idOf(c));
            if (u == null) return fail("承运方不存在");
            JSONObject line = first("line", x -> mine(x, u, "userId"));
            return ok(obj("company", obj("status", u.get("companyStatus"), "name", u.get("companyName"),
                    "address", u.get("address"), "defaultStartCity", line == null ? null : line.get("defaultStartCity"))));
        });
        rule("cargo/price,cargo/priceList,cargo/priceListByOrders", c -> {
            List<JSONObject> prices = new ArrayList<>();
            Object only = c.d.get("bidUserId") != null && i(c.d.get("bidUserId")) != 0 ? c.d.get("bidUserId") : c.d.get("userId");
            for (JSONObject line : all("line")) {
                if (mine(line, c.user, "userId") || b(line.get("deleted")) || b(line.get("adExternal"))) continue;
                if (c.key.equals("cargo/price") && !(eq(only, line.get("userId")) || eq(only, line.get("id")))
                        || !matches(line, obj("startCity", c.d.get("startCity"), "endCity", c.d.get("endCity")))) continue;
                prices.add(price(line, c.d, c.user));
            }
            prices.sort((x, y) -> Double.compare(x.getDoubleValue("amount"), y.getDoubleValue("amount")));
            if (c.key.equals("cargo/price")) return prices.isEmpty() ? fail("该专线暂无报价") : ok(prices.get(0));
            return ok(prices);
        });
        rule("cargo/queryCarrier", c -> {
            String q = s(c.d.get("queryPara"));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject line : all("line")) {
                if (q.isEmpty() || !matches(line, obj("keyWord", q))) continue;
                JSONObject r = view(line);
                r.put("type", 1);
                rows.add(r);
            }
            for (JSONObject v : all("vehicle")) {
                if (q.isEmpty() || !matches(v, obj("keyWord", q))) continue;
                JSONObject r = view(v);
                r.put("type", 2);
                rows.add(r);
            }
            return ok(rows);
        });
        rule("cargo/historyAddress", c -> {
            // category "0": loading addresses, else unloading ones; within the city asked for ("全国": any)
            String only = c.d.get("category") == null ? null : "0".equals(s(c.d.get("category"))) ? "start" : "end";
            String within = s(c.d.get("city"));
            List<JSONObject> rows = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (JSONObject x : where("cargo", x -> mine(x, c.user, "userId"))) {
                for (String side : new String[]{"start", "end"}) {
                    if (only != null && !only.equals(side)) continue;
                    String city = s(x.get(side + "City"));
                    String address = s(x.get(side + "AddressOnly"));
                    if (!within.isEmpty() && !within.contains("全国") && !city.startsWith(within) && !within.startsWith(city)) continue;
                    if (!city.isEmpty() && !address.isEmpty() && seen.add(side + city + address)) {
                        rows.add(obj("type", "start".equals(side) ? 1 : 2, "city", city, "address", address,
                                "lat", x.get("lat"), "lng", x.get("lng")));
                    }
                }
            }
            return ok(rows);
        });
        rule("cargo/getPriceCity", c -> {
            // the end cities ("province-city") that the target company's lines from the start city reach
            List<JSONObject> rows = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            String target = s(c.d.get("targetUserId"));
            for (JSONObject line : all("line")) {
                if (b(line.get("deleted")) || !target.isEmpty() && !eq(target, line.get("userId"))) continue;
                if (!matches(line, obj("startCity", c.d.get("startCity")))) continue;
                String[] end = s(line.get("displayEndCity") != null ? line.get("displayEndCity") : line.get("endCity")).split("-");
                if (end.length < 2) continue;
                String city = end[0] + "-" + end[1];
                if (seen.add(city)) rows.add(obj("cityName", city, "price", line.get("price1")));
            }
            return ok(rows);
        });

        // --- offers, calls (carrier side)
        rule("cargoOffer/create,cargoOffer/save", c -> {
            JSONObject cargo = byId("cargo", c.d.get("cargoId"));
            if (cargo == null || b(cargo.get("deleted"))) return fail("货源不存在或已下架");
            if (mine(cargo, c.user, "userId")) return fail("不能给自己的货源报价");
            JSONObject offer = byId("cargoOffer", c.d.get("id"));
            if (offer == null) offer = first("cargoOffer", x -> mine(x, c.user, "userId") && eq(cargo.get("id"), x.get("cargoId")));
            if (offer == null) {
                offer = keep("cargoOffer", new JSONObject(true), c.user);
                cargo.put("offerCount", i(cargo.get("offerCount")) + 1);
                cargo.put("hintCount", i(cargo.get("hintCount")) + 1);
            }
            merge(offer, c.d);
            offer.put("userId", c.user.get("id"));
            offer.put("offerType", i(c.user.get("type")));
            offer.put("cargoUserId", cargo.get("userId"));
            offer.put("cargoUserPhone", cargo.get("mobilePhone"));
            for (String f : CARGO_FIELDS) if (cargo.get(f) != null && !"cargoId".equals(f)) offer.put(f, cargo.get(f));
            party(offer, "offerUser", c.user);
            offer.put("userName", c.user.get("name"));
            offer.put("companyName", c.user.get("companyName"));
            offer.put("mobilePhone", c.user.get("mobilePhone"));
            message(byId("user", cargo.get("userId")), 2, "新报价", c.user.get("companyName") + " 报价 " + s(c.d.get("amount")) + " 元");
            return ok(view(offer));
        });
        rule("cargoOffer/delete", c -> {
            JSONObject offer = byId("cargoOffer", idOf(c));
            if (offer == null) {
                Object cargoId = idOf(c);
                offer = first("cargoOffer", x -> mine(x, c.user, "userId") && eq(cargoId, x.get("cargoId")));
            }
            if (offer == null || !mine(offer, c.user, "userId")) return fail("报价不存在");
            all("cargoOffer").remove(offer);
            JSONObject cargo = byId("cargo", offer.get("cargoId"));
            if (cargo != null) cargo.put("offerCount", Math.max(0, i(cargo.get("offerCount")) - 1));
            return ok(null);
        });
        rule("cargoOffer/list", c -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject x : where("cargoOffer", x -> mine(x, c.user, "userId"))) {
                JSONObject v = view(x);
                JSONObject cargo = byId("cargo", x.get("cargoId"));
                v.put("deleted", cargo == null || b(cargo.get("deleted")));
                rows.add(v);
            }
            return listReply(c, rows, null);
        });
        rule("phoneCall/getPhone", c -> {
            JSONObject cargo = byId("cargo", idOf(c));
            if (cargo == null) return fail("货源不存在");
            int quota = settings.getIntValue("phoneCallQuota");
            int used = where("phoneCall", x -> mine(x, c.user, "userId") && "getPhone".equals(x.get("source"))).size();
            if (quota >= 0 && used >= quota && b(cargo.get("showPhone")) == false) {
                return fail(NEED_MORE, "今日查看电话次数已用完，充值后可继续查看");
            }
            String phone = s(cargoForCarrier(cargo, c.user).get("mobilePhone"));
            keep("phoneCall", obj("targetId", cargo.get("id"), "callPhone", phone, "source", "getPhone", "category", "1"), c.user);
            cargo.put("phoneCallCount", i(cargo.get("phoneCallCount")) + 1);
            return ok(phone);
        });
        rule("phoneCall/create", c -> {
            JSONObject call = keep("phoneCall", merge(new JSONObject(true), c.d), c.user);
            call.put("userName", c.user.get("name"));
            call.put("mobilePhone", c.user.get("mobilePhone"));
            call.put("companyName", c.user.get("companyName"));
            JSONObject cargo = byId("cargo", c.d.get("targetId"));
            if (cargo != null) cargo.put("phoneCallCount", i(cargo.get("phoneCallCount")) + 1);
            return ok(call.get("id"));
        });
        rule("phoneCall/myCargoCall", c -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject call : where("phoneCall", x -> mine(x, c.user, "userId"))) {
                JSONObject cargo = byId("cargo", call.get("targetId"));
                if (cargo == null) continue;
                JSONObject v = view(call);
                for (String f : CARGO_FIELDS) if (cargo.get(f) != null) v.put(f, cargo.get(f));
                v.put("cargoUserPhone", cargo.get("mobilePhone"));
                v.put("cargoCreateTime", cargo.get("gmtCreate"));
                v.put("deleted", b(cargo.get("deleted")));
                rows.add(v);
            }
            return listReply(c, rows, null);
        });

        // --- lines, favourites
        rule("line/query,line/search", c -> {
            List<JSONObject> rows = where("line", x -> !mine(x, c.user, "userId") && !b(x.get("deleted")) && matches(x, c.d)
                    && (!b(c.d.get("agent")) || b(x.get("agent"))));
            boolean hasOwn = first("line", x -> mine(x, c.user, "userId")) != null;
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject x : rows) {
                JSONObject v = view(x);
                v.put("ordered", first("cargoOrder", o -> mine(o, c.user, "userId") && eq(x.get("userId"), o.get("shipperId"))) != null);
                JSONObject at = x.get("lat") != null ? x : first("company", k -> eq(x.get("userId"), k.get("userId")));
                if (c.d.getDoubleValue("latitude") != 0 && at != null && at.get("lat") != null) {
                    v.put("distance", km(c.d.getDoubleValue("latitude"), c.d.getDoubleValue("longitude"), at.getDoubleValue("lat"), at.getDoubleValue("lng")));
                }
                out.add(v);
            }
            sortLines(out, i(c.d.get("orderBy")));
            return listReply(c, out, obj("lineAddType", hasOwn ? 2 : 1));
        });
        rule("line/change/create", c -> {
            JSONObject line = byId("line", c.d.get("lineId") != null ? c.d.get("lineId") : c.d.get("id"));
            if (line != null && !mine(line, c.user, "userId")) return fail("无权修改该线路");
            if (line == null) line = keep("line", new JSONObject(true), c.user);
            merge(line, c.d);
            defaults("line", line);
            line.put("name", c.user.get("companyName"));
            line.put("userName", c.user.get("name"));
            line.put("mobilePhone", c.user.get("mobilePhone"));
            line.put("status", settings.getBooleanValue("autoApprove") ? 2 : 1);
            if (c.d.get("heavy") != null) line.put("price1", c.d.get("heavy"));
            if (c.d.get("light") != null) line.put("price2", c.d.get("light"));
            return ok(line.get("id"));
        });
        rule("line/change/promotion", c -> {
            JSONObject line = byId("line", c.d.get("id"));
            if (line == null) return fail("线路不存在");
            line.put("heavyPromotion", c.d.get("heavyPromotion"));
            line.put("lightPromotion", c.d.get("lightPromotion"));
            line.put("promotion", true);
            line.put("gmtModified", now());
            return ok(null);
        });
        rule("warehouse/get", c -> {
            JSONObject w = first("warehouse", x -> mine(x, c.user, "userId") && !b(x.get("deleted")));
            return ok(w == null ? null : view(w));
        });
        rule("line/change/list,line/list", c -> ok(views(where("line", x -> mine(x, c.user, "userId") && !b(x.get("deleted"))))));
        rule("myFavorite/toggle", c -> {
            Object target = c.d.get("targetId");
            int category = i(c.d.get("category"));
            JSONObject f = first("myFavorite", x -> mine(x, c.user, "userId") && eq(target, x.get("targetId")) && category == i(x.get("category")));
            if (f != null) {
                all("myFavorite").remove(f);
                return ok(false);
            }
            keep("myFavorite", obj("targetId", target, "category", category), c.user);
            return ok(true);
        });
        rule("myFavorite/listMyFavoriteLine,myFavorite/listMyFavoriteCar", c -> {
            boolean car = c.key.endsWith("Car");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject f : where("myFavorite", x -> mine(x, c.user, "userId") && i(x.get("category")) == (car ? 2 : 1))) {
                JSONObject t = byId(car ? "vehicle" : "line", f.get("targetId"));
                if (t == null) t = first(car ? "vehicle" : "line", x -> eq(f.get("targetId"), x.get("userId")));
                if (t == null) continue;
                JSONObject v = view(t);
                v.put("collectId", f.get("id"));
                v.put("targetId", f.get("targetId"));
                rows.add(v);
            }
            return listReply(c, rows, null);
        });
        rule("myFavorite/listMyRegularLine", c -> {
            Set<String> carriers = new HashSet<>();
            for (JSONObject o : where("cargoOrder", o -> mine(o, c.user, "userId"))) carriers.add(s(o.get("shipperId")));
            List<JSONObject> rows = views(where("line", x -> carriers.contains(s(x.get("userId")))));
            for (JSONObject v : rows) v.put("targetId", v.get("userId"));
            return listReply(c, rows, null);
        });
        rule("coupon/claim", c -> {
            JSONObject coupon = byId("coupon", idOf(c));
            if (coupon == null) return fail("优惠券不存在");
            if (first("accountCoupon", x -> mine(x, c.user, "userId") && eq(coupon.get("id"), x.get("couponId"))) != null) {
                return fail("您已领取过该优惠券");
            }
            coupon.put("obtainedNumber", i(coupon.get("obtainedNumber")) + 1);
            JSONObject mineCoupon = merge(new JSONObject(true), coupon);
            mineCoupon.put("couponId", coupon.get("id"));
            mineCoupon.put("couponUserId", coupon.get("userId"));
            mineCoupon.put("batchName", coupon.get("name"));
            mineCoupon.put("status", 2);
            mineCoupon.remove("userId");
            JSONObject obtained = keep("accountCoupon", mineCoupon, c.user);
            JSONObject reply = view(coupon);
            reply.put("obtainedId", obtained.get("id"));
            return ok(reply);
        });
        rule("coupon/create,coupon/save", c -> {
            JSONObject coupon = byId("coupon", c.d.get("id"));
            if (coupon != null && !mine(coupon, c.user, "userId")) return fail("无权修改该优惠券");
            if (coupon == null) coupon = keep("coupon", new JSONObject(true), c.user);
            merge(coupon, c.d);
            coupon.put("code", s(coupon.get("id")));
            coupon.put("name", "满" + i(coupon.get("spendAmount")) + (i(coupon.get("category")) == 2
                    ? "随机减" + i(coupon.get("minAmount")) + "~" + i(coupon.get("maxAmount")) : "减" + i(coupon.get("amount"))));
            return ok(coupon.get("id"));
        });
        rule("coupon/list", c -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject x : where("coupon", x -> mine(x, c.user, "userId"))) {
                List<JSONObject> taken = where("accountCoupon", a -> eq(x.get("id"), a.get("couponId")));
                JSONObject v = view(x);
                v.put("obtainedNumber", taken.size());
                v.put("usedNumber", count(taken, a -> i(a.get("status")) == 3));
                long to = millis(x.get("to"));
                v.put("status", now() < millis(x.get("from")) ? 1 : to > 0 && now() >= to + DAY ? 3 : 2);
                rows.add(v);
            }
            return listReply(c, rows, null);
        });
        rule("coupon/listUser", c -> {
            boolean used = i(c.d.get("status")) == 3;
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject a : where("accountCoupon", a -> mine(a, c.user, "couponUserId") && (i(a.get("status")) == 3) == used)) {
                JSONObject holder = byId("user", a.get("userId"));
                JSONObject v = view(a);
                if (holder != null) {
                    v.put("userName", holder.get("name"));
                    v.put("avatar", holder.get("avatarThumbnail"));
                }
                rows.add(v);
            }
            return listReply(c, rows, null);
        });
        rule("lineFollow/list", c -> {
            List<JSONObject> rows = views(where("lineFollow", x -> mine(x, c.user, "userId")));
            for (JSONObject f : rows) {
                JSONObject route = obj("startCity", f.get("startCity"), "endCity", f.get("endCity"));
                f.put("number", where("cargo", x -> !mine(x, c.user, "userId") && !b(x.get("deleted")) && matches(x, route)
                        && x.getLongValue("gmtCreate") >= f.getLongValue("clearedAt")).size());
            }
            return listReply(c, rows, obj("notify", b(c.user.get("soundOn"))));
        });
        rule("lineFollow/clear", c -> {
            JSONObject f = byId("lineFollow", idOf(c));
            if (f == null || !mine(f, c.user, "userId")) return fail("线路不存在");
            f.put("clearedAt", now());
            return ok(null);
        });
        rule("lineFollow/create,lineFollow/save", c -> {
            JSONObject f = byId("lineFollow", c.d.get("id"));
            if (f == null && where("lineFollow", x -> mine(x, c.user, "userId")).size() >= 10) return fail("最多只能添加10条配货线路");
            if (f == null) f = keep("lineFollow", obj("notify", true, "weightEnd", 0, "volumeEnd", 0), c.user);
            merge(f, c.d);
            for (String side : new String[]{"Start", "End"}) {
                String[] city = s(f.get(side.toLowerCase() + "City")).split("-");
                f.put("display" + side + "City", "*".equals(city[city.length - 1]) ? "全国" : city[city.length - 1]);
            }
            return ok(where("lineFollow", x -> mine(x, c.user, "userId")).size());
        });
        rule("lineFollow/toggleSound", c -> {
            JSONObject f = byId("lineFollow", idOf(c));
            JSONObject target = f != null ? f : c.user;
            String field = f != null ? "notify" : "soundOn";
            target.put(field, c.d.get("notify") != null ? b(c.d.get("notify")) : !b(target.get(field)));
            return ok(b(target.get(field)) ? 1 : 0);
        });
        rule("account/toggleSound", c -> {
            c.user.put("soundOn", !b(c.user.get("soundOn")));
            return ok(c.user.get("soundOn"));
        });

        // --- money
        rule("pay/account/get", c -> ok(obj("id", c.user.get("id"), "userId", c.user.get("id"), "withdraw", true,
                "amount", dec(c.user.get("amount")), "frozenAmount", dec(c.user.get("frozenAmount")),
                "depositAmount", dec(c.user.get("depositAmount")), "cashAmount", dec(c.user.get("amount")),
                "unbalanceAmount", BigDecimal.ZERO, "couponAmount", couponSum(c.user), "memberAmount", dec(c.user.get("memberAmount")),
                "bankCardNumber", where("bankCard", x -> mine(x, c.user, "userId")).size(), "version", 1)));
        rule("pay/account/password/set,pay/account/password/update", c -> {
            String pwd = firstOf(c.d, "payPwd", "newPayPwd", "password", "newPassword", "pwd");
            if (pwd == null && c.data instanceof String) pwd = (String) c.data;
            if (pwd == null || pwd.isEmpty()) return fail("请输入支付密码");
            if (c.key.endsWith("update") && c.user.get("payPwd") != null) {
                String old = firstOf(c.d, "oldPayPwd", "oldPwd", "oldPassword");
                String code = c.d.getString("code");
                boolean byCode = code != null && code.equals(smsCodes.get(s(c.user.get("mobilePhone"))));
                if (!byCode && (old == null || !old.equalsIgnoreCase(s(c.user.get("payPwd"))))) return fail("原支付密码错误");
            }
            c.user.put("payPwd", pwd.toLowerCase());
            c.user.put("payPassword", true);
            return ok(null);
        });
        rule("pay/account/password/valid", c -> {
            String pwd = firstOf(c.d, "payPwd", "password", "pwd");
            if (pwd == null && c.data instanceof String) pwd = (String) c.data;
            return pwd != null && pwd.equalsIgnoreCase(s(c.user.get("payPwd"))) ? ok(true) : fail("支付密码错误");
        });
        rule("pay/payOrder/rechargePay", c -> pay(c, 1, "充值", false, po -> { }));
        rule("pay/payOrder/accountDepositPay", c -> pay(c, 5, "保证金", true, po -> {
            c.user.put("deposit", true);
            c.user.put("depositAmount", dec(c.user.get("depositAmount")).add(dec(po.get("payAmount"))));
            award(c.user, "payDeposit", "缴纳保证金");
        }));
        rule("pay/payOrder/starRatingPay", c -> pay(c, 7, "星级充值", true, po -> {
            String sent = c.d.get("payRequest") instanceof String ? c.d.getString("payRequest") : c.d.getString("data");
            JSONObject req = sent != null ? JSON.parseObject(sent) : c.d;
            int months = Math.max(1, i(req.get("monthNum")));
            long from = Math.max(now(), c.user.get("to") == null ? 0 : c.user.getDate("to").getTime());
            c.user.put("level", Math.max(1, i(req.get("level"))));
            c.user.put("from", now());
            c.user.put("to", from + months * 30 * DAY);
            keep("accountMemberRechargeHistory", obj("amount", po.get("payAmount"), "level", c.user.get("level"),
                    "monthNum", months, "status", 0), c.user);
            award(c.user, "starRecharge", "在线会员充值");
        }));
        rule("pay/payOrder/getStarRatingMoney", c -> {
            JSONArray prices = settings.getJSONArray("starRatingMonthPrice");
            int level = Math.max(0, Math.min(prices.size() - 1, i(c.d.get("level"))));
            int months = Math.max(1, i(c.d.get("monthNum")));
            return ok(obj("payMoney", dec(prices.get(level)).multiply(BigDecimal.valueOf(months)), "level", level, "monthNum", months));
        });
        rule("pay/payOrder/cargoDepositPay,pay/payOrder/depositAndCommissionPay", c -> pay(c, 8, "货源定金", true, po -> depositOrder(c, po)));
        rule("pay/payOrder/payableFreight", c -> {
            JSONObject o = orderOf(c);
            if (o == null && c.d.get("amount") == null) return fail("订单不存在");
            // what of the freight the member balance can pay
            return ok(dec(o != null ? o.get("freight") : c.d.get("amount")).min(dec(c.user.get("memberAmount"))).intValue());
        });
        rule("pay/payOrder/cargoFreightPay", c -> {
            Object ref = c.d.get("sourceId") != null ? c.d.get("sourceId") : c.d.get("id");
            JSONObject o = byId("cargoOrder", ref) != null ? byId("cargoOrder", ref) : first("cargoOrder", x -> eq(ref, x.get("cargoId"))
                    && mine(x, c.user, "userId") && (c.d.get("targetId") == null || eq(c.d.get("targetId"), x.get("shipperId"))));
            if (o == null) return fail("订单不存在");
            if (i(o.get("freightStatus")) == 1) return fail("运费已支付");
            return pay(c, 10, "货源运费", true, po -> {
                o.put("freightStatus", 1);
                o.put("freightPayOrderId", po.get("id"));
                o.put("payType", 3);
                touched(o, c.user, "运费已支付");
                JSONObject carrier = byId("user", o.get("shipperId"));
                if (carrier != null) {
                    carrier.put("amount", dec(carrier.get("amount")).add(dec(po.get("payAmount"))));
                    flow(carrier, 10, "货源运费", dec(po.get("payAmount")), true, 0, s(po.get("orderNumber")));
                }
            });
        });
        rule("pay/payOrder/refund", c -> {
            JSONObject deposit = byId("payOrder", idOf(c));
            JSONObject o = deposit != null && deposit.get("cargoOrderId") != null ? byId("cargoOrder", deposit.get("cargoOrderId"))
                    : deposit != null ? first("cargoOrder", x -> eq(deposit.get("sourceId"), x.get("cargoId")) && eq(deposit.get("userId"), x.get("shipperId")))
                    : orderOf(c);
            if (o == null) return fail("订单不存在");
            if (!mine(o, c.user, "userId")) return fail("无权操作该订单");
            if (i(o.get("depositStatus")) != 1) return fail("该订单没有可退的定金");
            JSONObject payer = byId("user", o.get("shipperId"));
            o.put("depositStatus", 2);
            o.put("refundMemo", c.d.get("refundMemo"));
            JSONObject po = deposit != null ? deposit : depositPayment(o);
            if (po != null) {
                po.put("refundMemo", c.d.get("refundMemo"));
                po.put("status", 7);
            }
            if (payer != null) {
                payer.put("amount", dec(payer.get("amount")).add(dec(o.get("deposit"))));
                flow(payer, 9, "退还定金", dec(o.get("deposit")), true, 0, s(o.get("orderNumber")));
            }
            touched(o, c.user, "定金已退还");
            return ok(null);
        });
        rule("pay/payOrder/agentFeePay", c -> pay(c, 19, "缴纳会员费", true, po -> {
            c.user.put("agentApplicationStatus", 2);
            c.user.put("agentFrom", now());
            c.user.put("agentTo", now() + 365 * DAY);
            JSONObject app = first("agentApplication", x -> mine(x, c.user, "userId"));
            if (app != null) app.put("status", 2);
        }));
        rule("pay/payOrder/agentRechargePay", c -> pay(c, 22, "会员充值", true, po -> {
            c.user.put("freightAmount", dec(c.user.get("freightAmount")).add(dec(po.get("amount"))));
            keep("accountFreight", obj("amount", po.get("amount"), "changeDirection", 1, "description", "充值发货费", "type", 1), c.user);
        }));
        rule("pay/payOrder/visitPay", c -> pay(c, 21, "购买访客", true, po -> {
            JSONObject req = c.d.get("data") instanceof String ? JSON.parseObject(c.d.getString("data")) : c.d;
            c.user.put("visitTimes", i(c.user.get("visitTimes")) + i(req.get("times")));
            c.user.put("visitCategory", req.get("category"));
            if (i(req.get("category")) > 0) c.user.put("visitExpireTime", now() + (i(req.get("category")) == 1 ? 30 : 365) * DAY);
        }));
        rule("pay/payOrder/cargoInsurancePay", c -> {
            JSONObject ins = byId("cargoInsuranceOrder", c.d.get("sourceId") != null ? c.d.get("sourceId") : c.d.get("targetId"));
            if (ins == null) return fail("保单不存在");
            if (i(ins.get("status")) != 1) return fail("该保单无需支付");
            return pay(c, 23, "购买货物保险", true, po -> {
                ins.put("payOrderId", po.get("id"));
                insure(ins);
            });
        });
        rule("pay/payOrder/locatePay", c -> pay(c, 31, "购买定位", true, po -> {
            JSONObject req = c.d.get("data") instanceof String ? JSON.parseObject(c.d.getString("data")) : c.d;
            int times = Math.max(1, i(req.get("times")));
            c.user.put("locateTimes", i(c.user.get("locateTimes")) + times);
            keep("accountVehicleInquiry", obj("batchTimes", times, "batchAmount", po.get("payAmount"), "sourceCategory", 1,
                    "category", i(req.get("category")), "useCategory", Math.max(1, i(req.get("useCategory"))), "free", false), c.user);
        }));
        rule("pay/payOrder/withdrawCommissionPay,pay/payOrder/withdrawPay", c -> {
            boolean commission = c.key.contains("Commission");
            String purse = commission ? "commissionAmount" : "amount";
            BigDecimal amount = dec(c.d.get("amount"));
            if (amount.signum() <= 0) return fail("请输入提现金额");
            if (!b(c.user.get("payPassword"))) return fail("您未设置支付密码");
            if (!s(c.user.get("payPwd")).equalsIgnoreCase(s(c.d.get("payPwd")))) return fail("支付密码错误");
            BigDecimal total = amount.add(dec(c.d.get("transferChargeAmount")));
            if (dec(c.user.get(purse)).compareTo(total) < 0) return fail("可提现金额不足");
            c.user.put(purse, dec(c.user.get(purse)).subtract(total));
            JSONObject po = keep("payOrder", merge(obj("type", 2, "status", 2), c.d), c.user);
            po.remove("payPwd");
            JSONObject f = flow(c.user, commission ? 19 : 2, commission ? "佣金提现" : "提现", total, false, 2, "P" + po.get("id"));
            f.put("payAmount", amount);
            return ok(null);
        });
        rule("accountChangeFlow/list", c -> listReply(c, views(where("accountChangeFlow", x -> mine(x, c.user, "userId") && matches(x, c.d))),
                obj("amount", dec(c.user.get("amount")), "frozenAmount", dec(c.user.get("frozenAmount")),
                        "cashAmount", dec(c.user.get("amount")), "withdraw", true)));
        rule("accountFreight/index", c -> {
            BigDecimal total = dec(c.user.get("freightAmount"));
            return listReply(c, views(where("accountFreight", x -> mine(x, c.user, "userId"))),
                    obj("total", total, "payable", total, "extra", BigDecimal.ZERO, "showGiveMoneyIcon", false));
        });
        rule("bankCard/queryBankCardBin", c -> {
            String number = s(c.d.get("cardNumber")).isEmpty() ? s(c.data instanceof String ? c.data : "") : s(c.d.get("cardNumber"));
            JSONObject bin = binOf(number);
            if (bin == null) return fail("暂不支持该银行卡");
            JSONObject r = view(bin);
            r.put("cardNumber", number);
            return ok(r);
        });
        rule("bankCard/create", c -> {
            String code = smsCodes.get(s(c.d.get("userPhone")));
            if (c.d.get("authCode") != null && (code == null || !code.equals(s(c.d.get("authCode"))))) return fail("验证码错误");
            if (first("bankCard", x -> mine(x, c.user, "userId") && eq(c.d.get("cardNumber"), x.get("cardNumber"))) != null) {
                return fail("该银行卡已绑定");
            }
            JSONObject bin = binOf(s(c.d.get("cardNumber")));
            if (bin == null) return fail("暂不支持该银行卡");
            JSONObject card = keep("bankCard", merge(new JSONObject(true), c.d), c.user);
            card.remove("authCode");
            for (String f : new String[]{"bankName", "bankType", "cardType", "limit"}) card.put(f, bin.get(f));
            if (card.get("useType") == null) card.put("useType", 0);
            award(c.user, "bindBankCard", "绑定银行卡");
            return ok(card.get("id"));
        });
        rule("bankCard/list", c -> ok(views(where("bankCard", x -> mine(x, c.user, "userId")))));
        rule("bankCard/delete", c -> {
            String number = s(c.d.get("cardNumber")).isEmpty() ? s(idOf(c)) : s(c.d.get("cardNumber"));
            JSONObject card = first("bankCard", x -> mine(x, c.user, "userId") && (number.equals(s(x.get("cardNumber"))) || number.equals(s(x.get("id")))));
            if (card == null) return fail("银行卡不存在");
            if (c.d.get("payPwd") != null && !s(c.d.get("payPwd")).equalsIgnoreCase(s(c.user.get("payPwd")))) return fail("支付密码错误");
            all("bankCard").remove(card);
            return ok(null);
        });
        rule("accountCoupon/countPayable", c -> {
            // coupons of the payee company and red packets usable for this amount (spendAmount: the least spend)
            int spend = c.d.get("spendAmount") == null ? Integer.MAX_VALUE : i(c.d.get("spendAmount"));
            int coupons = payableCoupons(c).size();
            int packets = where("accountCashCoupon", x -> mine(x, c.user, "userId") && i(x.get("status")) == 2 && i(x.get("spendAmount")) <= spend).size();
            return ok(JSON.toJSONString(obj("accountCouponCount", coupons, "cashCouponCount", packets)));
        });
        rule("accountCoupon/listPayable", c -> listReply(c, views(payableCoupons(c)), null));
        rule("accountCashCoupon/list,accountCashCoupon/listPayable", c -> {
            boolean payable = c.key.endsWith("Payable");
            if (payable) {
                BigDecimal spend = dec(c.d.get("spendAmount"));
                return listReply(c, views(where("accountCashCoupon", x -> mine(x, c.user, "userId") && i(x.get("status")) == 2
                        && (spend.signum() == 0 || dec(x.get("spendAmount")).compareTo(spend) <= 0))), null);
            }
            return listReply(c, views(where("accountCashCoupon", x -> mine(x, c.user, "userId") && matches(x, c.d)
                    && (!payable || i(x.get("status")) == 2)
                    && (c.d.get("history") == null || b(c.d.get("history")) == (i(x.get("status")) >= 3)))), null);
        });
        rule("accountCoupon/list,accountCoupon/listHistory", c -> {
            boolean history = c.key.endsWith("History");
            return listReply(c, views(where("accountCoupon", x -> mine(x, c.user, "userId")
                    && history == (i(x.get("status")) == 3 || x.get("to") != null && x.getLongValue("to") < now()))), null);
        });

        // --- invoices
        rule("invoice/create", c -> {
            List<JSONObject> paid = new ArrayList<>();
            for (String id : s(c.d.get("rechargeIds")).split(",")) {
                JSONObject h = byId("accountMemberRechargeHistory", id.trim());
                if (h == null || !mine(h, c.user, "userId")) return fail("消费记录不存在");
                if (i(h.get("status")) != 0) return fail("该记录已申请过发票");
                paid.add(h);
            }
            JSONObject inv = keep("invoice", merge(new JSONObject(true), c.d), c.user);
            for (JSONObject h : paid) {
                h.put("status", 1);
                h.put("invoiceId", inv.get("id"));
            }
            return ok(inv.get("id"));
        });
        rule("invoiceQualification/qualification/create,invoiceQualification/qualification/update", c -> {
            JSONObject q = byId("invoiceQualification", c.d.get("id"));
            if (q == null && c.key.endsWith("update")) return fail("增票资质不存在");
            if (q == null) q = keep("invoiceQualification", new JSONObject(true), c.user);
            if (!mine(q, c.user, "userId")) return fail("无权修改");
            merge(q, c.d);
            q.put("status", settings.getBooleanValue("autoApprove") ? 1 : 2);
            return ok(q.get("id"));
        });

        // --- points
        rule("accountPoint/signIn", c -> {
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            if (first("accountPoint", x -> mine(x, c.user, "userId") && "signIn".equals(x.get("source")) && s(x.get("date")).startsWith(today)) != null) {
                return fail("今天已经签到过了");
            }
            points(c.user, settings.getIntValue("signInPoints"), "signIn", "签到");
            return ok(settings.getIntValue("signInPoints"));
        });
        rule("accountPoint/myPoint", c -> ok(i(c.user.get("point"))));
        rule("accountPoint/detail", c -> {
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(now() - DAY));
            List<JSONObject> rows = where("accountPoint", x -> mine(x, c.user, "userId"));
            int yesterdayPoints = 0;
            for (JSONObject x : rows) if (s(x.get("date")).startsWith(yesterday) && i(x.get("changeDirection")) == 1) yesterdayPoints += i(x.get("point"));
            boolean signed = first("accountPoint", x -> mine(x, c.user, "userId") && "signIn".equals(x.get("source")) && s(x.get("date")).startsWith(today)) != null;
            return listReply(c, views(rows), obj("totalPoints", i(c.user.get("point")), "expirePoints", 0, "expireDate", "",
                    "signIn", signed, "isSignIn", signed, "yesterdayPoints", yesterdayPoints));
        });
        rule("accountPoint/task", c -> {
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            JSONObject r = obj("points", i(c.user.get("point")));
            JSONObject task = settings.getJSONObject("pointTask") == null ? new JSONObject() : settings.getJSONObject("pointTask");
            for (String t : new String[]{"signIn", "bindBankCard", "recharge", "payDeposit", "delivery", "onlinePay", "comment",
                    "contactLine", "perfectAccount", "perfectCompany", "perfectVehicle", "onlineTransaction", "starRecharge", "directDelivery"}) {
                r.put(t + "Points", "signIn".equals(t) ? settings.getIntValue("signInPoints") : task.getIntValue(t + "Points"));
                r.put(t + "Times", where("accountPoint", x -> mine(x, c.user, "userId") && t.equals(x.get("source")) && s(x.get("date")).startsWith(today)).size());
                r.put("max" + Character.toUpperCase(t.charAt(0)) + t.substring(1) + "Times", task.containsKey("max" + t) ? task.getIntValue("max" + t) : 1);
            }
            return ok(r);
        });
        rule("exchangeGift/list,exchangeGift/real,exchangeGift/virtual,exchangeGift/affordable", c -> {
            String action = c.action;
            return listReply(c, views(where("exchangeGift", x -> matches(x, c.d)
                    && (!"real".equals(action) || i(x.get("type")) != 0) && (!"virtual".equals(action) || i(x.get("type")) == 0)
                    && (!"affordable".equals(action) || i(x.get("point")) <= i(c.user.get("point"))))), null);
        });
        rule("accountPointExchange/create", c -> {
            JSONObject gift = byId("exchangeGift", c.d.get("giftId") != null ? c.d.get("giftId") : idOf(c));
            if (gift == null) return fail("礼品不存在");
            int cost = i(gift.get("point")) * Math.max(1, i(c.d.get("number")));
            if (i(c.user.get("point")) < cost) return fail("积分不足");
            points(c.user, -cost, "exchange", "兑换" + s(gift.get("name")));
            JSONObject x = keep("accountPointExchange", merge(new JSONObject(true), c.d), c.user);
            x.put("giftName", gift.get("name"));
            x.put("point", cost);
            return ok(x.get("id"));
        });
        rule("accountPointExchange/list", c -> {
            List<JSONObject> rows = views(where("accountPointExchange", x -> mine(x, c.user, "userId")));
            for (JSONObject x : rows) x.put("gmtCreate", dateText(x.get("gmtCreate")));
            return listReply(c, rows, null);
        });

        // --- messages
        rule("accountMessage/unreadCount", c -> {
            List<JSONObject> unread = where("accountMessage", x -> mine(x, c.user, "userId") && !b(x.get("read")));
            return ok(obj("total", unread.size(), "sysCount", count(unread, x -> i(x.get("type")) == 0),
                    "payCount", count(unread, x -> i(x.get("type")) == 1), "orderCount", count(unread, x -> i(x.get("type")) == 2),
                    "noticeCount", count(unread, x -> i(x.get("type")) == 3)));
        });
        rule("accountMessage/read", c -> {
            JSONObject m = byId("accountMessage", idOf(c));
            if (m != null) m.put("read", true);
            return ok(null);
        });

        // --- uploads, receipts, appeals, insurance
        rule("companyImage/upload", c -> {
            for (String u : c.urls) keep("companyImage", merge(obj("url", u, "status", 2), c.d), c.user);
            return ok(c.urls.isEmpty() ? null : c.urls.get(0));
        });
        rule("uploadImage/upload", c -> {
            for (String u : c.urls) keep("userImage", merge(obj("url", u), c.d), c.user);
            return ok(c.urls.isEmpty() ? null : c.urls.get(0));
        });
        rule("file/fileUpload", c -> {
            List<JSONObject> kept = new ArrayList<>();
            for (String u : c.urls) kept.add(keep("file", merge(obj("url", u), c.d), c.user));
            return ok(views(kept));
        });
        rule("cargoOrderReceipt/create,cargoOrderReceipt/save", c -> {
            JSONObject r = byId("cargoOrderReceipt", c.d.get("id"));
            if (r == null) r = first("cargoOrderReceipt", x -> eq(c.d.get("sourceId"), x.get("sourceId")));
            if (r == null) r = keep("cargoOrderReceipt", obj("receiptList", new JSONArray()), c.user);
            merge(r, c.d);
            JSONArray list = r.getJSONArray("receiptList");
            if (c.d.get("delList") instanceof JSONArray) {
                JSONArray del = c.d.getJSONArray("delList");
                list.removeIf(f -> del.contains(((JSONObject) f).get("id")) || del.contains(((JSONObject) f).get("url")));
            }
            for (String u : c.urls) list.add(obj("id", String.valueOf(++seq), "url", u));
            JSONObject o = byId("cargoOrder", c.d.get("sourceId"));
            if (o == null) o = first("cargoOrder", x -> eq(c.d.get("sourceId"), x.get("cargoId")) && (mine(x, c.user, "userId") || mine(x, c.user, "shipperId")));
            if (o != null) {
                r.put("cargoId", o.get("cargoId"));
                for (String f : CARGO_FIELDS) if (o.get(f) != null && !r.containsKey(f)) r.put(f, o.get(f));
                touched(o, c.user, "已上传回单");
            }
            return ok(r.get("id"));
        });
        rule("cargoOrderReceipt/get", c -> {
            Object id = idOf(c);
            JSONObject cargo = byId("cargo", id);
            if (cargo == null) return ok(views(where("cargoOrderReceipt", x -> eq(id, x.get("sourceId")) || eq(id, x.get("id")))));
            // one receipt per cargo of the order, blank until its images are sent
            JSONObject r = first("cargoOrderReceipt", x -> eq(cargo.get("id"), x.get("sourceId")));
            if (r == null) {
                r = obj("receiptList", new JSONArray(), "sourceType", 1);
                for (String f : new String[]{"displayStartCity", "displayEndCity", "weight", "volume"}) r.put(f, cargo.get(f));
            }
            JSONObject v = view(r);
            v.put("cargoId", cargo.get("id"));
            return ok(Collections.singletonList(v));
        });
        rule("cargoOrderAppeal/get", c -> {
            Object id = idOf(c);
            JSONObject a = byId("cargoOrderAppeal", id);
            if (a == null) a = first("cargoOrderAppeal", x -> eq(id, x.get("sourceId")));
            if (a == null) return fail("申诉不存在");
            JSONObject v = view(a);
            JSONObject appeal = a;
            v.put("appealFiles", views(where("file", f -> !s(f.get("belongTo")).isEmpty()
                    && (eq(f.get("belongTo"), appeal.get("changeId")) || eq(f.get("belongTo"), appeal.get("sourceId")) || eq(f.get("belongTo"), appeal.get("id"))))));
            return ok(v);
        });
        rule("cargoInsuranceOrder/create", c -> {
            JSONObject gift = b(c.d.get("free")) ? first("accountInsurance", x -> mine(x, c.user, "userId") && i(x.get("status")) == 0) : null;
            if (b(c.d.get("free")) && gift == null) return fail("您没有可用的赠送保险");
            JSONObject ins = keep("cargoInsuranceOrder", merge(new JSONObject(true), c.d), c.user);
            ins.put("status", 1);
            ins.put("orderNumber", "B" + ins.get("id"));
            if (s(ins.get("insurantName")).isEmpty()) {
                for (String f : new String[]{"Name", "CertificateNumber", "MobilePhone"}) ins.put("insurant" + f, ins.get("applicant" + f));
            }
            JSONObject cargo = byId("cargo", c.d.get("cargoId"));
            if (cargo != null) cargo.put("insuranceStatus", 1);
            if (gift != null) {
                gift.put("status", 1);
                insure(ins);
            }
            return ok(ins.get("id"));
        });
        rule("cargoInsuranceOrder/list", c -> listReply(c, insuranceViews(where("cargoInsuranceOrder", x -> mine(x, c.user, "userId"))), null));
        rule("cargoInsuranceOrder/get", c -> {
            JSONObject ins = byId("cargoInsuranceOrder", idOf(c));
            return ins == null || !mine(ins, c.user, "userId") ? fail("保单不存在") : ok(insuranceView(ins));
        });
        rule("cargoInsuranceOrder/cancel", c -> {
            JSONObject ins = byId("cargoInsuranceOrder", idOf(c));
            if (ins == null || !mine(ins, c.user, "userId")) return fail("保单不存在");
            int st = i(ins.get("status"));
            if (st == 4) {
                JSONObject po = byId("payOrder", ins.get("payOrderId"));
                BigDecimal paid = po == null ? BigDecimal.ZERO : dec(po.get("payAmount"));
                c.user.put("amount", dec(c.user.get("amount")).add(paid));
                if (paid.signum() > 0) flow(c.user, 28, "货物保险退款", paid, true, 0, s(po.get("orderNumber")));
                ins.put("status", 9);
            } else if (st <= 1) {
                ins.put("status", 7);
            } else {
                return fail("该保单当前不能取消");
            }
            return ok(null);
        });
        rule("bulletin/getStartBulletin", c -> ok(view(first("bulletin", x -> true))));
        rule("invoiceQualification/qualification/get", c -> ok(view(first("invoiceQualification", x -> mine(x, c.user, "userId")))));
        rule("agentTask/get", c -> {
            List<JSONObject> tasks = views(where("agentTask", x -> visible("agentTask", x, c.user)));
            for (JSONObject t : tasks) {
                t.put("inviteRate", Math.min(1.0, i(t.get("inviteNumber")) / Math.max(1.0, i(t.get("inviteNumberQuota")))));
                t.put("orderRate", Math.min(1.0, i(t.get("orderNumber")) / Math.max(1.0, i(t.get("orderNumberQuota")))));
            }
            return ok(tasks);
        });
        rule("agentTask/history", c -> listReply(c, views(where("agentTask", x -> mine(x, c.user, "userId") && i(x.get("status")) == 3)), null));
        rule("cargoInsuranceOrder/getByCargoId", c -> {
            Object id = idOf(c);
            JSONObject ins = first("cargoInsuranceOrder", x -> eq(id, x.get("cargoId")) && mine(x, c.user, "userId"));
            return ins == null ? fail("保单不存在") : ok(insuranceView(ins));
        });
        rule("accountInsurance/index", c -> {
            List<JSONObject> gifts = where("accountInsurance", x -> mine(x, c.user, "userId"));
            return ok(obj("times", gifts.size(), "affordableTimes", count(gifts, x -> i(x.get("status")) == 0),
                    "usedTimes", count(gifts, x -> i(x.get("status")) == 1)));
        });
        rule("accountVehicleInquiry/index", c -> {
            List<JSONObject> used = where("vehicleInquiry", x -> mine(x, c.user, "userId"));
            String left = String.valueOf(i(c.user.get("locateTimes")));
            // a query that names no category (a plate searched by number) answers with the track
            Predicate<JSONObject> track = x -> x.get("category") == null || i(x.get("category")) == 2;
            return ok(obj("userId", c.user.get("id"), "usedTrackTimes", count(used, track),
                    "usedLocationTimes", count(used, track.negate()),
                    "purchaseTimes", where("accountVehicleInquiry", x -> mine(x, c.user, "userId")).size(),
                    "availableTrack", left, "availableLocation", left,
                    "purchaseLocationList", views(where("vehicleInquiryPurchase", x -> i(x.get("category")) != 2)),
                    "purchaseTrackList", views(where("vehicleInquiryPurchase", x -> i(x.get("category")) == 2))));
        });
        rule("cargoOrder/getLocation", c -> {
            JSONObject o = orderOf(c);
            if (o == null) return fail("订单不存在");
            if (!mine(o, c.user, "userId") && !mine(o, c.user, "shipperId")) return fail("无权查看该订单");
            JSONObject v = first("vehicle", x -> eq(o.get("vehiclePlateNumber"), x.get("plateNumber")));
            JSONObject company = first("company", x -> eq(o.get("shipperId"), x.get("userId")));
            List<JSONObject> places = where("cargoLocation", x -> refersTo(x, o.get("id")));
            JSONObject r = obj("displayStartCity", o.get("displayStartCity"), "displayEndCity", o.get("displayEndCity"),
                    "orderStatus", ORDER_STATUS[Math.min(i(o.get("status")), ORDER_STATUS.length - 1)],
                    "vehiclePhone", o.get("vehiclePhone"), "vehiclePlateNumber", o.get("vehiclePlateNumber"),
                    "canLocate", v != null, "trackExtraInfo", "剩余" + i(c.user.get("locateTimes")) + "次",
                    "cargoLocationList", views(places));
            if (v != null && v.get("latitude") != null) {
                r.put("address", obj("name", v.get("address"), "time", v.get("lastLocateTime"), "lat", v.getDoubleValue("latitude"),
                        "lng", v.getDoubleValue("longitude")));
            }
            if (company != null) {
                r.put("companyAddress", company.get("address"));
                r.put("companyLat", company.get("lat"));
                r.put("companyLon", company.get("lng"));
            }
            return ok(r);
        });
        rule("cargoLocation/list", c -> listReply(c, views(where("cargoLocation", x -> refersTo(x, idOf(c)))), null));
        rule("vehicleInquiry/query", c -> {
            if (i(c.user.get("locateTimes")) <= 0) {
                return fail(NEED_MORE, "您的定位套餐已用完，请购买后查询");
            }
            JSONObject o = byId("cargoOrder", c.d.get("cargoOrderId"));
            String plate = !s(c.d.get("plateNumber")).isEmpty() ? s(c.d.get("plateNumber")) : o == null ? "" : s(o.get("vehiclePlateNumber"));
            JSONObject v = first("vehicle", x -> eq(plate, x.get("plateNumber")));
            if (v == null) return fail("未查询到该车辆的位置");
            c.user.put("locateTimes", i(c.user.get("locateTimes")) - 1);
            JSONObject q = keep("vehicleInquiry", merge(new JSONObject(true), c.d), c.user);
            JSONObject at = obj("address", v.get("address"), "time", v.get("lastLocateTime") != null ? v.get("lastLocateTime") : now(),
                    "lat", v.getDoubleValue("latitude"), "lon", v.getDoubleValue("longitude"));
            q.put("plateNumber", plate);
            q.put("location", at);
            q.put("track", v.get("track") != null ? v.get("track") : Collections.singletonList(at));
            q.put("latestCity", v.get("address"));
            q.put("success", true);
            q.put("trackExtraInfo", "剩余" + i(c.user.get("locateTimes")) + "次");
            if (o != null) {
                for (String f : new String[]{"displayStartCity", "displayEndCity", "vehiclePhone"}) q.put(f, o.get(f));
                q.put("orderStatus", ORDER_STATUS[Math.min(i(o.get("status")), ORDER_STATUS.length - 1)]);
                for (String end : new String[]{"start", "end"}) {
                    // the centre the map stand-in geocodes the city to (0, 0 for none)
                    LatLng centre = GeoCoder.centre(s(o.get(end.equals("start") ? "displayStartCity" : "displayEndCity")));
                    q.put(end + "CityLat", centre == null ? 0 : centre.latitude);
                    q.put(end + "CityLon", centre == null ? 0 : centre.longitude);
                }
            }
            return ok(view(q));
        });

        rule("cargoFavorite/queryUsualCity", c -> {
            List<String> start = new ArrayList<>(), end = new ArrayList<>();
            for (JSONObject x : where("cargo", x -> mine(x, c.user, "userId"))) {
                if (x.get("startCity") != null && !start.contains(s(x.get("startCity")))) start.add(s(x.get("startCity")));
                if (x.get("endCity") != null && !end.contains(s(x.get("endCity")))) end.add(s(x.get("endCity")));
            }
            return ok(obj("tipPerfectInfo", i(c.user.get("status")) != 2, "startUsualCity", start, "endUsualCity", end));
        });
        rule("accountInsurance/getProperty", c -> {
            JSONObject p = view(first("insuranceProperty", x -> true));
            if (p == null) p = obj("insuranceRate", 0, "minFreight", 0, "types", new JSONArray());
            p.put("availableTimes", where("accountInsurance", x -> mine(x, c.user, "userId") && i(x.get("status")) == 0).size());
            Object cargoId = idOf(c);
            JSONObject o = cargoId == null ? null : first("cargoOrder", x -> eq(cargoId, x.get("cargoId")) && mine(x, c.user, "userId"));
            if (o != null && o.get("vehiclePlateNumber") != null) {
                p.put("insuranceVehicleResponse", obj("name", o.get("vehicleDriver"), "mobilePhone", o.get("vehiclePhone"),
                        "plateNumber", o.get("vehiclePlateNumber"), "plateColor", o.get("vehiclePlateColor")));
            }
            return ok(p);
        });
        rule("visitor/visitPayConfig", c -> {
            JSONObject p = view(first("visitPayConfig", x -> true));
            if (p == null) p = new JSONObject(true);
            p.put("times", i(c.user.get("visitTimes")));
            p.put("expireTime", c.user.get("visitExpireTime"));
            return ok(p);
        });
        rule("commission/detail", c -> {
            List<JSONObject> invited = where("user", x -> mine(x, c.user, "inviterId"));
            List<JSONObject> earned = where("commission", x -> mine(x, c.user, "userId") && i(x.get("status")) != 3);
            List<JSONObject> today = where("commission", x -> mine(x, c.user, "userId") && i(x.get("status")) != 3 && created(x) >= periodStart(1));
            JSONObject inviter = byId("user", c.user.get("inviterId"));
            return ok(obj("avatarThumbnail", c.user.get("avatarThumbnail"), "userName", c.user.get("name"),
                    "inviteUserName", inviter == null ? null : inviter.get("name"),
                    "cashAmount", dec(c.user.get("commissionAmount")), "amount", sum(earned), "todayAmount", sum(today),
                    "insuranceAmount", sum(commissions(c.user, 3)), "inviteAmount", sum(commissions(c.user, 1)),
                    "userCount", invited.size(), "memberCount", count(invited, x -> i(x.get("status")) == 2),
                    "orderMemberCount", count(invited, x -> first("commission", k -> mine(k, c.user, "userId") && eq(x.get("id"), k.get("sourceUserId"))) != null),
                    "todayOrderCount", today.size()));
        });
        rule("commission/listOrder,commission/listInsuranceOrder,agentCommission/listOrder", c -> {
            int category = c.key.startsWith("agent") ? 2 : c.action.equals("listInsuranceOrder") ? 3 : 1;
            int status = i(c.d.get("status"));
            long since = periodStart(i(c.d.get("periodCategory")));
            List<JSONObject> rows = where("commission", x -> commissions(c.user, category).contains(x)
                    && (status == 0 || i(x.get("status")) == status) && created(x) >= since);
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            long from = since;
            for (JSONObject x : rows) from = from == 0 ? created(x) : Math.min(from, created(x));
            return listReply(c, views(rows), obj("from", day.format(new Date(from == 0 ? now() : from)), "to", day.format(new Date()), "amount", sum(rows)));
        });
        rule("commission/listUser,commission/listCompleteUser,commission/listLevel1Member,commission/listAccountCompleteUser", c -> {
            String kw = c.data instanceof String ? (String) c.data : null;
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject x : where("user", x -> mine(x, c.user, "inviterId"))) {
                if (c.action.contains("Complete") && i(x.get("status")) != 2) continue;
                if (c.action.equals("listLevel1Member") && i(x.get("level")) <= 0) continue;
                JSONObject row = invitee(x, c.user);
                if (kw == null || matches(row, obj("keyWord", kw))) rows.add(row);
            }
            return listReply(c, rows, null);
        });
        rule("commission/listLevel2Member,agentCommission/listLevel1Member,agentCommission/listLevel2Member", c -> {
            Object inviterId = c.data instanceof JSONObject ? idOf(c) : c.data;
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject x : where("user", x -> eq(inviterId, x.get("inviterId")))) rows.add(invitee(x, c.user));
            BigDecimal total = BigDecimal.ZERO;
            for (JSONObject r : rows) total = total.add(dec(r.get("commissionAmount")));
            return listReply(c, rows, obj("amount", total));
        });
        rule("agentCommission/listUser", c -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject m : where("agentMember", x -> mine(x, c.user, "userId"))) {
                JSONObject u = byId("user", m.get("memberUserId"));
                if (u != null) rows.add(invitee(u, c.user));
            }
            return listReply(c, rows, null);
        });
        rule("agentCommission/index", c -> {
            List<JSONObject> staff = where("agentMember", x -> mine(x, c.user, "userId"));
            List<JSONObject> members = new ArrayList<>();
            for (JSONObject m : staff) {
                JSONObject v = view(m);
                JSONObject u = byId("user", m.get("memberUserId"));
                if (u != null) v.putAll(invitee(u, c.user));
                v.put("id", m.get("id"));
                members.add(v);
            }
            List<JSONObject> agentEarned = commissions(c.user, 2);
            return listReply(c, members, obj("userName", c.user.get("name"), "mobilePhone", c.user.get("mobilePhone"),
                    "avatarThumbnail", c.user.get("avatarThumbnail"), "memberCount", staff.size(),
                    "personAmount", sum(where("commission", x -> agentEarned.contains(x) && x.get("memberUserId") == null)),
                    "companyAmount", sum(where("commission", x -> agentEarned.contains(x) && x.get("memberUserId") != null))));
        });
        rule("agentCommission/detail", c -> {
            List<JSONObject> tasks = where("agentTask", x -> mine(x, c.user, "userId"));
            JSONObject task = tasks.isEmpty() ? null : first("agentTask", x -> tasks.contains(x) && i(x.get("status")) == 0);
            Set<String> staff = new HashSet<>();
            for (JSONObject m : where("agentMember", x -> mine(x, c.user, "userId"))) staff.add(s(m.get("memberUserId")));
            JSONObject inviter = byId("user", c.user.get("inviterId"));
            List<JSONObject> agentEarned = commissions(c.user, 2);
            return ok(obj("agentTaskStatus", task != null ? 0 : tasks.isEmpty() ? 0 : i(tasks.get(0).get("status")),
                    "avatarThumbnail", c.user.get("avatarThumbnail"), "userName", c.user.get("name"),
                    "inviteUserName", inviter == null ? null : inviter.get("name"), "insuranceAmount", sum(commissions(c.user, 3)),
                    "personAmount", sum(where("commission", x -> agentEarned.contains(x) && x.get("memberUserId") == null)),
                    "companyAmount", sum(where("commission", x -> agentEarned.contains(x) && x.get("memberUserId") != null)),
                    "inviteAmount", sum(agentEarned), "cashAmount", dec(c.user.get("commissionAmount")),
                    "userCount", where("user", x -> mine(x, c.user, "inviterId")).size(),
                    "companyUserCount", where("user", x -> staff.contains(s(x.get("inviterId")))).size()));
        });
        rule("cargoOrderAdjustment/create", c -> {
            JSONObject o = byId("cargoOrder", c.d.get("orderId"));
            if (o == null) return fail("订单不存在");
            if (!mine(o, c.user, "userId") && !mine(o, c.user, "shipperId")) return fail("无权操作该订单");
            // status: 1 waiting for the other side, 2 agreed, 3 rejected
            JSONObject a = keep("cargoOrderAdjustment", merge(obj("status", 1), c.d), c.user);
            a.put("urlList", urlsOf(c.d.get("changeId") != null ? c.d.get("changeId") : c.d.get("orderId")));
            o.put("adjustId", a.get("id"));
            o.put("adjustUserId", c.user.get("id"));
            o.put("adjustCategory", a.get("category"));
            o.put("adjustStatus", 1);
            touched(o, c.user, i(a.get("category")) == 2 ? "申请附加费" : "申请修改运费");
            return ok(a.get("id"));
        });
        rule("cargoOrderAdjustment/agree,cargoOrderAdjustment/reject", c -> {
            Object id = idOf(c);
            JSONObject a = byId("cargoOrderAdjustment", id);
            if (a == null) a = first("cargoOrderAdjustment", x -> refersTo(x, id) && i(x.get("status")) == 1);
            if (a == null) return fail("申请不存在");
            if (mine(a, c.user, "userId")) return fail("不能处理自己的申请");
            if (i(a.get("status")) != 1) return fail("该申请已处理");
            JSONObject o = byId("cargoOrder", a.get("orderId"));
            boolean agree = "agree".equals(c.action);
            a.put("status", agree ? 2 : 3);
            if (o != null) {
                if (agree) {
                    o.put("freight", i(a.get("category")) == 2 ? dec(o.get("freight")).add(dec(a.get("amount"))) : dec(a.get("amount")));
                }
                o.put("adjustStatus", a.get("status"));
                touched(o, c.user, agree ? "调整已同意" : "调整已拒绝");
            }
            return ok(null);
        });

        // --- visitors, agent, contracts, comments
        rule("visitor/list", c -> listReply(c, views(where("visitor", x -> mine(x, c.user, "targetUserId"))),
                obj("notify", b(c.user.get("viewNotify")), "visitCount", where("visitor", x -> mine(x, c.user, "targetUserId")).size(),
                        "times", i(c.user.get("visitTimes")), "category", i(c.user.get("visitCategory")), "expireTime", c.user.get("visitExpireTime"))));
        rule("visitor/call", c -> {
            JSONObject v = visitOf(c);
            if (v == null) return fail("访客不存在");
            if (!b(v.get("called"))) {
                if (i(c.user.get("visitTimes")) <= 0 && (c.user.get("visitExpireTime") == null || c.user.getLongValue("visitExpireTime") < now())) {
                    return fail(NEED_MORE, "查看次数已用完，请购买");
                }
                if (c.user.get("visitExpireTime") == null || c.user.getLongValue("visitExpireTime") < now()) {
                    c.user.put("visitTimes", i(c.user.get("visitTimes")) - 1);
                }
                v.put("called", true);
            }
            return ok(s(v.get("mobilePhone")));
        });
        rule("visitor/delete", c -> {
            JSONObject v = visitOf(c);
            if (v == null) return fail("访客不存在");
            all("visitor").remove(v);
            return ok(null);
        });
        rule("account/toggleViewNotify", c -> {
            c.user.put("viewNotify", !b(c.user.get("viewNotify")));
            return ok(c.user.get("viewNotify"));
        });
        rule("agentMember/create", c -> {
            String phone = c.d.getString("memberMobilePhone");
            String code = phone == null ? null : smsCodes.get(phone);
            if (code == null || !code.equals(c.d.getString("code"))) return fail("验证码错误");
            if (first("agentMember", x -> phone.equals(s(x.get("memberMobilePhone")))) != null) return fail("该手机号已是员工");
            smsCodes.remove(phone);
            JSONObject u = userByPhone(phone);
            JSONObject m = keep("agentMember", obj("memberMobilePhone", phone, "status", 1, "ordered", false, "orderCount", 0), c.user);
            if (u != null) {
                m.put("memberUserId", u.get("id"));
                m.put("memberUserName", u.get("name"));
                m.put("memberAvatar", u.get("avatarThumbnail"));
            }
            return ok(m.get("id"));
        });
        rule("agentTask/receiveAward", c -> {
            JSONObject task = first("agentTask", x -> mine(x, c.user, "userId") && i(x.get("level")) == i(c.d.get("level")));
            if (task == null) return fail("任务不存在");
            if (i(task.get("status")) == 0) return fail("您未完成当前任务，暂时无法领取");
            if (i(task.get("status")) != 1) return fail("您已领取过当前任务奖励");
            BigDecimal bonus = dec(task.get("bonusAmount"));
            task.put("status", 3);
            task.put("claimTime", now());
            c.user.put("amount", dec(c.user.get("amount")).add(bonus));
            flow(c.user, 20, "品牌物流任务奖励", bonus, true, 0, "T" + task.get("id"));
            return ok("");
        });
        rule("agentApplication/create,agentApplication/save", c -> {
            JSONObject app = first("agentApplication", x -> mine(x, c.user, "userId"));
            if (app == null) app = keep("agentApplication", new JSONObject(true), c.user);
            merge(app, c.d);
            app.put("status", settings.getBooleanValue("autoApprove") ? 5 : 1);
            c.user.put("agentApplicationStatus", app.get("status"));
            return ok(app.get("id"));
        });
        rule("cargoContract/create", c -> {
            JSONObject o = byId("cargoOrder", c.d.get("cargoOrderId") != null ? c.d.get("cargoOrderId") : c.d.get("sourceId"));
            JSONObject contract = keep("cargoContract", merge(obj("status", 1), c.d), c.user);
            if (o != null) {
                contract.put("cargoOrderId", o.get("id"));
                touched(o, c.user, "发起运输协议");
            }
            return ok(contract.get("id"));
        });
        rule("cargoContract/get", c -> {
            Object id = idOf(c);
            JSONObject contract = byId("cargoContract", id);
            if (contract == null) contract = first("cargoContract", x -> eq(id, x.get("cargoOrderId")) || eq(id, x.get("sourceId")));
            if (contract == null) return fail("协议不存在");
            JSONObject v = view(contract);
            v.put("gmtCreate", dateText(contract.get("gmtCreate")));
            return ok(v);
        });
        rule("cargoContract/agree,cargoContract/reject", c -> {
            Object id = idOf(c);
            JSONObject contract = byId("cargoContract", id);
            if (contract == null) contract = first("cargoContract", x -> eq(id, x.get("cargoOrderId")));
            if (contract == null) return fail("协议不存在");
            if (mine(contract, c.user, "userId")) return fail("不能处理自己发起的协议");
            contract.put("status", c.action.equals("agree") ? 2 : 3);
            if (c.d.get("reason") != null) contract.put("refuseReason", c.d.get("reason"));
            return ok(null);
        });
        rule("cargoOrderComment/create", c -> {
            JSONObject o = byId("cargoOrder", firstOf(c.d, "orderId", "cargoOrderId"));
            if (o == null) o = orderOf(c);
            JSONObject cm = keep("cargoOrderComment", merge(new JSONObject(true), c.d), c.user);
            cm.put("userName", c.user.get("name"));
            cm.put("companyName", c.user.get("companyName"));
            cm.put("name", s(c.user.get("companyName")).isEmpty() ? c.user.get("name") : c.user.get("companyName"));
            cm.put("avatarThumbnail", c.user.get("avatarThumbnail"));
            if (o != null) {
                cm.put("cargoOrderId", o.get("id"));
                cm.put("targetUserId", mine(o, c.user, "userId") ? o.get("shipperId") : o.get("userId"));
                award(c.user, "comment", "评价");
            }
            JSONObject r = obj("errorMessage", "", "resultCode", 1, "responseObject", cm.get("id"));
            r.putAll(ok(cm.get("id")));
            return r;
        });
        rule("cargoOrderComment/list", c -> listReply(c, views(where("cargoOrderComment", x -> matches(x, c.d)
                && (c.d.get("targetUserId") != null || c.d.get("userId") != null || mine(x, c.user, "targetUserId") || mine(x, c.user, "userId")))), null));
        rule("vehicle/query", c -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject v : all("vehicle")) if (!b(v.get("deleted")) && matches(v, c.d)) rows.add(vehicleFor(v, c.d, c.user));
            return listReply(c, rows, null);
        });
        rule("vehicle/driverInfo", c -> {
            Object id = idOf(c) != null ? idOf(c) : c.d.get("userId");
            JSONObject v = byId("vehicle", id);
            if (v == null) v = first("vehicle", x -> eq(id, x.get("userId")));
            if (v == null) return fail("司机不存在");
            JSONObject u = byId("user", v.get("userId"));
            JSONObject vehicle = v;
            return ok(obj("user", u == null ? obj("id", v.get("userId"), "name", v.get("userName"), "mobilePhone", v.get("mobilePhone")) : view(u),
                    "vehicle", vehicleFor(v, c.d, c.user), "commentList", views(where("cargoOrderComment", x -> eq(vehicle.get("userId"), x.get("targetUserId")))),
                    "lineList", views(where("vehicleLine", x -> eq(vehicle.get("userId"), x.get("userId")))), "shareCode", v.get("id")));
        });
    }

    /** When a record was made; one from the input file that names no time counts as made now. */
    long created(JSONObject r) {
        return r.get("gmtCreate") == null ? now() : millis(r.get("gmtCreate"));
    }

    static long millis(Object o) {
        Date d = o == null || s(o).isEmpty() ? null : com.alibaba.fastjson.util.TypeUtils.castToDate(o);
        return d == null ? 0 : d.getTime();
    }

    /** A time as the app's models that hold it as text take it. */
    static String dateText(Object time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis(time)));
    }

    /** Start of the commission period: 0 all time, 1 today, 2 this week (from Monday), 3 this month. */
    static long periodStart(int period) {
        if (period <= 0) return 0;
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.set(java.util.Calendar.HOUR_OF_DAY, 0);
        cal.set(java.util.Calendar.MINUTE, 0);
        cal.set(java.util.Calendar.SECOND, 0);
        cal.set(java.util.Calendar.MILLISECOND, 0);
        if (period == 2) {
            int back = (cal.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7;
            cal.add(java.util.Calendar.DAY_OF_MONTH, -back);
        }
        if (period == 3) cal.set(java.util.Calendar.DAY_OF_MONTH, 1);
        return cal.getTimeInMillis();
    }

    /** A user's commissions of one kind: 1 from invitees' orders, 2 as a brand-logistics agent, 3 from insurance. */
    List<JSONObject> commissions(JSONObject u, int category) {
        return where("commission", x -> mine(x, u, "userId") && Math.max(1, i(x.get("category"))) == category);
    }

    /** The amount of the commissions that are not cancelled. */
    static BigDecimal sum(List<JSONObject> rows) {
        BigDecimal total = BigDecimal.ZERO;
        for (JSONObject x : rows) if (i(x.get("status")) != 3) total = total.add(dec(x.get("amount")));
        return total;
    }

    /** An invited user as the inviter sees them, with what their orders earned the viewer. */
    JSONObject invitee(JSONObject x, JSONObject viewer) {
        List<JSONObject> earned = where("commission", k -> mine(k, viewer, "userId") && eq(x.get("id"), k.get("sourceUserId")));
        return obj("userId", x.get("id"), "uuid", x.get("id"), "userName", x.get("name"), "avatar", x.get("avatarThumbnail"),
                "mobilePhone", x.get("mobilePhone"), "gmtCreate", created(x), "status", i(x.get("status")), "level", i(x.get("level")),
                "ordered", !earned.isEmpty(), "orderCount", earned.size(), "commissionAmount", sum(earned),
                "commissionStatus", earned.isEmpty() ? 0 : i(earned.get(0).get("status")), "secondaryCommissionAmount", BigDecimal.ZERO,
                "memberCount", where("user", y -> eq(x.get("id"), y.get("inviterId"))).size());
    }

    /** The visit a call or delete names: the visitor's user id among the visits to the caller. */
    JSONObject visitOf(Call c) {
        Object who = c.data instanceof JSONObject ? c.d.get("targetId") : c.data;
        return first("visitor", x -> mine(x, c.user, "targetUserId") && eq(who, x.get("userId")));
    }

    static String firstOf(JSONObject d, String... keys) {
        for (String k : keys) if (d.get(k) != null && !s(d.get(k)).isEmpty()) return s(d.get(k));
        return null;
    }

    /** The bank a card number belongs to: the bankCardBin record whose bin the number starts with. */
    JSONObject binOf(String number) {
        return first("bankCardBin", bin -> !s(bin.get("bin")).isEmpty() && number.startsWith(s(bin.get("bin"))));
    }

    BigDecimal couponSum(JSONObject u) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject x : where("accountCashCoupon", x -> mine(x, u, "userId") && i(x.get("status")) == 2)) sum = sum.add(dec(x.get("amount")));
        return sum;
    }

    /** The payer's claimed coupons (2: 去使用) of the payee company (couponUserId) whose least spend the amount (spendAmount) reaches. */
    List<JSONObject> payableCoupons(Call c) {
        int spend = c.d.get("spendAmount") == null ? Integer.MAX_VALUE : i(c.d.get("spendAmount"));
        Object payee = c.d.get("couponUserId");
        return where("accountCoupon", x -> mine(x, c.user, "userId") && i(x.get("status")) == 2
                && (payee == null || eq(payee, x.get("couponUserId"))) && i(x.get("spendAmount")) <= spend);
    }

    /** URLs of the files uploaded under a change id (file/fileUpload belongTo). */
    List<String> urlsOf(Object changeId) {
        List<String> urls = new ArrayList<>();
        if (changeId == null) return urls;
        for (JSONObject f : all("file")) if (eq(changeId, f.get("belongTo"))) urls.add(s(f.get("url")));
        return urls;
    }

    /**
     * Images sent under a change id before the record existed are joined to it; an image of category n
     * (1, 2, ...) also becomes the record's field fields[n - 1] (the newest one of that category).
     */
    void attachImages(JSONObject r, String changeId, String... fields) {
        if (changeId == null) return;
        List<String> urls = new ArrayList<>();
        for (String k : new String[]{"userImage", "companyImage", "idImage"}) {
            for (JSONObject img : all(k)) {
                if (!changeId.equals(s(img.get("changeId")))) continue;
                urls.add(s(img.get("url")));
                int category = i(img.get("category"));
                String field = category >= 1 && category <= fields.length ? fields[category - 1] : null;
                if (field != null && !urls.contains(s(r.get(field)))) r.put(field, img.get("url"));
            }
        }
        if (!urls.isEmpty()) r.put("images", urls);
    }

    /** A cargo as a carrier sees it: the owner's contact and the caller's own offer on it. */
    JSONObject cargoForCarrier(JSONObject cargo, JSONObject u) {
        JSONObject v = view(cargo);
        JSONObject owner = byId("user", cargo.get("userId"));
        if (owner != null) {
            v.put("userName", owner.get("name"));
            v.put("comName", owner.get("companyName"));
            v.put("mobilePhone", owner.get("mobilePhone"));
            v.put("avatarThumbnail", owner.get("avatarThumbnail"));
            v.put("deposit", b(owner.get("deposit")));
        }
        JSONObject offer = first("cargoOffer", x -> mine(x, u, "userId") && eq(cargo.get("id"), x.get("cargoId")));
        if (offer != null) {
            v.put("offerId", offer.get("id"));
            v.put("offerHeavy", offer.get("heavy"));
            v.put("offerSoft", offer.get("soft"));
            v.put("offerAmount", offer.get("amount"));
            v.put("offerMemo", offer.get("memo"));
        }
        JSONObject call = first("phoneCall", x -> mine(x, u, "userId") && eq(cargo.get("id"), x.get("targetId")));
        if (call != null) {
            v.put("phoneCallId", call.get("id"));
            v.put("callId", call.get("id"));
        }
        v.put("cargoNum", where("cargo", x -> eq(cargo.get("userId"), x.get("userId"))).size());
        v.put("distance", distanceKm(cargo, u));
        return v;
    }

    /** An offer or call on my cargo, with who made it: app type (1 line, 2 driver), company, contact and vehicle. */
    JSONObject byParty(JSONObject r, String typeField) {
        JSONObject u = byId("user", r.get("userId"));
        if (u == null) return r;
        r.put(typeField, i(u.get("type")) == 2 ? 2 : 1);
        r.put("shipperId", u.get("id"));
        r.put("userName", u.get("name"));
        r.put("comName", u.get("companyName"));
        r.put("userPhone", u.get("mobilePhone"));
        r.put("headImg", u.get("avatarThumbnail"));
        JSONObject car = first("vehicle", x -> mine(x, u, "userId"));
        if (car != null) r.put("vehicleInfo", s(car.get("plateNumber")) + " " + s(car.get("length")) + "米 " + s(car.get("model")));
        return r;
    }

    /** Kilometres from the caller's last reported position (login history) to the cargo's start; 0 when either is unknown. */
    double distanceKm(JSONObject cargo, JSONObject u) {
        JSONObject at = first("loginHistory", x -> mine(x, u, "userId") && x.get("lat") != null && x.get("lng") != null);
        if (at == null || cargo.get("lat") == null || cargo.get("lng") == null) return 0;
        return km(at.getDoubleValue("lat"), at.getDoubleValue("lng"), cargo.getDoubleValue("lat"), cargo.getDoubleValue("lng"));
    }

    /** Great-circle kilometres between two points, to one decimal. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double la1 = Math.toRadians(lat1), la2 = Math.toRadians(lat2), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(2 * 6371 * Math.asin(Math.sqrt(h)) * 10) / 10.0;
    }

    /** A vehicle as a searcher sees it: its distance from the searcher's position (when both are known) and the searcher's favourite. */
    JSONObject vehicleFor(JSONObject v, JSONObject d, JSONObject u) {
        JSONObject r = view(v);
        if (d.getDoubleValue("latitude") != 0 && v.get("latitude") != null) {
            r.put("distance", km(d.getDoubleValue("latitude"), d.getDoubleValue("longitude"), v.getDoubleValue("latitude"), v.getDoubleValue("longitude")));
        }
        JSONObject f = first("myFavorite", x -> mine(x, u, "userId") && i(x.get("category")) == 2 && eq(v.get("id"), x.get("targetId")));
        if (f != null) r.put("collectId", f.get("id"));
        return r;
    }

    /** A line's price for the cargo: the larger of weight x heavy price and volume x light price. */
    JSONObject price(JSONObject line, JSONObject d, JSONObject user) {
        double weight = d.getDoubleValue("weight") + d.getDoubleValue("heavyWeight") + d.getDoubleValue("lightWeight");
        double volume = d.getDoubleValue("volume") + d.getDoubleValue("heavyVolume") + d.getDoubleValue("lightVolume");
        double heavy = line.getDoubleValue("price1");
        double light = line.getDoubleValue("price2");
        double amount = Math.max(weight * heavy, volume * light);
        JSONObject r = view(line);
        r.put("userId", line.get("userId"));
        r.put("startCity", line.get("displayStartCity") != null ? line.get("displayStartCity") : line.get("startCity"));
        r.put("endCity", line.get("displayEndCity") != null ? line.get("displayEndCity") : line.get("endCity"));
        r.put("amount", Math.round(amount * 100) / 100.0);
        r.put("trunkInfo", weight * heavy >= volume * light ? "重货" + plain(heavy) + "元/吨×" + plain(weight) + "吨"
                : "轻货" + plain(light) + "元/方×" + plain(volume) + "方");
        r.put("deliveryInfo", s(d.get("deliveryType")) + "/" + s(d.get("pickupType")));
        r.put("accurate", heavy > 0 || light > 0);
        r.put("priceType", 1);
        r.put("level", i(line.get("level")));
        r.put("agent", b(line.get("agent")));
        r.put("insured", b(line.get("insured")));
        r.put("ordered", first("cargoOrder", o -> mine(o, user, "userId") && eq(line.get("userId"), o.get("shipperId"))) != null);
        JSONObject owner = byId("user", line.get("userId"));
        if (r.get("userName") == null) r.put("userName", owner == null ? null : owner.get("name"));
        if (r.get("distance") == null) r.put("distance", 0);
        return r;
    }

    /** A number as a price text shows it: 300.0 as 300, 2.5 as 2.5. */
    static String plain(double x) {
        return BigDecimal.valueOf(x).stripTrailingZeros().toPlainString();
    }

    /** Whether dotted version a is newer than b. */
    static boolean newer(String a, String b) {
        if (a == null || a.isEmpty()) return false;
        if (b == null || b.isEmpty()) return true;
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int p = k < x.length ? num(x[k]) : 0, q = k < y.length ? num(y[k]) : 0;
            if (p != q) return p > q;
        }
        return false;
    }

    static int num(String s) {
        String digits = s.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /**
     * Lines in the order the lines tab asks for (orderBy, the app's LineOrderByTypeEnum): 1 star level first, 3 most
     * viewed first (clickNumber), 4 nearest first (unknown distances last), 5 those whose company offers coupons first;
     * 2, smart sorting, the default, keeps them as held (newest published first).
     */
    void sortLines(List<JSONObject> lines, int orderBy) {
        Function<JSONObject, Double> key = orderBy == 1 ? x -> -x.getDoubleValue("level")
                : orderBy == 3 ? x -> -x.getDoubleValue("clickNumber")
                : orderBy == 4 ? x -> x.get("distance") == null ? Double.MAX_VALUE : x.getDoubleValue("distance")
                : orderBy == 5 ? x -> first("coupon", k -> eq(x.get("userId"), k.get("userId"))) != null ? 0.0 : 1.0
                : null;
        if (key != null) lines.sort((x, y) -> Double.compare(key.apply(x), key.apply(y)));
    }

    // ---------------------------------------------------------------- legacy .do calls

    /** /WlbCar/car/api/<kind>.do?action=<verb><Noun>: add/upd/del/query on records of kind, plus the old SMS code. */
    private JSONObject legacy(String path, String query, String body) {
        String kind = path.substring(path.lastIndexOf('/') + 1).replace(".do", "");
        String action = "";
        if (query != null) for (String p : query.split("&")) if (p.startsWith("action=")) action = p.substring(7);
        Object parsed = body.trim().isEmpty() ? null : JSON.parse(body);
        JSONObject d = parsed instanceof JSONObject ? (JSONObject) parsed : new JSONObject();
        JSONObject r = new JSONObject(true);
        r.put("errorMessage", "");
        r.put("resultCode", 1);
        r.put("message", "");
        if ("sms".equals(kind) && "sendSms".equals(action)) {
            String phone = d.getString("phone");
            if (phone == null || !phone.matches("0?1[3-9][0-9]{9}")) return legacyFail("手机号格式不正确");
            sendCode(phone, i(d.get("type")) == 3);
        } else if ("sms".equals(kind)) {
            String code = smsCodes.get(d.getString("phone"));
            if (code == null || !code.equals(d.getString("authCode"))) return legacyFail("验证码错误");
        } else if (action.startsWith("query")) {
            r.put("responseObject", views(where(kind, x -> matches(x, d))));
        } else if (action.startsWith("del")) {
            JSONObject x = byId(kind, d.get("uuid"));
            if (x == null) return legacyFail("记录不存在");
            all(kind).remove(x);
        } else if (action.startsWith("reAdd")) {
            JSONObject x = byId(kind, d.get("uuid"));
            if (x == null) return legacyFail("记录不存在");
            r.put("responseObject", keep(kind, merge(new JSONObject(true), x), null).get("uuid"));
        } else if (action.startsWith("upd") && d.get("list") instanceof JSONArray) {
            for (Object o : d.getJSONArray("list")) {
                JSONObject item = o instanceof JSONObject ? (JSONObject) o : obj("uuid", o);
                JSONObject x = byId(kind, item.get("uuid"));
                if (x != null) merge(x, item);
            }
        } else if (action.startsWith("upd") || action.startsWith("perfect")) {
            JSONObject x = byId(kind, d.get("uuid") != null ? d.get("uuid") : d.get("memberId"));
            if (x == null) x = keep(kind, new JSONObject(true), null);
            merge(x, d);
            r.put("responseObject", x.get("uuid"));
        } else {
            JSONObject x = keep(kind, merge(new JSONObject(true), d), null);
            r.put("responseObject", x.get("uuid"));
        }
        keep("legacy." + kind + "." + action, merge(new JSONObject(true), d), null);
        return r;
    }

    private static JSONObject legacyFail(String message) {
        JSONObject r = new JSONObject(true);
        r.put("errorMessage", message);
        r.put("resultCode", 0);
        r.put("message", message);
        return r;
    }

    /** For tests and curl: the headers the app sends for a JSON body to a path. */
    public static Map<String, String> signedHeaders(String path, String json, String token) throws Exception {
        String ts = String.valueOf(System.currentTimeMillis());
        Map<String, String> h = new LinkedHashMap<>();
        if (token != null) h.put("X-Authorization", token);
        h.put("x-wlb-timestamp", ts);
        h.put("x-wlb-sign", md5(SIGN_SALT + path + "POST" + ts + json));
        return Collections.unmodifiableMap(h);
    }
}
