package com.zb.jigong.base;

import android.app.ProgressDialog;
import android.view.Window;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of the four tab pages. It is not a BaseFragment: two tabs declare their own private
 * showSettingDialog, which BaseFragment's protected one would forbid.
 */
public class BaseMainFragment extends SupportFragment {
    private ProgressDialog dialog;

    public void showLoading(String message) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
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
}
