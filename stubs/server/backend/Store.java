// Stands in for the app's backend server: its in-memory store and seed data.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The data of the backend stand-in (stands in for the app's server database): kept in memory,
 * seeded from the files in stubs/server/data. Callers hold the class lock.
 */
final class Store {
    /** A registered account. */
    static final class User {
        final String id;
        /** Changed by updatePhone. */
        String phone;
        /** The role, "1".."6". */
        final String type;
        /** Null for an account made by linking a WeChat sign-in to a phone. */
        String pass;
        String name;
        String imgUrl = "";
        String sex = "";
        /** The WeChat openid the account is bound to ("" or null: none). */
        String openid;
        /** The day (yyyy-MM-dd) of the last sign-in (Qd), "" if none. */
        String signedInOn = "";
        /** The points balance. */
        int points;

        User(String id, String phone, String type) {
            this.id = id;
            this.phone = phone;
            this.type = type;
        }
    }

    /** Users by ID. */
    static final Map<String, User> users = new LinkedHashMap<>();
    /** The last code sent to each phone. */
    static final Map<String, String> smsCodes = new HashMap<>();
    /** The methods that were called over plain http. */
    static final Set<String> sentInClear = new HashSet<>();
    /**
     * Posts seeking workers (招工) and seeking work (求工), oldest first: ZhaoGongDetail fields
     * (but the publisher's) plus "Type" (the publisher's role when posting) and the form's "genre".
     */
    static final List<JsonObject> attracts = new ArrayList<>();
    static final List<JsonObject> seeks = new ArrayList<>();
    /**
     * Projects (ItemList rows), team workers (JieZhiRen rows plus "UserID") and 借支/结算 entries
     * (JiZhangLiuShuiList rows plus "UserID"), oldest first.
     */
    static final List<JsonObject> projects = new ArrayList<>();
    static final List<JsonObject> members = new ArrayList<>();
    static final List<JsonObject> ledger = new ArrayList<>();
    /** Work records (JiGongTongJiList xq rows plus "UserID"), oldest first. */
    static final List<JsonObject> workRecords = new ArrayList<>();
    /** The home banner, [{"UrlImg":…}]. */
    static JsonArray banner;
    /** The trades, [{"ID":n,"Name":…}]. */
    static JsonArray professions;
    /** Points earned and spent (JiFenMingXi rows plus "UserID"), oldest first. */
    static final List<JsonObject> points = new ArrayList<>();
    /** Friend requests not yet answered: {"TJUserID": the requester, "BTJUserID": the one asked}. */
    static final List<JsonObject> friendRequests = new ArrayList<>();

    // Home (HomeMethods)
    /**
     * The post form's choices (FaBuChoose data), the 分包 categories ({id, text, type: the tree,
     * parent: an id or ""}) and the news (MsgDetail data).
     */
    static JsonObject treatments;
    static JsonArray fenbao;
    static JsonArray news;

    // Work record (WorkRecordMethods)
    /** Wage standards (Type "1") and attendance templates ("2"): StandardBz data plus "ID" (the user), "UserID" (the worker), "Type". */
    static final List<JsonObject> standards = new ArrayList<>();

    // Workmates' feed (FeedMethods)
    /**
     * Posts (GongYouQuan rows without the viewer's fields: ID, UserID, neirong, Add_Time, Type,
     * UrlImg, UrlVideo), likes and comments ({ID, UserID, GYQID: the post, Add_Time}, comments with
     * neirong) and follows ({UserID: the follower, BgzUserID: the followed, Add_Time}), oldest first.
     */
    static final List<JsonObject> posts = new ArrayList<>();
    static final List<JsonObject> likes = new ArrayList<>();
    static final List<JsonObject> comments = new ArrayList<>();
    static final List<JsonObject> follows = new ArrayList<>();

