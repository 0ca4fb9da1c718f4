/*
 * Shows a contact screen titled with a fixed label. The toolbar back icon pops the screen, and
 * tapping the user text passes a fixed phone number to PhoneUtils.dial.
 */
package com.zb.jigong.fragment.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.PhoneUtils;
import com.zb.jigong.R;
import com.zb.jigong.base.BaseFragment;
import com.zb.jigong.databinding.FragmentMyLianxiwomenBinding;

public class FragmentMyLianXi extends BaseFragment {
    FragmentMyLianxiwomenBinding binding;

    public FragmentMyLianXi() {
        // Required empty public constructor
    }

    public static FragmentMyLianXi newInstance() {

        Bundle args = new Bundle();

        FragmentMyLianXi fragment = new FragmentMyLianXi();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_lianxiwomen, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText("联系我们");
        binding.toolbar.ivBack.setOnClickListener((v) -> pop());
        // The number is fixed in code, so changing the contact line means editing this call.
        binding.tvUser.setOnClickListener(v -> PhoneUtils.dial("13800000000"));
    }
}
