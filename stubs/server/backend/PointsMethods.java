// Stands in for the app's backend server: the methods of the points shop and verification (see Methods).
package backend;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The backend stand-in's methods of the points shop and verification. */
final class PointsMethods {
    /** Rows a page of a paged list. */
    private static final int PAGE_SIZE = 6;
    /** Verification statuses: none sent, passed, refused, waiting for the operator's review. */
    private static final String NONE = "0";
    private static final String PASSED = "1";
    private static final String REFUSED = "2";
    private static final String PENDING = "3";

    private PointsMethods() {
    }

    static void register(Map<String, Methods.Method> all) {
        all.put("ExchangeList", params -> Methods.pageRows(Store.goods, params, PAGE_SIZE));
        all.put("ExchangeXq", params -> found(Methods.byId(Store.goods, params.get("ID"))));
        all.put("Integral", params -> Collections.singletonMap("Integral", String.valueOf(Methods.user(params).points)));
        all.put("Exchange", PointsMethods::exchange);
        all.put("DuiHuanList", params -> Methods.newestOfUser(Store.exchanges, Methods.user(params)));
        all.put("JiFenList", params -> Methods.pageRows(
                Methods.newestOfUser(Store.points, Methods.user(params)), params, PAGE_SIZE));
        all.put("AddressList", params -> Methods.pageRows(
                Methods.ofUser(Store.addresses, Methods.user(params)), params, PAGE_SIZE));
        all.put("Address", PointsMethods::address);
        all.put("DeleteAddress", params -> {
            Store.addresses.remove(mine(Store.addresses, params, params.get("ID")));
            return null;
        });
        all.put("identificationXq", PointsMethods::identificationXq);
        all.put("identification", PointsMethods::identification);
        all.put("identification1", PointsMethods::identification);
    }

    /** Takes the goods' points from the user's balance and records the exchange to the address. */
    private static Object exchange(Map<String, String> params) {
        Store.User user = Methods.user(params);
        JsonObject goods = found(Methods.byId(Store.goods, params.get("ID")));
        JsonObject exchange = mine(Store.addresses, params, params.get("AddressID")).deepCopy();
        int integral = goods.get("Integral").getAsInt();
        if (user.points < integral) {
            throw new Methods.Refusal("积分不足");
        }
        Methods.addPoints(user, "兑换" + goods.get("Title").getAsString(), -integral);
        exchange.remove("ID");
        exchange.add("Title", goods.get("Title"));
        exchange.add("ImgUrl", goods.get("ImgUrl"));
        Store.exchanges.add(exchange);
        return null;
    }

    /** With an ID: changes that address of the user; without: adds one. */
    private static Object address(Map<String, String> params) {
        JsonObject address;
        if (params.containsKey("ID")) {
            address = mine(Store.addresses, params, params.get("ID"));
        } else {
            address = new JsonObject();
            address.addProperty("ID", String.valueOf(Store.nextId()));
            address.addProperty("UserID", Methods.user(params).id);
            Store.addresses.add(address);
        }
        for (String field : new String[] {"Name", "Phone", "Area", "Address"}) {
            address.addProperty(field, params.get(field));
        }
        return null;
    }

    /** The user's type and the status of the verification they sent. */
    private static Object identificationXq(Map<String, String> params) {
        Store.User user = Methods.user(params);
        Map<String, String> sent = Store.verifications.get(user.id);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Type", user.type);
        data.put("Status", sent == null ? NONE : sent.get("Status"));
        return data;
    }

    /** Keeps the verification the user ID sent, waiting for review. */
    private static Object identification(Map<String, String> params) {
        if (!Store.users.containsKey(params.get("ID"))) {
            throw new Methods.Refusal("用户不存在");
        }
        Map<String, String> sent = new HashMap<>(params);
        sent.remove("method");
        sent.put("Status", PENDING);
        Store.verifications.put(params.get("ID"), sent);
        return null;
    }

    /** grzx's RenZheng: "1" once the user's verification passed, else "". */
    static String renZheng(Store.User user) {
        Map<String, String> sent = Store.verifications.get(user.id);
        return sent != null && sent.get("Status").equals(PASSED) ? "1" : "";
    }

    /** The operator's review: passes or refuses the user's verification; returns it as it was sent, or null. */
    static Map<String, String> review(String userId, boolean passed) {
        Map<String, String> sent = Store.verifications.get(userId);
        if (sent == null) {
            return null;
        }
        Map<String, String> reviewed = new HashMap<>(sent);
        sent.put("Status", passed ? PASSED : REFUSED);
        return reviewed;
    }

    /** The record with this ID of the user the parameters name. */
    private static JsonObject mine(List<JsonObject> records, Map<String, String> params, String id) {
        return found(Methods.byId(Methods.ofUser(records, Methods.user(params)), id));
    }

    private static JsonObject found(JsonObject record) {
        if (record == null) {
            throw new Methods.Refusal("记录不存在");
        }
        return record;
    }
}