    // Friends and groups (FriendMethods)
    /** Friendships, one row each way: {"UserID", "FriendID"}. */
    static final List<JsonObject> friends = new ArrayList<>();
    /** Groups: {"ID", "Name", "UserID" (the owner), "QunZuType", "Members": [user IDs, the owner first]}. */
    static final List<JsonObject> groups = new ArrayList<>();
    /** Reports: {"UserID", "NeiRong", "Img": [picture URLs]}. */
    static final List<JsonObject> reports = new ArrayList<>();

    // My tab (MyMethods)
    /** The membership packages (HuiYuanBean rows plus "Days", the length). */
    static JsonArray packages;
    /** Membership orders (GouMaiJiLu rows plus "ID", "UserID", "HuiYuanID", "Paid"), oldest first. */
    static final List<JsonObject> orders = new ArrayList<>();
    /** The last day (yyyy-MM-dd) of each member's membership, by user ID. */
    static final Map<String, String> memberUntil = new HashMap<>();
    /** Feedback ({"UserID", "neirong"}), oldest first. */
    static final List<JsonObject> feedback = new ArrayList<>();

    // Points shop and verification (PointsMethods)
    /** The goods of the points shop (JiFenShangPin rows). */
    static final List<JsonObject> goods = new ArrayList<>();
    /** Delivery addresses (AddressList rows plus "UserID") and exchanges (DuiHuan rows plus "UserID"), oldest first. */
    static final List<JsonObject> addresses = new ArrayList<>();
    static final List<JsonObject> exchanges = new ArrayList<>();
    /** The last verification each user sent, by user ID: its parameters (photos: URLs) and "Status". */
    static final Map<String, Map<String, String>> verifications = new HashMap<>();

    private static int lastUserId;
    private static int lastRecordId;

    static {
        reset();
    }

    /** Brings the store back to its seeds. */
    static synchronized void reset() {
        users.clear();
        smsCodes.clear();
        sentInClear.clear();
        attracts.clear();
        seeks.clear();
        lastUserId = 0;
        projects.clear();
        members.clear();
        ledger.clear();
        workRecords.clear();
        lastRecordId = 0;
        banner = seed("banner.json").getAsJsonArray();
        professions = seed("professions.json").getAsJsonArray();
        points.clear();
        friendRequests.clear();
        // Home
        treatments = seed("treatments.json").getAsJsonObject();
        fenbao = seed("fenbao.json").getAsJsonArray();
        news = seed("news.json").getAsJsonArray();

        // Work record
        standards.clear();

        // Workmates' feed
        posts.clear();
        likes.clear();
        comments.clear();
        follows.clear();

        // Friends and groups
        friends.clear();
        groups.clear();
        reports.clear();

        // My tab
        packages = seed("huiyuan.json").getAsJsonArray();
        orders.clear();
        memberUntil.clear();
        feedback.clear();

        // Points shop and verification
        goods.clear();
        for (JsonElement row : seed("goods.json").getAsJsonArray()) {
            goods.add(row.getAsJsonObject());
        }
        addresses.clear();
        exchanges.clear();
        verifications.clear();

    }

    /** Adds the posts of a seed file, each with a new ID (a seeded author has its own Name, Img_Url). */
    static void seedPosts(String name) {
        for (JsonElement post : seed(name).getAsJsonArray()) {
            post.getAsJsonObject().addProperty("ID", String.valueOf(nextId()));
            posts.add(post.getAsJsonObject());
        }
    }

    static User addUser(String phone, String type) {
        User user = new User(String.valueOf(++lastUserId), phone, type);
        users.put(user.id, user);
        return user;
    }

    /** A new ID for a project or a worker. */
    static int nextId() {
        return ++lastRecordId;
    }

    static User userByPhone(String phone) {
        for (User user : users.values()) {
            if (user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    static User userByOpenid(String openid) {
        for (User user : users.values()) {
            if (openid.equals(user.openid)) {
                return user;
            }
        }
        return null;
    }

    private static JsonElement seed(String name) {
        try {
            return JsonParser.parseString(new String(
                    Files.readAllBytes(Paths.get("stubs/server/data", name)), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
