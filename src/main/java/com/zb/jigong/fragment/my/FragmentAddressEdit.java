/*
 * Edits one saved address passed in through the fragment arguments. The form is prefilled from it,
 * and Save or Delete each send a GET with a method parameter, closing the screen when the reply is
 * not an error. Tapping the region field starts a three-level province, city and area picker. The
 * handler starts a worker thread that reads province.json and builds three index-aligned nested
 * lists, then posts back to the handler, which shows the picker. The picked text replaces the
 * region field, and Save sends it as Area. Pending handler messages are dropped when the view is
 * destroyed.
 */
package com.zb.jigong.fragment.my;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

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
import com.zb.jigong.base.BaseFragment;
import com.zb.jigong.databinding.FragmentAddressEditBinding;
import com.zb.jigong.entity.AddressList;
import com.zb.jigong.entity.CityEntity;
import com.zb.jigong.entity.DataBase;
import com.zb.jigong.utils.GetJsonDataUtil;

import java.util.ArrayList;

import org.json.JSONArray;

public class FragmentAddressEdit extends BaseFragment {

    /**
     * Argument key for the serialized address. newInstance and onCreate must use the same key.
     */
    private static final String ARG_ADDRESS = "ARG_ADDRESS";
    private FragmentAddressEditBinding binding;

    /**
     * Stores the address as a Serializable in the arguments, which the fragment keeps if it is
     * recreated.
     */
    static FragmentAddressEdit newInstance(AddressList.DataBean address) {
        FragmentAddressEdit fragment = new FragmentAddressEdit();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ADDRESS, address);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The address being edited. It stays null if the fragment has no arguments. initView,
     * deleteData and saveData all read it.
     */
    private AddressList.DataBean mAddress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // A cast is needed because getSerializable returns a plain Serializable.
            mAddress = (AddressList.DataBean) args.getSerializable(ARG_ADDRESS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView runs only after inflation because it writes into the binding's views.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_address_edit, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText("编辑地址");
        binding.toolbar.ivBack.setOnClickListener(v -> pop());
        // Prefills the four inputs from the passed address, so an untouched Save resends the
        // stored values.
        binding.etName.setText(mAddress.getName());
        binding.etPhone.setText(mAddress.getPhone());
        binding.tvChooseCity.setText(mAddress.getArea());
        binding.etXiangxiAddress.setText(mAddress.getAddress());
        // The tap does not open the picker directly. It posts MSG_LOAD_DATA so the JSON is parsed
        // off the main thread, and each tap parses the file again on a new thread.
        binding.tvChooseCity.setOnClickListener(v -> mHandler.sendEmptyMessage(MSG_LOAD_DATA));
        binding.tvSave.setOnClickListener(v -> saveData());
        binding.tvDelete.setOnClickListener(v -> deleteData());
    }

