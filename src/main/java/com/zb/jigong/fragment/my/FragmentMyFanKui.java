/*
 * Sends free-text user feedback to the server. The submit button reads the text field, rejects
 * empty input and checks the network, then posts AddFanKui with the stored USER_ID and the text.
 * If the server reports no error, a toast confirms and the screen closes; otherwise the server's
 * message is shown.
 */
package com.zb.jigong.fragment.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;
import com.zb.jigong.R;
import com.zb.jigong.base.BaseFragment;
import com.zb.jigong.databinding.FragmentMyFankuiBinding;
import com.zb.jigong.entity.DataBase;

public class FragmentMyFanKui extends BaseFragment {

    /**
     * Inflated in onCreateView and used by initView and tijiao.
     */
    FragmentMyFankuiBinding binding;

    /**
     * Attaches an empty argument bundle; nothing is read from it.
     */
    public static FragmentMyFanKui newInstance() {
        Bundle args = new Bundle();
        FragmentMyFanKui fragment = new FragmentMyFanKui();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_fankui, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText("意见反馈");
        binding.toolbar.ivBack.setOnClickListener(v -> pop());

        binding.tvTijiao.setOnClickListener(v -> tijiao());
    }

    private void tijiao() {
        // Text is sent as typed, so whitespace-only content passes the emptiness check.
        String content = binding.etContent.getText().toString();

        // Empty content or no network ends the method with a toast before any request is made.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("内容不能为空");
            return;
        }

        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...");
            return;
        }
        // Content is sent under the neirong parameter, next to the stored USER_ID.
        OkGo.<String>post("http://api.example/Api/Index?")
                .tag(this)//
                .params("method", "AddFanKui")
                .params("UserID", SPStaticUtils.getString("USER_ID"))
                .params("neirong", content)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            KLog.d("Zuo", response.body());
                            Gson gson = new Gson();
                            DataBase dataBase = gson.fromJson(response.body(), DataBase.class);

                            if (!dataBase.isIserror()) {
                                ToastUtils.showShort("反馈成功");
                                // On success the screen closes, which discards the typed text.
                                pop();
                            } else {
                                ToastUtils.showShort(dataBase.getMessage());
                            }

                        } catch (Exception e) {
                            // A body that fails to parse is only logged, and the screen stays open
                            // with the text kept.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Transport or HTTP failure only shows a toast; the text stays for another
                        // try.
                        ToastUtils.showShort("服务器异常");
                    }
                });
    }
}
