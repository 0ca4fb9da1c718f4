// Stands in for the app's backend server: the methods of the workmates' feed (see Methods).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * The backend stand-in's methods of the workmates' feed: posts, their likes and comments, and
 * follows. Lists come newest first, 10 a page: the feed (SelectGyq) pages by the last post's
 * Add_Time and ID, the others by Page.
 */
final class FeedMethods {
    private static final int PAGE_SIZE = 10;
    /** Newest first; posts of the same second by ID. */
    private static final Comparator<JsonObject> NEWEST_FIRST = Comparator
            .comparing((JsonObject post) -> post.get("Add_Time").getAsString())
            .thenComparingInt(post -> post.get("ID").getAsInt()).reversed();

    private FeedMethods() {
    }

    static void register(Map<String, Methods.Method> all) {
        all.put("SelectGyq", FeedMethods::selectGyq);
        all.put("GyqXq", params -> Collections.singletonList(post(post(params.get("ID")), Methods.user(params).id)));
        all.put("AddGyq", FeedMethods::addGyq);
        all.put("DianZan", params -> {
            String me = Methods.user(params).id;
            if (Store.likes.stream().anyMatch(mine(me, params.get("ID")))) {
                throw new Methods.Refusal("已点赞");
            }
            Store.likes.add(record(me, post(params.get("ID")), null));
            return null;
        });
        all.put("DianZanQx", params -> {
            Store.likes.removeIf(mine(Methods.user(params).id, params.get("ID")));
            return null;
        });
        all.put("PingLun", params -> {
            JsonObject post = post(params.get("ID"));
            Store.comments.add(record(Methods.user(params).id, post, params.get("neirong")));
            return comments(post);
        });
        all.put("DeletePingLun", params -> {
            JsonObject comment = Methods.byId(Store.comments, params.get("ID"));
            if (comment == null || !comment.get("UserID").getAsString().equals(Methods.user(params).id)) {
                throw new Methods.Refusal("只能删除自己的评论");
            }
            Store.comments.remove(comment);
            return null;
        });
        all.put("PingLunList", params -> page(newest(Store.comments, of(params.get("ID"))), params, FeedMethods::byUser));
        all.put("GrGyq", params -> page(newest(Store.posts, by("UserID", params.get("FbrID"))), params, post -> {
            JsonObject row = fields(post, "ID", "neirong", "Add_Time");
            JsonArray pictures = post.getAsJsonArray("UrlImg");
            row.addProperty("UrlImg1", pictures.size() == 0 ? "" : pictures.get(0).getAsString());
            return row;
        }));
        all.put("PingLunWD", params -> onMyPosts(Store.comments, params, "Pl"));
        all.put("DianZanWD", params -> onMyPosts(Store.likes, params, "Dz"));
        all.put("GuanZhu", params -> {
            String me = Methods.user(params).id;
            String followed = params.get("BgzUserID");
            if (!Store.users.containsKey(followed)) {
                throw new Methods.Refusal("用户不存在");
            }
            if (Store.follows.stream().anyMatch(follows(me, followed))) {
                throw new Methods.Refusal("已关注");
            }
            JsonObject follow = new JsonObject();
            follow.addProperty("UserID", me);
            follow.addProperty("BgzUserID", followed);
            follow.addProperty("Add_Time", Methods.now());
            Store.follows.add(follow);
            return null;
        });
        all.put("QxGuanZhu", params -> {
            Store.follows.removeIf(follows(Methods.user(params).id, params.get("BgzUserID")));
            return null;
        });
        // These two name the user UserId.
        all.put("FenSiList", params -> page(newest(Store.follows, by("BgzUserID", params.get("UserId"))), params,
                follow -> person(follow.get("UserID").getAsString(), "Gz", follow)));
        all.put("GuanZhuList", params -> page(newest(Store.follows, by("UserID", params.get("UserId"))), params,
                follow -> person(follow.get("BgzUserID").getAsString(), "Bgz", null)));
    }

