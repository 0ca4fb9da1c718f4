/*
 * Shows the current verification status from a code passed in at creation, and lets a rejected
 * user restart verification. initView maps the code to a message, a text colour and the visibility
 * of the resubmit button. renzheng picks the matching form fragment from the user type stored in
 * shared preferences and replaces this screen with it.
 */
package com.zb.jigong.fragment.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SPStaticUtils;
import com.zb.jigong.R;
import com.zb.jigong.base.BaseFragment;
import com.zb.jigong.databinding.FragmentRenzhengStatusBinding;

public class FragRenZhengStatus extends BaseFragment {

    private static final String ARG_STATUS = "ARG_STATUS";
    private String mStatus;
    private FragmentRenzhengStatusBinding binding;

    /**
     * The status code is kept in the arguments Bundle and read back into mStatus in onCreate,
     * before initView uses it.
     */
    static FragRenZhengStatus newInstance(String status) {
        FragRenZhengStatus fragment = new FragRenZhengStatus();
        Bundle args = new Bundle();
        args.putString(ARG_STATUS, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mStatus = getArguments().getString(ARG_STATUS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_renzheng_status, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText("实名认证");
        binding.toolbar.ivBack.setOnClickListener(v -> pop());
        // The listener is wired for every status, but the button can only be tapped when the code
        // "2" branch below makes it visible.
        binding.tvTijiao.setOnClickListener(v -> renzheng());

        // "1" means approved and "3" means awaiting review, both hiding the button; "2" means
        // rejected and shows it. Any other code leaves the layout's default text, colour and
        // button visibility.
        switch (mStatus){
            case "1":
                binding.tvStatus.setText("恭喜您，认证通过");
                binding.tvStatus.setTextColor(getResources().getColor(R.color.colorTextGreen));
                binding.tvTijiao.setVisibility(View.INVISIBLE);
                break;
            case "2":
                binding.tvStatus.setText("认证失败，请重新认证");
                binding.tvStatus.setTextColor(getResources().getColor(R.color.colorTextRed));
                binding.tvTijiao.setVisibility(View.VISIBLE);
                break;
            case "3":
                binding.tvStatus.setText("已提交认证，等待审核");
                binding.tvStatus.setTextColor(getResources().getColor(R.color.colorTextG2));
                binding.tvTijiao.setVisibility(View.INVISIBLE);
                break;
        }

    }

    /**
     * Routes to the form that matches the stored user type, passing an empty id to each; a type
     * outside "1" to "6" does nothing.
     */
    private void renzheng() {

        String type = SPStaticUtils.getString("USER_TYPE");
        switch (type){
            case "1":
                // startWithPop opens the form and removes this status screen, so leaving the form
                // does not return here.
                startWithPop(FragRenZhengGeRen.newInstance(""));
                break;
            case "2":
                startWithPop(FragRenZhengBanZu.newInstance(""));
                break;
            case "3":
                startWithPop(FragRenZhengFenBaoTuanDui.newInstance(""));
                break;
            case "4":
                startWithPop(FragRenZhengJianZhuGongSi.newInstance(""));
                break;
            case "5":
                startWithPop((FragRenZhengYeZhuDanWei.newInstance("")));
                break;
            case "6":
                startWithPop(FragRenZhengLaoWuJiGou.newInstance(""));
                break;
        }
    }
}
