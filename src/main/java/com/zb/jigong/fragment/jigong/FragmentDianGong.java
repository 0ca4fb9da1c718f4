/*
 * Records one 点工 (day-rate) work entry for the chosen workers. Workers and the project are picked
 * in other activities, which send back EventBus events; only events tagged "3" are used here. The
 * date, the work and overtime hours, and their standards come from pickers filled from string
 * arrays, and the wage is typed in. save() checks the input, turns the picker texts into numbers,
 * and divides hours by the standard to get work-day counts. It then sends every field in one GET
 * request and shows the server's answer in a toast.
 */
package com.zb.jigong.fragment.jigong;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
import com.zb.jigong.databinding.FragmentDiangongBinding;
import com.zb.jigong.entity.DataBase;
import com.zb.jigong.entity.ItemList;
import com.zb.jigong.event.EventXuanRen;
import com.zb.jigong.utils.NumberUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings({"MismatchedQueryAndUpdateOfCollection", "ConstantConditions", "unchecked", "FieldCanBeLocal", "CodeBlock2Expr"})
public class FragmentDianGong extends BaseFragment {
    // Bundle key that newInstance writes and onCreate reads back into mId.
    private static final String ARG_ID = "ARG_ID";
    private FragmentDiangongBinding binding;
    private String mId;
    private OptionsPickerView pvJiaBanBZOptions;
    private OptionsPickerView pvJiaBanOptions;
    private OptionsPickerView pvShangBanBZOptions;
    private OptionsPickerView pvShangBanOptions;
    private TimePickerView pvTime;
    // These four option lists are filled in initView before the pickers are built, and each
    // picker's confirm callback reads its own list by the chosen index.
    private ArrayList<String> optionsShangBan = new ArrayList<>();
    private ArrayList<String> optionsJiaBan = new ArrayList<>();
    private ArrayList<String> optionsShangBanBZ = new ArrayList<>();
    private ArrayList<String> optionsJiaBanBZ = new ArrayList<>();
    // Set only by onProjectEvent; while it is null, save sends an empty ItemID.
    private ItemList.DataBean projectData;
    // Worker id from the last tab "3" EventXuanRen; save will not submit while it has two
    // characters or fewer.
    private String selectId = "";

