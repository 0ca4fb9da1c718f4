/*
 * Builds the bottom tab bar and switches between the four tab pages. All four pages are loaded at
 * once under fl_tab_container with the first one shown. Each tab selection shows the chosen page
 * and hides the one recorded in mCurrent, so pages keep their state between switches.
 */
package com.zb.jigong;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zb.jigong.entity.TabEntity;
import com.zb.jigong.fragment.gongyou.FragmentTabGongYou;
import com.zb.jigong.fragment.home.FragmentTabHome;
import com.zb.jigong.fragment.jigong.FragmentTabJiGong;
import com.zb.jigong.fragment.my.FragmentTabMy;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * The main screen: the four tabs are its child fragments, so that a tab's
 * ((MainFragment) getParentFragment()).start(...) pushes a page over the whole screen.
 */
public class MainFragment extends SupportFragment {
    /**
     * Title i labels mFragments[i], so both arrays must keep the same order and length.
     */
    private final String[] mTitles = {"首页", "记工", "工友", "我的"};
    private final SupportFragment[] mFragments = {FragmentTabHome.newInstance(),
            FragmentTabJiGong.newInstance(), FragmentTabGongYou.newInstance(), FragmentTabMy.newInstance()};
    /**
     * Index of the visible page; it starts at 0, matching the page loadMultipleRootFragment shows
     * first.
     */
    private int mCurrent;

    public static MainFragment newInstance() {
        Bundle args = new Bundle();
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        // Index 0 is the page shown; the other three are added hidden.
        loadMultipleRootFragment(R.id.fl_tab_container, 0, mFragments);
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (String title : mTitles) {
            tabEntities.add(new TabEntity(title, 0, 0));
        }
        CommonTabLayout bottomBar = view.findViewById(R.id.bottom_bar);
        bottomBar.setTabData(tabEntities);
        bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Example: when tab 2 is chosen from tab 0, page 2 is shown, page 0 is hidden, and
                // mCurrent becomes 2.
                showHideFragment(mFragments[position], mFragments[mCurrent]);
                mCurrent = position;
            }

            // Tapping the current tab again does nothing.
            @Override
            public void onTabReselect(int position) {

            }
        });
        return view;
    }
}
