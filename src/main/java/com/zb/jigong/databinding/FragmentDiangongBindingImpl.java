/*
 * Maps fragment_diangong's views into an eleven-slot array and hands them to the parent's fields.
 * Nothing is bound afterwards, because there are no variables and no observed fields. The id table
 * fixes each view's slot, and the private constructor casts the slots into the parent's argument
 * order. The dirty-flag cycle only tracks whether a rebind was requested.
 */
package com.zb.jigong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.jigong.R;

public class FragmentDiangongBindingImpl extends FragmentDiangongBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each listed id gets a fixed slot, for example tv_jiezhiren at 1 and
        // btn_save at 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_jiezhiren, 1);
        sViewsWithIds.put(R.id.tv_riqi, 2);
        sViewsWithIds.put(R.id.view_money, 3);
        sViewsWithIds.put(R.id.et_money, 4);
        sViewsWithIds.put(R.id.tv_shangban_biaozhun, 5);
        sViewsWithIds.put(R.id.tv_jiaban_biaozhun, 6);
        sViewsWithIds.put(R.id.tv_shangban, 7);
        sViewsWithIds.put(R.id.tv_jiaban, 8);
        sViewsWithIds.put(R.id.tv_project, 9);
        sViewsWithIds.put(R.id.btn_save, 10);
    }

    private long mDirtyFlags = -1L;
    public FragmentDiangongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDiangongBindingImpl(DataBindingComponent bindingComponent, View root, java.lang.Object[] bindingMap) {
        // Arguments follow the parent constructor's order, so the slots are shuffled: slot 10
        // becomes btnSave first, and slot 0 becomes the container second.
        super(bindingComponent, root, 0
            , (com.rey.material.widget.TextView) bindingMap[10]
            , (android.widget.RelativeLayout) bindingMap[0]
            , (android.widget.EditText) bindingMap[4]
            , (com.rey.material.widget.TextView) bindingMap[8]
            , (com.rey.material.widget.TextView) bindingMap[6]
            , (com.rey.material.widget.TextView) bindingMap[1]
            , (com.rey.material.widget.TextView) bindingMap[9]
            , (com.rey.material.widget.TextView) bindingMap[2]
            , (com.rey.material.widget.TextView) bindingMap[7]
            , (com.rey.material.widget.TextView) bindingMap[5]
            , (android.widget.LinearLayout) bindingMap[3]
            );
        // The root is the container; clearing its tag and calling setRootTag leaves this binding
        // recorded on the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, 0x1, and it means everything must be rebound.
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
            // Clearing the flags is the whole rebind here, since no expression is bound;
            // hasPendingBindings then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
