/*
 * Fills the address fragment's binding from its view tree and keeps the included toolbar binding
 * in step with it. A static table gives each id'd view a slot index, and mapBindings walks the
 * root once to fill an array by those slots. The private constructor then casts each slot into the
 * parent's fields. The toolbar is the only observed dependency: a whole-object change to it sets
 * bit 0x1 of mDirtyFlags, and a full invalidation sets 0x2. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the toolbar. No binding variables are
 * declared.
 */
package com.zb.jigong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.jigong.BR;

public class FragmentJifenDuihuanAddressBindingImpl extends FragmentJifenDuihuanAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 is the total slot count: the root in slot 0, the toolbar include in slot 1, and the
        // twelve id'd views in slots 2 to 13. It must equal the count passed to mapBindings in the
        // public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Index 0 names the root as the parent of the include, and the tool_bar layout's binding
        // lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {com.zb.jigong.R.layout.tool_bar});
        sViewsWithIds = new SparseIntArray();
        // Each slot number here is the array index the private constructor reads. For example,
        // tv_duihuan is put at 13 and becomes tvDuihuan through bindings[13].
        sViewsWithIds.put(com.zb.jigong.R.id.view_address, 2);
        sViewsWithIds.put(com.zb.jigong.R.id.iv_address, 3);
        sViewsWithIds.put(com.zb.jigong.R.id.tv_address_name, 4);
        sViewsWithIds.put(com.zb.jigong.R.id.tv_address_phone, 5);
        sViewsWithIds.put(com.zb.jigong.R.id.tv_address, 6);
        sViewsWithIds.put(com.zb.jigong.R.id.iv_more, 7);
        sViewsWithIds.put(com.zb.jigong.R.id.iv_shangpin, 8);
        sViewsWithIds.put(com.zb.jigong.R.id.tv_shangpin_name, 9);
        sViewsWithIds.put(com.zb.jigong.R.id.tv_shangpin_jiazhi, 10);
        sViewsWithIds.put(com.zb.jigong.R.id.bottom, 11);
        sViewsWithIds.put(com.zb.jigong.R.id.tv_jifen, 12);
        sViewsWithIds.put(com.zb.jigong.R.id.tv_duihuan, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentJifenDuihuanAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled 14-slot array. Chaining through the private constructor
        // lets the array exist before the parent constructor needs its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentJifenDuihuanAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the toolbar, handled as localFieldId 0 in
        // onFieldChange. The casts follow the parent's parameter order, not slot order: bottom
        // comes from slot 11 while viewAddress comes from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.zb.jigong.databinding.ToolBarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.rey.material.widget.TextView) bindings[13]
            , (com.rey.material.widget.TextView) bindings[12]
            , (com.rey.material.widget.TextView) bindings[10]
            , (com.rey.material.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's view tag, and setRootTag then stores this binding on root so it can be
        // found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so a pending 0x1 toolbar bit is dropped. The
                // toolbar is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true if either this binding or the toolbar has work pending. For
            // example, with flags at 0 but a dirty toolbar it still returns true.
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
        // Forwarded so the included toolbar binding uses the same lifecycle owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar. Any other id is not tracked and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zb.jigong.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zb.jigong.databinding.ToolBarBinding Toolbar, int fieldId) {
        // Only BR._all, meaning every property changed, marks bit 0x1 and returns true. Any other
        // fieldId leaves the flags alone and returns false.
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
            // Reads and clears the flags under the lock, so a change that arrives during this pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings immediately. This binding has no expressions of its
        // own to evaluate.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
