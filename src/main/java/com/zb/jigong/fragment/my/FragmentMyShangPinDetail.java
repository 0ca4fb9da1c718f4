/*
 * Shows the details of one points-shop item, looked up by the ID passed to newInstance.
 * newInstance stores the ID in the fragment arguments, onCreate reads it back, and onCreateView
 * inflates the layout and calls initView. initView wires the back and exchange buttons and then
 * calls getData. getData posts the ID to the server, parses the JSON reply with Gson into
 * JiFenShangPinDetail, and fills in the name, value, points and image when the error flag is
 * false; otherwise it toasts the server message.
 */
package com.zb.jigong.fragment.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;
import com.zb.jigong.R;
import com.zb.jigong.base.BaseFragment;
import com.zb.jigong.databinding.FragmentJifenShangpinDetailBinding;
import com.zb.jigong.entity.JiFenShangPinDetail;

public class FragmentMyShangPinDetail extends BaseFragment {

    /**
     * Key under which newInstance writes the item ID and onCreate reads it, so both sides must use
     * this same constant.
     */
    private static final String ARG_ID = "ARG_ID";
    /**
     * Stays null when the fragment was created without arguments; it is sent as the ID request
     * parameter and forwarded unchanged to the address screen.
     */
    private String mId;
    FragmentJifenShangpinDetailBinding binding;
    /**
     * Holds the most recently parsed response and is replaced on each successful reply; nothing
     * else in this class reads it afterwards.
     */
    private JiFenShangPinDetail detail;

    /**
     * Package-private factory; putting the ID in the arguments bundle, rather than a field, lets
     * onCreate recover it when the system recreates the fragment.
     */
    static FragmentMyShangPinDetail newInstance(String jsonId) {
        FragmentMyShangPinDetail fragment = new FragmentMyShangPinDetail();
        Bundle args = new Bundle();
        args.putString(ARG_ID, jsonId);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arg = getArguments();
        if (arg != null) {
            mId = arg.getString(ARG_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding must be assigned before initView runs, because initView and the network
        // callback both reach the views through it.
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_jifen_shangpin_detail, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText("商品详情");
        binding.toolbar.ivBack.setOnClickListener(view -> {
            pop();
        });
        // The exchange button forwards the same mId that was used for the request, not any value
        // taken from the fetched detail.
        binding.tvDuihuan.setOnClickListener(view->{
            start(FragmentMyDuiHuanAddress.newInstance(mId));
        });
        getData();
    }

    private void getData() {
        // When offline, only a toast is shown; no request is queued and nothing retries later.
        if (!NetworkUtils.isConnected()){
            ToastUtils.showShort("网络开小差了...");
        }else {
            // The request is tagged with this fragment, which is the key OkGo uses to cancel
            // requests by tag.
            OkGo.<String>post("http://server.example/Api/Index?")
                    .tag(this)
                    .params("method", "ExchangeXq")
                    .params("ID",mId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson=new Gson();
                                KLog.d(response.body());
                                // A parse failure, or a reply whose data object is absent, throws
                                // inside this try block and lands in the catch, so the views keep
                                // their layout defaults.
                                detail = gson.fromJson(response.body(), JiFenShangPinDetail.class);
                                if (!detail.isIserror()) {
                                    binding.tvName.setText(detail.getData().getTitle());
                                    // For example, a jiazhi of 99 is shown as the label prefix
                                    // followed by 99 and the currency suffix.
                                    binding.tvJiazhi.setText("价值："+detail.getData().getJiazhi()+"元");
                                    binding.tvJifen.setText(detail.getData().getIntegral());
                                    // The error drawable replaces the image only when the load
                                    // fails; no placeholder is shown while the image is loading.
                                    RequestOptions options = new RequestOptions()
                                            .error(R.drawable.place_holder);
                                    Glide.with(getActivity())
                                            .load(detail.getData().getImgUrl())
                                            .apply(options)
                                            .into(binding.iv);
                                } else {
                                    ToastUtils.showShort(detail.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        @Override
                        public void onError(Response<String> response) {
                            // Every transport or HTTP failure gets this same generic toast; the
                            // response is not inspected.
                            ToastUtils.showShort("服务器异常");


                        }
                    });
        }
    }

}
