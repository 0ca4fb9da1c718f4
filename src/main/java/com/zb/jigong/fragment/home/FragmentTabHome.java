/*
 * Builds the home tab: a two-page pager kept in step with a tab strip, an image carousel, three
 * summary counts, a search entry and a floating button that opens a publish sheet. onCreateView
 * inflates the binding and calls initView, which fills the page list, links pager and tabs in both
 * directions, sets the click handlers and starts two independent GET requests, getShu for the
 * counts and getBanner for the carousel images. The search button and the sheet's choices navigate
 * by casting the parent fragment to MainFragment and calling its start method. This fragment
 * therefore has to be hosted as a child of MainFragment. MyPagerAdapter reads both mFragments and
 * mTitles by position.
 */
package com.zb.jigong.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.rey.material.widget.ImageView;
import com.rey.material.widget.TextView;
import com.socks.library.KLog;
import com.youth.banner.Transformer;
import com.zb.jigong.MainFragment;
import com.zb.jigong.R;
import com.zb.jigong.base.BaseMainFragment;
import com.zb.jigong.databinding.FragmentTabHomeBinding;
import com.zb.jigong.entity.Banner;
import com.zb.jigong.entity.TongJi;
import com.zb.jigong.fragment.msg.FragFaBuQiuGong;
import com.zb.jigong.fragment.msg.FragFaBuZhaoGong;
import com.zb.jigong.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;
import me.shaohui.bottomdialog.BottomDialog;

public class FragmentTabHome extends BaseMainFragment {

    FragmentTabHomeBinding binding;

    /**
     * Page fragments shown by the pager, kept in the same order as mTitles. The field outlives the
     * view, which is why initView clears it.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles = {"招工信息", "求工信息"};
    /**
     * Kept in a field so the click listeners set up in bindView can dismiss the sheet they belong
     * to.
     */
    private BaseBottomDialog dialog;

    public FragmentTabHome() {
    }