    /**
     * Deletes the address by its ID for the user whose ID is read from SPStaticUtils under
     * USER_ID, but only if a network connection is reported.
     */
    private void deleteData() {
        if (NetworkUtils.isConnected()) {
            // The request is tagged with this fragment, so OkGo can cancel it by that tag.
            OkGo.<String>get("http://app.example/Api/Index?").tag(this)
                    .params("method", "DeleteAddress")
                    .params("ID",mAddress.getID())
                    .params("UserID", SPStaticUtils.getString("USER_ID")).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        KLog.d("Dev", response.body());
                        Gson gson = new Gson();
                        // A reply with iserror false counts as success, and pop returns to the
                        // previous screen. FragmentAddressManage reloads page 1 in
                        // onSupportVisible whenever it becomes visible again.
                        DataBase database = gson.fromJson(response.body(), DataBase.class);
                        if (!database.isIserror()) {
                            pop();
                        } else {
                            ToastUtils.showShort(database.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    // Covers transport or HTTP failures with a generic toast. The server's own
                    // error message is shown only in onSuccess.
                    ToastUtils.showShort("服务器异常");
                    KLog.d(response.message());
                }
            });
        } else {
            ToastUtils.showShort("网络开小差了...");
        }

    }

    /**
     * Checks the fields in order: name, phone, detailed address, then region. Only the first empty
     * one is reported, and the method returns. Because the values are trimmed, text made only of
     * spaces counts as empty.
     */
    private void saveData() {
        String name = binding.etName.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();
        String area = binding.tvChooseCity.getText().toString().trim();
        String address = binding.etXiangxiAddress.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("填写收货人");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("填写电话");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("填写详细地址");
            return;
        }
        if (TextUtils.isEmpty(area)) {
            ToastUtils.showShort("选择地区");
            return;
        }
        if (NetworkUtils.isConnected()) {
            // Sends the existing ID together with all four trimmed fields. Success and failure are
            // handled the same way as in deleteData.
            OkGo.<String>get("http://app.example/Api/Index?").tag(this)
                    .params("method", "Address")
                    .params("ID", mAddress.getID())
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("Name", name)
                    .params("Phone", phone)
                    .params("Area", area)
                    .params("Address", address).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        KLog.d("Dev", response.body());
                        Gson gson = new Gson();
                        DataBase database = gson.fromJson(response.body(), DataBase.class);

                        if (!database.isIserror()) {
                            pop();
                        } else {
                            ToastUtils.showShort(database.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    ToastUtils.showShort("服务器异常");
                    KLog.d(response.message());
                }
            });
        } else {
            ToastUtils.showShort("网络开小差了...");
        }

    }


    /**
     * Builds a new picker on each call from the three lists filled by initJsonData. Picking
     * indexes (0,1,2) yields options1Items[0]'s text, a space, options2Items[0][1], a space, and
     * options3Items[0][1][2]. If a city has no areas, its only area is "", so the text ends in a
     * space that saveData's trim removes.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = options1Items.get(options1).getPickerViewText()
                    + " " + options2Items.get(options1).get(options2)
                    + " " + options3Items.get(options1).get(options2).get(options3);
            binding.tvChooseCity.setText(tx);
        })
                .setTitleText("城市选择")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setDividerColor(Color.DKGRAY)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // The lists must line up by index: options2Items[i] holds the cities of province i, and
        // options3Items[i][c] holds the areas of city c in that province.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();

    }

    /**
     * These three lists are replaced as a whole by initJsonData on the worker thread.
     * showPickerView reads them on the handler's thread after MSG_LOAD_SUCCESS.
     */
    private ArrayList<CityEntity> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * What codes for mHandler; only their being distinct matters.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Holds the most recently started parsing thread; each tap replaces it.
     */
    private Thread thread;


    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds the
     * fragment. That is what lets the worker thread's MSG_LOAD_SUCCESS open the picker on that
     * thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    thread = new Thread(() -> initJsonData());
                    thread.start();
                    break;

                case MSG_LOAD_SUCCESS:
                    showPickerView();
                    break;

                // MSG_LOAD_FAILED is received but does nothing.
                case MSG_LOAD_FAILED:
                    break;
            }
        }
    };

    /**
     * Runs on the worker thread. It turns each parsed CityEntity into one entry in each of the
     * three picker lists.
     */
    private void initJsonData() {//解析数据

        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        String JsonData = getJsonDataUtil.getJson(getActivity(), "province.json");//获取assets目录下的json文件数据
        ArrayList<CityEntity> jsonBean = parseData(JsonData);//用Gson 转成实体
        /**
         * 添加省份数据
         */
        options1Items = jsonBean;
        // The city and area lists are built in locals and assigned to the fields only after the
        // loop finishes.
        ArrayList<ArrayList<String>> provinceCities = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> provinceAreas = new ArrayList<>();
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city with a null or empty area list gets [""], so every city has at least
                    // one third-level entry. This keeps the three levels the same length for the
                    // picker.
                    city_AreaList.add("");
                } else {
                    city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            provinceCities.add(cityList);
            /**
             * 添加地区数据
             */
            provinceAreas.add(province_AreaList);

        }
        options2Items = provinceCities;
        options3Items = provinceAreas;
        // This is sent even when parseData failed, so the picker may open with only the provinces
        // parsed before the error, or with none.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Parses a top-level JSON array element by element with Gson. On any exception it posts
     * MSG_LOAD_FAILED and returns the entities gathered so far, so the result is never null.
     */
    public ArrayList<CityEntity> parseData(String result) {//Gson 解析
        ArrayList<CityEntity> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject gives null for an element that is not an object. The call on it
                // then throws, so parsing stops at that element.
                CityEntity entity = gson.fromJson(data.optJSONObject(i).toString(), CityEntity.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != mHandler) {
            // Clears queued messages so a late MSG_LOAD_SUCCESS cannot open the picker after the
            // view is gone. A worker thread that is still running is not stopped.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

}
