/*
 * Checks the 记工 tab of the main screen: its month calendar, the role drawer, spreadsheet export,
 * the 点工 and 包工 work forms and their worker and project pickers, the statistics and ledger lists,
 * and the wage and attendance standard screens. Before each test, a new account is registered and
 * its id stored in the preferences the app reads for the signed-in user. Tests seed data directly
 * through api calls made as userId, then open screens through showTab and assert on views, toasts
 * and stored records. The fields main and tab are set by showTab, and view, started, workForm and
 * idle depend on it having run. Dialog wheels are driven through pick and wheels, which always act
 * on the latest dialog.
 */
package com.zb.jigong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.zb.jigong.fragment.jigong.AddProjectActivity;
import com.zb.jigong.fragment.jigong.AddXuanRenActivity;
import com.zb.jigong.fragment.jigong.FragmentJiGong;
import com.zb.jigong.fragment.jigong.FragmentJiJiGongTongJi;
import com.zb.jigong.fragment.jigong.FragmentJiZhang;
import com.zb.jigong.fragment.jigong.FragmentJiZhangLiuShui;
import com.zb.jigong.fragment.jigong.FragmentTabJiGong;
import com.zb.jigong.fragment.jigong.GongZiBiaoZhunActivity;
import com.zb.jigong.fragment.jigong.KaoQinMoBanActivity;
import com.zb.jigong.fragment.jigong.ProjectActivity;
import com.zb.jigong.fragment.jigong.XuanRenActivity;
import com.zb.jigong.fragment.jigong.XuanRenPiLiangActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WorkRecordTest extends ScreenTestBase {
    /** Today, when the test starts. */
    private final String today = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
    /**
     * The account every api helper acts on. The statistics test points it briefly at a second
     * account and then restores it.
     */
    private String userId;
    /**
     * Null until showTab runs. workForm uses that null to decide whether the tab and its form
     * still need opening.
     */
    private MainActivity main;
    private Fragment tab;

    /**
     * Stores the new id and type 2, the same type passed at registration, under the keys the
     * screens read for the current user.
     */
    @Before
    public void signIn() throws Exception {
        userId = registerUser("13800000007", "secret", 2);
        SPStaticUtils.put("USER_ID", userId);
        SPStaticUtils.put("USER_TYPE", "2");
    }

    @Test
    public void calendarShowsTheMonthsUpToNowWithTheDaysOfWorkMarked() throws Exception {
        String worker = addWorker("张三");
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        // The digits in the pattern are literal, so this always gives the 15th of last month, for
        // example 2024-04-15 when run in May 2024.
        addWork(worker, new SimpleDateFormat("yyyy-MM-15").format(lastMonth.getTime()), "1", "");
        addWork(worker, today, "1", "");
        showTab();
        ViewPager pager = view(R.id.calendar_viewPager);
        TextView title = view(R.id.title);
        Calendar now = Calendar.getInstance();
        // One calendar page per month from January 2018 on: in May 2024 that is 6 × 12 + 4 + 1 =
        // 77 pages, with the current month at index 76.
        int months = (now.get(Calendar.YEAR) - 2018) * 12 + now.get(Calendar.MONTH) + 1;
        assertEquals(months, pager.getAdapter().getCount());
        assertEquals(months - 1, pager.getCurrentItem());
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", title.getText().toString());
        int day = now.get(Calendar.DAY_OF_MONTH);
        waitUntil(() -> marked(pager, months - 1, day));
        // A day without work must stay unmarked. Day 2 is used when today is the 1st, so today's
        // record isn't picked.
        assertFalse(marked(pager, months - 1, day == 1 ? 2 : 1));

        click(view(R.id.date_left_arrow_icon));
        // The page change animates, so frames are run before reading the title.
        idle();
        assertEquals(lastMonth.get(Calendar.YEAR) + "年" + (lastMonth.get(Calendar.MONTH) + 1) + "月", title.getText().toString());
        waitUntil(() -> marked(pager, months - 2, 15));
        // Only the 15th carries work last month, so its neighbour must be unmarked.
        assertFalse(marked(pager, months - 2, 14));

        pager.beginFakeDrag();
        // Dragging right by 80% of the width goes past the halfway point, so the pager settles one
        // month further back.
        pager.fakeDragBy(pager.getWidth() * 0.8f);
        pager.endFakeDrag();
        idle();
        assertEquals(months - 3, pager.getCurrentItem());

        click(title);
        // Tapping the title opens a year and month popup. March 2018 is page 2, counting January
        // 2018 as page 0.
        View popup = latestPopup().getContentView();
        ((NumberPicker) popup.findViewById(R.id.picker_year)).setValue(2018);
        ((NumberPicker) popup.findViewById(R.id.picker_month)).setValue(3);
        click(popup.findViewById(R.id.tv_ok));
        assertEquals(2, pager.getCurrentItem());
        assertEquals("2018年3月", title.getText().toString());
    }

    @Test
    public void roleDrawerChangesTheLabelAndCloses() {
        showTab();
        DrawerLayout drawer = view(R.id.main_drawer_layout);
        View left = view(R.id.main_left_drawer_layout);
        TextView role = view(R.id.navigation_roler_text);
        click(role);
        // The drawer slides open over several frames, so idle runs them before the state is
        // checked.
        idle();
        assertTrue(drawer.isDrawerOpen(left));
        // Choosing a role relabels the title and closes the drawer. Both choices are tried, so
        // neither label sticks.
        click(view(R.id.view_banzu));
        idle();
        assertEquals("我是班组长", role.getText().toString());
        assertFalse(drawer.isDrawerOpen(left));
        click(role);
        idle();
        click(view(R.id.view_gongren));
        idle();
        assertEquals("我是工人", role.getText().toString());
        assertFalse(drawer.isDrawerOpen(left));
    }

    @Test
    public void exportSavesTheMonthsRecordsAsASpreadsheet() throws Exception {
        String worker = addWorker("张三");
        addWork(worker, today, "1", "");
        // A record from January 2018 must not appear in the current month's sheet.
        addWork(worker, "2018-01-05", "1", "");
        showTab();
        // Storage permissions are granted up front, so the export proceeds without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(view(R.id.tv_daochu));
        pick();
        waitUntil(() -> "已下载至本地/集工网".equals(toast()));
        // The file is named after the current month, for example 记工2024-05.xls.
        String sheet = new String(Files.readAllBytes(new File(Config.DOWNLOAD_PATH,
                "记工" + today.substring(0, 7) + ".xls").toPath()), StandardCharsets.UTF_8);
        // Columns are tab separated with CRLF line ends, and the project column is empty. The
        // money, 399, equals 300 × (1 + 0.33): one 工 for the 8 hours plus 0.33 for 2 overtime
        // hours at 6 hours a 工.
        assertTrue(sheet, sheet.contains("张三\t" + today + "\t\t点工\t8\t2\t1\t0.33\t399\r\n"));
        assertFalse(sheet.contains("2018-01-05"));
    }

    @Test
    public void hourlyWorkIsRecordedForEachWorkerPicked() throws Exception {
        addWorker("张三");
        addWorker("李四");
        View form = workForm(0);
        // Saving checks the worker, then the date, then the wage standard, one toast at a time.
        // Nothing is stored until all three are given.
        click(form.findViewById(R.id.btn_save));
        assertEquals("选择工人", toast());
        click(form.findViewById(R.id.tv_jiezhiren));
        XuanRenPiLiangActivity picker = next(XuanRenPiLiangActivity.class);
        click(row(picker.findViewById(R.id.recycler), 0));
        click(row(picker.findViewById(R.id.recycler), 1));
        click(picker.findViewById(R.id.tv_ok));
        click(form.findViewById(R.id.btn_save));
        assertEquals("选择日期", toast());
        click(form.findViewById(R.id.tv_riqi));
        // With no values, pick accepts the picker as it opens, here on today's date.
        pick();
        click(form.findViewById(R.id.btn_save));
        assertEquals("填写工资标准", toast());
        assertEquals(0, records().length());
        click(form.findViewById(R.id.tv_shangban));
        // These wheels step in half hours: 16 gives the 8 hours and 4 the 2 overtime hours stored
        // below. On the standard wheels, 14 gives 8 hours a 工 and 10 gives 6.
        pick(16);
        click(form.findViewById(R.id.tv_jiaban));
        pick(4);
        click(form.findViewById(R.id.tv_shangban_biaozhun));
        pick(14);
        click(form.findViewById(R.id.tv_jiaban_biaozhun));
        pick(10);
        type(form.findViewById(R.id.et_money), "300");
        click(form.findViewById(R.id.btn_save));
        waitUntil(() -> "记工成功".equals(toast()));
        JSONArray records = records();
        // One record per ticked worker, in the order they were listed.
        assertEquals(2, records.length());
        for (int i = 0; i < 2; i++) {
            JSONObject record = records.getJSONObject(i);
            assertEquals(i == 0 ? "张三" : "李四", record.getString("Name"));
            assertEquals(today + " 1 8 2 1 0.33 399", record.getString("TallyTime") + " " + record.getString("Type") + " "
                    + record.getString("SbTime") + " " + record.getString("JbTime") + " " + record.getString("shangban")
                    + " " + record.getString("jiaban") + " " + record.getString("Money"));
        }
    }

    @Test
    public void contractDaysAreRecordedWithoutMoney() throws Exception {
        addWorker("张三");
        // Position 1 is the 包工 form. It has no money field, so the record is stored with Money 0
        // and one 工 for the 8 hours.
        View form = workForm(1);
        click(form.findViewById(R.id.tv_jiezhiren));
        XuanRenPiLiangActivity picker = next(XuanRenPiLiangActivity.class);
        click(row(picker.findViewById(R.id.recycler), 0));
        click(picker.findViewById(R.id.tv_ok));
        click(form.findViewById(R.id.tv_riqi));
        pick();
        click(form.findViewById(R.id.tv_shangban));
        pick(16);
        click(form.findViewById(R.id.tv_shangban_biaozhun));
        pick(14);
        click(form.findViewById(R.id.btn_save));
        waitUntil(() -> "记工成功".equals(toast()));
        JSONObject record = records().getJSONObject(0);
        assertEquals("张三 2 8 1 0", record.getString("Name") + " " + record.getString("Type") + " "
                + record.getString("SbTime") + " " + record.getString("shangban") + " " + record.getString("Money"));
    }

    @Test
    public void workerPickerHandsTheTickedWorkersToItsForm() throws Exception {
        addWorker("张三");
        addWorker("李四");
        View form = workForm(0);
        click(form.findViewById(R.id.tv_jiezhiren));
        XuanRenPiLiangActivity picker = next(XuanRenPiLiangActivity.class);
        RecyclerView list = picker.findViewById(R.id.recycler);
        click(row(list, 0));
        // A second tap on the same row unticks it, leaving only 李四.
        click(row(list, 0));
        click(row(list, 1));
        click(picker.findViewById(R.id.tv_ok));
        assertTrue(picker.isFinishing());
        TextView workers = form.findViewById(R.id.tv_jiezhiren);
        // Picked names are shown quoted and joined by commas.
        assertEquals("\"李四\"", workers.getText().toString());
        click(workers);
        XuanRenPiLiangActivity again = next(XuanRenPiLiangActivity.class);
        // The call waits for the list to fill again, so 全选 acts on both rows.
        row(again.findViewById(R.id.recycler), 1);
        click(again.findViewById(R.id.tv_quanxuan));
        click(again.findViewById(R.id.tv_ok));
        assertEquals("\"张三\",\"李四\"", workers.getText().toString());
        // The 包工 form keeps its own selection and is left untouched.
        assertEquals("", ((TextView) workForm(1).findViewById(R.id.tv_jiezhiren)).getText().toString());
    }

    @Test
    public void projectPickerHandsTheTappedProjectToItsForm() throws Exception {
        addProject("一号楼");
        addProject("二号楼");
        // A project of type 1 isn't offered by the picker, which lists only the two of type 2.
        api("AddItem", "UserID", userId, "ItemName", "招工项目", "Type", "1");
        View form = workForm(0);
        click(form.findViewById(R.id.tv_project));
        ProjectActivity picker = next(ProjectActivity.class);
        RecyclerView list = picker.findViewById(R.id.recycler);
        // Waits for the list to load before its count is checked.
        row(list, 0);
        assertEquals(2, list.getAdapter().getItemCount());
        click(row(list, 1));
        assertTrue(picker.isFinishing());
        assertEquals("二号楼", ((TextView) form.findViewById(R.id.tv_project)).getText().toString());
        assertEquals("", ((TextView) workForm(1).findViewById(R.id.tv_project)).getText().toString());
    }

    @Test
    public void workerAddedFromEitherPickerIsListedOnReturn() {
        showTab();
        // The argument strings are passed as the screens are normally opened; they are used as
        // given here.
        XuanRenPiLiangActivity.startAt(main, "3");
        XuanRenPiLiangActivity many = next(XuanRenPiLiangActivity.class);
        click(many.findViewById(R.id.tv_add));
        AddXuanRenActivity add = next(AddXuanRenActivity.class);
        click(add.findViewById(R.id.tv_save));
        assertEquals("填写姓名", toast());
        type(add.findViewById(R.id.et_name), "张三");
        // A phone number that is too short is rejected before anything is saved.
        type(add.findViewById(R.id.et_phone), "1380000");
        click(add.findViewById(R.id.tv_save));
        assertEquals("手机号码有误", toast());
        type(add.findViewById(R.id.et_phone), "13800000101");
        click(add.findViewById(R.id.tv_save));
        waitUntil(add::isFinishing);
        // rowName resumes the picker, and that is when the new worker appears in its list.
        assertEquals("张三", rowName(many));

        XuanRenActivity.startAt(main, "1");
        XuanRenActivity one = next(XuanRenActivity.class);
        click(one.findViewById(R.id.tv_add));
        AddXuanRenActivity second = next(AddXuanRenActivity.class);
        type(second.findViewById(R.id.et_name), "李四");
        type(second.findViewById(R.id.et_phone), "13800000102");
        click(second.findViewById(R.id.tv_save));
        waitUntil(second::isFinishing);
        RecyclerView list = one.findViewById(R.id.recycler);
        // The single-choice picker only reloads on resume, so its count is awaited after returnTo.
        returnTo(one);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void projectAddedIsListedOnReturn() {
        showTab();
        ProjectActivity.startAt(main, "3");
        ProjectActivity picker = next(ProjectActivity.class);
        click(picker.findViewById(R.id.tv_add));
        AddProjectActivity add = next(AddProjectActivity.class);
        click(add.findViewById(R.id.tv_save));
        assertEquals("填写项目名称", toast());
        type(add.findViewById(R.id.et_name), "一号楼");
        click(add.findViewById(R.id.tv_save));
        waitUntil(add::isFinishing);
        assertEquals("一号楼", rowName(picker));
    }

    @Test
    public void statisticsListEveryRecordOfTheUserByDay() throws Exception {
        String worker = addWorker("张三");
        addWork(worker, "2024-05-02", "2", addProject("一号楼"));
        addWork(worker, "2024-05-03", "1", "");
        // A second account records work on 2024-05-03 too. Its worker must not appear in the first
        // account's statistics.
        userId = registerUser("13800000008", "secret", 2);
        addWork(addWorker("王五"), "2024-05-03", "1", "");
        // The first account's id is read back from the preferences signIn filled, so later calls
        // act on it again.
        userId = SPStaticUtils.getString("USER_ID");
        showTab();
        click(view(R.id.tv_jigong));
        RecyclerView list = started(FragmentJiJiGongTongJi.class).getView().findViewById(R.id.recycler);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // Rows come newest day first: the 05-03 點工 record, then the 05-02 包工 one.
        View hourly = row(list, 0);
        View contract = row(list, 1);
        // The hourly record has no project, so its empty text leaves two spaces in the joined
        // string.
        assertEquals("张三 2024-05-03  上班：8小时 加班：2小时 399", texts(hourly, R.id.tv_name, R.id.tv_time,
                R.id.tv_project, R.id.tv_shangban, R.id.tv_jiaban, R.id.tv_money));
        assertEquals(View.VISIBLE, hourly.findViewById(R.id.tv_money).getVisibility());
        assertEquals("张三 2024-05-02 一号楼 上班：8小时", texts(contract, R.id.tv_name, R.id.tv_time, R.id.tv_project, R.id.tv_shangban));
        assertNotEquals(View.VISIBLE, contract.findViewById(R.id.tv_money).getVisibility());
    }

    @Test
    public void borrowAndSettleStoreTheirEntries() throws Exception {
        addWorker("张三");
        addProject("一号楼");
        showTab();
        click(view(R.id.btn_jiesuan));
        FragmentJiZhang shell = started(FragmentJiZhang.class);
        // The borrowing and settlement pages are told apart by which field each holds.
        View borrow = page(shell, R.id.tv_jiezhiren);
        click(borrow.findViewById(R.id.btn_save));
        assertEquals("选择借支人", toast());
        click(borrow.findViewById(R.id.tv_jiezhiren));
        XuanRenActivity picker = next(XuanRenActivity.class);
        // In the single-choice picker, a tap picks the worker and returns at once.
        click(row(picker.findViewById(R.id.recycler), 0));
        assertEquals("张三", ((TextView) borrow.findViewById(R.id.tv_jiezhiren)).getText().toString());
        click(borrow.findViewById(R.id.tv_riqi));
        pick();
        click(borrow.findViewById(R.id.tv_project));
        ProjectActivity projects = next(ProjectActivity.class);
        click(row(projects.findViewById(R.id.recycler), 0));
        click(borrow.findViewById(R.id.btn_save));
        assertEquals("填写借支金额", toast());
        type(borrow.findViewById(R.id.et_money), "500");
        click(borrow.findViewById(R.id.btn_save));
        waitUntil(() -> "保存成功".equals(toast()));

        View settle = page(shell, R.id.tv_ren);
        click(settle.findViewById(R.id.tv_ren));
        click(row(next(XuanRenActivity.class).findViewById(R.id.recycler), 0));
        click(settle.findViewById(R.id.tv_riqi));
        pick();
        click(settle.findViewById(R.id.btn_save));
        assertEquals("填写未结工资", toast());
        type(settle.findViewById(R.id.et_weijiegongzi), "3000");
        type(settle.findViewById(R.id.et_jiesuangongzi), "2000");
        click(settle.findViewById(R.id.btn_save));
        waitUntil(() -> "保存成功".equals(toast()));
        JSONArray ledger = ledger();
        // The ledger lists the settlement (type 2) first and the borrowing (type 1) second. The
        // settlement has no project and the borrowing no CLSD, which leaves the empty gaps.
        assertEquals("张三 2 3000 2000  " + today, entry(ledger.getJSONObject(0)));
        assertEquals("张三 1  500 一号楼 " + today, entry(ledger.getJSONObject(1)));
    }

    @Test
    public void ledgerShowsBorrowingsAndSettlementsNewestFirst() throws Exception {
        String worker = addWorker("张三");
        // Entries are stored directly with fixed days, so the order of the list depends on
        // TallyTime alone.
        api("AddJiZhang", "UserID", userId, "UsID", worker, "ItemID", "", "TallyTime", "2024-05-01", "Type", "1", "Money", "500");
        api("AddJiZhang", "UserID", userId, "UsID", worker, "ItemID", "", "TallyTime", "2024-05-20", "Type", "2",
                "CLSD", "3000", "Money", "2000");
        showTab();
        click(view(R.id.tv_jizhang));
        RecyclerView list = started(FragmentJiZhangLiuShui.class).getView().findViewById(R.id.recycler);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        View settle = row(list, 0);
        View borrow = row(list, 1);
        assertEquals("张三 结算 未结工资 3000 本次结算金额 2000 2024-05-20", texts(settle, R.id.tv_name, R.id.tv_type,
                R.id.tv_jine1, R.id.tv_jine2, R.id.tv_jine3, R.id.tv_jine4, R.id.tv_time));
        // The 未结工资 fields are shown only for settlements.
        assertEquals(View.VISIBLE, settle.findViewById(R.id.view_jine).getVisibility());
        assertEquals("张三 借支 借支金额 500 2024-05-01", texts(borrow, R.id.tv_name, R.id.tv_type, R.id.tv_jine3,
                R.id.tv_jine4, R.id.tv_time));
        assertNotEquals(View.VISIBLE, borrow.findViewById(R.id.view_jine).getVisibility());
    }

    @Test
    public void wageStandardShowsTheDefaultsThenWhatWasStored() throws Exception {
        String worker = addWorker("张三");
        showTab();
        GongZiBiaoZhunActivity.startAt(main, worker, "张三");
        GongZiBiaoZhunActivity screen = next(GongZiBiaoZhunActivity.class);
        TextView hours = screen.findViewById(R.id.tv_shangban);
        // The screen opens on defaults of 8 and 6 hours a 工, written as 1个工 until values have been
        // stored.
        waitUntil(() -> hours.getText().toString().equals("8小时算1个工"));
        assertEquals("张三 8小时算1个工 6小时算1个工", texts(screen.getWindow().getDecorView(), R.id.tv_name, R.id.tv_shangban, R.id.tv_jiaban));
        click(hours);
        // Wheel value 14 stands for 8 hours. Picking 15 changes it to 8.5, as read back below.
        assertEquals(14, wheels().get(0).getValue());
        pick(15);
        click(screen.findViewById(R.id.tv_tijiao));
        // The standard can't be saved without a wage amount.
        assertEquals("填写工资标准", toast());
        type(screen.findViewById(R.id.et_jine), "300");
        click(screen.findViewById(R.id.tv_tijiao));
        waitUntil(screen::isFinishing);

        GongZiBiaoZhunActivity.startAt(main, worker, "张三");
        GongZiBiaoZhunActivity again = next(GongZiBiaoZhunActivity.class);
        // Stored values come back worded 一个工, along with the saved wage amount.
        waitUntil(() -> ((TextView) again.findViewById(R.id.tv_shangban)).getText().toString().equals("8.5小时算一个工"));
        assertEquals("6小时算一个工 300", texts(again.getWindow().getDecorView(), R.id.tv_jiaban, R.id.et_jine));
        click(again.findViewById(R.id.tv_shangban));
        assertEquals(15, wheels().get(0).getValue());
    }

    @Test
    public void attendanceTemplateShowsTheDefaultsThenWhatWasStored() throws Exception {
        String worker = addWorker("张三");
        showTab();
        KaoQinMoBanActivity.startAt(main, worker, "张三");
        KaoQinMoBanActivity screen = next(KaoQinMoBanActivity.class);
        TextView overtime = screen.findViewById(R.id.tv_jiaban);
        waitUntil(() -> overtime.getText().toString().equals("7.5小时算1个工"));
        // The attendance template has no money section.
        assertEquals(View.GONE, screen.findViewById(R.id.view_money).getVisibility());
        click(overtime);
        // Value 13 is the default of 7.5 overtime hours a 工. Picking 2 stores 2 hours.
        assertEquals(13, wheels().get(0).getValue());
        pick(2);
        click(screen.findViewById(R.id.tv_tijiao));
        waitUntil(screen::isFinishing);

        KaoQinMoBanActivity.startAt(main, worker, "张三");
        KaoQinMoBanActivity again = next(KaoQinMoBanActivity.class);
        waitUntil(() -> ((TextView) again.findViewById(R.id.tv_jiaban)).getText().toString().equals("2小时算一个工"));
        assertEquals("7.5小时算一个工", ((TextView) again.findViewById(R.id.tv_shangban)).getText().toString());
        assertEquals(View.GONE, again.findViewById(R.id.view_money).getVisibility());
    }

    @Test
    public void standardScreensOpenedOfflineStillOfferTheirHours() throws Exception {
        String worker = addWorker("张三");
        showTab();
        online(false);
        GongZiBiaoZhunActivity.startAt(main, worker, "张三");
        GongZiBiaoZhunActivity wage = next(GongZiBiaoZhunActivity.class);
        // When offline, loading fails with a toast, yet the wheels still open on their default
        // values.
        assertEquals("网络开小差了...", toast());
        click(wage.findViewById(R.id.tv_shangban));
        assertEquals(14, wheels().get(0).getValue());
        pick(15);
        online(true);
        type(wage.findViewById(R.id.et_jine), "300");
        click(wage.findViewById(R.id.tv_tijiao));
        // The overtime standard was never picked and isn't filled in offline, so submitting asks
        // for it.
        assertEquals("选择加班标准", toast());
        click(wage.findViewById(R.id.tv_jiaban));
        assertEquals(10, wheels().get(0).getValue());
        pick(10);
        click(wage.findViewById(R.id.tv_tijiao));
        waitUntil(wage::isFinishing);

        online(false);
        KaoQinMoBanActivity.startAt(main, worker, "张三");
        KaoQinMoBanActivity template = next(KaoQinMoBanActivity.class);
        click(template.findViewById(R.id.tv_jiaban));
        assertEquals(13, wheels().get(0).getValue());
        pick(2);
        online(true);
        click(template.findViewById(R.id.tv_tijiao));
        // The same holds for the template's working standard.
        assertEquals("选择上班标准", toast());
        click(template.findViewById(R.id.tv_shangban));
        assertEquals(13, wheels().get(0).getValue());
        pick(13);
        click(template.findViewById(R.id.tv_tijiao));
        waitUntil(template::isFinishing);
    }

    // ---- helpers

    /** Shows the main screen's 记工 tab. */
    private void showTab() {
        // A fresh MainActivity is launched on each call. Bottom bar index 1 is the 记工 tab.
        main = launch(MainActivity.class, new Intent());
        click(bottomBarTab(main, 1));
        // If no 记工 fragment is found, tab keeps its previous value, null at first, and view then
        // fails.
        for (Fragment fragment : tabs(main)) {
            if (fragment instanceof FragmentTabJiGong) {
                tab = fragment;
            }
        }
    }

    private <T extends View> T view(int id) {
        return tab.getView().findViewById(id);
    }

    /** The screen started last over the main screen. */
    private <T extends Fragment> T started(Class<T> type) {
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        return type.cast(fragments.get(fragments.size() - 1));
    }

    /** The 点工 (0) or 包工 (1) form of 记工记账. */
    private View workForm(int position) {
        // The tab and the 记工记账 screen are opened only on the first call. Later calls read the same
        // screen, so its two forms keep their state between calls.
        if (main == null) {
            showTab();
            click(view(R.id.btn_jigong));
        }
        return started(FragmentJiGong.class).getChildFragmentManager().getFragments().get(position).getView();
    }

    /** The page of the shell holding a view with this id. */
    private static View page(Fragment shell, int id) {
        for (Fragment page : shell.getChildFragmentManager().getFragments()) {
            if (page.getView().findViewById(id) != null) {
                return page.getView();
            }
        }
        throw new AssertionError("no page");
    }

    /** Sets the wheels of the picker shown last and submits it. */
    private static void pick(int... values) {
        List<NumberPicker> wheels = wheels();
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }

    /**
     * Collects the latest dialog's wheels in depth-first order, so index 0 is the first wheel in
     * the layout.
     */
    private static List<NumberPicker> wheels() {
        List<NumberPicker> wheels = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels);
        return wheels;
    }

    private static void collect(View view, List<NumberPicker> wheels) {
        // A NumberPicker's own children are not searched.
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    /**
     * Depth first; returns the first TextView whose whole text equals the given one, or null if
     * none does.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Whether the day's cell on the calendar page is marked as a day of work. */
    private static boolean marked(ViewPager pager, int position, int day) {
        Fragment page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        View cell = page.getView() == null ? null : find(page.getView(), String.valueOf(day));
        return cell != null && cell.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) cell.getBackground()).getColor() == page.getResources().getColor(R.color.colorPrimary);
    }

    /** The list's row at position once the list has it, laid out. */
    private static View row(RecyclerView list, int position) {
        waitUntil(() -> list.getAdapter().getItemCount() > position);
        // Measuring and laying out at a fixed 1080 × 1920 makes the layout manager create the
        // rows. A row beyond that height comes back null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The name in the first row of the picker, once it is back on screen. */
    private static String rowName(Activity picker) {
        returnTo(picker);
        return ((TextView) row(picker.findViewById(R.id.recycler), 0).findViewById(R.id.tv_name)).getText().toString();
    }

    /** Brings the activity back to the front, as when the one started over it closes. */
    private static void returnTo(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
    }

    /**
     * Texts are joined by single spaces, so an empty text shows up as two spaces in a row.
     */
    private static String texts(View view, int... ids) {
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            texts.append(texts.length() == 0 ? "" : " ").append(((TextView) view.findViewById(id)).getText());
        }
        return texts.toString();
    }

    private static String entry(JSONObject entry) throws Exception {
        // optString is used because borrowing entries carry no CLSD, and it gives an empty string
        // there.
        return entry.getString("Name") + " " + entry.getString("Type") + " " + entry.optString("CLSD") + " "
                + entry.getString("Money") + " " + entry.getString("ItemName") + " " + entry.getString("Add_Time");
    }

    /** Lets the animations run: frames of the screen drawn as the clock goes on. */
    private void idle() {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            main.getWindow().getDecorView().draw(canvas);
        }
    }

    /**
     * Every worker gets the same phone number. The newest worker is taken to be the last one in
     * the team list.
     */
    private String addWorker(String name) throws Exception {
        api("AddBanZhang", "UserID", userId, "Name", name, "Phone", "13800000100");
        JSONArray team = api("SelectBanZhang", "UserID", userId).getJSONArray("data");
        return team.getJSONObject(team.length() - 1).getString("ID");
    }

    private String addProject(String name) throws Exception {
        // Type 2 is the kind the project picker lists; the new project is taken to be the last one
        // returned.
        api("AddItem", "UserID", userId, "ItemName", name, "Type", "2");
        JSONArray projects = api("ItemList", "UserID", userId, "Type", "2").getJSONArray("data");
        return projects.getJSONObject(projects.length() - 1).getString("ID");
    }

    /** A day's work of 8 hours and 2 of overtime (8 and 6 a 工) at 300 a 工. */
    private void addWork(String worker, String day, String type, String project) throws Exception {
        // The worker id is placed unquoted into a one-element JSON array. Only type 1 carries the
        // 300 wage; other types send 0.
        api("BzPlAddWork", "UserID", userId, "UsID", "[{\"UsID\":" + worker + "}]", "ItemID", project,
                "TallyTime", day, "Money", type.equals("1") ? "300" : "0", "SbTime", "8", "JbTime", "2",
                "WorkType", type, "shangban", "1", "jiaban", "0.33");
    }

    /**
     * Flattens each day's xq array into one list, keeping the order the server returns.
     */
    private JSONArray records() throws Exception {
        JSONArray records = new JSONArray();
        JSONArray days = api("BzJgLs", "UserID", userId, "data", "").getJSONArray("data");
        for (int i = 0; i < days.length(); i++) {
            JSONArray day = days.getJSONObject(i).getJSONArray("xq");
            for (int j = 0; j < day.length(); j++) {
                records.put(day.get(j));
            }
        }
        return records;
    }

    private JSONArray ledger() throws Exception {
        return api("JiZhangLiuShui", "UserID", userId).getJSONArray("data");
    }
}
