/*
 * Drives the post feed screens through their real views under Robolectric, against a test backend.
 * Each test signs one user in and registers another, then creates posts, comments, likes and
 * follows through direct api calls. It then pulls lists, clicks rows and checks both the adapters'
 * data and the rendered text. openFeed has to run before any helper that reads main, me or other.
 * Lists are refreshed and paged by synthetic finger drags in pull, which refresh and loadMore
 * repeat inside waitUntil until the expected rows appear.
 */
package com.zb.jigong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zb.jigong.entity.FenSi;
import com.zb.jigong.entity.GeRenGyq;
import com.zb.jigong.entity.GongYouQuan;
import com.zb.jigong.entity.GuanZhu;
import com.zb.jigong.entity.GyqDetailPl;
import com.zb.jigong.entity.MsgDianZan;
import com.zb.jigong.entity.MsgPingLun;
import com.zb.jigong.fragment.gongyou.FragFaBuDongTai;
import com.zb.jigong.fragment.gongyou.FragGongYouQuan;
import com.zb.jigong.fragment.gongyou.SimplePlayer;
import com.zb.jigong.fragment.gongyou.FragmentGuanZhu;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import cc.shinichi.library.ImagePreviewActivity;
import me.yokeyword.fragmentation.SupportFragment;

public class FeedTest extends ScreenTestBase {
    /**
     * Set by openFeed: the signed-in activity whose fragment stack the tests inspect and navigate.
     */
    private MainActivity main;
    /**
     * ID of the signed-in user, read from SPStaticUtils after sign-in.
     */
    private String me;
    /**
     * The second account; it never signs in and only acts through api calls.
     */
    private String other;

