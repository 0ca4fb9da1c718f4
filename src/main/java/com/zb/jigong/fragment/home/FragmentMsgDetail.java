package com.zb.jigong.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;
import com.zb.jigong.R;
import com.zb.jigong.base.BaseFragment;
import com.zb.jigong.databinding.FragmentMsgDetailBinding;
import com.zb.jigong.entity.MsgDetail;

public class FragmentMsgDetail extends BaseFragment {
    private static final String ARG_ID = "ARG_ID";

    private FragmentMsgDetailBinding binding;

    private String mId;

    static FragmentMsgDetail newInstance(String id) {
        FragmentMsgDetail fragmentMsgDetail = new FragmentMsgDetail();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_ID, id);
        fragmentMsgDetail.setArguments(bundle);
        return fragmentMsgDetail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mId = args.getString(ARG_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_msg_detail, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText("消息详情");
        binding.toolbar.ivBack.setOnClickListener(v -> pop());
        getDetail();
    }

    private void getDetail() {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.example/Api/Index?")
                    .tag(this)
                    .params("method", "TradeNewsXq", false)
                    .params("ID", mId, false)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                KLog.d("Zuo", response.body());
                                Gson gson = new Gson();
                                MsgDetail msgDetail = gson.fromJson(response.body(), MsgDetail.class);
                                if (!msgDetail.isIserror()) {
                                    binding.tvTitle.setText(msgDetail.getData().getTitle());
                                    binding.tvShijian.setText(msgDetail.getData().getAdd_Time());
                                    binding.tvInfo.setText(msgDetail.getData().getNeirong());

                                    RequestOptions options = new RequestOptions()
                                            .error(R.drawable.no_banner);
                                    DrawableTransitionOptions dto = new DrawableTransitionOptions().crossFade();

                                    Glide.with(getActivity()).load(msgDetail.getData().getFengmian())
                                            .apply(options)
                                            .transition(dto)
                                            .into(binding.iv);
                                } else {
                                    ToastUtils.showShort(msgDetail.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                        }
                    });
        } else {
            ToastUtils.showShort("网络开小差了...");
        }
    }
}