    static FragmentDianGong newInstance(String id) {
        FragmentDianGong fragment = new FragmentDianGong();
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_diangong, container, false);
        // Registering here and unregistering in onDestroyView ties the subscriptions to the
        // lifetime of binding, which the @Subscribe methods write to; EventBus throws if the same
        // object is registered twice without unregistering.
        EventBus.getDefault().register(this);
        initView();
        return binding.getRoot();
    }

    // The lists must be filled before the init*Picker calls because setNPicker takes them; clear()
    // stops a re-created view from adding the array entries a second time.
    private void initView() {
        //加载各选择器的选项
        optionsShangBan.clear();
        Collections.addAll(optionsShangBan, getResources().getStringArray(R.array.ShangBanShiChang));
        optionsJiaBan.clear();
        Collections.addAll(optionsJiaBan, getResources().getStringArray(R.array.JiaBanShiChang));
        optionsShangBanBZ.clear();
        Collections.addAll(optionsShangBanBZ, getResources().getStringArray(R.array.ShangBanBiaoZhun));
        optionsJiaBanBZ.clear();
        Collections.addAll(optionsJiaBanBZ, getResources().getStringArray(R.array.JiaBanBiaoZhun));
        NumberUtils.setPricePoint(binding.etMoney);
        //初始化时间选择器
        initTimePicker();
        //上班时间选择器
        initShangBanPicker();
        //加班时间选择器
        initJiaBanPicker();
        //上班标准选择器
        initShangBanBZPicker();
        //加班标准选择器
        initJiaBanBZPicker();
        //点击选择接治人
        binding.tvJiezhiren.setOnClickListener(v -> XuanRenPiLiangActivity.startAt(getActivity(), "3"));
        //点击选择项目
        binding.tvProject.setOnClickListener(v -> ProjectActivity.startAt(getActivity(), "3"));
        //选择时间
        binding.tvRiqi.setOnClickListener(v -> pvTime.show());
        //选择上班
        binding.tvShangban.setOnClickListener(v -> pvShangBanOptions.show());
        //选择加班
        binding.tvJiaban.setOnClickListener(v -> pvJiaBanOptions.show());
        //选择上班标准
        binding.tvShangbanBiaozhun.setOnClickListener(v -> pvShangBanBZOptions.show());
        //选择加班标准
        binding.tvJiabanBiaozhun.setOnClickListener(v -> pvJiaBanBZOptions.show());
        //点击保存
        binding.btnSave.setOnClickListener(v -> save());
    }

    // On confirm, writes the chosen standard followed by "算一个工"; save later cuts this suffix back
    // off.
    private void initShangBanBZPicker() {
        //上班标准选择器
        pvShangBanBZOptions = new OptionsPickerBuilder(_mActivity, (options1, option2, options3, v) -> {
            binding.tvShangbanBiaozhun.setText(optionsShangBanBZ.get(options1) + "算一个工");
        }).setOptionsSelectChangeListener((options1, option2, options3) -> {

            }).build();
        // Only the first wheel is used, so the second and third are null, and setSelectOptions(0,
        // 0, 0) pre-highlights the first entry.
        pvShangBanBZOptions.setNPicker(optionsShangBanBZ, null, null);
        pvShangBanBZOptions.setSelectOptions(0, 0, 0);
    }

    private void initJiaBanBZPicker() {
        //加班标准选择器
        pvJiaBanBZOptions = new OptionsPickerBuilder(_mActivity, (options1, option2, options3, v) -> {
            binding.tvJiabanBiaozhun.setText(optionsJiaBanBZ.get(options1) + "算一个工");
        }).setOptionsSelectChangeListener((options1, option2, options3) -> {

            }).build();
        pvJiaBanBZOptions.setNPicker(optionsJiaBanBZ, null, null);
        pvJiaBanBZOptions.setSelectOptions(0, 0, 0);
    }

    // Builds a date-only picker (year, month and day on; hour, minute and second off) shown as a
    // dialog; the selected date fills tvRiqi through getTime.
    private void initTimePicker() {
        //时间选择器
        pvTime = new TimePickerBuilder(getActivity(), (date, v) -> {//选中事件回调
            binding.tvRiqi.setText(getTime(date));
        }).setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))
                .build();
        // The layout and window tweaks are applied only when a dialog exists; they stretch the
        // container to full width and slide it up from the bottom with a light dim.
        final Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);//设置灰色区域透明度
            }
        }
    }


    // On confirm, shows the chosen entry unchanged; save later either drops its last two
    // characters or maps "休息" to 0.
    private void initShangBanPicker() {
        pvShangBanOptions = new OptionsPickerBuilder(getActivity(), (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = optionsShangBan.get(options1);
            binding.tvShangban.setText(tx);
        }).setOptionsSelectChangeListener((options1, option2, options3) -> {

                }).build();
        pvShangBanOptions.setNPicker(optionsShangBan, null, null);
        pvShangBanOptions.setSelectOptions(0, 0, 0);
    }


    // Works the same way as the work-hours picker, but for overtime; save maps "无加班" to 0.
    private void initJiaBanPicker() {
        pvJiaBanOptions = new OptionsPickerBuilder(getActivity(), (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = optionsJiaBan.get(options1);
            binding.tvJiaban.setText(tx);
        }).setOptionsSelectChangeListener((options1, option2, options3) -> {

                }).build();
        pvJiaBanOptions.setNPicker(optionsJiaBan, null, null);
        pvJiaBanOptions.setSelectOptions(0, 0, 0);
    }


    // Formats as zero-padded year-month-day; this string is sent as TallyTime and is also the
    // value save checks for emptiness.
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    // Checks run in a fixed order: worker, then date, then wage. The first one that fails shows a
    // toast and nothing is sent. Any exception in the parsing below, such as a
    // NumberFormatException from Double.parseDouble, falls to the outer catch: it only prints the
    // stack trace, and no request is made.
    private void save() {
        try {
            if (this.selectId.length() <= 2) {
                ToastUtils.showShort("选择工人");
            } else if (TextUtils.isEmpty(binding.tvRiqi.getText().toString().trim())) {
                ToastUtils.showShort("选择日期");
            } else if (TextUtils.isEmpty(binding.etMoney.getText().toString().trim())) {
                ToastUtils.showShort("填写工资标准");
            } else {
                //上班时间标准
                String tshangbanbz = binding.tvShangbanBiaozhun.getText().toString().trim();//标准
                //加班时间标准
                String tjiabanbz = binding.tvJiabanBiaozhun.getText().toString().trim();//标准
                //当前选择的上班
                String tshangban = binding.tvShangban.getText().toString().trim();//实际工时
                //当前选择的加班
                String tjiaban = binding.tvJiaban.getText().toString().trim();//实际
                String biaozhunShangBan = "";
                if (!TextUtils.isEmpty(tshangbanbz)) {
                    //去掉单位和后缀，只留数字
                    biaozhunShangBan = tshangbanbz.substring(0, tshangbanbz.length() - 6);
                }
                String biaozhunJiaBan = "";
                if (!TextUtils.isEmpty(tjiabanbz)) {
                    //去掉单位和后缀，只留数字
                    biaozhunJiaBan = tjiabanbz.substring(0, tjiabanbz.length() - 6);
                }
                String shangban = "";
                if (!TextUtils.isEmpty(tshangban)) {
                    //休息记为0
                    if (tshangban.equals("休息")) {
                        shangban = "0";
                    } else {
                        // Any choice other than "休息" loses its last two characters, leaving the
                        // number of hours.
                        shangban = tshangban.substring(0, tshangban.length() - 2);
                    }
                }
                String jiaban = "";
                if (!TextUtils.isEmpty(tjiaban)) {
                    //无加班记为0
                    if (tjiaban.equals("无加班")) {
                        jiaban = "0";
                    } else {
                        jiaban = tjiaban.substring(0, tjiaban.length() - 2);
                    }
                }
                String ShangBanGongShi = "";
                //工数 = 实际工时 / 标准
                if (!TextUtils.isEmpty(shangban) && !TextUtils.isEmpty(biaozhunShangBan)) {
                    ShangBanGongShi = NumberUtils.formatNumber(Double.parseDouble(shangban) / Double.parseDouble(biaozhunShangBan));
                }
                String JiaBanGongShi = "";
                if (!TextUtils.isEmpty(jiaban) && !TextUtils.isEmpty(biaozhunJiaBan)) {
                    JiaBanGongShi = NumberUtils.formatNumber(Double.parseDouble(jiaban) / Double.parseDouble(biaozhunJiaBan));
                }
                KLog.json(ShangBanGongShi);
                KLog.json(JiaBanGongShi);
                // When offline, only a toast is shown and the entry is not stored.
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort("网络开小差了...");

                } else {
                    // SbTime and JbTime carry the raw hours, shangban and jiaban carry the
                    // computed day counts, and WorkType "1" marks a 点工 entry; UserID comes from
                    // the value stored under "USER_ID".
                    OkGo.<String>get("http://jigong.example/Api/Index?")
                            .tag(this)
                            .params("method", "BzPlAddWork")
                            .params("ItemID", projectData != null ? "" + projectData.getID() : "")
                            .params("UserID", SPStaticUtils.getString("USER_ID"))
                            .params("UsID", selectId)
                            .params("TallyTime", binding.tvRiqi.getText().toString().trim())
                            .params("Money", binding.etMoney.getText().toString().trim())
                            .params("SbTime", shangban)
                            .params("JbTime", jiaban)
                            .params("WorkType", "1")//1点工
                            .params("shangban", ShangBanGongShi)
                            .params("jiaban", JiaBanGongShi)
                            .execute(new StringCallback() {
                                         @Override
                                         public void onSuccess(Response<String> response) {

                                             try {

                                                 Gson gson = new Gson();
                                                 KLog.d(response.body());
                                                 DataBase dataBase = gson.fromJson(response.body(),
                                                         DataBase.class);
                                                 // A false iserror means the server saved the entry;
                                                 // otherwise the server's own message is shown.
                                                 if (!dataBase.isIserror()) {
                                                     ToastUtils.showShort("记工成功");
                                                 } else {
                                                     ToastUtils.showShort(dataBase.getMessage());
                                                 }
                                             } catch (Exception e) {
                                                 // A body that cannot be parsed into DataBase is only
                                                 // logged, so the user gets no toast.
                                                 e.printStackTrace();
                                             }
                                         }

                                         @Override
                                         public void onError(Response<String> response) {
                                             // Transport or HTTP failures all show the same
                                             // generic server-error toast.
                                             ToastUtils.showShort("服务器异常");
                                         }
                                     }
                            );
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Reacts only to selections tagged "3". It replaces selectId and shows the name with its first
    // and last characters removed.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRenEvent(EventXuanRen eventXuanRen) {
        if (eventXuanRen.getTab().equals("3")) {
            String ren = eventXuanRen.getName();
            selectId = eventXuanRen.getId();
            binding.tvJiezhiren.setText(ren.substring(1, ren.length() - 1));
        }
    }

    // Subscribes to ItemList.DataBean itself; a tab "3" item becomes the project sent as ItemID.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProjectEvent(ItemList.DataBean projectData) {
        if (projectData.getTab().equals("3")) {
            this.projectData = projectData;
            binding.tvProject.setText(projectData.getItemName());
        }
    }
}
