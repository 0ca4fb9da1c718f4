/*
 * Shows the details of one posting fetched from the server. The posting is identified by an id and
 * a title that startAt passes as Intent extras. initView reads those extras, sets up the toolbar,
 * a four-column image grid and the call and chat buttons, then calls getDetail. getDetail posts
 * the id, the stored user id and a method chosen by the title, parses the JSON reply into the
 * detail field and fills the views. The detail field stays null until a reply is parsed, and the
 * image-preview and dial handlers check it for null, so they do nothing before that.
 */
package com.zb.jigong.fragment.home;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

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
import com.yanzhenjie.permission.AndPermission;
import com.zb.jigong.R;
import com.zb.jigong.adapter.AdapterGongImg;
import com.zb.jigong.base.BaseActivity;
import com.zb.jigong.databinding.FragmentZhaogongDetailBinding;
import com.zb.jigong.entity.ZhaoGongDetail;
import com.zb.jigong.utils.GridSpacingItemDecoration;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class FragmentZhaoGongDetail extends BaseActivity {
    private static final String ARG_ID = "arg_id";
    private static final String ARG_TITLE = "arg_title";
    private String mId;
    private String mTitle;
    FragmentZhaogongDetailBinding binding;
    /**
     * Holds the last parsed server reply, which the click handlers read. It is assigned before the
     * reply's error flag is checked, so an error reply also replaces it.
     */
    private ZhaoGongDetail detail;
    private AdapterGongImg mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_zhaogong_detail);
        initView();
    }

    private void initView() {
        // Both extras come from startAt. mTitle is also compared in getDetail to pick the request
        // method, so it must be non-null.
        mId = getIntent().getStringExtra(ARG_ID);
        mTitle = getIntent().getStringExtra(ARG_TITLE);
        binding.toolbar.tvTitle.setText(mTitle);
        binding.toolbar.ivBack.setOnClickListener(v -> finish());

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(gridLayoutManager);
        // The span count given to the decoration matches the grid's four columns, so the spacing
        // is worked out for the same column layout.
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(4, 18, true));
        binding.recycler.setHasFixedSize(true);
        // The adapter starts empty. onSuccess fills it through setNewData with the same URL list
        // that the click handler rebuilds, so a grid position and a preview index point to the
        // same image.
        mAdapter = new AdapterGongImg(R.layout.item_gong_img, null);
        binding.recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                if (detail != null) {
                    List<ImageInfo> list = new ArrayList<>();
                    // Builds the preview list from every image URL, not just the tapped one, so
                    // setIndex opens on the tapped image and the user can swipe through the rest.
                    // For example, tapping the third of five thumbnails gives position 2 and opens
                    // list.get(2). The same URL serves as both origin and thumbnail.
                    for (int i = 0; i < detail.getData().getUrlImg().size(); i++) {
                        ImageInfo info = new ImageInfo();
                        info.setOriginUrl(detail.getData().getUrlImg().get(i));
                        info.setThumbnailUrl(detail.getData().getUrlImg().get(i));
                        list.add(info);
                    }
                    ImagePreview.getInstance()
                            .setContext(FragmentZhaoGongDetail.this)
                            .setIndex(position)
                            .setImageInfoList(list)
                            .setShowDownButton(true)
                            .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                            .setFolderName("BigImageViewDownload")
                            .setZoomTransitionDuration(300)
                            .setEnableClickClose(true)
                            .setEnableDragClose(false)
                            .setShowCloseButton(true)//是否显示关闭按钮
                            .setCloseIconResId(R.drawable.ic_action_close)//关闭按钮图片资源
                            .setShowDownButton(true)//是否显示下载按钮
                            .setDownIconResId(R.drawable.icon_download_new)//下载按钮图片资源
                            .setShowIndicator(true)//是否显示序号指示器
                            .start();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        binding.btnDianhua.setOnClickListener(v -> {
            if (detail != null) {
                // The phone number is dialed only after the CALL_PHONE runtime permission is
                // granted; see getPermission.
                getPermission(detail.getData().getPhone(), Manifest.permission.CALL_PHONE);
            }
        });
        binding.btnLiaotian.setOnClickListener(v -> {
            try {
                // Compares the poster's user id with the logged-in id stored under USER_ID. When
                // they are equal, a toast is shown instead of opening a chat with oneself.
                if (detail.getData().getUserID().equals(SPStaticUtils.getString("USER_ID"))) {
                    ToastUtils.showShort("不能和自己聊天");
                } else {
                    // Opens a private conversation whose target is the poster's user id, with the
                    // poster's name as its title.
                    RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, detail.getData().getUserID(), detail.getData().getUserName());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // The request is sent only after every listener and the adapter are in place, so the reply
        // can fill the grid and enable the handlers right away.
        getDetail();
    }

    private void getDetail() {
        // Without a connection no request is sent; only the toast at the end is shown.
        if (NetworkUtils.isConnected()) {
            // The title decides the method parameter: the one title literal selects AttractXq, and
            // any other title selects SeekXq. tag(this) labels the request with this activity so
            // OkGo can find it by tag.
            OkGo.<String>post("http://api.example/Api/Index?")
                    .tag(this)
                    .params("method", mTitle.equals("招工详情") ? "AttractXq" : "SeekXq")
                    .params("ID", mId)
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                KLog.d("Zuo", response.body());
                                Gson gson = new Gson();
                                detail = gson.fromJson(response.body(), ZhaoGongDetail.class);
                                if (!detail.isIserror()) {
                                    binding.tvTitle.setText(detail.getData().getTitle());
                                    binding.tvGongzhong.setText(detail.getData().getProfessionName());
                                    binding.tvXinzi.setText(detail.getData().getPay());
                                    binding.tvGongzuojingyan.setText(detail.getData().getWorkExperience());
                                    binding.tvJiesuan.setText(detail.getData().getClearingForm());
                                    // Shows the area as its two parts joined by one space.
                                    binding.tvDiqu.setText(detail.getData().getWorkAreaS() + " " + detail.getData().getWorkAreaCity());
                                    binding.tvDaiyu.setText(detail.getData().getTreatment());
                                    binding.tvFabushijian.setText("发布时间：" + detail.getData().getAdd_Time());
                                    binding.tvLiulan.setText("浏览次数：" + detail.getData().getReadNumber());
                                    binding.tvJianjie.setText(detail.getData().getSynopsis());
                                    binding.tvLianxiren.setText(detail.getData().getName());
                                    binding.tvLianxidianhua.setText(detail.getData().getPhone());
                                    mAdapter.setNewData(detail.getData().getUrlImg());

                                    // Rounds the avatar corners by 16 px and shows the placeholder
                                    // drawable while it loads.
                                    RequestOptions options = RequestOptions
                                            .bitmapTransform(new RoundedCorners(16))
                                            .placeholder(R.drawable.place_holder);
                                    Glide.with(FragmentZhaoGongDetail.this).load(detail.getData().getImg_Url()).apply(options).into(binding.ivPhoto);
                                    // RenZheng picks the verification badge. An empty value hides
                                    // it, and "1", "2" and "3" load the blue, yellow and red icons
                                    // and show it. Any other value leaves the badge as it was.
                                    switch (detail.getData().getRenZheng()) {
                                        case "":
                                            binding.ivJiav.setVisibility(View.GONE);
                                            break;
                                        case "1":
                                            Glide.with(FragmentZhaoGongDetail.this).load(R.drawable.icon_v_blue).into(binding.ivJiav);
                                            binding.ivJiav.setVisibility(View.VISIBLE);
                                            break;
                                        case "2":
                                            Glide.with(FragmentZhaoGongDetail.this).load(R.drawable.icon_v_yellow).into(binding.ivJiav);
                                            binding.ivJiav.setVisibility(View.VISIBLE);
                                            break;
                                        case "3":
                                            Glide.with(FragmentZhaoGongDetail.this).load(R.drawable.icon_v_red).into(binding.ivJiav);
                                            binding.ivJiav.setVisibility(View.VISIBLE);
                                            break;
                                    }

                                } else {
                                    ToastUtils.showShort(detail.getMessage());
                                }
                            } catch (Exception e) {
                                // Any parse or binding exception is printed and otherwise ignored,
                                // so the views keep whatever they showed before.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // Called on a request failure. Only a generic toast is shown, and
                            // detail keeps its previous value.
                            ToastUtils.showShort("服务器异常");
                        }
                    });
        } else {
            ToastUtils.showShort("网络开小差了...");
        }
    }

    /**
     * Entry point for opening this screen. The id and title become the extras that initView reads.
     */
    public static void startAt(FragmentActivity activity, String id, String title) {
        Intent intent = new Intent(activity, FragmentZhaoGongDetail.class);
        intent.putExtra(ARG_ID, id);
        intent.putExtra(ARG_TITLE, title);
        activity.startActivity(intent);
    }

    /**
     * Requests the given runtime permissions through AndPermission. On grant, it starts
     * ACTION_DIAL with a tel: URI, which opens the dialer with the number filled in rather than
     * placing the call. FLAG_ACTIVITY_NEW_TASK starts the dialer in a new task. On denial, the
     * inherited showSettingDialog receives the denied permissions.
     */
    private void getPermission(String phone, String... permissions) {
        AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .onGranted((List<String> permission) -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                })
                .onDenied((List<String> permission) -> showSettingDialog(FragmentZhaoGongDetail.this, permission))
                .start();
    }
}
