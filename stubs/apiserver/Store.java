// Stand-in for the app's API server (which can't be had): the in-memory store behind it.
// It is seeded from seed.json (beside this class) and holds what the app posts.
//
// One store per JVM. Its state is a tree of java.util maps and lists kept under a platform MBean,
// so a Store made by another class loader (for example a Robolectric sandbox) reads and changes
// the same data as the running server. Every access locks on that shared root.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.StandardMBean;

public final class Store {

    /** JMX view of the shared root; only getRoot is used, in-process. */
    public interface RootMBean {
        Object getRoot();
    }

    static final Gson GSON = new com.google.gson.GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .disableHtmlEscaping().create();

    private static final String MBEAN = "apiserver:type=Store";

    private final Map<String, Object> root;

    private Store(Map<String, Object> root) {
        this.root = root;
    }

    /** The JVM's one store, created and seeded on first use. */
    @SuppressWarnings("unchecked")
    public static Store get() {
        try {
            MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
            ObjectName name = new ObjectName(MBEAN);
            synchronized (MBeanServer.class) {
                if (!mbs.isRegistered(name)) {
                    final Map<String, Object> fresh = new HashMap<>();
                    seed(fresh);
                    mbs.registerMBean(new StandardMBean(new RootMBean() {
                        public Object getRoot() {
                            return fresh;
                        }
                    }, RootMBean.class), name);
                }
                return new Store((Map<String, Object>) mbs.getAttribute(name, "Root"));
            }
        } catch (Exception e) {
            throw new IllegalStateException("apiserver store unavailable", e);
        }
    }

    @SuppressWarnings("unchecked")
    private static void seed(Map<String, Object> into) {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("apiserver/seed.json is not on the class path");
            Map<String, Object> seed = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
            into.clear();
            into.putAll(seed);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The lock every reader and writer of this store holds. */
    public Object lock() {
        return root;
    }

    /** Drops everything posted or added and loads seed.json again. */
    public void reset() {
        synchronized (root) {
            seed(root);
        }
    }

    // ---------------------------------------------------------------- tables

    /** The live rows of a table (created empty if missing). Hold lock() while using it. */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> table(String name) {
        synchronized (root) {
            Object t = root.get(name);
            if (!(t instanceof List)) {
                t = new ArrayList<Map<String, Object>>();
                root.put(name, t);
            }
            return (List<Map<String, Object>>) t;
        }
    }

    /** A copy of a table's rows, safe to read without the lock. */
    public List<Map<String, Object>> rows(String name) {
        synchronized (root) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : table(name)) out.add(new LinkedHashMap<>(r));
            return out;
        }
    }

    /** Appends a row (copied) to a table and returns the stored row. */
    public Map<String, Object> add(String table, Map<String, ?> row) {
        synchronized (root) {
            Map<String, Object> r = new LinkedHashMap<>(row);
            table(table).add(r);
            return r;
        }
    }

    /** The first row whose key equals value (compared as text), or null. */
    public Map<String, Object> find(String table, String key, String value) {
        synchronized (root) {
            for (Map<String, Object> r : table(table)) {
                if (value != null && value.equals(text(r.get(key)))) return r;
            }
            return null;
        }
    }

    /** A seeded single object (startPage, clientShare, vip ...), created empty if missing. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> object(String name) {
        synchronized (root) {
            Object o = root.get(name);
            if (!(o instanceof Map)) {
                o = new LinkedHashMap<String, Object>();
                root.put(name, o);
            }
            return (Map<String, Object>) o;
        }
    }

    // ---------------------------------------------------------------- users

    /** Adds a user who logs in with mobile/password; returns the new user_id. */
    public String addUser(String mobile, String password, String nickname) {
        synchronized (root) {
            long max = 0;
            for (Map<String, Object> u : table("users")) max = Math.max(max, num(u.get("user_id")));
            String id = String.valueOf(max + 1);
            Map<String, Object> u = new LinkedHashMap<>();
            u.put("user_id", id);
            u.put("user_uuid", UUID.nameUUIDFromBytes(("user" + id).getBytes(StandardCharsets.UTF_8)).toString().replace("-", ""));
            u.put("mobile", mobile);
            u.put("password", password);
            u.put("nickname", nickname);
            u.put("avatar", "");
            u.put("sex", "0");
            u.put("user_type", "student");
            u.put("now_name", "");
            u.put("target_name", "");
            u.put("hospital_name", "");
            u.put("paid", "0");
            table("users").add(u);
            return id;
        }
    }

    public Map<String, Object> userById(String userId) {
        return find("users", "user_id", userId);
    }

    /** By mobile, else by nickname. */
    public Map<String, Object> userByAccount(String account) {
        synchronized (root) {
            Map<String, Object> u = find("users", "mobile", account);
            return u != null ? u : find("users", "nickname", account);
        }
    }

    public Map<String, Object> userByToken(String token) {
        return token == null || token.isEmpty() ? null : find("users", "token", token);
    }

    /** Only test code calls this: marks a user as a paying member (or not). */
    public void setPaid(String userId, boolean paid) {
        synchronized (root) {
            Map<String, Object> u = userById(userId);
            if (u == null) throw new IllegalArgumentException("no user " + userId);
            u.put("paid", paid ? "1" : "0");
        }
    }

    /** Only test code calls this: makes a user an admin of the comments (or not). */
    public void setAdmin(String userId, boolean admin) {
        synchronized (root) {
            Map<String, Object> u = userById(userId);
            if (u == null) throw new IllegalArgumentException("no user " + userId);
            u.put("is_admin", admin ? "1" : "0");
        }
    }

    public boolean isPaid(String userId) {
        synchronized (root) {
            Map<String, Object> u = userById(userId);
            return u != null && "1".equals(text(u.get("paid")));
        }
    }

    // ---------------------------------------------------------------- helpers

    static String text(Object o) {
        if (o == null) return "";
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return String.valueOf(o);
    }

    static long num(Object o) {
        try {
            return Long.parseLong(text(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
