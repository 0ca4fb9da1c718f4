/*
 * Shows the static about screen: it inflates its layout, sets the toolbar title and makes the back
 * button close the fragment, with no network calls or other state.
 */
package com.zb.jigong.fragment.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zb.jigong.R;
import com.zb.jigong.base.BaseFragment;
import com.zb.jigong.databinding.FragmentMyGuanyuBinding;

/**
 * 关于我们
 */

public class FragmentMyGuanYu extends BaseFragment {

    /**
     * Assigned in onCreateView before initView reads it.
     */
    FragmentMyGuanyuBinding binding;

    /**
     * Attaches an empty argument bundle; nothing is read from it.
     */
    public static FragmentMyGuanYu newInstance() {
        Bundle args = new Bundle();
        FragmentMyGuanYu fragment = new FragmentMyGuanYu();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_guanyu, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText("关于我们");
        binding.toolbar.ivBack.setOnClickListener(v -> pop());
    }
}
