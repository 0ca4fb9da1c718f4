/*
 * Confirms a points exchange for one item and collects a delivery address. onCreate reads the item
 * ID from the arguments, and initView then loads the item's details with an ExchangeXq request and
 * shows its title, value, points and image. Tapping the address area opens FragmentAddressManage
 * for a result, and onFragmentResult stores the returned address in addressBean and displays it.
 * The exchange button needs addressBean to be set; it posts Exchange with the item ID, USER_ID and
 * the address ID, and closes this screen once the server accepts.
 */
package com.zb.jigong.fragment.my;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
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
import com.zb.jigong.databinding.FragmentJifenDuihuanAddressBinding;
import com.zb.jigong.entity.AddressList;
import com.zb.jigong.entity.DataBase;
import com.zb.jigong.entity.JiFenShangPinDetail;

/**
 * 兑换 填写地址页
 */

public class FragmentMyDuiHuanAddress extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the item ID.
     */
    private static final String ARG_ID = "ARG_ID";
    FragmentJifenDuihuanAddressBinding binding;

    /**
     * Last parsed detail response; it is read only inside the getData callback.
     */
    private JiFenShangPinDetail detail;
    /**
     * Item ID from the arguments; it stays null if no argument bundle is present.
     */
    private String mId;
    /**
     * Null until an address comes back from the address screen; the exchange button refuses to
     * proceed while it is null.
     */
    private AddressList.DataBean addressBean;

    /**
     * Package-private factory that stores the item ID under ARG_ID.
     */
    static FragmentMyDuiHuanAddress newInstance(String id) {
        FragmentMyDuiHuanAddress fragment = new FragmentMyDuiHuanAddress();
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Reading the ID here means mId is set before onCreateView, where initView calls getData,
        // which sends it.
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mId = bundle.getString(ARG_ID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_jifen_duihuan_address, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText("确认地址");
        binding.toolbar.ivBack.setOnClickListener(v -> pop());

        binding.tvDuihuan.setOnClickListener(v -> {
            if (addressBean != null) {
                duihuan(addressBean.getID());
            } else {
                ToastUtils.showShort("先选择地址");
            }
        });

        binding.viewAddress.setOnClickListener(v -> {
            // Request code 100; onFragmentResult only checks the result code, not this request
            // code.
            startForResult(FragmentAddressManage.newInstance(), 100);
        });

        getData();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        //返回
        if (resultCode == Activity.RESULT_OK) {
            // Expects a Serializable under the "address" key, and any earlier selection is
            // replaced.
            addressBean = (AddressList.DataBean) data.getSerializable("address");
            binding.tvAddressName.setText(addressBean.getName());
            binding.tvAddressPhone.setText(addressBean.getPhone());
            // Area and street address are joined with two spaces.
            binding.tvAddress.setText(addressBean.getArea() + "  " + addressBean.getAddress());
        }
    }

    /**
     * addressId comes from the selected addressBean; the item is identified by mId.
     */
    private void duihuan(String addressId) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...");
            return;
        }
        OkGo.<String>post("http://api.example/Api/Index?")
                .tag(this)//
                .params("method", "Exchange")
                .params("ID", mId)
                .params("UserID", SPStaticUtils.getString("USER_ID"))
                .params("AddressID", addressId)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Gson gson = new Gson();
                            KLog.d(response.body());
                            DataBase dataBase = gson.fromJson(response.body(), DataBase.class);
                            if (!dataBase.isIserror()) {
                                ToastUtils.showShort("兑换成功，等待发货");
                                // On success the screen closes straight away.
                                pop();
                            } else {
                                ToastUtils.showShort(dataBase.getMessage());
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
    }

    /**
     * Called once from initView; a failure shows a toast and the views keep their layout defaults.
     */
    private void getData() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...");
            return;
        }

        OkGo.<String>post("http://api.example/Api/Index?")
                .tag(this)//
                .params("method", "ExchangeXq")
                .params("ID", mId)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Gson gson = new Gson();
                            KLog.d(response.body());
                            detail = gson.fromJson(response.body(), JiFenShangPinDetail.class);
                            if (!detail.isIserror()) {

                                binding.tvShangpinName.setText(detail.getData().getTitle());
                                // The value is wrapped in fixed label text, so a Jiazhi of 99
                                // appears as the label, then 99, then the unit character.
                                binding.tvShangpinJiazhi.setText("价值：" + detail.getData().getJiazhi() + "元");
                                binding.tvJifen.setText(detail.getData().getIntegral());
                                // The placeholder is set only as the error image, so it appears
                                // when loading fails, not while the image loads.
                                RequestOptions options = new RequestOptions().error(R.drawable.place_holder);
                                Glide.with(getActivity())
                                        .load(detail.getData().getImgUrl())
                                        .apply(options)
                                        .into(binding.ivShangpin);
                            } else {
                                ToastUtils.showShort(detail.getMessage());
                            }

                        } catch (Exception e) {
                            // A body that fails to parse is only logged, and the item views stay
                            // unfilled.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        ToastUtils.showShort("服务器异常");
                    }
                });
    }
}
