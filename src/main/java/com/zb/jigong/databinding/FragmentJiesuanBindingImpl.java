/*
 * Concrete binding for fragment_jiesuan. One mapBindings pass fills a 7-slot array, with slot 0
 * for the root RelativeLayout and slots 1 to 6 for views with ids, and the constructor casts each
 * slot into the parent's fields. No layouts are included and no fields are observed, so the local
 * field count is 0 and onFieldChange always returns false. Dirty bits in a long, guarded by this,
 * are set by invalidateAll and cleared by executeBindings, which updates no views.
 */
package com.zb.jigong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.jigong.R;

public class FragmentJiesuanBindingImpl extends FragmentJiesuanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six ids take slots 1 to 6. With the root at slot 0, that gives the 7 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_ren, 1);
        sViewsWithIds.put(R.id.tv_riqi, 2);
        sViewsWithIds.put(R.id.et_weijiegongzi, 3);
        sViewsWithIds.put(R.id.et_jiesuangongzi, 4);
        sViewsWithIds.put(R.id.tv_project, 5);
        sViewsWithIds.put(R.id.btn_save, 6);
    }

    public FragmentJiesuanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentJiesuanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes to container, so the class keeps no separate root field. For
        // example, bindings[6] is btn_save, which becomes btnSave.
        super(bindingComponent, root, 0
            , (com.rey.material.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (com.rey.material.widget.TextView) bindings[5]
            , (com.rey.material.widget.TextView) bindings[1]
            , (com.rey.material.widget.TextView) bindings[2]
            );
        // Clears container's tag before setRootTag marks root as owned by this binding.
        this.container.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass.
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
        // Accepts any variable id and returns true without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever schedules a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits under the lock. No view is updated afterwards.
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
