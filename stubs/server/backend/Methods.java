// Stands in for the app's backend server: its methods (see the class comment).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * The methods of the backend stand-in (stands in for the app's server API), one handler each:
 * each takes the request's parameters and returns the reply's "data" (null: none).
 */
final class Methods {
    /** One backend method. */
    interface Method {
        Object call(Map<String, String> params);
    }

    /** Thrown by a method to answer iserror true with this message. */
    static final class Refusal extends RuntimeException {
        Refusal(String message) {
            super(message);
        }
    }

    /** A reply that is a file to download under this name, not JSON. */
    static final class FileReply {
        final String name;
        final byte[] content;

        FileReply(String name, byte[] content) {
            this.name = name;
            this.content = content;
        }
    }

    /** Role names by Type. */
    private static final String[] ROLES = {"", "个人", "班组", "分包团队", "建筑公司", "业主单位", "劳务机构"};
    /** The WeChat stand-in's authorization codes are this prefix and the openid. */
    private static final String WECHAT_CODE_PREFIX = "wx-code-";
    private static final Random RANDOM = new Random();
    /** The points a daily sign-in earns. */
    private static final int SIGN_IN_POINTS = 10;

    static final Map<String, Method> ALL = new HashMap<>();

    static {
        ALL.put("Sms", Methods::sms);
        ALL.put("Register", Methods::register);
        ALL.put("LoginPassApp", Methods::loginPassApp);
        ALL.put("FindPass", Methods::findPass);
        ALL.put("getAccessToken", Methods::getAccessToken);
        ALL.put("rytoken", Methods::rytoken);
        ALL.put("grzx", Methods::grzx);
        ALL.put("LunBo", params -> Store.banner);
        ALL.put("tongji", Methods::tongji);
        ALL.put("AttractListApp", params -> postList(Store.attracts, params));
        ALL.put("SeekListApp", params -> postList(Store.seeks, params));
        ALL.put("ifQd", Methods::ifQd);
        ALL.put("Qd", Methods::qd);
        ALL.put("AddItem", Methods::addItem);
        ALL.put("ItemList", Methods::itemList);
        ALL.put("AddBanZhang", Methods::addBanZhang);
        ALL.put("SelectBanZhang", params -> ofUser(Store.members, user(params)));
        ALL.put("AddJiZhang", Methods::addJiZhang);
        ALL.put("JiZhangLiuShui", params -> newestOfUser(Store.ledger, user(params)));
        ALL.put("BzPlAddWork", Methods::bzPlAddWork);
        ALL.put("BzJgLs", Methods::bzJgLs);
        ALL.put("Profession", params -> Store.professions);
        ALL.put("AddHaoYou", Methods::addHaoYou);
        HomeMethods.register(ALL);
        WorkRecordMethods.register(ALL);
        FeedMethods.register(ALL);
        FriendMethods.register(ALL);
        MyMethods.register(ALL);
        PointsMethods.register(ALL);
    }

    /** Sends (stands in for an SMS gateway: only keeps) a fresh code. */
    private static Object sms(Map<String, String> params) {
        Store.smsCodes.put(params.get("Phone"), String.format("%06d", RANDOM.nextInt(1000000)));
        return null;
    }

    /** Register screen: with Pass, Openid "". Link-phone screen: no Pass, the WeChat Openid. */
    private static Object register(Map<String, String> params) {
        String phone = params.get("Phone");
        checkCode(phone, params.get("Code"));
        if (Store.userByPhone(phone) != null) {
            throw new Refusal("该手机号已注册");
        }
        Store.User user = Store.addUser(phone, params.get("Type"));
        user.pass = params.get("Pass");
        user.name = "用户" + phone.substring(phone.length() - 4);
        user.openid = params.get("Openid");
        return account(user);
    }

    private static Object loginPassApp(Map<String, String> params) {
        Store.User user = Store.userByPhone(params.get("Phone"));
        if (user == null || !params.get("Pass").equals(user.pass)) {
            throw new Refusal("手机号或密码错误");
        }
        return account(user);
    }

