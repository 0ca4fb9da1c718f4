/*
 * Binds the item detail layout to its fields and keeps the included toolbar binding in step. A
 * static table gives each id'd view a slot, mapBindings fills an array from the view tree, and the
 * private constructor casts the slots into the parent's fields. The toolbar is the one observed
 * field: its whole-object changes set bit 0x1 in mDirtyFlags, and a full invalidation sets 0x2.
 * The invalidate, pending-check, lifecycle and execute steps each also reach the toolbar, since
 * this binding has no variables of its own.
 */
package com.zb.jigong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.jigong.BR;

public class FragmentJifenShangpinDetailBindingImpl extends FragmentJifenShangpinDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 slots: the root in 0, the toolbar include in 1, and six id'd views in 2 to 7. This
        // must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits under the root (index 0), and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {com.zb.jigong.R.layout.tool_bar});
        sViewsWithIds = new SparseIntArray();
        // These indexes are the ones the private constructor reads. For example, tv_name is put at
        // 3 and becomes tvName through bindings[3].
        sViewsWithIds.put(com.zb.jigong.R.id.iv, 2);
        sViewsWithIds.put(com.zb.jigong.R.id.tv_name, 3);
        sViewsWithIds.put(com.zb.jigong.R.id.tv_jiazhi, 4);
        sViewsWithIds.put(com.zb.jigong.R.id.bottom, 5);
        sViewsWithIds.put(com.zb.jigong.R.id.tv_jifen, 6);
        sViewsWithIds.put(com.zb.jigong.R.id.tv_duihuan, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentJifenShangpinDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentJifenShangpinDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the toolbar. The casts follow the parent's parameter order, so
        // bottom is read from slot 5 before iv from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (com.zb.jigong.view.RatioImageView) bindings[2]
            , (com.zb.jigong.databinding.ToolBarBinding) bindings[1]
            , (com.rey.material.widget.TextView) bindings[7]
            , (com.rey.material.widget.TextView) bindings[4]
            , (com.rey.material.widget.TextView) bindings[6]
            , (com.rey.material.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending toolbar bit 0x1; the toolbar is invalidated
                // directly on the next line instead.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true when either this binding's flags or the toolbar report pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the toolbar, is handled. Any other id returns false.
                return onChangeToolbar((com.zb.jigong.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zb.jigong.databinding.ToolBarBinding Toolbar, int fieldId) {
        // A BR._all change sets bit 0x1 and returns true. A single-property change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes that arrive during this pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Brings the toolbar up to date; there are no expressions here to evaluate.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
