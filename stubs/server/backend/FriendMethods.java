// Stands in for the app's backend server: the methods of friends and groups (see Methods).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The backend stand-in's methods of friends and groups. */
final class FriendMethods {
    private FriendMethods() {
    }

    static void register(Map<String, Methods.Method> all) {
        all.put("HaoYouList", params -> contacts(friendIds(Methods.user(params).id)));
        all.put("DeleteHaoYou", params -> {
            String me = Methods.user(params).id;
            Store.friends.removeIf(row -> pair(row, me, params.get("ID")) || pair(row, params.get("ID"), me));
            return null;
        });
        all.put("IsHaoYou1", FriendMethods::isHaoYou1);
        all.put("TYHaoYou", FriendMethods::tyHaoYou);
        all.put("AddQunZu", FriendMethods::addQunZu);
        all.put("QunZuXq", FriendMethods::qunZuXq);
        all.put("UpdateQunMing", params -> {
            group(params.get("ID")).addProperty("Name", params.get("Name"));
            return null;
        });
        all.put("keyaoqinghaoyou", params -> {
            List<String> ids = friendIds(Methods.user(params).id);
            ids.removeAll(members(group(params.get("QunID"))));
            return contacts(ids);
        });
        // All but the owner: those the owner may remove.
        all.put("qunchengyuan", params -> {
            List<String> ids = members(group(params.get("QunID")));
            return contacts(ids.subList(1, ids.size()));
        });
        all.put("YaoQingQunZhu", params -> {
            JsonArray members = group(params.get("QunID")).getAsJsonArray("Members");
            for (JsonElement id : JsonParser.parseString(params.get("YaoQingID")).getAsJsonArray()) {
                if (!members.contains(id)) {
                    members.add(id);
                }
            }
            return null;
        });
        all.put("YiChuQunZhu", params -> {
            JsonObject group = group(params.get("QunID"));
            if (!group.get("UserID").getAsString().equals(params.get("UserID"))) {
                throw new Methods.Refusal("只有群主可以移除成员");
            }
            for (JsonElement id : JsonParser.parseString(params.get("YiChuID")).getAsJsonArray()) {
                group.getAsJsonArray("Members").remove(id);
            }
            return null;
        });
        all.put("AddJuBao", params -> {
            JsonObject report = new JsonObject();
            report.addProperty("UserID", params.get("uid"));
            report.addProperty("NeiRong", params.get("NeiRong"));
            report.add("Img", Methods.files(params));
            Store.reports.add(report);
            return null;
        });
    }

    /** Each phone-book entry ({Name, Phone, Zm}) with its user, if any: Ishaoyou "2" friend, "1" user, "3" none. */
    private static Object isHaoYou1(Map<String, String> params) {
        List<String> friends = friendIds(Methods.user(params).id);
        List<Map<String, String>> rows = new ArrayList<>();
        for (JsonElement element : JsonParser.parseString(params.get("haoyou")).getAsJsonArray()) {
            JsonObject entry = element.getAsJsonObject();
            String digits = entry.get("Phone").getAsString().replaceAll("\\D", "");
            Store.User user = Store.userByPhone(digits.substring(Math.max(0, digits.length() - 11)));
            Map<String, String> row = new LinkedHashMap<>();
            row.put("UserID", user == null ? "" : user.id);
            row.put("Name", entry.get("Name").getAsString());
            row.put("Phone", entry.get("Phone").getAsString());
            row.put("Zm", entry.get("Zm").getAsString());
            row.put("Ishaoyou", user == null ? "3" : friends.contains(user.id) ? "2" : "1");
            rows.add(row);
        }
        rows.sort(Comparator.comparing(row -> letterKey(row.get("Zm"))));
        return rows;
    }

