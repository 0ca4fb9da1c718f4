/*
 * Concrete binding for fragment_gyq_detail. One mapBindings pass fills a 12-slot array, and the
 * private constructor casts each slot into the parent's fields. Slot 0 is the root LinearLayout,
 * slot 1 is the included tool_bar binding, and slots 2 to 11 are the views with ids. A long of
 * dirty bits, guarded by synchronizing on this, records pending work. invalidateAll and toolbar
 * change callbacks set these bits and schedule a rebind, and executeBindings clears them and
 * forwards the pass to the toolbar. setVariable keeps nothing.
 */
package com.zb.jigong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.jigong.BR;
import com.zb.jigong.R;

public class FragmentGyqDetailBindingImpl extends FragmentGyqDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve matches the slot count passed to mapBindings. The tool_bar include sits on the
        // view in slot 0, and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {com.zb.jigong.R.layout.tool_bar});
        // Maps each view id to its array slot. For example, R.id.btn_dianzan goes to slot 8, which
        // the constructor casts to TextView and passes as btnDianzan.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_avatar, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tv_haoyou, 4);
        sViewsWithIds.put(R.id.tv_neirong, 5);
        sViewsWithIds.put(R.id.recycler_photo, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.btn_dianzan, 8);
        sViewsWithIds.put(R.id.tv_dianzan, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.recycler_pinglun, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentGyqDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array, so the private constructor
        // only casts slots and never searches the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentGyqDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observable slot, index 0, which onFieldChange
        // uses for the toolbar. The cast order must match the parent constructor's parameter
        // order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (com.zb.jigong.databinding.ToolBarBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag before setRootTag marks root as owned by this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bits and schedules the first pass, so the views are bound once before
        // anything changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2 (flag 1, not tied to the toolbar). The
                // toolbar is invalidated on its own on the next line.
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
        // Pending work in the included toolbar also counts. The result is true when either binding
        // has unapplied changes.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true without storing the value. executeBindings
        // reads no variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so its observers follow the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar. Any other id falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zb.jigong.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zb.jigong.databinding.ToolBarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change (BR._all) sets bit 0x1 and returns true. Other field ids
            // return false, so no rebind is scheduled for them.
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
            // Copies and clears the bits under the lock. A change made during the pass then sets
            // fresh bits, which lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Applies the toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
