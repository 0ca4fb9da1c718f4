/*
 * Robolectric tests of the main screen's four bottom tabs and of logging out. The first checks the
 * home counters and banner loaded from the backend, that selecting a tab leaves only that tab
 * visible, and that the my tab shows the user's name with the role; the second checks that logging
 * out empties USER_ID, finishes MainActivity and opens LoginActivity.
 */
package com.zb.jigong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.SPStaticUtils;
import com.zb.jigong.activity.LoginActivity;
import com.zb.jigong.fragment.gongyou.FragmentTabGongYou;
import com.zb.jigong.fragment.home.FragmentTabHome;
import com.zb.jigong.fragment.jigong.FragmentTabJiGong;
import com.zb.jigong.fragment.my.FragmentTabMy;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class MainScreenTest extends ScreenTestBase {

    @Test
    public void fourTabsShowTheHomeAndMyPagesFromTheBackend() throws Exception {
        MainActivity main = signIn("13800000001", 2);
        List<Fragment> tabs = tabs(main);
        assertEquals(4, tabs.size());
        Fragment home = tabs.get(0);
        // tv2 turning to "1" marks the counters' reply as arrived, so tv1 and tv3 are read after
        // it.
        waitUntil(() -> "1".equals(((TextView) home.getView().findViewById(R.id.tv2)).getText().toString()));
        assertEquals("1", ((TextView) home.getView().findViewById(R.id.tv1)).getText().toString());
        assertEquals("0", ((TextView) home.getView().findViewById(R.id.tv3)).getText().toString());
        // The banner's first child is its ViewPager, expected to hold two pages once the banner
        // reply arrives.
        ViewPager banner = (ViewPager) ((ViewGroup) home.getView().findViewById(R.id.banner)).getChildAt(0);
        waitUntil(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);

        Class<?>[] pages = {FragmentTabHome.class, FragmentTabJiGong.class, FragmentTabGongYou.class, FragmentTabMy.class};
        // Going from tab 3 down to 0 makes each click a real change of tab and ends on home; after
        // each click exactly one tab may be shown.
        for (int i = 3; i >= 0; i--) {
            click(bottomBarTab(main, i));
            for (int j = 0; j < 4; j++) {
                assertEquals(i == j, !tabs.get(j).isHidden());
            }
            assertEquals(pages[i], tabs.get(i).getClass());
        }
        click(bottomBarTab(main, 3));
        TextView name = tabs.get(3).getView().findViewById(R.id.tv_username);
        waitUntil(() -> name.getText().toString().equals("用户0001(班组)"));
        // The message makes the failure say that some load of the tabs went unanswered.
        assertNull("every load of the tabs is answered", toast());
    }

    @Test
    public void logOutClearsTheUserAndShowsTheLoginScreen() throws Exception {
        MainActivity main = signIn("13800000001", 2);
        click(bottomBarTab(main, 3));
        click(tabs(main).get(3).getView().findViewById(R.id.tv_logout));
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        // An empty USER_ID shows the stored user was cleared.
        assertEquals("", SPStaticUtils.getString("USER_ID"));
        assertTrue(main.isFinishing());
        LoginActivity login = next(LoginActivity.class);
        assertFalse(login.isFinishing());
    }
}