    private static Object findPass(Map<String, String> params) {
        String phone = params.get("Phone");
        checkCode(phone, params.get("Code"));
        Store.User user = Store.userByPhone(phone);
        if (user == null) {
            throw new Refusal("该手机号未注册");
        }
        user.pass = params.get("Pass");
        return null;
    }

    /** The account bound to the code's openid, or an empty ID and the openid when none is bound. */
    private static Object getAccessToken(Map<String, String> params) {
        String code = params.get("Code");
        if (code == null || !code.startsWith(WECHAT_CODE_PREFIX)) {
            throw new Refusal("微信授权失败");
        }
        String openid = code.substring(WECHAT_CODE_PREFIX.length());
        Store.User user = Store.userByOpenid(openid);
        if (user != null) {
            return account(user);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ID", "");
        data.put("Openid", openid);
        return data;
    }

    /** The IM stand-in reads the user ID back from the token. */
    private static Object rytoken(Map<String, String> params) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", "rong-token-" + user(params).id);
        return data;
    }

    private static Object grzx(Map<String, String> params) {
        Store.User user = user(params);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ID", user.id);
        data.put("Name", user.name);
        data.put("Phone", user.phone);
        data.put("Img_Url", user.imgUrl);
        data.put("Sex", user.sex);
        data.put("TypeName", ROLES[Integer.parseInt(user.type)]);
        String endDate = MyMethods.endDate(user);
        data.put("IsHuiYuan", String.valueOf(!endDate.isEmpty()));
        data.put("HuiYuanImg", endDate.isEmpty() ? "" : MyMethods.PICTURES + "vip.png");
        data.put("EndDate", endDate);
        data.put("RenZheng", PointsMethods.renZheng(user));
        return data;
    }

