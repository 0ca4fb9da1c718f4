/*
 * Base fragment with the same spinner and denied-permission helpers as BaseActivity. The spinner
 * uses the host activity as its context, and the settings screen is opened through the fragment.
 */
package com.zb.jigong.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class BaseFragment extends SupportFragment {
    private ProgressDialog dialog;

    public void showLoading(String message) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // getActivity() is null when the fragment is detached, so this needs to run while it is
        // attached.
        dialog = new ProgressDialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage(message);
        dialog.show();
    }

    public void dismissLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 显示没有权限的对话框
     */
    protected void showSettingDialog(Context context, List<String> deniedPermission) {
        // Permission identifiers become readable names, one per line below the explanation text.
        List<String> permissions = Permission.transformText(context, deniedPermission);
        String message = "获取权限失败，可到设置页重新授权\n" + TextUtils.join("\n", permissions);
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("授权申请")
                .setMessage(message)
                .setPositiveButton("设置", (dialog, which) -> setPermission())
                .setNegativeButton("取消", (dialog, which) -> {
                })
                .show();
    }


    /**
     * 打开权限设置页
     */
    private void setPermission() {
        // Starting from the fragment opens the app's permission settings. The empty onComeback
        // means returning from settings triggers no recheck.
        AndPermission.with(this)
                .runtime()
                .setting()
                .onComeback(() -> {
                })
                .start();
    }
}