    /** Every user's posts older than the post Add_Time and ID name ("": from the newest). */
    private static Object selectGyq(Map<String, String> params) {
        String me = Methods.user(params).id;
        List<JsonObject> posts = newest(Store.posts, post -> true);
        // the posts newer than (or the same as) the one named come first
        int from = 0;
        if (!params.get("ID").isEmpty()) {
            JsonObject last = new JsonObject();
            last.addProperty("Add_Time", params.get("Add_Time"));
            last.addProperty("ID", params.get("ID"));
            while (from < posts.size() && NEWEST_FIRST.compare(posts.get(from), last) <= 0) {
                from++;
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject post : posts.subList(from, Math.min(from + PAGE_SIZE, posts.size()))) {
            rows.add(post(post, me));
        }
        return rows;
    }

    /** A post of text (Type "1") and the pictures file0…file8. */
    private static Object addGyq(Map<String, String> params) {
        JsonObject post = new JsonObject();
        post.addProperty("ID", String.valueOf(Store.nextId()));
        post.addProperty("UserID", Methods.user(params).id);
        post.addProperty("neirong", params.get("neirong"));
        post.addProperty("Add_Time", Methods.now());
        post.addProperty("Type", params.get("Type"));
        post.add("UrlImg", Methods.files(params));
        post.addProperty("UrlVideo", "");
        Store.posts.add(post);
        return null;
    }

    /** The post as the feed shows it to the user me (GongYouQuan row). */
    private static JsonObject post(JsonObject post, String me) {
        JsonObject row = post.deepCopy();
        author(row, post.get("UserID").getAsString(), "");
        long likes = Store.likes.stream().filter(of(post.get("ID").getAsString())).count();
        row.addProperty("DianZan", Store.likes.stream().anyMatch(mine(me, post.get("ID").getAsString())) ? "1" : "0");
        row.addProperty("dianzan", String.valueOf(likes));
        row.add("PingLun", comments(post));
        return row;
    }

    /** The post's comments, oldest first (PingLunFanKui rows). */
    private static JsonArray comments(JsonObject post) {
        JsonArray rows = new JsonArray();
        for (JsonObject comment : Store.comments) {
            if (of(post.get("ID").getAsString()).test(comment)) {
                rows.add(byUser(comment));
            }
        }
        return rows;
    }

    /**
     * The comments or likes by others on the user's posts, newest first: the one who made it as
     * prefix+Name and prefix+Img_Url (and the comment as Plneirong), the post as GYQID, FBUserID,
     * its author's Name and Img_Url, neirong and UrlImg (its first picture).
     */
    private static Object onMyPosts(List<JsonObject> records, Map<String, String> params, String prefix) {
        String me = Methods.user(params).id;
        return page(newest(records, record -> !record.get("UserID").getAsString().equals(me)
                && post(record.get("GYQID").getAsString()).get("UserID").getAsString().equals(me)), params, record -> {
            JsonObject post = post(record.get("GYQID").getAsString());
            JsonObject row = fields(record, "ID", "UserID", "GYQID", "Add_Time");
            author(row, record.get("UserID").getAsString(), prefix);
            if (record.has("neirong")) {
                row.addProperty("Plneirong", record.get("neirong").getAsString());
            }
            row.addProperty("FBUserID", me);
            author(row, me, "");
            row.addProperty("neirong", post.get("neirong").getAsString());
            JsonArray pictures = post.getAsJsonArray("UrlImg");
            row.addProperty("UrlImg", pictures.size() == 0 ? "" : pictures.get(0).getAsString());
            return row;
        });
    }

    /** A like (neirong null) or comment of the user on the post. */
    private static JsonObject record(String userId, JsonObject post, String neirong) {
        JsonObject record = new JsonObject();
        record.addProperty("ID", String.valueOf(Store.nextId()));
        record.addProperty("UserID", userId);
        record.addProperty("GYQID", post.get("ID").getAsString());
        record.addProperty("Add_Time", Methods.now());
        if (neirong != null) {
            record.addProperty("neirong", neirong);
        }
        return record;
    }

    /** A comment with its author (PingLunFanKui and GyqDetailPl row). */
    private static JsonObject byUser(JsonObject comment) {
        JsonObject row = fields(comment, "ID", "neirong", "Add_Time");
        author(row, comment.get("UserID").getAsString(), "");
        return row;
    }

    /** A follower (prefix Gz, with the follow's Add_Time) or followed user (prefix Bgz). */
    private static JsonObject person(String userId, String prefix, JsonObject follow) {
        JsonObject row = follow == null ? new JsonObject() : fields(follow, "Add_Time");
        row.addProperty(prefix + "UserID", userId);
        author(row, userId, prefix);
        return row;
    }

    /** Sets prefix+Name and prefix+Img_Url to the user's (kept as they are for a seeded author). */
    private static void author(JsonObject row, String userId, String prefix) {
        Store.User user = Store.users.get(userId);
        if (user != null) {
            row.addProperty(prefix + "Name", user.name);
            row.addProperty(prefix + "Img_Url", user.imgUrl);
        }
    }

    private static JsonObject fields(JsonObject record, String... names) {
        JsonObject row = new JsonObject();
        for (String name : names) {
            row.add(name, record.get(name));
        }
        return row;
    }

    private static JsonObject post(String id) {
        JsonObject post = Methods.byId(Store.posts, id);
        if (post == null) {
            throw new Methods.Refusal("动态不存在");
        }
        return post;
    }

    private static List<JsonObject> newest(List<JsonObject> records, Predicate<JsonObject> keep) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : records) {
            if (keep.test(record)) {
                found.add(record);
            }
        }
        Collections.reverse(found);
        found.sort(Comparator.comparing(record -> record.get("Add_Time").getAsString(), Comparator.reverseOrder()));
        return found;
    }

    /** The rows of page Page (from 1). */
    private static List<JsonObject> page(List<JsonObject> records, Map<String, String> params,
            Function<JsonObject, JsonObject> row) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject record : Methods.pageRows(records, params, PAGE_SIZE)) {
            rows.add(row.apply(record));
        }
        return rows;
    }

    private static Predicate<JsonObject> by(String field, String value) {
        return record -> record.get(field).getAsString().equals(value);
    }

    private static Predicate<JsonObject> of(String postId) {
        return by("GYQID", postId);
    }

    private static Predicate<JsonObject> mine(String userId, String postId) {
        return like -> like.get("UserID").getAsString().equals(userId) && of(postId).test(like);
    }

    private static Predicate<JsonObject> follows(String userId, String followedId) {
        return follow -> follow.get("UserID").getAsString().equals(userId)
                && follow.get("BgzUserID").getAsString().equals(followedId);
    }
}