    /** Counts of users: all, 班组 (Type 2), the others. */
    private static Object tongji(Map<String, String> params) {
        int teams = 0;
        for (Store.User user : Store.users.values()) {
            if (user.type.equals("2")) {
                teams++;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Zong", String.valueOf(Store.users.size()));
        data.put("Banzu", String.valueOf(teams));
        data.put("Qita", String.valueOf(Store.users.size() - teams));
        return data;
    }

    /**
     * A page (Page from 1, Pagesize) of the running posts (Status "0"), newest first; SouSuo keeps
     * those whose Title holds it, Type those whose publisher had that role (the post's "Type").
     */
    private static Object postList(List<JsonObject> posts, Map<String, String> params) {
        String keyword = params.get("SouSuo");
        String type = params.get("Type");
        List<JsonObject> found = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) {
            JsonObject post = posts.get(i);
            if ((keyword == null || post.get("Title").getAsString().contains(keyword))
                    && (type == null || post.get("Type").getAsString().equals(type))
                    && post.get("Status").getAsString().equals("0")) {
                found.add(post);
            }
        }
        return page(found, params);
    }

    /** The page (Page from 1, Pagesize) of the rows, each with its number RN; and their Total. */
    static Object page(List<JsonObject> found, Map<String, String> params) {
        int pageSize = Integer.parseInt(params.get("Pagesize"));
        int number = (Integer.parseInt(params.get("Page")) - 1) * pageSize;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : pageRows(found, params, pageSize)) {
            row = row.deepCopy();
            row.addProperty("RN", String.valueOf(++number));
            rows.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Total", String.valueOf(found.size()));
        data.put("Rows", rows);
        return data;
    }

    /** The rows of page Page (from 1) of this size. */
    static List<JsonObject> pageRows(List<JsonObject> rows, Map<String, String> params, int pageSize) {
        int from = Math.min((Integer.parseInt(params.get("Page")) - 1) * pageSize, rows.size());
        return new ArrayList<>(rows.subList(from, Math.min(from + pageSize, rows.size())));
    }

    /** 1 when the user has not signed in today, else 0. */
    private static Object ifQd(Map<String, String> params) {
        return user(params).signedInOn.equals(today()) ? 0 : 1;
    }

    private static Object qd(Map<String, String> params) {
        Store.User user = user(params);
        if (user.signedInOn.equals(today())) {
            throw new Refusal("今天已签到");
        }
        user.signedInOn = today();
        addPoints(user, "签到", SIGN_IN_POINTS);
        return null;
    }

    /** Adds (or, negative, takes) points and records them in the user's points history. */
    static void addPoints(Store.User user, String title, int integral) {
        user.points += integral;
        JsonObject row = new JsonObject();
        row.addProperty("UserID", user.id);
        row.addProperty("Title", title);
        row.addProperty("Add_Time", now());
        row.addProperty("Integral", String.valueOf(integral));
        Store.points.add(row);
    }

    /** A friend request from TJUserID to BTJUserID, kept until BTJUserID answers it (TYHaoYou). */
    private static Object addHaoYou(Map<String, String> params) {
        for (String id : new String[] {params.get("TJUserID"), params.get("BTJUserID")}) {
            if (!Store.users.containsKey(id)) {
                throw new Refusal("用户不存在");
            }
        }
        JsonObject request = new JsonObject();
        request.addProperty("TJUserID", params.get("TJUserID"));
        request.addProperty("BTJUserID", params.get("BTJUserID"));
        Store.friendRequests.add(request);
        return null;
    }

    /** A project of the user (ItemList row, numeric IDs). */
    private static Object addItem(Map<String, String> params) {
        Store.User user = user(params);
        JsonObject project = new JsonObject();
        project.addProperty("ID", Store.nextId());
        project.addProperty("UserID", Integer.parseInt(user.id));
        project.addProperty("UserName", user.name);
        project.addProperty("ItemName", params.get("ItemName"));
        project.addProperty("Type", Integer.parseInt(params.get("Type")));
        project.addProperty("Add_Time", today());
        Store.projects.add(project);
        return null;
    }

    /** The user's projects of the Type asked. */
    private static Object itemList(Map<String, String> params) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject project : ofUser(Store.projects, user(params))) {
            if (project.get("Type").getAsString().equals(params.get("Type"))) {
                rows.add(project);
            }
        }
        return rows;
    }

    /** A worker of the user's team (JieZhiRen row). */
    private static Object addBanZhang(Map<String, String> params) {
        JsonObject member = new JsonObject();
        member.addProperty("ID", String.valueOf(Store.nextId()));
        member.addProperty("UserID", user(params).id);
        member.addProperty("Name", params.get("Name"));
        member.addProperty("Phone", params.get("Phone"));
        Store.members.add(member);
        return null;
    }

    /**
     * A ledger entry (JiZhangLiuShuiList row) for the worker UsID, on the project ItemID or none:
     * Type "1" 借支 of Money, else 结算 of Money with CLSD unpaid; Add_Time is the TallyTime.
     */
    private static Object addJiZhang(Map<String, String> params) {
        Store.User user = user(params);
        JsonObject member = byId(Store.members, params.get("UsID"));
        if (member == null) {
            throw new Refusal("工人不存在");
        }
        JsonObject project = byId(Store.projects, params.get("ItemID"));
        JsonObject entry = new JsonObject();
        entry.addProperty("UserID", user.id);
        entry.addProperty("Name", member.get("Name").getAsString());
        entry.addProperty("Type", params.get("Type"));
        entry.addProperty("Money", params.get("Money"));
        entry.addProperty("CLSD", params.get("CLSD"));
        entry.addProperty("ItemName", project == null ? "" : project.get("ItemName").getAsString());
        entry.addProperty("Add_Time", params.get("TallyTime"));
        Store.ledger.add(entry);
        return null;
    }

    /**
     * A work record (JiGongTongJiList xq row) for each worker of UsID ([{"UsID":n}]), on the
     * project ItemID or none; Type is the WorkType ("1" 点工, "2" 包工), shangban and jiaban the 工
     * counts, Money what they earn.
     */
    private static Object bzPlAddWork(Map<String, String> params) {
        Store.User user = user(params);
        JsonObject project = byId(Store.projects, params.get("ItemID"));
        for (JsonElement worker : JsonParser.parseString(params.get("UsID")).getAsJsonArray()) {
            JsonObject member = byId(Store.members, worker.getAsJsonObject().get("UsID").getAsString());
            if (member == null) {
                throw new Refusal("工人不存在");
            }
            JsonObject record = new JsonObject();
            record.addProperty("ID", String.valueOf(Store.nextId()));
            record.addProperty("UserID", user.id);
            record.addProperty("Name", member.get("Name").getAsString());
            record.addProperty("SbTime", params.get("SbTime"));
            record.addProperty("JbTime", params.get("JbTime"));
            record.addProperty("ItemName", project == null ? "" : project.get("ItemName").getAsString());
            record.addProperty("Type", params.get("WorkType"));
            record.addProperty("TallyTime", params.get("TallyTime"));
            record.addProperty("shangban", params.get("shangban"));
            record.addProperty("jiaban", params.get("jiaban"));
            record.addProperty("Money", wage(params));
            Store.workRecords.add(record);
        }
        return null;
    }

    /** What the 工 counts (shangban, jiaban; "" for none) earn at Money a 工. */
    private static String wage(Map<String, String> params) {
        BigDecimal units = BigDecimal.ZERO;
        for (String count : new String[] {params.get("shangban"), params.get("jiaban")}) {
            units = count.isEmpty() ? units : units.add(new BigDecimal(count));
        }
        return units.multiply(new BigDecimal(params.get("Money"))).stripTrailingZeros().toPlainString();
    }

    /** The user's work records by day, newest day first; data (yyyy-MM, or "") keeps one month. */
    private static Object bzJgLs(Map<String, String> params) {
        Map<String, List<JsonObject>> days = new TreeMap<>(Collections.reverseOrder());
        for (JsonObject record : ofUser(Store.workRecords, user(params))) {
            String day = record.get("TallyTime").getAsString();
            if (day.startsWith(params.get("data"))) {
                days.computeIfAbsent(day, key -> new ArrayList<>()).add(record);
            }
        }
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> day : days.entrySet()) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("TallyTime", day.getKey());
            group.put("xq", day.getValue());
            groups.add(group);
        }
        return groups;
    }

    /** The records whose "UserID" is the user's, in order. */
    static List<JsonObject> ofUser(List<JsonObject> records, Store.User user) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : records) {
            if (record.get("UserID").getAsString().equals(user.id)) {
                found.add(record);
            }
        }
        return found;
    }

    /** The records whose "UserID" is the user's, newest (last added) first. */
    static List<JsonObject> newestOfUser(List<JsonObject> records, Store.User user) {
        List<JsonObject> found = ofUser(records, user);
        Collections.reverse(found);
        return found;
    }

    /** The URLs of the uploaded files file0, file1, … in order. */
    static JsonArray files(Map<String, String> params) {
        JsonArray urls = new JsonArray();
        for (int i = 0; params.containsKey("file" + i); i++) {
            urls.add(params.get("file" + i));
        }
        return urls;
    }

    /** The record with this "ID", or null. */
    static JsonObject byId(List<JsonObject> records, String id) {
        for (JsonObject record : records) {
            if (record.get("ID").getAsString().equals(id)) {
                return record;
            }
        }
        return null;
    }

    static void checkCode(String phone, String code) {
        if (code == null || !code.equals(Store.smsCodes.get(phone))) {
            throw new Refusal("验证码错误");
        }
    }

    /** The user named by the UserID parameter. */
    static Store.User user(Map<String, String> params) {
        Store.User user = Store.users.get(params.get("UserID"));
        if (user == null) {
            throw new Refusal("用户不存在");
        }
        return user;
    }

    /** The account as the sign-in methods return it (entity Register). */
    private static Map<String, Object> account(Store.User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ID", user.id);
        data.put("Name", user.name);
        data.put("Phone", user.phone);
        data.put("Type", user.type);
        data.put("Img_Url", user.imgUrl);
        data.put("Openid", user.openid);
        return data;
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
