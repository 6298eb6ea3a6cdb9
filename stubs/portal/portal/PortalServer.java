// Stand-in for the portal server (own code, not part of the app): serves the endpoints of
// com.valvotra.tutain.services.PortalService on 127.0.0.1 for tests and local runs.
package portal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * HTTP layer: parses requests the way Retrofit sends them (query, JSON body, multipart), routes
 * them to PortalData and wraps the answers in the {code, message, success, data} envelope.
 */
public class PortalServer {

    interface Handler {
        Object handle(Request r);
    }

    /** One parsed request. */
    static class Request {
        final Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        String token;
        String fileName;
        byte[] fileBytes;

        String q(String name) {
            return query.get(name);
        }

        String b(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
    }

    /** An answer with an error code instead of data. */
    static class ApiError extends RuntimeException {
        final String code;
        final Object data;

        ApiError(String code, String message) {
            this(code, message, null);
        }

        ApiError(String code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    private static final String API = "/business/api/";
    /** The endpoints whose answer is yes/no: their refusals carry data false. */
    private static final Set<String> YES_NO = Set.of("user/getSmsVerifyCode", "user/modifyUserInfo", "user/logOut",
            "user/cancelAccount", "accounting/submitAccounting", "twoStock/twoStockUpload");
    /** The JSON request bodies served, oldest first: what the app sent, for the tests to read. */
    public final List<String> bodies = new CopyOnWriteArrayList<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer server;
    private final PortalData data;

    private PortalServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        data = new PortalData("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        PortalData d = data;
        get("areaCode/getAreaCodeList", r -> d.areaCodes());
        post("user/getSmsVerifyCode", r -> d.sendSmsCode(r.b("username"), r.b("areaCodeId")));
        post("user/logInRegister", r -> d.logInRegister(r.b("username"), r.b("areaCodeId"), r.b("mailbox"), r.b("verifyCode")));
        get("user/getUserInfo", r -> d.userInfo(d.user(r.token)));
        post("user/modifyUserInfo", r -> d.modifyUserInfo(d.user(r.token), r.b("avatar"), r.b("nickName"), r.b("mailbox")));
        post("user/logOut", r -> d.logOut(d.user(r.token), r.token));
        post("user/cancelAccount", r -> d.cancelAccount(d.user(r.token)));
        get("product/productList", r -> d.productList(r.q("pageNum"), r.q("pageSize"), r.q("indexFlag"), r.q("parentId")));
        get("product/findProductById", r -> d.product(r.q("id")));
        get("product/chart", r -> d.chart(r.q("productId"), r.q("dateType"), r.q("beginDate"), r.q("endDate")));
        get("accounting/unreadQuotes", r -> d.unreadQuotes(d.user(r.token)));
        get("accounting/myInquiry", r -> d.myInquiry(d.user(r.token), r.q("pageNum"), r.q("pageSize")));
        get("accounting/quoteDetails", r -> d.quoteDetails(d.user(r.token), r.q("id")));
        post("accounting/submitAccounting", r -> d.submitAccounting(d.user(r.token), r.b("images"), r.b("submitContent")));
        get("article/getArticleCount", r -> d.articleCount(d.user(r.token), r.q("type")));
        get("article/getArticleList", r -> d.articleList(r.q("pageNum"), r.q("pageSize"), r.q("type")));
        get("article/findArticleById", r -> d.article(d.caller(r.token), r.q("id")));
        get("userMember/getMemberInfo", r -> d.memberInfo(d.caller(r.token)));
        get("userMember/showMemberInfoVersion", r -> d.memberInfoVersion());
        get("recharge/rechargeList", r -> d.rechargeList(d.caller(r.token)));
        post("rechargeRecord/rechargeUnifiedOrder", r -> d.unifiedOrder(d.user(r.token), r.b("rechargeId"), r.b("type"), r.b("userIds")));
        get("resources/findResourceByIdentifiesOnly", r -> d.resource(r.q("identifies")));
        post("upload/uploadFile", r -> d.uploadFile(d.user(r.token), r.fileName, r.fileBytes));
        post("twoStock/twoStockUpload", r -> d.twoStockUpload(d.user(r.token), r.b("fileUrls"), r.b("type"), r.b("remarks")));
        get("twoStock/twoStockQueryList", r -> d.inventoryList(r.q("pageNum"), r.q("pageSize"), r.q("type")));
        get("stock/stockQueryList", r -> d.stockList(r.q("pageNum"), r.q("pageSize"), r.q("productName"), r.q("standard"),
                r.q("beginWidth"), r.q("endWidth"), r.q("beginThickness"), r.q("endThickness")));
        get("formula/renderingCalculator", r -> d.calculator(d.caller(r.token), r.q("productId")));
        post("formula/imputedPrice", r -> d.imputedPrice(d.caller(r.token), r.b("productId"), r.b("options")).get("resultList"));
        post("formula/imputedPriceV2", r -> d.imputedPrice(d.caller(r.token), r.b("productId"), r.b("options")));
        get("version/checkForVersionUpdate", r -> d.version(r.q("urlType")));
        get("wxmalive/findPage", r -> d.liveList(r.q("pageNum"), r.q("pageSize"), r.q("liveStatus")));
        get("wxmalive/getLiveBroadcast", r -> d.liveBroadcast());
        get("applet/getAppletPathList", r -> d.futuresList(r.q("pageNum"), r.q("pageSize")));
        get("factory/detail", r -> d.factory(r.q("id")));
        get("brand/detail", r -> d.brand(r.q("id")));
        server.createContext("/", this::serve);
        server.start();
    }

    private void get(String path, Handler h) {
        routes.put("GET " + API + path, h);
    }

    private void post(String path, Handler h) {
        routes.put("POST " + API + path, h);
    }

    public static PortalServer start(int port) {
        try {
            return new PortalServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return data.baseUrl;
    }

    public String smsCode(String phone) {
        return data.smsCode(phone);
    }

    /** The seed data; what is read from it per request (versions, memberInfoVersion, resources) may be changed by tests. */
    public com.google.gson.JsonObject seed() {
        return data.seed;
    }

    public void stop() {
        server.stop(0);
        try {
            data.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        PortalServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Portal stand-in listening on " + s.baseUrl());
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(method) && (path.startsWith("/files/") || path.startsWith("/img/"))) {
                byte[] file = path.startsWith("/files/") ? data.file(path.substring(7)) : Documents.picture(path.substring(5));
                if (file == null) {
                    send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, Documents.contentType(path), file);
                }
                return;
            }
            Handler h = routes.get(method + " " + path);
            Map<String, Object> envelope = new LinkedHashMap<>();
            int status = 200;
            if (h == null) {
                status = 404;
                fill(envelope, "A0404", "接口不存在: " + method + " " + path, false, null);
            } else {
                try {
                    Object result;
                    Request r = parse(ex);
                    synchronized (data) {
                        result = h.handle(r);
                    }
                    fill(envelope, "00000", "操作成功", true, result);
                } catch (ApiError e) {
                    fill(envelope, e.code, e.getMessage(), false, YES_NO.contains(path.substring(API.length())) ? Boolean.FALSE : e.data);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    fill(envelope, "B0001", "系统执行出错: " + e, false, null);
                }
            }
            System.out.println("[portal] " + method + " " + ex.getRequestURI() + " -> " + envelope.get("code"));
            send(ex, status, "application/json;charset=UTF-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void fill(Map<String, Object> envelope, String code, String message, boolean success, Object data) {
        envelope.put("code", code);
        envelope.put("message", message);
        envelope.put("success", success);
        envelope.put("data", data);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Request parse(HttpExchange ex) throws IOException {
        Request r = new Request();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                String v = i < 0 ? "" : pair.substring(i + 1);
                r.query.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            }
        }
        String token = ex.getRequestHeaders().getFirst("Authorization");
        r.token = token == null || token.isEmpty() ? null : token;
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            readMultipart(r, body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (body.length > 0) {
            bodies.add(new String(body, StandardCharsets.UTF_8));
            JsonElement json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (!json.isJsonObject()) throw new ApiError("A0400", "请求体应为 JSON 对象");
            r.body = json.getAsJsonObject();
        }
        return r;
    }

    /** Takes the part named "file" (the only part the app sends) out of a multipart body. */
    private static void readMultipart(Request r, byte[] body, String boundary) {
        // ISO-8859-1 maps bytes one to one, so string offsets are byte offsets.
        String s = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int at = s.indexOf(delimiter);
        while (at >= 0) {
            int headersStart = at + delimiter.length() + 2;
            int headersEnd = s.indexOf("\r\n\r\n", headersStart);
            int next = s.indexOf("\r\n" + delimiter, headersEnd + 4);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            if (headers.contains("name=\"file\"")) {
                int f = headers.indexOf("filename=\"");
                r.fileName = f < 0 ? "file" : headers.substring(f + 10, headers.indexOf('"', f + 10));
                r.fileBytes = java.util.Arrays.copyOfRange(body, headersEnd + 4, next);
            }
            at = s.indexOf(delimiter, next + 2);
        }
        if (r.fileBytes == null) throw new ApiError("A0410", "缺少上传文件 file");
    }
}
