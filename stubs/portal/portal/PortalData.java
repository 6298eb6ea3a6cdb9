// Stand-in for the portal server (own code, not part of the app): its state and the work behind
// each endpoint, loaded from seed.json next to this file.
package portal;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Year;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

import portal.PortalServer.ApiError;

class PortalData {

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static class Node {
        String id, parentId, title, cover, calc;
        boolean index;
        int[] prices; // daily prices from firstDay on; null for categories with children
    }

    static class Account {
        String id, areaCodeId, phone, nickName, avatar, mailbox;
        LocalDate endTime;
        final Set<String> readArticles = new HashSet<>();
    }

    static class Article {
        String id, type, title, content;
        int pageView;
        LocalDate createTime;
    }

    static class Inquiry {
        String id, accountId, consultStatus, images, remarks, createTime, replyContent;
        boolean replyRead;
    }

    static class Inventory {
        String id, type, title, fileUrl;
        LocalDate createTime;
    }

    static class Sms {
        String code;
        long expires;
    }

    final String baseUrl;
    final JsonObject seed;
    private final Path files;
    private final SecureRandom random = new SecureRandom();
    private final LocalDate firstDay;
    private final LocalDate lastDay;
    private final Map<String, Node> nodes = new LinkedHashMap<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Sms> sms = new HashMap<>();
    private final List<Article> articles = new ArrayList<>();
    private final List<Inquiry> inquiries = new ArrayList<>();
    private final List<Inventory> inventory = new ArrayList<>();
    private final List<JsonObject> stock;
    private final List<Map<String, Object>> rooms = new ArrayList<>();
    private final List<Map<String, Object>> futures = new ArrayList<>();
    private final List<Map<String, Object>> orders = new ArrayList<>();
    private KeyPair aliKeys;
    private int seq = 1000;

