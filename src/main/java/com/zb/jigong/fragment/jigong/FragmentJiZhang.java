/*
 * Shows the two FragmentJieZhiJieSuan pages, Type "1" and Type "2", in a ViewPager under a flyco
 * tab bar, with the title taken from the arguments. The tab bar and the pager drive each other:
 * onTabSelect moves the pager, and onPageSelected moves the tab, so both stay on the same index.
 * mTitles, the two icon arrays and mFragments are parallel, so index i means the same tab and page
 * everywhere.
 */
package com.zb.jigong.fragment.jigong;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zb.jigong.R;
import com.zb.jigong.base.BaseFragment;
import com.zb.jigong.databinding.TabViewpagerIconBinding;
import com.zb.jigong.entity.TabEntity;

import java.util.ArrayList;

/**
 * 借支/结算: the two ledger forms in tabs, under the title given.
 */
public class FragmentJiZhang extends BaseFragment {
    private static final String ARG_TITLE = "arg_title";
    TabViewpagerIconBinding binding;
    private String mTitle;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Must keep the same length and order as both icon arrays, because initView reads all three
     * with one index.
     */
    private final String[] mTitles = {
            "借支", "结算"
    };
    private int[] mIconUnselectIds = {
            R.drawable.icon_hour_normal, R.drawable.icon_all_work_normal
    };
    private int[] mIconSelectIds = {
            R.drawable.icon_hour_checked, R.drawable.icon_all_work_checked
    };
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * The title travels in the arguments Bundle, which the framework keeps when it recreates the
     * fragment. onCreate reads it back from there.
     */
    public static FragmentJiZhang newInstance(String title) {
        FragmentJiZhang fragment = new FragmentJiZhang();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // With no arguments, mTitle stays null and the toolbar title shows no text.
        if (args != null) {
            mTitle = args.getString(ARG_TITLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.tab_viewpager_icon, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        binding.tabLayout.setTabData(mTabEntities);
        binding.toolbar.tvTitle.setText(mTitle);
        binding.toolbar.ivBack.setOnClickListener(v -> pop());
        // "1" is the 借支 page and "2" the 结算 page. Each page sends this value as the Type of its
        // entry.
        mFragments.add(FragmentJieZhiJieSuan.newInstance("1"));
        mFragments.add(FragmentJieZhiJieSuan.newInstance("2"));
        // The child fragment manager is used because the pages live inside this fragment, not
        // directly in the activity.
        binding.vp.setAdapter(new MyPagerAdapter(getChildFragmentManager()));

        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.vp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar in step when the user swipes instead of tapping a tab.
                binding.tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Serves the fragments already built in mFragments. FragmentPagerAdapter asks getItem only
     * when its manager has no fragment yet for that position. The count follows mFragments, and
     * the titles come from mTitles at the same index.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
