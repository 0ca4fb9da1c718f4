package com.zb.jigong.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zb.jigong.R;
import com.zb.jigong.base.BaseFragment;
import com.zb.jigong.databinding.ActivitySearchBinding;

/**
 * Search of the 招工 and 求工 posts by a key, one tab each. The result lists read the key when they
 * are made, so each search puts a new adapter with new lists in the pager.
 */
public class FragmentSearch extends BaseFragment {
    private final String[] mTitles = {"招工", "求工"};
    ActivitySearchBinding binding;

    static FragmentSearch newInstance() {
        return new FragmentSearch();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_search, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText("搜索");
        binding.toolbar.ivBack.setOnClickListener(v -> pop());
        binding.tvSearch.setOnClickListener(v -> search(binding.etKey.getText().toString().trim()));
    }

    private void search(String key) {
        // The state adapter removes the old lists when the new adapter replaces it.
        binding.vp.setAdapter(new MyPagerAdapter(getChildFragmentManager(), key));
        binding.tabLayout.setViewPager(binding.vp);
    }

    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        private final String key;

        MyPagerAdapter(FragmentManager fm, String key) {
            super(fm);
            this.key = key;
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return position == 0 ? FragmentSearchZhaoGong.newInstance(key) : FragmentSearchQiuGong.newInstance(key);
        }
    }
}
