/*
 * Robolectric tests of the my tab: profile and membership, daily sign-in, personal info, changing
 * the phone, paying for membership through Alipay and WeChat, purchase history, feedback, about,
 * privacy, contact, downloads and the recommendation poster. Before each test a type-2 user is
 * registered and stored as signed in, storage permissions are granted, the download folder is
 * emptied and MainActivity is opened on tab 3; after each test the static payment flags are reset
 * and downloads emptied again, so no state carries into the next test. Native graphics mode draws
 * real bitmaps, which lets colour() tell pictures apart by their centre pixel.
 */
package com.zb.jigong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.SPStaticUtils;
import com.tencent.mm.opensdk.openapi.DeviceWeChat;
import com.zb.jigong.activity.LoginActivity;
import com.zb.jigong.fragment.my.ActivityMyShare;
import com.zb.jigong.fragment.my.FragmentGouMaiJiLu;
import com.zb.jigong.fragment.my.FragmentMyChangePhone;
import com.zb.jigong.fragment.my.FragmentMyFanKui;
import com.zb.jigong.fragment.my.FragmentMyHuiYuan;
import com.zb.jigong.fragment.my.FragmentMyUserInfo;
import com.zb.jigong.fragment.my.FragmentMyXiaZai;
import com.zb.jigong.fragment.my.FragmentTabMy;
import com.zb.jigong.fragment.my.WebActivity;
import com.zb.jigong.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;

