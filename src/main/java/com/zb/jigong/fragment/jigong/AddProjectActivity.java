/*
 * Adds a project under the user's account by its name. The save button checks that the name is not
 * empty and that the phone is online, then sends AddItem with the user ID from the shared
 * preferences, the name and Type 2. The reply is parsed as a DataBase: on success the activity
 * toasts and closes, otherwise it toasts the server's message. Nothing is passed back to the
 * screen that opened it.
 */
package com.zb.jigong.fragment.jigong;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;
import com.zb.jigong.R;
import com.zb.jigong.base.BaseActivity;
import com.zb.jigong.databinding.LayoutAddProjectBinding;
import com.zb.jigong.entity.DataBase;

/**
 * Adds a project by name (AddItem, Type 2 as ProjectActivity lists), then closes; the picker
 * reloads on return.
 */
public class AddProjectActivity extends BaseActivity {

    LayoutAddProjectBinding binding;

    /**
     * Starts the activity with no extras and no result.
     */
    public static void startAt(FragmentActivity con) {
        con.startActivity(new Intent(con, AddProjectActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout gives the toolbar, the name field and the save button.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_add_project);
        binding.toolbar.tvTitle.setText("添加项目");
        binding.toolbar.ivBack.setOnClickListener(v -> finish());
        binding.tvSave.setOnClickListener(v -> save());
    }

    /**
     * The checks run in order: an empty name stops before the network check, and neither check
     * sends a request.
     */
    private void save() {
        // Trimmed, so a name of only spaces counts as empty.
        String name = binding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("填写项目名称");
        } else if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...");
        } else {
            // Tagged with this activity, so the request can be cancelled by that tag.
            OkGo.<String>get("http://api.example/Api/Index?")
                    .tag(this)
                    .params("method", "AddItem")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("ItemName", name)
                    .params("Type", "2")
                    .execute(new StringCallback() {
                        // Runs for any reply the server answers, so the body may still be an error
                        // reply.
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                KLog.d(response.body());
                                // Only iserror and message are read from the reply.
                                DataBase dataBase = new Gson().fromJson(response.body(), DataBase.class);
                                if (!dataBase.isIserror()) {
                                    ToastUtils.showShort("添加成功");
                                    // Closes only on success, so after a server error the typed
                                    // name stays for another try.
                                    finish();
                                } else {
                                    // Shows the server's text for the error.
                                    ToastUtils.showShort(dataBase.getMessage());
                                }
                            } catch (Exception e) {
                                // A body that cannot be parsed is only logged: no toast is shown
                                // and the activity stays open.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // Runs when no usable reply arrives, for example when the request
                            // fails.
                            ToastUtils.showShort("服务器异常");
                        }
                    });
        }
    }
}
