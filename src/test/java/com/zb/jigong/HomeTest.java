/*
 * Robolectric tests of the home tab: the job and seek lists, search, post detail, the publish
 * dialog and its forms, the user's own posts and the news detail. Each test seeds posts straight
 * through the backend API with publish, signs in with a phone and an account type, then drives the
 * screens by clicks, typed text and synthetic touch gestures, and waits for replies before
 * asserting on adapter data and view text. The private helpers at the end find lists inside the
 * nested pagers (home pager, then the job pager with one list per tab), read titles from
 * BaseQuickAdapter data, and fake pull-to-refresh and load-more. Click, type, waitUntil, toast and
 * fragment navigation come from ScreenTestBase.
 */
package com.zb.jigong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.zb.jigong.entity.HomeList;
import com.zb.jigong.fragment.home.FragmentMsgDetail;
import com.zb.jigong.fragment.home.FragmentMyGong;
import com.zb.jigong.fragment.home.FragmentMyGongDetail;
import com.zb.jigong.fragment.home.FragmentOrder;
import com.zb.jigong.fragment.home.FragmentSearch;
import com.zb.jigong.fragment.home.FragmentSearchQiuGong;
import com.zb.jigong.fragment.home.FragmentSearchZhaoGong;
import com.zb.jigong.fragment.home.FragmentZhaoGongDetail;
import com.zb.jigong.fragment.msg.FragFaBuQiuGong;
import com.zb.jigong.fragment.msg.FragFaBuZhaoGong;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cc.shinichi.library.ImagePreviewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import java.util.Scanner;

public class HomeTest extends ScreenTestBase {

    /**
     * Eleven posts by the type-2 user and one by the type-4 user are seeded; tab 0 shows only the
     * first page of ten, newest first, so "班组招工11" leads, tab 3 holds the single company post, and
     * tab 1 stays empty.
     */
    @Test
    public void jobListsShowTheRunningPostsOfEachPublisherTypeTenAPage() throws Exception {
        String team = registerUser("13800000002", "secret", 2);
        String company = registerUser("13800000004", "secret", 4);
        for (int i = 1; i <= 11; i++) {
            publish("AddAttractWork", team, "班组招工" + i);
        }
        publish("AddAttractWork", company, "公司招工");
        MainActivity main = signIn("13800000001", 1);
        RecyclerView teams = jobList(main, 0);
        RecyclerView companies = jobList(main, 3);
        RecyclerView subcontractors = jobList(main, 1);
        waitUntil(() -> titles(teams).size() == 10 && titles(companies).size() == 1);
        assertEquals("班组招工11", titles(teams).get(0));
        assertEquals(Arrays.asList("公司招工"), titles(companies));
        assertEquals(0, titles(subcontractors).size());

        // Dragging up by 400 px at the end loads page two, which holds only the oldest post, so
        // the list reaches 11 with "班组招工1" last.
        pull(teams, -400);
        waitUntil(() -> titles(teams).size() == 11);
        assertEquals("班组招工1", titles(teams).get(10));
        // A new post followed by a downward drag refreshes: the list goes back to one page of ten
        // with the new post first, so the loaded second page is dropped.
        publish("AddAttractWork", team, "班组招工12");
        pull(teams, 400);
        waitUntil(() -> titles(teams).get(0).equals("班组招工12"));
        assertEquals(10, titles(teams).size());
    }

    /**
     * Seek posts live on the second page of the home pager; eleven are seeded, so the first page
     * shows ten with the newest first.
     */
    @Test
    public void seekListShowsTheRunningSeekPostsTenAPage() throws Exception {
        String worker = registerUser("13800000002", "secret", 1);
        for (int i = 1; i <= 11; i++) {
            publish("AddSeekWork", worker, "求工" + i);
        }
        MainActivity main = signIn("13800000001", 2);
        ViewPager pages = home(main).getView().findViewById(R.id.vp);
        // Clicking the second tab view must move the pager to item 1, which the next assertion
        // checks before its list is read.
        click(((ViewGroup) ((ViewGroup) home(main).getView().findViewById(R.id.tl)).getChildAt(0)).getChildAt(1));
        assertEquals(1, pages.getCurrentItem());
        RecyclerView seeks = recycler(((FragmentPagerAdapter) pages.getAdapter()).getItem(1));
        waitUntil(() -> titles(seeks).size() == 10);
        assertEquals("求工11", titles(seeks).get(0));
        pull(seeks, -400);
        waitUntil(() -> titles(seeks).size() == 11);
        // A refresh after load-more shrinks the list back to the first page of ten.
        pull(seeks, 400);
        waitUntil(() -> titles(seeks).size() == 10);
    }

