/*
 * Edits one worker's wage standard, made of hours per regular shift, hours per overtime shift and
 * a pay amount. On start it loads the saved standard with method StandardBz, fills the labels and
 * amount, and rebuilds both pickers so their selection matches. Saving checks the inputs and
 * strips the label suffix to get the hour values. It then sends AddStandardBz and, on success,
 * posts an EventGongZi over EventBus and closes the screen.
 */
package com.zb.jigong.fragment.jigong;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
import com.zb.jigong.databinding.LayoutGongzibiaozhunBinding;
import com.zb.jigong.entity.DataBase;
import com.zb.jigong.entity.GongRenGongZi;
import com.zb.jigong.event.EventGongZi;
import com.zb.jigong.utils.NumberUtils;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

public class GongZiBiaoZhunActivity extends BaseActivity {

    /**
     * Set in onCreate before initView, which reads every view through it.
     */
    LayoutGongzibiaozhunBinding binding;

    /**
     * Both pickers are rebuilt by getData after loading. The click handlers read these fields at
     * click time, so they always show the latest picker.
     */
    private OptionsPickerView pvShangBanOptions;
    private OptionsPickerView pvJiaBanOptions;

    /**
     * Option texts come from string arrays. A picker index maps to hours as index = hours * 2 - 2,
     * as used in getData.
     */
    private ArrayList<String> optionsShangBan = new ArrayList<>();
    private ArrayList<String> optionsJiaBan = new ArrayList<>();

    /**
     * Sent as UserID. The logged-in user's "USER_ID" from SharedPreferences is sent as ID.
     */
    private String mId;
    private String mName;

