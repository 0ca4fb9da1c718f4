/*
 * Hosts two record-keeping pages, FragmentDianGong and FragmentBaoGong, in a ViewPager under an
 * icon tab bar. A tab-select listener and a page-change listener keep the tabs and pages in step
 * whether the user taps or swipes. The title passed to newInstance is shown in the toolbar, and
 * the back icon pops this fragment.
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

@SuppressWarnings("FieldCanBeLocal")
public class FragmentJiGong extends BaseFragment {
    private static final String ARG_ID = "arg_id";
    TabViewpagerIconBinding binding;
    private MyPagerAdapter mAdapter;
    private String mTitle;
    //fragments
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    //tabs
    private final String[] mTitles = {
            "点工", "包工记工天"
    };
    /**
     * Parallel to mTitles and mIconSelectIds: initView reads all three arrays at the same index,
     * so they must keep the same length and order.
     */
    private int[] mIconUnselectIds = {
            R.drawable.icon_hour_normal, R.drawable.icon_all_work_normal
    };
    private int[] mIconSelectIds = {
            R.drawable.icon_hour_checked, R.drawable.icon_all_work_checked
    };
    //TabEntities
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    public static FragmentJiGong newInstance(String title) {
        FragmentJiGong fragment = new FragmentJiGong();
        Bundle args = new Bundle();
        args.putString(ARG_ID, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mTitle = args.getString(ARG_ID);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.tab_viewpager_icon, container, false);
        initView();
        return binding.getRoot();
    }

    /**
     * Builds a TabEntity for each title and hands the list to the tab bar. It then creates the
     * pages in the same order as the tabs and connects the two controls to each other.
     */
    private void initView() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        binding.tabLayout.setTabData(mTabEntities);
        binding.toolbar.tvTitle.setText(mTitle);
        binding.toolbar.ivBack.setOnClickListener(v->pop());
        // The order must match mTitles, because getPageTitle and the tab listeners map the same
        // position to both.
        mFragments.add(FragmentDianGong.newInstance("点工"));
        mFragments.add(FragmentBaoGong.newInstance("包工"));
        //初始化viewpager
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        binding.vp.setAdapter(mAdapter);

        // A tab tap moves the pager; a swipe calls onPageSelected, which moves the tab indicator
        // back into line.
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
                binding.tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.vp.setCurrentItem(0);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

    }


    /**
     * Serves pages from mFragments by position, so getCount equals the number of fragments added
     * in initView.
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
