/*
 * Builds a profile tab whose rows either push a child fragment onto the enclosing MainFragment's
 * stack, open an activity, or fire a POST request. Every request goes to the same endpoint,
 * chooses its action with a "method" parameter and sends the USER_ID stored through SPStaticUtils.
 * Each callback parses the JSON body with Gson, then updates views through the binding field or
 * toasts the server message when the iserror flag is set. The check-in state is queried once per
 * view creation, while the user profile is reloaded each time onSupportVisible fires. The binding
 * must be inflated before initView or any callback touches it.
 */
package com.zb.jigong.fragment.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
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
import com.zb.jigong.MainFragment;
import com.zb.jigong.R;
import com.zb.jigong.activity.LoginActivity;
import com.zb.jigong.base.BaseMainFragment;
import com.zb.jigong.databinding.FragmentTabMyBinding;
import com.zb.jigong.entity.DataBase;
import com.zb.jigong.entity.Qd;
import com.zb.jigong.entity.RenZheng;
import com.zb.jigong.entity.UserInfo;
import com.zb.jigong.event.FinishMainEvent;
import com.zb.jigong.fragment.home.FragmentMyGong;

import io.rong.imkit.RongIM;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * The rows and callbacks reach the parent through a cast of getParentFragment to MainFragment, so
 * this fragment must be hosted inside a MainFragment or a click throws ClassCastException.
 */
public class FragmentTabMy extends BaseMainFragment {
    /**
     * Assigned in onCreateView and written by the network callbacks after their responses arrive.
     */
    FragmentTabMyBinding binding;

