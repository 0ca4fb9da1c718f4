/*
 * Shows the user's membership status and plan list, and lets the user buy a plan through Alipay or
 * WeChat Pay. HuiYuan() fills the header and a three-column plan grid. A grid click stores the
 * chosen plan in huiYuanId. The buy button opens the pay-type dialog, which calls xiadan with the
 * chosen channel. The Alipay order string goes through getPermission to AuthTask on a worker
 * thread, and the result comes back through mHandler. The WeChat order becomes a PayReq, and its
 * result arrives as a WxPayEvent. Both paths end in getPayStatus, which confirms the purchase and
 * reloads the page through HuiYuan().
 */
package com.zb.jigong.fragment.my;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yanzhenjie.permission.AndPermission;
import com.zb.jigong.R;
import com.zb.jigong.adapter.AdapterHuiYuan;
import com.zb.jigong.base.BaseFragment;
import com.zb.jigong.databinding.FragmentHuiyuanBinding;
import com.zb.jigong.entity.AliPayResult;
import com.zb.jigong.entity.AlipayData;
import com.zb.jigong.entity.DataBase;
import com.zb.jigong.entity.HuiYuan;
import com.zb.jigong.entity.WxPayData;
import com.zb.jigong.event.WxPayEvent;
import com.zb.jigong.utils.GridSpacingItemDecoration;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentMyHuiYuan extends BaseFragment {

    private FragmentHuiyuanBinding binding;
    private AdapterHuiYuan mAdapter;
    private IWXAPI wxApi;
    private MaterialDialog dialog;
    /**
     * Set only by a grid item click. It stays null until then, which the buy button checks. The
     * same value is later sent as the order id for confirmation.
     */
    private String huiYuanId;
    /**
     * A no-argument Handler uses the looper of the thread that constructs the fragment. It
     * receives the Alipay result map posted from the auth thread, so the toast and follow-up
     * request run on that thread instead of the worker.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the map returned by authV2 in getPermission. The cast is unchecked, and
            // the handler does not look at msg.what.
            AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {

                // Alipay success reuses the same server confirmation as the WeChat path in
                // onWeiXinEvent.
                getPayStatus();
            } else {
                Toast.makeText(_mActivity, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
    };

    public FragmentMyHuiYuan() {
        // Required empty public constructor
    }

    public static FragmentMyHuiYuan newInstance() {

        Bundle args = new Bundle();

        FragmentMyHuiYuan fragment = new FragmentMyHuiYuan();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_huiyuan, container, false);
        // EventBus throws if the same subscriber registers twice, so this must stay paired with
        // the unregister in onDestroyView, once per created view.
        EventBus.getDefault().register(this);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // The API is created without an app id and registered just below. This must happen before
        // xiadan calls sendReq with a PayReq carrying the same app id.
        wxApi = WXAPIFactory.createWXAPI(_mActivity, null);
        // 将应用的appId注册到微信
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        binding.ivBack.setOnClickListener((v) -> pop());
        binding.ivRight.setOnClickListener((v) -> start(FragmentGouMaiJiLu.newInstance()));
        // The span count of 3 matches the 3 given to GridSpacingItemDecoration below. Change both
        // together.
        GridLayoutManager manager = new GridLayoutManager(_mActivity, 3, RecyclerView.VERTICAL, false);

        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(3, 26, true));
        binding.recycler.setHasFixedSize(true);
        mAdapter = new AdapterHuiYuan(R.layout.item_huiyuan);
        binding.recycler.setAdapter(mAdapter);
        // Single selection: every item's flag is cleared, the clicked one is set, its id is
        // stored, and the whole grid is redrawn. An index outside the current data throws and is
        // only printed.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            try {
                for (int index = 0; index < mAdapter.getData().size(); index++) {
                    mAdapter.getData().get(index).setSelect(false);
                }
                HuiYuan.DataBean.HuiYuanBean bean = mAdapter.getData().get(i);
                bean.setSelect(true);
                huiYuanId = bean.getID();
                mAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        binding.tvGoumai.setOnClickListener((v) -> {
            // An empty or null huiYuanId means no plan is picked yet, so no order is placed.
            if (TextUtils.isEmpty(huiYuanId)) {
                ToastUtils.showShort("请先选择购买类型");
                return;
            }
            if (dialog != null) {
                dialog.show();
            }
        });
        // The dialog is built before any click can reach the buy button. The member data request
        // is started last, after all listeners are in place.
        initDialog();
        HuiYuan();
    }

    private void initDialog() {
        dialog = new MaterialDialog.Builder(_mActivity)
                .canceledOnTouchOutside(true)
                .cancelable(true)
                .customView(R.layout.dialog_pay_type, false)
                .build();
        View mView = dialog.getCustomView();
        // If the custom view cannot be found, the dialog still shows but neither payment option
        // reacts.
        if (mView != null) {
            TextView tvAlipay = mView.findViewById(R.id.tv_alipay);
            TextView tvWxpay = mView.findViewById(R.id.tv_wxpay);
            // Each option dismisses the dialog first, then places the order with its channel
            // label. That label also selects the response parser in xiadan.
            tvAlipay.setOnClickListener(v -> {
                dialog.dismiss();
                xiadan("支付宝");
            });
            tvWxpay.setOnClickListener(v -> {
                dialog.dismiss();
                xiadan("微信");
            });
        }
    }

    /**
     * Posts an order for the current user, read from SharedPreferences under USER_ID, with the
     * selected plan and channel. Only the exact label "支付宝" is parsed as AlipayData; every other
     * value is treated as a WeChat order.
     */
    private void xiadan(String type) {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("https://jigong.example/Api/Index?")
                    .tag(this)
                    .params("method", "HuiYuanXiaDan", true)
                    .params("UserID", SPStaticUtils.getString("USER_ID"), true)
                    .params("ID", huiYuanId, true)
                    .params("payType", type, true).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        Gson gson = new Gson();
                        KLog.d(response.body());
                        if (type.equals("支付宝")) {
                            AlipayData data = gson.fromJson(response.body(), AlipayData.class);
                            if (!data.isIserror()) {
                                // The order string from the server is handed on together with the
                                // storage permission to request. AuthTask is only started after
                                // that permission is granted.
                                getPermission(data.getData(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            } else {
                                ToastUtils.showShort(data.getMessage());
                            }
                        } else {
                            WxPayData data = gson.fromJson(response.body(), WxPayData.class);
                            if (!data.isIserror()) {
                                // The PayReq fields are copied one-to-one from the server
                                // response. The result is not returned here; it comes back later
                                // as a WxPayEvent.
                                final PayReq req = new PayReq();
                                req.appId = "YOUR_WECHAT_APP_ID";
                                req.partnerId = data.getData().getPartnerid();
                                req.prepayId = data.getData().getPrepayid();
                                req.packageValue = data.getData().getPackage1();
                                req.nonceStr = data.getData().getNoncestr();
                                req.timeStamp = data.getData().getTimestamp();
                                req.sign = data.getData().getSign();
                                wxApi.sendReq(req);
                            } else {
                                ToastUtils.showShort(data.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        // A malformed body or missing data field is only printed, so the user gets
                        // no message in that case.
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

    /**
     * On grant, authV2 runs on a new thread and its result map is forwarded through mHandler. On
     * denial, the denied permissions go to showSettingDialog instead, and no payment starts.
     */
    private void getPermission(String authInfo, String... permissions) {
        AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .onGranted(permissionlist -> {
                    Runnable authRunnable = () -> {
                        // 构造AuthTask 对象
                        AuthTask authTask = new AuthTask(_mActivity);
                        // 调用授权接口，获取授权结果
                        Map<String, String> result = authTask.authV2(authInfo, true);
                        KLog.d("Result:" + result);
                        Message msg = new Message();

                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    };
                    Thread authThread = new Thread(authRunnable);
                    authThread.start();
                })
                .onDenied(permissions1 -> {
                    showSettingDialog(_mActivity, permissions1);
                })
                .start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here keeps WxPayEvent from reaching a fragment whose view is gone, and
        // lets onCreateView register again later.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The MAIN thread mode makes getPayStatus and its toasts run on the main thread, whichever
     * thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinEvent(WxPayEvent event) {
        getPayStatus();
    }

    /**
     * Confirms the purchase, sending huiYuanId as OrderID. On success it calls HuiYuan() again, so
     * the header and end date show the new membership state.
     */
    private void getPayStatus() {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>get("http://jigong.example/Api/Index?")
                    .tag(this)
                    .params("method", "successOrderHuiYuan", true)
                    .params("OrderID", huiYuanId, true)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                KLog.d(response.body());
                                DataBase data = gson.fromJson(response.body(), DataBase.class);
                                if (!data.isIserror()) {
                                    ToastUtils.showShort("购买成功");
                                    HuiYuan();
                                } else {
                                    ToastUtils.showShort(data.getMessage());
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

    /**
     * Loads the member page for the stored user id. It fills the avatar, name, end date, privilege
     * text and images, then replaces the plan list with setNewData.
     */
    private void HuiYuan() {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>get("http://jigong.example/Api/Index?")
                    .tag(this)
                    .params("method", "HuiYuan", true)
                    .params("UserID", SPStaticUtils.getString("USER_ID"), true)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                KLog.d(response.body());
                                HuiYuan huiYuan = gson.fromJson(response.body(), HuiYuan.class);
                                if (!huiYuan.isIserror()) {
                                    HuiYuan.DataBean data = huiYuan.getData();
                                    // Rounded 16px corners and the placeholder apply only to the
                                    // avatar; the two badge images load without options.
                                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(16))
                                            .placeholder(R.drawable.place_holder);
                                    Glide.with(_mActivity).load(data.getImg_Url()).apply(options).into(binding.ivAvatar);
                                    binding.tvUsername.setText(data.getName());
                                    binding.tvRiqi.setText(data.getEndDate());
                                    binding.tvTequan.setText(data.getTq());
                                    Glide.with(_mActivity).load(data.getHuiYuanImg()).into(binding.ivVip);
                                    Glide.with(_mActivity).load(data.getTqImg()).into(binding.ivTequan);
                                    // Only the exact string "false" gives the open label; any
                                    // other value, such as "true", gives the renew label. A null
                                    // value throws before the plan list is set, and the catch
                                    // block only prints it.
                                    if (data.getIsHuiYuan().equals("false"))
                                        binding.tvGoumai.setText("立即开通");
                                    else
                                        binding.tvGoumai.setText("立即续费");
                                    mAdapter.setNewData(data.getHuiYuan());
                                } else {
                                    ToastUtils.showShort(huiYuan.getMessage());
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
