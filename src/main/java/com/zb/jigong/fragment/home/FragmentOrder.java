/*
 * Hosts a four-tab ViewPager whose pages are TestFragment instances created with "1" to "4" and
 * titled from mTitles, with the tab layout bound to the pager. Pages are nested under this
 * fragment through its child fragment manager.
 */
package com.zb.jigong.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zb.jigong.R;
import com.zb.jigong.TestFragment;
import com.zb.jigong.base.BaseFragment;
import com.zb.jigong.databinding.TabViewpagerBinding;

import java.util.ArrayList;

public class FragmentOrder extends BaseFragment {

    private static final String ARG_ID = "arg_id";
    private String mId;
    TabViewpagerBinding binding;
    /**
     * Built in initView; its size gives the page count, and its order has to match mTitles.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    /**
     * Indexed by page position in getPageTitle, so it needs at least as many entries as
     * mFragments; each holds four.
     */
    private final String[] mTitles = {
            "全部", "待付款", "待收货", "待评价"
    };

    static FragmentOrder newInstance(String mId) {
        FragmentOrder fragment = new FragmentOrder();
        Bundle args = new Bundle();
        args.putString(ARG_ID, mId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mId = args.getString(ARG_ID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.tab_viewpager, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Cleared first, so creating the view again does not add a second set of four pages.
        mFragments.clear();
        mFragments.add(TestFragment.newInstance("1"));
        mFragments.add(TestFragment.newInstance("2"));
        mFragments.add(TestFragment.newInstance("3"));
        mFragments.add(TestFragment.newInstance("4"));
        // Uses the child fragment manager, so the pages are nested in this fragment.
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        binding.vp.setAdapter(mAdapter);
        binding.tabLayout.setViewPager(binding.vp);
        // With four pages, a limit of 4 keeps every page alive once it has been created.
        binding.vp.setOffscreenPageLimit(4);
    }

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
