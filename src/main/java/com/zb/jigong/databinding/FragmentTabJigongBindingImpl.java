/*
 * Finds the 22 views of fragment_tab_jigong and hands them to FragmentTabJigongBinding. Because
 * the layout has no includes and nothing is observed, the binding pass only reads and clears a
 * dirty word. The public constructor asks mapBindings for a 22-slot array keyed by the id table,
 * and the private constructor passes the slots by index. The DrawerLayout root in slot 0 serves as
 * mainDrawerLayout. Bit 0x1 in mDirtyFlags, guarded by synchronized(this), marks a pending pass
 * from invalidateAll until executeBindings resets the word to zero.
 */
package com.zb.jigong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTabJigongBindingImpl extends FragmentTabJigongBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The number after each id is its slot in the mapped array, and the constructor must read
        // the same numbers; for example, btn_jiesuan at 8 becomes btnJiesuan.
        sViewsWithIds.put(com.zb.jigong.R.id.calendar_title_layout, 1);
        sViewsWithIds.put(com.zb.jigong.R.id.navigation_roler_text, 2);
        sViewsWithIds.put(com.zb.jigong.R.id.title, 3);
        sViewsWithIds.put(com.zb.jigong.R.id.date_left_arrow_icon, 4);
        sViewsWithIds.put(com.zb.jigong.R.id.date_right_arrow_icon, 5);
        sViewsWithIds.put(com.zb.jigong.R.id.scrollView_layout, 6);
        sViewsWithIds.put(com.zb.jigong.R.id.calendar_viewPager, 7);
        sViewsWithIds.put(com.zb.jigong.R.id.btn_jiesuan, 8);
        sViewsWithIds.put(com.zb.jigong.R.id.btn_jigong, 9);
        sViewsWithIds.put(com.zb.jigong.R.id.tv_jifen, 10);
        sViewsWithIds.put(com.zb.jigong.R.id.tv_jizhang, 11);
        sViewsWithIds.put(com.zb.jigong.R.id.tv_jigong, 12);
        sViewsWithIds.put(com.zb.jigong.R.id.tv_daochu, 13);
        sViewsWithIds.put(com.zb.jigong.R.id.tv_daishouhuo, 14);
        sViewsWithIds.put(com.zb.jigong.R.id.main_left_drawer_layout, 15);
        sViewsWithIds.put(com.zb.jigong.R.id.view_gongren, 16);
        sViewsWithIds.put(com.zb.jigong.R.id.iv_gongren, 17);
        sViewsWithIds.put(com.zb.jigong.R.id.tv_gongren, 18);
        sViewsWithIds.put(com.zb.jigong.R.id.view_banzu, 19);
        sViewsWithIds.put(com.zb.jigong.R.id.iv_banzu, 20);
        sViewsWithIds.put(com.zb.jigong.R.id.tv_banzu, 21);
    }

    public FragmentTabJigongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: slot 0 for the root plus the 21 ids numbered 1 to 21 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentTabJigongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so each cast must match
        // the declared type at its position; the root DrawerLayout is the ninth argument.
        super(bindingComponent, root, 0
            , (com.rey.material.widget.TextView) bindings[8]
            , (com.rey.material.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zb.jigong.view.ResetHeightViewPager) bindings[7]
            , (com.zb.jigong.view.ImageViewTouchChangeAlpha) bindings[4]
            , (com.zb.jigong.view.ImageViewTouchChangeAlpha) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (com.zb.jigong.view.TextViewTouchChangeAlpha) bindings[2]
            , (com.zb.jigong.view.ObservableScrollView) bindings[6]
            , (com.zb.jigong.view.TextViewTouchChangeAlpha) bindings[3]
            , (com.rey.material.widget.TextView) bindings[21]
            , (com.rey.material.widget.TextView) bindings[14]
            , (com.rey.material.widget.TextView) bindings[13]
            , (com.rey.material.widget.TextView) bindings[18]
            , (com.allen.library.SuperTextView) bindings[10]
            , (com.rey.material.widget.TextView) bindings[12]
            , (com.rey.material.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            );
        // The root is both mainDrawerLayout and the binding root. Its layout tag is cleared and
        // replaced by setRootTag so that DataBindingUtil can find this binding from the view.
        this.mainDrawerLayout.setTag(null);
        setRootTag(root);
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one synchronized block means an invalidateAll from
            // another thread cannot be lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
