package com.zb.jigong.fragment.home;

import android.os.Bundle;

/**
 * The 招工 posts of one publisher type: FragmentSearchZhaoGong's list with a Type and no key.
 */
public class FragmentZhaoGongXinXiList extends FragmentSearchZhaoGong {

    public static FragmentZhaoGongXinXiList newInstance(String type) {
        FragmentZhaoGongXinXiList fragment = new FragmentZhaoGongXinXiList();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }
}
