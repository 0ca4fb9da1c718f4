/*
 * Shows a month-by-month calendar pager starting at 2018-01 and running to the current month, with
 * a left drawer for picking a role and buttons that open other screens through the parent
 * MainFragment. The month pages live in calendarFragments, and mCurrentIndex tracks the visible
 * page. The page-change listener keeps mCurrentIndex, the arrow visibility and the title in step,
 * and the arrow and title handlers read that index. Export runs in a fixed order: a storage
 * permission request, then on grant the year/month picker pvTime, then a download of the chosen
 * month as a file. initTimePicker must therefore run before the export button can be clicked.
 */
package com.zb.jigong.fragment.jigong;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.zb.jigong.Config;
import com.zb.jigong.MainFragment;
import com.zb.jigong.R;
import com.zb.jigong.adapter.CalendarViewPagerAdapter;
import com.zb.jigong.base.BaseMainFragment;
import com.zb.jigong.databinding.FragmentTabJigongBinding;
import com.zb.jigong.utils.BackGroundUtil;
import com.zb.jigong.utils.CustomDate;
import com.zb.jigong.utils.DateUtil;
import com.zb.jigong.view.ResetHeightViewPager;
import com.zb.jigong.view.WheelViewSelectYearAndMonth;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FragmentTabJiGong extends BaseMainFragment {

    /**
     * Inflated in onCreateView. Every listener set up in initView reads its views through this
     * field.
     */
    FragmentTabJigongBinding binding;

    /**
     * One CalendarDetailFragment per month, so index i holds the month that is i months after
     * 2018-01. The pager adapter, the arrows and the title picker all index into this list.
     */
    private ArrayList<Fragment> calendarFragments;

    /**
     * Index of the visible page. It is set at setup and then only by onPageSelected, and the arrow
     * handlers use it to bound moves to 0..size-1.
     */
    private int mCurrentIndex;

    /**
     * Built once in initTimePicker. It is shown only after storage permission is granted.
     */
    private TimePickerView pvTime;

    public static FragmentTabJiGong newInstance() {
        Bundle args = new Bundle();
        FragmentTabJiGong fragment = new FragmentTabJiGong();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_jigong, container, false);
        initView(savedInstanceState);
        return binding.getRoot();
    }


    private void initView(Bundle savedInstanceState) {
        // Runs first so pvTime is non-null before the export handler can call show() on it.
        initTimePicker();
        binding.navigationRolerText.setOnClickListener(view -> {
            if (binding.mainDrawerLayout.isDrawerOpen(binding.mainLeftDrawerLayout)) {
                binding.mainDrawerLayout.closeDrawer(binding.mainLeftDrawerLayout);
            } else {
                binding.mainDrawerLayout.openDrawer(binding.mainLeftDrawerLayout);
            }
        });
        // Locked closed, so the drawer cannot be swiped open and only the role text opens it.
        // onDrawerOpened unlocks it so it can be swiped shut, and onDrawerClosed locks it again.
        binding.mainDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        binding.mainDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                binding.mainDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                binding.mainDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        // Choosing a role only swaps the highlight colours and the toolbar label, then closes the
        // drawer. No role value is stored in this class.
        binding.viewGongren.setOnClickListener(view -> {
            binding.viewGongren.setBackgroundColor(getResources().getColor(R.color.color_DFEFFF));
            binding.viewBanzu.setBackgroundColor(getResources().getColor(R.color.white));
            binding.navigationRolerText.setText("我是工人");
            binding.tvGongren.setTextColor(getResources().getColor(R.color.colorPrimary));
            binding.tvBanzu.setTextColor(getResources().getColor(R.color.colorTextG2));
            binding.mainDrawerLayout.closeDrawer(binding.mainLeftDrawerLayout);
        });
        binding.viewBanzu.setOnClickListener(view -> {
            binding.viewGongren.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
            binding.viewBanzu.setBackgroundColor(getActivity().getResources().getColor(R.color.color_DFEFFF));
            binding.navigationRolerText.setText("我是班组长");
            binding.tvGongren.setTextColor(getResources().getColor(R.color.colorTextG2));
            binding.tvBanzu.setTextColor(getResources().getColor(R.color.colorPrimary));
            binding.mainDrawerLayout.closeDrawer(binding.mainLeftDrawerLayout);
        });

        setCalendarViewPager(savedInstanceState);

        // Does nothing on the first page. Otherwise setCurrentItem fires onPageSelected, which
        // updates mCurrentIndex, the arrows and the title.
        binding.dateLeftArrowIcon.setOnClickListener(view -> {
            if (mCurrentIndex == 0) {
                return;
            }
            binding.calendarViewPager.setCurrentItem(mCurrentIndex - 1);
        });
        binding.dateRightArrowIcon.setOnClickListener(view -> {
            if (mCurrentIndex == (calendarFragments.size() - 1)) {
                return;
            }
            binding.calendarViewPager.setCurrentItem(mCurrentIndex + 1);
        });

        // Opens a year/month wheel preset to the current page's month. On a pick,
        // DateUtil.countMonths from "2018-01" gives the page index, the same count
        // setCalendarViewPager uses to size the list. Parse or date errors are only printed, and
        // the page stays unchanged.
        binding.title.setOnClickListener(view -> {
            CalendarDetailFragment calendarDetailFragment = (CalendarDetailFragment) calendarFragments.get(mCurrentIndex);
            WheelViewSelectYearAndMonth wheel = new WheelViewSelectYearAndMonth(getActivity(), (year, month) -> {
                try {
                    int countMonths = DateUtil.countMonths("2018-01", year + "-" + month, "yyyy-MM");
                    binding.calendarViewPager.setCurrentItem(countMonths);
                    setTitleDate(year, Integer.parseInt(month));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, calendarDetailFragment.getmShowDate().year, calendarDetailFragment.getmShowDate().month);
            wheel.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            // Dims the activity to half alpha behind the popup wheel.
            BackGroundUtil.backgroundAlpha(getActivity(), 0.5f);
        });

        // Each navigation button casts the parent fragment to MainFragment. This fragment
        // therefore has to be hosted as a child of MainFragment, or these clicks throw
        // ClassCastException.
        binding.btnJiesuan.setOnClickListener(view -> ((MainFragment) getParentFragment()).start(FragmentJiZhang.newInstance("借支/结算")));

        binding.btnJigong.setOnClickListener(view -> ((MainFragment) getParentFragment()).start(FragmentJiGong.newInstance("记工记账")));

        binding.tvJizhang.setOnClickListener(view -> ((MainFragment) getParentFragment()).start(FragmentJiZhangLiuShui.newInstance()));
        binding.tvJigong.setOnClickListener(view -> ((MainFragment) getParentFragment()).start(FragmentJiJiGongTongJi.newInstance()));

        // Starts the export flow: permission, then month picker, then download.
        binding.tvDaochu.setOnClickListener(view -> getPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE));
    }

    /**
     * 申请权限
     */
    private void getPermission(String... permission) {
        // A grant opens the month picker. A denial opens the dialog that points the user to the
        // app settings page.
        AndPermission.with(this)
                .runtime()
                .permission(permission)
                .onGranted(data -> {
                    pvTime.show();
                })
                .onDenied(data -> {
                    showSettingDialog(getActivity(), data);
                })
                .start();
    }

    /**
     * The boolean array turns on only the year and month columns. Confirming a choice formats it
     * as "yyyy-MM" through getTime and hands it to download.
     */
    private void initTimePicker() {
        pvTime = new TimePickerBuilder(getActivity(), (date, v) -> {
            download(getTime(date));
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setTitleText("选择导出月份")
                .isDialog(true)
                .build();
        // getDialog can be null. The layout and window tweaks are applied only when a dialog
        // window exists.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            // Stretches the picker container to full width and pins it to the bottom of the
            // dialog.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    /**
     * 下载文件
     *
     * @param date 时间
     */
    private void download(String date) {
        // The loading indicator is dismissed in both onSuccess and onError, so every finished
        // request clears it. The request is tagged with this fragment so OkGo can cancel it by
        // tag.
        showLoading("导出中...");
        // The user id comes from SharedPreferences key "USER_ID", and date is the "yyyy-MM" month
        // text. The response body is written as a file under Config.DOWNLOAD_PATH.
        OkGo.<File>get("http://api.example/Api/Index?" +
                "method=BzJgLsdc" +
                "&UserID=" + SPStaticUtils.getString("USER_ID") +
                "&date=" + date)
                .tag(this)
                .execute(new FileCallback(Config.DOWNLOAD_PATH, "") {
                    @Override
                    public void onSuccess(Response<File> response) {
                        ToastUtils.showShort("已下载至本地/集工网");
                        dismissLoading();
                    }

                    @Override
                    public void onError(Response<File> response) {
                        ToastUtils.showShort("下载出错,稍后重试");
                        dismissLoading();
                    }

                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                    }

                    @Override
                    public void downloadProgress(Progress progress) {

                    }
                });
    }

    /**
     * 日期 转 字符串
     *
     * @param date 日期
     * @return 字符串
     */
    private String getTime(Date date) {
        // A new formatter is created on each call, so no SimpleDateFormat instance is shared.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    /**
     * Builds one page per month from 2018-01 through the current month, restores or picks the
     * starting page, and wires the page-change listener.
     */
    private void setCalendarViewPager(Bundle savedInstanceState) {
        calendarFragments = new ArrayList<>();
        CustomDate currentDate = new CustomDate();
        // Stays 0 if countMonths throws, which leaves a single page for 2018-01.
        int countMonths = 0;
        try {
            countMonths = DateUtil.countMonths("2018-01", currentDate.getYear() + "-" + currentDate.getMonth(),  "yyyy-MM");
        } catch (Exception e) {
            e.printStackTrace();
        }
        int month = 1;
        int year = 2018;
        // The loop is inclusive, so countMonths + 1 pages are built. When month reaches 13 it
        // resets to 1 and the year is incremented before the page is created, so each page gets
        // the next calendar month.
        for (int i = 0; i <= countMonths; i++) {

            if (month > 12) {
                month = 1;
                year++;
            }
            CalendarDetailFragment calendarDetailFragment = new CalendarDetailFragment();
            Bundle bundle = new Bundle();
            // The first day of the page's month travels in the "BEAN" argument, which is read back
            // below for the initial title.
            bundle.putSerializable("BEAN", new CustomDate(year, month, 1));
            bundle.putInt("fragmentPosition", i);
            calendarDetailFragment.setArguments(bundle);
            calendarFragments.add(calendarDetailFragment);
            month++;
        }
        // Restores "position" when state is saved. Bundle.getInt returns 0 if the key is absent.
        // With no saved state the last page, the current month, is shown.
        mCurrentIndex = savedInstanceState != null ? savedInstanceState.getInt("position") : calendarFragments.size() - 1;
        CalendarViewPagerAdapter calendarViewPagerAapter = new CalendarViewPagerAdapter(getFragmentManager(), calendarFragments);
        binding.calendarViewPager.setAdapter(calendarViewPagerAapter);
        binding.calendarViewPager.setCurrentItem(mCurrentIndex);
        // The initial title is read from the page's arguments. onPageSelected later reads it
        // through getmShowDate.
        CustomDate showDate = (CustomDate) calendarFragments.get(mCurrentIndex).getArguments().getSerializable("BEAN");
        setTitleDate(showDate.year + "", showDate.month);
        // The left arrow is hidden on the first page and the right arrow on the last, matching the
        // early returns in the arrow handlers.
        binding.dateLeftArrowIcon.setVisibility(mCurrentIndex == 0 ? View.INVISIBLE : View.VISIBLE);
        binding.dateRightArrowIcon.setVisibility(mCurrentIndex == (calendarFragments.size() - 1) ? View.INVISIBLE : View.VISIBLE);

        binding.calendarViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // Updated first so arrow and title clicks made after a swipe act on the new
                    // page.
                    mCurrentIndex = position;
                    binding.dateLeftArrowIcon.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
                    binding.dateRightArrowIcon.setVisibility(position == (calendarFragments.size() - 1) ? View.INVISIBLE : View.VISIBLE);
                    CalendarDetailFragment calendarDetailFragment = (CalendarDetailFragment) calendarFragments.get(position);
                    setTitleDate(calendarDetailFragment.getmShowDate().year + "", calendarDetailFragment.getmShowDate().month);
                    // Asks the custom pager to recompute its height for the selected page.
                    binding.calendarViewPager.resetHeight(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        //viewpager有了宽高后移除监听
        binding.calendarViewPager.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removes itself after the first layout pass that gives the pager a
                        // non-zero width and height. Before that it does nothing.
                        if (binding.calendarViewPager.getHeight() != 0 && binding.calendarViewPager.getWidth() != 0) {
                            binding.calendarViewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                });
    }

    /**
     * The month is not zero-padded, so month 3 of 2018 shows as "2018年3月".
     */
    private void setTitleDate(String year, int month) {
        binding.title.setText(year + "年" + month + "月");
    }

    /**
     * Gives outside callers access to the month pager.
     */
    public ResetHeightViewPager getCalendarViewPagaer() {
        return binding.calendarViewPager;
    }

    /**
     * 显示去设置权限的Dialog
     */
    private void showSettingDialog(Context context, List<String> permissions) {
        // Converts the raw permission strings into readable names, one per line after the message.
        // The dialog cannot be cancelled, "设置" opens the settings page and "取消" just closes it.
        final List<String> permissionNames = Permission.transformText(context, permissions);
        String message = "获取权限失败，可到设置页重新授权\n" + TextUtils.join("\n", permissionNames);
        new AlertDialog.Builder(context).setCancelable(false).setTitle("授权申请").setMessage(message)
                .setPositiveButton("设置", (dialog, which) -> setPermission())
                .setNegativeButton("取消", (dialog, which) -> {

                })
                .show();
    }

    /**
     * Set permission.
     */
    private void setPermission() {
        // Opens the app's permission settings page. onComeback is empty, so the export does not
        // restart on return.
        AndPermission.with(this)
                .runtime()
                .setting()
                .onComeback(() -> {

                })
                .start();
    }


}
