/*
 * Hosts a five-tab pager with one FragmentZhaoGongXinXiList page per category. onCreateView
 * inflates the layout, and initView builds the page list, attaches MyPagerAdapter on the child
 * fragment manager and links the tab strip to the pager. The titles array and the page list are
 * both read by position, so entry i of one belongs with entry i of the other.
 */
package com.zb.jigong.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zb.jigong.R;
import com.zb.jigong.base.BaseFragment;
import com.zb.jigong.databinding.TabViewpagerBinding;

import java.util.ArrayList;

public class FragmentZhaoGongXinXi extends BaseFragment {
    private static final String ARG_ID = "arg_id";
    /**
     * Read by MyPagerAdapter for its count and pages.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String mId;
    private MyPagerAdapter mAdapter;
    TabViewpagerBinding binding;
    //标题
    private final String[] mTitlesZhaoGong = {"班组", "分包团队", "城市运营合作商", "建筑公司", "非建筑劳务用工单位"};

    public static FragmentZhaoGongXinXi newInstance(String id) {
        FragmentZhaoGongXinXi fragment = new FragmentZhaoGongXinXi();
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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.tab_viewpager, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Clearing matters because onCreateView can run again on the same fragment instance.
        // Without it, the list would grow to 10 pages while only 5 titles exist, and
        // getPageTitle(5) would go out of bounds.
        mFragments.clear();
        // Each page gets a type code. The code order 2, 3, 6, 4, 5 is paired index by index with
        // mTitlesZhaoGong, so reordering one means reordering the other.
        mFragments.add(FragmentZhaoGongXinXiList.newInstance("2"));
        mFragments.add(FragmentZhaoGongXinXiList.newInstance("3"));
        mFragments.add(FragmentZhaoGongXinXiList.newInstance("6"));
        mFragments.add(FragmentZhaoGongXinXiList.newInstance("4"));
        mFragments.add(FragmentZhaoGongXinXiList.newInstance("5"));
        // Uses the child fragment manager because the pages are nested inside this fragment.
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        binding.vp.setAdapter(mAdapter);
        binding.tabLayout.setViewPager(binding.vp);
        // With five pages, a limit of 4 keeps every page within range of any position. From page
        // 0, pages 1 to 4 all stay created, so switching tabs does not rebuild the lists.
        binding.vp.setOffscreenPageLimit(4);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    /**
     * Reads the outer fields directly. getPageTitle indexes the titles array, so the page count
     * must not exceed its five entries.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitlesZhaoGong[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
