/*
 * Concrete binding for fragment_tab_my. A static table gives each view id a slot number; the
 * constructor has mapBindings fill an array of views by those slots and passes them to the
 * parent's fields. The layout has no variables and no observed fields, so the dirty flags only
 * record whether a rebind was asked for. invalidateAll sets one bit and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without writing to any view. Every
 * read and write of mDirtyFlags is done under the instance lock.
 */
package com.zb.jigong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.jigong.R;

public class FragmentTabMyBindingImpl extends FragmentTabMyBinding {

    /**
     * Null because the layout includes no other layouts; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number is an index into the array mapBindings builds. Slots 1 to 22 are used
        // here and slot 0 is the root, so the array needs 23 entries. A new view with an id needs
        // the next free slot and a larger size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_info, 1);
        sViewsWithIds.put(R.id.view_avater, 2);
        sViewsWithIds.put(R.id.iv_photo, 3);
        sViewsWithIds.put(R.id.iv_jiav, 4);
        sViewsWithIds.put(R.id.tv_username, 5);
        sViewsWithIds.put(R.id.iv_vip, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_qiandao, 8);
        sViewsWithIds.put(R.id.tv_zhaogong, 9);
        sViewsWithIds.put(R.id.tv_qiugong, 10);
        sViewsWithIds.put(R.id.tv_huiyuan, 11);
        sViewsWithIds.put(R.id.tv_user, 12);
        sViewsWithIds.put(R.id.tv_jifen, 13);
        sViewsWithIds.put(R.id.tv_xiazai, 14);
        sViewsWithIds.put(R.id.tv_shiming, 15);
        sViewsWithIds.put(R.id.tv_tuijian, 16);
        sViewsWithIds.put(R.id.tv_fankui, 17);
        sViewsWithIds.put(R.id.tv_lianxi, 18);
        sViewsWithIds.put(R.id.tv_guanyu, 19);
        sViewsWithIds.put(R.id.tv_xieyi, 20);
        sViewsWithIds.put(R.id.tv_yinsi, 21);
        sViewsWithIds.put(R.id.tv_logout, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root, stores each view whose id is in sViewsWithIds at its slot, and puts
     * the root at slot 0. 23 is the array length.
     */
    public FragmentTabMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the widget class in the layout XML, or a ClassCastException is thrown
     * here. For example, slot 22 holds tv_logout and is cast to the com.rey TextView to become
     * tvLogout. The arguments follow the parent's parameter order, not slot order.
     */
    private FragmentTabMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.allen.library.SuperTextView) bindings[17]
            , (com.allen.library.SuperTextView) bindings[19]
            , (com.allen.library.SuperTextView) bindings[11]
            , (com.allen.library.SuperTextView) bindings[13]
            , (com.allen.library.SuperTextView) bindings[18]
            , (com.rey.material.widget.TextView) bindings[22]
            , (com.rey.material.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.allen.library.SuperTextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (com.allen.library.SuperTextView) bindings[16]
            , (com.allen.library.SuperTextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.allen.library.SuperTextView) bindings[14]
            , (com.allen.library.SuperTextView) bindings[20]
            , (com.allen.library.SuperTextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The root LinearLayout is the only mapped view without a public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag once mapping is done. setRootTag then stores this binding on root,
        // so later lookups of the binding from that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
