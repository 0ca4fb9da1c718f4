// Stands in for io.rong.imkit.fragment.SubConversationListFragment (RongCloud IMKit): the conversations of
// the type named by the activity's rong://…/subconversationlist?type=… URI, in the given adapter's rows.
// A tap goes to the app's conversation list listener; unless it takes it, the conversation opens.
package io.rong.imkit.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.Locale;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.SubConversationListAdapter;
import io.rong.imlib.model.Conversation;

public class SubConversationListFragment extends Fragment {

    private SubConversationListAdapter adapter;

    public void setAdapter(SubConversationListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String type = requireActivity().getIntent().getData().getQueryParameter("type");
        adapter.addCollection(RongContext.getInstance().getConversations(
                Conversation.ConversationType.valueOf(type.toUpperCase(Locale.US))));
        ListView listView = new ListView(inflater.getContext());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            UIConversation conversation = adapter.getItem(position);
            RongIM.ConversationListBehaviorListener listener = RongContext.getInstance().getConversationListBehaviorListener();
            if (listener == null || !listener.onConversationClick(requireActivity(), view, conversation)) {
                RongIM.getInstance().startConversation(requireActivity(), conversation.getConversationType(),
                        conversation.getConversationSenderId(), conversation.getUIConversationTitle());
            }
        });
        return listView;
    }
}
