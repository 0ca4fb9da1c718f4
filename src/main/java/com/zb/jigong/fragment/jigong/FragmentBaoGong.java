/*
 * Records one work entry for one or more workers. The worker selection and the project come back
 * from other screens as EventBus events and are kept in selectId and projectData. The date and
 * four picker choices (regular hours, overtime, and the standard for each) are written as text
 * into TextViews. save() reads those texts back, strips them down to numbers, divides hours by
 * their standard, and sends everything as query parameters in one GET request. initView must build
 * all pickers before any click listener can show one.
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

public class FragmentBaoGong extends BaseFragment {


    /**
     * Bundle key that newInstance writes and onCreate reads back, so the id survives when the
     * framework recreates the fragment.
     */
    private static final String ARG_ID = "ARG_ID";
    private String mId;
    private FragmentDiangongBinding binding;
    private TimePickerView pvTime;


    private ArrayList<String> optionsShangBan = new ArrayList<>();
    private ArrayList<String> optionsJiaBan = new ArrayList<>();
    private OptionsPickerView pvShangBanOptions;
    private OptionsPickerView pvJiaBanOptions;

    private ArrayList<String> optionsShangBanBZ = new ArrayList<>();
    private ArrayList<String> optionsJiaBanBZ = new ArrayList<>();
    private OptionsPickerView pvShangBanBZOptions;
    private OptionsPickerView pvJiaBanBZOptions;


    /**
     * Set by the last worker event with tab "4". save() refuses to send while this has two
     * characters or fewer, which includes this initial empty string.
     */
    private String selectId = "";
    /**
     * Stays null until a project event arrives; in that case save() sends an empty ItemID instead
     * of failing.
     */
    private ItemList.DataBean projectData;

    /**
     * The id goes through arguments rather than a constructor, because the framework recreates
     * fragments with the no-argument constructor and restores only the arguments.
     */
    static FragmentBaoGong newInstance(String id) {
        FragmentBaoGong fragment = new FragmentBaoGong();
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_diangong, container, false);
        // Registered here and unregistered in onDestroyView, so events are delivered only while
        // binding holds a live view that the handlers can write to.
        EventBus.getDefault().register(this);
        initView();
        return binding.getRoot();
    }

    private void initView() {

        // The money field is hidden, and save() always sends Money as "0".
        binding.viewMoney.setVisibility(View.GONE);

        //上班时长
        optionsShangBan.clear();
        // Each list is cleared before it is filled, so a recreated view does not duplicate
        // entries. The lists must be filled before the pickers are built, because the pickers take
        // these lists and their callbacks index into them.
        Collections.addAll(optionsShangBan, getResources().getStringArray(R.array.ShangBanShiChang));
        optionsJiaBan.clear();
        Collections.addAll(optionsJiaBan, getResources().getStringArray(R.array.JiaBanShiChang));

        optionsShangBanBZ.clear();
        Collections.addAll(optionsShangBanBZ, getResources().getStringArray(R.array.ShangBanBiaoZhun));
        optionsJiaBanBZ.clear();
        Collections.addAll(optionsJiaBanBZ, getResources().getStringArray(R.array.JiaBanBiaoZhun));


        //时间选择器
        initTimePicker();
        //上班
        initShangBanPicker();
        //加班
        initJiaBanPicker();

        //上班标准
        initShangBanBZPicker();
        //加班标准
        initJiaBanBZPicker();

        //点击事件
        binding.tvJiezhiren.setOnClickListener(view -> {
            // Both selection screens are opened with tab "4", and the event handlers below accept
            // only results carrying that same tab.
            XuanRenPiLiangActivity.startAt(getActivity(), "4");
        });

        binding.tvProject.setOnClickListener(view -> {
            ProjectActivity.startAt(getActivity(), "4");
        });

        binding.tvRiqi.setOnClickListener(view -> {
            pvTime.show();
        });

        binding.tvShangban.setOnClickListener(view -> {
            pvShangBanOptions.show();
        });

        binding.tvJiaban.setOnClickListener(view -> {
            pvJiaBanOptions.show();
        });


        binding.tvShangbanBiaozhun.setOnClickListener(view -> {
            pvShangBanBZOptions.show();
        });

        binding.tvJiabanBiaozhun.setOnClickListener(view -> {
            pvJiaBanBZOptions.show();
        });

        binding.btnSave.setOnClickListener(view -> {
            save();
        });


    }

    /**
     * The picker callback shows the chosen entry with the four-character suffix 算一个工 appended;
     * save() later cuts this suffix off again.
     */
    private void initJiaBanBZPicker() {
        //加班标准
        pvJiaBanBZOptions = new OptionsPickerBuilder(_mActivity, (options1, option2, options3, v) -> {
            //标准
            binding.tvJiabanBiaozhun.setText(optionsJiaBanBZ.get(options1) + "算一个工");
        })
                .setOptionsSelectChangeListener((options1, option2, options3) -> {
                }).build();

        // One non-linked column is used, with null for the other two levels. Index 0 is
        // preselected, but the TextView stays empty until the user confirms a choice.
        pvJiaBanBZOptions.setNPicker(optionsJiaBanBZ, null, null);
        pvJiaBanBZOptions.setSelectOptions(0, 0, 0);
    }

    private void initShangBanBZPicker() {
        //上班标准
        pvShangBanBZOptions = new OptionsPickerBuilder(_mActivity, (options1, option2, options3, v) -> {
            //标准
            binding.tvShangbanBiaozhun.setText(optionsShangBanBZ.get(options1) + "算一个工");

        })
                .setOptionsSelectChangeListener((options1, option2, options3) -> {
                }).build();

        pvShangBanBZOptions.setNPicker(optionsShangBanBZ, null, null);
        pvShangBanBZOptions.setSelectOptions(0, 0, 0);
    }


    /**
     * The type array shows only the year, month and day wheels. isDialog(true) makes the picker a
     * dialog, which the code below restyles.
     */
    private void initTimePicker() {
        pvTime = new TimePickerBuilder(getActivity(), (date, v) -> {
            binding.tvRiqi.setText(getTime(date));

        })
                .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))
                .build();


        // The null check guards the layout changes. The container is stretched to full width and
        // pinned to the bottom, with a light dim behind it.
        Dialog mDialog = pvTime.getDialog();

        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f); //设置灰度透明
            }
        }

    }

    private void initShangBanPicker() {
        //选项选择器
        pvShangBanOptions = new OptionsPickerBuilder(getActivity(), (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            binding.tvShangban.setText(optionsShangBan.get(options1));
        })
                .setOptionsSelectChangeListener((options1, option2, options3) -> {
                }).build();
        pvShangBanOptions.setNPicker(optionsShangBan, null, null);
        pvShangBanOptions.setSelectOptions(0, 0, 0);
    }

    private void initJiaBanPicker() {
        //选项选择器
        pvJiaBanOptions = new OptionsPickerBuilder(getActivity(), (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            binding.tvJiaban.setText(optionsJiaBan.get(options1));
        })
                .setOptionsSelectChangeListener((options1, option2, options3) -> {
                }).build();
        pvJiaBanOptions.setNPicker(optionsJiaBan, null, null);
        pvJiaBanOptions.setSelectOptions(0, 0, 0);
    }


    /**
     * Produces a four-digit year, two-digit month and two-digit day separated by dashes. This text
     * is later sent unchanged as TallyTime.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    private void save() {

        try {

            // A missing worker or a missing date stops the save with a toast. Empty hours or
            // standards do not stop it; they are sent as empty strings.
            if (selectId.length() <= 2) {
                ToastUtils.showShort("选择工人");
                return;
            }


            if (TextUtils.isEmpty(binding.tvRiqi.getText().toString().trim())) {
                ToastUtils.showShort("选择日期");
                return;
            }

            String picShangBanBiaoZhun = binding.tvShangbanBiaozhun.getText().toString().trim();
            String picJiaBanBiaoZhun = binding.tvJiabanBiaozhun.getText().toString().trim();

            //上班
            String picShangBan = binding.tvShangban.getText().toString().trim();

            //加班
            String picJiaBan = binding.tvJiaban.getText().toString().trim();


            String biaozhunShangBan = "", biaozhunJiaBan = "";
            if (!TextUtils.isEmpty(picShangBanBiaoZhun)) {
                // This cut removes six characters: the four-character suffix added by the picker
                // plus the last two characters of the chosen entry. It yields a number only when
                // the entry is a number followed by exactly two characters.
                biaozhunShangBan = picShangBanBiaoZhun.substring(0, picShangBanBiaoZhun.length() - 6);
            }
            if (!TextUtils.isEmpty(picJiaBanBiaoZhun)) {
                biaozhunJiaBan = picJiaBanBiaoZhun.substring(0, picJiaBanBiaoZhun.length() - 6);
            }

            String shangban = "", jiaban = "";
            if (!TextUtils.isEmpty(picShangBan)) {
                // The entry 休息 is mapped to "0". Any other entry loses its last two characters, so
                // the remainder must be numeric for the division below.
                if (picShangBan.equals("休息"))
                    shangban = "0";
                else
                    shangban = picShangBan.substring(0, picShangBan.length() - 2);
            }

            if (!TextUtils.isEmpty(picJiaBan)) {
                if (picJiaBan.equals("无加班"))
                    jiaban = "0";
                else
                    jiaban = picJiaBan.substring(0, picJiaBan.length() - 2);
            }

            // Each ratio is filled in only when both the hours and the standard are present;
            // otherwise its parameter is sent empty.
            String scale1 = "", scale2 = "";
            if (!TextUtils.isEmpty(shangban) && !TextUtils.isEmpty(biaozhunShangBan)) {
                // For example, hours "8" with standard "8" gives 8.0 / 8.0 = 1.0, which is then
                // formatted. A non-numeric remainder throws NumberFormatException here; the outer
                // catch only prints it, so nothing is sent and no toast appears.
                scale1 = NumberUtils.formatNumber(Double.parseDouble(shangban) / Double.parseDouble(biaozhunShangBan));
            }
            if (!TextUtils.isEmpty(jiaban) && !TextUtils.isEmpty(biaozhunJiaBan)) {
                scale2 = NumberUtils.formatNumber(Double.parseDouble(jiaban) / Double.parseDouble(biaozhunJiaBan));
            }

            KLog.json(scale1);
            KLog.json(scale2);

            // When offline, no request is made and the user sees a toast instead.
            if (NetworkUtils.isConnected()) {
                OkGo.<String>get("http://api.example/Api/Index?")
                        .tag(this)
                        .params("method", "BzPlAddWork")
                        .params("ItemID", projectData != null ? projectData.getID() + "" : "")
                        .params("UserID", SPStaticUtils.getString("USER_ID"))
                        .params("UsID", selectId)
                        .params("TallyTime", binding.tvRiqi.getText().toString().trim())
                        .params("Money", "0")
                        .params("SbTime", shangban)
                        .params("JbTime", jiaban)
                        .params("WorkType", "2")
                        .params("shangban", scale1)
                        .params("jiaban", scale2)

                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                try {
                                    Gson gson = new Gson();
                                    KLog.d(response.body());
                                    DataBase dataBase = gson.fromJson(response.body(), DataBase.class);
                                    // The body is parsed into DataBase. If the error flag is
                                    // false, a success toast is shown; otherwise the server's own
                                    // message is shown. A body that fails to parse is only logged.
                                    if (!dataBase.isIserror()) {
                                        ToastUtils.showShort("记工成功");
                                    } else {
                                        ToastUtils.showShort(dataBase.getMessage());
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                // A transport or HTTP failure shows a generic toast; the form
                                // keeps its values, so the user can press save again.
                                ToastUtils.showShort("服务器异常");
                            }
                        });
            } else {

                ToastUtils.showShort("网络开小差了...");

            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Runs on the main thread because it writes to the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRenEvent(EventXuanRen eventXuanRen) {

        if (eventXuanRen.getTab().equals("4")) {
            String name = eventXuanRen.getName();
            selectId = eventXuanRen.getId();

            // The first and last characters of the name are dropped before display. A name shorter
            // than two characters makes substring throw here.
            binding.tvJiezhiren.setText(name.substring(1, name.length() - 1));
        }


    }


    /**
     * The project object itself is posted as the event; only objects with tab "4" replace
     * projectData and the shown project name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProjectEvent(ItemList.DataBean dataBean) {

        if (dataBean.getTab().equals("4")) {
            projectData = dataBean;
            binding.tvProject.setText(projectData.getItemName());


        }


    }


}