    /**
     * The key "木工" must match one job title and one seek title while "钢筋工招工" stays out; a second
     * search with a key matching nothing must empty both result lists.
     */
    @Test
    public void searchListsTheMatchingJobAndSeekPosts() throws Exception {
        String owner = registerUser("13800000002", "secret", 2);
        publish("AddAttractWork", owner, "木工招工");
        publish("AddAttractWork", owner, "钢筋工招工");
        publish("AddSeekWork", owner, "木工求职");
        MainActivity main = signIn("13800000001", 2);
        click(home(main).getView().findViewById(R.id.tv_search));
        FragmentSearch search = (FragmentSearch) top(main);
        type(search.getView().findViewById(R.id.et_key), "木工");
        click(search.getView().findViewById(R.id.tv_search));
        waitUntil(() -> titles(results(search, FragmentSearchZhaoGong.class)).size() == 1
                && titles(results(search, FragmentSearchQiuGong.class)).size() == 1);
        assertEquals("木工招工", titles(results(search, FragmentSearchZhaoGong.class)).get(0));
        assertEquals("木工求职", titles(results(search, FragmentSearchQiuGong.class)).get(0));

        type(search.getView().findViewById(R.id.et_key), "瓦工");
        click(search.getView().findViewById(R.id.tv_search));
        // With nothing to match there is no row count to wait for, so the test waits until OkGo
        // has no running calls before checking the lists.
        waitUntil(() -> OkGo.getInstance().client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle(); // the replies' callbacks
        assertEquals(0, titles(results(search, FragmentSearchZhaoGong.class)).size());
        assertEquals(0, titles(results(search, FragmentSearchQiuGong.class)).size());
    }

    /**
     * The detail shows the fields publish sends: profession "1" appears as 木工, province and city
     * are joined by one space, and the first open counts one view.
     */
    @Test
    public void postDetailShowsThePostCountsReadsDialsAndChats() throws Exception {
        String owner = registerUser("13800000002", "secret", 2);
        // The extra "file0" pair adds one picture to the post, which is why the photo list below
        // has exactly one child.
        publish("AddAttractWork", owner, "木工招工", "file0", "http://api.example/data/banner1.png");
        MainActivity main = signIn("13800000001", 2);
        FragmentZhaoGongDetail detail = openFirstJob(main);
        assertEquals("木工招工", text(detail, R.id.tv_title));
        assertEquals("木工", text(detail, R.id.tv_gongzhong));
        assertEquals("面议", text(detail, R.id.tv_xinzi));
        assertEquals("日结", text(detail, R.id.tv_jiesuan));
        assertEquals("不限", text(detail, R.id.tv_gongzuojingyan));
        assertEquals("北京市 北京市", text(detail, R.id.tv_diqu));
        assertEquals("包吃,包住", text(detail, R.id.tv_daiyu));
        assertEquals("张三", text(detail, R.id.tv_lianxiren));
        assertEquals("13900000000", text(detail, R.id.tv_lianxidianhua));
        assertEquals("浏览次数：1", text(detail, R.id.tv_liulan));
        // The badge stays gone until the owner's identification is sent and reviewed further down.
        assertEquals(View.GONE, detail.findViewById(R.id.iv_jiav).getVisibility());
        RecyclerView photos = detail.findViewById(R.id.recycler);
        waitUntil(() -> photos.getChildCount() == 1);
        click(photos.getChildAt(0));
        assertNotNull(next(ImagePreviewActivity.class));

        // With CALL_PHONE granted, the call button must start ACTION_DIAL for the post's contact
        // number, and the chat button a URI with scheme "rong" and the owner's ID as targetId.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(detail.findViewById(R.id.btn_dianhua));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000000", dial.getDataString());
        click(detail.findViewById(R.id.btn_liaotian));
        Uri chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData();
        assertEquals("rong", chat.getScheme());
        assertEquals(owner, chat.getQueryParameter("targetId"));

        // The owner is identified and reviewed, then the test acts as the owner by storing its ID
        // in USER_ID; reopening the post counts a second view, shows the badge, and chatting with
        // oneself is refused by toast.
        api("identification", "ID", owner);
        BackendServer.review(owner, true);
        SPStaticUtils.put("USER_ID", owner);
        FragmentZhaoGongDetail own = openFirstJob(main);
        assertEquals("浏览次数：2", text(own, R.id.tv_liulan));
        assertEquals(View.VISIBLE, own.findViewById(R.id.iv_jiav).getVisibility());
        click(own.findViewById(R.id.btn_liaotian));
        assertEquals("不能和自己聊天", toast());
    }

    /**
     * A type-1 account is refused job posts; USER_TYPE is then changed while the dialog is still
     * open, and the next clicks follow the new value, so the check reads USER_TYPE at click time.
     */
    @Test
    public void publishDialogShowsTheDateAndRefusesByAccountType() throws Exception {
        MainActivity main = signIn("13800000001", 1);
        click(home(main).getView().findViewById(R.id.fab));
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // Only the date prefix is compared, so tv_riqi may carry more text after today's date.
        assertTrue(((TextView) dialogView(R.id.tv_riqi)).getText().toString().startsWith(today));
        click(dialogView(R.id.viewZhaoGong));
        assertEquals("个人账号不能发布招工", toast());
        SPStaticUtils.put("USER_TYPE", "5");
        click(dialogView(R.id.viewQiuGong));
        assertEquals("业主单位不能发布求工", toast());
        click(dialogView(R.id.viewZhaoGong));
        assertTrue(top(main) instanceof FragFaBuZhaoGong);
    }

    /**
     * An empty submit is refused with "填写标题"; the filled post with two pictures then shows in the
     * team list after a refresh, in search with its profession and province, and in my posts,
     * whose detail lists both pictures.
     */
    @Test
    public void publishedJobPostIsListedSearchedAndMineWithItsPictures() throws Exception {
        MainActivity main = signIn("13800000001", 2);
        Fragment form = openForm(main, R.id.viewZhaoGong);
        click(form.getView().findViewById(R.id.btn_fabu));
        assertEquals("填写标题", toast());
        // Item 2 of the profession dialog is expected to be 瓦工, which the search below relies on.
        pick(form, R.id.tv_gongzhong, 2);
        assertEquals("瓦工", text(form, R.id.tv_gongzhong));
        File picture = picture("wall.png");
        // Only wall.png is kept as a File, because its bytes are compared with the first served
        // picture at the end.
        fill(main, form, "瓦工招工", Uri.fromFile(picture), Uri.fromFile(picture("roof.png")));
        click(form.getView().findViewById(R.id.btn_fabu));
        waitUntil(() -> "发布成功".equals(toast()));
        RecyclerView teams = jobList(main, 0);
        pull(teams, 400);
        waitUntil(() -> titles(teams).equals(Arrays.asList("瓦工招工")));

        click(home(main).getView().findViewById(R.id.tv_search));
        FragmentSearch search = (FragmentSearch) top(main);
        type(search.getView().findViewById(R.id.et_key), "瓦工");
        click(search.getView().findViewById(R.id.tv_search));
        waitUntil(() -> titles(results(search, FragmentSearchZhaoGong.class)).size() == 1);
        HomeList.DataBean.RowsBean row = (HomeList.DataBean.RowsBean) ((BaseQuickAdapter<?, ?>) results(search,
                FragmentSearchZhaoGong.class).getAdapter()).getData().get(0);
        assertEquals("瓦工", row.getProfessionName());
        // fill confirms the region dialog without changing it, and the saved province is expected
        // to be 北京市.
        assertEquals("北京市", row.getWorkAreaS());
        click(search.getView().findViewById(R.id.iv_back));

        FragmentMyGong mine = myPosts(main, R.id.tv_zhaogong);
        assertEquals("包吃", text(mine.getView(), R.id.tv_daiyu));
        click(recycler(mine).getChildAt(0));
        RecyclerView photos = recycler(top(main));
        waitUntil(() -> photos.getAdapter().getItemCount() == 2);
        String url = (String) ((BaseQuickAdapter<?, ?>) photos.getAdapter()).getData().get(0);
        // ISO-8859-1 maps each byte to exactly one char, so comparing the two strings compares the
        // served bytes with the file's bytes, and the \A delimiter makes next() return the whole
        // stream.
        try (Scanner served = new Scanner(new URL(url).openStream(), "ISO-8859-1")) {
            assertEquals(new String(Files.readAllBytes(picture.toPath()), StandardCharsets.ISO_8859_1),
                    served.useDelimiter("\\A").next());
        }
    }

    /**
     * A type-4 account's job form hides the profession row and picks a three-level category
     * instead: item 0 at levels 1 and 2, item 1 at level 3, each level waiting for its list to
     * load first.
     */
    @Test
    public void companyPicksTheSubcontractTreeForItsJobPost() throws Exception {
        MainActivity main = signIn("13800000001", 4);
        Fragment form = openForm(main, R.id.viewZhaoGong);
        assertEquals(View.GONE, form.getView().findViewById(R.id.view_gongzhong).getVisibility());
        click(form.getView().findViewById(R.id.tv_fenbao));
        for (int level = 1; level <= 3; level++) {
            RecyclerView categories = form.getView().findViewById(
                    new int[] {R.id.recycler1, R.id.recycler2, R.id.recycler3}[level - 1]);
            waitUntil(() -> categories.getChildCount() > 0);
            click(categories.getChildAt(level == 3 ? 1 : 0));
        }
        click(form.getView().findViewById(R.id.tv_queding));
        // The chosen path shows as the three level names joined by two spaces.
        assertEquals("主体结构  钢筋工程  墙柱钢筋", text(form, R.id.tv_fenbao));
        fill(main, form, "钢筋分包");
        click(form.getView().findViewById(R.id.btn_fabu));
        waitUntil(() -> "发布成功".equals(toast()));
        FragmentMyGong mine = myPosts(main, R.id.tv_zhaogong);
        assertTrue(text(mine.getView(), R.id.tv_info).contains("墙柱钢筋"));
    }

    /**
     * A type-4 account's seek form shows the company name field; the typed name is what the row's
     * getProfessionName returns in my seek posts.
     */
    @Test
    public void publishedSeekPostIsListedUnderSeekAndMine() throws Exception {
        MainActivity main = signIn("13800000001", 4);
        Fragment form = openForm(main, R.id.viewQiuGong);
        assertTrue(form instanceof FragFaBuQiuGong);
        assertEquals(View.VISIBLE, form.getView().findViewById(R.id.view_gongsiname).getVisibility());
        type(form.getView().findViewById(R.id.et_gongsiname), "宏达建设");
        fill(main, form, "承接主体施工");
        click(form.getView().findViewById(R.id.btn_fabu));
        waitUntil(() -> "发布成功".equals(toast()));

        ViewPager pages = home(main).getView().findViewById(R.id.vp);
        RecyclerView seeks = recycler(((FragmentPagerAdapter) pages.getAdapter()).getItem(1));
        // A downward pull refreshes the seek list so the new post is its only row.
        pull(seeks, 400);
        waitUntil(() -> titles(seeks).equals(Arrays.asList("承接主体施工")));
        FragmentMyGong mine = myPosts(main, R.id.tv_qiugong);
        assertEquals("宏达建设", ((HomeList.DataBean.RowsBean) ((BaseQuickAdapter<?, ?>) recycler(mine).getAdapter())
                .getData().get(0)).getProfessionName());
    }

    /**
     * Posts by another user are seeded too, and my posts must list only those published under the
     * signed-in user's ID, with the treatment row shown for job posts.
     */
    @Test
    public void myPostsListOnlyTheUsersPostsWithTheirTreatment() throws Exception {
        String other = registerUser("13800000002", "secret", 2);
        publish("AddAttractWork", other, "别人的招工");
        publish("AddSeekWork", other, "别人的求工");
        MainActivity main = signIn("13800000001", 2);
        // The signed-in user's ID is read back from USER_ID so the posts below belong to that
        // user.
        String me = SPStaticUtils.getString("USER_ID");
        publish("AddAttractWork", me, "我的招工一");
        publish("AddSeekWork", me, "我的求工一");
        FragmentMyGong jobs = myPosts(main, R.id.tv_zhaogong);
        assertEquals(Arrays.asList("我的招工一"), titles(recycler(jobs)));
        assertEquals(View.VISIBLE, jobs.getView().findViewById(R.id.view_daiyu).getVisibility());
        assertEquals("包吃,包住", text(jobs.getView(), R.id.tv_daiyu));
        click(jobs.getView().findViewById(R.id.iv_back));
        FragmentMyGong seeks = myPosts(main, R.id.tv_qiugong);
        assertEquals(Arrays.asList("我的求工一"), titles(recycler(seeks)));
    }

    /**
     * Stop, resume and delete each need the dialog's positive button; the backend list's Total is
     * checked after each, so the change must reach the server and not only the button text.
     */
    @Test
    public void stoppingResumingAndDeletingMyPost() throws Exception {
        MainActivity main = signIn("13800000001", 2);
        publish("AddAttractWork", SPStaticUtils.getString("USER_ID"), "木工招工");
        FragmentMyGong mine = myPosts(main, R.id.tv_zhaogong);
        click(recycler(mine).getChildAt(0));
        FragmentMyGongDetail detail = (FragmentMyGongDetail) top(main);
        TextView stop = detail.getView().findViewById(R.id.tv_tingzhi);
        waitUntil(() -> text(detail, R.id.tv_title).equals("木工招工") && stop.getText().toString().equals("停止招工"));
        click(stop);
        confirm();
        waitUntil(() -> stop.getText().toString().equals("已停止"));
        // The public list counts only running posts: Total "0" after stopping and "1" after
        // resuming.
        assertEquals("0", api("AttractListApp", "Page", "1", "Pagesize", "10").getJSONObject("data").getString("Total"));
        click(stop);
        confirm();
        waitUntil(() -> stop.getText().toString().equals("停止招工"));
        assertEquals("1", api("AttractListApp", "Page", "1", "Pagesize", "10").getJSONObject("data").getString("Total"));

        click(detail.getView().findViewById(R.id.tv_delete));
        confirm();
        // Deleting must both pop the detail back to my posts and leave that list empty.
        waitUntil(() -> top(main) == mine && titles(recycler(mine)).isEmpty());
        assertEquals("0", api("AttractListApp", "Page", "1", "Pagesize", "10").getJSONObject("data").getString("Total"));

        publish("AddAttractWork", SPStaticUtils.getString("USER_ID"), "瓦工招工");
        pull(recycler(mine), 400);
        waitUntil(() -> titles(recycler(mine)).size() == 1);
        // The post behind the listed row is removed by a direct API call, so the row stays in the
        // loaded list while its post no longer exists.
        api("ScAttractWork", "UserID", SPStaticUtils.getString("USER_ID"), "ID", ((HomeList.DataBean.RowsBean)
                ((BaseQuickAdapter<?, ?>) recycler(mine).getAdapter()).getData().get(0)).getID());
        click(recycler(mine).getChildAt(0));
        FragmentMyGongDetail gone = (FragmentMyGongDetail) top(main);
        waitUntil(() -> "信息不存在".equals(toast()));
        click(gone.getView().findViewById(R.id.tv_tingzhi)); // no detail: nothing to stop
        // The detail must remain on top after that click.
        assertEquals(gone, top(main));
    }

    /**
     * Each remake destroys and rebuilds a fragment's view; the rebuilt pagers must keep their page
     * counts: 2 on home, 5 job lists and 4 order tabs.
     */
    @Test
    public void tabbedPagesKeepTheirTabsWhenTheirViewIsMadeAgain() throws Exception {
        MainActivity main = signIn("13800000001", 2);
        Fragment home = home(main);
        remake(home);
        assertEquals(2, ((ViewPager) home.getView().findViewById(R.id.vp)).getAdapter().getCount());
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so this
        // finds page 0 of home's pager in its child fragment manager.
        Fragment zhaoGong = home.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":0");
        assertEquals(5, ((ViewPager) zhaoGong.getView().findViewById(R.id.vp)).getAdapter().getCount());
        FragmentOrder orders = new FragmentOrder();
        ((MainFragment) home.getParentFragment()).start(orders);
        remake(orders);
        assertEquals(4, ((ViewPager) orders.getView().findViewById(R.id.vp)).getAdapter().getCount());
    }