    /** Answers the request BTJUserID sent to TJUserID: Type "1" makes them friends, "2" refuses. */
    private static Object tyHaoYou(Map<String, String> params) {
        String me = params.get("TJUserID");
        String requester = params.get("BTJUserID");
        if (!Store.friendRequests.removeIf(request -> request.get("TJUserID").getAsString().equals(requester)
                && request.get("BTJUserID").getAsString().equals(me))) {
            throw new Methods.Refusal("好友申请不存在");
        }
        if (params.get("Type").equals("1") && !friendIds(me).contains(requester)) {
            for (String[] ids : new String[][] {{me, requester}, {requester, me}}) {
                JsonObject row = new JsonObject();
                row.addProperty("UserID", ids[0]);
                row.addProperty("FriendID", ids[1]);
                Store.friends.add(row);
            }
        }
        return null;
    }

    /** A group of UserID (the owner) and the friends in QUserID, named by its members. */
    private static Object addQunZu(Map<String, String> params) {
        Store.User owner = Methods.user(params);
        JsonArray members = new JsonArray();
        members.add(owner.id);
        members.addAll(JsonParser.parseString(params.get("QUserID")).getAsJsonArray());
        if (members.size() < 2) {
            throw new Methods.Refusal("请选择群成员");
        }
        List<String> names = new ArrayList<>();
        for (JsonElement id : members) {
            names.add(Store.users.get(id.getAsString()).name);
        }
        JsonObject group = new JsonObject();
        group.addProperty("ID", String.valueOf(Store.groups.size() + 1));
        group.addProperty("Name", String.join("、", names));
        group.addProperty("UserID", owner.id);
        group.addProperty("QunZuType", params.get("QunZuType"));
        group.add("Members", members);
        Store.groups.add(group);
        return null;
    }

    /** The group QunZhuID: its name, whether UserID owns it, its members. */
    private static Object qunZuXq(Map<String, String> params) {
        JsonObject group = group(params.get("QunZhuID"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Name", group.get("Name").getAsString());
        data.put("isqz", group.get("UserID").getAsString().equals(params.get("UserID")));
        data.put("Qcy", rows(members(group)));
        return data;
    }

    private static JsonObject group(String id) {
        JsonObject group = Methods.byId(Store.groups, id);
        if (group == null) {
            throw new Methods.Refusal("群组不存在");
        }
        return group;
    }

    private static List<String> members(JsonObject group) {
        List<String> ids = new ArrayList<>();
        group.getAsJsonArray("Members").forEach(id -> ids.add(id.getAsString()));
        return ids;
    }

    private static List<String> friendIds(String userId) {
        List<String> ids = new ArrayList<>();
        for (JsonObject row : Store.friends) {
            if (row.get("UserID").getAsString().equals(userId)) {
                ids.add(row.get("FriendID").getAsString());
            }
        }
        return ids;
    }

    private static boolean pair(JsonObject row, String userId, String friendId) {
        return row.get("UserID").getAsString().equals(userId) && row.get("FriendID").getAsString().equals(friendId);
    }

    /** The users as Contact rows, in the order of the letters and names. */
    private static List<Map<String, String>> contacts(List<String> ids) {
        List<Map<String, String>> rows = rows(ids);
        rows.sort(Comparator.comparing((Map<String, String> row) -> letterKey(row.get("Zm")))
                .thenComparing(row -> pinyin(row.get("Name"))));
        return rows;
    }

    /** The users as Contact rows {ID, Name, Img_Url, Zm}, in the order given. */
    private static List<Map<String, String>> rows(List<String> ids) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (String id : ids) {
            Store.User user = Store.users.get(id);
            String pinyin = pinyin(user.name);
            Map<String, String> row = new LinkedHashMap<>();
            row.put("ID", user.id);
            row.put("Name", user.name);
            row.put("Img_Url", user.imgUrl);
            row.put("Zm", pinyin.matches("[A-Z].*") ? pinyin.substring(0, 1) : "#");
            rows.add(row);
        }
        return rows;
    }

    /** The name in upper case, each Chinese character as its pinyin. */
    private static String pinyin(String name) {
        StringBuilder result = new StringBuilder();
        for (char c : name.toCharArray()) {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c);
            result.append(readings == null ? String.valueOf(c) : readings[0].replaceAll("\\d", ""));
        }
        return result.toString().toUpperCase();
    }

    /** Sorts the letters A–Z first, anything else ("#", "") after them. */
    private static String letterKey(String letter) {
        return letter.matches("[A-Z]") ? letter : "[" + letter;
    }
}
