/*
 * Lists the names of the files in Config.DOWNLOAD_PATH and lets the user open or share each one.
 * initView disables pull-to-refresh and load-more because the list is read from disk only once,
 * and then requests the storage permissions. Only when permission is granted does the code build
 * the list and attach the adapter; a denial calls showSettingDialog instead. A tap opens a dialog
 * to open or share the file, and a long press shares it directly. Both actions rebuild the full
 * path by joining DOWNLOAD_PATH, a slash and the file name.
 */
package com.zb.jigong.fragment.my;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.socks.library.KLog;
import com.yanzhenjie.permission.AndPermission;
import com.zb.jigong.Config;
import com.zb.jigong.R;
import com.zb.jigong.adapter.AdapterMyXiaZai;
import com.zb.jigong.base.BaseFragment;
import com.zb.jigong.databinding.RecyclerRefreshToolbarBinding;

import gdut.bsx.share2.FileUtil;
import gdut.bsx.share2.Share2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FragmentMyXiaZai extends BaseFragment {
    RecyclerRefreshToolbarBinding binding;
    /**
     * Stays null until storage permission is granted, because the adapter is created only inside
     * the onGranted callback.
     */
    private AdapterMyXiaZai mAdapter;


    public static FragmentMyXiaZai newInstance() {
        return new FragmentMyXiaZai();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.recycler_refresh_toolbar, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText("我的下载");
        binding.toolbar.ivBack.setOnClickListener(view->{ pop(); });
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        // The read and write permissions are requested together, and the list is built only when
        // they are granted.
        getPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void getPermission(String... permission) {
        AndPermission.with(this)
                .runtime()
                .permission(permission)
                .onGranted(permissions -> {
                    // Storage permission are allowed.
                    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                    binding.recycler.setLayoutManager(manager);
                    // Returns null when the directory is missing or cannot be read, and the
                    // adapter is then built with that null list.
                    List<String> filesName = getFilesAllName(Config.DOWNLOAD_PATH);
                    mAdapter = new AdapterMyXiaZai(R.layout.item_xiazai, filesName);
                    binding.recycler.setAdapter(mAdapter);
                    mAdapter.setOnItemClickListener((adapter, view, position) -> {
                        try {
                            // The item's file name is read from the adapter's data at the clicked
                            // position; for example, the name a.xls resolves to DOWNLOAD_PATH +
                            // "/a.xls".
                            String name = (String) adapter.getData().get(position);
                            new MaterialDialog.Builder(_mActivity)
                                    .title(name)
                                    .negativeText("取消")
                                    .items("打开","分享")
                                    .itemsCallback((dialog, view1, which, text) -> {
                                        // Index 0 is the first dialog item, "打开", which opens the
                                        // file; every other index shares it through the system
                                        // chooser.
                                        if (which == 0){
                                            openFile(name);
                                        }else {
                                            Uri fileUri = FileUtil.getFileUri(_mActivity, null, new File(Config.DOWNLOAD_PATH  + "/" + name));
                                            new Share2.Builder(_mActivity)
                                                    .setContentType("*/*")
                                                    .setShareFileUri(fileUri)
                                                    .setTitle("分享文件")
                                                    .build()
                                                    .shareBySystem();
                                        }
                                    })
                                    .show();

                        } catch (Exception e) {
                            // Any failure while building the dialog is only logged, so the tap has
                            // no visible effect.
                            e.printStackTrace();
                        }

                    });
                    mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
                        String name = (String) adapter.getData().get(position);
                        Uri fileUri = FileUtil.getFileUri(_mActivity, null, new File(Config.DOWNLOAD_PATH  + "/" + name));
                        new Share2.Builder(_mActivity)
                                .setContentType("*/*")
                                .setShareFileUri(fileUri)
                                .setTitle("Share File")
                                .build()
                                .shareBySystem();
                        // Returning true marks the long press as consumed.
                        return true;
                    });

                })
                .onDenied(permissions -> {
                    // Storage permission are not allowed.
                    showSettingDialog(getActivity(), permissions);

                })
                .start();
    }
    /**
     * Any exception from launching the viewer, such as no installed app handling the intent, is
     * reported with a single toast.
     */
    private void openFile(String name){
        try {
            openFileByUri(_mActivity,Config.DOWNLOAD_PATH  + "/" + name);
        } catch (Exception e) {
            ToastUtils.showShort("没有找到打开该文件的应用程序");
        }
    }

    /**
     * 打开此文件
     *
     * @param fileName 文件名字，含后缀。含路径。
     */
    private static void openFileByUri(FragmentActivity context, String fileName) {
        Intent it = new Intent();
        // FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task, and the read-URI grant lets
        // the receiving app open the file through the content URI.
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        it.setAction(Intent.ACTION_VIEW);
        it.addCategory(Intent.CATEGORY_DEFAULT);
        it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Every file is offered with the same fixed MIME type, whatever its extension, so only
        // apps that register for that type are offered the file.
        it.setDataAndType(AndPermission.getFileUri(context, new File(fileName)), "application/vnd.ms-excel");
        context.startActivity(it);
    }

    /**
     * 获取指定目录内所有文件名
     *
     * @param dirPath 需要查询的文件目录
     */
    private static List<String> getFilesAllName(String dirPath) {
        // Collects only bare names, not full paths, and includes subdirectories as well as files;
        // File.listFiles returns them in no guaranteed order.
        File f = new File(dirPath);
        File[] files = f.listFiles();
        // listFiles returns null when the path is not a readable directory; an empty directory
        // gives an empty array, so the method returns an empty list instead.
        if (files == null) {
            KLog.d( "空目录");
            return null;
        }
        List<String> fileList= new ArrayList<>();
        for (File file : files) {//遍历目录
            fileList.add(file.getName());
        }
        return fileList;
    }



}
