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
        // SubjectQuestionDetailActivity, YearQuestionDetailActivity and the screens they open
        routes.put("question/main/stat", this::questionStat);
        routes.put("question/main/label", this::questionLabels);
        routes.put("question/main/userlabel", this::userLabel);
        routes.put("question/collection/cleanbatch", this::cleanCollection);
        routes.put("question/main/correction", this::correction);
        routes.put("comment/main/publish", this::publishComment);
        routes.put("comment/main/list", this::commentList);
        // The comment lists and menus (DiscussFragment, CommentListAdapter, MyCommentAdapter, CommentReplyActivity)
        CommentRoutes.register(routes, store);
        // Course goods, orders, invitation codes, settle-in (PurchaseCourseActivity, InvitationCodeVerifyActivity,
        // PayGoodsActivity, GouMaiXiangQingActivity, MyInvitationCodeActivity, SettledActivity)
        ShopRoutes.register(routes, store);
        // QuestionHomeFragment and its first page (ZhenTiKaoDianFragment), its other pages
        routes.put("client/main/startpage", this::startPage);
        routes.put("user/main/sharelistandusershare", this::shareList);
        routes.put("client/main/share", r -> recordShare(r, "unlock"));
        routes.put("question/main/questionupdate", this::questionUpdate);
        routes.put("activity/main/listanduserpermission", this::permission);
        // The recite points (KuangBeiHomeFragment) and case-question chapters (SubjectivePartFragment)
        QuestionBankRoutes.register(routes, store);
        // CourseNewFragment, LiveVideoFragment
        routes.put("course/course/getcategory", this::courseCategories);
        routes.put("live/main/getlives", this::lives);
        routes.put("live/main/order", this::orderLive);
        // CourseChapterActivity (a chapter's videos)
        routes.put("course/coursev2/getcourse", this::chapterVideos);
        // SubChoiceQuestionFragment's video strip (QuestionVideoAdapter): a question's video
        routes.put("allquestion/question/video", this::questionVideo);
        routes.put("share/main/share", r -> recordShare(r, r.get("module_type")));
        // ChapterCourseActivity (the notes, collections... of a course category)
        routes.put("course/course/categorychapterlist", this::categoryChapterList);
        // StoreFragment and its pages
        routes.put("shop/main/goodscategory", this::goodsCategories);
        routes.put("shop/main/goodslist", this::goodsList);
        // GoodsHomeActivity; TianjiashouhuodizhiActivity (delivery address); AiVipPopActivity
        routes.put("shop/main/goodsdetail", this::goodsDetail);
        routes.put("shop/main/area", r -> ok("success", store.rows("areas")));
        routes.put("shop/main/edituseraddress", this::editUserAddress);
        routes.put("shop/ai/productlist", r -> ok("success", store.rows("aiProducts")));
        // PersonalCenterNewFragment
        routes.put("comment/main/usercommentstat", this::commentStat);
        routes.put("user/main/vip", this::vip);
        routes.put("client/main/recordpushlabel", this::pushLabel);
        // RegisterSelectDepart*, RegisterSelectMajor*; the update prompt (SetActivity)
        routes.put("user/info/department", r -> tree(store.rows("departments"), "department_id", r.get("department_id")));
        routes.put("user/info/major", this::majors);
        routes.put("version/version/check", this::versionCheck);
        // SysCom2NotifiFragment (SystemTongzhiActivity); the subjective questions
        // (SubjectivePartListActivity, SubjectiveQuestionAnswerActivity); SetActivity's screens
        // (FeedbackActivity, AccountLogoutActivity, ForgetPwdPhoneActivity); MoreTiDanActivity
        routes.put("client/message/list", this::messages);
        routes.put("question/exampoints/question", this::exampointQuestions);
        routes.put("question/main/subjectquestionlist", this::subjectQuestionList);
        routes.put("question/subject/question", this::subjectQuestion);
        routes.put("question/answer/subjectanswer", this::subjectAnswer);
        routes.put("question/answer/cleanuseranswerv3", this::cleanAnswers);
        routes.put("client/main/feedback", this::feedback);
        routes.put("user/main/cancellation", this::cancellation);
        routes.put("user/main/authcode", this::authCode);
        routes.put("user/main/updatepwd", this::updatePwd);
        routes.put("question/sets/more", this::moreSets);
        // Mock papers and rankings (QuestionBankMockFragment, SubQuestionCheshiActivity, RankingActivity,
        // EstimateEcplainInActivity)
        routes.put("exam/main/list", this::examList);
        routes.put("exam/exam/topiclist", this::examTopics);
        routes.put("exam/answer/postbatch", this::examPostBatch);
        routes.put("exam/main/ranking", this::examRanking);
        routes.put("exam/exam/mocktime", this::mockTime);
        // Community (CircleSearchActivity, CircleInfoActivity, CirclePushActivity, CircleBankuaiActivity,
        // ForumColumnActivity) and handout search (HandoutListActivity)
        routes.put("bbs/article/search", this::bbsSearch);
        routes.put("bbs/article/getarticleinfo", this::bbsArticle);
        routes.put("bbs/article/addarticle", this::bbsAddArticle);
        routes.put("bbs/category/getparentcate", this::bbsParentBoards);
        routes.put("bbs/category/getchildcate", this::bbsChildBoards);
        routes.put("group/category/list", this::groupColumns);
        routes.put("experience/article/search", this::handoutSearch);
        // Question sets, exam points, the online answer sheet (registered last: it names some of
        // the routes above under a second path)
        SetsRoutes.register(routes, store);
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
            if (route.equals("client/main/memberservicerule")) {
                // The membership agreement page (AiVipPopActivity opens it in WebLongSaveActivity).
                send(ex, "text/html; charset=utf-8", memberServiceRule());
                return;
            }
            if (route.equals("experience/article/h5")) {
                // A handout's page (HandoutsInfoActivity shows its h5_path).
                send(ex, "text/html; charset=utf-8", handoutPage(params(ex).get("id")));
                return;
            }
            if (route.startsWith("download/")) {
                // No install package is held here (UpgradeService's download).
                ex.sendResponseHeaders(404, -1);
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
        d.put("is_admin", "1".equals(text(u.get("is_admin"))) ? "1" : "0");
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

    /** User/Info/major: the majors of type under major_id, as user/info/department does. */
    private Map<String, Object> majors(Req r) {
        List<Map<String, Object>> rows = store.rows("majors");
        rows.removeIf(m -> !r.get("type").isEmpty() && !r.get("type").equals(text(m.get("type"))));
        return tree(rows, "major_id", r.get("major_id"));
    }

    /** The rows under parent (the top level when it is empty or "0"): key, title, and have "1"
     *  when a row has rows under it. */
    private static Map<String, Object> tree(List<Map<String, Object>> rows, String key, String parent) {
        String p = parent.isEmpty() ? "0" : parent;
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (!p.equals(text(row.get("parent_id")))) continue;
            boolean have = false;
            for (Map<String, Object> c : rows) have |= text(row.get(key)).equals(text(c.get("parent_id")));
            Map<String, Object> e = new LinkedHashMap<>();
            e.put(key, text(row.get(key)));
            e.put("title", text(row.get("title")));
            e.put("have", have ? "1" : "0");
            out.add(e);
        }
        return ok("success", out);
    }

    /** version/version/check: the held version when it is newer than the app's code, else "". */
    private Map<String, Object> versionCheck(Req r) {
        Map<String, Object> v = new LinkedHashMap<>(store.object("version"));
        if (v.isEmpty() || num(v.get("code")) <= num(r.get("code"))) return ok("已是最新版本", "");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("is_force", text(v.get("is_force")));
        d.put("message", text(v.get("message")));
        d.put("app_url", text(v.get("app_url")));
        d.put("code", text(v.get("code")));
        return ok("success", d);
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
     *  replaces the user's record for the same question (and module_type); an empty note removes it. */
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
                if ("note".equals(field) && text(item.get("content")).isEmpty()) continue;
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

    /** User/Main/shareListAndUserShare: for each kind of share unlock, the top-level chapters of the
     *  exam that open only after a share (seed "share_lock"), by side ("am" 学硕, "pm" the others):
     *  client_share holds what to share for each (platform type 2, WeChat), user_share how often
     *  the user shared it (share_count). */
    private Map<String, Object> shareList(Req r) {
        Map<String, Object> texts = new LinkedHashMap<>(store.object("clientShare"));
        Map<String, Object> content = new LinkedHashMap<>();
        Map<String, Object> mine = new LinkedHashMap<>();
        List<Map<String, Object>> shares = store.rows("shares");
        for (String kind : texts.keySet()) {
            Map<String, Object> what = new LinkedHashMap<>();
            Map<String, Object> sides = new LinkedHashMap<>();
            for (String side : new String[]{"am", "pm"}) {
                List<Object> items = new ArrayList<>();
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> ch : chapters(r, 0)) {
                    if (!"0".equals(text(ch.get("parent_id"))) || !"1".equals(text(ch.get(side)))
                            || !"1".equals(text(ch.get("share_lock")))) continue;
                    // The app reports a chapter share with the chapter id (ZhenTiKaoDianFragment) or
                    // with the share_id given here, so both are the chapter id.
                    String shareId = text(ch.get("chapter_id"));
                    int count = 0;
                    for (Map<String, Object> s : shares) {
                        if (shareId.equals(text(s.get("share_id"))) && r.uid().equals(text(s.get("user_id")))) count++;
                    }
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("obj_id", shareId);
                    item.put("share_id", shareId);
                    item.put("type", "2");
                    item.put("share_title", text(ch.get("title")));
                    item.put("share_content", text(texts.get(kind)));
                    item.put("share_img", "{base}img/share" + shareId + ".png");
                    item.put("share_url", "{base}img/share" + shareId + ".png");
                    items.add(item);
                    Map<String, Object> e = new LinkedHashMap<>();
                    e.put("obj_id", shareId);
                    e.put("share_id", shareId);
                    e.put("share_count", String.valueOf(count));
                    list.add(e);
                }
                what.put(side, items);
                sides.put(side, list);
            }
            content.put(kind, what);
            mine.put(kind, sides);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("client_share", content);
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
        Map<String, Object> a = r.get("activity_id").isEmpty() ? store.find("activities", "activity", r.get("activity"))
                : store.find("activities", "activity_id", r.get("activity_id"));
        if (a == null) return fail("400", "活动不存在");
        Map<String, Object> d = new LinkedHashMap<>(a);
        d.put("pass", r.paid() ? "1" : "0");
        return ok("success", d);
    }

    /** Question/Main/stat: per question_id (comma list) its comments, collections and answers, all
     *  users' and (under "answer") the caller's; is_comment "1" when the caller commented on it. */
    private Map<String, Object> questionStat(Req r) {
        List<Object> out = new ArrayList<>();
        for (String qid : r.get("question_id").split(",")) {
            if (qid.isEmpty()) continue;
            int comments = 0, collections = 0, right = 0, wrong = 0, myRight = 0, myWrong = 0;
            boolean commented = false;
            for (Map<String, Object> c : store.rows("comments")) {
                if (!qid.equals(text(c.get("obj_id"))) || !"question".equals(text(c.get("module")))) continue;
                comments++;
                commented |= r.uid().equals(text(c.get("user_id"))) && !r.uid().isEmpty();
            }
            for (Map<String, Object> c : store.rows("collections")) if (qid.equals(text(c.get("question_id")))) collections++;
            for (Map<String, Object> a : store.rows("answers")) {
                if (!qid.equals(text(a.get("question_id")))) continue;
                boolean ok = "1".equals(text(a.get("is_right")));
                if (ok) right++; else wrong++;
                if (!r.uid().isEmpty() && r.uid().equals(text(a.get("user_id")))) {
                    if (ok) myRight++; else myWrong++;
                }
            }
            Map<String, Object> mine = new LinkedHashMap<>();
            mine.put("right_count", String.valueOf(myRight));
            mine.put("wrong_count", String.valueOf(myWrong));
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("question_id", qid);
            e.put("comment_count", String.valueOf(comments));
            e.put("right_count", String.valueOf(right));
            e.put("wrong_count", String.valueOf(wrong));
            e.put("answer", mine);
            e.put("collection_count", String.valueOf(collections));
            e.put("is_comment", commented ? "1" : "0");
            e.put("is_praise", "0");
            out.add(e);
        }
        return ok("success", out);
    }

    /** Question/Main/label: the labels (seed "questionLabels") with how many users gave each to
     *  question_id and whether the caller did (user_label), most given first. */
    private Map<String, Object> questionLabels(Req r) {
        List<Map<String, Object>> given = store.rows("userLabels");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : store.rows("questionLabels")) {
            int count = 0;
            boolean mine = false;
            for (Map<String, Object> g : given) {
                if (!r.get("question_id").equals(text(g.get("question_id"))) || !text(l.get("id")).equals(text(g.get("label_id")))) continue;
                count++;
                mine |= r.uid().equals(text(g.get("user_id"))) && !r.uid().isEmpty();
            }
            Map<String, Object> e = new LinkedHashMap<>(l);
            e.put("count", String.valueOf(count));
            e.put("user_label", mine ? "1" : "0");
            out.add(e);
        }
        out.sort(Comparator.comparingLong((Map<String, Object> e) -> -num(e.get("count"))));
        return ok("success", out);
    }

    /** Question/Main/userLabel: label_id (comma list, may be empty) becomes the caller's labels of question_id. */
    private Map<String, Object> userLabel(Req r) {
        if (r.user == null) return needLogin();
        synchronized (store.lock()) {
            List<Map<String, Object>> rows = store.table("userLabels");
            rows.removeIf(g -> r.uid().equals(text(g.get("user_id"))) && r.get("question_id").equals(text(g.get("question_id"))));
            for (String id : r.get("label_id").split(",")) {
                if (id.isEmpty()) continue;
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("user_id", r.uid());
                g.put("question_id", r.get("question_id"));
                g.put("label_id", id);
                rows.add(g);
            }
        }
        return ok("提交成功", "");
    }

    /** Question/Collection/cleanBatch: drops the caller's collection of question_id (all when empty). */
    private Map<String, Object> cleanCollection(Req r) {
        if (r.user == null) return needLogin();
        synchronized (store.lock()) {
            store.table("collections").removeIf(c -> r.uid().equals(text(c.get("user_id")))
                    && (r.get("question_id").isEmpty() || r.get("question_id").equals(text(c.get("question_id")))));
        }
        return ok("success", "");
    }

    /** Question/Main/correction: keeps the caller's report (content) on question_id. */
    private Map<String, Object> correction(Req r) {
        if (r.user == null) return needLogin();
        if (r.get("content").isEmpty()) return fail("400", "请描述题目的错误");
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("user_id", r.uid());
        row.put("question_id", r.get("question_id"));
        row.put("content", r.get("content"));
        row.put("time", String.valueOf(now()));
        store.add("corrections", row);
        return ok("感谢纠错，我们会尽快核实", "");
    }

    /** Comment/Main/publish: the caller's comment (content, optional b_img/s_img or video_id) on
     *  obj_id of module_type ("1": a question), or a reply (parent_id, reply_primary_id), unless
     *  the caller is banned; an admin's goes out under the virtual user virtual_user_id names. The
     *  answer holds it as the comment lists read it. */
    private Map<String, Object> publishComment(Req r) {
        if (r.user == null) return needLogin();
        if (r.get("content").isEmpty()) return fail("400", "请输入评论内容");
        String banned = CommentRoutes.banned(store, r.uid());
        if (banned != null) return fail("403", banned);
        Map<String, Object> row = new LinkedHashMap<>();
        synchronized (store.lock()) {
            long max = 0;
            for (Map<String, Object> c : store.table("comments")) max = Math.max(max, num(c.get("comment_id")));
            Map<String, Object> author = r.get("virtual_user_id").isEmpty() ? r.user : store.userById(r.get("virtual_user_id"));
            if (author != r.user && (!"1".equals(text(r.user.get("is_admin"))) || author == null || !"1".equals(text(author.get("is_virtual"))))) {
                return fail("403", "无权使用该马甲");
            }
            row.put("comment_id", String.valueOf(max + 1));
            row.put("user_id", text(author.get("user_id")));
            row.put("nickname", text(author.get("nickname")));
            row.put("avatar", text(author.get("avatar")));
        }
        row.put("module", "1".equals(r.get("module_type")) ? "question" : r.get("module_type"));
        row.put("module_type", r.get("module_type"));
        row.put("obj_id", r.get("obj_id"));
        row.put("comment_type", r.get("comment_type"));
        row.put("content", r.get("content"));
        for (String k : new String[]{"b_img", "s_img", "video_id"}) row.put(k, r.get(k));
        row.put("publish_time", String.valueOf(now()));
        row.put("digg_count", "0");
        // A reply (CommentRoutes) names the comment it answers and its thread; a comment starts one.
        boolean reply = !r.get("parent_id").isEmpty() && !"0".equals(r.get("parent_id"));
        row.put("parent_id", reply ? r.get("parent_id") : "0");
        row.put("reply_primary_id", !reply ? row.get("comment_id") : r.get("reply_primary_id").isEmpty() ? r.get("parent_id") : r.get("reply_primary_id"));
        row.put("to_user_id", r.get("to_user_id"));
        store.add("comments", row);
        CommentRoutes.notice(store, row);
        return ok("发布成功", CommentRoutes.published(store, row, r.uid()));
    }

    /** Comment/Main/list: the comments on obj_id of module_type, newest first, page (from 1) of 20;
     *  func "mycomment" keeps the caller's own, "mypraise" those the caller agreed with (praises
     *  are not held here, so none). */
    private Map<String, Object> commentList(Req r) {
        String module = "1".equals(r.get("module_type")) ? "question" : r.get("module_type");
        List<Map<String, Object>> rows = store.rows("comments");
        rows.removeIf(c -> !r.get("obj_id").equals(text(c.get("obj_id"))) || !module.equals(text(c.get("module")))
                || ("mycomment".equals(r.get("func")) && !r.uid().equals(text(c.get("user_id"))))
                || "mypraise".equals(r.get("func")));
        rows.sort(Comparator.comparingLong((Map<String, Object> c) -> -num(c.get("comment_id"))));
        int page = (int) Math.max(1, num(r.get("page")));
        List<Object> out = new ArrayList<>();
        for (int i = (page - 1) * 20; i < rows.size() && out.size() < 20; i++) {
            Map<String, Object> c = rows.get(i);
            Map<String, Object> e = new LinkedHashMap<>();
            for (String k : new String[]{"comment_id", "user_id", "nickname", "avatar", "content", "publish_time", "digg_count"}) {
                e.put(k, text(c.get(k)));
            }
            e.put("is_digg", "0");
            out.add(e);
        }
        return ok("success", out);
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

    /** Course/CourseV2/getCourse: the videos of chapter_id in sort order, with what the player and
     *  the download list read; the STS credentials DES-encoded with the key the app names
     *  (LIVE_DES_KEY). watch_permission answers unpaid unless the user is paid. */
    private Map<String, Object> chapterVideos(Req r) throws Exception {
        Map<String, Object> chapter = store.find("courseChapters", "id", r.get("chapter_id"));
        List<Map<String, Object>> videos = store.rows("videos");
        videos.sort(Comparator.comparingLong(v -> num(v.get("sort"))));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> v : videos) {
            if (chapter == null || !r.get("chapter_id").equals(text(v.get("chapter_id")))) continue;
            out.add(videoEntry(r, v, chapter));
        }
        return ok("success", out);
    }

    /** Video v of course chapter chapter as the player and the download list read it. */
    private Map<String, Object> videoEntry(Req r, Map<String, Object> v, Map<String, Object> chapter) throws Exception {
        Map<String, Object> e = new LinkedHashMap<>();
        for (String k : new String[]{"id", "chapter_id", "title", "thumb", "vid", "sort", "goods_id", "is_see", "note", "expire_str"}) {
            e.put(k, text(v.get(k)));
        }
        e.put("category_id", text(chapter.get("course_id")));
        e.put("collection", "0");
        e.put("free_watch_time", text(v.get("free_watch_time")));
        e.put("watch_permission", r.paid() ? "1" : "0");
        for (String k : new String[]{"akId", "akSecret", "st"}) e.put(k, desEncode(LIVE_DES_KEY, k + "-" + text(v.get("vid"))));
        return e;
    }

    /** allquestion/question/video: course video video_id (of a question's video_list) as
     *  Course/CourseV2/getCourse gives it; an error for an unknown video. */
    private Map<String, Object> questionVideo(Req r) throws Exception {
        Map<String, Object> v = store.find("videos", "id", r.get("video_id"));
        Map<String, Object> chapter = v == null ? null : store.find("courseChapters", "id", text(v.get("chapter_id")));
        if (chapter == null) return fail("400", "视频不存在");
        return ok("success", videoEntry(r, v, chapter));
    }

    /** Course/Course/categoryChapterList: the courses of category_id with the chapters holding videos
     *  the user marked with label (note, collection, comment, praise; table videoLabels, rows
     *  {user_id, label, video_id}), and how many; courses and chapters without any are left out. */
    private Map<String, Object> categoryChapterList(Req r) {
        List<Map<String, Object>> labels = store.rows("videoLabels");
        labels.removeIf(l -> !r.uid().equals(text(l.get("user_id"))) || !r.get("label").equals(text(l.get("label"))));
        List<Map<String, Object>> videos = store.rows("videos");
        List<Map<String, Object>> chapters = store.rows("courseChapters");
        chapters.sort(Comparator.comparingLong(c -> num(c.get("sort"))));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> course : store.rows("courses")) {
            if (!r.get("category_id").equals(text(course.get("category_id")))) continue;
            List<Object> chs = new ArrayList<>();
            int total = 0;
            for (Map<String, Object> ch : chapters) {
                if (!text(course.get("id")).equals(text(ch.get("course_id")))) continue;
                int n = 0;
                for (Map<String, Object> v : videos) {
                    if (!text(ch.get("id")).equals(text(v.get("chapter_id")))) continue;
                    for (Map<String, Object> l : labels) {
                        if (text(v.get("id")).equals(text(l.get("video_id")))) {
                            n++;
                            break;
                        }
                    }
                }
                if (n == 0) continue;
                total += n;
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("id", text(ch.get("id")));
                c.put("title", text(ch.get("title")));
                c.put("number_video", String.valueOf(n));
                chs.add(c);
            }
            if (chs.isEmpty()) continue;
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", text(course.get("id")));
            c.put("title", text(course.get("title")));
            c.put("number_video", String.valueOf(total));
            c.put("chapter", chs);
            out.add(c);
        }
        return ok("success", out);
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

    /** Shop/Main/goodsDetail: the goods of goods_id, else the course goods of goods_id
     *  ("courseGoods") in the goods' shape (title, price, price_discount, thumb_url, sale). */
    private Map<String, Object> goodsDetail(Req r) {
        Map<String, Object> g = store.find("goods", "goods_id", r.get("goods_id"));
        Map<String, Object> course = store.find("courseGoods", "goods_id", r.get("goods_id"));
        if (g == null && course == null) return fail("400", "商品不存在");
        synchronized (store.lock()) {
            if (g != null) return ok("success", new LinkedHashMap<>(g));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("goods_id", text(course.get("goods_id")));
            d.put("title", text(course.get("goods_name")));
            d.put("price", text(course.get("goods_price_android")));
            d.put("price_discount", text(course.get("goods_discount_price_android")));
            d.put("thumb_url", text(course.get("goods_img")));
            d.put("sale", text(course.get("sale")));
            return ok("success", d);
        }
    }

    /** Shop/Main/editUserAddress: saves the user's address addr_id, or a new one when it is empty. */
    private Map<String, Object> editUserAddress(Req r) {
        if (r.user == null) return needLogin();
        synchronized (store.lock()) {
            List<Map<String, Object>> addresses = store.table("addresses");
            Map<String, Object> a = null;
            long max = 0;
            for (Map<String, Object> x : addresses) {
                max = Math.max(max, num(x.get("addr_id")));
                if (r.get("addr_id").equals(text(x.get("addr_id"))) && r.uid().equals(text(x.get("user_id")))) a = x;
            }
            if (a == null) {
                if (!r.get("addr_id").isEmpty()) return fail("400", "地址不存在");
                a = new LinkedHashMap<>();
                a.put("addr_id", String.valueOf(max + 1));
                a.put("user_id", r.uid());
                addresses.add(a);
            }
            for (String k : new String[]{"name", "mobile", "province", "city", "street", "postcode"}) a.put(k, r.get(k));
            a.put("province_title", "");
            a.put("city_title", "");
            for (Map<String, Object> p : store.table("areas")) {
                if (!r.get("province").equals(text(p.get("area_id")))) continue;
                a.put("province_title", text(p.get("title")));
                if (p.get("sub") instanceof List) for (Object c : (List<?>) p.get("sub")) {
                    if (c instanceof Map && r.get("city").equals(text(((Map<?, ?>) c).get("area_id")))) a.put("city_title", text(((Map<?, ?>) c).get("title")));
                }
            }
            Map<String, Object> d = new LinkedHashMap<>(a);
            d.remove("user_id");
            return ok("保存成功", d);
        }
    }

    /** experience/article/h5: a handout's title and text as a small HTML page. */
    private byte[] handoutPage(String id) {
        Map<String, Object> h = store.find("experienceArticles", "id", id == null ? "" : id);
        String title = h == null ? "" : html(text(h.get("title"))), content = h == null ? "" : html(text(h.get("content")));
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>" + content + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** client/main/memberServiceRule: the membership agreement as a small HTML page. */
    private byte[] memberServiceRule() {
        Map<String, Object> rule;
        synchronized (store.lock()) {
            rule = new LinkedHashMap<>(store.object("memberServiceRule"));
        }
        String title = html(text(rule.get("title"))), content = html(text(rule.get("content")));
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>" + content + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ================================================================ notices, case questions, account

    /** The DES key SysCom2NotifiFragment and PhysicianFragment decode exam-point questions with. */
    static final String EXAMPOINT_DES_KEY = "DES_KEY_PLACEHOLDER";

    /** Client/Message/list: the user's notices, newest first, page (from 1) of count (default 20). */
    private Map<String, Object> messages(Req r) {
        if (r.user == null) return needLogin();
        int page = (int) Math.max(1, num(r.get("page")));
        long size = num(r.get("count")) > 0 ? num(r.get("count")) : 20;
        List<Map<String, Object>> rows = store.rows("messages");
        rows.removeIf(m -> !r.uid().equals(text(m.get("user_id"))));
        rows.sort(Comparator.comparingLong((Map<String, Object> m) -> num(m.get("time"))).reversed());
        List<Object> out = new ArrayList<>();
        for (int i = (page - 1) * (int) size; i < rows.size() && out.size() < size; i++) {
            Map<String, Object> m = rows.get(i);
            m.remove("user_id");
            m.remove("time");
            m.put("module_type", num(m.get("module_type")));
            out.add(m);
        }
        return ok("success", out);
    }

    /** question/Exampoints/question: the questions of exam point question_id (or chapter_id) that
     *  the list type keeps, as a DES-encoded JSON list (EXAMPOINT_DES_KEY) of question, options,
     *  answer and subject/chapter titles. */
    private Map<String, Object> exampointQuestions(Req r) throws Exception {
        List<Object> out = new ArrayList<>();
        // PhysicianFragment names the exam point chapter_id and a list type (SetsRoutes.keep).
        String point = r.get("question_id").isEmpty() ? r.get("chapter_id") : r.get("question_id");
        for (Map<String, Object> link : store.rows("exampointQuestions")) {
            if (!point.equals(text(link.get("exampoint_id")))) continue;
            if (!SetsRoutes.keepExampoint(store, r.uid(), r.get("type"), text(link.get("question_id")))) continue;
            Map<String, Object> q = store.find("questions", "question_id", text(link.get("question_id")));
            if (q == null) continue;
            Map<String, Object> e = new LinkedHashMap<>();
            for (String k : new String[]{"question_id", "type", "title", "answer", "explain", "number", "s_num_pm"}) {
                e.put(k, text(q.get(k)));
            }
            e.put("option", q.get("option") == null ? new ArrayList<>() : q.get("option"));
            Map<String, Object> chapter = store.find("chapters", "chapter_id", text(q.get("chapter_id")));
            Map<String, Object> subject = store.find("chapters", "chapter_id", text(q.get("chapter_parent_id")));
            e.put("chapter_title", chapter == null ? "" : text(chapter.get("title")));
            e.put("subject_title", subject == null ? "" : text(subject.get("title")));
            out.add(e);
        }
        return ok("success", desEncode(EXAMPOINT_DES_KEY, Store.GSON.toJson(out)));
    }

    /** Question/Main/subjectQuestionList: the case questions of chapter subject_id in order, with
     *  the user's answer_status ("0" open, "1" right, "2" wrong). */
    private Map<String, Object> subjectQuestionList(Req r) {
        List<Map<String, Object>> qs = store.rows("subjectQuestions");
        qs.removeIf(q -> !r.get("subject_id").equals(text(q.get("parent_id"))));
        qs.sort(Comparator.comparingLong(q -> num(q.get("number"))));
        List<Map<String, Object>> answers = store.rows("subjectAnswers");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> q : qs) {
            String status = "0";
            for (Map<String, Object> a : answers) {
                if (r.uid().equals(text(a.get("user_id"))) && text(q.get("subject_id")).equals(text(a.get("subject_id")))) {
                    status = text(a.get("answer_status"));
                }
            }
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("subject_id", text(q.get("subject_id")));
            e.put("number", text(q.get("number")));
            e.put("answer_status", status);
            out.add(e);
        }
        return ok("success", out);
    }

    /** question/subject/question: one case question (subject_id) with its answer and explanation. */
    private Map<String, Object> subjectQuestion(Req r) {
        Map<String, Object> q = store.find("subjectQuestions", "subject_id", r.get("subject_id"));
        if (q == null) return fail("400", "题目不存在");
        Map<String, Object> d = new LinkedHashMap<>();
        for (String k : new String[]{"subject_id", "number", "title", "answer", "explain"}) d.put(k, text(q.get(k)));
        return ok("success", d);
    }

    /** Question/Answer/subjectAnswer: the user's answer_status ("1" right, "2" wrong) for subject_id. */
    private Map<String, Object> subjectAnswer(Req r) {
        if (r.user == null) return needLogin();
        if (store.find("subjectQuestions", "subject_id", r.get("subject_id")) == null) return fail("400", "题目不存在");
        if (!"1".equals(r.get("answer_status")) && !"2".equals(r.get("answer_status"))) return fail("400", "参数错误");
        synchronized (store.lock()) {
            List<Map<String, Object>> rows = store.table("subjectAnswers");
            rows.removeIf(a -> r.uid().equals(text(a.get("user_id"))) && r.get("subject_id").equals(text(a.get("subject_id"))));
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("user_id", r.uid());
            a.put("subject_id", r.get("subject_id"));
            a.put("answer_status", r.get("answer_status"));
            rows.add(a);
        }
        return ok("提交成功", "");
    }

    /** question/answer/cleanUserAnswerV3: with type "subject", clears the user's answers to the
     *  case questions of chapter chapter_id; other types go to SetsRoutes.cleanAnswers. */
    private Map<String, Object> cleanAnswers(Req r) {
        if (r.user == null) return needLogin();
        if (!"subject".equals(r.get("type"))) return SetsRoutes.cleanAnswers(store, r);
        synchronized (store.lock()) {
            List<String> ids = new ArrayList<>();
            for (Map<String, Object> q : store.table("subjectQuestions")) {
                if (r.get("chapter_id").equals(text(q.get("parent_id")))) ids.add(text(q.get("subject_id")));
            }
            store.table("subjectAnswers").removeIf(a -> r.uid().equals(text(a.get("user_id"))) && ids.contains(text(a.get("subject_id"))));
        }
        return ok("清除成功", "");
    }

    /** Client/Main/feedback: keeps the text (content) with the user, if any. */
    private Map<String, Object> feedback(Req r) {
        if (r.get("content").trim().isEmpty()) return fail("400", "请输入反馈内容");
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("user_id", r.uid());
        row.put("content", r.get("content"));
        row.put("time", String.valueOf(now()));
        store.add("feedback", row);
        return ok("感谢您的反馈", "");
    }

    /** user/main/cancellation: removes the user; the account can no longer log in. */
    private Map<String, Object> cancellation(Req r) {
        if (r.user == null) return needLogin();
        synchronized (store.lock()) {
            store.table("users").removeIf(u -> r.uid().equals(text(u.get("user_id"))));
        }
        return ok("账号已注销", "");
    }

    /** User/Main/authCode: makes a 6-digit code for mobile (kept in "authCodes"; nothing is sent,
     *  test code reads it from the store). */
    private Map<String, Object> authCode(Req r) {
        if (r.get("mobile").isEmpty()) return fail("400", "请输入手机号");
        String code = String.format("%06d", new java.security.SecureRandom().nextInt(1000000));
        synchronized (store.lock()) {
            store.table("authCodes").removeIf(c -> r.get("mobile").equals(text(c.get("mobile"))));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("mobile", r.get("mobile"));
            row.put("code", code);
            store.table("authCodes").add(row);
        }
        return ok("验证码已发送", "");
    }

    /** User/Main/updatePwd: sets password for the account of mobile when code is its latest code. */
    private Map<String, Object> updatePwd(Req r) {
        if (r.get("password").isEmpty()) return fail("400", "请输入新密码");
        synchronized (store.lock()) {
            Map<String, Object> c = store.find("authCodes", "mobile", r.get("mobile"));
            if (c == null || r.get("code").isEmpty() || !r.get("code").equals(text(c.get("code")))) return fail("400", "验证码错误");
            Map<String, Object> u = store.find("users", "mobile", r.get("mobile"));
            if (u == null) return fail("400", "账号不存在");
            u.put("password", r.get("password"));
            store.table("authCodes").remove(c);
        }
        return ok("密码修改成功", "");
    }

    /** question/sets/more: the question sets of category c_id (and type, when given). */
    private Map<String, Object> moreSets(Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> s : store.rows("questionSets")) {
            if (!r.get("c_id").equals(text(s.get("c_id")))) continue;
            if (!r.get("type").isEmpty() && !r.get("type").equals(text(s.get("type")))) continue;
            out.add(s);
        }
        return ok("success", out);
    }

    // ================================================================ mock papers and rankings

    /** exam/main/list: the mock papers [{exam_id, question_file, title}]. */
    private Map<String, Object> examList(Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> e : filterApp(r, store.rows("exams"))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("exam_id", text(e.get("exam_id")));
            m.put("question_file", text(e.get("question_file")));
            m.put("title", text(e.get("title")));
            out.add(m);
        }
        return ok("success", out);
    }

    /** exam_id's questions in number order. */
    private List<Map<String, Object>> examTopicRows(String examId) {
        List<Map<String, Object>> ts = store.rows("examTopics");
        ts.removeIf(t -> !examId.equals(text(t.get("exam_id"))));
        ts.sort(Comparator.comparingLong(t -> num(t.get("number"))));
        return ts;
    }

    /** exam/exam/topicList: exam_id's questions with their options and answers; right_count and
     *  wrong_count count the answers held for each. */
    private Map<String, Object> examTopics(Req r) {
        if (store.find("exams", "exam_id", r.get("exam_id")) == null) return fail("400", "试卷不存在");
        List<Map<String, Object>> answers = store.rows("examAnswers");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : examTopicRows(r.get("exam_id"))) {
            int right = 0, wrong = 0;
            for (Map<String, Object> a : answers) {
                if (!text(t.get("question_id")).equals(text(a.get("exam_topic_id")))) continue;
                if ("1".equals(text(a.get("is_right")))) right++;
                else wrong++;
            }
            t.remove("exam_id");
            t.remove("score");
            t.put("right_count", right);
            t.put("wrong_count", wrong);
            out.add(t);
        }
        return ok("success", out);
    }

    /** An answer's letters without separators, in order: "C,A" gives "AC". */
    private static String answerKeys(String answer) {
        char[] keys = answer.replaceAll("[^A-Za-z]", "").toUpperCase().toCharArray();
        java.util.Arrays.sort(keys);
        return new String(keys);
    }

    /** exam/answer/postBatch: the user's answers to exam_id, a JSON list of {exam_topic_id,
     *  topic_items_id, topic_items_no}. Each is judged against the answer held; the paper's score
     *  is the sum of the right ones' scores. They replace the user's earlier answers and score. */
    private Map<String, Object> examPostBatch(Req r) {
        if (r.user == null) return needLogin();
        String examId = r.get("exam_id");
        if (store.find("exams", "exam_id", examId) == null) return fail("400", "试卷不存在");
        List<Map<String, Object>> given = Store.GSON.fromJson(r.get("answers").isEmpty() ? "[]" : r.get("answers"),
                new com.google.gson.reflect.TypeToken<List<Map<String, Object>>>() { }.getType());
        Map<String, Map<String, Object>> topics = new HashMap<>();
        for (Map<String, Object> t : examTopicRows(examId)) topics.put(text(t.get("question_id")), t);
        java.math.BigDecimal score = java.math.BigDecimal.ZERO;
        int right = 0;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> a : given) {
            Map<String, Object> t = topics.get(text(a.get("exam_topic_id")));
            if (t == null) continue;
            boolean isRight = !answerKeys(text(a.get("topic_items_no"))).isEmpty()
                    && answerKeys(text(a.get("topic_items_no"))).equals(answerKeys(text(t.get("answer"))));
            if (isRight) {
                score = score.add(new java.math.BigDecimal(text(t.get("score")).isEmpty() ? "0" : text(t.get("score"))));
                right++;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_id", r.uid());
            row.put("exam_id", examId);
            row.put("exam_topic_id", text(a.get("exam_topic_id")));
            row.put("topic_items_id", text(a.get("topic_items_id")));
            row.put("topic_items_no", text(a.get("topic_items_no")));
            row.put("is_right", isRight ? "1" : "0");
            rows.add(row);
        }
        String total = score.stripTrailingZeros().toPlainString();
        long useTime = num(r.get("use_time"));
        synchronized (store.lock()) {
            store.table("examAnswers").removeIf(a -> r.uid().equals(text(a.get("user_id"))) && examId.equals(text(a.get("exam_id"))));
            for (Map<String, Object> row : rows) store.add("examAnswers", row);
            store.table("examScores").removeIf(s -> r.uid().equals(text(s.get("user_id"))) && examId.equals(text(s.get("exam_id"))));
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("user_id", r.uid());
            s.put("exam_id", examId);
            s.put("score", total);
            s.put("use_time", String.valueOf(useTime));
            s.put("time", String.valueOf(now()));
            store.add("examScores", s);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("score", total);
        d.put("exam_time", useTimeText(useTime));
        d.put("right_count", String.valueOf(right));
        d.put("count", String.valueOf(topics.size()));
        return ok("交卷成功", d);
    }

    private static String useTimeText(long seconds) {
        return String.format("%02d分%02d秒", seconds / 60, seconds % 60);
    }

    /** exam/main/ranking: the scores held for exam_id, best first (a tie: less time first). kind
     *  2 ranks only the users with the caller's target school, kind 3 with the caller's college. */
    private Map<String, Object> examRanking(Req r) {
        if (r.user == null) return needLogin();
        String examId = r.get("exam_id");
        String field = "2".equals(r.get("kind")) ? "target_name" : "3".equals(r.get("kind")) ? "now_name" : "";
        String mine = field.isEmpty() ? "" : text(r.user.get(field));
        List<Map<String, Object>> scores = store.rows("examScores");
        scores.removeIf(s -> {
            if (!examId.equals(text(s.get("exam_id")))) return true;
            if (field.isEmpty()) return false;
            Map<String, Object> u = store.userById(text(s.get("user_id")));
            return u == null || !mine.equals(text(u.get(field)));
        });
        scores.sort(Comparator.comparing((Map<String, Object> s) -> new java.math.BigDecimal(text(s.get("score")).isEmpty() ? "0" : text(s.get("score"))))
                .reversed().thenComparingLong(s -> num(s.get("use_time"))));
        List<Object> ranking = new ArrayList<>();
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("own_rank", "0");
        d.put("number_of_test", String.valueOf(scores.size()));
        d.put("score", "0");
        d.put("exam_time", "");
        for (int i = 0; i < scores.size(); i++) {
            Map<String, Object> s = scores.get(i);
            Map<String, Object> u = store.userById(text(s.get("user_id")));
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("user_id", text(s.get("user_id")));
            e.put("nickname", u == null ? "" : text(u.get("nickname")));
            e.put("avatar", u == null ? "" : text(u.get("avatar")));
            e.put("score", text(s.get("score")));
            e.put("exam_time", useTimeText(num(s.get("use_time"))));
            ranking.add(e);
            if (r.uid().equals(text(s.get("user_id")))) {
                d.put("own_rank", String.valueOf(i + 1));
                d.put("score", text(s.get("score")));
                d.put("exam_time", e.get("exam_time"));
            }
        }
        d.put("ranking", ranking);
        return ok("success", d);
    }

    /** exam/exam/mockTime: the scheduled mock paper (seed "mockTime") in the envelope
     *  EstimateEcplainInActivity reads (code "1"); user_status "1" once the user holds a score
     *  for it and a next paper is set, whose fields then apply. */
    private Map<String, Object> mockTime(Req r) {
        if (r.user == null) return needLogin();
        Map<String, Object> d = new LinkedHashMap<>(store.object("mockTime"));
        boolean done = false;
        for (Map<String, Object> s : store.rows("examScores")) {
            done |= r.uid().equals(text(s.get("user_id"))) && text(d.get("exam_id")).equals(text(s.get("exam_id")));
        }
        d.put("user_status", done && !text(d.get("next_date_start")).isEmpty() ? "1" : "0");
        Map<String, Object> m = ok("success", d);
        m.put("code", "1");
        return m;
    }

    // ================================================================ community and handout search

    private static final int SEARCH_PAGE_SIZE = 20;

    /** Rows page (from 1) of SEARCH_PAGE_SIZE. */
    private static List<Object> page(List<?> rows, Req r) {
        int page = (int) Math.max(1, num(r.get("page")));
        List<Object> out = new ArrayList<>();
        for (int i = (page - 1) * SEARCH_PAGE_SIZE; i < rows.size() && out.size() < SEARCH_PAGE_SIZE; i++) out.add(rows.get(i));
        return out;
    }

    /** Whether the title holds keyword, spaces ignored and case-blind. */
    private static boolean matches(Object title, String keyword) {
        String k = keyword.replace(" ", "").toLowerCase();
        return !k.isEmpty() && text(title).toLowerCase().contains(k);
    }

    /** bbs/article/search: posts and handouts (type "3") whose title holds keyword, newest first. */
    private Map<String, Object> bbsSearch(Req r) {
        List<Map<String, Object>> found = new ArrayList<>();
        List<Map<String, Object>> posts = store.rows("bbsArticles");
        posts.sort(Comparator.comparingLong((Map<String, Object> a) -> num(a.get("time"))).reversed());
        for (Map<String, Object> a : posts) {
            if (!matches(a.get("title"), r.get("keyword"))) continue;
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("id", text(a.get("id")));
            e.put("cid", text(a.get("cid")).split(",")[0]);
            e.put("type", "1");
            e.put("title", text(a.get("title")));
            e.put("icon_img", new ArrayList<>());
            e.put("comment_count", text(a.get("comment_count")).isEmpty() ? "0" : text(a.get("comment_count")));
            e.put("comment_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(num(a.get("time")) * 1000)));
            e.put("is_enclosure", text(a.get("is_enclosure")).isEmpty() ? "0" : text(a.get("is_enclosure")));
            found.add(e);
        }
        for (Map<String, Object> h : store.rows("experienceArticles")) {
            if (!matches(h.get("title"), r.get("keyword"))) continue;
            Map<String, Object> e = new LinkedHashMap<>();
            for (String k : new String[]{"id", "cid", "title", "comment_count", "json_path", "html_path", "h5_path", "is_rich_text"}) e.put(k, text(h.get(k)));
            e.put("type", "3");
            e.put("icon_img", new ArrayList<>());
            e.put("comment_time", "");
            e.put("is_enclosure", "0");
            found.add(e);
        }
        return ok("success", page(found, r));
    }

    /** bbs/article/getArticleInfo: one post with its images and its boards. */
    private Map<String, Object> bbsArticle(Req r) {
        Map<String, Object> a = store.find("bbsArticles", "id", r.get("article_id"));
        if (a == null) return fail("400", "帖子不存在");
        Map<String, Object> d;
        synchronized (store.lock()) {
            d = new LinkedHashMap<>(a);
        }
        List<Object> boards = new ArrayList<>();
        for (String id : text(d.get("cid")).split(",")) {
            Map<String, Object> c = store.find("bbsCategories", "id", id.trim());
            if (c == null) continue;
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("id", text(c.get("id")));
            b.put("title", text(c.get("title")));
            boards.add(b);
        }
        d.put("cid", boards);
        Map<String, Object> u = store.userById(text(d.get("user_id")));
        d.put("nickname", u == null ? "" : text(u.get("nickname")));
        d.put("create_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(num(d.get("time")) * 1000)));
        return ok("success", d);
    }

    /** bbs/article/addArticle: the user's post (title, content) in the boards cid ("12,34"). */
    private Map<String, Object> bbsAddArticle(Req r) {
        if (r.user == null) return needLogin();
        if (r.get("title").trim().isEmpty()) return fail("400", "请输入标题");
        if (r.get("cid").trim().isEmpty()) return fail("400", "请选择要发表的版块");
        synchronized (store.lock()) {
            long max = 0;
            for (Map<String, Object> a : store.table("bbsArticles")) max = Math.max(max, num(a.get("id")));
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("id", String.valueOf(max + 1));
            a.put("user_id", r.uid());
            a.put("cid", r.get("cid").replace(" ", ""));
            a.put("title", r.get("title").trim());
            a.put("content", r.get("content"));
            a.put("img", new ArrayList<>());
            a.put("comment_count", "0");
            a.put("is_enclosure", "0");
            a.put("time", String.valueOf(now()));
            store.add("bbsArticles", a);
        }
        return ok("发表成功", "");
    }

    /** bbs/Category/getParentCate: the parent boards [{id, name}]. */
    private Map<String, Object> bbsParentBoards(Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : store.rows("bbsCategories")) {
            if (!"0".equals(text(c.get("pid")))) continue;
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("id", text(c.get("id")));
            e.put("name", text(c.get("title")));
            out.add(e);
        }
        return ok("success", out);
    }

    /** bbs/Category/getChildCate: the boards under pid, as one group [[{id, title}]]. */
    private Map<String, Object> bbsChildBoards(Req r) {
        List<Object> group = new ArrayList<>();
        for (Map<String, Object> c : store.rows("bbsCategories")) {
            if (r.get("pid").isEmpty() || !r.get("pid").equals(text(c.get("pid")))) continue;
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("id", text(c.get("id")));
            e.put("title", text(c.get("title")));
            group.add(e);
        }
        List<Object> out = new ArrayList<>();
        if (!group.isEmpty()) out.add(group);
        return ok("success", out);
    }

    /** group/category/list: group_id's columns [{id, title, selected}], none chosen. */
    private Map<String, Object> groupColumns(Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : store.rows("groupCategories")) {
            if (!r.get("group_id").equals(text(c.get("group_id")))) continue;
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("id", text(c.get("id")));
            e.put("title", text(c.get("title")));
            e.put("selected", 0);
            out.add(e);
        }
        return ok("success", out);
    }

    /** experience/article/search: handouts whose title holds keyword; the pinned ones (zhiding
     *  "1") come in top on page 1, the others a page at a time in list. */
    private Map<String, Object> handoutSearch(Req r) {
        List<Object> top = new ArrayList<>();
        List<Map<String, Object>> rest = new ArrayList<>();
        for (Map<String, Object> h : store.rows("experienceArticles")) {
            if (!matches(h.get("title"), r.get("keyword"))) continue;
            Map<String, Object> c = store.find("experienceCategories", "id", text(h.get("cid")));
            h.put("cname", c == null ? "" : text(c.get("title")));
            h.put("is_read", "0");
            if ("1".equals(text(h.get("zhiding")))) top.add(h);
            else rest.add(h);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("top", num(r.get("page")) <= 1 ? top : new ArrayList<>());
        d.put("list", page(rest, r));
        return ok("success", d);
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
