/*
 * Wires the fragment_tab_gongyou view tree to the fields of FragmentTabGongyouBinding and keeps
 * its included toolbar binding in step with it. The public constructor maps the tree once into a
 * seven-slot array using the static include and id tables, and the private constructor hands the
 * slots to the parent by index. The dirty-flag word, guarded by synchronized(this), records a
 * toolbar change (bit 0x1) or a full invalidation (bit 0x2). executeBindings clears that word and
 * then runs the toolbar's own pending bindings. Invalidation, the pending check and the lifecycle
 * owner are all forwarded to the toolbar.
 */
package com.zb.jigong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.jigong.BR;

public class FragmentTabGongyouBindingImpl extends FragmentTabGongyouBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 0, the root, contains the include tagged tool_bar, and that include's binding lands
        // in slot 1 of the mapped array.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {com.zb.jigong.R.layout.tool_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 receive the views with these ids, and the constructor reads them back by
        // the same numbers; for example, tv_fensi at 5 becomes tvFensi.
        sViewsWithIds.put(com.zb.jigong.R.id.tv_gongyouquan, 2);
        sViewsWithIds.put(com.zb.jigong.R.id.tv_friend, 3);
        sViewsWithIds.put(com.zb.jigong.R.id.tv_tongxunlu, 4);
        sViewsWithIds.put(com.zb.jigong.R.id.tv_fensi, 5);
        sViewsWithIds.put(com.zb.jigong.R.id.tv_zixun, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTabGongyouBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTabGongyouBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar is watched as local field 0, which
        // onFieldChange routes to onChangeToolbar.
        super(bindingComponent, root, 1
            , (com.zb.jigong.databinding.ToolBarBinding) bindings[1]
            , (com.allen.library.SuperTextView) bindings[5]
            , (com.allen.library.SuperTextView) bindings[3]
            , (com.allen.library.SuperTextView) bindings[2]
            , (com.allen.library.SuperTextView) bindings[4]
            , (com.allen.library.SuperTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root; setRootTag then stores this binding
        // on the root so a later bind on that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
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
    private boolean onChangeToolbar(com.zb.jigong.databinding.ToolBarBinding Toolbar, int fieldId) {
        // Only a whole-binding change of the toolbar (BR._all) marks bit 0x1; any other field id
        // is reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
