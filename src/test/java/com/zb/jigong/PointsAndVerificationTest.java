package com.zb.jigong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.zb.jigong.fragment.my.FragmentMyJiFen;
import com.zb.jigong.fragment.my.FragmentTabMy;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class PointsAndVerificationTest extends ScreenTestBase {
    private MainActivity main;
    private String userId;

    @Test
    public void pointsShopPagesTheGoodsAndShowsTheBalance() throws Exception {
        FragmentTabMy my = signIn(1);
        click(my.getView().findViewById(R.id.tv_qiandao));
        waitUntil(() -> text(my, R.id.tv_qiandao).equals("已签到"));
        click(my.getView().findViewById(R.id.tv_jifen));
        FragmentMyJiFen shop = top(FragmentMyJiFen.class);
        waitUntil(() -> text(shop, R.id.tv_jifen).equals("10"));
        RecyclerView goods = shop.getView().findViewById(R.id.recycler);
        settle();
        assertEquals(6, goods.getAdapter().getItemCount());
        assertEquals("保温杯", text(goods.getChildAt(0), R.id.tv_name));
        assertEquals("10", text(goods.getChildAt(0), R.id.tv_jifen));
        assertEquals("价值：39元", text(goods.getChildAt(0), R.id.tv_jiazhi));
    }

    /** Signs a new user of the type in and shows the my tab. */
    private FragmentTabMy signIn(int type) throws Exception {
        userId = registerUser("1390000000" + type, "secret", type);
        SPStaticUtils.put("USER_ID", userId);
        SPStaticUtils.put("USER_TYPE", String.valueOf(type));
        main = launch(MainActivity.class, new Intent());
        click(((ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(0)).getChildAt(3));
        return (FragmentTabMy) top(MainFragment.class).getChildFragmentManager().getFragments().get(3);
    }

    /** The page shown on top, once it is one of the class. */
    private <T extends Fragment> T top(Class<T> type) {
        waitUntil(() -> type.isInstance(last()));
        return type.cast(last());
    }

    private Fragment last() {
        List<Fragment> pages = main.getSupportFragmentManager().getFragments();
        pages.removeIf(page -> !(page instanceof SupportFragment)); // Glide adds one of its own
        return pages.get(pages.size() - 1);
    }

    /** Lets layout and drawing happen. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String text(Fragment page, int id) {
        return text(page.getView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
