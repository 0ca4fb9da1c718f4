/*
 * Lists the user's saved addresses in pages through AdapterAddress, with pull-to-refresh loading
 * page 1 and load-more loading the next page. Tapping a row returns that address with RESULT_OK
 * under the key "address" and closes the screen. A click on a child view of a row opens
 * FragmentAddressEdit for it, and the add button opens FragmentAddressAdd. The list loads in
 * onSupportVisible, so it reloads from page 1 on first display and whenever this fragment becomes
 * visible again.
 */
package com.zb.jigong.fragment.my;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;
import com.zb.jigong.R;
import com.zb.jigong.adapter.AdapterAddress;
import com.zb.jigong.base.BaseFragment;
import com.zb.jigong.databinding.FragmentAddressManageBinding;
import com.zb.jigong.entity.AddressList;

public class FragmentAddressManage extends BaseFragment {
    private FragmentAddressManageBinding binding;
    private AdapterAddress mAdapter;
    /**
     * The last parsed reply. It is reset to null before each page-1 reload.
     */
    private AddressList addressData;
    /**
     * A 1-based page number. Load-more increments it before the request, and a failed load-more
     * steps it back.
     */
    private int page = 1;


    static FragmentAddressManage newInstance(){
        return new FragmentAddressManage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address_manage, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText("收货地址");
        binding.toolbar.ivBack.setOnClickListener(v -> pop());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recycler.setLayoutManager(layoutManager);
        // The adapter starts with no data; rows arrive only from getList.
        mAdapter = new AdapterAddress(R.layout.item_address,null);
        binding.recycler.setAdapter(mAdapter);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            addressData = null;
            getList();
        });
        // Going from page 2 to 3: if that request fails, page drops back to 2, so the next pull
        // asks for page 3 again.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getList();
        });
        binding.tvAdd.setOnClickListener(v -> start(FragmentAddressAdd.newInstance()));

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                AddressList.DataBean dataBean = mAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("address",dataBean);
                // The caller reads the picked address from this bundle under the key "address".
                setFragmentResult(Activity.RESULT_OK,bundle);
                pop();
            }catch (Exception e){e.printStackTrace();}

        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            try {
                // Opens the edit screen for the row whose child view was clicked. The catch only
                // logs a position that is out of range.
                start(FragmentAddressEdit.newInstance(mAdapter.getData().get(position)));
            }catch (Exception e){e.printStackTrace();}
        });
    }

    /**
     * initView does not load data, so this is the only first load. It also reloads after returning
     * from the edit or add screens.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        page = 1;
        addressData = null;
        getList();
    }

    /**
     * Page 1 replaces the adapter's rows and later pages append. A server error shows its message
     * and keeps the current rows.
     */
    private void getList() {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://app.example/Api/Index?").tag(this)
                    .params("method", "AddressList")
                    .params("Page", page)
                    .params("UserID", SPStaticUtils.getString("USER_ID")).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        // Both indicators are stopped before parsing, so they stop even if parsing
                        // throws.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        KLog.d("Dev", response.body());
                        Gson gson = new Gson();
                        addressData = gson.fromJson(response.body(), AddressList.class);
                        if (!addressData.isIserror()) {
                            if (page == 1) {
                                mAdapter.setNewData(addressData.getData());
                            } else {
                                mAdapter.addData(addressData.getData());
                            }
                        } else {
                            ToastUtils.showShort(addressData.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    ToastUtils.showShort("服务器异常");
                    // Undoes the load-more increment so the same page is requested again. Page 1
                    // is never decremented.
                    if (page > 1) page--;
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                }
            });
        } else {
            ToastUtils.showShort("网络开小差了...");
            // Handles being offline the same way as a request error: roll back the page and stop
            // both indicators.
            if (page > 1) page--;
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }

    }
}
