package com.zb.jigong.fragment.jigong;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.zb.jigong.databinding.FragmentJiesuanBinding;
import com.zb.jigong.entity.DataBase;
import com.zb.jigong.entity.ItemList;
import com.zb.jigong.entity.JieZhiRen;
import com.zb.jigong.utils.NumberUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 结算: the settlement of a worker's wages on a day, for a project (未结工资 and the amount settled),
 * saved as a ledger entry of Type 2. The worker and the project come back from their pickers with
 * tab "2".
 */
public class FragmentJieSuan extends BaseFragment {
    private static final String TAB = "2";
    private FragmentJiesuanBinding binding;
    private TimePickerView pvTime;
    private JieZhiRen.DataBean ren;
    private ItemList.DataBean projectData;

    static FragmentJieSuan newInstance() {
        return new FragmentJieSuan();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_jiesuan, container, false);
        EventBus.getDefault().register(this);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        NumberUtils.setPricePoint(binding.etWeijiegongzi);
        NumberUtils.setPricePoint(binding.etJiesuangongzi);
        pvTime = new TimePickerBuilder(getActivity(), (date, v) -> binding.tvRiqi.setText(getTime(date)))
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        //点击选择结算人
        binding.tvRen.setOnClickListener(v -> XuanRenActivity.startAt(getActivity(), TAB));
        //点击选择项目
        binding.tvProject.setOnClickListener(v -> ProjectActivity.startAt(getActivity(), TAB));
        //选择时间
        binding.tvRiqi.setOnClickListener(v -> pvTime.show());
        //点击保存
        binding.btnSave.setOnClickListener(v -> save());
    }

    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void save() {
        String weiJie = binding.etWeijiegongzi.getText().toString().trim();
        String money = binding.etJiesuangongzi.getText().toString().trim();
        if (ren == null) {
            ToastUtils.showShort("选择结算人");
        } else if (TextUtils.isEmpty(binding.tvRiqi.getText().toString().trim())) {
            ToastUtils.showShort("选择日期");
        } else if (TextUtils.isEmpty(weiJie)) {
            ToastUtils.showShort("填写未结工资");
        } else if (TextUtils.isEmpty(money)) {
            ToastUtils.showShort("填写结算工资");
        } else if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...");
        } else {
            OkGo.<String>get("http://jigong.example/Api/Index?")
                    .tag(this)
                    .params("method", "AddJiZhang")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("UsID", ren.getID())
                    .params("ItemID", projectData != null ? "" + projectData.getID() : "")
                    .params("TallyTime", binding.tvRiqi.getText().toString().trim())
                    .params("Type", "2")//2结算
                    .params("CLSD", weiJie)
                    .params("Money", money)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                KLog.d(response.body());
                                DataBase dataBase = new Gson().fromJson(response.body(), DataBase.class);
                                if (!dataBase.isIserror()) {
                                    ToastUtils.showShort("保存成功");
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
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRenEvent(JieZhiRen.DataBean ren) {
        if (TAB.equals(ren.getTab())) {
            this.ren = ren;
            binding.tvRen.setText(ren.getName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProjectEvent(ItemList.DataBean projectData) {
        if (TAB.equals(projectData.getTab())) {
            this.projectData = projectData;
            binding.tvProject.setText(projectData.getItemName());
        }
    }
}
