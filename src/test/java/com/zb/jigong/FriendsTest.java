/*
 * Drives the friends, contacts, chat, group and report screens end to end against the in-process
 * backend, each test building its users and friendships through backend calls before touching any
 * screen. A test signs a user in by writing shared preferences, opens a screen, waits for the rows
 * that the backend reply fills in, and then checks the rows, dialogs, toasts and started intents.
 * Cross-user effects are checked by signing in as the other party and reopening a screen, or by
 * reading the backend directly. The helpers at the bottom bind RecyclerView rows, walk the main
 * looper and resolve intents the way Android would.
 */
package com.zb.jigong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.SPStaticUtils;
import com.yanzhenjie.permission.PermissionActivity;
import com.zb.jigong.activity.ConversationActivity;
import com.zb.jigong.fragment.gongyou.ContactActivity;
import com.zb.jigong.fragment.gongyou.TongXunLuActivity;
import com.zb.jigong.fragment.msg.AddGroupActivity;
import com.zb.jigong.fragment.msg.GroupDetailActivity;
import com.zb.jigong.fragment.msg.JuBaoActivity;
import com.zb.jigong.fragment.msg.SelectGroupActivity;
import com.zb.jigong.fragment.msg.SubConversationListActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.SubConversationListFragment;
import io.rong.imkit.widget.adapter.SubConversationListAdapter;
import io.rong.imlib.model.Conversation;

public class FriendsTest extends ScreenTestBase {

    /**
     * Counter behind each new user's phone number. It is incremented before use, so the first user
     * in a test gets suffix 1. JUnit 4 makes a new instance for each test method, so numbering
     * restarts in every test.
     */
    private int phones;

    @Test
    public void friendsShowByLetterJumpOpenTheChatAndDeleteForBoth() throws Exception {
        // Ten friends whose names should sort by initial letter: the asserted order puts the A
        // entry first and the two Z entries last.
        String me = user("赵六");
        String[] names = {"张伟", "李娜", "安然", "白露", "陈晨", "丁一", "方芳", "高峰", "黄河", "周杰"};
        List<String> ids = new ArrayList<>();
        for (String name : names) {
            ids.add(user(name));
            // The id just added is the last one in the list, so each new user is befriended right
            // after being created.
            befriend(me, ids.get(ids.size() - 1));
        }
        signIn(me);
        click(gongYouTab(R.id.tv_friend));
        ContactActivity contacts = next(ContactActivity.class);
        RecyclerView list = contacts.findViewById(R.id.rv_contacts);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(Arrays.asList("安然", "白露", "陈晨", "丁一", "方芳", "高峰", "黄河", "李娜", "张伟", "周杰"), rowNames(list));
        // Scrolling to the end makes rows 8 and 9 bound, so their letter headers can be read.
        list.scrollToPosition(9);
        TextView[] headers = {row(list, 8).findViewById(R.id.tv_index), row(list, 9).findViewById(R.id.tv_index)};
        assertEquals("Z", headers[0].getText().toString());
        assertEquals(View.VISIBLE, headers[0].getVisibility());
        // Rows 8 and 9 share the initial Z, so only the first of the pair shows the header.
        assertEquals(View.GONE, headers[1].getVisibility());

        View sideBar = contacts.findViewById(R.id.side_bar);
        // Taps the middle of the third of 26 equal letter bands. For a 520 px side bar, y = 520 ×
        // 2.5 / 26 = 50, which lies inside the band from 40 to 60.
        touch(sideBar, sideBar.getHeight() * 2.5f / 26); // C
        // Position 2 is the first name under the tapped letter, so the list must jump there.
        assertEquals(2, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());

        click(row(list, 2));
        ConversationActivity chat = opened(ConversationActivity.class);
        assertEquals("陈晨", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());

        // Long-pressing the same row asks to delete that friend. After confirming, the row count
        // drops from 10 to 9.
        row(list, 2).performLongClick();
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("删除好友陈晨", ask.getContentView().getText().toString());
        click(ask.getActionButton(DialogAction.POSITIVE));
        waitUntil(() -> list.getAdapter().getItemCount() == 9 && !rowNames(list).contains("陈晨"));
        // Index 4 of `ids` is the fifth created user, the one just deleted. An empty list for them
        // shows that the deletion applies to both sides.
        signIn(ids.get(4));
        RecyclerView theirs = launch(ContactActivity.class, new Intent()).findViewById(R.id.rv_contacts);
        settleNetwork();
        assertEquals(0, theirs.getAdapter().getItemCount());
    }