    /**
     * News from bottom tab 2 show their titles in brackets in the list and without them in the
     * detail, along with time, body and an image.
     */
    @Test
    public void newsRowOpensTheNewsDetail() throws Exception {
        MainActivity main = signIn("13800000001", 2);
        click(bottomBarTab(main, 2));
        click(tabs(main).get(2).getView().findViewById(R.id.tv_zixun));
        RecyclerView news = recycler(top(main));
        waitUntil(() -> news.getChildCount() == 2);
        assertEquals("[春季用工高峰到来]", text(news.getChildAt(0), R.id.tv_title));
        click(news.getChildAt(0));
        FragmentMsgDetail detail = (FragmentMsgDetail) top(main);
        waitUntil(() -> text(detail, R.id.tv_title).equals("春季用工高峰到来"));
        assertEquals("2024-03-01 09:00:00", text(detail, R.id.tv_shijian));
        assertEquals("春节过后，各地工地陆续复工，用工需求明显增加。", text(detail, R.id.tv_info));
        // The image loads after the text, so the test waits until the view has a drawable.
        waitUntil(() -> ((ImageView) detail.getView().findViewById(R.id.iv)).getDrawable() != null);
    }

    // ---- helpers

    /** Publishes a post through the backend as the forms do (extra: more name, value pairs). */
    private static void publish(String method, String userId, String title, String... extra) throws Exception {
        // Every post carries the same fixed fields, which the detail test asserts one by one; the
        // extra pairs are appended after them.
        List<String> params = new ArrayList<>(Arrays.asList("ID", userId, "Title", title,
                "Profession", "1", "WorkAreaS", "北京市", "WorkAreaCity", "北京市", "Pay", "面议",
                "ClearingForm", "日结", "WorkExperience", "不限", "Treatment", "包吃,包住", "Phone", "13900000000",
                "Name", "张三", "Synopsis", "长期有活"));
        params.addAll(Arrays.asList(extra));
        // api takes alternating names and values as varargs, so the list goes over as an array.
        api(method, params.toArray(new String[0]));
    }

