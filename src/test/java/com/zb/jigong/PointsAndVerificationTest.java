/*
 * Robolectric screen tests drive the my tab of MainActivity through the points shop, goods detail,
 * exchange, exchange records, points history, the address list with add, edit and delete, and the
 * identity verification forms of user types 1 to 6, and check what reaches BackendServer. Each
 * test begins with signIn(type), which sets the main and userId fields that the helpers below
 * read, so it must run first. Navigation is done with click() and then top(), row() or
 * waitUntil(), which poll until the expected page, row or text appears, because loading and
 * fragment transactions finish after the tap returns. Verification tests read the submission back
 * through BackendServer.review, compare its fields as strings and fetch each photo URL to compare
 * its bytes with the picked seed file.
 */
package com.zb.jigong;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.SPStaticUtils;
import com.zb.jigong.fragment.my.FragRenZhengBanZu;
import com.zb.jigong.fragment.my.FragRenZhengFenBaoTuanDui;
import com.zb.jigong.fragment.my.FragRenZhengGeRen;
import com.zb.jigong.fragment.my.FragRenZhengJianZhuGongSi;
import com.zb.jigong.fragment.my.FragRenZhengLaoWuJiGou;
import com.zb.jigong.fragment.my.FragRenZhengStatus;
import com.zb.jigong.fragment.my.FragRenZhengYeZhuDanWei;
import com.zb.jigong.fragment.my.FragmentAddressAdd;
import com.zb.jigong.fragment.my.FragmentAddressEdit;
import com.zb.jigong.fragment.my.FragmentAddressManage;
import com.zb.jigong.fragment.my.FragmentDuiHuan;
import com.zb.jigong.fragment.my.FragmentJiFenMingXi;
import com.zb.jigong.fragment.my.FragmentMyDuiHuanAddress;
import com.zb.jigong.fragment.my.FragmentMyJiFen;
import com.zb.jigong.fragment.my.FragmentMyShangPinDetail;
import com.zb.jigong.fragment.my.FragmentTabMy;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import me.yokeyword.fragmentation.SupportFragment;

