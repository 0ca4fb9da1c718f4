/*
 * Creates a delivery address from a name, a phone, a detailed address and an area picked in a
 * three-level province, city and district picker. saveData reads the fields, checks them, and
 * calls the Address method; on success it pops back. showPickerView reparses the province data
 * each time it opens and writes the chosen names into tvChooseCity. saveData later reads that text
 * as Area.
 */
package com.zb.jigong.fragment.my;

import android.graphics.Color;
import android.os.Bundle;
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
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;
import com.zb.jigong.R;
import com.zb.jigong.base.BaseFragment;
import com.zb.jigong.databinding.FragmentAddressAddBinding;
import com.zb.jigong.entity.CityEntity;
import com.zb.jigong.entity.DataBase;
import com.zb.jigong.utils.GetJsonDataUtil;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A new delivery address: Address without an ID, then back to the list (which reloads).
 */
public class FragmentAddressAdd extends BaseFragment {

    private FragmentAddressAddBinding binding;

    static FragmentAddressAdd newInstance() {
        return new FragmentAddressAdd();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address_add, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText("添加地址");
        binding.toolbar.ivBack.setOnClickListener(v -> pop());
        binding.tvChooseCity.setOnClickListener(v -> showPickerView());
        binding.tvSave.setOnClickListener(v -> saveData());
    }

    private void saveData() {
        String name = binding.etName.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();
        // The area comes from the label text, so the space-joined names from the picker are sent
        // as Area. trim also removes the trailing space left by an empty district.
        String area = binding.tvChooseCity.getText().toString().trim();
        String address = binding.etXiangxiAddress.getText().toString().trim();
        // Checks run in this order, so a missing detailed address is reported before a missing
        // area.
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
            OkGo.<String>get("http://app.example/Api/Index?").tag(this)
                    .params("method", "Address")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("Name", name)
                    .params("Phone", phone)
                    .params("Area", area)
                    .params("Address", address).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        KLog.d("Dev", response.body());
                        DataBase database = new Gson().fromJson(response.body(), DataBase.class);
                        if (!database.isIserror()) {
                            // Only a successful save leaves the screen. On a server error the form
                            // stays filled and the message is shown.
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
     * The province / city / district picker over assets/province.json (a small file, read here).
     */
    private void showPickerView() {
        // Parsed on every opening; nothing is cached between openings.
        ArrayList<CityEntity> provinces = new Gson().fromJson(new GetJsonDataUtil().getJson(getActivity(), "province.json"),
                new TypeToken<ArrayList<CityEntity>>() {
                }.getType());
        ArrayList<ArrayList<String>> cities = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();
        // Builds lists that the picker indexes in parallel: cities.get(p) holds province p's city
        // names, and areas.get(p).get(c) holds city c's districts.
        for (CityEntity province : provinces) {
            ArrayList<String> cityNames = new ArrayList<>();
            ArrayList<ArrayList<String>> cityAreas = new ArrayList<>();
            for (CityEntity.CityBean city : province.getCityList()) {
                cityNames.add(city.getName());
                // a city without districts gets "", so that the three columns stay aligned
                cityAreas.add(city.getArea() == null || city.getArea().isEmpty()
                        ? new ArrayList<>(Collections.singletonList("")) : new ArrayList<>(city.getArea()));
            }
            cities.add(cityNames);
            areas.add(cityAreas);
        }
        // On confirm the picker passes three indices. For example, (0, 1, 0) picks province 0, its
        // second city and that city's first district, and the three names are joined with spaces.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), (options1, options2, options3, v) ->
                binding.tvChooseCity.setText(provinces.get(options1).getPickerViewText()
                        + " " + cities.get(options1).get(options2)
                        + " " + areas.get(options1).get(options2).get(options3)))
                .setTitleText("城市选择")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setDividerColor(Color.DKGRAY)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // Links the three columns, so moving the province column reloads the cities and districts
        // for that index.
        pvOptions.setPicker(provinces, cities, areas);
        pvOptions.show();
    }
}