    public static FragmentTabHome newInstance() {
        Bundle args = new Bundle();
        FragmentTabHome fragment = new FragmentTabHome();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_home, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // onCreateView, and so initView, can run again when the view is recreated. Without this
        // clear the list would grow to four pages while mTitles still has two.
        mFragments.clear();
        // The order here must match mTitles, because getPageTitle indexes mTitles by the same
        // position. Index 0 is FragmentZhaoGongXinXi and index 1 is FragmentSearchQiuGong.
        mFragments.add(FragmentZhaoGongXinXi.newInstance(""));
        mFragments.add(FragmentSearchQiuGong.newInstance(""));
        // The child fragment manager makes the pages children of this fragment rather than of the
        // activity.
        binding.vp.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        binding.tl.setTabData(mTitles);
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // A swipe moves the tab highlight. The tab listener below does the reverse, so
                // swiping and tapping stay in agreement.
                binding.tl.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Starts on the first page; the matching tab follows through the page listener.
        binding.vp.setCurrentItem(0);
        binding.tl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // Tapping a tab moves the pager, and the page listener then sets the same tab
                // again, so the two stay synced.
                binding.vp.setCurrentItem(i);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });

        // The parent must be a MainFragment, because the search screen is pushed through its start
        // method.
        binding.tvSearch.setOnClickListener(v -> {
            ((MainFragment) getParentFragment()).start(FragmentSearch.newInstance());
        });

        binding.fab.setOnClickListener(v -> fabuDialog());

        // The two requests are independent, and each fills its own part of the screen when its
        // response arrives.
        getShu();
        getBanner();
    }

    private void getBanner() {
        // Offline, the carousel is left unconfigured and only a toast is shown.
        if (NetworkUtils.isConnected()) {
            OkGo.<String>get("http://api.example/Api/Index?").params("method", "LunBo").tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                KLog.d(response.body());
                                Banner banner = gson.fromJson(response.body(), Banner.class);
                                if (!banner.isIserror()) {
                                    List<String> images = new ArrayList<>();
                                    // The image URLs are collected in the order the server returns
                                    // them, which becomes the slide order. An empty data list
                                    // gives the carousel no images.
                                    for (int i = 0; i < banner.getData().size(); i++) {
                                        images.add(banner.getData().get(i).getUrlImg());
                                    }
                                    //设置banner样式
                                    binding.banner.setBannerStyle(1);
                                    //设置图片加载器
                                    binding.banner.setImageLoader(new GlideImageLoader());
                                    //设置图片集合
                                    binding.banner.setImages(images);
                                    //设置banner动画效果
                                    binding.banner.setBannerAnimation(Transformer.Accordion);
                                    //设置自动轮播
                                    binding.banner.isAutoPlay(true);
                                    //设置轮播时间
                                    binding.banner.setDelayTime(5000);
                                    //banner设置方法全部调用完毕时最后调用
                                    binding.banner.start();
                                    // Tapping a slide only logs its position.
                                    binding.banner.setOnBannerListener(position -> KLog.json("Position:" + position));
                                } else {
                                    ToastUtils.showShort(banner.getMessage());
                                }
                            } catch (Exception e) {
                                // A malformed body or a missing data list is only printed, and the
                                // carousel stays unconfigured.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                        }
                    });
        } else {
            ToastUtils.showShort("网络开小差了...");
        }
    }

    private void fabuDialog() {
        // The sheet is built fresh on each button press, and its views only exist once bindView
        // runs, so all listeners are attached there.
        dialog = BottomDialog.create(getFragmentManager())
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        ImageView ivClose = v.findViewById(R.id.iv_close);
                        TextView tvWeek = v.findViewById(R.id.tv_xingqi);
                        TextView tvDate = v.findViewById(R.id.tv_riqi);
                        LinearLayout layoutZhaoGong = v.findViewById(R.id.viewZhaoGong);
                        LinearLayout layoutQiuGong = v.findViewById(R.id.viewQiuGong);

                        ivClose.setOnClickListener(v1 -> dialog.dismiss());
                        // Both labels are filled from the current time when the sheet's view is
                        // bound, so they show the moment it was opened.
                        tvWeek.setText(TimeUtils.getChineseWeek(TimeUtils.getNowDate()));
                        tvDate.setText(TimeUtils.millis2String(TimeUtils.getNowDate().getTime()));

                        layoutZhaoGong.setOnClickListener(v12 -> {
                            // The stored user type decides access: type "1" is refused for this
                            // option, and any other value closes the sheet and opens the
                            // publishing screen through the parent MainFragment.
                            if (SPStaticUtils.getString("USER_TYPE").equals("1")) {
                                ToastUtils.showShort("个人账号不能发布招工");
                            } else {
                                // The sheet is dismissed before navigating, so it does not stay on
                                // top of the new screen.
                                dialog.dismiss();
                                ((MainFragment) getParentFragment()).start(FragFaBuZhaoGong.newInstance(""));
                            }
                        });

                        layoutQiuGong.setOnClickListener(v13 -> {
                            // The other option mirrors the check: type "5" is refused, and any
                            // other value continues.
                            if (SPStaticUtils.getString("USER_TYPE").equals("5")) {
                                ToastUtils.showShort("业主单位不能发布求工");
                            } else {
                                dialog.dismiss();
                                ((MainFragment) getParentFragment()).start(FragFaBuQiuGong.newInstance(""));
                            }
                        });
                    }
                })
                .setLayoutRes(R.layout.dialog_fabu)
                .setDimAmount(0.5f)
                .setCancelOutside(true)
                .setTag("BottomDialog")
                .show();
    }

    private void getShu() {
        // Unlike getBanner, there is no connection check before this request. When offline, the
        // result comes through onError.
        OkGo.<String>get("http://api.example/Api/Index?").tag(this)
                .params("method", "tongji")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            KLog.d("Zuo", response.body());
                            Gson gson = new Gson();
                            TongJi shu = gson.fromJson(response.body(), TongJi.class);
                            if (!shu.isIserror()) {
                                // The three counts are written straight from the parsed data
                                // object into the three text views, in order.
                                binding.tv1.setText(shu.getData().getZong());
                                binding.tv2.setText(shu.getData().getBanzu());
                                binding.tv3.setText(shu.getData().getQita());
                            } else {
                                ToastUtils.showShort(shu.getMessage());
                            }
                        } catch (Exception e) {
                            // A malformed body or missing data object is only printed, leaving the
                            // counts as they were.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        ToastUtils.showShort("服务器异常");
                    }
                });
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count follows mFragments, so it is 2 after initView.
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title comes from mTitles at the same index as getItem's fragment, so the two
            // arrays must stay the same length and order.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
