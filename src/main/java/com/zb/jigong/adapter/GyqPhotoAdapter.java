/*
 * Shows a post's media as thumbnails and opens them on tap. With photo type "2", each cell has a
 * video badge, and a tap plays the single urlVideo through SimplePlayer whichever cell was tapped.
 * With any other type, a tap opens a full-screen gallery built from the whole URL list, starting
 * at the tapped cell. It is created by GyqAdapter for each post.
 */
package com.zb.jigong.adapter;

import android.widget.ImageView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.jigong.R;
import com.zb.jigong.fragment.gongyou.SimplePlayer;

import java.util.ArrayList;
import java.util.List;

public class GyqPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The same list passed to the base adapter, kept here so the click handler can build the
     * gallery from every URL.
     */
    private final List<String> list;
    private String photoType;
    private String urlVideo;

    GyqPhotoAdapter(int layoutResId, List<String> list, String photoType, String urlVideo) {
        super(layoutResId, list);
        this.list = list;
        this.photoType = photoType;
        this.urlVideo = urlVideo;
    }

    @Override
    protected void convert(BaseViewHolder helper, String s) {
        ImageView imageView = helper.getView(R.id.iv);
        // The same photoType check controls both the badge and the click behaviour below; it
        // throws if photoType is null.
        if (photoType.equals("2")){
            helper.setVisible(R.id.iv_video,true);
        }else {
            helper.setVisible(R.id.iv_video,false);
        }
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.place_holder);
        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions().crossFade();
        Glide.with(mContext).
                load(s)
                .apply(requestOptions)
                .transition(transitionOptions)
                .into(imageView);

        // The listener is set again on each bind, so a recycled cell always uses the current
        // position and type.
        imageView.setOnClickListener(v -> {
            try {
                if (list != null) {
                  if (photoType.equals("2")){
                      SimplePlayer.startAt(mContext,urlVideo);
                  }else {
                      // Each URL is used as both the original and the thumbnail. For example,
                      // three URLs give three ImageInfo entries in the same order, so adapter
                      // position 2 maps to the third image.
                      List<ImageInfo> imageInfos = new ArrayList<>();
                      for (int i = 0; i < list.size(); i++) {
                          ImageInfo imageInfo = new ImageInfo();
                          imageInfo.setOriginUrl(list.get(i));
                          imageInfo.setThumbnailUrl(list.get(i));
                          imageInfos.add(imageInfo);
                      }
                      ImagePreview.getInstance()
                              // 上下文
                              .setContext(mContext)
                              // 设置从第几张开始看（索引从0开始）
                              .setIndex(helper.getAdapterPosition())
                              // 图片列表
                              .setImageInfoList(imageInfos)
                              .setShowDownButton(true)
                              // 图片加载策略：始终加载原图
                              .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                              // 下载保存的文件夹名
                              .setFolderName("BigImageViewDownload")
                              // 缩放动画时长
                              .setZoomTransitionDuration(300)
                              //=============================== 关闭 ==================================
                              .setEnableClickClose(true)
                              .setEnableDragClose(false)
                              .setShowCloseButton(true)
                              .setCloseIconResId(R.drawable.ic_action_close)
                              //=============================== 下载 ==================================
                              .setShowDownButton(true)
                              .setDownIconResId(R.drawable.icon_download_new)
                              //=============================== 指示器 ================================
                              .setShowIndicator(true)
                              //================== 启动 ==================
                              .start();
                  }
                }
            } catch (Exception e) {
                // Any failure while starting the player or the preview is only printed, and the
                // tap does nothing visible.
                e.printStackTrace();
            }
        });
    }
}
