/*
 * Binds LocalMedia items to item_grid_image tiles, loading each path with Glide. getItemCount
 * reads both the list and selectMax, so setList and setSelectMax must be called before layout.
 * Picture taps go to OnItemClickListener and add-tile taps go to onAddPicClickListener.
 */
package com.zb.jigong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.zb.jigong.R;

import java.util.List;

/**
 * The grid of pictures chosen for a post: a tile with a delete button per picture, then an add
 * tile while fewer than selectMax are chosen. Deleting removes the picture from the list the host
 * gave with setList, so the host uploads what is left.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private final LayoutInflater inflater;
    private final onAddPicClickListener addPicClickListener;
    /**
     * Shared with the host, so removals made here show in the host's list; it must be set before
     * the first getItemCount.
     */
    private List<LocalMedia> list;
    /**
     * Stays 0 until it is set, and while it is 0 no add tile is shown.
     */
    private int selectMax;
    private OnItemClickListener itemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        inflater = LayoutInflater.from(context);
        this.addPicClickListener = addPicClickListener;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // Example: 3 pictures with selectMax 9 give 4 items, the last being the add tile; 9
        // pictures give 9 items and no add tile.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (position == list.size()) {
            holder.picture.setImageResource(R.drawable.profile_ic_grid_member_add);
            // Holders are reused, so the delete icon and click handler left by a picture tile are
            // reset here.
            holder.delete.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> addPicClickListener.onAddPicClick());
            return;
        }
        Glide.with(holder.picture).load(list.get(position).getPath()).into(holder.picture);
        holder.delete.setVisibility(View.VISIBLE);
        holder.delete.setOnClickListener(v -> {
            // Reads the position at tap time, since earlier deletions shift items; NO_POSITION,
            // returned while a layout is pending, is ignored.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION) {
                list.remove(index);
                // A full refresh moves later tiles down and brings back the add tile when the
                // count drops below selectMax.
                notifyDataSetChanged();
            }
        });
        // The position passed is read at tap time and can be RecyclerView.NO_POSITION.
        holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.getAdapterPosition(), v));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView picture;
        final ImageView delete;

        ViewHolder(View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.iv_picture);
            delete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
