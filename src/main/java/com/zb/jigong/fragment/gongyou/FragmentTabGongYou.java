package com.zb.jigong.fragment.gongyou;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.zb.jigong.MainFragment;
import com.zb.jigong.R;
import com.zb.jigong.base.BaseMainFragment;
import com.zb.jigong.databinding.FragmentTabGongyouBinding;
import com.zb.jigong.fragment.home.FragmentMsg;

import java.util.List;

public class FragmentTabGongYou extends BaseMainFragment {
    FragmentTabGongyouBinding binding;

    public static FragmentTabGongYou newInstance() {

        Bundle args = new Bundle();

        FragmentTabGongYou fragment = new FragmentTabGongYou();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_gongyou, container, false);

        initView();

        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.ivBack.setVisibility(View.INVISIBLE);
        binding.toolbar.tvTitle.setText("工友圈");

        binding.tvGongyouquan.setOnClickListener(v -> ((MainFragment) getParentFragment()).start(FragGongYouQuan.newInstance()));

        binding.tvFensi.setOnClickListener(v -> ((MainFragment) getParentFragment()).start(FragmentFenSi.newInstance()));
        binding.tvFriend.setOnClickListener(v -> ContactActivity.startAt(getActivity()));
        binding.tvTongxunlu.setOnClickListener(v -> getPermission(Manifest.permission.READ_CONTACTS));
        binding.tvZixun.setOnClickListener(v -> ((MainFragment) getParentFragment()).start(FragmentMsg.newInstance()));
    }

    private void getPermission(String... permission) {
        AndPermission.with(this)
                .runtime()
                .permission(permission)
                .onGranted(permissions -> TongXunLuActivity.startAt(getActivity()))
                .onDenied(permissions -> showSettingDialog(getActivity(), permissions))
                .start();
    }

    private void showSettingDialog(Context context, List<String> permissions) {
        final String message = "获取权限失败，可到设置页重新授权\n"
                + TextUtils.join("\n", Permission.transformText(context, permissions));
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("授权申请")
                .setMessage(message)
                .setPositiveButton("设置", (dialog, which) -> setPermission())
                .setNegativeButton("取消", (dialog, which) -> {
                })
                .show();
    }

    private void setPermission() {
        AndPermission.with(this).runtime().setting().onComeback(() -> getPermission(Manifest.permission.READ_CONTACTS)).start();
    }
}