    private static Fragment home(MainActivity main) {
        // Home is the first of the main activity's tabs.
        return tabs(main).get(0);
    }

    private static RecyclerView recycler(Fragment fragment) {
        // The list screens used here hold their list under R.id.recycler.
        return fragment.getView().findViewById(R.id.recycler);
    }

    /** The result list of the given class on the search screen. */
    private static RecyclerView results(FragmentSearch search, Class<? extends Fragment> list) {
        // Matching compares the exact class, so a subclass would not count; the first match wins,
        // and none fails the test with an AssertionError.
        for (Fragment fragment : search.getChildFragmentManager().getFragments()) {
            if (fragment.getClass() == list) {
                return recycler(fragment);
            }
        }
        throw new AssertionError("no " + list.getSimpleName());
    }

    /**
     * Null adapter data counts as no titles, so a list that has not loaded yet gives an empty list
     * instead of throwing; each row is cast to RowsBean, so only job and seek lists fit.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (Object row : rows == null ? new ArrayList<>() : rows) {
            titles.add(((HomeList.DataBean.RowsBean) row).getTitle());
        }
        return titles;
    }

    /** The text of the last view with this id (tv_title: the content's, not the toolbar's). */
    private static String text(Object screen, int id) {
        // The screen may be an Activity (its decor view), a Fragment (its view) or a View;
        // anything else fails the cast.
        View root = screen instanceof Activity ? ((Activity) screen).getWindow().getDecorView()
                : screen instanceof Fragment ? ((Fragment) screen).getView() : (View) screen;
        return ((TextView) last(root, id)).getText().toString();
    }

