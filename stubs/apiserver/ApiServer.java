// Stand-in for the app's API server (which can't be had): plain Java, com.sun.net.httpserver,
// listening on 127.0.0.1 only. It answers the app's "Module/Controller/action" paths in the
// envelope the callers read, {"code":"200","message":...,"data":...}, from the in-memory Store.
//
// Start:  java -cp <classes>:<gson> apiserver.ApiServer [port | base URL]
// Tests:  ApiServer.ensureStarted(); ApiServer.store().setPaid(userId, true);
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import static apiserver.Store.num;
import static apiserver.Store.text;

public final class ApiServer {

    public static final String DEFAULT_BASE = "http://127.0.0.1:8089/index.php/";
    /** The DES key that the app's live-room code (fragmenthome.LiveVideoFragment) decodes with. */
    static final String LIVE_DES_KEY = "YOUR_DES_KEY";

    private static HttpServer running;
    private static boolean startedElsewhere;

    private final Store store = Store.get();
    private final String basePath;   // e.g. "index.php", lower case, no slashes
    private final Map<String, Handler> routes = new HashMap<>();

    interface Handler {
        Map<String, Object> handle(Req r) throws Exception;
    }

    /** One request: its parameters, the caller's user (if any) and the URL base for links. */
    final class Req {
        final Map<String, String> p;
        final String base;
        final Map<String, Object> user;

        Req(Map<String, String> p, String base, Map<String, Object> user) {
            this.p = p;
            this.base = base;
            this.user = user;
        }

        String get(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        String uid() {
            return user == null ? "" : text(user.get("user_id"));
        }

        boolean paid() {
            return user != null && store.isPaid(uid());
        }
    }

    // ================================================================ start

    public static void main(String[] args) throws Exception {
        String base = System.getProperty("yixue.server", DEFAULT_BASE);
        int port = URI.create(base).getPort();
        if (args.length > 0) {
            if (args[0].matches("\\d+")) port = Integer.parseInt(args[0]);
            else { base = args[0]; port = URI.create(base).getPort(); }
        }
        start(base, port);
        System.out.println("apiserver listening on http://127.0.0.1:" + port + URI.create(base).getPath());
    }

    /** Starts the server on the port of System.getProperty("yixue.server") once per JVM. */
    public static synchronized void ensureStarted() {
        if (running != null || startedElsewhere) return;
        String base = System.getProperty("yixue.server", DEFAULT_BASE);
        int port = URI.create(base).getPort();
        // Started from a daemon thread so the server's own threads are daemons too and never
        // keep a test JVM alive.
        final Exception[] failure = new Exception[1];
        Thread t = new Thread(() -> {
            try {
                start(base, port);
            } catch (BindException e) {
                // Already listening: an earlier start in this JVM, from another class loader.
                startedElsewhere = true;
            } catch (Exception e) {
                failure[0] = e;
            }
        }, "apiserver-start");
        t.setDaemon(true);
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (failure[0] != null) throw new IllegalStateException("apiserver failed to start", failure[0]);
    }

    /** The store the server answers from; tests add data and set users paid through it. */
    public static Store store() {
        return Store.get();
    }

