// Stands in for the app's backend server: the methods of the home tab's posts (see Methods).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's methods of the home tab's posts: 招工 (Attract) and 求工 (Seek) posts
 * are kept alike, one list each; the news and the form's choices are seed data.
 */
final class HomeMethods {
    private HomeMethods() {
    }

    static void register(Map<String, Methods.Method> all) {
        for (String table : new String[] {"Attract", "Seek"}) {
            List<JsonObject> posts = table.equals("Attract") ? Store.attracts : Store.seeks;
            all.put("Add" + table + "Work", params -> add(posts, params));
            all.put(table + "Xq", params -> detail(posts, params));
            all.put("Publish" + table, params -> mine(posts, params));
            all.put("Tz" + table + "Work", params -> setStatus(own(posts, params), "1"));
            all.put("KS" + table + "Work", params -> setStatus(own(posts, params), "0"));
            all.put("Sc" + table + "Work", params -> {
                posts.remove(own(posts, params));
                return null;
            });
        }
        all.put("Treatment", params -> Store.treatments);
        all.put("fenbaoList", HomeMethods::fenbaoList);
        all.put("TradeNewsList", params -> Methods.page(rows(Store.news), params));
        all.put("TradeNewsXq", params -> Methods.byId(rows(Store.news), params.get("ID")));
    }

    /**
     * A running post of the user ID, with the publisher's role as its Type and the uploaded
     * pictures file0…file8 (their URLs) as UrlImg; the trade is named from Profession or, when
     * none is picked (0), from the deepest 分包 picked (fenbao1…3), else it is the company (genre).
     */
    private static Object add(List<JsonObject> posts, Map<String, String> params) {
        Store.User user = publisher(params);
        JsonObject post = new JsonObject();
        post.addProperty("ID", String.valueOf(Store.nextId()));
        post.addProperty("UserID", user.id);
        post.addProperty("Type", user.type);
        post.addProperty("Status", "0");
        post.addProperty("ReadNumber", "0");
        post.addProperty("Add_Time", Methods.now());
        for (String field : new String[] {"Title", "WorkAreaS", "WorkAreaCity", "Pay", "ClearingForm",
                "WorkExperience", "Treatment", "Phone", "Name", "Synopsis", "genre"}) {
            post.addProperty(field, params.getOrDefault(field, ""));
        }
        String trade = name(Store.professions, "ID", params.get("Profession"), "Name");
        for (int level = 3; trade.isEmpty() && level >= 1; level--) {
            trade = name(Store.fenbao, "id", params.getOrDefault("fenbao" + level, "0"), "text");
        }
        post.addProperty("ProfessionName", trade.isEmpty() ? params.getOrDefault("genre", "") : trade);
        post.add("UrlImg", Methods.files(params));
        posts.add(post);
        return null;
    }

    /** The value of the field `wanted` of the row whose `key` is `id`, or "". */
    private static String name(JsonArray rows, String key, String id, String wanted) {
        for (JsonElement row : rows) {
            if (row.getAsJsonObject().get(key).getAsString().equals(id)) {
                return row.getAsJsonObject().get(wanted).getAsString();
            }
        }
        return "";
    }

    /** The post ID with its publisher's name, avatar and verification; each look counts a read. */
    private static Object detail(List<JsonObject> posts, Map<String, String> params) {
        JsonObject post = Methods.byId(posts, params.get("ID"));
        if (post == null) {
            throw new Methods.Refusal("信息不存在");
        }
        post.addProperty("ReadNumber", String.valueOf(post.get("ReadNumber").getAsInt() + 1));
        Store.User publisher = Store.users.get(post.get("UserID").getAsString());
        JsonObject detail = post.deepCopy();
        detail.addProperty("UserName", publisher.name);
        detail.addProperty("Img_Url", publisher.imgUrl);
        detail.addProperty("RenZheng", PointsMethods.renZheng(publisher));
        return detail;
    }

    /** A page of the posts of the user ID, running or stopped, newest first. */
    private static Object mine(List<JsonObject> posts, Map<String, String> params) {
        return Methods.page(Methods.newestOfUser(posts, publisher(params)), params);
    }

    /** The user named by the ID parameter. */
    private static Store.User publisher(Map<String, String> params) {
        return Methods.user(Collections.singletonMap("UserID", params.get("ID")));
    }

    private static Object setStatus(JsonObject post, String status) {
        post.addProperty("Status", status);
        return null;
    }

    /** The post ID of the user UserID. */
    private static JsonObject own(List<JsonObject> posts, Map<String, String> params) {
        JsonObject post = Methods.byId(Methods.ofUser(posts, Methods.user(params)), params.get("ID"));
        if (post == null) {
            throw new Methods.Refusal("信息不存在");
        }
        return post;
    }

    /** The 分包 categories of the tree Type ("2", "3") under the category ID ("": the top ones). */
    private static Object fenbaoList(Map<String, String> params) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject category : rows(Store.fenbao)) {
            if (category.get("type").getAsString().equals(params.get("Type"))
                    && category.get("parent").getAsString().equals(params.get("ID"))) {
                found.add(category);
            }
        }
        return found;
    }

    private static List<JsonObject> rows(JsonArray array) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : array) {
            rows.add(row.getAsJsonObject());
        }
        return rows;
    }
}
