/*
 * Draws one month as a grid of day cells, built in code from the CustomDate stored in the
 * arguments under "BEAN", then asks the BzJgLs method for that month's records and colours the
 * days that have one. onCreateView lays out a header row plus whole weeks. It keeps each day's
 * TextView in dayViews by day number and only then starts getList. The response callback looks
 * cells up in dayViews, so the array must be filled before the request is made.
 */
package com.zb.jigong.fragment.jigong;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;
import com.zb.jigong.R;
import com.zb.jigong.entity.JiGongTongJiList;
import com.zb.jigong.utils.CustomDate;

import java.util.Calendar;

/**
 * One month of the work calendar (a page of FragmentTabJiGong): the days in weeks from Sunday,
 * those with work records (BzJgLs of the month) marked. The page is as high as its rows, the height
 * ResetHeightViewPager takes.
 */
public class CalendarDetailFragment extends Fragment {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    /** The views of the days by day of month (0 unused). */
    private TextView[] dayViews;

    /** The month shown (day 1), read from the arguments, so also before the page is created. */
    public CustomDate getmShowDate() {
        return (CustomDate) getArguments().getSerializable("BEAN");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CustomDate month = getmShowDate();
        Calendar calendar = Calendar.getInstance();
        // Calendar months count from 0, so month.month is taken as 1 to 12 and shifted down. Day 1
        // is set so that DAY_OF_WEEK gives the weekday the month starts on.
        calendar.set(month.year, month.month - 1, 1);
        // Empty cells before day 1: SUNDAY is 1 and SATURDAY 7, so a month starting on Sunday
        // gives 0 and one starting on Saturday gives 6.
        int blanks = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // One extra slot so that the index equals the day number; slot 0 stays null.
        dayViews = new TextView[days + 1];
        LinearLayout grid = new LinearLayout(getActivity());
        grid.setOrientation(LinearLayout.VERTICAL);
        grid.setBackgroundColor(Color.WHITE);
        LinearLayout row = null;
        // the week-day header, then the weeks, the last one filled up with blanks
        int cells = 7 + (blanks + days + 6) / 7 * 7;
        // Example: a 31-day month starting on Wednesday has blanks 3, so (3 + 31 + 6) / 7 * 7 = 35
        // day cells, plus 7 header cells, makes 42 cells in six rows.
        for (int i = 0; i < cells; i++) {
            // Every seventh cell opens a new row. Since i starts at 0, row is set before the first
            // addView.
            if (i % 7 == 0) {
                row = new LinearLayout(getActivity());
                grid.addView(row);
            }
            TextView cell = new TextView(getActivity());
            cell.setGravity(Gravity.CENTER);
            cell.setHeight(SizeUtils.dp2px(40));
            // Maps a grid index to a day number. With blanks 3, i = 10 gives 10 - 7 - 3 + 1 = 1.
            // Header cells, leading blanks and trailing blanks fall outside 1..days and stay
            // empty.
            int day = i - 7 - blanks + 1;
            if (i < 7) {
                cell.setText(WEEK[i]);
                cell.setTextColor(getResources().getColor(R.color.colorTextG3));
            } else if (day >= 1 && day <= days) {
                cell.setText(String.valueOf(day));
                cell.setTextColor(getResources().getColor(R.color.colorTextG2));
                dayViews[day] = cell;
            }
            // Width 0 with weight 1 splits each row into seven equal columns, whatever the screen
            // width.
            row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // Pads the month to two digits (3 becomes "03"), so the yyyy-MM string can be matched as a
        // prefix of TallyTime.
        getList(month.year + "-" + (month.month < 10 ? "0" : "") + month.month);
        return grid;
    }

    /**
     * Marks the days of the month (yyyy-MM) that have records; the groups' TallyTime is yyyy-MM-dd.
     */
    private void getList(String month) {
        // When offline only a toast is shown, and no day is marked.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...");
        } else {
            OkGo.<String>get("http://jigong.example/Api/Index?")
                    .tag(this)
                    .params("method", "BzJgLs")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("ItemID", "")
                    .params("data", month)
                    .params("UsID", "")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                KLog.d("Zuo", response.body());
                                JiGongTongJiList listData = new Gson().fromJson(response.body(), JiGongTongJiList.class);
                                if (!listData.isIserror()) {
                                    for (JiGongTongJiList.DataBean day : listData.getData()) {
                                        // Records from other months are skipped, so the day index
                                        // below always falls inside this month's dayViews.
                                        if (day.getTallyTime().startsWith(month)) {
                                            // Characters 8 to 10 of yyyy-MM-dd are the day, e.g.
                                            // "07" parses to 7 and picks dayViews[7].
                                            TextView cell = dayViews[Integer.parseInt(day.getTallyTime().substring(8, 10))];
                                            cell.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                                            cell.setTextColor(Color.WHITE);
                                        }
                                    }
                                } else {
                                    ToastUtils.showShort(listData.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                        }
                    });
        }
    }
}
