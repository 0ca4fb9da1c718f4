/*
 * Lets the user set, for the person whose id and name arrive in the intent, how many hours of
 * regular work and of overtime count as one day's work, and saves that to the server. initView
 * builds both pickers at index 13 and then calls getData. If the server holds stored standards,
 * getData rewrites both labels and rebuilds the pickers at matching indexes. Choosing a picker
 * option writes only the label text. save reads the hours back from those labels, sends them,
 * posts an EventGongZi with the same values and closes the screen.
 */
package com.zb.jigong.fragment.jigong;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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

//上下班算一个工的标准设置
public class KaoQinMoBanActivity extends BaseActivity {

    LayoutGongzibiaozhunBinding binding;

    /**
     * Each field is replaced whenever initShangBanPicker or initJiaBanPicker runs. The click
     * listeners read the field at tap time, so a rebuild done in getData is what the next tap
     * shows.
     */
    private OptionsPickerView pvShangBanOptions, pvJiaBanOptions;
    private String mId, mName;

    /**
     * Filled once in initView from string array resources. A picker index is a position in these
     * lists, and the chosen entry plus a suffix becomes the label text.
     */
    private ArrayList<String> optionsShangBan = new ArrayList<>();
    private ArrayList<String> optionsJiaBan = new ArrayList<>();

    /**
     * Id is sent as the UserID request parameter in both requests. Name is only shown in tvName.
     */
    public static void startAt(FragmentActivity con, String id, String name) {
        Intent intent = new Intent(con, KaoQinMoBanActivity.class);
        intent.putExtra("Id", id);
        intent.putExtra("Name", name);
        con.startActivity(intent);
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
        binding.viewMoney.setVisibility(View.GONE);
        NumberUtils.setPricePoint(binding.etJine);

        // These lists must be filled before the pickers are built, because setNPicker is handed
        // them.
        Collections.addAll(optionsShangBan, getResources().getStringArray(R.array.ShangBanBiaoZhun));
        Collections.addAll(optionsJiaBan, getResources().getStringArray(R.array.JiaBanBiaoZhun));

        // The pickers start at the defaults; getData's success path builds them again at the
        // stored hours.
        binding.tvShangban.setOnClickListener(v -> pvShangBanOptions.show());
        binding.tvJiaban.setOnClickListener(v -> pvJiaBanOptions.show());
        // Index 13 is what getData's formula gives for 7.5 hours, the same value its no-standard
        // branch shows.
        initShangBanPicker(13);
        initJiaBanPicker(13);

        binding.toolbar.tvTitle.setText("考勤模版");
        binding.toolbar.ivBack.setOnClickListener(v -> finish());

        binding.tvName.setText(mName);

        binding.tvTijiao.setOnClickListener(v -> save());

        // Runs last so the server values replace the defaults set above. The request is
        // asynchronous, so the defaults stay visible until it returns.
        getData();
    }

    private void initShangBanPicker(int position) {
        // The select callback only writes the label. save later reads the hours back from that
        // text, so the label is the only place the choice is held.
        pvShangBanOptions = new OptionsPickerBuilder(KaoQinMoBanActivity.this, (options1, option2, options3, v) -> {
            binding.tvShangban.setText(optionsShangBan.get(options1) + "算一个工");
        }).setOptionsSelectChangeListener((options1, option2, options3) -> {

        }).build();
        pvShangBanOptions.setNPicker(optionsShangBan, null, null);
        // Only the first column is used. position comes from the caller: either 13 or the index
        // converted from stored hours.
        pvShangBanOptions.setSelectOptions(position, 0, 0);

    }

    /**
     * Same as initShangBanPicker, but for overtime: it writes tvJiaban from optionsJiaBan.
     */
    private void initJiaBanPicker(int position) {
        pvJiaBanOptions = new OptionsPickerBuilder(KaoQinMoBanActivity.this, (options1, option2, options3, v) -> {

            binding.tvJiaban.setText(optionsJiaBan.get(options1) + "算一个工");

        }).setOptionsSelectChangeListener((options1, option2, options3) -> {

        }).build();
        pvJiaBanOptions.setNPicker(optionsJiaBan, null, null);
        pvJiaBanOptions.setSelectOptions(position, 0, 0);

    }

