package com.zb.jigong.fragment.gongyou;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.promeg.pinyinhelper.Pinyin;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;
import com.zb.jigong.R;
import com.zb.jigong.adapter.AdapterTongXunLu;
import com.zb.jigong.base.BaseActivity;
import com.zb.jigong.databinding.ActivityContactsBinding;
import com.zb.jigong.entity.DataBase;
import com.zb.jigong.entity.TongXunLu;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class TongXunLuActivity extends BaseActivity {
    ActivityContactsBinding binding;

    private static final String[] PHONES_PROJECTION = new String[]{
            Phone.DISPLAY_NAME, Phone.NUMBER, Photo.PHOTO_ID, Phone.CONTACT_ID};

    /**
     * 联系人显示名称
     **/
    private static final int PHONES_DISPLAY_NAME_INDEX = 0;
    /**
     * 电话号码
     **/
    private static final int PHONES_NUMBER_INDEX = 1;
    /**
     * 头像ID
     **/
    private static final int PHONES_PHOTO_ID_INDEX = 2;
    /**
     * 联系人的ID
     **/
    private static final int PHONES_CONTACT_ID_INDEX = 3;
    /**
     * 联系人名称
     **/
    private ArrayList<String> mContactsName = new ArrayList<String>();
    /**
     * 联系人头像
     **/
    private ArrayList<Bitmap> mContactsPhonto = new ArrayList<Bitmap>();
    /**
     * 联系人号码
     **/
    private ArrayList<String> mContactsNumber = new ArrayList<String>();

    private JSONArray array;

    private AdapterTongXunLu mAdapter;

    private List<TongXunLu.DataBean> mContacts = new ArrayList<>();

    public static void startAt(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, TongXunLuActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contacts);

        initView();
    }

    private void initView() {
        array = new JSONArray();

        binding.toolbar.ivBack.setOnClickListener(v -> finish());
        binding.toolbar.tvTitle.setText("手机通讯录");

        binding.rvContacts.setLayoutManager(new LinearLayoutManager(this));

        binding.sideBar.setOnSelectIndexItemListener(letter -> {
            try {
                for (int i = 0; i < mContacts.size(); i++) {
                    if (mContacts.get(i).getZm().equals(letter)) {
                        ((LinearLayoutManager) Objects.requireNonNull(binding.rvContacts.getLayoutManager())).scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        getPhoneContacts();
    }

    private void getFriend() {
        if (array.length() <= 0) return;

        HttpParams params = new HttpParams();
        params.put("haoyou", array.toString(), false);
        OkGo.<String>post("http://api.example/Api/Index?")
                .tag(this)
                .params("method", "IsHaoYou1", false)
                .params("UserID", SPStaticUtils.getString("USER_ID"), false)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            LogUtils.d(response.body());
                            Gson gson = new Gson();
                            TongXunLu tongXunLu = gson.fromJson(response.body(), TongXunLu.class);
                            if (!tongXunLu.isIserror()) {
                                mContacts = tongXunLu.getData();

                                if (mContacts.size() > 0) {
                                    mAdapter = new AdapterTongXunLu(R.layout.item_tongxunlu, mContacts);
                                    binding.rvContacts.setAdapter(mAdapter);
                                    mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                                        TongXunLu.DataBean data = mAdapter.getData().get(position);
                                        if (data.getIshaoyou().equals("1")) {
                                            new MaterialDialog.Builder(TongXunLuActivity.this)
                                                    .content("添加对方为好友？")
                                                    .positiveText("发送申请")
                                                    .negativeText("取消")
                                                    .onPositive((dialog, which) -> addFriend(data.getUserID()))
                                                    .show();
                                        } else if (data.getIshaoyou().equals("3")) {
                                            startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + data.getPhone()))
                                                    .putExtra("sms_body", "邀请你一起来用这个App，注册后加我为好友"));
                                        }
                                    });
                                }
                            } else {
                                ToastUtils.showShort(tongXunLu.getMessage());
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

    private void addFriend(String id) {
        OkGo.<String>post("http://api.example/Api/Index?")
                .tag(this)
                .params("method", "AddHaoYou", false)
                .params("TJUserID", SPStaticUtils.getString("USER_ID"), false)
                .params("BTJUserID", id, false)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Gson gson = new Gson();
                            KLog.d(response.body());
                            DataBase dataBase = gson.fromJson(response.body(), DataBase.class);
                            if (!dataBase.isIserror()) {
                                ToastUtils.showShort("发送成功，等待验证");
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

    private void getPhoneContacts() {
        ContentResolver resolver = getContentResolver();
        // 获取手机联系人
        Cursor phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PHONES_PROJECTION, null, null, null);

        if (phoneCursor != null) {
            while (phoneCursor.moveToNext()) {
                String phoneNumber = phoneCursor.getString(PHONES_NUMBER_INDEX);
                if (TextUtils.isEmpty(phoneNumber))
                    continue;

                //得到联系人名称
                String contactName = phoneCursor.getString(PHONES_DISPLAY_NAME_INDEX);

                // 索引字母：中文名取拼音首字母，其余归入 #
                String pinyin = "";
                if (!TextUtils.isEmpty(contactName)) {
                    if (Pinyin.isChinese(contactName.charAt(0))) {
                        pinyin = String.valueOf(Pinyin.toPinyin(contactName, "").toUpperCase().charAt(0));
                    }else {
                        pinyin = "#";
                    }
                }

                try {
                    JSONObject object = new JSONObject();
                    object.put("Name", contactName);
                    object.put("Phone", phoneNumber);
                    object.put("Zm", pinyin);
                    array.put(object);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            phoneCursor.close();
        }

        getFriend();
    }
}
