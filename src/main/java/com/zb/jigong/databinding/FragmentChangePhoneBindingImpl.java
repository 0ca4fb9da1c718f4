/*
 * Wires fragment_change_phone to its views and keeps the included toolbar binding in step with
 * this one. mapBindings fills a seven-slot array from the include table and the id table, and the
 * private constructor casts each slot into a field. Invalidation, pending checks, lifecycle owner
 * and executeBindings are each passed on to toolbar, so flushing this binding also flushes the
 * child.
 */
package com.zb.jigong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.jigong.BR;
import com.zb.jigong.R;

public class FragmentChangePhoneBindingImpl extends FragmentChangePhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include under root slot 0 is named tool_bar, goes to array slot 1 and uses
        // R.layout.tool_bar; seven matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 2 to 6; for example, tv_curr_phone lands at 2 and becomes
        // tvCurrPhone as a platform TextView.
        sViewsWithIds.put(R.id.tv_curr_phone, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.et_yanzhengma, 4);
        sViewsWithIds.put(R.id.tv_yanzhengma, 5);
        sViewsWithIds.put(R.id.tv_change, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public FragmentChangePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChangePhoneBindingImpl(DataBindingComponent bindingComponent, View root, java.lang.Object[] bindingMap) {
        // A local field count of 1 reserves field 0 for observing toolbar, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
            , (com.rey.material.widget.EditText) bindingMap[3]
            , (com.rey.material.widget.EditText) bindingMap[4]
            , (com.zb.jigong.databinding.ToolBarBinding) bindingMap[1]
            , (com.rey.material.widget.TextView) bindingMap[6]
            , (android.widget.TextView) bindingMap[2]
            , (com.rey.material.widget.TextView) bindingMap[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindingMap[0];
        // Clears the root's tag after mapping, and setRootTag then records this binding on the
        // root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all flag; bit 0x1 is kept for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with unflushed work counts as pending even when this binding's own flags are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zb.jigong.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zb.jigong.databinding.ToolBarBinding toolbar, int fieldId) {
        switch (fieldId) {
            // A change to the toolbar binding as a whole sets bit 0x1 and returns true, which
            // makes the framework schedule a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // Runs the toolbar's pending bindings right away, so once this returns both bindings are
        // up to date.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
