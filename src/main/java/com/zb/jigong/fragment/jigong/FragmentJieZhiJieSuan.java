/*
 * One class serves both forms. onCreateView inflates the layout for the type and copies the shared
 * views into fields, so save and the event handlers need not know which binding is in use. The
 * date comes from a day-only TimePickerView. The worker and the project come from XuanRenActivity
 * and ProjectActivity, which are started with the type and answer through EventBus. Because the 借支
 * and 结算 pages can both be registered at once, each handler keeps only results whose tab equals
 * its own type. save checks the fields in order and sends AddJiZhang.
 */
package com.zb.jigong.fragment.jigong;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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
import com.zb.jigong.databinding.FragmentJiezhiBinding;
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
 * A page of 借支/结算 on a day, for a project, saved as a ledger entry of its Type: "1" 借支, a
 * worker's advance of money (fragment_jiezhi); "2" 结算, the settlement of a worker's wages
 * (fragment_jiesuan: 未结工资 and the amount settled). The worker and the project come back from
 * their pickers with the Type as tab.
 */
public class FragmentJieZhiJieSuan extends BaseFragment {
    private static final String ARG_TYPE = "ARG_TYPE";
    private String type;
    private TextView tvRen;
    private TextView tvRiqi;
    private TextView tvProject;
    /** 结算 only. */
    private EditText etWeiJie;
    private EditText etMoney;
    private TimePickerView pvTime;
    private JieZhiRen.DataBean ren;
    private ItemList.DataBean projectData;

    static FragmentJieZhiJieSuan newInstance(String type) {
        FragmentJieZhiJieSuan fragment = new FragmentJieZhiJieSuan();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any type other than "1" gets the 结算 layout, so etWeiJie is set only in that branch.
        type = getArguments().getString(ARG_TYPE);
        View root;
        View btnSave;
        if (type.equals("1")) {
            FragmentJiezhiBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_jiezhi, container, false);
            root = binding.getRoot();
            tvRen = binding.tvJiezhiren;
            tvRiqi = binding.tvRiqi;
            tvProject = binding.tvProject;
            etMoney = binding.etMoney;
            btnSave = binding.btnSave;
        } else {
            FragmentJiesuanBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_jiesuan, container, false);
            root = binding.getRoot();
            tvRen = binding.tvRen;
            tvRiqi = binding.tvRiqi;
            tvProject = binding.tvProject;
            etWeiJie = binding.etWeijiegongzi;
            etMoney = binding.etJiesuangongzi;
            btnSave = binding.btnSave;
            NumberUtils.setPricePoint(etWeiJie);
        }
        // Registered per view and unregistered in onDestroyView. Events therefore arrive only
        // while the view exists, and a recreated view registers again without being registered
        // twice.
        EventBus.getDefault().register(this);
        NumberUtils.setPricePoint(etMoney);
        // The picker shows year, month and day only, and writes the choice as yyyy-MM-dd into
        // tvRiqi. save later sends that text as TallyTime.
        pvTime = new TimePickerBuilder(getActivity(), (date, v) -> tvRiqi.setText(getTime(date)))
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        //点击选择借支人/结算人
        tvRen.setOnClickListener(v -> XuanRenActivity.startAt(getActivity(), type));
        //点击选择项目
        tvProject.setOnClickListener(v -> ProjectActivity.startAt(getActivity(), type));
        //选择时间
        tvRiqi.setOnClickListener(v -> pvTime.show());
        //点击保存
        btnSave.setOnClickListener(v -> save());
        return root;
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
        // Checks run in this order and only the first missing field is reported. The project is
        // not required.
        boolean jieZhi = type.equals("1");
        // 借支 has no 未结工资 field, so weiJie is null there and its check is skipped.
        String weiJie = jieZhi ? null : etWeiJie.getText().toString().trim();
        String money = etMoney.getText().toString().trim();
        if (ren == null) {
            ToastUtils.showShort(jieZhi ? "选择借支人" : "选择结算人");
        } else if (TextUtils.isEmpty(tvRiqi.getText().toString().trim())) {
            ToastUtils.showShort("选择日期");
        } else if (!jieZhi && TextUtils.isEmpty(weiJie)) {
            ToastUtils.showShort("填写未结工资");
        } else if (TextUtils.isEmpty(money)) {
            ToastUtils.showShort(jieZhi ? "填写借支金额" : "填写结算工资");
        } else if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...");
        } else {
            OkGo.<String>get("http://jigong.example/Api/Index?")
                    .tag(this)
                    .params("method", "AddJiZhang")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("UsID", ren.getID())
                    .params("ItemID", projectData != null ? "" + projectData.getID() : "")
                    .params("TallyTime", tvRiqi.getText().toString().trim())
                    .params("Type", type)
                    .params("CLSD", weiJie)
                    .params("Money", money)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                KLog.d(response.body());
                                DataBase dataBase = new Gson().fromJson(response.body(), DataBase.class);
                                // Success only shows a toast; the fields keep their values for
                                // another entry.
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
        // Every registered page receives each worker event. The tab check lets a choice made from
        // the 结算 page (tab "2") reach only the 结算 page and not the 借支 page.
        if (type.equals(ren.getTab())) {
            this.ren = ren;
            tvRen.setText(ren.getName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProjectEvent(ItemList.DataBean projectData) {
        // The same filter for projects. A project picked for the other page leaves projectData and
        // the label unchanged here.
        if (type.equals(projectData.getTab())) {
            this.projectData = projectData;
            tvProject.setText(projectData.getItemName());
        }
    }
}
