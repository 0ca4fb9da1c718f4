// Stands in for io.rong.imkit.widget.adapter.SubConversationListAdapter (RongCloud IMKit): the rows of a
// sub-conversation list, one per conversation, showing its title; newView/bindView are the hooks
// subclasses override.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.rong.imkit.model.UIConversation;

public class SubConversationListAdapter extends BaseAdapter {

    private final List<UIConversation> conversations = new ArrayList<>();

    public SubConversationListAdapter(Context context) {
    }

    public void addCollection(Collection<UIConversation> collection) {
        conversations.addAll(collection);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return conversations.size();
    }

    @Override
    public UIConversation getItem(int position) {
        return conversations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : newView(parent.getContext(), position, parent);
        bindView(view, position, getItem(position));
        return view;
    }

    /**
     * Each row is a TextView padded 32 pixels and showing only the title, while the SDK's rows
     * also show the portrait, latest message and time.
     */
    protected View newView(Context context, int position, ViewGroup group) {
        TextView view = new TextView(context);
        view.setPadding(32, 32, 32, 32);
        return view;
    }

    protected void bindView(View v, int position, UIConversation data) {
        ((TextView) v).setText(data.getUIConversationTitle());
    }
}
