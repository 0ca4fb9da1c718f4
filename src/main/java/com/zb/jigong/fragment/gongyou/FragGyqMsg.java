/*
 * Hosts a two-tab message screen under a toolbar: a ViewPager whose pages are FragMsgPingLun and
 * FragMsgDianZan, with a tab strip bound to it. The inner adapter serves the pre-created fragments
 * and takes each tab's title from mTitles at the same index.
 */
package com.zb.jigong.fragment.gongyou;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zb.jigong.R;
import com.zb.jigong.base.BaseFragment;
import com.zb.jigong.databinding.FragmentTabViewpagerBinding;

import java.util.ArrayList;

public class FragGyqMsg extends BaseFragment {
    private static final String ARG_ID = "arg_id";
    private String mId;

    FragmentTabViewpagerBinding binding;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * The titles are matched to mFragments by index, so the first title labels the first fragment
     * added in initView.
     */
    private final String[] mTitles = {"评论", "点赞"};
    private MyPagerAdapter mAdapter;

    static FragGyqMsg newInstance(String id) {
        FragGyqMsg fragment = new FragGyqMsg();
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mId = getArguments().getString(ARG_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_viewpager, container, false);

        initView();

        return binding.getRoot();
    }


    private void initView() {

        binding.toolbar.tvTitle.setText("消息");
        binding.toolbar.ivBack.setOnClickListener(v -> pop());

        // The order of these adds must match mTitles, since getPageTitle and getItem share the
        // same index.
        mFragments.add(FragMsgPingLun.newInstance());
        mFragments.add(FragMsgDianZan.newInstance());

        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        binding.vp.setAdapter(mAdapter);
        // The tab strip is bound after the adapter is set, so it can read the page titles and page
        // count from the adapter.
        binding.tabLayout.setViewPager(binding.vp);
        // With two pages, a limit of 2 keeps both tab fragments alive while the user switches
        // between them.
        binding.vp.setOffscreenPageLimit(2);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    /**
     * Reads the outer fragment's lists, so the page count and titles follow mFragments and mTitles
     * directly.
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
