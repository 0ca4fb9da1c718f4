/*
 * Builds the report-screen binding from its view tree and keeps the included toolbar binding in
 * sync. A static id-to-slot table drives mapBindings, which fills an array from the tree; the
 * private constructor casts those slots into the parent's fields, and here the root is a
 * LinearLayout. The toolbar is the only observed field: its whole-object change sets bit 0x1, and
 * a full invalidation sets 0x2. Rebinding, pending checks and lifecycle changes are each also
 * passed on to the toolbar.
 */
package com.zb.jigong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.jigong.BR;

public class FragmentJubaoBindingImpl extends FragmentJubaoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 slots: the root in 0, the toolbar include in 1, and four id'd views in 2 to 5. This
        // must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include is a child of the root (index 0), and its binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {com.zb.jigong.R.layout.tool_bar});
        sViewsWithIds = new SparseIntArray();
        // The private constructor reads these indexes. For example, btn_fabu is put at 5 and
        // becomes btnFabu through bindings[5].
        sViewsWithIds.put(com.zb.jigong.R.id.container, 2);
        sViewsWithIds.put(com.zb.jigong.R.id.et_neirong, 3);
        sViewsWithIds.put(com.zb.jigong.R.id.recycler, 4);
        sViewsWithIds.put(com.zb.jigong.R.id.btn_fabu, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentJubaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentJubaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the toolbar's observed-field slot. The casts follow the parent's parameter
        // order, so btnFabu comes from slot 5 first.
        super(bindingComponent, root, 1
            , (com.rey.material.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.zb.jigong.databinding.ToolBarBinding) bindings[1]
            );
        // Unlike the other fragments' roots, this root is cast to LinearLayout, so the layout's
        // root element must be one.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's tag, then stores this binding on root so it can be looked up from the
        // view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending toolbar bit, since the toolbar is invalidated
                // itself on the next line.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true if this binding or the toolbar still has work pending.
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
        // Keeps the included toolbar on the same lifecycle owner as this binding.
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
    private boolean onChangeToolbar(com.zb.jigong.databinding.ToolBarBinding Toolbar, int fieldId) {
        // Only BR._all marks bit 0x1 and returns true. Any narrower change returns false and
        // leaves the flags alone.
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
            // Reads and clears the flags under the lock, so a change during this pass sets bits
            // for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings; this layout binds no expressions itself.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