    /**
     * Children are searched from last to first and depth first before the root itself, so the last
     * match in tree order wins; when nothing matches null is returned, and text() then throws a
     * NullPointerException.
     */
    private static View last(View root, int id) {
        // For a root that is not a ViewGroup the loop starts at -1 and does not run.
        for (int i = root instanceof ViewGroup ? ((ViewGroup) root).getChildCount() - 1 : -1; i >= 0; i--) {
            View found = last(((ViewGroup) root).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return root.getId() == id ? root : null;
    }

    /** Pulls the list's refresh layout by dy pixels (down: refresh; up, at the end: load more). */
    private static void pull(RecyclerView list, float dy) {
        // Up drags scroll to the last item first because loading more needs the end in view; down
        // drags scroll to the top for refresh.
        list.scrollToPosition(dy < 0 ? list.getAdapter().getItemCount() - 1 : 0);
        waitUntil(() -> !list.isLayoutRequested());
        // The list's direct parent is taken as the refresh layout that gets the touches.
        View layout = (View) list.getParent();
        long now = SystemClock.uptimeMillis();
        // E.g. a layout 800 px high and dy -400: DOWN at y 799, then MOVE and UP at 399; for dy
        // 400 the drag runs from 1 to 401.
        float y = dy < 0 ? layout.getHeight() - 1 : 1;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // All three events share one timestamp and x = 10; only DOWN uses the start y, while
            // MOVE and UP both sit at y + dy.
            MotionEvent event = MotionEvent.obtain(now, now, action, 10, action == MotionEvent.ACTION_DOWN ? y : y + dy, 0);
            layout.dispatchTouchEvent(event);
            // MotionEvent.obtain takes events from a pool, so each is recycled once dispatched.
            event.recycle();
        }
    }

    /** The 招工 list of the tab (0 班组, 1 分包团队, 2 城市运营合作商, 3 建筑公司, 4 非建筑劳务用工单位). */
    private static RecyclerView jobList(MainActivity main, int tab) {
        // Job lists sit two pagers deep: item 0 of home's pager is the job page, whose own pager,
        // also with id vp, holds one list fragment per tab.
        Fragment zhaoGong = ((FragmentPagerAdapter) ((ViewPager) home(main).getView().findViewById(R.id.vp))
                .getAdapter()).getItem(0);
        ViewPager lists = zhaoGong.getView().findViewById(R.id.vp);
        return recycler(((FragmentPagerAdapter) lists.getAdapter()).getItem(tab));
    }

    private static FragmentZhaoGongDetail openFirstJob(MainActivity main) {
        RecyclerView teams = jobList(main, 0);
        // The refresh makes posts published after sign-in show before the first row is opened.
        pull(teams, 400);
        waitUntil(() -> teams.getChildCount() > 0);
        click(teams.getChildAt(0));
        FragmentZhaoGongDetail detail = next(FragmentZhaoGongDetail.class);
        // The content's title fills in only once the detail's reply arrives.
        waitUntil(() -> !text(detail, R.id.tv_title).isEmpty());
        return detail;
    }

    /** Opens the publish dialog and the form of the option. */
    private static Fragment openForm(MainActivity main, int option) {
        click(home(main).getView().findViewById(R.id.fab));
        click(dialogView(option));
        return top(main);
    }

    /** Picks the item of the dialog the field opens (once the form's choices have come). */
    private static void pick(Fragment form, int field, int item) {
        // The latest dialog is noted so a new one can be told apart; the field is clicked again on
        // each check, because until the choices have loaded a click opens nothing.
        Dialog before = ShadowDialog.getLatestDialog();
        waitUntil(() -> {
            form.getView().findViewById(field).performClick();
            return ShadowDialog.getLatestDialog() != before;
        });
        RecyclerView items = ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView();
        // Dialog rows may bind after it shows, so the test waits until position item exists.
        waitUntil(() -> items.getChildCount() > item);
        click(items.getChildAt(item));
    }

    /** Fills the rest of a post form: title, contact, details, pay, settlement, experience, region, 包吃, pictures. */
    private static void fill(MainActivity main, Fragment form, String title, Uri... pictures) {
        type(form.getView().findViewById(R.id.et_biaoti), title);
        type(form.getView().findViewById(R.id.et_lianxiren), "李四");
        type(form.getView().findViewById(R.id.et_dianhua), "13700000000");
        type(form.getView().findViewById(R.id.et_xiangqing), "长期有活");
        // Pay, settlement and experience get fixed items 0, 1 and 0.
        pick(form, R.id.tv_xinzi, 0);
        pick(form, R.id.tv_jiesuan, 1);
        pick(form, R.id.tv_gongzuo, 0);
        Dialog before = ShadowDialog.getLatestDialog();
        click(form.getView().findViewById(R.id.tv_diqu));
        waitUntil(() -> ShadowDialog.getLatestDialog() != before);
        // The region dialog is confirmed through its "确定" text without changing the selection.
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        ViewGroup tags = form.getView().findViewById(R.id.tag_daiyu);
        // The first treatment tag is picked, which my-posts checks expect as 包吃.
        click(tags.getChildAt(0));
        if (pictures.length > 0) {
            // The first cell of the picture grid starts the picker for a result; the reply's
            // ClipData holds the first URI as its initial item and the others added after it, the
            // form multi-select pickers return.
            click(((ViewGroup) form.getView().findViewById(R.id.recycler)).getChildAt(0));
            Intent picked = new Intent();
            ClipData clip = ClipData.newRawUri("pictures", pictures[0]);
            for (int i = 1; i < pictures.length; i++) {
                clip.addItem(new ClipData.Item(pictures[i]));
            }
            picked.setClipData(clip);
            // receiveResult must get the very intent the activity started, so it is taken from the
            // pending start-for-result.
            shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        }
    }

    /**
     * Depth first in child order, each view checked before its children; null when no TextView has
     * exactly this text.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static File picture(String name) throws Exception {
        // A 4×4 ARGB PNG written into the cache directory, replacing any file of that name, gives
        // real image bytes to upload and compare.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Opens 我的招工 or 我的求工 from the my tab and waits for its first page. */
    private static FragmentMyGong myPosts(MainActivity main, int row) {
        // Bottom tab 3 is the my tab, and row is the entry to tap, tv_zhaogong or tv_qiugong; the
        // wait needs at least one row, so callers must have posted first.
        click(bottomBarTab(main, 3));
        click(tabs(main).get(3).getView().findViewById(row));
        FragmentMyGong mine = (FragmentMyGong) top(main);
        waitUntil(() -> recycler(mine).getChildCount() > 0);
        return mine;
    }

    /** Destroys the fragment's view and makes it again, the fragment staying (as on a return from the back stack). */
    private static void remake(Fragment fragment) {
        // commitNow runs each transaction at once, so the view is destroyed before attach builds
        // it again; attaching a fragment that was never detached would change nothing.
        fragment.getParentFragmentManager().beginTransaction().detach(fragment).commitNow();
        fragment.getParentFragmentManager().beginTransaction().attach(fragment).commitNow();
    }

    private static void confirm() {
        // The most recent dialog must be a MaterialDialog, and its positive button is clicked.
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
    }
}