/** The my tab's points shop, addresses and identity verification, against the backend stand-in. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PointsAndVerificationTest extends ScreenTestBase {
    /** The seed goods' pictures: goods 1 (and 4, 7) red, 2 green, 3 blue. */
    private static final int RED = Color.rgb(230, 80, 60);
    /**
     * colour() forces the alpha byte to 0xFF, so these opaque Color.rgb values can be compared to
     * it directly.
     */
    private static final int GREEN = Color.rgb(60, 160, 90);

    /**
     * Set by every signIn call and read by pickPhoto, last and onBackPressed calls, so nothing
     * that touches it may run before signIn.
     */
    private MainActivity main;
    /**
     * Read from the USER_ID preference right after sign-in and used for every BackendServer.review
     * lookup; later writes to that preference do not update it.
     */
    private String userId;

    @Test
    public void pointsShopPagesTheGoodsAndShowsTheBalanceEarnedBySigningIn() throws Exception {
        FragmentTabMy my = signIn(1);
        signInToday(my);
        click(view(my, R.id.tv_jifen));
        FragmentMyJiFen shop = top(FragmentMyJiFen.class);
        // The balance loads asynchronously, so the test polls; 10 is what the single signInToday
        // above earns.
        waitUntil(() -> text(shop, R.id.tv_jifen).equals("10"));
        RecyclerView goods = view(shop, R.id.recycler);
        View first = row(goods, 0);
        assertEquals("保温杯", text(first, R.id.tv_name));
        assertEquals("10", text(first, R.id.tv_jifen));
        assertEquals("价值：39元", text(first, R.id.tv_jiazhi));
        // colour() returns 0 until the image is laid out and has a drawable, so the wait lasts
        // until the picture has loaded and been drawn.
        waitUntil(() -> colour(first.findViewById(R.id.iv)) == RED);
        // The first page holds six goods, one load more adds the seventh, and a second load more
        // leaves the count at 7, which shows the list stops there.
        assertEquals(6, goods.getAdapter().getItemCount());
        loadMore(goods);
        waitUntil(() -> goods.getAdapter().getItemCount() == 7);
        loadMore(goods);
        settle();
        assertEquals(7, goods.getAdapter().getItemCount());
    }

    @Test
    public void goodsDetailShowsTitleValuePointsAndPicture() throws Exception {
        FragmentTabMy my = signIn(1);
        click(view(my, R.id.tv_jifen));
        // Row 1 is the second goods, so the detail should show 安全帽 at 30 points with the green
        // picture.
        click(row(view(top(FragmentMyJiFen.class), R.id.recycler), 1));
        FragmentMyShangPinDetail detail = top(FragmentMyShangPinDetail.class);
        waitUntil(() -> text(detail, R.id.tv_name).equals("安全帽"));
        assertEquals("价值：45元", text(detail, R.id.tv_jiazhi));
        assertEquals("30", text(detail, R.id.tv_jifen));
        waitUntil(() -> colour(view(detail, R.id.iv)) == GREEN);
    }

    @Test
    public void exchangeTakesThePointsOnceAndIsRefusedWithoutEnough() throws Exception {
        FragmentTabMy my = signIn(1);
        signInToday(my);
        FragmentMyDuiHuanAddress exchange = exchangePage(my, 0);
        // Before an address is chosen, exchange is refused with a toast and the page stays open.
        click(view(exchange, R.id.tv_duihuan));
        assertEquals("先选择地址", toast());
        click(view(exchange, R.id.view_address));
        addAddress("张三", "13911112222", 1, "幸福路1号");
        // Tapping an address row returns it to the same exchange page instance rather than opening
        // a new one, which assertSame checks.
        click(row(view(top(FragmentAddressManage.class), R.id.recycler), 0));
        assertSame(exchange, top(FragmentMyDuiHuanAddress.class));
        click(view(exchange, R.id.tv_duihuan));
        // A successful exchange pops back to the goods detail page, where the success toast is
        // read.
        top(FragmentMyShangPinDetail.class);
        assertEquals("兑换成功，等待发货", toast());

        // The balance is now 0, so the second exchange of the same 10-point goods must be refused
        // and the page must stay on top.
        click(view(top(FragmentMyShangPinDetail.class), R.id.tv_duihuan));
        FragmentMyDuiHuanAddress again = top(FragmentMyDuiHuanAddress.class);
        click(view(again, R.id.view_address));
        click(row(view(top(FragmentAddressManage.class), R.id.recycler), 0));
        click(view(again, R.id.tv_duihuan));
        waitUntil(() -> "积分不足".equals(toast()));
        assertSame(again, top(FragmentMyDuiHuanAddress.class));
        // The stack is my tab, shop, detail, exchange page; three backs return to the my tab, so
        // reopening the shop reloads the balance.
        for (int i = 0; i < 3; i++) {
            main.onBackPressed();
        }
        click(view(my, R.id.tv_jifen));
        FragmentMyJiFen shop = top(FragmentMyJiFen.class);
        waitUntil(() -> text(shop, R.id.tv_jifen).equals("0"));
    }

    @Test
    public void exchangeRecordsShowEachExchangeWithItsGoodsAndAddress() throws Exception {
        FragmentTabMy my = signIn(1);
        exchangeFirstGoods(my);
        click(view(top(FragmentMyJiFen.class), R.id.iv_right));
        View record = row(view(top(FragmentDuiHuan.class), R.id.recycler), 0);
        assertEquals("保温杯", text(record, R.id.tv_title));
        assertEquals("张三", text(record, R.id.tv_name));
        assertEquals("13911112222", text(record, R.id.tv_phone));
        // The address text is province, city and district separated by single spaces, then two
        // spaces before the street line.
        assertEquals("北京市 北京市 西城区  幸福路1号", text(record, R.id.tv_address));
        assertEquals(1, ((RecyclerView) view(top(FragmentDuiHuan.class), R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void pointsHistoryListsSignInAndExchangeNewestFirst() throws Exception {
        FragmentTabMy my = signIn(1);
        exchangeFirstGoods(my);
        click(view(top(FragmentMyJiFen.class), R.id.tv_mingxi));
        FragmentJiFenMingXi history = top(FragmentJiFenMingXi.class);
        RecyclerView rows = view(history, R.id.recycler);
        View exchange = row(rows, 1);
        // Newest first: the exchange, -10, sits above the sign-in, +10.
        assertEquals("兑换保温杯", text(row(rows, 0), R.id.tv_title));
        assertEquals("-10", text(row(rows, 0), R.id.tv_jifen));
        assertEquals("签到", text(exchange, R.id.tv_title));
        assertEquals("10", text(exchange, R.id.tv_jifen));
        // The first 10 characters of the time text are compared with today's yyyy-MM-dd, so only
        // the date part is checked.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()),
                text(exchange, R.id.tv_time).substring(0, 10));
        loadMore(rows);
        settle();
        assertEquals("a later page adds nothing", 2, rows.getAdapter().getItemCount());
    }

    @Test
    public void addressListShowsMyAddressesAndHandsTheTappedOneBack() throws Exception {
        FragmentTabMy my = signIn(1);
        FragmentMyDuiHuanAddress exchange = exchangePage(my, 0);
        click(view(exchange, R.id.view_address));
        addAddress("张三", "13911112222", 1, "幸福路1号");
        // District indexes into the picker's first city: 1 gives 西城区 and 2 gives 朝阳区, as the
        // address assertions below show.
        addAddress("李四", "13933334444", 2, "和平街2号");
        RecyclerView list = view(top(FragmentAddressManage.class), R.id.recycler);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("张三", text(row(list, 0), R.id.tv_name));
        View second = row(list, 1);
        assertEquals("13933334444", text(second, R.id.tv_phone));
        assertEquals("北京市 北京市 朝阳区  和平街2号", text(second, R.id.tv_address));
        // Tapping the second row must hand that address back to the exchange page, replacing
        // nothing but its three address fields.
        click(second);
        top(FragmentMyDuiHuanAddress.class);
        assertEquals("李四", text(exchange, R.id.tv_address_name));
        assertEquals("13933334444", text(exchange, R.id.tv_address_phone));
        assertEquals("北京市 北京市 朝阳区  和平街2号", text(exchange, R.id.tv_address));
    }

    @Test
    public void editChangesAnAddressWithTheRegionPickerAndDeleteRemovesIt() throws Exception {
        FragmentTabMy my = signIn(1);
        click(view(exchangePage(my, 0), R.id.view_address));
        addAddress("张三", "13911112222", 1, "幸福路1号");
        RecyclerView list = view(top(FragmentAddressManage.class), R.id.recycler);
        click(row(list, 0).findViewById(R.id.tv_edit));
        FragmentAddressEdit edit = top(FragmentAddressEdit.class);
        assertEquals("张三", text(edit, R.id.et_name));
        assertEquals("北京市 北京市 西城区", text(edit, R.id.tv_choose_city));
        type(view(edit, R.id.et_name), "王五");
        // The current dialog is captured so that the wait below ends only when tapping the region
        // field has opened a new one.
        Dialog before = ShadowDialog.getLatestDialog();
        click(view(edit, R.id.tv_choose_city));
        waitUntil(() -> ShadowDialog.getLatestDialog() != before);
        // District index 4 turns 西城区 into 丰台区, which the edited row shows after saving.
        pickRegion(4);
        click(view(edit, R.id.tv_save));
        top(FragmentAddressManage.class);
        waitUntil(() -> text(row(list, 0), R.id.tv_name).equals("王五"));
        assertEquals("北京市 北京市 丰台区  幸福路1号", text(row(list, 0), R.id.tv_address));

        // Deleting from the edit page returns to the list, which must become empty.
        click(row(list, 0).findViewById(R.id.tv_edit));
        click(view(top(FragmentAddressEdit.class), R.id.tv_delete));
        top(FragmentAddressManage.class);
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void addAddressNeedsEveryFieldThenListsIt() throws Exception {
        FragmentTabMy my = signIn(1);
        click(view(exchangePage(my, 0), R.id.view_address));
        click(view(top(FragmentAddressManage.class), R.id.tv_add));
        FragmentAddressAdd add = top(FragmentAddressAdd.class);
        // The name is left out, so saving must be refused with the 填写收货人 toast and the add page
        // must stay on top.
        type(view(add, R.id.et_phone), "13911112222");
        type(view(add, R.id.et_xiangxi_address), "幸福路1号");
        click(view(add, R.id.tv_save));
        assertEquals("填写收货人", toast());
        assertSame(add, top(FragmentAddressAdd.class));
        type(view(add, R.id.et_name), "张三");
        click(view(add, R.id.tv_choose_city));
        // Index 0 is the first district, 东城区, as the listed address below shows.
        pickRegion(0);
        click(view(add, R.id.tv_save));
        RecyclerView list = view(top(FragmentAddressManage.class), R.id.recycler);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("张三", text(row(list, 0), R.id.tv_name));
        assertEquals("北京市 北京市 东城区  幸福路1号", text(row(list, 0), R.id.tv_address));
    }

    @Test
    public void verificationOpensTheFormOfTheUsersType() throws Exception {
        FragmentTabMy my = signIn(1);
        List<Class<? extends Fragment>> forms = Arrays.asList(FragRenZhengGeRen.class, FragRenZhengBanZu.class,
                FragRenZhengFenBaoTuanDui.class, FragRenZhengJianZhuGongSi.class, FragRenZhengYeZhuDanWei.class,
                FragRenZhengLaoWuJiGou.class);
        // Type n opens the form at index n - 1 of the list above.
        for (int type = 1; type <= 6; type++) {
            if (type > 1) {
                // Each later type registers another user and points the USER_ID preference at it,
                // so the same my tab opens that user's form; the userId field keeps the first
                // user.
                SPStaticUtils.put("USER_ID", registerUser("1391000000" + type, "secret", type));
            }
            click(view(my, R.id.tv_shiming));
            top(forms.get(type - 1));
            main.onBackPressed();
        }
    }

    @Test
    public void statusPageShowsTheReviewAndAPassedOneShowsTheBadge() throws Exception {
        FragmentTabMy my = signIn(6);
        sendLabourAgencyForm(my);
        click(view(my, R.id.tv_shiming));
        FragRenZhengStatus status = top(FragRenZhengStatus.class);
        assertEquals("已提交认证，等待审核", text(status, R.id.tv_status));
        // While the review is pending the resubmit button is INVISIBLE.
        assertEquals(View.INVISIBLE, view(status, R.id.tv_tijiao).getVisibility());
        main.onBackPressed();

        // Refusing the pending submission makes the status page show the failure text and lets
        // tv_tijiao reopen the labour agency form.
        BackendServer.review(userId, false);
        click(view(my, R.id.tv_shiming));
        FragRenZhengStatus refused = top(FragRenZhengStatus.class);
        assertEquals("认证失败，请重新认证", text(refused, R.id.tv_status));
        click(view(refused, R.id.tv_tijiao));
        top(FragRenZhengLaoWuJiGou.class);
        main.onBackPressed();
        settleNetwork();
        // After a refusal the verified badge stays GONE once the my tab has reloaded.
        assertEquals(View.GONE, view(my, R.id.iv_jiav).getVisibility());

        // Passing the submission changes the status text, and back on the my tab the badge becomes
        // visible.
        BackendServer.review(userId, true);
        click(view(my, R.id.tv_shiming));
        assertEquals("恭喜您，认证通过", text(top(FragRenZhengStatus.class), R.id.tv_status));
        main.onBackPressed();
        waitUntil(() -> view(my, R.id.iv_jiav).getVisibility() == View.VISIBLE);
    }

    @Test
    public void individualFormSendsItsFieldsTradeAndIdPhotos() throws Exception {
        FragmentTabMy my = signIn(1);
        click(view(my, R.id.tv_shiming));
        FragRenZhengGeRen form = top(FragRenZhengGeRen.class);
        fill(form, R.id.et_name, "张三", R.id.et_phone, "13911112222", R.id.et_shenfenzheng, "110101199001011234");
        // Trade position p is sent as Profession p + 1: position 1 here gives "2".
        chooseTrade(view(form, R.id.tv_gongzhong), 1);
        pickPhoto(view(form, R.id.iv_zhengmian), "goods1.png");
        click(view(form, R.id.tv_tijiao));
        // Only the front photo has been picked, so submitting must be refused with the back-photo
        // toast and nothing must reach the backend.
        assertNothingSent("请上传身份证反面");
        pickPhoto(view(form, R.id.iv_fanmian), "goods2.png");
        send(form);
        assertFalse(BackendServer.sentInClear("identification"));
        Map<String, String> sent = review();
        // Fields the individual form does not fill must still be present, as empty strings.
        assertFields(sent, "Name", "张三", "Phone", "13911112222", "IDNumber", "110101199001011234",
                "Profession", "2", "Team", "", "A_qualification", "", "myfiles", "");
        assertPhotos(sent, "zheng", "goods1.png", "fan", "goods2.png");
    }

    @Test
    public void teamFormSendsItsTradeWithTheTeamSize() throws Exception {
        FragmentTabMy my = signIn(2);
        click(view(my, R.id.tv_shiming));
        FragRenZhengBanZu form = top(FragRenZhengBanZu.class);
        fill(form, R.id.et_name, "张三", R.id.et_phone, "13911112222", R.id.et_shenfenzheng, "110101199001011234");
        chooseTrade(view(form, R.id.tv_gongzhong), 2);
        pickPhoto(view(form, R.id.iv_zhengmian), "goods1.png");
        pickPhoto(view(form, R.id.iv_fanmian), "goods2.png");
        click(view(form, R.id.tv_tijiao));
        // The team size is still empty, so the form refuses with 填写工种人数 before anything is sent.
        assertNothingSent("填写工种人数");
        type(view(form, R.id.et_gongzhongrenshu), "12");
        send(form);
        assertFalse(BackendServer.sentInClear("identification"));
        Map<String, String> sent = review();
        // Trade position 2 gives Profession 3, sent as a number both as the field and inside the
        // Team JSON, while Number keeps the typed text "12".
        assertFields(sent, "Name", "张三", "Profession", "3", "IDNumber", "110101199001011234",
                "Team", "[{\"Profession\":3,\"ProfessionName\":\"瓦工\",\"Number\":\"12\"}]");
        assertPhotos(sent, "zheng", "goods1.png", "fan", "goods2.png");
    }

    @Test
    public void subcontractFormSendsTheTradeRowsLeftAndTheQualificationSwitch() throws Exception {
        FragmentTabMy my = signIn(3);
        click(view(my, R.id.tv_shiming));
        FragRenZhengFenBaoTuanDui form = top(FragRenZhengFenBaoTuanDui.class);
        ViewGroup rows = view(form, R.id.container_gongzhong);
        // Deleting the only trade row leaves it in place, so the count stays 1.
        click(view(rows.getChildAt(0), R.id.iv_delete));
        assertEquals("one row always stays", 1, rows.getChildCount());
        click(view(form, R.id.tv_add));
        click(view(form, R.id.tv_add));
        // Two adds make three rows, and deleting the middle one leaves two.
        click(view(rows.getChildAt(1), R.id.iv_delete));
        assertEquals(2, rows.getChildCount());
        for (int i = 0; i < 2; i++) {
            // Positions 0 and 4 give Professions "1" and "5", with counts 5 and 6; unlike the team
            // form, this Team JSON carries Profession as a string and the top-level Profession
            // stays empty.
            chooseTrade(view(rows.getChildAt(i), R.id.tv_xuanzegongzhong), i * 4);
            type(view(rows.getChildAt(i), R.id.et_gongzhongrenshu), String.valueOf(5 + i));
        }
        // Turning the switch on makes A_qualification "有".
        click(view(form, R.id.switch_btn));
        fill(form, R.id.et_name, "张三", R.id.et_phone, "13911112222", R.id.et_shenfenzheng, "110101199001011234");
        click(view(form, R.id.tv_tijiao));
        // With every text field filled but no photos, the refusal names the front photo.
        assertNothingSent("请上传身份证正面");
        pickPhoto(view(form, R.id.iv_zhengmian), "goods1.png");
        pickPhoto(view(form, R.id.iv_fanmian), "goods2.png");
        send(form);
        assertFalse(BackendServer.sentInClear("identification"));
        Map<String, String> sent = review();
        assertFields(sent, "Name", "张三", "Profession", "", "A_qualification", "有", "myfiles", "",
                "Team", "[{\"Profession\":\"1\",\"ProfessionName\":\"木工\",\"Number\":\"5\"},"
                        + "{\"Profession\":\"5\",\"ProfessionName\":\"水电工\",\"Number\":\"6\"}]");
        assertPhotos(sent, "zheng", "goods1.png", "fan", "goods2.png");
    }

    @Test
    public void constructionCompanyFormSendsItsFieldsAndThreePhotosOverHttps() throws Exception {
        FragmentTabMy my = signIn(4);
        click(view(my, R.id.tv_shiming));
        FragRenZhengJianZhuGongSi form = top(FragRenZhengJianZhuGongSi.class);
        fill(form, R.id.et_gongsimingcheng, "某建筑公司", R.id.et_tongyidaima, "91110000MA00000000",
                R.id.et_name, "张三", R.id.et_phone, "13911112222", R.id.et_shenfenzheng, "110101199001011234",
                R.id.et_yingyefanwei, "房屋建筑", R.id.et_zhuyaoyeji, "住宅楼");
        pickPhoto(view(form, R.id.iv_zhengmian), "goods1.png");
        pickPhoto(view(form, R.id.iv_fanmian), "goods2.png");
        click(view(form, R.id.tv_tijiao));
        // The expected refusal text ends with a space, and assertEquals matches it exactly.
        assertNothingSent("请上传资质 ");
        pickPhoto(view(form, R.id.iv_zizhi), "goods3.png");
        send(form);
        Map<String, String> sent = review();
        assertFields(sent, "CompanyName", "某建筑公司", "Unicode", "91110000MA00000000", "Name", "张三",
                "Phone", "13911112222", "IDNumber", "110101199001011234", "Scope", "房屋建筑", "Performance", "住宅楼");
        // This form sends three photos: front and back under zheng and fan, and the qualification
        // under myfiles.
        assertPhotos(sent, "zheng", "goods1.png", "fan", "goods2.png", "myfiles", "goods3.png");
    }

    @Test
    public void ownerUnitFormSendsItsFieldsAndLicence() throws Exception {
        FragmentTabMy my = signIn(5);
        click(view(my, R.id.tv_shiming));
        FragRenZhengYeZhuDanWei form = top(FragRenZhengYeZhuDanWei.class);
        fill(form, R.id.et_danweimingcheng, "某开发公司", R.id.et_name, "张三", R.id.et_phone, "13911112222",
                R.id.et_tongyidaima, "91110000MA00000001");
        click(view(form, R.id.tv_tijiao));
        // Without the business licence photo the form refuses with 请上传营业执照.
        assertNothingSent("请上传营业执照");
        pickPhoto(view(form, R.id.iv_yingye), "goods3.png");
        send(form);
        Map<String, String> sent = review();
        assertFields(sent, "CompanyName", "某开发公司", "Name", "张三", "Phone", "13911112222",
                "Unicode", "91110000MA00000001", "IDNumber", "");
        // The licence photo goes under yyzz, and IDNumber is sent empty because this form has no
        // ID field.
        assertPhotos(sent, "yyzz", "goods3.png");
    }

    @Test
    public void labourAgencyFormSendsNamePhoneAndLicenceOverHttps() throws Exception {
        FragmentTabMy my = signIn(6);
        click(view(my, R.id.tv_shiming));
        FragRenZhengLaoWuJiGou form = top(FragRenZhengLaoWuJiGou.class);
        type(view(form, R.id.et_phone), "13911112222");
        click(view(form, R.id.tv_tijiao));
        // Only the phone is typed, so the name check refuses first; the back press then drops this
        // form before a full submission from the my tab.
        assertNothingSent("填写姓名");
        main.onBackPressed();
        sendLabourAgencyForm(my);
        Map<String, String> sent = review();
        assertFields(sent, "Name", "张三", "Phone", "13911112222", "CompanyName", "", "Unicode", "");
        assertPhotos(sent, "yyzz", "goods3.png");
    }

    /** Signs a new user of the type in and shows the my tab. */
    private FragmentTabMy signIn(int type) throws Exception {
        // The phone number is built from the type, so type 3 signs in as 13900000003.
        main = signIn("1390000000" + type, type);
        userId = SPStaticUtils.getString("USER_ID");
        // Bottom bar tab 3 is the my tab, and the waiting for network lets its data load before
        // the tab fragment is fetched.
        click(bottomBarTab(main, 3));
        settleNetwork();
        // Child fragment 3 of MainFragment is the my tab; the tests keep this instance and its
        // views for the rest of the test.
        return (FragmentTabMy) top(MainFragment.class).getChildFragmentManager().getFragments().get(3);
    }

    /** The daily sign-in on the my tab: 10 points. */
    private static void signInToday(FragmentTabMy my) {
        click(view(my, R.id.tv_qiandao));
        // The button text turns to 已签到 only after the backend has accepted the sign-in, so later
        // balance checks see the 10 points.
        waitUntil(() -> text(my, R.id.tv_qiandao).equals("已签到"));
    }

    /** From the my tab through the shop and the goods in the row to its exchange page. */
    private FragmentMyDuiHuanAddress exchangePage(FragmentTabMy my, int row) {
        click(view(my, R.id.tv_jifen));
        click(row(view(top(FragmentMyJiFen.class), R.id.recycler), row));
        click(view(top(FragmentMyShangPinDetail.class), R.id.tv_duihuan));
        return top(FragmentMyDuiHuanAddress.class);
    }

    /** Signs in today and exchanges the first goods (10 points) to a new address; back on the shop. */
    private void exchangeFirstGoods(FragmentTabMy my) {
        signInToday(my);
        FragmentMyDuiHuanAddress exchange = exchangePage(my, 0);
        click(view(exchange, R.id.view_address));
        addAddress("张三", "13911112222", 1, "幸福路1号");
        click(row(view(top(FragmentAddressManage.class), R.id.recycler), 0));
        click(view(exchange, R.id.tv_duihuan));
        top(FragmentMyShangPinDetail.class);
        // A successful exchange lands on the goods detail page, and one back press returns to the
        // shop that callers expect.
        main.onBackPressed();
        top(FragmentMyJiFen.class);
    }

    /** Adds an address from the address list; district: its index in the picker's first city. */
    private void addAddress(String name, String phone, int district, String address) {
        FragmentAddressManage list = top(FragmentAddressManage.class);
        // The row count before adding lets the wait below end when the list has grown, whatever
        // addresses were already there.
        int count = ((RecyclerView) view(list, R.id.recycler)).getAdapter().getItemCount();
        click(view(list, R.id.tv_add));
        FragmentAddressAdd add = top(FragmentAddressAdd.class);
        fill(add, R.id.et_name, name, R.id.et_phone, phone, R.id.et_xiangxi_address, address);
        click(view(add, R.id.tv_choose_city));
        // pickRegion reads the latest dialog, so it relies on the tap above having shown the
        // picker synchronously.
        pickRegion(district);
        click(view(add, R.id.tv_save));
        waitUntil(() -> ((RecyclerView) view(top(FragmentAddressManage.class), R.id.recycler)).getAdapter().getItemCount() > count);
    }

    /** In the region picker shown, keeps the first province and city, turns to the district and confirms. */
    private static void pickRegion(int district) {
        // The child indexes follow the picker dialog's layout: its content's first child holds a
        // button row at index 0 and a picker row at index 1.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((NumberPicker) ((ViewGroup) picker.getChildAt(1)).getChildAt(2)).setValue(district);
        // The third child of the button row confirms the choice.
        click(((ViewGroup) picker.getChildAt(0)).getChildAt(2));
    }

    /** Fills the form's fields: id, text, id, text… */
    private static void fill(Fragment form, Object... fields) {
        for (int i = 0; i < fields.length; i += 2) {
            type(view(form, (Integer) fields[i]), (String) fields[i + 1]);
        }
    }

    /** Opens the trade dialog of the field (once the trades are loaded) and picks the trade at the position. */
    private static void chooseTrade(View field, int position) {
        // The click is repeated on each poll because until the trades have loaded a tap may show
        // no MaterialDialog; the wait ends once the latest dialog is a showing MaterialDialog.
        waitUntil(() -> {
            click(field);
            return ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing();
        });
        // position counts laid-out rows of the dialog's list, so it must be visible without
        // scrolling.
        click(row(((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView(), position));
    }

    /** Taps the image and picks the seed file in the picker. */
    private void pickPhoto(View image, String file) {
        // The tap must start an activity for result; its intent is answered with RESULT_OK and a
        // file Uri to the seed file under stubs/server/data.
        click(image);
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(request, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File("stubs/server/data", file).getAbsoluteFile())));
    }

    /** The form's own message shows and nothing reaches the backend. */
    private void assertNothingSent(String message) {
        assertEquals(message, toast());
        // Asking for a review returns null here, which shows no submission from this user was
        // waiting.
        assertNull(BackendServer.review(userId, false));
    }

    /** Sends the form: back on the my tab, with the form's message. */
    private void send(Fragment form) {
        // A successful send pops the form, so the wait ends when MainFragment is on top again, and
        // then the success toast is read.
        click(view(form, R.id.tv_tijiao));
        waitUntil(() -> last() instanceof MainFragment);
        assertEquals("发布成功,等待审核", toast());
    }

    /** What the user sent, as the operator reviewing (passing) it sees it: the user's, waiting for review. */
    private Map<String, String> review() {
        // This passes the submission as it reads it, so later badge checks see a verified user.
        Map<String, String> sent = BackendServer.review(userId, true);
        // The stored Status must be "3" and ID must be the signed-in user, so data from another
        // account fails here.
        assertEquals("3", sent.get("Status"));
        assertEquals(userId, sent.get("ID"));
        return sent;
    }

    /**
     * Fills the labour agency form with the name and phone used by the tests, picks goods3.png as
     * its licence, and sends it from the my tab.
     */
    private void sendLabourAgencyForm(FragmentTabMy my) {
        click(view(my, R.id.tv_shiming));
        FragRenZhengLaoWuJiGou form = top(FragRenZhengLaoWuJiGou.class);
        fill(form, R.id.et_name, "张三", R.id.et_phone, "13911112222");
        pickPhoto(view(form, R.id.iv_yingye), "goods3.png");
        send(form);
    }

    /**
     * Arguments alternate field name and expected value; the name is also the assertion message,
     * and a field that was never sent reads as null, which fails even against "".
     */
    private static void assertFields(Map<String, String> sent, String... fields) {
        for (int i = 0; i < fields.length; i += 2) {
            assertEquals(fields[i], fields[i + 1], sent.get(fields[i]));
        }
    }

    /** Each named photo reached the backend: it serves back the picked file. */
    private static void assertPhotos(Map<String, String> sent, String... photos) throws Exception {
        for (int i = 0; i < photos.length; i += 2) {
            try (InputStream in = new URL(sent.get(photos[i])).openStream()) {
                // Okio reads the whole stream so the comparison covers every byte, not just the
                // first buffer.
                assertArrayEquals(photos[i], Files.readAllBytes(new File("stubs/server/data", photos[i + 1]).toPath()), okio.Okio.buffer(okio.Okio.source(in)).readByteArray());
            }
        }
    }

    /** The page shown on top, once it is one of the class. */
    private <T extends Fragment> T top(Class<T> type) {
        // Polls until the last page is of the class, which lets fragment transactions and
        // animations finish first.
        waitUntil(() -> type.isInstance(last()));
        return type.cast(last());
    }

    private Fragment last() {
        List<Fragment> pages = main.getSupportFragmentManager().getFragments();
        // The removeIf keeps only SupportFragment pages, so the last one is the page shown on top.
        pages.removeIf(page -> !(page instanceof SupportFragment)); // Glide adds one of its own
        return pages.get(pages.size() - 1);
    }

    /** The list's row at the position, once the list has it laid out. */
    private static View row(RecyclerView list, int position) {
        // settle runs on every poll so that adapter updates get laid out; the row is the
        // position-th child view, counted from the first row laid out.
        waitUntil(() -> {
            settle();
            return list.getChildCount() > position;
        });
        return list.getChildAt(position);
    }

    /** A finger scrolling the list to its end and pulling it up further: loads more. */
    private static void loadMore(RecyclerView list) {
        settle();
        // The large scroll reaches the end of the list before the pull-up gesture.
        list.scrollBy(0, 100000);
        View refreshLayout = (View) list.getParent();
        long now = SystemClock.uptimeMillis();
        // Down at y 400, move to y 100 and up there make a 300 pixel upward pull, sent to the
        // list's parent layout so it can trigger loading more.
        for (int[] step : new int[][] {{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, step[0], 100, step[1], 0));
        }
        // Idling the main looper runs what the gesture posted before callers check the list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets layout and drawing happen. */
    private static void settle() {
        // 100 ms of main looper time lets posted layout, drawing and short delays run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The colour in the middle of the image as drawn. */
    private static int colour(ImageView image) {
        // 0 never equals an opaque colour, so callers keep polling until the image is laid out and
        // has a drawable.
        if (image.getWidth() == 0 || image.getDrawable() == null) {
            return 0;
        }
        Bitmap bitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        image.draw(new Canvas(bitmap));
        // The middle pixel of the drawn view is read, for a 200×100 view the pixel at (100, 50),
        // and the alpha byte is forced to 0xFF.
        return bitmap.getPixel(image.getWidth() / 2, image.getHeight() / 2) | 0xFF000000;
    }

    private static <T extends View> T view(Fragment page, int id) {
        // The result type is inferred at the call site, so a wrong type shows up there as a
        // ClassCastException.
        return view(page.getView(), id);
    }

    private static <T extends View> T view(View parent, int id) {
        return parent.findViewById(id);
    }

    private static String text(Fragment page, int id) {
        return text(page.getView(), id);
    }

    private static String text(View view, int id) {
        // The view must be a TextView, and the text is read as a plain String.
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