    /**
     * Passes an empty argument Bundle, so the fragment reads no arguments.
     */
    public static FragmentTabMy newInstance() {
        Bundle args = new Bundle();
        FragmentTabMy fragment = new FragmentTabMy();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates with attachToRoot false because the fragment framework attaches the returned root
     * view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //创建xml布局
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_my, container, false);
        // Runs after the binding exists, because initView registers listeners on its views and
        // starts the check-in query.
        initView();
        return binding.getRoot();

    }

    /**
     * tvZhaogong and tvQiugong both open FragmentMyGong and differ only in the title string passed
     * to newInstance.
     */
    private void initView() {
        //实名认证
        binding.tvShiming.setOnClickListener(v -> getRenZheng());
        //我的联系
        binding.tvLianxi.setOnClickListener(v -> ((MainFragment) getParentFragment()).start(FragmentMyLianXi.newInstance()));
        //个人信息
        binding.tvUser.setOnClickListener(v -> ((MainFragment) getParentFragment()).start(FragmentMyUserInfo.newInstance()));
        //我的积分
        binding.tvJifen.setOnClickListener(v -> ((MainFragment) getParentFragment()).start(FragmentMyJiFen.newInstance()));
        //意见反馈
        binding.tvFankui.setOnClickListener(v -> ((MainFragment) getParentFragment()).start(FragmentMyFanKui.newInstance()));
        //关于我们
        binding.tvGuanyu.setOnClickListener(v -> ((MainFragment) getParentFragment()).start(FragmentMyGuanYu.newInstance()));
        //我的招工
        binding.tvZhaogong.setOnClickListener(v -> ((MainFragment) getParentFragment()).start(FragmentMyGong.newInstance("我的招工")));
        //我的求工
        binding.tvQiugong.setOnClickListener(v -> ((MainFragment) getParentFragment()).start(FragmentMyGong.newInstance("我的求工")));

        //会员推荐
        binding.tvTuijian.setOnClickListener(v -> startActivity(new Intent(getActivity(), ActivityMyShare.class)));
        //退出登录
        binding.tvLogout.setOnClickListener(v -> logout());
        //签到
        binding.tvQiandao.setOnClickListener(v -> qiandao());
        //下载
        binding.tvXiazai.setOnClickListener(v -> ((MainFragment) getParentFragment()).start(FragmentMyXiaZai.newInstance()));
        //会员中心
        binding.tvHuiyuan.setOnClickListener(v -> ((MainFragment) getParentFragment()).start(FragmentMyHuiYuan.newInstance()));

        // Runs once per view creation, unlike getUserInfo, so the check-in label is not refreshed
        // when the tab becomes visible again.
        getQianDao();
        // Opens WebActivity with a toolbar title and a page address; tvYinsi below does the same
        // with a different page.
        binding.tvXieyi.setOnClickListener(v -> WebActivity.startWebActivity(_mActivity, "服务协议", "http://api.example/fuwuxieyi.html"));
        binding.tvYinsi.setOnClickListener(v -> WebActivity.startWebActivity(_mActivity, "隐私政策", "http://api.example/yinsi.html"));
    }

    //查询是否签到
    private void getQianDao() {
        // Unlike qiandao and getRenZheng, this query skips the connectivity check, so when offline
        // the failure arrives through onError. tag(this) groups the request under this fragment.
        OkGo.<String>post("http://api.example/Api/Index?")
                .tag(this)
                .params("method", "ifQd")
                .params("UserID", SPStaticUtils.getString("USER_ID"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A malformed body or a missing field makes Gson or a getter throw; the
                        // catch only prints the trace, so the label keeps its layout text.
                        try {
                            KLog.d("Zuo", response.body());
                            Qd qd = new Gson().fromJson(response.body(), Qd.class);
                            // With iserror false, a data value of 1 sets the not-yet-signed text
                            // and any other value, for example 0, sets the already-signed text.
                            if (!qd.isIserror()) {
                                if (qd.getData() == 1)
                                    binding.tvQiandao.setText("签到");
                                else
                                    binding.tvQiandao.setText("已签到");
                            } else
                                ToastUtils.showShort(qd.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Called for transport or HTTP failures; the server message is not shown, only
                    // a fixed toast.
                    @Override
                    public void onError(Response<String> response) {
                        ToastUtils.showShort("服务器异常");
                    }
                });

    }

    /**
     * Checks connectivity before sending the "Qd" request; when offline only a toast appears and
     * nothing is sent.
     */
    private void qiandao() {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.example/Api/Index?")
                    .tag(this)
                    .params("method", "Qd")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                KLog.d("Zuo", response.body());
                                DataBase base = new Gson().fromJson(response.body(), DataBase.class);
                                // On success the label is switched to the signed text directly,
                                // without repeating the ifQd query.
                                if (!base.isIserror())
                                    binding.tvQiandao.setText("已签到");
                                else
                                    ToastUtils.showShort(base.getMessage());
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
     * Reloads the profile each time this fragment becomes visible again, for example after
     * returning from a child page pushed by a row, so changes made there show up.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        getUserInfo();
    }


    /**
     * Fetches the identification detail and routes the user according to its type and status.
     */
    private void getRenZheng() {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.example/Api/Index?")
                    .tag(this)
                    .params("method", "identificationXq")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                KLog.d("Zuo", response.body());
                                RenZheng renZheng = new Gson().fromJson(response.body(), RenZheng.class);
                                // If data is null, the getType call below throws; the catch
                                // swallows it and nothing opens.
                                if (!renZheng.isIserror()) {
                                    RenZheng.DataBean data = renZheng.getData();
                                    // status "0" opens the form for the type, any other status shows the status page
                                    switch (data.getType()) {
                                        // Types "1" through "6" follow the same pattern and differ
                                        // only in the form fragment opened for status "0"; every
                                        // other status passes its value on to FragRenZhengStatus.
                                        case "1": {
                                            // A null status throws here, and the catch then
                                            // prevents any navigation.
                                            if (data.getStatus().equals("0"))
                                                ((MainFragment) getParentFragment()).start(FragRenZhengGeRen.newInstance(""));
                                            else
                                                ((MainFragment) getParentFragment()).start(FragRenZhengStatus.newInstance(data.getStatus()));
                                            break;
                                        }
                                        case "2": {
                                            if (data.getStatus().equals("0"))
                                                ((MainFragment) getParentFragment()).start(FragRenZhengBanZu.newInstance(""));
                                            else
                                                ((MainFragment) getParentFragment()).start(FragRenZhengStatus.newInstance(data.getStatus()));
                                            break;
                                        }
                                        case "3": {
                                            if (data.getStatus().equals("0"))
                                                ((MainFragment) getParentFragment()).start(FragRenZhengFenBaoTuanDui.newInstance(""));
                                            else
                                                ((MainFragment) getParentFragment()).start(FragRenZhengStatus.newInstance(data.getStatus()));
                                            break;
                                        }
                                        case "4": {
                                            if (data.getStatus().equals("0"))
                                                ((MainFragment) getParentFragment()).start(FragRenZhengJianZhuGongSi.newInstance(""));
                                            else
                                                ((MainFragment) getParentFragment()).start(FragRenZhengStatus.newInstance(data.getStatus()));
                                            break;
                                        }
                                        case "5": {
                                            if (data.getStatus().equals("0"))
                                                ((MainFragment) getParentFragment()).start(FragRenZhengYeZhuDanWei.newInstance(""));
                                            else
                                                ((MainFragment) getParentFragment()).start(FragRenZhengStatus.newInstance(data.getStatus()));
                                            break;
                                        }
                                        case "6": {
                                            if (data.getStatus().equals("0"))
                                                ((MainFragment) getParentFragment()).start(FragRenZhengLaoWuJiGou.newInstance(""));
                                            else
                                                ((MainFragment) getParentFragment()).start(FragRenZhengStatus.newInstance(data.getStatus()));
                                            break;
                                        }
                                        // An unlisted type, such as "7" or "", opens nothing and
                                        // gives the user no feedback.
                                        default:
                                            break;
                                    }
                                } else
                                    ToastUtils.showShort(renZheng.getMessage());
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
     * The negative button's handler is empty, so cancelling only closes the dialog.
     */
    private void logout() {
        // requireNonNull throws when the fragment is not attached to an activity.
        new MaterialDialog.Builder(Objects.requireNonNull(getActivity()))
                .title("退出当前账号?")
                .negativeText("取消")
                .positiveText("退出")
                .onNegative((dialog, which) -> {
                })
                .onPositive((dialog, which) -> {
                    // Clearing every stored preference also removes USER_ID, which the requests
                    // read on every call.
                    SPStaticUtils.clear();
                    // Subscribers to FinishMainEvent receive it before the login screen is started
                    // on the next line.
                    EventBus.getDefault().post(new FinishMainEvent());
                    LoginActivity.startAt(getActivity());
                    RongIM.getInstance().logout();
                })
                .show();
    }

    /**
     * Requests the personal-centre data and fills the header views; it is the only request here
     * that uses https.
     */
    private void getUserInfo() {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("https://api.example/Api/Index?")
                    .tag(this)
                    .params("method", "grzx")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                KLog.d("Zuo", response.body());
                                UserInfo userInfo = new Gson().fromJson(response.body(), UserInfo.class);
                                if (!userInfo.isIserror()) {
                                    UserInfo.DataBean data = userInfo.getData();
                                    // Shows the name with its type in parentheses, for example
                                    // name "A" and type "B" give "A(B)".
                                    binding.tvUsername.setText(data.getName() + "(" + data.getTypeName() + ")");
                                    // Rounds the avatar corners with radius 16 and shows
                                    // place_holder while the image loads.
                                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(16))
                                            .placeholder(R.drawable.place_holder);
                                    Glide.with(_mActivity).load(data.getImg_Url()).apply(options).into(binding.ivPhoto);
                                    // Membership arrives as a string and is compared with "true";
                                    // a null value throws and the catch skips the remaining
                                    // updates.
                                    if (data.getIsHuiYuan().equals("true")) {
                                        Glide.with(_mActivity).load(data.getHuiYuanImg()).into(binding.ivVip);
                                        binding.tvTime.setText(data.getEndDate());
                                    } else {
                                        // For non-members only the text changes; ivVip is not
                                        // touched in this branch.
                                        binding.tvTime.setText("欢迎来的集工网");
                                    }

                                    // "1", "2" and "3" load the blue, yellow and red badge and
                                    // show it, and "" hides it. Any other value leaves the badge
                                    // as it was.
                                    switch (data.getRenZheng()) {
                                        case "1":
                                            Glide.with(_mActivity).load(R.drawable.icon_v_blue).into(binding.ivJiav);
                                            binding.ivJiav.setVisibility(View.VISIBLE);
                                            break;
                                        case "2":
                                            Glide.with(_mActivity).load(R.drawable.icon_v_yellow).into(binding.ivJiav);
                                            binding.ivJiav.setVisibility(View.VISIBLE);
                                            break;
                                        case "":
                                            binding.ivJiav.setVisibility(View.GONE);
                                            break;
                                        case "3":
                                            Glide.with(_mActivity).load(R.drawable.icon_v_red).into(binding.ivJiav);
                                            binding.ivJiav.setVisibility(View.VISIBLE);
                                            break;
                                        default:
                                            break;
                                    }
                                } else
                                    ToastUtils.showShort(userInfo.getMessage());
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
