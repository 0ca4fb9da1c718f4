/*
 * Binds fragment_tab_viewpager, whose root includes tool_bar. The included layout's binding sits
 * in slot 1 of the mapBindings array and is observed as local field 0. Two dirty bits exist: 0x1
 * is set when the toolbar reports that all its fields changed, and 0x2 is set by invalidateAll.
 * Invalidation, the pending-bindings check, the lifecycle owner and executeBindings are each
 * passed on to the toolbar binding, so the two behave as one unit.
 */
package com.zb.jigong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.jigong.BR;
import com.zb.jigong.R;

public class FragmentTabViewpagerBindingImpl extends FragmentTabViewpagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 4 to match the bindings array. setIncludes(0, ...) says that slot 0, the root,
        // contains an include tagged tool_bar. Its binding goes to slot 1 and is inflated from
        // R.layout.tool_bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        // Slots 2 and 3 follow the include at slot 1; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.vp, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTabViewpagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTabViewpagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the toolbar binding. That is why
        // onFieldChange sends case 0 to onChangeToolbar.
        super(bindingComponent, root, 1
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (com.zb.jigong.databinding.ToolBarBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit with no owning field. The toolbar's bit 0x1 is dropped here until
                // the toolbar reports a change again.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so its bindings rerun on the next pass. requestRebind comes
        // last, so both bindings are marked before anything is scheduled.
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
        // A pending rebind in the toolbar also counts, even when this binding's own flags are 0.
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
        // Passed on so the included binding uses the same lifecycle owner as this one.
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
    /**
     * Any other field id returns false, so only a change reported with BR._all sets bit 0x1 and
     * counts as handled.
     */
    private boolean onChangeToolbar(com.zb.jigong.databinding.ToolBarBinding Toolbar, int fieldId) {
        // field id 0 means every field of the included binding changed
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
        // Runs the toolbar's pending bindings on every pass, whatever dirtyFlags held; this
        // binding has no expressions of its own.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
