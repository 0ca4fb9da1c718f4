// Stands in for the app's backend server: the methods of the my tab's account (see Methods).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The backend stand-in's methods of the my tab's account. */
final class MyMethods {
    /** The pictures in stubs/server/data, as the stand-in serves them. */
    static final String PICTURES = "http://api.example/data/";
    /** Purchase history rows a page. */
    private static final int PAGE_SIZE = 10;

    private MyMethods() {
    }

    static void register(Map<String, Methods.Method> all) {
        all.put("UpdateName", params -> {
            Methods.user(params).name = params.get("Name");
            return null;
        });
        all.put("UpdateSex", params -> {
            Methods.user(params).sex = params.get("Sex");
            return null;
        });
        all.put("UserTx", params -> {
            Methods.user(params).imgUrl = params.get("file");
            return null;
        });
        all.put("updatePhone", MyMethods::updatePhone);
        all.put("HuiYuan", MyMethods::huiYuan);
        all.put("HuiYuanXiaDan", MyMethods::xiaDan);
        all.put("successOrderHuiYuan", MyMethods::successOrder);
        all.put("HuiYuanOrder", MyMethods::paidOrders);
        all.put("AddFanKui", params -> {
            JsonObject row = new JsonObject();
            row.addProperty("UserID", Methods.user(params).id);
            row.addProperty("neirong", params.get("neirong"));
            Store.feedback.add(row);
            return null;
        });
        all.put("GetLockQRCode", params -> PICTURES + "poster.png?UserID=" + Methods.user(params).id);
    }

    /** The last day of the user's membership, or "" when the user is not a member. */
    static String endDate(Store.User user) {
        String end = Store.memberUntil.getOrDefault(user.id, "");
        return end.compareTo(Methods.today()) >= 0 ? end : "";
    }

    /** The user named by ID gets Phone, which the code sent to Phone proves. */
    private static Object updatePhone(Map<String, String> params) {
        Store.User user = Store.users.get(params.get("ID"));
        if (user == null) {
            throw new Methods.Refusal("用户不存在");
        }
        String phone = params.get("Phone");
        Methods.checkCode(phone, params.get("Code"));
        if (Store.userByPhone(phone) != null) {
            throw new Methods.Refusal("该手机号已注册");
        }
        user.phone = phone;
        return null;
    }

    private static Object huiYuan(Map<String, String> params) {
        Store.User user = Methods.user(params);
        String end = endDate(user);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ID", user.id);
        data.put("Phone", user.phone);
        data.put("Name", user.name);
        data.put("Type", user.type);
        data.put("Img_Url", user.imgUrl);
        data.put("Tq", "会员可查看全部招工求工信息");
        data.put("TqImg", PICTURES + "tequan.png");
        data.put("IsHuiYuan", String.valueOf(!end.isEmpty()));
        data.put("HuiYuanImg", PICTURES + "vip.png");
        data.put("EndDate", end);
        data.put("HuiYuan", Store.packages);
        return data;
    }

    /** An unpaid order of the package ID; its pay data for payType 支付宝 (a string) or 微信. */
    private static Object xiaDan(Map<String, String> params) {
        Store.User user = Methods.user(params);
        JsonObject pack = pack(params.get("ID"));
        String id = String.valueOf(Store.nextId());
        JsonObject order = new JsonObject();
        order.addProperty("ID", id);
        order.addProperty("UserID", user.id);
        order.addProperty("HuiYuanID", pack.get("ID").getAsString());
        order.addProperty("Name", pack.get("Name").getAsString());
        order.addProperty("Amount", pack.get("Amount").getAsString());
        order.addProperty("Add_Time", Methods.now());
        order.addProperty("Paid", false);
        Store.orders.add(order);
        if ("微信".equals(params.get("payType"))) {
            Map<String, Object> pay = new LinkedHashMap<>();
            pay.put("partnerid", "stand-in");
            pay.put("prepayid", id);
            pay.put("package1", "Sign=WXPay");
            pay.put("noncestr", id);
            pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.put("sign", "");
            return pay;
        }
        return "out_trade_no=" + id + "&subject=" + pack.get("Name").getAsString()
                + "&total_amount=" + pack.get("Amount").getAsString();
    }

    /**
     * The app sends the chosen package's ID as OrderID: the newest unpaid order of that package is
     * paid, and its user's membership lasts the package's Days longer.
     */
    private static Object successOrder(Map<String, String> params) {
        JsonObject order = null;
        for (JsonObject unpaid : Store.orders) {
            if (!unpaid.get("Paid").getAsBoolean() && unpaid.get("HuiYuanID").getAsString().equals(params.get("OrderID"))) {
                order = unpaid;
            }
        }
        if (order == null) {
            throw new Methods.Refusal("订单不存在");
        }
        order.addProperty("Paid", true);
        Store.User user = Store.users.get(order.get("UserID").getAsString());
        String end = endDate(user);
        LocalDate from = end.isEmpty() ? LocalDate.now() : LocalDate.parse(end);
        Store.memberUntil.put(user.id, from.plusDays(pack(order.get("HuiYuanID").getAsString()).get("Days").getAsInt()).toString());
        return null;
    }

    /** A page (Page from 1) of the user's paid orders, newest first. */
    private static Object paidOrders(Map<String, String> params) {
        List<JsonObject> paid = new ArrayList<>();
        for (JsonObject order : Methods.ofUser(Store.orders, Methods.user(params))) {
            if (order.get("Paid").getAsBoolean()) {
                paid.add(0, order);
            }
        }
        return Methods.pageRows(paid, params, PAGE_SIZE);
    }

    private static JsonObject pack(String id) {
        for (JsonElement pack : Store.packages) {
            if (pack.getAsJsonObject().get("ID").getAsString().equals(id)) {
                return pack.getAsJsonObject();
            }
        }
        throw new Methods.Refusal("会员类型不存在");
    }
}
