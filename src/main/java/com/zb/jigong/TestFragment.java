/*
 * Shows the text passed to newInstance in the tvTitle view of fragment_base, through data binding.
 */
package com.zb.jigong;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zb.jigong.databinding.FragmentBaseBinding;

/**
 * A placeholder page showing the text it was made with.
 */
public class TestFragment extends Fragment {
    private static final String ARG_TEXT = "ARG_TEXT";

    public static TestFragment newInstance(String text) {
        TestFragment fragment = new TestFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_base, container, false);
        // The arguments come from newInstance; a missing ARG_TEXT gives null, which the TextView
        // shows as empty text.
        binding.tvTitle.setText(getArguments().getString(ARG_TEXT));
        return binding.getRoot();
    }
}