    @Test
    public void feedShowsEveryonesPostsNewestFirstAndPagesOlderOnesOnPullingUp() throws Exception {
        Fragment feed = openFeed();
        pull(feed, false, () -> false); // the feed is empty: pulling up ends at once
        // Eleven posts, one more than a first page holds, so the oldest arrives only by paging.
        // Odd numbers go to other and even numbers to me, so the newest, 第11条, is other's.
        for (int i = 1; i <= 11; i++) {
            publish(i % 2 == 0 ? me : other, "第" + i + "条");
        }
        // postId(0) is the newest post, 第11条, so the comment lands on the top row.
        api("PingLun", "UserID", me, "ID", postId(0), "Type", "1", "neirong", "沙发");
        refresh(feed, () -> rows(feed).size() == 10);
        assertEquals("第11条", posts(feed).get(0).getNeirong());
        View first = row(feed, 0);
        assertEquals("用户0002", text(first, R.id.tv_user_name));
        // No likes yet, so the like button's text is the count 0.
        assertEquals("0", text(first, R.id.btn_dianzan));
        // The time shows as year-month-day, then hours, minutes and seconds.
        assertTrue(text(first, R.id.tv_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals("第10条", posts(feed).get(1).getNeirong());
        assertEquals("沙发", posts(feed).get(0).getPingLun().get(0).getNeirong());
        assertEquals("用户0001", posts(feed).get(0).getPingLun().get(0).getName());

        // Pulling up at the end appends the eleventh and oldest post.
        loadMore(feed, () -> rows(feed).size() == 11);
        assertEquals("第1条", posts(feed).get(10).getNeirong());
        pull(feed, false, () -> false); // nothing older
        publish(other, "第12条");
        // A refresh replaces the list with the first page again: ten rows, now headed by 第12条.
        refresh(feed, () -> rows(feed).size() == 10 && posts(feed).get(0).getNeirong().equals("第12条"));
    }

    @Test
    public void likeAndUnlikeChangeTheIconAndCountAndStaySoAfterARefresh() throws Exception {
        Fragment feed = openFeed();
        publish(other, "今天完工");
        // other likes the post first, so the count starts at 1 and my like makes it 2.
        api("DianZan", "UserID", other, "ID", postId(0));
        refresh(feed, () -> rows(feed).size() == 1);
        // The first pass likes the post and the second takes the like back; liked is the expected
        // DianZan flag after each click.
        for (String liked : new String[] {"1", "0"}) {
            click(row(feed, 0).findViewById(R.id.btn_dianzan));
            String count = liked.equals("1") ? "2" : "1";
            waitUntil(() -> text(row(feed, 0), R.id.btn_dianzan).equals(count));
            assertLiked(liked.equals("1"), row(feed, 0));
            // refreshed waits for a new first-post object, so the state checked next came back
            // from the server and not from the row's own update.
            refreshed(feed);
            // getDianZan tells whether me liked the post, as "1" or "0", even though other's like
            // still counts.
            assertEquals(liked, posts(feed).get(0).getDianZan());
            assertEquals(count, text(row(feed, 0), R.id.btn_dianzan));
            assertLiked(liked.equals("1"), row(feed, 0));
        }
    }

    @Test
    public void aCommentShowsUnderThePostAndItsAuthorDeletesItByLongPressing() throws Exception {
        Fragment feed = openFeed();
        publish(other, "今天完工");
        api("PingLun", "UserID", other, "ID", postId(0), "Type", "1", "neirong", "辛苦了");
        refresh(feed, () -> rows(feed).size() == 1);
        // A blank comment is sent first; only 干得好 is expected to add a row, so whitespace alone
        // must not post.
        for (String comment : new String[] {"  ", "干得好"}) {
            click(row(feed, 0).findViewById(R.id.btn_pinglun));
            type(dialogView(R.id.edit_text), comment);
            click(dialogView(R.id.tv_fasong));
        }
        // Two rows: other's 辛苦了 at 0 and my 干得好 at 1.
        waitUntil(() -> comments(feed).getAdapter().getItemCount() == 2);
        // Comment rows show the author's name followed by a full-width colon.
        assertEquals("用户0001:", text(comments(feed).getChildAt(1), R.id.tv_name));
        assertEquals("干得好", text(comments(feed).getChildAt(1), R.id.tv_content));

        deleteComment(feed, 0); // someone else's
        // Long-pressing another user's comment only shows a toast and removes nothing.
        waitUntil(() -> "只能删除自己的评论".equals(toast()));
        deleteComment(feed, 1);
        // The row goes as soon as the delete answers; the refresh afterwards shows the server
        // dropped it too.
        waitUntil(() -> posts(feed).get(0).getPingLun().size() == 1);
        refreshed(feed);
        assertEquals(1, posts(feed).get(0).getPingLun().size());
        assertEquals("辛苦了", posts(feed).get(0).getPingLun().get(0).getNeirong());
    }

    @Test
    public void aPublishedPostWithPicturesShowsInTheFeed() throws Exception {
        Fragment feed = openFeed();
        click(feed.getView().findViewById(R.id.view_fabu));
        Fragment form = top(main);
        assertTrue(form instanceof FragFaBuDongTai);
        RecyclerView pictures = form.getView().findViewById(R.id.recycler);
        click(pictures.getChildAt(0)); // the add tile
        // The add tile asks for content with ACTION_GET_CONTENT, and the test answers that request
        // itself.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File red = picture("red.png", 1);
        // Both files arrive as ClipData, the way a multi-select picker returns them.
        ClipData picked = ClipData.newRawUri("", Uri.fromFile(red));
        picked.addItem(new ClipData.Item(Uri.fromFile(picture("blue.png", 2))));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, result);
        // Three tiles: the two pictures plus the add tile.
        waitUntil(() -> pictures.getAdapter().getItemCount() == 3);

        click(form.getView().findViewById(R.id.btn_fabu));
        // Publishing with empty text is refused with a toast, and the form stays open.
        assertEquals("填写这一刻的想法", toast());
        type(form.getView().findViewById(R.id.et_neirong), "新工地开工");
        click(form.getView().findViewById(R.id.btn_fabu));
        // On success the form closes back to the feed, which then lists the new post.
        waitUntil(() -> top(main) == feed && rows(feed).size() == 1);
        GongYouQuan.DataBean post = posts(feed).get(0);
        assertEquals("新工地开工", post.getNeirong());
        assertEquals(2, post.getUrlImg().size());
        assertEquals(2, ((RecyclerView) row(feed, 0).findViewById(R.id.recycler_photo)).getAdapter().getItemCount());
        // Downloads the first uploaded picture and compares it with the file sent; ISO-8859-1 maps
        // each byte to one char, so the comparison is exact.
        try (Scanner served = new Scanner(new URL(post.getUrlImg().get(0)).openStream(), "ISO-8859-1")) {
            assertEquals(new String(Files.readAllBytes(red.toPath()), "ISO-8859-1"), served.useDelimiter("\\A").next());
        }
    }

    @Test
    public void theAuthorsAvatarOpensThePostDetailWhereAFriendRequestIsSent() throws Exception {
        Fragment feed = openFeed();
        publish(other, "今天完工");
        String post = postId(0);
        api("PingLun", "UserID", other, "ID", post, "Type", "1", "neirong", "收工");
        // Ten of my comments come after other's, so the detail's first page is all mine, newest
        // first, and 收工 is left for page two.
        for (int i = 1; i <= 10; i++) {
            api("PingLun", "UserID", me, "ID", post, "Type", "1", "neirong", "第" + i + "条");
        }
        refresh(feed, () -> rows(feed).size() == 1);
        // Offline the detail does not load: confirming 加好友 then sends nothing and the screen stays.
        online(false);
        click(row(feed, 0).findViewById(R.id.img_avatar));
        Fragment unloaded = top(main);
        click(unloaded.getView().findViewById(R.id.tv_haoyou));
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        assertSame(unloaded, top(main));
        // Goes back to the feed before going online, so the second tap opens a fresh detail that
        // loads.
        main.onBackPressed();
        online(true);

        click(row(feed, 0).findViewById(R.id.img_avatar));
        Fragment detail = top(main);
        waitUntil(() -> text(detail.getView(), R.id.tv_user_name).equals("用户0002"));
        assertEquals("今天完工", text(detail.getView(), R.id.tv_neirong));
        RecyclerView comments = detail.getView().findViewById(R.id.recycler_pinglun);
        // The detail's first page holds ten comments.
        waitUntil(() -> comments.getAdapter().getItemCount() == 10);
        assertEquals("第10条", text(comments.getChildAt(0), R.id.tv_neirong));
        loadMore(detail, () -> comments.getAdapter().getItemCount() == 11); // the second page of comments
        // The eleventh and oldest item is other's 收工.
        assertEquals("收工", ((GyqDetailPl.DataBean) ((BaseQuickAdapter<?, ?>) comments.getAdapter()).getData().get(10)).getNeirong());

        click(detail.getView().findViewById(R.id.tv_haoyou));
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        // The toast shows once the server accepts the request.
        waitUntil(() -> "发送成功，等待验证".equals(toast()));
    }

    @Test
    public void aFansAvatarOpensThatPersonsPostsOnlyNewestFirstAndPaged() throws Exception {
        openFeed();
        String third = registerUser("13800000003", "secret", 1);
        for (int i = 1; i <= 11; i++) {
            publish(other, "第" + i + "条");
        }
        // A post by a third user, which must not appear among other's posts.
        publish(third, "别人的");
        // other follows me, which makes other the only row of my fans list.
        api("GuanZhu", "UserID", other, "BgzUserID", me);
        Fragment fans = openFans();
        // The fan row's avatar, iv, opens that user's own posts.
        click(row(fans, 0).findViewById(R.id.iv));
        Fragment posts = top(main);
        waitUntil(() -> rows(posts).size() == 10);
        // The title names whose posts these are.
        assertEquals("用户0002", text(posts.getView(), R.id.tv_title));
        assertEquals("第11条", text(row(posts, 0), R.id.tv_content));
        loadMore(posts, () -> rows(posts).size() == 11);
        assertEquals("第1条", ((GeRenGyq.DataBean) rows(posts).get(10)).getNeirong());
    }

    @Test
    public void feedMessagesListCommentsAndLikesOfMyPostsByOthersNewestFirst() throws Exception {
        Fragment feed = openFeed();
        String third = registerUser("13800000003", "secret", 1);
        publish(me, "我的动态");
        publish(other, "他的动态");
        // postId(1) is the older of the two posts, my 我的动态, since the list is newest first.
        String mine = postId(1);
        api("PingLun", "UserID", other, "ID", mine, "Type", "1", "neirong", "第一");
        // My comment on my own post, like my like below, is left out of the messages.
        api("PingLun", "UserID", me, "ID", mine, "Type", "1", "neirong", "自己的");
        api("PingLun", "UserID", third, "ID", mine, "Type", "1", "neirong", "第二");
        // third's comment on other's post doesn't concern my posts, so it isn't among my messages
        // either.
        api("PingLun", "UserID", third, "ID", postId(0), "Type", "1", "neirong", "别人的");
        api("DianZan", "UserID", third, "ID", mine);
        api("DianZan", "UserID", me, "ID", mine);
        // iv_right opens the messages screen, whose child fragments are its comment tab and then
        // its like tab.
        click(feed.getView().findViewById(R.id.iv_right));
        List<Fragment> tabs = top(main).getChildFragmentManager().getFragments();
        // Two comments, from other and third, and one like, from third.
        waitUntil(() -> rows(tabs.get(0)).size() == 2 && rows(tabs.get(1)).size() == 1);
        // Newest first: third's 第二 comes before other's 第一.
        MsgPingLun.DataBean comment = (MsgPingLun.DataBean) rows(tabs.get(0)).get(0);
        assertEquals("用户0003", comment.getPlName());
        assertEquals("第二", comment.getPlneirong());
        assertEquals("我的动态", comment.getNeirong());
        assertEquals("第一", ((MsgPingLun.DataBean) rows(tabs.get(0)).get(1)).getPlneirong());
        assertEquals("用户0003", ((MsgDianZan.DataBean) rows(tabs.get(1)).get(0)).getDzName());
    }

    @Test
    public void pullingUpAnEmptyCommentsLikesOrFansListKeepsTheScreenAndEndsThePull() throws Exception {
        Fragment feed = openFeed();
        publish(me, "我的动态");
        click(feed.getView().findViewById(R.id.iv_right));
        Fragment messages = top(main);
        List<Fragment> tabs = messages.getChildFragmentManager().getFragments();
        // Lets the tabs' first loads finish, so the pulls below start on empty lists.
        settleNetwork();
        // Each tab, pulled up while empty, must leave the messages screen shown.
        tabs.forEach(tab -> pullUpEmpty(messages, tab));
        api("PingLun", "UserID", other, "ID", postId(0), "Type", "1", "neirong", "评论");
        api("DianZan", "UserID", other, "ID", postId(0));
        // A pull down is taken only once the pull up has ended.
        tabs.forEach(tab -> refresh(tab, () -> rows(tab).size() == 1));
        // The first back leaves messages for the feed, the second leaves the feed for the 工友 tab
        // holding tv_fensi.
        main.onBackPressed();
        main.onBackPressed();
        click(main.findViewById(R.id.tv_fensi));
        Fragment fans = top(main);
        settleNetwork();
        // The fans screen is both the shown screen and the list.
        pullUpEmpty(fans, fans);
        api("GuanZhu", "UserID", other, "BgzUserID", me);
        refresh(fans, () -> rows(fans).size() == 1);
    }

    @Test
    public void theFansRowListsMyFollowersAndFollowsOneBack() throws Exception {
        openFeed();
        String third = registerUser("13800000003", "secret", 1);
        api("GuanZhu", "UserID", other, "BgzUserID", me);
        api("GuanZhu", "UserID", third, "BgzUserID", me);
        Fragment fans = openFans();
        // Two fans, newest first: third followed last, so it heads the list.
        waitUntil(() -> rows(fans).size() == 2);
        assertEquals("用户0003", ((FenSi.DataBean) rows(fans).get(0)).getGzName());
        assertEquals("用户0002", text(row(fans, 1), R.id.tv_name));
        click(row(fans, 1).findViewById(R.id.tv_guanzhu));
        waitUntil(() -> "关注成功".equals(toast()));
        assertEquals(other, api("GuanZhuList", "UserId", me, "Page", "1").getJSONArray("data")
                .getJSONObject(0).getString("BgzUserID"));
    }

    @Test
    public void theFollowsScreenListsWhomIFollowAndUnfollowRemovesTheRow() throws Exception {
        Fragment feed = openFeed();
        api("GuanZhu", "UserID", me, "BgzUserID", other);
        // newInstance is called by reflection with its access check turned off, and the screen is
        // started from the feed.
        Method factory = FragmentGuanZhu.class.getDeclaredMethod("newInstance");
        factory.setAccessible(true);
        ((SupportFragment) feed).start((SupportFragment) factory.invoke(null));
        Fragment follows = top(main);
        waitUntil(() -> rows(follows).size() == 1);
        assertEquals("用户0002", ((GuanZhu.DataBean) rows(follows).get(0)).getBgzName());
        // The row's button unfollows: the row leaves the list, and the server's list is empty
        // afterwards.
        click(row(follows, 0).findViewById(R.id.tv_guanzhu));
        waitUntil(() -> rows(follows).isEmpty());
        assertEquals(0, api("GuanZhuList", "UserId", me, "Page", "1").getJSONArray("data").length());
    }

    @Test
    public void aPictureOpensThePreviewAndAVideoPostPlaysItsVideo() throws Exception {
        // Seeds posts from a JSON resource before the feed opens; the seeded post is the video
        // one, at row 1 under the newer picture post added next.
        BackendServer.seedPosts("video-posts.json");
        Fragment feed = openFeed();
        // file0 passes a picture URL directly, which gives row 0 a picture post.
        api("AddGyq", "UserID", other, "Type", "1", "neirong", "图", "file0", "http://api.example/data/banner1.png");
        refresh(feed, () -> rows(feed).size() == 2);
        click(((RecyclerView) row(feed, 0).findViewById(R.id.recycler_photo)).getChildAt(0).findViewById(R.id.iv));
        // A picture tile opens the image preview activity.
        next(ImagePreviewActivity.class);
        click(((RecyclerView) row(feed, 1).findViewById(R.id.recycler_photo)).getChildAt(0).findViewById(R.id.iv));
        // A tile of the video post starts SimplePlayer instead, with the video's address in its
        // URL extra.
        SimplePlayer player = next(SimplePlayer.class);
        assertEquals("http://api.example/data/video.mp4", player.getIntent().getStringExtra("URL"));
    }

    /** Registers me (signed in) and another user, and opens the feed from the 工友 tab. */
    private Fragment openFeed() throws Exception {
        main = signIn("13800000001", 2);
        // The sign-in leaves the user's ID under USER_ID, which is read back here.
        me = SPStaticUtils.getString("USER_ID");
        other = registerUser("13800000002", "secret", 1);
        click(bottomBarTab(main, 2));
        click(main.findViewById(R.id.tv_gongyouquan));
        Fragment feed = top(main);
        assertTrue(feed instanceof FragGongYouQuan);
        // Waits out the feed's first load, so each test starts from a loaded screen.
        settleNetwork();
        return feed;
    }

    /** Goes back from the feed to the 工友 tab and opens 粉丝. */
    private Fragment openFans() {
        // Back is pressed only while the feed is on top; a second back would leave the 工友 tab.
        if (top(main) instanceof FragGongYouQuan) {
            main.onBackPressed();
        }
        click(main.findViewById(R.id.tv_fensi));
        Fragment fans = top(main);
        // Waits for the first fan row, so callers must set up a follower first.
        waitUntil(() -> !rows(fans).isEmpty());
        return fans;
    }

    /**
     * Every list screen here keeps its list in a RecyclerView with id recycler and a
     * BaseQuickAdapter; the cast is unchecked, so the caller's element type must match the
     * adapter's.
     */
    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(Fragment screen) {
        RecyclerView recycler = screen.getView().findViewById(R.id.recycler);
        return ((BaseQuickAdapter<T, ?>) recycler.getAdapter()).getData();
    }

    private static List<GongYouQuan.DataBean> posts(Fragment feed) {
        return rows(feed);
    }

    /** Lets the screen lay out and finish its animations. */
    private static void settle() {
        // Runs the main looper's queued work for one second of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static View row(Fragment screen, int position) {
        RecyclerView recycler = screen.getView().findViewById(R.id.recycler);
        // Settling first gives a row bound by the latest data change its view holder.
        settle();
        // The position must be laid out; rows off screen have no view holder.
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void assertLiked(boolean liked, View row) {
        TextView button = row.findViewById(R.id.btn_dianzan);
        // Checks which drawable resource the left compound drawable was created from: blue when
        // liked, gray otherwise.
        assertEquals(liked ? R.drawable.icon_zan_blue : R.drawable.icon_zan_gray,
                shadowOf(button.getCompoundDrawables()[0]).getCreatedFromResId());
    }

    /** The comments under the feed's first post. */
    private static RecyclerView comments(Fragment feed) {
        return row(feed, 0).findViewById(R.id.recycler_pinglun);
    }

    private static void deleteComment(Fragment feed, int position) {
        // Long-pressing a comment asks for confirmation in a dialog, and its positive button
        // confirms.
        comments(feed).getChildAt(position).performLongClick();
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
    }

    /** Pulls the list down (again while a load still runs) until the condition holds. */
    private static void refresh(Fragment screen, BooleanSupplier condition) {
        waitUntil(() -> {
            // The condition is checked before each pull, so a list already in the wanted state is
            // never pulled.
            if (condition.getAsBoolean()) {
                return true;
            }
            pull(screen, true, condition);
            return false;
        });
    }

    /** Pulls the feed down until it shows a new answer. */
    private static void refreshed(Fragment feed) {
        GongYouQuan.DataBean before = posts(feed).get(0);
        // Compares object identity: a reloaded list holds new objects, so a different first object
        // marks a fresh answer even when its fields are equal.
        refresh(feed, () -> posts(feed).get(0) != before);
    }

    /** Pulls the list up at its end (again while a load still runs) until the condition holds. */
    private static void loadMore(Fragment screen, BooleanSupplier condition) {
        waitUntil(() -> {
            if (condition.getAsBoolean()) {
                return true;
            }
            pull(screen, false, condition);
            return false;
        });
    }

    /** Pulls an empty list up: the screen stays shown, with no rows. */
    private void pullUpEmpty(Fragment shown, Fragment list) {
        // The condition never holds, so the drag always happens.
        pull(list, false, () -> false);
        settle();
        assertSame(shown, top(main));
        assertTrue(rows(list).isEmpty());
    }

    /** Pulls the screen's list down (refresh, from its top) or up (load more, from its end) by a finger drag. */
    private static void pull(Fragment screen, boolean down, BooleanSupplier unlessDone) {
        // The list is taken as the refresh layout's first child.
        RecyclerView recycler = (RecyclerView) ((ViewGroup) screen.getView().findViewById(R.id.refreshLayout)).getChildAt(0);
        // Scrolls to the edge the drag starts from; the max with 0 keeps an empty list at position
        // 0 instead of -1.
        recycler.scrollToPosition(down ? 0 : Math.max(recycler.getAdapter().getItemCount() - 1, 0));
        settle();
        if (unlessDone.getAsBoolean()) {
            return; // the answer came while settling: no second load
        }
        View layout = screen.getView().findViewById(R.id.refreshLayout);
        long time = SystemClock.uptimeMillis();
        // A 400-pixel drag: from y 400 to 800 pulls down, and to 0 pulls up.
        float from = 400;
        float to = down ? 800 : 0;
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, from, 0));
        // Four evenly spaced moves, one millisecond apart, such as 500, 600, 700 and 800 for a
        // pull down, or 300, 200, 100 and 0 for a pull up.
        for (int step = 1; step <= 4; step++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time + step, MotionEvent.ACTION_MOVE, 100,
                    from + (to - from) * step / 4, 0));
        }
        // Lifting at the end point ends the gesture.
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 5, MotionEvent.ACTION_UP, 100, to, 0));
    }

    /** The ID of the feed's post at this position (newest first). */
    private String postId(int position) throws Exception {
        // Asks for page 1 as me, with Add_Time and ID empty; position 0 is the newest post, and
        // only first-page positions can be reached.
        return api("SelectGyq", "UserID", me, "Page", "1", "Add_Time", "", "ID", "")
                .getJSONArray("data").getJSONObject(position).getString("ID");
    }

    /** A post made by a user's app. */
    private static void publish(String user, String text) throws Exception {
        // Type 1 with only text makes a post with no pictures; file0 adds one elsewhere.
        api("AddGyq", "UserID", user, "Type", "1", "neirong", text);
    }

    private static File picture(String name, int colour) throws Exception {
        // Files go to the JVM temp directory, and a file of the same name is overwritten on each
        // call.
        File file = new File(System.getProperty("java.io.tmpdir"), name);
        // Four fixed bytes followed by the colour byte, so red and blue give different contents
        // and the upload comparison can tell them apart.
        Files.write(file.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', (byte) colour});
        return file;
    }
}
