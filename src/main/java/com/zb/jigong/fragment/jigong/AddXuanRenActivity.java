/*
 * Adds a worker, by name and phone, to the user's team. The save button checks the name, then the
 * phone with TimeUtils.isMobile, then the connection, and sends AddBanZhang with the user ID from
 * the shared preferences. The reply is parsed as a DataBase: on success the activity toasts and
 * closes, otherwise it toasts the server's message. Nothing is returned to the screen that opened
 * it.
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
import com.zb.jigong.databinding.LayoutAddXuanrenBinding;
import com.zb.jigong.entity.DataBase;
import com.zb.jigong.utils.TimeUtils;

/**
 * Adds a worker (name and phone) to the user's team (AddBanZhang), then closes; the pickers reload
 * on return.
 */
public class AddXuanRenActivity extends BaseActivity {

    LayoutAddXuanrenBinding binding;

    /**
     * Starts the activity with no extras and no result.
     */
    public static void startAt(FragmentActivity con) {
        con.startActivity(new Intent(con, AddXuanRenActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout gives the toolbar, the name and phone fields and the save button.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_add_xuanren);
        binding.toolbar.tvTitle.setText("添加工人");
        binding.toolbar.ivBack.setOnClickListener(v -> finish());
        binding.tvSave.setOnClickListener(v -> save());
    }

    /**
     * Checks run in order and stop at the first failure, so only one toast is shown: name, then
     * phone format, then network.
     */
    private void save() {
        // Both inputs are trimmed, so a name of only spaces counts as empty and outer spaces
        // around the phone are dropped.
        String name = binding.etName.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("填写姓名");
        } else if (!TimeUtils.isMobile(phone)) {
            ToastUtils.showShort("手机号码有误");
        } else if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...");
        } else {
            // Tagged with this activity, so the request can be cancelled by that tag.
            OkGo.<String>get("http://api.example/Api/Index?")
                    .tag(this)
                    .params("method", "AddBanZhang")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("Name", name)
                    .params("Phone", phone)
                    .execute(new StringCallback() {
                        // Runs for any reply the server answers, so the body may still carry an
                        // error.
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                KLog.d(response.body());
                                // Only iserror and message are read from the reply.
                                DataBase dataBase = new Gson().fromJson(response.body(), DataBase.class);
                                if (!dataBase.isIserror()) {
                                    ToastUtils.showShort("添加成功");
                                    // Closes only on success, so after a server error the typed
                                    // name and phone stay for another try.
                                    finish();
                                } else {
                                    // Shows the server's text, for example when the server turns
                                    // the worker down.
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