    PortalData(String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        seed = readSeed();
        files = Files.createTempDirectory("portal-files");
        lastDay = LocalDate.now();
        firstDay = lastDay.minusYears(2);
        for (JsonObject c : table("categories")) {
            Node n = new Node();
            n.id = s(c, "id");
            n.parentId = s(c, "parentId");
            n.title = s(c, "title");
            n.cover = s(c, "cover");
            n.index = c.get("index").getAsBoolean();
            n.calc = s(c, "calc");
            int base = c.get("base").getAsInt();
            if (base > 0) {
                n.prices = new int[(int) (lastDay.toEpochDay() - firstDay.toEpochDay()) + 1];
                for (int i = 0; i < n.prices.length; i++) n.prices[i] = dailyPrice(n.id, base, firstDay.toEpochDay() + i);
            }
            nodes.put(n.id, n);
        }
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject o = e.getAsJsonObject();
            Account a = new Account();
            a.id = s(o, "id");
            a.areaCodeId = s(o, "areaCodeId");
            a.phone = s(o, "phone");
            a.nickName = s(o, "nickName");
            a.avatar = url(s(o, "avatar"));
            a.mailbox = s(o, "mailbox");
            a.endTime = lastDay.plusDays(o.get("endDays").getAsInt());
            for (JsonElement r : o.getAsJsonArray("readArticles")) a.readArticles.add(r.getAsString());
            accounts.put(a.id, a);
        }
        for (JsonObject o : table("articles")) {
            Article a = new Article();
            a.id = s(o, "id");
            a.type = s(o, "type");
            a.title = s(o, "title");
            a.content = s(o, "content");
            a.pageView = o.get("pageView").getAsInt();
            a.createTime = lastDay.minusDays(o.get("daysAgo").getAsInt());
            articles.add(a);
        }
        articles.sort(Comparator.comparing((Article a) -> a.createTime).reversed());
        for (JsonElement e : seed.getAsJsonArray("inquiries")) {
            JsonObject o = e.getAsJsonObject();
            Inquiry q = new Inquiry();
            q.id = s(o, "id");
            q.accountId = s(o, "accountId");
            q.consultStatus = s(o, "consultStatus");
            q.images = urls(s(o, "images"));
            q.remarks = s(o, "remarks");
            q.createTime = LocalDateTime.now().minusDays(o.get("daysAgo").getAsInt()).format(DATE_TIME);
            q.replyContent = s(o, "replyContent");
            q.replyRead = o.get("replyRead").getAsBoolean();
            inquiries.add(q);
        }
        stock = table("stock");
        for (JsonObject o : table("inventory")) {
            Inventory i = new Inventory();
            i.id = "I" + (++seq);
            i.type = s(o, "type");
            i.title = s(o, "title");
            i.createTime = lastDay.minusDays(o.get("daysAgo").getAsInt());
            String name = "inventory-" + i.id + "." + s(o, "ext");
            Files.write(files.resolve(name), inventoryFile(i, s(o, "ext")));
            i.fileUrl = baseUrl + "files/" + name;
            inventory.add(i);
        }
        long now = System.currentTimeMillis() / 60000 * 60;
        for (JsonObject o : table("live")) {
            rooms.add(map("roomId", s(o, "roomId"), "name", s(o, "name"), "feedsImg", url("img/live-" + s(o, "roomId") + ".png"),
                    "anchorName", s(o, "anchorName"), "factoryName", s(o, "factoryName"), "liveStatus", s(o, "liveStatus"),
                    "startTime", String.valueOf(now + o.get("startHours").getAsLong() * 3600)));
        }
        for (JsonObject o : table("futures")) {
            futures.add(map("id", s(o, "id"), "name", s(o, "name"), "cover", url("img/futures-" + s(o, "id") + ".png"), "appId", s(o, "appId")));
        }
    }

    private static JsonObject readSeed() throws IOException {
        InputStream in = PortalData.class.getResourceAsStream("/portal/seed.json");
        if (in == null) in = Files.newInputStream(Paths.get(System.getProperty("portal.seed", "stubs/portal/portal/seed.json")));
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(r, JsonObject.class);
        }
    }

    /** Rows of a {columns, rows} table of the seed as objects. */
    private List<JsonObject> table(String name) {
        JsonObject t = seed.getAsJsonObject(name);
        JsonArray columns = t.getAsJsonArray("columns");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement row : t.getAsJsonArray("rows")) {
            JsonObject o = new JsonObject();
            for (int i = 0; i < columns.size(); i++) o.add(columns.get(i).getAsString(), row.getAsJsonArray().get(i));
            list.add(o);
        }
        return list;
    }

    /** Deterministic daily price: yearly and monthly waves around the base price plus up to 1% noise. */
    static int dailyPrice(String id, int base, long epochDay) {
        double phase = (id.hashCode() & 0xffff) / 65535.0 * 2 * Math.PI;
        long h = (id.hashCode() * 31L + epochDay) * 0x9E3779B97F4A7C15L;
        h ^= h >>> 29;
        double noise = ((h >>> 11) % 2001 - 1000) / 100000.0;
        double f = 1 + 0.06 * Math.sin(2 * Math.PI * epochDay / 365.0 + phase)
                + 0.025 * Math.sin(2 * Math.PI * epochDay / 41.0 + 2 * phase) + noise;
        return (int) Math.round(base * f);
    }

    private byte[] inventoryFile(Inventory i, String ext) {
        List<List<String>> rows = new ArrayList<>();
        rows.add(List.of("productName", "standard", "width(mm)", "thickness(mm)", "weight(t)", "warehouse"));
        int n = Integer.parseInt(i.id.substring(1));
        for (int k = 0; k < stock.size(); k++) {
            if ((k + n) % 3 != 0) continue;
            JsonObject o = stock.get(k);
            rows.add(List.of(s(o, "productName").replaceAll("</?pro>", ""), s(o, "standard"), s(o, "width"),
                    s(o, "thickness"), s(o, "weight"), s(o, "warehouse")));
        }
        if ("xlsx".equals(ext)) return Documents.xlsx(rows);
        // The PDF uses a standard font, so it carries the ASCII columns only.
        List<String> lines = new ArrayList<>();
        lines.add("Inventory " + i.id + " (type " + i.type + ", " + i.createTime.format(DATE) + ")");
        for (List<String> r : rows.subList(1, rows.size())) lines.add(r.get(1) + "  " + r.get(2) + " x " + r.get(3) + " mm  " + r.get(4) + " t");
        return Documents.pdf(lines);
    }

    // ---- helpers ----

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String s(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    private String url(String path) {
        return empty(path) || path.contains("://") ? path : baseUrl + path;
    }

    private String urls(String paths) {
        return empty(paths) ? paths : java.util.Arrays.stream(paths.split(",")).map(this::url).collect(Collectors.joining(","));
    }

    private static int number(String value, int def, String name) {
        if (empty(value)) return def;
        try {
            int n = Integer.parseInt(value.trim());
            if (n >= 1) return n;
        } catch (NumberFormatException ignored) {
        }
        throw new ApiError("A0421", name + " 应为正整数");
    }

    private static Map<String, Object> page(List<?> rows, String pageNum, String pageSize) {
        int num = number(pageNum, 1, "pageNum");
        int size = number(pageSize, 20, "pageSize");
        long from = Math.min((long) (num - 1) * size, rows.size());
        return map("results", new ArrayList<>(rows.subList((int) from, (int) Math.min(from + size, rows.size()))),
                "total", String.valueOf(rows.size()));
    }

    private String nextId(String prefix) {
        return prefix + (++seq);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private JsonObject areaCode(String id) {
        for (JsonElement e : seed.getAsJsonArray("areaCodes")) {
            if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        throw new ApiError("A0400", "不支持的区号: " + id);
    }

    private static String phone(String phone) {
        if (phone == null || !phone.matches("\\d{5,15}")) throw new ApiError("A0421", "手机号格式不正确");
        return phone;
    }

    // ---- accounts ----

    Account caller(String token) {
        return token == null ? null : accounts.get(tokens.get(token));
    }

    Account user(String token) {
        Account a = caller(token);
        if (a == null) throw new ApiError("A0307", "登录已失效，请重新登录");
        return a;
    }

    private boolean lapsed(Account a) {
        return a.endTime.isBefore(LocalDate.now());
    }

    List<Object> areaCodes() {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("areaCodes")) list.add(map("id", s(e.getAsJsonObject(), "id"), "name", s(e.getAsJsonObject(), "name")));
        return list;
    }

    synchronized String smsCode(String phone) {
        Sms code = sms.get(phone);
        return code == null ? null : code.code;
    }

    Boolean sendSmsCode(String username, String areaCodeId) {
        phone(username);
        areaCode(areaCodeId);
        int minutes = seed.get("smsMinutes").getAsInt();
        Sms code = new Sms();
        code.code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        code.expires = System.currentTimeMillis() + minutes * 60_000L;
        sms.put(username, code);
        System.out.println("[portal] SMS to +" + areaCodeId + " " + username + ": 您的验证码是 " + code.code + "，" + minutes + " 分钟内有效。");
        return true;
    }

    String logInRegister(String username, String areaCodeId, String mailbox, String verifyCode) {
        phone(username);
        Sms code = sms.get(username);
        if (code == null || code.expires < System.currentTimeMillis() || !code.code.equals(verifyCode)) {
            throw new ApiError("A0131", "验证码错误或已过期");
        }
        sms.remove(username);
        Account a = accounts.values().stream().filter(x -> x.phone.equals(username)).findFirst().orElse(null);
        if (a == null) {
            a = new Account();
            a.id = nextId("U");
            a.areaCodeId = s(areaCode(empty(areaCodeId) ? "86" : areaCodeId), "id");
            a.phone = username;
            a.nickName = "用户" + username.substring(username.length() - 4);
            a.avatar = "";
            a.mailbox = "";
            a.endTime = LocalDate.now().plusDays(30);
            accounts.put(a.id, a);
            System.out.println("[portal] new account " + a.id + " for " + username + ", trial until " + a.endTime);
        }
        if (!empty(mailbox)) a.mailbox = mailbox.trim();
        String token = hex(16);
        tokens.put(token, a.id);
        return token;
    }

    Map<String, Object> userInfo(Account a) {
        return map("phone", a.phone, "nickName", a.nickName, "avatar", a.avatar, "mailbox", a.mailbox, "endTime", a.endTime.format(DATE));
    }

    Boolean modifyUserInfo(Account a, String avatar, String nickName, String mailbox) {
        if (!empty(mailbox) && !mailbox.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError("A0421", "邮箱格式不正确");
        if (!empty(avatar)) a.avatar = avatar;
        if (!empty(nickName)) a.nickName = nickName.trim();
        if (mailbox != null) a.mailbox = mailbox.trim();
        return true;
    }

    Boolean logOut(Account a, String token) {
        tokens.remove(token);
        return true;
    }

    Boolean cancelAccount(Account a) {
        accounts.remove(a.id);
        tokens.values().removeIf(a.id::equals);
        inquiries.removeIf(q -> q.accountId.equals(a.id));
        System.out.println("[portal] account " + a.id + " (" + a.phone + ") cancelled");
        return true;
    }

    String memberInfo(Account a) {
        if (a == null) return "登录后可查看会员有效期";
        return lapsed(a) ? "会员已于" + a.endTime.format(DATE) + "到期" : "会员有效期至" + a.endTime.format(DATE);
    }

    String memberInfoVersion() {
        return s(seed, "memberInfoVersion");
    }

    // ---- catalog ----

    private Node node(String id) {
        Node n = id == null ? null : nodes.get(id);
        if (n == null) throw new ApiError("A0404", "产品不存在: " + id);
        return n;
    }

    Map<String, Object> productList(String pageNum, String pageSize, String indexFlag, String parentId) {
        boolean onlyIndex = "true".equals(indexFlag);
        String parent = parentId == null ? "" : parentId;
        if (!parent.isEmpty()) node(parent);
        List<Node> list = nodes.values().stream().filter(n -> n.parentId.equals(parent) && (n.index || !onlyIndex)).collect(Collectors.toList());
        List<Object> rows = new ArrayList<>();
        for (Node n : list) {
            boolean cld = nodes.values().stream().anyMatch(c -> c.parentId.equals(n.id) && (c.index || !onlyIndex));
            rows.add(map("id", n.id, "title", n.title, "cover", url(n.cover), "cld", cld));
        }
        return page(rows, pageNum, pageSize);
    }

    Map<String, Object> product(String id) {
        Node n = node(id);
        JsonObject text = seed.getAsJsonObject("productText");
        return map("id", n.id, "name", n.title,
                "noticeDescription", s(text, "notice").replace("{title}", n.title),
                "description", s(text, "description").replace("{title}", n.title),
                "priceDescription", s(text, "priceDescription").replace("{title}", n.title));
    }

    Map<String, Object> chart(String productId, String dateType, String beginDate, String endDate) {
        Node n = nodes.get(productId == null ? "" : productId);
        List<Object> points = new ArrayList<>();
        Map<String, Object> bean = map("chartFlag", "0", "chartDesc", "所选区间暂无价格数据", "data", points);
        if (n == null || n.prices == null) return bean;
        LocalDate from;
        LocalDate to;
        DateTimeFormatter key;
        try {
            if ("1".equals(dateType)) {
                from = LocalDate.parse(beginDate, DATE);
                to = LocalDate.parse(endDate, DATE);
                key = DATE;
            } else if ("2".equals(dateType)) {
                from = YearMonth.parse(beginDate).atDay(1);
                to = YearMonth.parse(endDate).atEndOfMonth();
                key = DateTimeFormatter.ofPattern("yyyy-MM");
            } else if ("3".equals(dateType)) {
                from = Year.parse(beginDate).atDay(1);
                to = Year.parse(endDate).atMonth(12).atEndOfMonth();
                key = DateTimeFormatter.ofPattern("yyyy");
            } else {
                throw new ApiError("A0421", "dateType 应为 1、2 或 3", bean);
            }
        } catch (DateTimeParseException | NullPointerException e) {
            throw new ApiError("A0421", "日期格式不正确", bean);
        }
        if (from.isBefore(firstDay)) from = firstDay;
        if (to.isAfter(lastDay)) to = lastDay;
        TreeMap<String, long[]> sums = new TreeMap<>();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            long[] sum = sums.computeIfAbsent(d.format(key), k -> new long[2]);
            sum[0] += n.prices[(int) (d.toEpochDay() - firstDay.toEpochDay())];
            sum[1]++;
        }
        sums.forEach((date, sum) -> points.add(map("date", date, "value", (int) Math.round((double) sum[0] / sum[1]))));
        if (!points.isEmpty()) {
            int first = (int) ((Map<?, ?>) points.get(0)).get("value");
            int last = (int) ((Map<?, ?>) points.get(points.size() - 1)).get("value");
            bean.put("chartFlag", "1");
            bean.put("chartDesc", String.format(Locale.ROOT, "%s均价（元/吨），区间涨跌 %+.2f%%", n.title, (last - first) * 100.0 / first));
        }
        return bean;
    }

    private List<Object> companies(String listName, Node n) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(listName)) {
            JsonObject o = e.getAsJsonObject();
            for (JsonElement p : o.getAsJsonArray("products")) {
                if (p.getAsString().equals(n.id) || p.getAsString().equals(n.parentId)) {
                    list.add(map("id", s(o, "id"), "name", s(o, "name"), "logo", url(s(o, "logo"))));
                    break;
                }
            }
        }
        return list;
    }

    private JsonObject company(String listName, String id) {
        for (JsonElement e : seed.getAsJsonArray(listName)) {
            if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        throw new ApiError("A0404", "企业不存在: " + id);
    }

    Map<String, Object> brand(String id) {
        JsonObject o = company("brands", id);
        return map("brandLogo", url(s(o, "logo")), "brandCompanyName", s(o, "companyName"), "corporateName", s(o, "corporateName"),
                "brandContactPerson", s(o, "contactPerson"), "brandManagerPhone", s(o, "managerPhone"), "brandRichText", s(o, "richText"));
    }

    Map<String, Object> factory(String id) {
        JsonObject o = company("factories", id);
        return map("factoryLogo", url(s(o, "logo")), "factoryName", s(o, "name"), "plantLocation", s(o, "location"),
                "factoryContactPerson", s(o, "contactPerson"), "factoryManagerPhone", s(o, "managerPhone"), "factoryRichText", s(o, "richText"));
    }

    // ---- calculator ----

    private Node calculatorProduct(Account caller, String productId) {
        Node n = node(productId);
        if (n.prices == null) throw new ApiError("A0400", "请选择具体品种");
        if (caller != null && lapsed(caller)) {
            throw new ApiError("V0301", "会员已于" + caller.endTime.format(DATE) + "到期，请续费后使用");
        }
        return n;
    }

    private Map<String, Object> option(JsonObject o) {
        String value = "";
        if (o.has("choices")) {
            JsonArray values = new JsonArray();
            for (JsonElement c : o.getAsJsonArray("choices")) {
                JsonObject v = new JsonObject();
                v.addProperty("name", c.getAsJsonArray().get(0).getAsString());
                v.addProperty("value", c.getAsJsonArray().get(1).getAsString());
                values.add(v);
            }
            value = values.toString();
        }
        return map("id", s(o, "id"), "name", s(o, "name"), "type", s(o, "type"), "requiredFlag", s(o, "requiredFlag"), "value", value, "unit", s(o, "unit"));
    }

    private Map<String, Object> calculatorBean(Node n, List<Object> options, List<Object> results) {
        return map("optionsList", options, "resultList", results, "brandList", companies("brands", n), "factoryList", companies("factories", n));
    }

    Map<String, Object> calculator(Account caller, String productId) {
        Node n = calculatorProduct(caller, productId);
        JsonObject calc = seed.getAsJsonObject("calculators").getAsJsonObject(n.calc);
        List<Object> options = new ArrayList<>();
        for (JsonElement o : calc.getAsJsonArray("options")) options.add(option(o.getAsJsonObject()));
        List<Object> results = new ArrayList<>();
        for (JsonElement e : calc.getAsJsonArray("results")) {
            JsonObject r = e.getAsJsonObject();
            results.add(map("id", s(r, "id"), "name", s(r, "name"), "value", "--", "unit", s(r, "unit")));
        }
        return calculatorBean(n, options, results);
    }

    /** Prices the options the app sends, e.g. [{'thickness':'10'},{'material':'1.00'}]. */
    Map<String, Object> imputedPrice(Account caller, String productId, String optionsText) {
        Node n = calculatorProduct(caller, productId);
        JsonObject calc = seed.getAsJsonObject("calculators").getAsJsonObject(n.calc);
        Map<String, String> given = new HashMap<>();
        try {
            // Gson's parser is lenient, so the app's single quotes are accepted.
            for (JsonElement e : new JsonParser().parse(optionsText == null ? "" : optionsText).getAsJsonArray()) {
                for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                    given.put(entry.getKey(), entry.getValue().isJsonNull() ? "" : entry.getValue().getAsString());
                }
            }
        } catch (RuntimeException e) {
            throw new ApiError("A0421", "options 格式不正确");
        }
        Map<String, Double> vars = new HashMap<>();
        vars.put("price", (double) n.prices[n.prices.length - 1]);
        List<Object> options = new ArrayList<>();
        for (JsonElement e : calc.getAsJsonArray("options")) {
            JsonObject o = e.getAsJsonObject();
            Map<String, Object> option = option(o);
            String v = given.get(s(o, "id"));
            if (empty(v)) {
                if ("10".equals(s(o, "requiredFlag"))) throw new ApiError("A0410", "请填写" + s(o, "name"));
                v = o.has("default") ? s(o, "default") : o.getAsJsonArray("choices").get(0).getAsJsonArray().get(1).getAsString();
            }
            v = v.trim();
            if ("20".equals(s(o, "type"))) {
                String name = null;
                for (JsonElement c : o.getAsJsonArray("choices")) {
                    if (c.getAsJsonArray().get(1).getAsString().equals(v)) name = c.getAsJsonArray().get(0).getAsString();
                }
                if (name == null) throw new ApiError("A0421", s(o, "name") + "的取值无效: " + v);
                option.put("selectContent", v);
                option.put("selectContentName", name);
            } else {
                option.put("inputContent", v);
            }
            double d;
            try {
                d = Double.parseDouble(v);
            } catch (NumberFormatException ex) {
                d = -1;
            }
            if (d < 0 || ("10".equals(s(o, "type")) && d == 0)) throw new ApiError("A0421", s(o, "name") + "应为正数");
            vars.put(s(o, "id"), d);
            options.add(option);
        }
        List<Object> results = new ArrayList<>();
        for (JsonElement e : calc.getAsJsonArray("results")) {
            JsonObject r = e.getAsJsonObject();
            double d = Formula.eval(s(r, "expr"), vars);
            if (Double.isNaN(d) || Double.isInfinite(d) || d < 0) throw new ApiError("A0421", "规格数值不合理，无法计算" + s(r, "name"));
            BigDecimal value = BigDecimal.valueOf(d).setScale(r.get("scale").getAsInt(), RoundingMode.HALF_UP);
            vars.put(s(r, "id"), value.doubleValue());
            results.add(map("id", s(r, "id"), "name", s(r, "name"), "value", value.toPlainString(), "unit", s(r, "unit")));
        }
        return calculatorBean(n, options, results);
    }

    // ---- articles ----

    private Article articleById(String id) {
        return articles.stream().filter(a -> a.id.equals(id)).findFirst().orElseThrow(() -> new ApiError("A0404", "文章不存在: " + id));
    }

    Map<String, Object> articleList(String pageNum, String pageSize, String type) {
        List<Object> rows = new ArrayList<>();
        for (Article a : articles) {
            if (empty(type) || a.type.equals(type)) {
                rows.add(map("id", a.id, "title", a.title, "cover", url("img/article-" + a.id + ".png"), "pageView", a.pageView, "createTime", a.createTime.format(DATE)));
            }
        }
        return page(rows, pageNum, pageSize);
    }

    Map<String, Object> article(Account caller, String id) {
        Article a = articleById(id);
        a.pageView++;
        if (caller != null) caller.readArticles.add(a.id);
        return map("id", a.id, "title", a.title, "content", a.content, "pageView", a.pageView);
    }

    Integer articleCount(Account a, String type) {
        return (int) articles.stream().filter(x -> (empty(type) || x.type.equals(type)) && !a.readArticles.contains(x.id)).count();
    }

    Map<String, Object> resource(String identifies) {
        JsonObject resources = seed.getAsJsonObject("resources");
        if (identifies == null || !resources.has(identifies)) throw new ApiError("A0404", "资源不存在: " + identifies);
        JsonObject o = resources.getAsJsonObject(identifies);
        return map("title", s(o, "title"), "content", s(o, "content"));
    }

    Map<String, Object> version(String urlType) {
        for (JsonElement e : seed.getAsJsonArray("versions")) {
            JsonObject o = e.getAsJsonObject();
            if (s(o, "urlType").equals(urlType)) {
                return map("name", s(o, "name"), "code", o.get("code").getAsInt(), "forciblyFlag", s(o, "forciblyFlag"),
                        "content", s(o, "content"), "androidUrl", url(s(o, "androidUrl")));
            }
        }
        throw new ApiError("A0404", "没有该类型的版本: " + urlType);
    }

    // ---- inquiries, uploads, inventory, stock ----

    Integer unreadQuotes(Account a) {
        return (int) inquiries.stream().filter(q -> q.accountId.equals(a.id) && "20".equals(q.consultStatus) && !q.replyRead).count();
    }

    Map<String, Object> myInquiry(Account a, String pageNum, String pageSize) {
        List<Object> rows = new ArrayList<>();
        inquiries.stream().filter(q -> q.accountId.equals(a.id)).sorted(Comparator.comparing((Inquiry q) -> q.createTime).reversed())
                .forEach(q -> rows.add(map("id", q.id, "consultStatus", q.consultStatus, "images", q.images, "remarks", q.remarks, "createTime", q.createTime)));
        return page(rows, pageNum, pageSize);
    }

    Map<String, Object> quoteDetails(Account a, String id) {
        Inquiry q = inquiries.stream().filter(x -> x.id.equals(id) && x.accountId.equals(a.id)).findFirst()
                .orElseThrow(() -> new ApiError("A0404", "询价记录不存在: " + id));
        if (!"20".equals(q.consultStatus)) return map("replyContent", "<p>您的询价正在处理中，报价完成后将在此显示。</p>");
        q.replyRead = true;
        return map("replyContent", q.replyContent);
    }

    Boolean submitAccounting(Account a, String images, String submitContent) {
        if (empty(images)) throw new ApiError("A0410", "请上传图纸");
        Inquiry q = new Inquiry();
        q.id = nextId("Q");
        q.accountId = a.id;
        q.consultStatus = "10";
        q.images = images;
        q.remarks = submitContent == null ? "" : submitContent;
        q.createTime = LocalDateTime.now().format(DATE_TIME);
        q.replyContent = "";
        inquiries.add(q);
        return true;
    }

    String uploadFile(Account a, String fileName, byte[] bytes) {
        if (bytes == null || bytes.length == 0) throw new ApiError("A0400", "上传文件为空");
        String ext = fileName == null ? "" : fileName.substring(fileName.lastIndexOf('.') + 1);
        String name = hex(12) + (ext.matches("[A-Za-z0-9]{1,8}") ? "." + ext.toLowerCase() : "");
        try {
            Files.write(files.resolve(name), bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.out.println("[portal] " + a.phone + " uploaded " + fileName + " (" + bytes.length + " bytes) as " + name);
        return baseUrl + "files/" + name;
    }

    /** Removes the stored files. */
    void close() throws IOException {
        try (java.util.stream.Stream<Path> list = Files.list(files)) {
            for (Path p : (Iterable<Path>) list::iterator) Files.delete(p);
        }
        Files.delete(files);
    }

    byte[] file(String name) throws IOException {
        if (!name.matches("[A-Za-z0-9_-]+(\\.[A-Za-z0-9]+)?")) return null;
        Path p = files.resolve(name);
        return Files.exists(p) ? Files.readAllBytes(p) : null;
    }

    Boolean twoStockUpload(Account a, String fileUrls, String type, String remarks) {
        if (empty(fileUrls)) throw new ApiError("A0410", "请选择文件");
        if (!"10".equals(type) && !"20".equals(type)) throw new ApiError("A0400", "type 应为 10 或 20");
        int at = 0;
        for (String u : fileUrls.split(",")) {
            Inventory i = new Inventory();
            i.id = nextId("I");
            i.type = type;
            i.title = empty(remarks) ? u.substring(u.lastIndexOf('/') + 1) : remarks.trim();
            i.fileUrl = u.trim();
            i.createTime = LocalDate.now();
            inventory.add(at++, i);
        }
        return true;
    }

    Map<String, Object> inventoryList(String pageNum, String pageSize, String type) {
        List<Object> rows = new ArrayList<>();
        for (Inventory i : inventory) {
            if (empty(type) || i.type.equals(type)) rows.add(map("id", i.id, "title", i.title, "fileUrl", i.fileUrl, "createTime", i.createTime.format(DATE)));
        }
        return page(rows, pageNum, pageSize);
    }

    private static Double bound(String value, String name) {
        if (empty(value)) return null;
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new ApiError("A0421", name + " 应为数字");
        }
    }

    private static boolean within(String value, Double from, Double to) {
        double v = Double.parseDouble(value);
        return (from == null || v >= from) && (to == null || v <= to);
    }

    Map<String, Object> stockList(String pageNum, String pageSize, String productName, String standard,
                                  String beginWidth, String endWidth, String beginThickness, String endThickness) {
        Double w0 = bound(beginWidth, "beginWidth"), w1 = bound(endWidth, "endWidth");
        Double t0 = bound(beginThickness, "beginThickness"), t1 = bound(endThickness, "endThickness");
        List<Object> rows = new ArrayList<>();
        for (JsonObject o : stock) {
            String name = s(o, "productName");
            if (!empty(productName) && !name.replaceAll("</?pro>", "").toLowerCase().contains(productName.trim().toLowerCase())) continue;
            if (!empty(standard) && !s(o, "standard").toLowerCase().contains(standard.trim().toLowerCase())) continue;
            if (!within(s(o, "width"), w0, w1) || !within(s(o, "thickness"), t0, t1)) continue;
            rows.add(map("productName", name, "standard", s(o, "standard"), "width", s(o, "width"), "thickness", s(o, "thickness"),
                    "weight", s(o, "weight"), "warehouse", s(o, "warehouse")));
        }
        return page(rows, pageNum, pageSize);
    }

    // ---- live rooms, futures ----

    Map<String, Object> liveList(String pageNum, String pageSize, String liveStatus) {
        List<Map<String, Object>> rows = rooms.stream().filter(r -> empty(liveStatus) || r.get("liveStatus").equals(liveStatus))
                .sorted(Comparator.comparing((Map<String, Object> r) -> (String) r.get("liveStatus"))
                        .thenComparing(r -> ("103".equals(r.get("liveStatus")) ? -1 : 1) * Long.parseLong((String) r.get("startTime"))))
                .collect(Collectors.toList());
        return page(rows, pageNum, pageSize);
    }

    Map<String, Object> liveBroadcast() {
        long live = rooms.stream().filter(r -> "101".equals(r.get("liveStatus"))).count();
        long upcoming = rooms.stream().filter(r -> "102".equals(r.get("liveStatus"))).count();
        if (live > 0) return map("liveStatus", "101", "liveBroadcastQuantity", String.valueOf(live));
        if (upcoming > 0) return map("liveStatus", "102", "liveBroadcastQuantity", String.valueOf(upcoming));
        return map("liveStatus", "103", "liveBroadcastQuantity", "0");
    }

    Map<String, Object> futuresList(String pageNum, String pageSize) {
        return page(futures, pageNum, pageSize);
    }

    // ---- renewal ----

    private String renewFlag(Account caller) {
        return caller != null && !lapsed(caller) ? "20" : "10";
    }

    private JsonObject rechargePackage(String id) {
        for (JsonElement e : seed.getAsJsonArray("recharge")) {
            if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        throw new ApiError("A0404", "套餐不存在: " + id);
    }

    List<Object> rechargeList(Account caller) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("recharge")) {
            JsonObject o = e.getAsJsonObject();
            list.add(map("id", s(o, "id"), "title", s(o, "title"), "peopleCount", o.get("peopleCount").getAsInt(), "renewFlag", renewFlag(caller),
                    "renewMoney", o.get("renewMoney").getAsInt(), "money", o.get("money").getAsInt(), "fontColor", s(o, "fontColor"),
                    "imgUrl", url(s(o, "imgUrl")), "giftMonth", o.get("giftMonth").getAsInt(), "month", o.get("month").getAsInt(), "type", s(o, "type")));
        }
        return list;
    }

    /** Creates an unpaid order. No payment is ever confirmed here, so no membership is extended. */
    Object unifiedOrder(Account a, String rechargeId, String type, String userIds) {
        JsonObject p = rechargePackage(rechargeId);
        if (!"10".equals(type) && !"20".equals(type)) throw new ApiError("A0400", "不支持的支付方式: " + type);
        List<String> phones = new ArrayList<>();
        if (!empty(userIds)) for (String u : userIds.split(",")) phones.add(phone(u.trim()));
        if (phones.size() > p.get("peopleCount").getAsInt()) throw new ApiError("A0400", "开通人数超过套餐人数");
        int amount = "20".equals(renewFlag(a)) ? p.get("renewMoney").getAsInt() : p.get("money").getAsInt();
        String orderNo = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        orders.add(map("orderNo", orderNo, "accountId", a.id, "rechargeId", rechargeId, "payType", type, "userIds", phones, "amount", amount, "status", "10"));
        System.out.println("[portal] order " + orderNo + ": " + s(p, "title") + " " + amount + " 元, pay type " + type + ", awaiting payment");
        JsonObject pay = seed.getAsJsonObject("payment");
        if ("10".equals(type)) {
            TreeMap<String, String> fields = new TreeMap<>();
            fields.put("appid", s(pay, "wxAppId"));
            fields.put("partnerid", s(pay, "wxMchId"));
            fields.put("prepayid", "wx" + orderNo + hex(4));
            fields.put("noncestr", hex(16));
            fields.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            fields.put("package", "Sign=WXPay");
            String plain = fields.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"));
            String sign = digest("MD5", plain + "&key=" + s(pay, "wxKey")).toUpperCase();
            return map("appid", fields.get("appid"), "partnerid", fields.get("partnerid"), "prepayid", fields.get("prepayid"),
                    "noncestr", fields.get("noncestr"), "timestamp", fields.get("timestamp"), "sign", sign);
        }
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", orderNo);
        biz.addProperty("total_amount", amount + ".00");
        biz.addProperty("subject", s(p, "title"));
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        TreeMap<String, String> fields = new TreeMap<>();
        fields.put("app_id", s(pay, "aliAppId"));
        fields.put("biz_content", biz.toString());
        fields.put("charset", "utf-8");
        fields.put("format", "JSON");
        fields.put("method", "alipay.trade.app.pay");
        fields.put("sign_type", "RSA2");
        fields.put("timestamp", LocalDateTime.now().format(DATE_TIME));
        fields.put("version", "1.0");
        String plain = fields.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"));
        String encoded = fields.entrySet().stream().map(e -> e.getKey() + "=" + URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8)).collect(Collectors.joining("&"));
        return encoded + "&sign=" + URLEncoder.encode(rsaSign(plain), StandardCharsets.UTF_8);
    }

    private static String digest(String algorithm, String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String rsaSign(String text) {
        try {
            if (aliKeys == null) {
                KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
                g.initialize(2048);
                aliKeys = g.generateKeyPair();
            }
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(aliKeys.getPrivate());
            signature.update(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(signature.sign());
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