import backend.BackendServer;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyTabTest extends ScreenTestBase {

    private static final String PHONE = "13800000001";
    /** The colours of the pictures the backend stand-in serves: vip.png, and tequan.png as an avatar. */
    private static final int VIP = 0xFFE6B41E;
    private static final int AVATAR = 0xFFC83C3C;

    /**
     * Reassigned by openMyTab, so after a relaunch every helper reads the new activity.
     */
    private MainActivity main;
    private String userId;

    @Before
    public void signIn() throws Exception {
        userId = registerUser(PHONE, "secret", 2);
        SPStaticUtils.put("USER_ID", userId);
        SPStaticUtils.put("USER_TYPE", "2");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        emptyDownloads();
        openMyTab();
    }

    /**
     * Also called mid-test to check that state outlasts a new MainActivity.
     */
    private void openMyTab() {
        main = launch(MainActivity.class, new Intent());
        click(bottomBarTab(main, 3));
        settleNetwork();
    }

    @After
    public void unpaid() {
        // The payment flags are static, so a test that sets one would make the next test's payment
        // succeed without this reset.
        AuthTask.paid = false;
        DeviceWeChat.paid = false;
        emptyDownloads();
    }

    /**
     * A new user shows the name with the role, the welcome text, no badge and no VIP picture;
     * after package 1 is bought and its order marked paid through the API, the tab must show an
     * end date 30 days ahead and the VIP picture.
     */
    @Test
    public void profileShowsNameRoleAndWelcomeThenTheMembership() throws Exception {
        TextView name = my(R.id.tv_username);
        waitUntil(() -> name.getText().toString().equals("用户0001(班组)"));
        assertEquals("欢迎来的集工网", text(my(R.id.tv_time)));
        assertEquals(View.GONE, my(R.id.iv_jiav).getVisibility());
        assertNull(((ImageView) my(R.id.iv_vip)).getDrawable());

        api("HuiYuanXiaDan", "UserID", userId, "ID", "1", "payType", "支付宝");
        api("successOrderHuiYuan", "OrderID", "1");
        // The purchase happened outside the UI, so the tab is left for feedback and returned to
        // before its new state is awaited.
        click(my(R.id.tv_fankui));
        click(top(main).getView().findViewById(R.id.iv_back));
        String end = LocalDate.now().plusDays(30).toString();
        waitUntil(() -> text(my(R.id.tv_time)).equals(end));
        waitUntil(() -> colour(my(R.id.iv_vip)) == VIP);
        assertFalse(BackendServer.sentInClear("grzx"));
    }

    @Test
    public void dailySignInShowsSignedAndASecondIsRefused() {
        // A second tap keeps 已签到 and gets the toast, and a new MainActivity still shows the signed
        // state.
        TextView signIn = my(R.id.tv_qiandao);
        assertEquals("签到", text(signIn));
        click(signIn);
        waitUntil(() -> text(signIn).equals("已签到"));
        click(signIn);
        waitUntil(() -> "今天已签到".equals(toast()));
        assertEquals("已签到", text(signIn));
        openMyTab();
        waitUntil(() -> text(my(R.id.tv_qiandao)).equals("已签到"));
    }

    /**
     * A name of only spaces is ignored and a real name updates both the row and USER_NAME; sex
     * item 1 is 女; a picked picture is uploaded and shown on both the info page and the my tab.
     */
    @Test
    public void personalInfoChangesNameSexAndAvatar() throws Exception {
        click(my(R.id.tv_user));
        Fragment info = top(main);
        assertTrue(info instanceof FragmentMyUserInfo);
        // right() reads a row's value text, which arrives with the profile reply.
        waitUntil(() -> right(info, R.id.tv_name).equals("用户0001"));

        click(info.getView().findViewById(R.id.tv_name));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("  ");
        click(dialog.getActionButton(DialogAction.POSITIVE));
        assertEquals("用户0001", right(info, R.id.tv_name));
        click(info.getView().findViewById(R.id.tv_name));
        dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("老王");
        click(dialog.getActionButton(DialogAction.POSITIVE));
        assertEquals("老王", right(info, R.id.tv_name));
        waitUntil(() -> "老王".equals(SPStaticUtils.getString("USER_NAME")));

        click(info.getView().findViewById(R.id.tv_xingbie));
        clickItem((MaterialDialog) ShadowDialog.getLatestDialog(), 1);
        assertEquals("女", right(info, R.id.tv_xingbie));
        waitUntil(() -> "女".equals(SPStaticUtils.getString("USER_SEX")));

        click(info.getView().findViewById(R.id.iv));
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picture = new File(main.getCacheDir(), "me.png");
        Files.copy(new File("stubs/server/data/tequan.png").toPath(), picture.toPath());
        // The result answers the same pick intent, with the copied file's URI as data.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // USER_IMG_URL is expected to point into the server's uploads once the upload succeeds.
        waitUntil(() -> SPStaticUtils.getString("USER_IMG_URL").startsWith("http://api.example/uploads/"));
        waitUntil(() -> colour(info.getView().findViewById(R.id.iv)) == AVATAR);

        click(info.getView().findViewById(R.id.toolbar).findViewById(R.id.iv_back));
        waitUntil(() -> text(my(R.id.tv_username)).equals("老王(班组)"));
        waitUntil(() -> colour(my(R.id.iv_photo)) == AVATAR);
        assertFalse(BackendServer.sentInClear("grzx"));
    }

    /**
     * A seven-digit number is refused before any request; a good one starts a countdown that
     * disables the button, a wrong code is refused, and the code the backend sent changes the
     * phone, after which logging in with the new number and the old password gives the same user.
     */
    @Test
    public void changePhoneNeedsAGoodNumberAndTheRightCode() throws Exception {
        click(my(R.id.tv_user));
        click(top(main).getView().findViewById(R.id.tv_phone));
        Fragment change = top(main);
        assertTrue(change instanceof FragmentMyChangePhone);
        TextView getCode = change.getView().findViewById(R.id.tv_yanzhengma);
        typeRey(change.getView().findViewById(R.id.et_phone), "1390000");
        click(getCode);
        assertEquals("手机号码有误", toast());

        String phone = "13900000002";
        typeRey(change.getView().findViewById(R.id.et_phone), phone);
        click(getCode);
        waitUntil(() -> "验证码发送成功".equals(toast()));
        // The first tick may already have run when the text is read, so either 60s or 59s is
        // accepted.
        assertTrue(text(getCode).matches("(59|60)s"));
        assertFalse(getCode.isClickable());
        // idleFor moves the looper clock past the countdown, so all its ticks run without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", text(getCode));

        typeRey(change.getView().findViewById(R.id.et_yanzhengma), "000000");
        click(change.getView().findViewById(R.id.tv_change));
        waitUntil(() -> "验证码错误".equals(toast()));
        typeRey(change.getView().findViewById(R.id.et_yanzhengma), BackendServer.smsCode(phone));
        click(change.getView().findViewById(R.id.tv_change));
        waitUntil(() -> "更换成功".equals(toast()));
        assertFalse(BackendServer.sentInClear("updatePhone"));

        // All prefs are cleared so the login that follows starts with no stored user, and only
        // IS_SHENGMING is put back before the login screen opens.
        SPStaticUtils.clear();
        SPStaticUtils.put("IS_SHENGMING", true);
        LoginActivity login = launch(LoginActivity.class, new Intent());
        type(login.findViewById(R.id.et_phone), phone);
        type(login.findViewById(R.id.et_pwd), "secret");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login.findViewById(R.id.tv_login));
        // LoginActivity finishing marks the login as done; USER_ID must then be the same user as
        // before the change.
        waitUntil(login::isFinishing);
        assertEquals(userId, SPStaticUtils.getString("USER_ID"));
    }

    @Test
    public void paidMembershipByAlipayAndWeChatShowsTheEndDate() {
        // Alipay on package 0 buys a month: the button turns to 立即续费 and the end date is 30 days
        // ahead; WeChat on package 1 then moves the end date to 120 days ahead.
        FragmentMyHuiYuan huiYuan = openMembership();
        TextView buy = huiYuan.getView().findViewById(R.id.tv_goumai);
        assertEquals("立即开通", text(buy));
        AuthTask.paid = true;
        pay(huiYuan, 0, R.id.tv_alipay);
        waitUntil(() -> "立即续费".equals(text(buy)));
        assertEquals("购买成功", toast());
        String month = LocalDate.now().plusDays(30).toString();
        assertEquals(month, text(huiYuan.getView().findViewById(R.id.tv_riqi)));

        DeviceWeChat.paid = true;
        pay(huiYuan, 1, R.id.tv_wxpay);
        // The WeChat payment reply is delivered through WXPayEntryActivity, which must finish
        // itself.
        assertTrue(weChatAnswer().isFinishing());
        String end = LocalDate.now().plusDays(120).toString();
        waitUntil(() -> end.equals(text(huiYuan.getView().findViewById(R.id.tv_riqi))));

        click(huiYuan.getView().findViewById(R.id.iv_back));
        // Back on the my tab, tv_time must show the same end date as the membership page.
        waitUntil(() -> text(my(R.id.tv_time)).equals(end));
        assertFalse(BackendServer.sentInClear("HuiYuanXiaDan"));
    }

    @Test
    public void buyingNeedsAPackageAndAnUnpaidOrderChangesNothing() {
        // Buying without a package is refused by toast; with both payment flags false, Alipay and
        // WeChat both end in 支付失败 and the button and date stay as they were.
        FragmentMyHuiYuan huiYuan = openMembership();
        click(huiYuan.getView().findViewById(R.id.tv_goumai));
        assertEquals("请先选择购买类型", toast());
        pay(huiYuan, 2, R.id.tv_alipay);
        waitUntil(() -> "支付失败".equals(toast()));
        // The toasts are reset so the second 支付失败 waited for is a new one, not the Alipay one.
        ShadowToast.reset();
        pay(huiYuan, 2, R.id.tv_wxpay);
        weChatAnswer();
        waitUntil(() -> "支付失败".equals(toast()));
        assertEquals("立即开通", text(huiYuan.getView().findViewById(R.id.tv_goumai)));
        assertEquals("", text(huiYuan.getView().findViewById(R.id.tv_riqi)));
    }

    @Test
    public void purchaseHistoryListsPaidOrdersNewestFirstByPages() throws Exception {
        // One unpaid order for package 2 comes first, then eleven paid ones: ten of package 1 and,
        // newest, one of package 3.
        api("HuiYuanXiaDan", "UserID", userId, "ID", "2", "payType", "支付宝");
        for (int i = 0; i < 11; i++) {
            api("HuiYuanXiaDan", "UserID", userId, "ID", i == 10 ? "3" : "1", "payType", "支付宝");
            api("successOrderHuiYuan", "OrderID", i == 10 ? "3" : "1");
        }
        FragmentMyHuiYuan huiYuan = openMembership();
        click(huiYuan.getView().findViewById(R.id.iv_right));
        Fragment history = top(main);
        assertTrue(history instanceof FragmentGouMaiJiLu);
        RecyclerView list = history.getView().findViewById(R.id.recycler);
        // The first page has ten rows, so with eleven paid orders one is left for load-more, and
        // the unpaid order must never show.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        View newest = row(list, 0);
        assertEquals("年度会员", text(newest.findViewById(R.id.tv_title)));
        assertEquals("¥298", text(newest.findViewById(R.id.tv_money)));
        assertTrue(text(newest.findViewById(R.id.tv_time)).startsWith("购买日期：" + LocalDate.now()));
        // Scrolling to row 9 brings the list's end into view, so the swipe below loads more.
        row(list, 9);
        swipeUp(history.getView().findViewById(R.id.refreshLayout));
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void feedbackIsSentAndThePageCloses() {
        // An empty submit is refused; once content is sent the page leaves its fragment manager
        // and the success toast shows.
        click(my(R.id.tv_fankui));
        Fragment feedback = top(main);
        assertTrue(feedback instanceof FragmentMyFanKui);
        click(feedback.getView().findViewById(R.id.tv_tijiao));
        assertEquals("内容不能为空", toast());
        type(feedback.getView().findViewById(R.id.et_content), "希望增加夜班记工");
        click(feedback.getView().findViewById(R.id.tv_tijiao));
        waitUntil(() -> !feedback.isAdded());
        assertEquals("反馈成功", toast());
    }

    @Test
    public void aboutShowsThePage() {
        click(my(R.id.tv_guanyu));
        assertEquals("关于我们", text(top(main).getView().findViewById(R.id.toolbar).findViewById(R.id.tv_title)));
    }

    @Test
    public void privacyPageCallsItsScriptOnceLoaded() {
        // No script runs until the page reports it finished; calling onPageFinished on the page's
        // client by hand must make it evaluate "callByAndroid".
        click(my(R.id.tv_yinsi));
        WebActivity web = next(WebActivity.class);
        // The WebView sits two levels inside the webview container.
        WebView page = (WebView) ((ViewGroup) ((ViewGroup) web.findViewById(R.id.webview)).getChildAt(0)).getChildAt(0);
        assertNull(shadowOf(page).getLastEvaluatedJavascript());
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        assertEquals("callByAndroid", shadowOf(page).getLastEvaluatedJavascript());
    }

    @Test
    public void contactDialsTheNumber() {
        // The contact page's tv_user starts ACTION_DIAL for a fixed number.
        click(my(R.id.tv_lianxi));
        click(top(main).getView().findViewById(R.id.tv_user));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getData().toString());
    }

    @Test
    public void downloadsListTheFilesAndOpenOrShareThem() throws Exception {
        // An empty folder lists nothing; the page is then left and reopened after writing the
        // file, so it lists the folder again.
        RecyclerView empty = openDownloads();
        assertEquals(0, empty.getAdapter().getItemCount());
        click(top(main).getView().findViewById(R.id.toolbar).findViewById(R.id.iv_back));

        File folder = new File(Config.DOWNLOAD_PATH);
        folder.mkdirs();
        Files.write(new File(folder, "记工表.xls").toPath(), new byte[] {1, 2, 3});
        RecyclerView list = openDownloads();
        assertEquals(1, list.getAdapter().getItemCount());
        View file = row(list, 0);
        assertEquals("记工表.xls", text(file.findViewById(R.id.tv_name)));
        // Menu item 0 opens the file with ACTION_VIEW and the Excel MIME type through a content
        // URI; item 1 shares it through a chooser around ACTION_SEND.
        click(file);
        clickItem((MaterialDialog) ShadowDialog.getLatestDialog(), 0);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/vnd.ms-excel", open.getType());
        assertEquals("content", open.getData().getScheme());
        try (Cursor opened = main.getContentResolver().query(open.getData(), null, null, null, null)) {
            assertTrue(opened.moveToFirst()); // the viewer reaches the file through the app's provider
            // The size column equals the three bytes written, so the content URI points at this
            // file.
            assertEquals(3, opened.getLong(opened.getColumnIndex(OpenableColumns.SIZE)));
        }
        click(file);
        clickItem((MaterialDialog) ShadowDialog.getLatestDialog(), 1);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared stream is a plain file URI of the same file.
        assertEquals(Uri.fromFile(new File(folder, "记工表.xls")), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void recommendSavesThePosterIntoMyDownloads() throws Exception {
        // Tapping the poster is retried until the share board appears; item 3, 下载本地, saves the
        // poster, and the downloads then list one PNG of the poster's size.
        click(my(R.id.tv_tuijian));
        ActivityMyShare share = next(ActivityMyShare.class);
        waitUntil(() -> {
            click(share.findViewById(R.id.iv_tuijian));
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        ShadowAlertDialog board = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("下载本地", board.getItems()[3].toString());
        board.clickOnItem(3);
        waitUntil(() -> "下载成功".equals(toast()));
        share.finish();

        RecyclerView list = openDownloads();
        assertEquals(1, list.getAdapter().getItemCount());
        String name = text(row(list, 0).findViewById(R.id.tv_name));
        assertTrue(name.endsWith(".png"));
        // The sizes match only if the saved file holds the whole served poster.
        assertEquals(Files.size(new File("stubs/server/data/poster.png").toPath()),
                new File(Config.DOWNLOAD_PATH, name).length());
    }

    private FragmentMyHuiYuan openMembership() {
        // Waiting for all three packages and checking package 0's label and price gives every
        // caller the same loaded list.
        click(my(R.id.tv_huiyuan));
        FragmentMyHuiYuan huiYuan = (FragmentMyHuiYuan) top(main);
        RecyclerView packages = huiYuan.getView().findViewById(R.id.recycler);
        waitUntil(() -> packages.getAdapter().getItemCount() == 3);
        assertEquals("月度会员", text(row(packages, 0).findViewById(R.id.tv_time)));
        assertEquals("¥30", text(row(packages, 0).findViewById(R.id.tv_maijia)));
        return huiYuan;
    }

    /** Chooses the package at the position, taps buy and the pay way of the dialog. */
    private static void pay(FragmentMyHuiYuan huiYuan, int position, int payWay) {
        click(row(huiYuan.getView().findViewById(R.id.recycler), position));
        click(huiYuan.getView().findViewById(R.id.tv_goumai));
        // The pay way is a view inside the latest dialog's custom view.
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView().findViewById(payWay));
    }

    /** The WeChat pay stand-in's answer, once it starts the app's pay entry screen. */
    private static WXPayEntryActivity weChatAnswer() {
        // peek leaves the started intent in place, so next can still take it and return the pay
        // entry activity.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(WXPayEntryActivity.class);
    }

    private RecyclerView openDownloads() {
        click(my(R.id.tv_xiazai));
        Fragment downloads = top(main);
        assertTrue(downloads instanceof FragmentMyXiaZai);
        RecyclerView list = downloads.getView().findViewById(R.id.recycler);
        waitUntil(() -> list.getAdapter() != null);
        return list;
    }

    private <T extends View> T my(int id) {
        // The my tab is found by type, not position; the generic return lets callers assign any
        // View type, and a wrong one fails with ClassCastException.
        for (Fragment tab : tabs(main)) {
            if (tab instanceof FragmentTabMy) {
                return tab.getView().findViewById(id);
            }
        }
        throw new AssertionError("no my tab");
    }

    private static View row(RecyclerView list, int position) {
        // After scrolling, an explicit measure and layout at 480×800 binds the rows in view at
        // once, so the holder for the position can be found; a position still off screen gives
        // null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void clickItem(MaterialDialog dialog, int position) {
        // Clicks a row of a list dialog's RecyclerView through row().
        click(row(dialog.getRecyclerView(), position));
    }

    /** A finger pulling the content up (load more when at its end). */
    private static void swipeUp(View view) {
        // One timestamp and x = 100: DOWN at y 600, MOVE and UP at 300, a 300 px drag up; the
        // looper is then idled so what the gesture posted runs.
        long time = android.os.SystemClock.uptimeMillis();
        for (int[] step : new int[][] {{android.view.MotionEvent.ACTION_DOWN, 600},
                {android.view.MotionEvent.ACTION_MOVE, 300}, {android.view.MotionEvent.ACTION_UP, 300}}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(time, time, step[0], 100, step[1], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void typeRey(View field, String text) {
        ((com.rey.material.widget.EditText) field).setText(text);
    }

    /** The colour in the middle of the picture an image view shows (0: none). */
    private static int colour(View image) {
        // Any drawable that is not a BitmapDrawable, including none, gives 0, so a picture still
        // loading never matches VIP or AVATAR.
        Drawable drawable = ((ImageView) image).getDrawable();
        if (!(drawable instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static String right(Fragment fragment, int id) {
        // The row's second child holds its value text.
        return text(((ViewGroup) fragment.getView().findViewById(id)).getChildAt(1));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void emptyDownloads() {
        // listFiles returns null when the folder is missing, which counts as no files; only direct
        // children are deleted, and a folder inside that still has files stays.
        File[] files = new File(Config.DOWNLOAD_PATH).listFiles();
        for (File file : files == null ? new File[0] : files) {
            file.delete();
        }
    }
}