    /** Called from main, or from ensureStarted's thread while ensureStarted holds the lock. */
    private static void start(String base, int port) throws IOException {
        if (running != null) return;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ApiServer api = new ApiServer(URI.create(base).getPath());
        server.createContext("/", api::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread th = new Thread(r, "apiserver");
            th.setDaemon(Thread.currentThread().isDaemon());
            return th;
        }));
        server.start();
        running = server;
    }

    private ApiServer(String path) {
        basePath = clean(path == null ? "" : path);
        // HomePageActivity
        routes.put("user/main/login", this::login);
        routes.put("user/main/gettokensecret", this::tokenSecret);
        routes.put("question/answer/getbatch", r -> batch(r, "answers"));
        routes.put("question/note/getbatch", r -> batch(r, "notes"));
        routes.put("question/collection/getbatch", r -> batch(r, "collections"));
        routes.put("question/answer/postbatchforall", r -> postBatch(r, "answers", "answer"));
        routes.put("question/note/postbatchforall", r -> postBatch(r, "notes", "note"));
        routes.put("question/collection/postbatchforall", r -> postBatch(r, "collections", "collection"));
        // QuestionHomeFragment and its first page (ZhenTiKaoDianFragment), its other pages
        routes.put("client/main/startpage", this::startPage);
        routes.put("user/main/sharelistandusershare", this::shareList);
        routes.put("client/main/share", r -> recordShare(r, "unlock"));
        routes.put("question/main/questionupdate", this::questionUpdate);
        routes.put("activity/main/listanduserpermission", this::permission);
        // CourseNewFragment, LiveVideoFragment
        routes.put("course/course/getcategory", this::courseCategories);
        routes.put("live/main/getlives", this::lives);
        routes.put("live/main/order", this::orderLive);
        routes.put("share/main/share", r -> recordShare(r, r.get("module_type")));
        // StoreFragment and its pages
        routes.put("shop/main/goodscategory", this::goodsCategories);
        routes.put("shop/main/goodslist", this::goodsList);
        // PersonalCenterNewFragment
        routes.put("comment/main/usercommentstat", this::commentStat);
        routes.put("user/main/vip", this::vip);
        routes.put("client/main/recordpushlabel", this::pushLabel);
    }

    // ================================================================ HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String route = clean(ex.getRequestURI().getRawPath());
            if (!basePath.isEmpty() && route.startsWith(basePath + "/")) route = route.substring(basePath.length() + 1);
            if (route.startsWith("img/")) {
                send(ex, "image/png", png(route));
                return;
            }
            Map<String, String> p = params(ex);
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null) host = "127.0.0.1:" + ex.getLocalAddress().getPort();
            String base = "http://" + host + "/" + (basePath.isEmpty() ? "" : basePath + "/");
            Map<String, Object> user = store.userById(p.get("user_id"));
            if (user == null) user = store.userByToken(p.get("token"));
            if (user == null) user = store.userByToken(ex.getRequestHeaders().getFirst("token"));
            Handler h = routes.get(route);
            Map<String, Object> answer;
            if (h == null) {
                answer = fail("404", "not found");
            } else {
                try {
                    answer = h.handle(new Req(p, base, user));
                } catch (Exception e) {
                    e.printStackTrace();
                    answer = fail("500", "server error: " + e);
                }
            }
            String json = Store.GSON.toJson(answer).replace("{base}", base);
            send(ex, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Query string plus a urlencoded (or JSON) body; md5 signature fields are simply ignored. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            if (type.contains("json")) {
                Map<String, Object> m = Store.GSON.fromJson(text, new com.google.gson.reflect.TypeToken<Map<String, Object>>() { }.getType());
                if (m != null) for (Map.Entry<String, Object> e : m.entrySet())
                    p.put(e.getKey(), e.getValue() instanceof String ? (String) e.getValue() : Store.GSON.toJson(e.getValue()));
            } else {
                form(text, p);
            }
        }
        return p;
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Lower case, repeated slashes collapsed, no slash at either end. */
    private static String clean(String path) {
        return path.toLowerCase().replaceAll("/+", "/").replaceAll("^/|/$", "");
    }

    static Map<String, Object> ok(String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", "200");
        m.put("message", message);
        m.put("data", data == null ? "" : data);
        return m;
    }

    static Map<String, Object> fail(String code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", "");
        return m;
    }

    private static Map<String, Object> needLogin() {
        return fail("401", "请先登录");
    }

    // ================================================================ user

    /** User/Main/login: mobile (or phone/username/account) and password; checked against the store. */
    private Map<String, Object> login(Req r) throws Exception {
        String account = first(r, "mobile", "phone", "username", "user_name", "account", "tel");
        String password = first(r, "password", "pwd", "passwd");
        if (account.isEmpty() || password.isEmpty()) return fail("400", "请输入账号和密码");
        synchronized (store.lock()) {
            Map<String, Object> u = store.userByAccount(account);
            if (u == null) return fail("400", "账号不存在");
            String held = text(u.get("password"));
            if (!held.equals(password) && !md5(held).equalsIgnoreCase(password)) return fail("400", "密码错误");
            // Each login gets a new token and secret; an older device then sees another secret.
            u.put("token", UUID.randomUUID().toString().replace("-", ""));
            u.put("secret", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            return ok("登录成功", publicUser(u));
        }
    }

    private Map<String, Object> publicUser(Map<String, Object> u) {
        Map<String, Object> d = new LinkedHashMap<>();
        for (String k : new String[]{"user_id", "user_uuid", "mobile", "nickname", "avatar", "sex", "user_type",
                "now_name", "target_name", "hospital_name", "token", "secret"}) {
            d.put(k, text(u.get(k)));
        }
        d.put("is_vip", "1".equals(text(u.get("paid"))) ? "1" : "0");
        d.put("is_admin", "0");
        return d;
    }

    /** User/Main/getTokenSecret: the secret of the user's latest login. */
    private Map<String, Object> tokenSecret(Req r) {
        if (r.user == null) return needLogin();
        Map<String, Object> d = new LinkedHashMap<>();
        synchronized (store.lock()) {
            d.put("secret", text(r.user.get("secret")));
        }
        return ok("success", d);
    }

    /** user/main/vip: membership state; unpaid unless test code set the user paid. */
    private Map<String, Object> vip(Req r) {
        if (r.user == null) return needLogin();
        Map<String, Object> d = new LinkedHashMap<>(store.object("vip"));
        boolean paid = r.paid();
        d.put("is_vip", paid ? "1" : "0");
        d.put("vip_available", "1");
        d.put("vip_deadline", paid ? text(d.get("paid_deadline")) : "");
        d.remove("paid_deadline");
        d.put("vip_due_soon", "0");
        return ok("success", d);
    }

    /** client/main/recordPushLabel: stores the user's push label. */
    private Map<String, Object> pushLabel(Req r) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("user_uuid", r.get("user_uuid"));
        row.put("is_vip", r.get("is_vip"));
        row.put("time", String.valueOf(now()));
        store.add("pushLabels", row);
        return ok("success", "");
    }

    /** Comment/Main/userCommentStat: how many comments target_user_id wrote, per module. */
    private Map<String, Object> commentStat(Req r) {
        String target = r.get("target_user_id").isEmpty() ? r.uid() : r.get("target_user_id");
        int q = 0, e = 0, c = 0;
        for (Map<String, Object> row : store.rows("comments")) {
            if (!target.equals(text(row.get("user_id")))) continue;
            switch (text(row.get("module"))) {
                case "question": q++; break;
                case "experience": e++; break;
                case "circle": c++; break;
                default: break;
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("question", String.valueOf(q));
        d.put("experience", String.valueOf(e));
        d.put("circle", String.valueOf(c));
        d.put("total", String.valueOf(q + e + c));
        return ok("success", d);
    }

    // ================================================================ question bank

    /** Question/{Answer,Note,Collection}/getBatch: the user's stored records for module_type. */
    private Map<String, Object> batch(Req r, String table) {
        if (r.user == null) return needLogin();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> row : store.rows(table)) {
            if (!r.uid().equals(text(row.get("user_id")))) continue;
            if (!r.get("module_type").equals(text(row.get("module_type")))) continue;
            if (!r.get("app_id").isEmpty() && !r.get("app_id").equals(text(row.get("app_id")))) continue;
            row.remove("user_id");
            row.remove("module_type");
            out.add(row);
        }
        return ok("success", out);
    }

    /** Question/{Answer,Note,Collection}/postBatchForAll: field holds a JSON array; each entry
     *  replaces the user's record for the same question (and module_type). */
    private Map<String, Object> postBatch(Req r, String table, String field) {
        if (r.user == null) return needLogin();
        List<Map<String, Object>> posted = Store.GSON.fromJson(r.get(field).isEmpty() ? "[]" : r.get(field),
                new com.google.gson.reflect.TypeToken<List<Map<String, Object>>>() { }.getType());
        synchronized (store.lock()) {
            List<Map<String, Object>> rows = store.table(table);
            for (Map<String, Object> item : posted) {
                if (item == null) continue;
                String qid = text(item.get("question_id"));
                rows.removeIf(x -> r.uid().equals(text(x.get("user_id")))
                        && r.get("module_type").equals(text(x.get("module_type")))
                        && qid.equals(text(x.get("question_id"))));
                Map<String, Object> row = new LinkedHashMap<>();
                for (Map.Entry<String, Object> e : item.entrySet()) row.put(e.getKey(), text(e.getValue()));
                row.put("user_id", r.uid());
                row.put("module_type", r.get("module_type"));
                rows.add(row);
            }
        }
        return ok("提交成功", "");
    }

    /** Client/Main/startPage: banner (book), exam years, exam time and the answer-count limit. */
    private Map<String, Object> startPage(Req r) {
        return ok("success", new LinkedHashMap<>(store.object("startPage")));
    }

    /** User/Main/shareListAndUserShare: share texts, and per top-level chapter the user's shares. */
    private Map<String, Object> shareList(Req r) {
        Map<String, Object> texts = new LinkedHashMap<>(store.object("clientShare"));
        Map<String, Object> mine = new LinkedHashMap<>();
        List<Map<String, Object>> shares = store.rows("shares");
        for (String kind : texts.keySet()) {
            Map<String, Object> sides = new LinkedHashMap<>();
            for (String side : new String[]{"am", "pm"}) {
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> ch : chapters(r, 0)) {
                    if (!"0".equals(text(ch.get("parent_id"))) || !"1".equals(text(ch.get(side)))) continue;
                    // The app reports a chapter share with the chapter id (ZhenTiKaoDianFragment) or
                    // with the share_id given here, so both are the chapter id.
                    String shareId = text(ch.get("chapter_id"));
                    int count = 0;
                    for (Map<String, Object> s : shares) {
                        if (shareId.equals(text(s.get("share_id"))) && r.uid().equals(text(s.get("user_id")))) count++;
                    }
                    Map<String, Object> e = new LinkedHashMap<>();
                    e.put("obj_id", text(ch.get("chapter_id")));
                    e.put("share_id", shareId);
                    e.put("share_count", String.valueOf(count));
                    list.add(e);
                }
                sides.put(side, list);
            }
            mine.put(kind, sides);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("client_share", texts);
        d.put("user_share", mine);
        return ok("success", d);
    }

    /** client/main/share, Share/Main/share: records that the user shared share_id. */
    private Map<String, Object> recordShare(Req r, String module) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("user_id", r.uid());
        row.put("share_id", r.get("share_id"));
        row.put("module", module);
        row.put("time", String.valueOf(now()));
        store.add("shares", row);
        return ok("分享成功", "");
    }

    /** Question/Main/questionUpdate: questions changed after q_time, chapters and parts changed
     *  after c_time, with the deletions since then; "time" is the newest change sent ("0": none). */
    private Map<String, Object> questionUpdate(Req r) {
        long qTime = num(r.get("q_time")), cTime = num(r.get("c_time"));
        List<Object> qUpdate = new ArrayList<>();
        long qMax = 0;
        List<Map<String, Object>> qs = filterApp(r, store.rows("questions"));
        qs.removeIf(q -> num(q.get("utime")) <= qTime);
        qs.sort(Comparator.comparingLong((Map<String, Object> q) -> num(q.get("utime"))).thenComparingLong(q -> num(q.get("question_id"))));
        for (Map<String, Object> q : qs) {
            if (qUpdate.size() >= 500) break;
            qMax = Math.max(qMax, num(q.get("utime")));
            q.remove("utime");
            q.remove("app_id");
            qUpdate.add(q);
        }
        Map<String, Object> question = section(qUpdate, deleted(r, "deletedQuestions", "question_id", qTime), qMax);
        question.put("page", "1");

        List<Object> cUpdate = new ArrayList<>();
        long cMax = 0;
        for (Map<String, Object> c : chapters(r, cTime)) {
            cMax = Math.max(cMax, num(c.get("utime")));
            c.remove("utime");
            c.remove("app_id");
            cUpdate.add(c);
        }
        List<Object> pUpdate = new ArrayList<>();
        for (Map<String, Object> p : filterApp(r, store.rows("parts"))) {
            if (num(p.get("utime")) <= cTime) continue;
            p.remove("utime");
            p.remove("app_id");
            pUpdate.add(p);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("question", question);
        d.put("chapter", section(cUpdate, deleted(r, "deletedChapters", "chapter_id", cTime), cMax));
        d.put("part", section(pUpdate, deleted(r, "deletedParts", "part_id", cTime), 0));
        return ok("success", d);
    }

    private List<Map<String, Object>> chapters(Req r, long after) {
        List<Map<String, Object>> cs = filterApp(r, store.rows("chapters"));
        cs.removeIf(c -> num(c.get("utime")) <= after);
        cs.sort(Comparator.comparingLong(c -> num(c.get("sort"))));
        return cs;
    }

    private List<Object> deleted(Req r, String table, String key, long after) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> d : filterApp(r, store.rows(table))) {
            if (num(d.get("dtime")) <= after) continue;
            Map<String, Object> e = new LinkedHashMap<>();
            e.put(key, text(d.get(key)));
            out.add(e);
        }
        return out;
    }

    private static Map<String, Object> section(List<Object> update, List<Object> delete, long time) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("update", update);
        m.put("delete", delete);
        m.put("time", String.valueOf(time));
        return m;
    }

    /** Rows for the caller's exam (app_id) when it names one; rows without app_id serve all. */
    private static List<Map<String, Object>> filterApp(Req r, List<Map<String, Object>> rows) {
        String app = r.get("app_id");
        if (!app.isEmpty()) rows.removeIf(x -> !text(x.get("app_id")).isEmpty() && !app.equals(text(x.get("app_id"))));
        return rows;
    }

    /** activity/main/listAndUserPermission: the named activity and whether the user may use it. */
    private Map<String, Object> permission(Req r) {
        Map<String, Object> a = store.find("activities", "activity", r.get("activity"));
        if (a == null) return fail("400", "活动不存在");
        Map<String, Object> d = new LinkedHashMap<>(a);
        d.put("pass", r.paid() ? "1" : "0");
        return ok("success", d);
    }

    // ================================================================ courses and lives

    /** Course/Course/getCategory: categories for student_type, each with its courses and chapters. */
    private Map<String, Object> courseCategories(Req r) {
        List<Map<String, Object>> courses = store.rows("courses");
        List<Map<String, Object>> chapters = store.rows("courseChapters");
        List<Map<String, Object>> videos = store.rows("videos");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> cat : store.rows("courseCategories")) {
            if (!forStudent(r, cat)) continue;
            String catId = text(cat.get("id"));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> course : courses) {
                if (!catId.equals(text(course.get("category_id")))) continue;
                String courseId = text(course.get("id"));
                List<Object> chs = new ArrayList<>();
                int total = 0;
                for (Map<String, Object> ch : chapters) {
                    if (!courseId.equals(text(ch.get("course_id")))) continue;
                    int n = 0;
                    for (Map<String, Object> v : videos) if (text(ch.get("id")).equals(text(v.get("chapter_id")))) n++;
                    total += n;
                    Map<String, Object> c = new LinkedHashMap<>();
                    c.put("id", text(ch.get("id")));
                    c.put("title", text(ch.get("title")));
                    c.put("category_id", courseId);
                    c.put("count", String.valueOf(n));
                    c.put("see_count", "0");
                    c.put("sort", text(ch.get("sort")));
                    c.put("is_new", text(ch.get("is_new")).isEmpty() ? "0" : text(ch.get("is_new")));
                    chs.add(c);
                }
                Map<String, Object> c = new LinkedHashMap<>(course);
                c.remove("category_id");
                c.put("parent_id", catId);
                c.put("count", String.valueOf(total));
                c.put("see_count", "0");
                c.put("chapter", chs);
                list.add(c);
            }
            Map<String, Object> c = new LinkedHashMap<>(cat);
            c.remove("student_type");
            c.put("data", list);
            out.add(c);
        }
        return ok("success", out);
    }

    private static boolean forStudent(Req r, Map<String, Object> row) {
        String st = text(row.get("student_type"));
        return st.isEmpty() || r.get("student_type").isEmpty() || st.equals(r.get("student_type"));
    }

    /** Live/Main/getLives: {"list":[...]} for student_type, with the user's bookings and rights;
     *  server_time sits beside data. ccuser and see_password are DES-encoded with LIVE_DES_KEY. */
    private Map<String, Object> lives(Req r) throws Exception {
        List<Object> list = new ArrayList<>();
        List<Map<String, Object>> orders = store.rows("liveOrders");
        for (Map<String, Object> live : store.rows("lives")) {
            if (!forStudent(r, live)) continue;
            live.remove("student_type");
            String id = text(live.get("live_id"));
            boolean booked = false;
            for (Map<String, Object> o : orders) booked |= id.equals(text(o.get("live_id"))) && r.uid().equals(text(o.get("user_id")));
            live.put("is_order", booked ? "1" : "0");
            live.put("permission", r.paid() ? 1 : 0);
            live.put("is_end", num(live.get("end_time")) > 0 && num(live.get("end_time")) < now() ? "1" : "0");
            for (String k : new String[]{"ccuser", "see_password"}) {
                if (!text(live.get(k)).isEmpty()) live.put(k, desEncode(LIVE_DES_KEY, text(live.get(k))));
            }
            list.add(live);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("list", list);
        Map<String, Object> m = ok("success", d);
        m.put("server_time", String.valueOf(now()));
        return m;
    }

    /** Live/Main/order: books live_id for the user, or cancels an existing booking. */
    private Map<String, Object> orderLive(Req r) {
        if (r.user == null) return needLogin();
        if (store.find("lives", "live_id", r.get("live_id")) == null) return fail("400", "直播不存在");
        synchronized (store.lock()) {
            List<Map<String, Object>> orders = store.table("liveOrders");
            boolean removed = orders.removeIf(o -> r.get("live_id").equals(text(o.get("live_id"))) && r.uid().equals(text(o.get("user_id"))));
            if (removed) return ok("取消预约成功", "");
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("live_id", r.get("live_id"));
            o.put("user_id", r.uid());
            o.put("time", String.valueOf(now()));
            orders.add(o);
            return ok("预约成功", "");
        }
    }

    // ================================================================ store (shop)

    /** Shop/Main/goodsCategory: [{cat_id, cat_name}] in sort order. */
    private Map<String, Object> goodsCategories(Req r) {
        List<Map<String, Object>> cats = store.rows("goodsCategories");
        cats.sort(Comparator.comparingLong(c -> num(c.get("sort"))));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : cats) {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("cat_id", text(c.get("cat_id")));
            e.put("cat_name", text(c.get("cat_name")));
            out.add(e);
        }
        return ok("success", out);
    }

    /** Shop/Main/goodsList: goods of cat_id (all when empty), page (from 1) of count (default 20). */
    private Map<String, Object> goodsList(Req r) {
        int page = (int) Math.max(1, num(r.get("page")));
        long size = num(r.get("count")) > 0 ? num(r.get("count")) : num(r.get("page_size")) > 0 ? num(r.get("page_size")) : 20;
        List<Object> out = new ArrayList<>();
        int i = 0;
        for (Map<String, Object> g : store.rows("goods")) {
            if (!r.get("cat_id").isEmpty() && !r.get("cat_id").equals(text(g.get("cat_id")))) continue;
            if (i++ < (page - 1) * size || out.size() >= size) continue;
            out.add(g);
        }
        return ok("success", out);
    }

    // ================================================================ small tools

    private static String first(Req r, String... keys) {
        for (String k : keys) if (!r.get(k).isEmpty()) return r.get(k);
        return "";
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String md5(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    /** The app's DesUtil.encode: DES/CBC/PKCS5Padding, key bytes UTF-8, fixed IV, Base64. */
    static String desEncode(String key, String data) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE,
                SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))),
                new IvParameterSpec(new byte[]{0x12, 0x34, 0x56, 0x78, (byte) 0x90, (byte) 0xAB, (byte) 0xCD, (byte) 0xEF}));
        return Base64.getEncoder().encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }

    /** A small solid-colour PNG for any img/... path (covers, thumbnails); colour from the name. */
    private static byte[] png(String name) throws IOException {
        int w = 96, h = 64, rgb = name.hashCode() | 0x404040;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < h; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) {
                    z.write(rgb >> 16 & 0xff);
                    z.write(rgb >> 8 & 0xff);
                    z.write(rgb & 0xff);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
