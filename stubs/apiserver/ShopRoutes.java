// Stand-in for the app's API server (which can't be had): the course goods, orders, invitation
// codes, membership on sale and settle-in routes (PurchaseCourseActivity, InvitationCodeVerifyActivity,
// PayGoodsActivity, GouMaiXiangQingActivity, MyInvitationCodeActivity, SettledActivity,
// MemberCenterActivity). Orders are kept in "orders";
// no payment completes here, so an order stays unpaid (status "1") unless test code stores a paid
// one (status "2"). A user's invitation code is the "invite" of the user row, else "YX" + 100000 +
// user_id; the invitees of a code are the paid orders that carry it, in any case. The user's
// exchange codes are held in "exchangeCodes".
package apiserver;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.ok;
import static apiserver.Store.num;
import static apiserver.Store.text;

final class ShopRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.systemDefault());
    private static final AtomicLong SEQ = new AtomicLong();

    private final Store store;

    private ShopRoutes(Store store) {
        this.store = store;
    }

    static void register(Map<String, ApiServer.Handler> routes, Store store) {
        ShopRoutes s = new ShopRoutes(store);
        routes.put("shop/goods/getgoodslist", s::courseGoods);
        routes.put("shop/order/addorder", s::addOrder);
        routes.put("goods/postorder", s::postOrder);
        routes.put("shop/order/orderverify", r -> fail("400", "支付未完成"));
        routes.put("shop/order/createpayorder", s::createPayOrder);
        routes.put("shop/main/userorders", s::userOrders);
        routes.put("user/invite/userinvitecode", s::userInviteCode);
        routes.put("user/invite/checkinvite", s::checkInvite);
        routes.put("askbar/main/email", r -> ok("success", new LinkedHashMap<>(store.object("settled"))));
        routes.put("shop/cdkey/list", s::exchangeCodes);
        routes.put("shop/vip/buyinfo", s::vipGoods);
    }

    /** shop/vip/buyInfo: the membership on sale, the goods of the "会员" category. */
    private Map<String, Object> vipGoods(ApiServer.Req r) {
        Map<String, Object> cat = store.find("goodsCategories", "cat_name", "会员");
        Map<String, Object> goods = cat == null ? null : store.find("goods", "cat_id", text(cat.get("cat_id")));
        if (goods == null) return fail("400", "暂无会员商品");
        synchronized (store.lock()) {
            return ok("success", new LinkedHashMap<>(goods));
        }
    }

    /** shop/cdkey/list: the caller's exchange codes ("exchangeCodes": title, cdkey). */
    private Map<String, Object> exchangeCodes(ApiServer.Req r) {
        if (r.user == null) return fail("401", "请先登录");
        List<Map<String, Object>> codes = store.rows("exchangeCodes");
        codes.removeIf(c -> !r.uid().equals(text(c.remove("user_id"))));
        return ok("success", codes);
    }

    /** Shop/Goods/getGoodslist: the course goods in data.all and data.single (title, seconedtitle,
     *  item); status "1" ("已购买") for goods the caller holds a paid order of. */
    private Map<String, Object> courseGoods(ApiServer.Req r) {
        List<Map<String, Object>> orders = store.rows("orders");
        Map<String, Object> groups = new LinkedHashMap<>(store.object("courseGoodsGroups"));
        Map<String, Object> d = new LinkedHashMap<>();
        for (String group : new String[]{"all", "single"}) {
            Map<String, Object> g = new LinkedHashMap<>();
            Object titles = groups.get(group);
            g.put("title", titles instanceof Map ? text(((Map<?, ?>) titles).get("title")) : "");
            g.put("seconedtitle", titles instanceof Map ? text(((Map<?, ?>) titles).get("seconedtitle")) : "");
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> goods : store.rows("courseGoods")) {
                if (!group.equals(text(goods.get("group")))) continue;
                boolean bought = false;
                for (Map<String, Object> o : orders) {
                    bought |= r.uid().equals(text(o.get("user_id"))) && text(goods.get("goods_id")).equals(text(o.get("goods_id")))
                            && "2".equals(text(o.get("status")));
                }
                goods.put("status", bought ? "1" : "0");
                goods.put("status_str", bought ? "已购买" : "购买");
                items.add(goods);
            }
            g.put("item", items);
            d.put(group, g);
        }
        return ok("success", d);
    }

    /** Shop/Order/addOrder: a new unpaid order of goods_id (or goods_info) for the caller, at the
     *  price held for the goods (else order_amount, in fen); invitation_code must be another
     *  user's code. Answers what the Alipay call needs. */
    private Map<String, Object> addOrder(ApiServer.Req r) {
        if (r.user == null) return fail("401", "请先登录");
        String goodsId = r.get("goods_id").isEmpty() ? r.get("goods_info") : r.get("goods_id");
        String code = r.get("invitation_code");
        synchronized (store.lock()) {
            if (!code.isEmpty()) {
                Map<String, Object> inviter = inviter(code);
                if (inviter == null || r.uid().equals(text(inviter.get("user_id")))) return fail("400", "邀请码无效");
            }
            Map<String, Object> course = store.find("courseGoods", "goods_id", goodsId);
            Map<String, Object> goods = store.find("goods", "goods_id", goodsId);
            if (course == null && goods == null) return fail("400", "商品不存在");
            Map<String, Object> o = new LinkedHashMap<>();
            long now = System.currentTimeMillis() / 1000;
            o.put("order_no", "YX" + now + String.format("%04d", SEQ.incrementAndGet() % 10000));
            o.put("user_id", r.uid());
            o.put("goods_id", goodsId);
            o.put("goods_name", course != null ? text(course.get("goods_name")) : text(goods.get("title")));
            o.put("goods_desc", course != null ? text(course.get("goods_desc")) : "");
            o.put("goods_img", course != null ? text(course.get("goods_img")) : text(goods.get("thumb_url")));
            o.put("lecturer", course != null ? text(course.get("lecturer")) : "");
            String price = course != null ? text(course.get("goods_discount_price_android")) : text(goods.get("price_discount"));
            o.put("order_amount", price.isEmpty() ? String.format("%.2f", num(r.get("order_amount")) / 100.0) : price);
            o.put("invitation_code", code);
            o.put("y_pt", r.get("y_pt"));
            o.put("status", "1");
            o.put("ctime", String.valueOf(now));
            store.table("orders").add(o);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("tn", text(o.get("order_no")));
            d.put("f_order_amount", o.get("order_amount"));
            d.put("order_no", o.get("order_no"));
            d.put("goods_name", o.get("goods_name"));
            d.put("goods_desc", o.get("goods_desc"));
            d.put("goods_info", goodsId);
            d.put("notify_url", r.base + "Shop/Order/notify");
            d.put("RSA_Sign", "");
            return ok("订单已创建", d);
        }
    }

    /** Goods/postOrder: the delivery address and message of the caller's order order_id; the
     *  unpaid order old_order_id it replaces is dropped. */
    private Map<String, Object> postOrder(ApiServer.Req r) {
        if (r.user == null) return fail("401", "请先登录");
        synchronized (store.lock()) {
            Map<String, Object> o = own(r, r.get("order_id"));
            if (o == null) return fail("400", "订单不存在");
            o.put("goods_info", r.get("goods_info"));
            o.put("addr_id", r.get("addr_id"));
            o.put("user_message", r.get("user_message"));
            Map<String, Object> old = own(r, r.get("old_order_id"));
            if (old != null && old != o && "1".equals(text(old.get("status")))) store.table("orders").remove(old);
            return ok("success", "");
        }
    }

    /** Shop/Order/createPayOrder: confirms the caller's order pay_order_id once it is paid. */
    private Map<String, Object> createPayOrder(ApiServer.Req r) {
        if (r.user == null) return fail("401", "请先登录");
        synchronized (store.lock()) {
            Map<String, Object> o = own(r, r.get("pay_order_id"));
            if (o == null) return fail("400", "订单不存在");
            return "2".equals(text(o.get("status"))) ? ok("success", "") : fail("400", "订单未支付");
        }
    }

    /** shop/main/userOrders: the caller's orders, newest first. */
    private Map<String, Object> userOrders(ApiServer.Req r) {
        if (r.user == null) return fail("401", "请先登录");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> o : store.rows("orders")) {
            if (!r.uid().equals(text(o.get("user_id")))) continue;
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("order_id", text(o.get("order_no")));
            e.put("goods_info", text(o.get("goods_id")));
            for (String k : new String[]{"goods_name", "goods_img", "goods_desc", "lecturer", "order_amount", "status"}) e.put(k, text(o.get(k)));
            e.put("publish_time", TIME.format(Instant.ofEpochSecond(num(o.get("ctime")))));
            out.add(0, e);
        }
        return ok("success", out);
    }

    /** User/Invite/userInviteCode: the caller's code (invite), the page title and, in data, the
     *  invitees: the paid orders that carry the code. */
    private Map<String, Object> userInviteCode(ApiServer.Req r) {
        if (r.user == null) return fail("401", "请先登录");
        Map<String, Object> rule = new LinkedHashMap<>(store.object("invite"));
        String code;
        synchronized (store.lock()) {
            code = code(r.user);
        }
        List<Object> invitees = new ArrayList<>();
        for (Map<String, Object> o : store.rows("orders")) {
            if (!code.equalsIgnoreCase(text(o.get("invitation_code"))) || !"2".equals(text(o.get("status")))) continue;
            Map<String, Object> buyer = store.userById(text(o.get("user_id")));
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("nickname", buyer == null ? "" : text(buyer.get("nickname")));
            e.put("ctime", TIME.format(Instant.ofEpochSecond(num(o.get("ctime")))));
            e.put("goods_name", text(o.get("goods_name")));
            e.put("expired", text(rule.get("reward")));
            invitees.add(e);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("title", text(rule.get("title")));
        d.put("invite", code);
        d.put("data", invitees);
        return ok("success", d);
    }

    /** User/Invite/checkInvite: invite must be another user's code. */
    private Map<String, Object> checkInvite(ApiServer.Req r) {
        if (r.user == null) return fail("401", "请先登录");
        synchronized (store.lock()) {
            Map<String, Object> inviter = inviter(r.get("invite"));
            if (inviter == null) return fail("400", "邀请码不存在");
            if (r.uid().equals(text(inviter.get("user_id")))) return fail("400", "不能使用自己的邀请码");
            return ok("邀请码可用", "");
        }
    }

    private Map<String, Object> own(ApiServer.Req r, String orderNo) {
        for (Map<String, Object> o : store.table("orders")) {
            if (!orderNo.isEmpty() && orderNo.equals(text(o.get("order_no"))) && r.uid().equals(text(o.get("user_id")))) return o;
        }
        return null;
    }

    private Map<String, Object> inviter(String code) {
        for (Map<String, Object> u : store.table("users")) {
            if (!code.isEmpty() && code.equalsIgnoreCase(code(u))) return u;
        }
        return null;
    }

    private static String code(Map<String, Object> user) {
        String held = text(user.get("invite"));
        return held.isEmpty() ? "YX" + (100000 + num(user.get("user_id"))) : held;
    }
}
