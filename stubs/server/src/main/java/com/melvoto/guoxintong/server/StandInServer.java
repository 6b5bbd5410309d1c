/*
 * 服务端替身：一个 com.sun.net.httpserver 服务，回答 app 向 {server}/apple_bigdata/{method} 与
 * {server}/seedling_bigdata/{method} 提交的表单，和它在 WebView 里打开的网页（地图、果农的记录、金融画像）。
 * 每个方法的种类、所用的库和回答的形状列在 routes.tsv；
 * 地区、字典和种子记录（用户、新闻、横幅、版本、价格、企业、天气、视频）在同目录的数据文件里，启动时读入。
 * 保存的内容都放在内存里，之后的列表、查询、修改、删除、登录都从这里算出回答。数据目录 files/ 下的种子文件
 * （如新版本安装包）按其路径下载。
 */
package com.melvoto.guoxintong.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class StandInServer {

    private static final String RES = "/com/melvoto/guoxintong/server/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, List<Map<String, String>>> stores = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();   // 令牌 -> 用户 id
    private final Map<String, String> smsCodes = new HashMap<>();   // 手机号 -> 最近发出的验证码
    private final Map<String, byte[]> files = new HashMap<>();      // 上传文件的路径 -> 内容
    private final Random random = new Random();
    private int nextId = 1000;

    /** routes.tsv 的一行 */
    static class Route {
        String method;
        String kind;
        String store;
        String shape;
        Map<String, String> options = new HashMap<>();
    }

    /** 一次请求：表单参数、上传的文件、当前登录用户 */
    static class Call {
        Map<String, String> params = new LinkedHashMap<>();
        List<String[]> fileNames = new ArrayList<>();
        List<byte[]> fileBytes = new ArrayList<>();
        Map<String, String> user;
        String token;
    }

    private StandInServer(int port) throws IOException {
        readRoutes();
        readSeeds();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("服务端替身无法启动", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** 某个库里现存的记录（副本） */
    public synchronized List<Map<String, String>> stored(String store) {
        List<Map<String, String>> copy = new ArrayList<>();
        for (Map<String, String> record : table(store)) {
            copy.add(new LinkedHashMap<>(record));
        }
        return copy;
    }

    /** 往某个库里加一条记录（测试用来准备数据），返回它的 id */
    public synchronized String add(String store, Map<String, String> record) {
        Map<String, String> copy = new LinkedHashMap<>(record);
        copy.putIfAbsent("id", newId());
        copy.putIfAbsent("createDate", now());
        table(store).add(copy);
        return copy.get("id");
    }

    /** 最近一次“发给”这个手机号的短信验证码，没有时为 null */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    public static void main(String[] args) {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("服务端替身已启动: " + server.baseUrl() + "  (-Dgxt.server=" + server.baseUrl() + ")");
    }

    // ---------------------------------------------------------------- 数据文件

    private void readRoutes() throws IOException {
        for (String[] cols : readTsv("routes.tsv")) {
            Route route = new Route();
            route.method = cols[0];
            route.kind = cols[1];
            route.store = cols.length > 2 ? cols[2] : "";
            route.shape = cols.length > 3 ? cols[3] : "msg";
            if (cols.length > 4) {
                for (String option : cols[4].split(";")) {
                    int eq = option.indexOf('=');
                    if (eq > 0) {
                        route.options.put(option.substring(0, eq).trim(), option.substring(eq + 1).trim());
                    } else if (!option.trim().isEmpty()) {
                        route.options.put(option.trim(), "");
                    }
                }
            }
            routes.put(route.method, route);
        }
    }

    @SuppressWarnings("unchecked")
    private void readSeeds() throws IOException {
        for (String[] cols : readTsv("regions.tsv")) {
            Map<String, String> region = new LinkedHashMap<>();
            region.put("id", cols[0]);
            region.put("pid", cols[1]);
            region.put("name", cols[2]);
            table("regions").add(region);
        }
        for (String[] cols : readTsv("dict.tsv")) {
            Map<String, String> entry = new LinkedHashMap<>();
            entry.put("id", "d" + (table("dict").size() + 1));
            entry.put("type", cols[0]);
            entry.put("label", cols[1]);
            entry.put("value", cols.length > 2 ? cols[2] : cols[1]);
            table("dict").add(entry);
        }
        try (InputStream in = resource("records.json")) {
            Map<String, List<Map<String, Object>>> seeds = GSON.fromJson(
                    new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
            for (Map.Entry<String, List<Map<String, Object>>> seed : seeds.entrySet()) {
                for (Map<String, Object> record : seed.getValue()) {
                    Map<String, String> flat = new LinkedHashMap<>();
                    for (Map.Entry<String, Object> field : record.entrySet()) {
                        Object value = field.getValue();
                        flat.put(field.getKey(), value instanceof Double && (Double) value % 1 == 0
                                ? String.valueOf(((Double) value).longValue()) : String.valueOf(value));
                    }
                    if (!flat.containsKey("id")) {
                        flat.put("id", newId());
                    }
                    table(seed.getKey()).add(flat);
                }
            }
        }
    }

    private static InputStream resource(String name) throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream(RES + name);
        if (in == null) {
            throw new IOException("缺少数据文件 " + RES + name);
        }
        return in;
    }

    /** 读一个制表符分隔的文件，跳过空行和 # 开头的注释行 */
    private static List<String[]> readTsv(String name) throws IOException {
        List<String[]> rows = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(resource(name), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty() && !line.startsWith("#")) {
                    rows.add(line.split("\t"));
                }
            }
        }
        return rows;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            synchronized (this) {
                if (files.containsKey(path)) {
                    send(exchange, 200, "application/octet-stream", files.get(path));
                    return;
                }
            }
            java.net.URL seed = StandInServer.class.getResource(RES + "files" + path);
            try (InputStream seedFile = seed == null || new java.io.File(seed.getPath()).isDirectory() ? null : seed.openStream()) {
                if (seedFile != null) {   // 种子文件（如新版本安装包），放在数据目录的 files/ 下；目录不列出
                    send(exchange, 200, "application/octet-stream", seedFile.readAllBytes());
                    return;
                }
            }
            String method = path.equals("/") ? path : path.replaceFirst("^/((apple_bigdata|seedling_bigdata)/)?", "");
            Call call = parse(exchange);
            Object answer;
            synchronized (this) {
                call.token = token(exchange.getRequestHeaders().getFirst("cookie"));
                call.user = call.token == null ? null : find("users", "id", sessions.get(call.token));
                Route route = routes.get(method);
                if (route == null && routes.containsKey(method.replaceFirst("[^/]*$", ""))) {
                    // 以 / 结尾的方法（如 api/weather/city/）把路径的最后一段当作选项 path 所说的参数
                    route = routes.get(method.replaceFirst("[^/]*$", ""));
                    call.params.put(route.options.get("path"), method.substring(method.lastIndexOf('/') + 1));
                }
                if (route != null && route.options.containsKey("header")) {   // 选项 header=参数：参数也可以来自同名的请求头
                    String name = route.options.get("header");
                    call.params.putIfAbsent(name, exchange.getRequestHeaders().getFirst(name));
                }
                if (route == null) {
                    send(exchange, 404, "text/plain;charset=utf-8", ("没有这个方法: " + method).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                if (method.startsWith("a/") && !route.kind.equals("login") && call.user == null) {
                    answer = fail("未登录或登录已过期，请重新登录");
                } else {
                    answer = answer(route, call);
                }
            }
            if (answer instanceof String) {   // 网页（种类 map、page）；带着登录时的令牌来的，页面里的表单也带着它提交
                if (call.token != null) {
                    exchange.getResponseHeaders().set("Set-Cookie", "JSESSIONID=" + call.token + "; Path=/");
                }
                send(exchange, 200, "text/html;charset=utf-8", ((String) answer).getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(exchange, 200, "application/json;charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain;charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** 取出查询串、表单或 multipart 里的参数和文件 */
    private static Call parse(HttpExchange exchange) throws IOException {
        Call call = new Call();
        decodeForm(exchange.getRequestURI().getRawQuery(), call.params);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            String boundary = "--" + type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
            String raw = new String(body, StandardCharsets.ISO_8859_1);
            int at = raw.indexOf(boundary);
            while (at >= 0) {
                int headEnd = raw.indexOf("\r\n\r\n", at);
                int next = raw.indexOf(boundary, at + boundary.length());
                if (headEnd < 0 || next < 0) {
                    break;
                }
                String head = raw.substring(at, headEnd);
                String name = head.replaceFirst("(?s).*?name=\"([^\"]*)\".*", "$1");
                byte[] value = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
                if (head.contains("filename=\"")) {
                    call.fileNames.add(new String[]{name,
                            new String(head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1")
                                    .getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)});
                    call.fileBytes.add(value);
                } else {
                    call.params.put(name, new String(value, StandardCharsets.UTF_8));
                }
                at = next;
            }
        } else {
            decodeForm(new String(body, StandardCharsets.UTF_8), call.params);
        }
        return call;
    }

    private static void decodeForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** 从 cookie 头里找出登录时发出的、仍有效的令牌 */
    private String token(String cookie) {
        if (cookie == null) {
            return null;
        }
        for (String part : cookie.split(";")) {
            String token = part.trim().replaceFirst("^JSESSIONID=", "");
            if (sessions.containsKey(token)) {
                return token;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- 回答

    private Object answer(Route route, Call call) {
        Map<String, String> p = call.params;
        switch (route.kind) {
            case "login":
                return login(route, p);
            case "logout":
                sessions.remove(call.token);
                return ok("已退出");
            case "sms":
                return sendSms(p.get("phone"));
            case "smscheck":
                return checkSms(p.get("phone"), p.get("verifyNum"));
            case "register":
                return register(route, p);
            case "tree":
                return shaped(route, matching("regions", filter("pid", p.get("pid"))), 0, 0);
            case "areaname":
                return areaName(p.get("id"));
            case "findid":
                return findAreaId(p.get("remarks"));
            case "dict":
                return shaped(route, matching("dict", filter("type", p.get("type"))), 0, 0);
            case "dicts":
                return p.containsKey("id") ? form(route, call) : dicts(route, p.getOrDefault("kind", ""));
            case "user":   // 选项 by=参数：带这个参数时是 id 为它的用户
                return shapedOne(route, p.containsKey(route.options.getOrDefault("by", "")) ? find(route.store, "id", p.get(route.options.get("by"))) : call.user);
            case "role":
                return role(route, call.user);
            case "password":
                return password(call.user, p.get("oldPassword"), p.get("newPassword"));
            case "upload":
                return upload(route, call);
            case "save":
                return save(route, call);
            case "stock":
                return stock(route, call);
            case "map":
                return map(route, call);
            case "page":
                return page(route, call);
            case "delete":
                return delete(route, call);
            case "form":
                return form(route, call);
            case "list":
                return list(route, call);
            case "exists":
                return ok("", "data", !select(route, call).isEmpty());
            case "count":
                Map<String, Object> count = new LinkedHashMap<>();
                count.put(route.options.getOrDefault("field", "count"), select(route, call).size());
                return ok("", "data", count);
            case "toggle":
                return toggle(route, call);
            case "remove":
                List<Map<String, String>> gone = select(route, call);
                table(route.store).removeAll(gone);
                return gone.isEmpty() ? fail("要删除的记录不存在") : ok(route.options.getOrDefault("message", "删除成功"));
            case "chat":
                return chat(route, call);
            case "talks":
                return talks(route, call);
            case "search":
                return search(route, call);
            case "requests":
                return requests(route, call);
            case "answer":
                return answer(call);
            case "newgroup":
                Map<String, Object> made = save(route, call);
                member(String.valueOf(made.get("id")), call.user.get("id"));
                return made;
            case "ask":
                return ask(route, call);
            case "match":
                return match(route, p.get("id"));
            default:
                throw new IllegalStateException("routes.tsv 里的种类不认识: " + route.kind);
        }
    }

    private Object login(Route route, Map<String, String> p) {
        String name = p.getOrDefault("username", "");
        Map<String, String> user = find(route.store, "loginName", name);
        if (user == null) {
            user = find(route.store, "mobile", name);
        }
        if (user == null || !user.get("password").equals(p.get("password"))) {
            return fail("用户名或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.get("id"));
        Map<String, Object> data = view(user);
        data.put("cookie", "JSESSIONID=" + token);
        return ok("登录成功", "data", data);
    }

    private Object sendSms(String phone) {
        if (phone == null || find("users", "mobile", phone) == null) {
            return fail("该手机号未绑定任何账号");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return ok("验证码已发送");
    }

    private Object checkSms(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) {
            return fail("验证码错误");
        }
        smsCodes.remove(phone);
        return ok("验证成功");
    }

    private Object register(Route route, Map<String, String> p) {
        String loginName = p.getOrDefault("loginName", "");
        if (loginName.isEmpty()) {
            return fail("用户名不能为空");
        }
        if (find(route.store, "loginName", loginName) != null) {
            return fail("用户名已存在");
        }
        Map<String, String> user = new LinkedHashMap<>();
        user.put("id", newId());
        user.put("loginName", loginName);
        user.put("name", p.getOrDefault("name", loginName));
        user.put("password", p.getOrDefault("password", ""));
        user.put("mobile", p.getOrDefault("mobile", ""));
        user.put("area.id", p.getOrDefault("area.id", ""));
        StringBuilder roleNames = new StringBuilder();
        for (String role : p.getOrDefault("role.remarks", "").split(",")) {
            if (!role.trim().isEmpty()) {
                roleNames.append(roleNames.length() > 0 ? "," : "").append(route.options.getOrDefault(role.trim(), role.trim()));
            }
        }
        user.put("roleNames", roleNames.toString());
        user.put("remarks", "");
        user.put("createDate", now());
        table(route.store).add(user);
        return ok("注册成功");
    }

    /** 一个种类的几组字典项：选项 lists=名称:类型后缀,..，字典类型是 种类 + 后缀（如 苹果 + 品种） */
    private Object dicts(Route route, String kind) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (String pair : route.options.getOrDefault("lists", "").split(",")) {
            String[] nameSuffix = pair.split(":", 2);
            List<Object> entries = new ArrayList<>();
            for (Map<String, String> entry : matching("dict", filter("type", kind + nameSuffix[1]))) {
                entries.add(view(entry));
            }
            data.put(nameSuffix[0], entries);
        }
        return ok("", "data", data);
    }

    /** 地区 id -> 省、市、县、镇、村的名称 */
    private Object areaName(String id) {
        List<Map<String, String>> chain = regionChain(id);
        if (chain.isEmpty()) {
            return fail("暂未查询到地区");
        }
        String[] levels = {"province", "city", "county", "town", "village"};
        Map<String, Object> data = new LinkedHashMap<>();
        for (int i = 0; i < levels.length; i++) {
            data.put(levels[i], i < chain.size() ? chain.get(i).get("name") : "");
            data.put(levels[i] + "Id", i < chain.size() ? chain.get(i).get("id") : "");
        }
        return ok("", "data", data);
    }

    /** 由地区名称连写（省市县…）找出最细一级的地区 id，放在 message 和 id 里 */
    private Object findAreaId(String names) {
        String best = null;
        int bestLength = 0;
        for (Map<String, String> region : table("regions")) {
            StringBuilder path = new StringBuilder();
            for (Map<String, String> r : regionChain(region.get("id"))) {
                path.append(r.get("name"));
            }
            if (names != null && names.startsWith(path.toString()) && path.length() > bestLength) {
                best = region.get("id");
                bestLength = path.length();
            }
        }
        if (best == null) {
            return fail("未查询到该地区");
        }
        Map<String, Object> answer = ok(best);
        answer.put("id", best);
        return answer;
    }

    private List<Map<String, String>> regionChain(String id) {
        List<Map<String, String>> chain = new ArrayList<>();
        Map<String, String> region = find("regions", "id", id);
        while (region != null) {
            chain.add(0, region);
            region = find("regions", "id", region.get("pid"));
        }
        return chain;
    }

    /**
     * 用户的角色和第一个角色的基本信息是否已填写：no 为 "true"/"false"。
     * 角色对应的库写在 routes.tsv 的选项里（角色名=库名）。
     */
    private Object role(Route route, Map<String, String> user) {
        String roleNames = user.getOrDefault("roleNames", "");
        String first = roleNames.split(",")[0];
        boolean filled = true;
        for (Map.Entry<String, String> option : route.options.entrySet()) {
            if (!first.isEmpty() && first.contains(option.getKey())) {
                filled = !matching(option.getValue(), filter("createBy.id", user.get("id"))).isEmpty();
            }
        }
        Map<String, Object> data = view(user);
        data.put("no", String.valueOf(filled));
        return ok("", "data", data);
    }

    private Object password(Map<String, String> user, String oldPassword, String newPassword) {
        if (!user.get("password").equals(oldPassword)) {
            return fail("原密码错误");
        }
        if (newPassword == null || newPassword.isEmpty()) {
            return fail("新密码不能为空");
        }
        user.put("password", newPassword);
        return ok("修改密码成功");
    }

    /** 保存上传的文件，回答其路径；多个文件的路径用 | 连起来 */
    private Object upload(Route route, Call call) {
        if (call.fileBytes.isEmpty()) {
            return fail("没有收到文件");
        }
        StringBuilder paths = new StringBuilder();
        for (int i = 0; i < call.fileBytes.size(); i++) {
            String path = "/apple_bigdata/userfiles/" + newId() + "_" + call.fileNames.get(i)[1];
            files.put(path, call.fileBytes.get(i));
            Map<String, String> record = new LinkedHashMap<>();
            record.put("id", newId());
            record.put("field", call.fileNames.get(i)[0]);
            record.put("fileName", call.fileNames.get(i)[1]);
            record.put("path", path);
            record.put("size", String.valueOf(call.fileBytes.get(i).length));
            record.put("createBy.id", call.user.get("id"));
            table(route.store).add(record);
            paths.append(paths.length() > 0 ? "|" : "").append(path);
        }
        Map<String, Object> answer = ok("上传成功");
        answer.put("path", paths.toString());
        return answer;
    }

    /**
     * 保存：带 id 且库里有这条时修改它，否则新增一条。选项 self 表示改当前用户自己；
     * key=字段 表示按该字段（取参数里的值，或当前用户的 id）找已有记录。
     */
    private Map<String, Object> save(Route route, Call call) {
        Map<String, String> p = new LinkedHashMap<>(call.params);
        for (Map.Entry<String, String> option : route.options.entrySet()) {
            if (option.getKey().startsWith("as.") && p.containsKey(option.getKey().substring(3))) {
                p.put(option.getValue(), p.remove(option.getKey().substring(3)));   // 参数存到对应的字段下
            }
        }
        if (route.options.containsKey("me") && call.user != null) {
            p.putIfAbsent(route.options.get("me"), call.user.get("id"));
        }
        Map<String, String> record = null;
        if (route.options.containsKey("self")) {
            record = call.user;
        } else if (route.options.containsKey("key")) {
            String key = route.options.get("key");
            String value = p.containsKey(key) ? p.get(key) : call.user == null ? null : call.user.get("id");
            Map<String, String> filters = filter(key, value);
            if (route.options.containsKey("me")) {
                filters.put(route.options.get("me"), p.get(route.options.get("me")));
            }
            record = first(matching(route.store, filters));
        } else if (p.get("id") != null && !p.get("id").isEmpty()) {
            record = find(route.store, "id", p.get("id"));
        }
        if (record == null) {
            if (route.options.containsKey("update")) {
                return fail("要修改的记录不存在");
            }
            record = new LinkedHashMap<>();
            record.put("id", newId());
            record.put("createDate", now());
            if (call.user != null) {
                record.put("createBy.id", call.user.get("id"));
                record.put("createBy.name", call.user.get("name"));
                record.put("createBy.photo", call.user.getOrDefault("photo", ""));
                if (route.options.containsKey("user")) {   // user=前缀：发布人的 id、姓名、电话、头像也记在 前缀.name 等字段下
                    for (String field : new String[]{"id", "name", "mobile", "photo"}) {
                        record.put(route.options.get("user") + "." + field, call.user.getOrDefault(field, ""));
                    }
                }
            }
            table(route.store).add(record);
            for (String pair : route.options.containsKey("new") ? route.options.get("new").split(",") : new String[0]) {
                record.put(pair.split(":", 2)[0], pair.split(":", 2)[1]);   // 选项 new=字段:值,.. 新增时写入
            }
        }
        p.remove("id");
        record.putAll(p);
        record.put("updateDate", now());
        for (String spec : route.options.getOrDefault("from", "").split(",")) {
            String[] f = spec.split(":");   // 目标字段:库:库字段:本字段:取的字段
            Map<String, String> source = f.length < 5 ? null : first(matching(f[1], filter(f[2], record.get(f[3]))));
            if (source != null) {
                record.put(f[0], source.get(f[4]));
            }
        }
        if (route.options.containsKey("filled")) {   // filled=字段:标记:有值时:无值时
            String[] f = route.options.get("filled").split(":");
            record.put(f[1], record.getOrDefault(f[0], "").isEmpty() ? f[3] : f[2]);
        }
        if (route.options.containsKey("set")) {
            for (String pair : route.options.get("set").split(",")) {
                String[] kv = pair.split(":", 2);
                String value = kv.length > 1 ? kv[1] : "";   // {now} 现在的时间，{user} 当前用户的 id
                record.put(kv[0], value.equals("{now}") ? now() : value.equals("{user}") && call.user != null ? call.user.get("id") : value);
            }
        }
        if (route.options.containsKey("copy") && p.containsKey(route.options.get("copy").split(":")[0])) {
            // copy=参数:字段 —— 这个参数的值也存在该字段下（如销售去向 salePlace.id 也作 area.id 回答）
            record.put(route.options.get("copy").split(":")[1], p.get(route.options.get("copy").split(":")[0]));
        }
        Map<String, Object> answer = ok(route.shape.equals("id") ? record.get("id") : route.options.getOrDefault("message", "保存成功"));
        answer.put("id", record.get("id"));
        return top(route, record, answer);
    }

    /**
     * 出入库：带 isOrpe（0 入库、1 出库）时按 remarks 增减这条记录的 num，并在选项 log 所说的库里记一笔
     * （itemInfo.id、operType、itemType、num、operDate）；不带时同 save，新记录的 num 从 0 起。
     */
    private Object stock(Route route, Call call) {
        String way = call.params.remove("isOrpe");
        if (way == null) {
            Map<String, Object> answer = (Map<String, Object>) save(route, call);
            Map<String, String> saved = find(route.store, "id", String.valueOf(answer.get("id")));
            if (saved != null) {
                saved.putIfAbsent("num", "0");
            }
            return answer;
        }
        Map<String, String> item = find(route.store, "id", call.params.get("id"));
        if (item == null) {
            return fail("要修改的记录不存在");
        }
        java.math.BigDecimal amount = new java.math.BigDecimal(call.params.getOrDefault("remarks", "0"));
        java.math.BigDecimal num = new java.math.BigDecimal(item.getOrDefault("num", "0"));
        item.put("num", ("1".equals(way) ? num.subtract(amount) : num.add(amount)).toPlainString());
        Map<String, String> log = new LinkedHashMap<>();
        log.put("id", newId());
        log.put("itemInfo.id", item.get("id"));
        log.put("operType", "1".equals(way) ? "出库" : "入库");
        log.put("itemType", call.params.getOrDefault("itemType.value", ""));
        log.put("num", amount.toPlainString());
        log.put("operDate", now());
        log.put("createDate", now());
        table(route.options.get("log")).add(log);
        return ok("保存成功");
    }

    /**
     * 匹配：与这条帖子类型（用工/找工）相对、工种相同、起止时间有交集的帖子；同一区县的 matchScore 为 1，
     * 否则为 0（bean 里是整数），分数高的在前。
     */
    private Object match(Route route, String id) {
        Map<String, String> mine = find(route.store, "id", id);
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> other : mine == null ? new ArrayList<Map<String, String>>() : table(route.store)) {
            if (!other.getOrDefault("type", "").equals(mine.get("type")) && other.getOrDefault("useType", "").equals(mine.get("useType"))
                    && other.getOrDefault("startDate", "").compareTo(mine.getOrDefault("endDate", "")) <= 0
                    && other.getOrDefault("endDate", "").compareTo(mine.getOrDefault("startDate", "")) >= 0) {
                String area = mine.getOrDefault("area.id", "");
                Map<String, String> scored = new LinkedHashMap<>(other);
                scored.put("matchScore", other.getOrDefault("area.id", "").startsWith(area.substring(0, Math.min(6, area.length()))) ? "1" : "0");
                found.add(scored);
            }
        }
        found.sort(Comparator.comparing((Map<String, String> r) -> r.get("matchScore")).reversed());
        return shaped(route, found, 0, 0);
    }

    /** 地图网页：库里（按参数过滤的）每条记录一个标记，带 id、经纬度（longitude/latitude）和名称（选项 label 所说的字段） */
    private String map(Route route, Call call) {
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><ul id=\"markers\">");
        for (Map<String, String> record : select(route, call)) {
            page.append("<li data-id=\"").append(record.get("id")).append("\" data-lng=\"").append(record.getOrDefault("longitude", ""))
                    .append("\" data-lat=\"").append(record.getOrDefault("latitude", "")).append("\">")
                    .append(record.getOrDefault(route.options.getOrDefault("label", "name"), "")).append("</li>");
        }
        return page.append("</ul></body></html>").toString();
    }

    /**
     * 网页：选项 head=库:参数 是参数所说 id 的那条记录，列出它 show=字段:标签,.. 的各项；再把本库里 link=字段:头字段
     * 关联到它、by=参数,.. 与请求相同的记录按 fields=字段:标签,.. 列成表。有 save=方法 且不带 auth=query 时，
     * 附一个经该方法再存一条的表单（关联字段和 by 参数随表单提交）。
     */
    private String page(Route route, Call call) {
        String[] head = route.options.get("head").split(":");
        Map<String, String> owner = find(head[0], "id", call.params.get(head[1]));
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>");
        if (owner == null) {
            return page.append("<p>暂无数据</p></body></html>").toString();
        }
        for (String[] shown : pairs(route.options.get("show"))) {
            page.append("<p>").append(shown[1]).append("：").append(html(owner.get(shown[0]))).append("</p>");
        }
        String[] link = route.options.get("link").split(":");
        Map<String, String> filters = filter(link[0], owner.get(link[1]));
        List<String[]> hidden = new ArrayList<>();
        hidden.add(new String[]{link[0], owner.get(link[1])});
        for (String by : route.options.getOrDefault("by", "").split(",")) {
            if (!by.isEmpty()) {
                filters.put(by, call.params.getOrDefault(by, ""));
                hidden.add(new String[]{by, call.params.getOrDefault(by, "")});
            }
        }
        List<String[]> fields = pairs(route.options.get("fields"));
        page.append("<table><tr>");
        for (String[] field : fields) {
            page.append("<th>").append(field[1]).append("</th>");
        }
        page.append("</tr>");
        for (Map<String, String> record : matching(route.store, filters)) {
            page.append("<tr>");
            for (String[] field : fields) {
                page.append("<td>").append(html(record.get(field[0]))).append("</td>");
            }
            page.append("</tr>");
        }
        page.append("</table>");
        if (route.options.containsKey("save") && !"query".equals(call.params.get("auth"))) {
            page.append("<form method=\"post\" action=\"/apple_bigdata/").append(route.options.get("save")).append("\">");
            for (String[] value : hidden) {
                page.append("<input type=\"hidden\" name=\"").append(value[0]).append("\" value=\"").append(html(value[1])).append("\">");
            }
            for (String[] field : fields) {
                page.append("<label>").append(field[1]).append("<input name=\"").append(field[0]).append("\"></label>");
            }
            page.append("<button type=\"submit\">保存</button></form>");
        }
        return page.append("</body></html>").toString();
    }

    /** 选项里 字段:标签,.. 的各对 */
    private static List<String[]> pairs(String option) {
        List<String[]> pairs = new ArrayList<>();
        for (String pair : option == null ? new String[0] : option.split(",")) {
            pairs.add(pair.split(":", 2));
        }
        return pairs;
    }

    private static String html(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    /** 开关（如点赞）：当前用户已有这样一条就删掉它，没有就保存一条 */
    private Object toggle(Route route, Call call) {
        List<Map<String, String>> mine = matching(route.store, ownFilters(call));
        if (!mine.isEmpty()) {
            table(route.store).removeAll(mine);
            return ok(route.options.getOrDefault("off", "已取消"));
        }
        return save(route, call);
    }

    /**
     * 问答：存下问的话（remarks=question），再在选项 known=库:问字段:答字段 里找问字段与它互相包含、已有回答的一条，
     * 把回答存成一条 remarks=answer 的记录（找不到时回答为空）。有选项 via=库:关联字段 时，回答取自另一库里
     * 关联到那一条的第一条记录的答字段（如问题的第一个回答）。
     */
    private Object ask(Route route, Call call) {
        String asked = call.params.getOrDefault("question", "");
        String[] from = route.options.get("known").split(":");
        String[] via = route.options.containsKey("via") ? route.options.get("via").split(":") : null;
        String reply = "";
        for (Map<String, String> entry : table(from[0])) {
            String known = entry.getOrDefault(from[1], "");
            Map<String, String> source = via == null ? entry : first(matching(via[0], filter(via[1], entry.get("id"))));
            if (!asked.isEmpty() && !known.isEmpty() && source != null && !source.getOrDefault(from[2], "").isEmpty()
                    && (known.contains(asked) || asked.contains(known))) {
                reply = source.get(from[2]);
                break;
            }
        }
        call.params.put("remarks", "question");
        save(route, call);
        Call answer = new Call();
        answer.user = call.user;
        answer.params.put("question", reply);
        answer.params.put("remarks", "answer");
        return save(route, answer);
    }

    private Map<String, String> ownFilters(Call call) {
        Map<String, String> filters = new LinkedHashMap<>(call.params);
        filters.remove("id");
        filters.put("createBy.id", call.user == null ? "" : call.user.get("id"));
        return filters;
    }

    private Object delete(Route route, Call call) {
        String ids = call.params.getOrDefault("id", "");
        int removed = 0;
        for (String id : ids.split(",")) {
            Map<String, String> record = find(route.store, "id", id.trim());
            if (record != null && table(route.store).remove(record)) {
                removed++;
                for (String spec : route.options.getOrDefault("cascade", "").split(",")) {
                    String[] c = spec.split(":");   // 库:关联字段 —— 关联到这条记录的也一并删除
                    if (c.length == 2) {
                        table(c[0]).removeAll(matching(c[0], filter(c[1], id.trim())));
                    }
                }
            }
        }
        return removed == 0 ? fail("要删除的记录不存在") : ok("删除成功");
    }

    /** 查一条：按发来的参数过滤，选项 mine 时只在当前用户保存的记录里找 */
    private Object form(Route route, Call call) {
        Map<String, String> record = first(select(route, call));
        if (route.shape.equals("id")) {
            return ok(record == null ? "" : record.get("id"));
        }
        if (record == null) {
            return fail("暂无数据");
        }
        return shapedOne(route, record);
    }

    /** 列表：新的在前，按 pageNo/pageSize 分页 */
    private Object list(Route route, Call call) {
        List<Map<String, String>> all = select(route, call);
        java.util.Collections.reverse(all);
        all.sort(Comparator.comparing((Map<String, String> r) -> r.getOrDefault("createDate", "")).reversed());
        if (route.options.containsKey("asc")) {   // 旧的在前（如聊天记录）
            java.util.Collections.reverse(all);
        }
        int pageSize = number(call.params.get("pageSize"), route.shape.equals("list") ? 0 : 10);
        int pageNo = number(call.params.get("pageNo"), 1);
        return shaped(route, all, pageNo, pageSize);
    }

    /** 按参数过滤一个库；参数名不是这个库的字段时（如 pageNo）不参与过滤 */
    private List<Map<String, String>> select(Route route, Call call) {
        Map<String, String> filters = new LinkedHashMap<>();
        String[] mineIf = route.options.getOrDefault("mineif", "").split(":", 2);   // mineif=参数:值 参数是这个值（值空时：没发）时只看当前用户的
        boolean mine = route.options.containsKey("mine") || (mineIf.length == 2 && mineIf[1].equals(call.params.getOrDefault(mineIf[0], "")));
        for (Map.Entry<String, String> param : call.params.entrySet()) {
            String field = route.options.getOrDefault("as." + param.getKey(), param.getKey());
            if (!param.getValue().isEmpty() && !field.equals("pageNo") && !field.equals("pageSize")
                    && isField(route.store, field) && !(mineIf.length == 2 && field.equals(mineIf[0]) && param.getValue().equals(mineIf[1]))) {
                filters.put(field, param.getValue());
            }
        }
        if (mine) {
            filters.put("createBy.id", call.user == null ? "" : call.user.get("id"));
        }
        if (route.options.containsKey("me")) {
            filters.put(route.options.get("me"), call.user == null ? "" : call.user.get("id"));
        }
        List<Map<String, String>> found = matching(route.store, filters, route.options.getOrDefault("like", ""));
        if (route.options.containsKey("of")) {
            // of=库:关联字段:用户字段 —— 只留另一库里当前用户的记录关联到的（如我所在的群）
            String[] storeLinkUser = route.options.get("of").split(":");
            List<String> linked = new ArrayList<>();
            for (Map<String, String> r : matching(storeLinkUser[0], filter(storeLinkUser[2], call.user == null ? "" : call.user.get("id")))) {
                linked.add(r.get(storeLinkUser[1]));
            }
            found.removeIf(r -> !linked.contains(r.get("id")));
        }
        if (route.options.containsKey("band")) {   // band=参数:字段:值=下限-上限|..，参数选中的区间内的数值才匹配
            String[] band = route.options.get("band").split(":", 3);
            for (String range : band[2].split("\\|")) {
                String[] r = range.split("[=-]", -1);
                if (r[0].equals(call.params.get(band[0]))) {
                    found.removeIf(x -> { double v = Double.parseDouble(x.getOrDefault(band[1], "0"));
                        return v < Double.parseDouble(r[1]) || (!r[2].isEmpty() && v >= Double.parseDouble(r[2])); });
                }
            }
        }
        if (route.options.containsKey("expired")) {   // expired=参数:字段，参数为 1 时只要该日期已过的，否则只要未过的
            String[] expired = route.options.get("expired").split(":", 2);
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            boolean past = "1".equals(call.params.get(expired[0]));
            found.removeIf(x -> (x.getOrDefault(expired[1], "").compareTo(today) < 0) != past);
        }
        if (route.options.containsKey("unless")) {   // unless=字段 没发这个参数时，该字段有值的记录不列（如评论的回复）
            String field = route.options.get("unless");
            found.removeIf(record -> !call.params.containsKey(field) && !record.getOrDefault(field, "").isEmpty());
        }
        if (route.options.containsKey("received")) {   // received=库:关联字段 只看关联到当前用户在那个库里保存的记录的
            String[] storeLink = route.options.get("received").split(":");
            List<String> own = new ArrayList<>();
            for (Map<String, String> record : matching(storeLink[0], filter("createBy.id", call.user == null ? "" : call.user.get("id")))) {
                own.add(record.get("id"));
            }
            found.removeIf(record -> !own.contains(record.get(storeLink[1])));
        }
        return found;
    }

    private boolean isField(String store, String field) {
        for (Map<String, String> record : table(store)) {
            for (String key : field.split("\\|")) {
                if (record.containsKey(key) || fields(record).containsKey(key)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** 记录连同关联记录的字段，键是 "companyInfo.enterpriseName" 这样的路径 */
    private Map<String, String> fields(Map<String, String> record) {
        Map<String, String> flat = new HashMap<>();
        flatten("", view(record), flat);
        return flat;
    }

    @SuppressWarnings("unchecked")
    private static void flatten(String prefix, Map<String, Object> nested, Map<String, String> into) {
        for (Map.Entry<String, Object> field : nested.entrySet()) {
            if (field.getValue() instanceof Map) {
                flatten(prefix + field.getKey() + ".", (Map<String, Object>) field.getValue(), into);
            } else if (!(field.getValue() instanceof List)) {
                into.put(prefix + field.getKey(), String.valueOf(field.getValue()));
            }
        }
    }

    private List<Map<String, String>> matching(String store, Map<String, String> filters) {
        return matching(store, filters, "");
    }

    /**
     * 字段（也可以是关联记录的字段；字段|字段 是其中任一个）相等即匹配；like 里列出的字段（如标题）包含参数即匹配；
     * 地区字段（…area.id、address.id）是所给地区或其下级即匹配（下级地区的 id 以上级的 id 开头）。
     */
    private List<Map<String, String>> matching(String store, Map<String, String> filters, String like) {
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> record : table(store)) {
            boolean all = true;
            Map<String, String> joined = null;
            for (Map.Entry<String, String> f : filters.entrySet()) {
                boolean text = ("," + like + ",").contains("," + f.getKey() + ",");
                boolean any = false;
                for (String key : f.getKey().split("\\|")) {   // 字段|字段：其中一个匹配即可
                    String value = record.get(key);
                    if (value == null) {
                        joined = joined == null ? fields(record) : joined;
                        value = joined.get(key);
                    }
                    boolean area = key.endsWith("area.id") || key.endsWith("Area.id") || key.equals("address.id");
                    any |= value != null && (value.equals(f.getValue()) || (text && value.contains(f.getValue()))
                            || (area && value.startsWith(f.getValue())));
                }
                if (!any) {
                    all = false;
                    break;
                }
            }
            if (all) {
                found.add(record);
            }
        }
        return found;
    }

    private static Map<String, String> filter(String key, String value) {
        Map<String, String> filter = new HashMap<>();
        filter.put(key, value == null ? "" : value);
        return filter;
    }

    // ---------------------------------------------------------------- 交流（好友、群、消息）

    /**
     * 一段对话的消息：groupId.id 不空时是这个群的，否则是当前用户与 accepter.userId 之间的；
     * 第 1 页是最新的 pageSize 条，每页内按时间先后；别人发的 remarks 为 answer，sender 是发送者。
     */
    private Object chat(Route route, Call call) {
        String me = call.user.get("id");
        String group = call.params.getOrDefault("groupId.id", "");
        String other = call.params.getOrDefault("accepter.userId", "");
        List<Map<String, String>> all = new ArrayList<>();
        for (Map<String, String> m : table("messageInfo")) {
            String from = m.get("createBy.id");
            String to = m.getOrDefault("accepter.userId", "");
            if (group.isEmpty() ? m.getOrDefault("groupId.id", "").isEmpty()
                    && (me.equals(from) && other.equals(to) || other.equals(from) && me.equals(to))
                    : group.equals(m.get("groupId.id"))) {
                all.add(m);
            }
        }
        int pageSize = number(call.params.get("pageSize"), 10);
        int pageNo = number(call.params.get("pageNo"), 1);
        List<Object> page = new ArrayList<>();
        for (int i = Math.max(0, all.size() - pageNo * pageSize); i < all.size() - (pageNo - 1) * pageSize; i++) {
            Map<String, Object> item = view(all.get(i));
            item.put("remarks", me.equals(all.get(i).get("createBy.id")) ? "" : "answer");
            item.put("sender", item.get("createBy"));
            page.add(item);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("list", page);
        body.put("count", all.size());
        return ok("", "data", body);
    }

    /** 最近的对话：每个好友、每个我所在的群一条，取最新的消息；单聊的 sender 是对方，群聊的是 groupId */
    private Object talks(Route route, Call call) {
        String me = call.user.get("id");
        List<String> groups = new ArrayList<>();
        for (Map<String, String> g : matching("gmember", filter("uid.userId", me))) {
            groups.add(g.get("groupId.id"));
        }
        Map<String, Map<String, Object>> latest = new LinkedHashMap<>();
        for (Map<String, String> m : table("messageInfo")) {
            String group = m.getOrDefault("groupId.id", "");
            String other = me.equals(m.get("createBy.id")) ? m.get("accepter.userId") : m.get("createBy.id");
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("createDate", m.get("createDate"));
            item.put("messageDetail", view(m).get("messageDetail"));
            if (!group.isEmpty() && groups.contains(group)) {
                item.put("groupId", view(find("groupInfo", "id", group), false));
            } else if (group.isEmpty() && (me.equals(m.get("createBy.id")) || me.equals(m.get("accepter.userId")))) {
                Map<String, Object> sender = view(find("users", "id", other), false);
                sender.put("userId", other);
                item.put("sender", sender);
            } else {
                continue;
            }
            latest.remove(group.isEmpty() ? "u" + other : "g" + group);
            latest.put(group.isEmpty() ? "u" + other : "g" + group, item);
        }
        List<Object> list = new ArrayList<>(latest.values());
        java.util.Collections.reverse(list);
        return ok("", "data", list);
    }

    /** 找人（remarks=friend，按姓名或手机号）或找群（remarks=group，按群名），status 是与当前用户的关系 */
    private Object search(Route route, Call call) {
        String me = call.user.get("id");
        String name = call.params.getOrDefault("name", "");
        boolean group = "group".equals(call.params.get("remarks"));
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> r : table(group ? "groupInfo" : "users")) {
            if ((group || !r.get("id").equals(me)) && (r.getOrDefault("name", "").contains(name) || !group && r.getOrDefault("mobile", "").contains(name))) {
                Map<String, String> item = new LinkedHashMap<>();
                item.put("id", r.get("id"));
                item.put("name", r.get("name"));
                item.put("photo", r.getOrDefault("photo", ""));
                Map<String, String> mine = filter(group ? "groupId.id" : "fid.userId", r.get("id"));
                mine.put("uid.userId", me);
                Map<String, String> asked = filter("accepter.userId", r.get("id"));
                asked.put("sender.userId", me);
                asked.put("status", "0");
                item.put("status", !matching(group ? "gmember" : "friendInfo", mine).isEmpty() ? (group ? "已入群" : "已是好友")
                        : !matching("invatation", asked).isEmpty() ? "等待验证" : "未请求");
                found.add(item);
            }
        }
        return shaped(route, found, 1, 0);
    }

    /**
     * 待处理的请求（status 0）：type 0 是发给我的好友请求；type 1 是邀请我入群的（有 inviter），
     * 和申请加入我建的群的。sender、accepter 补上用户和群的名称、头像。
     */
    private Object requests(Route route, Call call) {
        String me = call.user.get("id");
        String type = call.params.getOrDefault("type", "0");
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> r : matching("invatation", filter("type", type))) {
            Map<String, String> group = find("groupInfo", "id", r.get("accepter.userId"));
            boolean forMe = type.equals("0") ? me.equals(r.get("accepter.userId"))
                    : r.containsKey("inviter.userId") ? me.equals(r.get("sender.userId"))
                    : group != null && me.equals(group.get("createBy.id"));
            if (forMe && "0".equals(r.get("status"))) {
                Map<String, String> item = new LinkedHashMap<>(r);
                Map<String, String> sender = find("users", "id", r.get("sender.userId"));
                item.put("sender.name", sender == null ? "" : sender.get("name"));
                item.put("sender.photo", sender == null ? "" : sender.getOrDefault("photo", ""));
                if (group != null) {
                    item.put("accepter.groupId", group.get("id"));
                    item.put("accepter.name", group.get("name"));
                    item.put("accepter.photo", group.getOrDefault("photo", ""));
                }
                found.add(item);
            }
        }
        return shaped(route, found, 1, 0);
    }

    /** 处理请求：status 1 同意（好友请求两边互加好友，群请求把 sender 加进群），2 拒绝 */
    private Object answer(Call call) {
        Map<String, String> r = find("invatation", "id", call.params.get("id"));
        if (r == null || !"0".equals(r.get("status"))) {
            return fail("该请求不存在或已处理");
        }
        r.put("status", call.params.getOrDefault("status", "0"));
        r.put("updateDate", now());
        if ("1".equals(r.get("status")) && "0".equals(r.get("type"))) {
            friend(r.get("sender.userId"), r.get("accepter.userId"));
            friend(r.get("accepter.userId"), r.get("sender.userId"));
        } else if ("1".equals(r.get("status"))) {
            member(r.get("accepter.userId"), r.get("sender.userId"));
        }
        return ok("操作成功");
    }

    private void friend(String uid, String fid) {
        Map<String, String> user = find("users", "id", fid);
        Map<String, String> f = new LinkedHashMap<>();
        f.put("uid.userId", uid);
        f.put("fid.userId", fid);
        f.put("fid.name", user.get("name"));
        f.put("fid.photo", user.getOrDefault("photo", ""));
        add("friendInfo", f);
    }

    private void member(String groupId, String userId) {
        Map<String, String> user = find("users", "id", userId);
        Map<String, String> m = new LinkedHashMap<>();
        m.put("groupId.id", groupId);
        m.put("uid.userId", userId);
        m.put("uid.name", user.get("name"));
        m.put("uid.photo", user.getOrDefault("photo", ""));
        m.put("createId", find("groupInfo", "id", groupId).get("createBy.id"));
        add("gmember", m);
    }

    // ---------------------------------------------------------------- 形状

    /**
     * 多条记录按 bean 的形状回答：page = data 里的 list/count；flat = 顶层的 list/count；
     * list = data 就是数组。pageSize 为 0 时不分页。
     */
    private Object shaped(Route route, List<Map<String, String>> records, int pageNo, int pageSize) {
        List<Object> page = new ArrayList<>();
        int from = pageSize > 0 ? (pageNo - 1) * pageSize : 0;
        int to = pageSize > 0 ? Math.min(records.size(), from + pageSize) : records.size();
        for (int i = Math.max(0, from); i < to; i++) {
            Map<String, Object> item = numbers(route, view(records.get(i)));
            if (route.options.containsKey("counts")) {
                for (String spec : route.options.get("counts").split(",")) {
                    item.put(spec.split(":")[0], count(spec, records.get(i).get("id")));
                }
            }
            if (route.options.containsKey("wrap")) {
                Map<String, Object> wrapped = new LinkedHashMap<>();
                wrapped.put(route.options.get("wrap"), item);
                item = wrapped;
            }
            if (route.options.containsKey("sums")) {
                // sums=字段:库:关联字段:求和字段 —— 另一库里关联到这条记录的各条某字段之和（在 wrap 之外）
                String[] fieldStoreLinkSum = route.options.get("sums").split(":");
                java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
                for (Map<String, String> linked : matching(fieldStoreLinkSum[1], filter(fieldStoreLinkSum[2], records.get(i).get("id")))) {
                    sum = sum.add(new java.math.BigDecimal(linked.getOrDefault(fieldStoreLinkSum[3], "0")));
                }
                item.put(fieldStoreLinkSum[0], sum.toPlainString());
            }
            page.add(item);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("list", page);
        body.put("count", records.size());
        body.put("pageNo", pageNo);
        body.put("pageSize", pageSize);
        body.put("lastPage", pageSize <= 0 ? 1 : Math.max(1, (records.size() + pageSize - 1) / pageSize));   // 最后一页的页码
        switch (route.shape) {
            case "page":
                return ok("", "data", body);
            case "flat":
                Map<String, Object> answer = ok("");
                answer.putAll(body);
                return answer;
            default:
                return ok("", "data", page);
        }
    }

    /** counts 的一项 字段:库:关联字段[:字段2]：另一库里关联到这条记录的条数，字段2 有值的不算（如评论的回复） */
    private int count(String spec, String id) {
        String[] fieldStoreLinkUnless = spec.split(":");
        List<Map<String, String>> linked = matching(fieldStoreLinkUnless[1], filter(fieldStoreLinkUnless[2], id));
        linked.removeIf(record -> fieldStoreLinkUnless.length > 3 && !record.getOrDefault(fieldStoreLinkUnless[3], "").isEmpty());
        return linked.size();
    }

    /** 一条记录按 bean 的形状回答：obj = data 是这条记录；dto = data.dto；bare = 字段就在顶层 */
    private Object shapedOne(Route route, Map<String, String> record) {
        Map<String, Object> data = numbers(route, view(record));
        for (String spec : route.options.containsKey("counts") ? route.options.get("counts").split(",") : new String[0]) {
            data.put(spec.split(":")[0], count(spec, record.get("id")));   // 一条记录也按 counts 算出关联到它的条数
        }
        if (route.options.containsKey("children")) {
            // children=字段:库:关联字段 —— 另一库里关联到这条记录的各条，作为数组放在这个字段下
            String[] fieldStoreLink = route.options.get("children").split(":");
            List<Object> children = new ArrayList<>();
            for (Map<String, String> child : matching(fieldStoreLink[1], filter(fieldStoreLink[2], record.get("id")))) {
                children.add(view(child, false));
            }
            data.put(fieldStoreLink[0], children);
        }
        switch (route.shape) {
            case "dto":
                Map<String, Object> dto = new LinkedHashMap<>();
                dto.put("dto", data);
                return ok("", "data", dto);
            case "bare":
                Map<String, Object> answer = ok("");
                answer.putAll(data);
                return answer;
            case "list":
                List<Object> one = new ArrayList<>();
                one.add(data);
                return ok("", "data", one);
            default:
                return top(route, record, ok("", "data", data));
        }
    }

    /** 选项 top=键:字段,.. 记录的这些字段也放在回答的顶层 */
    private static Map<String, Object> top(Route route, Map<String, String> record, Map<String, Object> answer) {
        for (String pair : route.options.getOrDefault("top", "").split(",")) {
            String[] kv = pair.split(":", 2);
            if (kv.length == 2 && record.containsKey(kv[1])) {
                answer.put(kv[0], record.get(kv[1]));
            }
        }
        return answer;
    }

    /**
     * 记录的对外样子：去掉密码，"area.id" 这样的键展开成嵌套对象；嵌套对象只有 id 时，从同名的库
     * （user/createBy/updateBy 从用户库）补上那条记录的字段；地区补上名称和全称，字典项补上 label/value。
     */
    private Map<String, Object> view(Map<String, String> record) {
        return view(record, true);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> view(Map<String, String> record, boolean join) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, String> field : record.entrySet()) {
            if (field.getKey().equals("password")) {
                continue;
            }
            String[] keys = field.getKey().split("\\.");
            Map<String, Object> at = out;
            for (int i = 0; i < keys.length - 1; i++) {
                Object inner = at.get(keys[i]);
                if (!(inner instanceof Map)) {
                    inner = new LinkedHashMap<String, Object>();
                    at.put(keys[i], inner);
                }
                at = (Map<String, Object>) inner;
            }
            at.put(keys[keys.length - 1], field.getValue());
        }
        for (Map.Entry<String, Object> field : out.entrySet()) {
            if (field.getValue() instanceof Map) {
                fill(field.getKey(), (Map<String, Object>) field.getValue(), join);
            }
        }
        return out;
    }

    private void fill(String key, Map<String, Object> inner, boolean join) {
        Object id = inner.get("id");
        Map<String, String> region = key.toLowerCase().contains("area") || key.equals("address") || key.equals("salePlace")
                ? find("regions", "id", String.valueOf(id)) : null;
        if (region != null) {
            StringBuilder full = new StringBuilder();
            for (Map<String, String> r : regionChain(region.get("id"))) {
                full.append(r.get("name"));
            }
            inner.putIfAbsent("name", region.get("name"));
            inner.putIfAbsent("remarks", full.toString());
        }
        String store = key.equals("user") || key.equals("createBy") || key.equals("updateBy") ? "users" : key;
        Map<String, String> joined = id == null || !stores.containsKey(store) ? null : find(store, "id", String.valueOf(id));
        if (join && joined != null) {
            for (Map.Entry<String, Object> field : view(joined, false).entrySet()) {
                inner.putIfAbsent(field.getKey(), field.getValue());
            }
        }
        if (inner.containsKey("value") != inner.containsKey("label")) {
            String known = String.valueOf(inner.containsKey("value") ? inner.get("value") : inner.get("label"));
            Map<String, String> entry = find("dict", inner.containsKey("value") ? "value" : "label", known);
            inner.putIfAbsent("label", entry == null ? known : entry.get("label"));
            inner.putIfAbsent("value", entry == null ? known : entry.get("value"));
        }
    }

    /** 选项 num 列出的字段按数字回答（bean 里是 int/double），空的不回答 */
    private static Map<String, Object> numbers(Route route, Map<String, Object> record) {
        for (String field : route.options.getOrDefault("num", "").split(",")) {
            Object value = record.get(field);
            if (value instanceof String) {
                try {
                    record.put(field, new java.math.BigDecimal((String) value));
                } catch (NumberFormatException e) {
                    record.remove(field);
                }
            }
        }
        return record;
    }

    private static Map<String, Object> ok(String message, Object... more) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", true);
        answer.put("message", message);
        for (int i = 0; i + 1 < more.length; i += 2) {
            answer.put((String) more[i], more[i + 1]);
        }
        return answer;
    }

    private static Map<String, Object> fail(String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", false);
        answer.put("message", message);
        return answer;
    }

    // ---------------------------------------------------------------- 库

    private List<Map<String, String>> table(String store) {
        return stores.computeIfAbsent(store, s -> new ArrayList<>());
    }

    private Map<String, String> find(String store, String field, String value) {
        for (Map<String, String> record : table(store)) {
            if (value != null && value.equals(record.get(field))) {
                return record;
            }
        }
        return null;
    }

    private static Map<String, String> first(List<Map<String, String>> records) {
        return records.isEmpty() ? null : records.get(0);
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
