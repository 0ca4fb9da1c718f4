// Stands in for io.rong.imkit.fragment.ConversationFragment (RongCloud IMKit): a plain conversation area
// with an empty message list, as no IM service delivers messages here.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

public class ConversationFragment extends Fragment {

    /** No messages are loaded, so the conversation is not kept. */
    public void setUri(Uri uri) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new ListView(inflater.getContext());
    }
}
