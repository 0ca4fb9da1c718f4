/*
 * Binds one feed post per row: author name, text, time, avatar, like state and count, a nested
 * three-column grid of photos, and a nested comment list. Each bind creates fresh GyqPhotoAdapter
 * and GyqPingLunAdapter instances over the post's own lists, so the inner lists show that row's
 * data. Long-pressing a comment asks for confirmation and then calls deletePingLun, which posts a
 * delete request. On success it removes the comment from the post's list and rebinds every row.
 * Taps on the like, comment, follow, avatar and name views are sent to the host's child-click
 * listener.
 */
package com.zb.jigong.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;
import com.zb.jigong.R;
import com.zb.jigong.entity.DataBase;
import com.zb.jigong.entity.GongYouQuan;
import com.zb.jigong.utils.GridSpacingItemDecoration;

import java.util.List;

public class GyqAdapter extends BaseQuickAdapter<GongYouQuan.DataBean, BaseViewHolder> {

    public static final String TAG = "GyqAdapter";


    /**
     * The view and adapter fields are overwritten on every convert call, so they refer only to the
     * row bound most recently.
     */
    private RecyclerView mRecyPhoto;
    private RecyclerView mRecyPingLun;
    private GyqPhotoAdapter mAdapterPhoto;
    private GyqPingLunAdapter mAdapterPingLun;
    private TextView        mTvDianZan;
    private TextView        mBtnDianZan;

    public GyqAdapter(int layoutResId, List<GongYouQuan.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GongYouQuan.DataBean item) {
        mRecyPhoto = helper.getView(R.id.recycler_photo);
        mRecyPingLun = helper.getView(R.id.recycler_pinglun);
        mTvDianZan = helper.getView(R.id.tv_dianzan);
        mBtnDianZan = helper.getView(R.id.btn_dianzan);

        helper.setText(R.id.tv_user_name, item.getName());
        helper.setText(R.id.tv_neirong, item.getNeirong());
        helper.setText(R.id.tv_time, item.getAdd_Time());
        ImageView circleImageView = helper.getView(R.id.img_avatar);


        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.place_holder);
        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions().crossFade();
        Glide.with(mContext).
                load(item.getImg_Url())
                .apply(requestOptions)
                .transition(transitionOptions)
                .into(circleImageView);

        // Hides the comment list for posts with no comments so an empty list does not take up
        // space; a null comment list would throw here.
        if (item.getPingLun().size() > 0)
            mRecyPingLun.setVisibility(View.VISIBLE);
        else
            mRecyPingLun.setVisibility(View.GONE);


        // The icon is chosen from getDianZan(): "1" gives the blue icon and any other value the
        // gray one, while the label text comes from getDianzan().
        if (item.getDianZan().equals("1")) {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_zan_blue);
            mBtnDianZan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_zan_gray);
            mBtnDianZan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        mBtnDianZan.setText(item.getDianzan());
        // Rows are recycled, so this decoration is added only the first time a photo grid is
        // bound; adding it on every bind would stack another copy each time.
        if (mRecyPhoto.getItemDecorationCount() == 0) {
            mRecyPhoto.addItemDecoration(new GridSpacingItemDecoration(3, 8, false));
        }
        // A new three-column grid manager is set on every bind, matching the three columns given
        // to the decoration.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
        mRecyPhoto.setLayoutManager(manager);

        LinearLayoutManager managerPingLun = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mRecyPingLun.setLayoutManager(managerPingLun);


        //设置动态的图片
        mAdapterPhoto = new GyqPhotoAdapter(R.layout.item_gyq_photo, item.getUrlImg(), item.getType(),
                item.getUrlVideo());
        mRecyPhoto.setAdapter(mAdapterPhoto);

        //设置动态的评论
        mAdapterPingLun = new GyqPingLunAdapter(R.layout.item_gyq_pinglun, item.getPingLun());
        mRecyPingLun.setAdapter(mAdapterPingLun);

        // Handles a long press on a comment. position is the comment's index in this post's list
        // at the moment of the press, and that same index is later passed to deletePingLun.
        mAdapterPingLun.setOnItemLongClickListener((adapter, view, position) -> {
            new MaterialDialog.Builder(mContext)
                    .content("删除该评论?")
                    .positiveText("删除")
                    .negativeText("取消")
                    .onPositive((dialog, which) -> deletePingLun(item.getPingLun(), position))
                    .show();
            // Returns false, so the long press is reported as not consumed.
            return false;
        });

        // These ids only become clickable here; the clicks go to whatever OnItemChildClickListener
        // the host set on this adapter.
        helper.addOnClickListener(R.id.tv_dianzan);
        helper.addOnClickListener(R.id.btn_dianzan);
        helper.addOnClickListener(R.id.btn_pinglun);
        helper.addOnClickListener(R.id.tv_guanzhu);
        helper.addOnClickListener(R.id.img_avatar);
        helper.addOnClickListener(R.id.tv_user_name);
    }


    /**
     * Sends the comment's ID and the stored USER_ID as a POST with method DeletePingLun. The
     * request is tagged with this adapter so it can be cancelled by tag.
     */
    private void deletePingLun(List<GongYouQuan.DataBean.PingLunBean> pinglunList, int position) {
        OkGo.<String>post("http://api.example/Api/Index?")
                .tag(this)
                .params("method", "DeletePingLun")
                .params("ID", pinglunList.get(position).getID())
                .params("UserID", SPStaticUtils.getString("USER_ID"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Gson gson = new Gson();
                            KLog.d(response.body());
                            DataBase dataBase = gson.fromJson(response.body(), DataBase.class);
                            // The comment is removed locally only when the server reports no
                            // error. Rebinding every row then rebuilds each inner comment adapter
                            // from the shortened list.
                            if (!dataBase.isIserror()) {
                                pinglunList.remove(position);
                                notifyDataSetChanged();
                            } else
                                ToastUtils.showShort(dataBase.getMessage());
                        } catch (Exception e) {
                            // Malformed JSON, or a null body, ends up here and is only printed, so
                            // the user sees no message.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Network or HTTP failures show a short "server error" toast, and the list
                        // stays unchanged.
                        ToastUtils.showShort("服务器异常");
                    }
                });

    }
}
