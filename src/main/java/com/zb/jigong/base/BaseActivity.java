/*
 * Base activity with helpers for a single loading spinner, a dialog for denied permissions that
 * links to system settings, and hiding the soft keyboard.
 */
package com.zb.jigong.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

public class BaseActivity extends SupportActivity {
    /**
     * Holds at most one spinner; each new showLoading call replaces it unless the current one is
     * still visible.
     */
    private ProgressDialog dialog;

    public void showLoading(String message) {
        // If a spinner is already showing, the call returns early and keeps the old message; a
        // second call never stacks a second dialog.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new ProgressDialog(this);
        // Must be requested before show(), since window features cannot change once the dialog is
        // displayed.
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
        // Turns permission identifiers into readable names, listed one per line under the
        // explanation.
        List<String> permissions = Permission.transformText(context, deniedPermission);
        String message = "获取权限失败，可到设置页重新授权\n" + TextUtils.join("\n", permissions);
        // Not cancelable, so the user has to pick a button. Cancel does nothing beyond the
        // dialog's default dismiss.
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
        // Opens the app's permission settings screen; returning from it runs an empty callback, so
        // nothing is re-requested.
        AndPermission.with(this)
                .runtime()
                .setting()
                .onComeback(() -> {
                })
                .start();
    }

    /**
     * 隐藏输入软键盘
     */
    public void hideInputKeyboard() {
        // Only the focused view has a window token to close the keyboard with; with no focus the
        // keyboard is left as it is.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