    /**
     * Passes the worker id and display name as the "Id" and "Name" extras that initView reads.
     */
    public static void startAt(FragmentActivity activity, String id, String name) {
        Intent intent = new Intent(activity, GongZiBiaoZhunActivity.class);
        intent.putExtra("Id", id);
        intent.putExtra("Name", name);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_gongzibiaozhun);
        initView();
    }

    private void initView() {
        mId = getIntent().getStringExtra("Id");
        mName = getIntent().getStringExtra("Name");
        NumberUtils.setPricePoint(binding.etJine);
        Collections.addAll(optionsShangBan, getResources().getStringArray(R.array.ShangBanBiaoZhun));
        Collections.addAll(optionsJiaBan, getResources().getStringArray(R.array.JiaBanBiaoZhun));

        binding.tvShangban.setOnClickListener(view -> pvShangBanOptions.show());
        binding.tvJiaban.setOnClickListener(view -> pvJiaBanOptions.show());
        // Default selections 14 and 10 match the 8-hour and 6-hour fallback used when no standard
        // is saved.
        initShangBanPicker(14);
        initJiaBanPicker(10);

        binding.toolbar.tvTitle.setText("工资标准");
        binding.toolbar.ivBack.setOnClickListener(view -> finish());

        binding.tvName.setText(mName);

        binding.tvTijiao.setOnClickListener(view -> save());

        // Asynchronous. The labels and pickers change later, when the response arrives.
        getData();
    }

    /**
     * 上班数据选择框
     *
     * @param position 位置
     */
    private void initShangBanPicker(int position) {
        // A selection writes the option plus "算一个工" into the label. save later drops the last six
        // characters of the label, so it expects the option text to end in "小时".
        pvShangBanOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            binding.tvShangban.setText(optionsShangBan.get(options1) + "算一个工");
        }).setOptionsSelectChangeListener((options1, options2, options3) -> {

        }).build();
        // A single column with no linked second or third column.
        pvShangBanOptions.setNPicker(optionsShangBan, null, null);
        // Preselects the given index. getData passes the index derived from the saved hours.
        pvShangBanOptions.setSelectOptions(position, 0, 0);
    }


    /**
     * 加班数据选择框
     *
     * @param position 位置
     */
    private void initJiaBanPicker(int position) {
        pvJiaBanOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            binding.tvJiaban.setText(optionsJiaBan.get(options1) + "算一个工");
        }).setOptionsSelectChangeListener((options1, options2, options3) -> {

        }).build();
        pvJiaBanOptions.setNPicker(optionsJiaBan, null, null);
        pvJiaBanOptions.setSelectOptions(position, 0, 0);
    }

    /**
     * Runs only while the device reports a network connection, and otherwise shows a toast.
     */
    private void getData() {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>get("http://api.example/Api/Index?")
                    .tag(this)
                    .params("method", "StandardBz")
                    .params("ID", SPStaticUtils.getString("USER_ID"))
                    .params("UserID", mId)
                    .params("Type", "1")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                KLog.d(response.body());
                                GongRenGongZi data = gson.fromJson(response.body(), GongRenGongZi.class);
                                if (!data.isIserror()) {
                                    // A null SbStandard is treated as no saved standard, and the
                                    // default labels and picker positions are used.
                                    if (data.getData().getSbStandard() != null) {
                                        binding.tvShangban.setText(data.getData().getSbStandard() + "小时算一个工");
                                        binding.tvJiaban.setText(data.getData().getXbStandard() + "小时算一个工");
                                        binding.etJine.setText(data.getData().getGzStandard());
                                        // A non-numeric value throws NumberFormatException here.
                                        // The outer catch only prints it, leaving the label texts
                                        // set but the pickers on their earlier selection.
                                        float shangban = Float.parseFloat(data.getData().getSbStandard());
                                        float jiaban = Float.parseFloat(data.getData().getXbStandard());
                                        // Converts hours to a picker index, so 8 hours gives 8 * 2
                                        // - 2 = 14 and 7.5 gives 13. The int cast truncates any
                                        // remainder.
                                        initShangBanPicker((int) (shangban * 2 - 2));
                                        initJiaBanPicker((int) (jiaban * 2 - 2));
                                    } else {
                                        binding.tvShangban.setText("8小时算1个工");
                                        binding.tvJiaban.setText("6小时算1个工");
                                        initShangBanPicker(14);
                                        initJiaBanPicker(10);
                                    }
                                } else {
                                    // The server's error message is shown as is.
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
     * Checks the amount first, then the regular label, then the overtime label, stopping at the
     * first empty one with its own toast.
     */
    private void save() {
        String sbStandard;
        String xbStandard;
        String gzStandard = binding.etJine.getText().toString().trim();
        if (TextUtils.isEmpty(gzStandard)) {
            ToastUtils.showShort("填写工资标准");
            return;
        }
        String sb = binding.tvShangban.getText().toString().trim();
        String xb = binding.tvJiaban.getText().toString().trim();
        if (TextUtils.isEmpty(sb)) {
            ToastUtils.showShort("选择上班标准");
            return;
        }
        if (TextUtils.isEmpty(xb)) {
            ToastUtils.showShort("选择加班标准");
            return;
        }
        if (NetworkUtils.isConnected()) {
            // Removes the six-character suffix, so "8小时算1个工" becomes "8". This only yields a bare
            // number when the label ends in 小时 plus the four-character tail.
            sbStandard = sb.substring(0, sb.length() - 6);
            xbStandard = xb.substring(0, xb.length() - 6);
            OkGo.<String>get("http://api.example/Api/Index?")
                    .tag(this)
                    .params("method", "AddStandardBz")
                    .params("ID", SPStaticUtils.getString("USER_ID"))
                    .params("UserID", mId)
                    .params("SbStandard", sbStandard)
                    .params("XbStandard", xbStandard)
                    .params("GzStandard", gzStandard)
                    .params("Type", "1")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                KLog.d(response.body());
                                DataBase data = gson.fromJson(response.body(), DataBase.class);
                                if (!data.isIserror()) {
                                    // Subscribers receive the same hour and amount strings that
                                    // were sent, plus type "1". The screen closes only when the
                                    // server reports no error.
                                    EventBus.getDefault().post(new EventGongZi(sbStandard, xbStandard, gzStandard, "1"));
                                    finish();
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
}