    @Test
    public void phoneContactsAskPermissionThenAddFriendsOrInviteBySms() throws Exception {
        String me = user("赵六");
        String friend = user("张伟");
        befriend(me, friend);
        String other = user("李娜");
        // Registers the phone book under the system contacts authority, so the app's contact
        // queries reach `PhoneBook`.
        Robolectric.setupContentProvider(PhoneBook.class, "com.android.contacts");
        signIn(me);
        View entry = gongYouTab(R.id.tv_tongxunlu);

        // Starting with the permission denied makes the first tap go through the permission
        // library's request screen instead of the contacts screen.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS);
        click(entry);
        PermissionActivity asking = next(PermissionActivity.class);
        // Feeds the denial back with the request code that was actually used, so the library
        // handles it as the answer to its own request.
        asking.onRequestPermissionsResult(shadowOf(asking).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_DENIED});
        // One second of looper time lets the library post its failure dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) settings.findViewById(android.R.id.message)).getText().toString().startsWith("获取权限失败"));
        // 设置: contact access is granted there, and coming back opens the phone book
        click(settings.getButton(AlertDialog.BUTTON_POSITIVE));
        PermissionActivity settingPage = next(PermissionActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // The settings screen reports RESULT_CANCELED. Only the permission, now granted, decides
        // whether the contacts screen opens.
        shadowOf(settingPage).receiveResult(shadowOf(settingPage).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(TongXunLuActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        click(entry);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TongXunLuActivity book = next(TongXunLuActivity.class);
        RecyclerView list = book.findViewById(R.id.rv_contacts);
        // The adapter may still be null while the contact query runs, so that is checked before
        // the row count.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        layout(list);
        assertEquals(Arrays.asList("李娜", "王五", "张伟"), rowNames(list));
        // The phone book holds the second and third registered users, with their numbers in
        // different formats, plus one unregistered number. The test expects the labels add,
        // already added and SMS invite to follow from that, with rows sorted by name.
        assertEquals(Arrays.asList("添加好友", "短信邀请", "已添加"), texts(list, R.id.tv_yaoqing));

        click(row(list, 0).findViewById(R.id.tv_yaoqing));
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        waitUntil(() -> "发送成功，等待验证".equals(toast()));
        click(row(list, 1).findViewById(R.id.tv_yaoqing));
        Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The SMS goes to the number exactly as the phone book stores it.
        assertEquals("smsto:13900000009", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").contains("邀请"));
        // Accepting through the backend succeeds only if the add-friend tap really left a pending
        // request.
        answerRequest(other, me, "1");
    }

    @Test
    public void chatScreenAddsTheFriendOrOpensTheGroupAndTheReport() throws Exception {
        String me = user("赵六");
        String other = user("张伟");
        signIn(me);
        // A launched activity serves as the context from which the IM kit starts conversations.
        ContactActivity host = launch(ContactActivity.class, new Intent());
        RongIM.getInstance().startConversation(host, Conversation.ConversationType.PRIVATE, other, "张伟");
        ConversationActivity chat = opened(ConversationActivity.class);
        assertEquals("张伟", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        // In a private chat the right-hand icon offers to add the other user. The backend then
        // accepts the request.
        click(chat.findViewById(R.id.iv_right));
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        waitUntil(() -> "发送成功，等待验证".equals(toast()));
        answerRequest(other, me, "1");
        click(chat.findViewById(R.id.iv_ju_bao));
        next(JuBaoActivity.class);

        // In a group chat the same icon opens group details for that group id. Only the started
        // intent is checked, not the screen itself.
        RongIM.getInstance().startConversation(host, Conversation.ConversationType.GROUP, "5", "工地群");
        ConversationActivity group = opened(ConversationActivity.class);
        assertEquals("工地群", ((TextView) group.findViewById(R.id.tv_title)).getText().toString());
        click(group.findViewById(R.id.iv_right));
        Intent info = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GroupDetailActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("5", info.getStringExtra("groupid"));
    }

    @Test
    public void friendRequestsFromTheImServiceAreAcceptedOrRefused() throws Exception {
        String me = user("李娜");
        String zhang = user("张伟");
        String chen = user("陈晨");
        // Both users ask the signed-in user for friendship, leaving two pending requests with no
        // answer yet.
        api("AddHaoYou", "TJUserID", zhang, "BTJUserID", me);
        api("AddHaoYou", "TJUserID", chen, "BTJUserID", me);
        signIn(me);
        RongIM.receiveMessage(Conversation.ConversationType.SYSTEM, zhang, "张伟");
        RongIM.receiveMessage(Conversation.ConversationType.SYSTEM, chen, "陈晨");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("rong://com.zb.jigong/subconversationlist?type=system"));
        // The deep link must resolve, through the manifest, to the request list screen.
        String target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        assertEquals(SubConversationListActivity.class.getName(), target);
        ActivityController<SubConversationListActivity> screen = Robolectric.buildActivity(SubConversationListActivity.class, intent).setup();
        SubConversationListActivity requests = screen.get();
        ListView list = (ListView) ((ViewGroup) requests.findViewById(R.id.rong_content)).getChildAt(0);
        // The request received last is listed first, at row 0.
        assertEquals("陈晨", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
        assertEquals(2, list.getAdapter().getCount());

        // Row 1 is the earlier request, and its dialog names the requester. It is accepted here.
        // Row 0 is then refused.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("张伟请求添加您为好友", ask.getContentView().getText().toString());
        click(ask.getActionButton(DialogAction.POSITIVE));
        settleNetwork();
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE));
        settleNetwork();
        assertEquals(Arrays.asList("张伟"), friendsOf(me));
        assertEquals(Arrays.asList("李娜"), friendsOf(zhang));
        // A refusal leaves no friendship on either side. An acceptance adds one to both.
        assertEquals(Arrays.asList(), friendsOf(chen));

        // Answering the refused request a second time gets the backend's not-found reply as a
        // toast.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        waitUntil(() -> "好友申请不存在".equals(toast()));

        screen.pause().stop().destroy(); // left: a tap in another conversation list opens the chat
        RongIM.receiveMessage(Conversation.ConversationType.PRIVATE, zhang, "张伟");
        ContactActivity host = launch(ContactActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("rong://com.zb.jigong/subconversationlist?type=private")));
        // The fragment is attached by hand with its adapter set before the commit. `commitNow`
        // makes its view exist before the row is clicked.
        SubConversationListFragment chats = new SubConversationListFragment();
        chats.setAdapter(new SubConversationListAdapter(host));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chats).commitNow();
        ListView rows = (ListView) chats.getView();
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        assertEquals("张伟", ((TextView) opened(ConversationActivity.class).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void createGroupFromPickedFriends() throws Exception {
        String me = user("赵六");
        String zhang = user("张伟");
        String li = user("李娜");
        befriend(me, zhang);
        befriend(me, li);
        befriend(me, user("陈晨"));
        signIn(me);
        // "1" is handed to `startAt` as the mode for the picker.
        SelectGroupActivity.startAt(launch(ContactActivity.class, new Intent()), "1");
        SelectGroupActivity select = next(SelectGroupActivity.class);
        RecyclerView list = select.findViewById(R.id.rv_contacts);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        layout(list);
        // Confirming with nothing picked only shows a toast and keeps the screen open.
        click(select.findViewById(R.id.tv_queding));
        waitUntil(() -> "请选择群成员".equals(toast()));

        // Rows are in name order, so rows 1 and 2 are the two friends picked, as noted.
        click(row(list, 1).findViewById(R.id.checkbox)); // 李娜
        click(row(list, 2).findViewById(R.id.checkbox)); // 张伟
        click(select.findViewById(R.id.tv_queding));
        waitUntil(select::isFinishing);
        // The new group is fetched as id "1", the first group in the backend store for this test.
        JSONObject group = api("QunZuXq", "QunZhuID", "1", "UserID", me).getJSONObject("data");
        // The name joins the owner and then the picked members in row order, separated by 、.
        assertEquals("赵六、李娜、张伟", group.getString("Name"));
        assertTrue(group.getBoolean("isqz"));
        assertEquals(3, group.getJSONArray("Qcy").length());
    }

    @Test
    public void groupInfoShowsMembersAndRenamesTheChat() throws Exception {
        String me = user("赵六");
        String zhang = user("张伟");
        befriend(me, zhang);
        // `QUserID` takes a JSON array of member ids, here holding one.
        api("AddQunZu", "QUserID", "[\"" + zhang + "\"]", "QunZuType", "1", "UserID", me);
        signIn(me);
        RongIM.getInstance().startConversation(launch(ContactActivity.class, new Intent()), Conversation.ConversationType.GROUP, "1", "赵六、张伟");
        ConversationActivity chat = opened(ConversationActivity.class);
        click(chat.findViewById(R.id.iv_right));
        GroupDetailActivity info = next(GroupDetailActivity.class);
        RecyclerView grid = info.findViewById(R.id.recycler);
        // Four cells: the two members plus two unlabeled action cells.
        waitUntil(() -> grid.getAdapter().getItemCount() == 4);
        layout(grid);
        assertEquals(Arrays.asList("赵六", "张伟", "", ""), texts(grid, R.id.username));

        click(info.findViewById(R.id.group_name));
        MaterialDialog rename = (MaterialDialog) ShadowDialog.getLatestDialog();
        rename.getInputEditText().setText("三号楼班组");
        click(rename.getActionButton(DialogAction.POSITIVE));
        TextView title = chat.findViewById(R.id.tv_title);
        // The new name must reach the open chat's title, not only the details screen.
        waitUntil(() -> title.getText().toString().equals("三号楼班组"));

        signIn(zhang);
        GroupDetailActivity theirs = launch(GroupDetailActivity.class, new Intent().putExtra("groupid", "1"));
        RecyclerView theirGrid = theirs.findViewById(R.id.recycler);
        // The non-owner sees one cell fewer than the owner's four.
        waitUntil(() -> theirGrid.getAdapter().getItemCount() == 3);
        // The name view may be a layout holding several texts, so all of its text is gathered.
        assertTrue(textOf(theirs.findViewById(R.id.group_name)).contains("三号楼班组"));
    }

    @Test
    public void membersAreInvitedAndRemovedFromTheGrid() throws Exception {
        String me = user("赵六");
        String zhang = user("张伟");
        String li = user("李娜");
        befriend(me, zhang);
        befriend(me, li);
        api("AddQunZu", "QUserID", "[\"" + zhang + "\"]", "QunZuType", "1", "UserID", me);
        signIn(me);
        GroupDetailActivity info = launch(GroupDetailActivity.class, new Intent().putExtra("groupid", "1"));
        RecyclerView grid = info.findViewById(R.id.recycler);
        waitUntil(() -> grid.getAdapter().getItemCount() == 4);
        layout(grid);

        click(row(grid, 2)); // add
        AddGroupActivity add;
        // Holds the lock on the store's class object while the add screen opens and the side bar
        // is tapped. Code in this process that synchronizes on that class waits until the block
        // exits, so the tap reaches a list that has no rows yet.
        synchronized (ClassLoader.getSystemClassLoader().loadClass("backend.Store")) { // before the friends have come
            add = next(AddGroupActivity.class);
            View sideBar = add.findViewById(R.id.side_bar);
            touch(sideBar, sideBar.getHeight() * 0.5f / 26); // A
        }
        RecyclerView friends = add.findViewById(R.id.rv_contacts);
        // Only friends not already in the group are offered, which leaves one.
        waitUntil(() -> friends.getAdapter().getItemCount() == 1);
        layout(friends);
        assertEquals(Arrays.asList("李娜"), rowNames(friends));
        click(row(friends, 0).findViewById(R.id.checkbox));
        click(add.findViewById(R.id.tv_queding));
        // Waiting on both the finish and the grid size ensures the details screen has reloaded the
        // members.
        waitUntil(() -> add.isFinishing() && grid.getAdapter().getItemCount() == 5);
        layout(grid);
        assertEquals(Arrays.asList("赵六", "张伟", "李娜", "", ""), texts(grid, R.id.username));

        // With three members the action cells are now positions 3 and 4, and 4 is the remove cell.
        click(row(grid, 4)); // remove
        AddGroupActivity remove = next(AddGroupActivity.class);
        RecyclerView members = remove.findViewById(R.id.rv_contacts);
        // The removal list holds two of the three members.
        waitUntil(() -> members.getAdapter().getItemCount() == 2);
        layout(members);
        click(row(members, 1).findViewById(R.id.checkbox)); // 张伟
        click(remove.findViewById(R.id.tv_queding));
        waitUntil(() -> remove.isFinishing() && grid.getAdapter().getItemCount() == 4);
        layout(grid);
        assertEquals(Arrays.asList("赵六", "李娜", "", ""), texts(grid, R.id.username));
    }

    @Test
    public void reportWithAPictureIsAcceptedAndAnEmptyReasonIsNot() throws Exception {
        signIn(user("赵六"));
        JuBaoActivity report = launch(JuBaoActivity.class, new Intent());
        click(report.findViewById(R.id.btn_fabu));
        // An empty reason is rejected locally with a toast, before any request is made.
        assertEquals("填写举报原因", toast());
        settleNetwork();
        // The reports field is still an empty list, so nothing was stored.
        assertEquals("[]", store("reports").toString());

        RecyclerView pictures = report.findViewById(R.id.recycler);
        layout(pictures);
        // Cell 0 of the empty picture grid is the add-picture cell, which starts a picker for a
        // result.
        click(row(pictures, 0));
        Intent pick = shadowOf(report).getNextStartedActivityForResult().intent;
        File png = new File(report.getCacheDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Writes a few bytes to a `.png` in the cache directory, so the upload has a real file
            // to send.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        shadowOf(report).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        layout(pictures);
        // Two cells: the chosen picture plus the add cell.
        assertEquals(2, pictures.getAdapter().getItemCount());
        type(report.findViewById(R.id.et_neirong), "冒充班组长骗取押金");
        click(report.findViewById(R.id.btn_fabu));
        // Each condition guards the next, so the poll never casts a dialog of another type or
        // reads a content view that is missing.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView() != null
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString().startsWith("您的举报已成功受理"));
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        assertTrue(report.isFinishing());
        String stored = store("reports").toString();
        // The stored report must hold the reason and a one-element list with an uploaded `.png`
        // URL. The whole stored text is the failure message.
        assertTrue(stored, stored.contains("冒充班组长骗取押金") && stored.matches(".*\\[\"http://[^\"]+/uploads/[^\"]+\\.png\"\\].*"));
        assertFalse(BackendServer.sentInClear("AddJuBao"));
    }

    /** The phone book: two users (one a friend) and a number no one registered. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String[][] book = {{"张伟", "138-0000-0002"}, {"李娜", "+86 138 0000 0003"}, {"王五", "13900000009"}};
            // Columns are filled in the caller's projection order. Any column other than display
            // name and phone number gets the row number, 1 to 3, so ids stay distinct.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < book.length; i++) {
                MatrixCursor.RowBuilder row = cursor.newRow();
                for (String column : projection) {
                    row.add(column.equals(ContactsContract.Contacts.DISPLAY_NAME) ? book[i][0]
                            : column.equals(ContactsContract.CommonDataKinds.Phone.NUMBER) ? book[i][1] : i + 1);
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Reading is all the tests need, so the type lookup and every write are no-ops.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A new user (phones 13800000001, …) with that name. */
    private String user(String name) throws Exception {
        // For example, when `phones` becomes 12 the format gives "13800000012". Every user shares
        // the same password and type 1.
        String id = registerUser(String.format("138%08d", ++phones), "secret", 1);
        api("UpdateName", "UserID", id, "Name", name);
        return id;
    }

    /** A field of the backend stand-in's store (the copy the server runs in; no method reads or sets these). */
    private static Object store(String name) throws Exception {
        // The class is loaded through the system class loader rather than this test's class
        // loader, so the static field read is the one the server uses.
        Field field = ClassLoader.getSystemClassLoader().loadClass("backend.Store").getDeclaredField(name);
        field.setAccessible(true);
        // A static field, hence the null receiver.
        return field.get(null);
    }

    private static void signIn(String id) {
        // Only local preferences change and nothing is sent to the backend. Screens opened
        // afterwards act as this user, which is how the tests switch sides mid-test.
        SPStaticUtils.put("USER_ID", id);
        SPStaticUtils.put("USER_TYPE", "1");
    }

    /** a asks b, b accepts, through the backend. */
    private static void befriend(String a, String b) throws Exception {
        api("AddHaoYou", "TJUserID", a, "BTJUserID", b);
        // The request is stored with `a` as the requester, so `b` must be the one who answers it.
        answerRequest(b, a, "1");
    }

    private static void answerRequest(String me, String requester, String type) throws Exception {
        // Type "1" is the value used throughout the tests to accept. The backend must answer
        // without an error flag.
        assertEquals(false, api("TYHaoYou", "TJUserID", me, "BTJUserID", requester, "Type", type).getBoolean("iserror"));
    }

    private static List<String> friendsOf(String id) throws Exception {
        List<String> names = new ArrayList<>();
        // Returns names in the backend's order, which the tests compare as exact lists.
        org.json.JSONArray rows = api("HaoYouList", "UserID", id).getJSONArray("data");
        for (int i = 0; i < rows.length(); i++) {
            names.add(rows.getJSONObject(i).getString("Name"));
        }
        return names;
    }

    /** The 工友 tab's entry with this id, on the main screen. */
    private static View gongYouTab(int entry) {
        MainActivity main = launch(MainActivity.class, new Intent());
        // The tab is selected first, then the entry is looked up inside the third fragment's view.
        click(bottomBarTab(main, 2));
        return tabs(main).get(2).getView().findViewById(entry);
    }

    /** Opens the activity the app asked for last by an implicit intent, as Android resolves it. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T opened(Class<T> expected) {
        // Takes the intent most recently recorded as started by the application and removes it
        // from that queue.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        assertEquals(expected.getName(), name);
        // Launches with that same intent, so the target receives its data and extras.
        return launch(expected, intent);
    }

    /** Waits until every request sent has been answered and its reply handled. */
    private static void layout(View view) {
        // Advances the main looper by 100 ms of simulated time, which runs posted layout and
        // binding work. The argument is not used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static View row(RecyclerView list, int position) {
        layout(list);
        // Only bound positions have a holder, so callers scroll to the position first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> rowNames(RecyclerView list) {
        return texts(list, R.id.tv_name);
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling each position into view binds it before it is read. Afterwards the list is
            // returned to the top.
            list.scrollToPosition(i);
            texts.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        list.scrollToPosition(0);
        layout(list);
        return texts;
    }

    private static void touch(View view, float y) {
        long now = SystemClock.uptimeMillis();
        // DOWN and UP at the same instant and coordinates make a tap at height y, with x fixed at
        // 1.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, y, 0));
        // Lets the list scroll that the tap triggers run before the caller checks the position.
        layout(view);
    }

    private static String textOf(View view) {
        StringBuilder text = new StringBuilder();
        // Texts are appended depth-first in child order. Views that are neither text views nor
        // groups add nothing.
        if (view instanceof TextView) {
            text.append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(textOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