    /**
     * ID is the logged-in user read through SPStaticUtils and UserID is the id from the intent.
     * Type 2 is also what save sends.
     */
    private void getData() {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>get("http://api.example/Api/Index?")
                    .tag(this)
                    .params("method", "StandardBz")
                    .params("ID", SPStaticUtils.getString("USER_ID"))
                    .params("UserID", mId)
                    .params("Type", "2")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                KLog.d(response.body());
                                // A malformed body or a null data object throws into the catch.
                                // The catch only prints the trace, so the defaults stay and the
                                // user sees no message.
                                GongRenGongZi data = gson.fromJson(response.body(), GongRenGongZi.class);
                                if (!data.isIserror()) {

                                    // Only SbStandard is null-checked. If XbStandard is missing or
                                    // not numeric, parseFloat throws into the catch below and
                                    // both pickers keep their defaults.
                                    if (data.getData().getSbStandard() != null) {
                                        // The labels are set before parsing, so they show the
                                        // server text even when a parse below fails.
                                        binding.tvShangban.setText(data.getData().getSbStandard() + "小时算一个工");
                                        binding.tvJiaban.setText(data.getData().getXbStandard() + "小时算一个工");

                                        float sbGz = Float.parseFloat(data.getData().getSbStandard());
                                        float xbGz = Float.parseFloat(data.getData().getXbStandard());

                                        //小时数换算为选项下标
                                        int sbDao = (int) (sbGz * 2 - 2);
                                        // Examples: 7.5 hours gives 7.5*2-2 = 13, the default
                                        // index; 1 gives 0; 8 gives 14. The int cast truncates, so
                                        // 7.7 gives 13.4 and lands on 13.
                                        int xbDao = (int) (xbGz * 2 - 2);

                                        initShangBanPicker(sbDao);
                                        initJiaBanPicker(xbDao);
                                    } else {
                                        // This default text also ends in six characters
                                        // ("小时算1个工"), so save strips it the same way as server
                                        // text.
                                        binding.tvShangban.setText("7.5小时算1个工");
                                        binding.tvJiaban.setText("7.5小时算1个工");
                                        initShangBanPicker(13);
                                        initJiaBanPicker(13);
                                    }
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

    private void save() {
        String mShangBan = binding.tvShangban.getText().toString().trim();//上班几小时算一个工
        String mJiaBan = binding.tvJiaban.getText().toString().trim();//加班几小时算一个工
        // Only emptiness is checked. The substring calls below need each label to be at least six
        // characters long.
        if (TextUtils.isEmpty(mShangBan)) {
            ToastUtils.showShort("选择上班标准");
            return;
        }
        if (TextUtils.isEmpty(mJiaBan)) {
            ToastUtils.showShort("选择加班标准");
            return;
        }

        //去掉末尾6个字的"小时算一个工"，只留小时数
        if (NetworkUtils.isConnected()) {
            OkGo.<String>get("http://api.example/Api/Index?")
                    .tag(this)
                    .params("method", "AddStandardBz")
                    .params("ID", SPStaticUtils.getString("USER_ID"))
                    .params("UserID", mId)
                    .params("SbStandard", mShangBan.substring(0, mShangBan.length() - 6))
                    .params("XbStandard", mJiaBan.substring(0, mJiaBan.length() - 6))
                    .params("GzStandard", "0")
                    .params("Type", "2")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                KLog.d(response.body());
                                DataBase data = gson.fromJson(response.body(), DataBase.class);
                                if (!data.isIserror()) {

                                    // Posted before finish with the same stripped hours and the
                                    // same 0 and 2 as the request, so subscribers get the saved
                                    // values without reloading them.
                                    EventBus.getDefault().post(new EventGongZi(mShangBan.substring(0, mShangBan.length() - 6), mJiaBan.substring(0, mJiaBan.length() - 6), "0", "2"));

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
                            // A transport failure only shows a toast. Nothing is retried and the
                            // screen stays open.
                            ToastUtils.showShort("服务器异常");
                        }
                    });
        } else {
            ToastUtils.showShort("网络开小差了...");
        }
    }
}
