/*
 * Concrete binding for a large form layout with a drawer, holding the tool_bar include and
 * twenty-four views with ids but no variables. The static tables tell mapBindings to fill a
 * 26-slot array, and the private constructor casts those slots into the superclass fields in that
 * constructor's parameter order. mDirtyFlags keeps bit 0 for a whole change reported by the
 * toolbar binding and bit 1 for a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the toolbar so the include stays in step.
 */
package com.zb.jigong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.jigong.BR;
import com.zb.jigong.R;

public class FragmentFabuBindingImpl extends FragmentFabuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 slots: root at 0, include at 1, and ids at 2 to 25, which is 24 ids. setIncludes(0,
        // …) binds the child tagged tool_bar under slot 0 as R.layout.tool_bar into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0,
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        sViewsWithIds = new SparseIntArray();
        // Each slot here must match one cast in the private constructor; moving an id to another
        // slot without changing its cast would hand the wrong view, or a wrong type, to the
        // superclass.
        sViewsWithIds.put(R.id.main_drawer_layout, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.view_gongsiname, 4);
        sViewsWithIds.put(R.id.et_gongsiname, 5);
        sViewsWithIds.put(R.id.view_gongzhong, 6);
        sViewsWithIds.put(R.id.tv_gongzhong, 7);
        sViewsWithIds.put(R.id.view_fenbao, 8);
        sViewsWithIds.put(R.id.tv_fenbao, 9);
        sViewsWithIds.put(R.id.tv_xinzi, 10);
        sViewsWithIds.put(R.id.tv_jiesuan, 11);
        sViewsWithIds.put(R.id.tv_gongzuo, 12);
        sViewsWithIds.put(R.id.tv_diqu, 13);
        sViewsWithIds.put(R.id.tag_daiyu, 14);
        sViewsWithIds.put(R.id.et_biaoti, 15);
        sViewsWithIds.put(R.id.et_lianxiren, 16);
        sViewsWithIds.put(R.id.et_dianhua, 17);
        sViewsWithIds.put(R.id.et_xiangqing, 18);
        sViewsWithIds.put(R.id.recycler, 19);
        sViewsWithIds.put(R.id.btn_fabu, 20);
        // The ids from 21 to 25 lie inside the right drawer panel by their names; their slot
        // numbers simply continue the sequence from the main content.
        sViewsWithIds.put(R.id.main_right_drawer_layout, 21);
        sViewsWithIds.put(R.id.recycler1, 22);
        sViewsWithIds.put(R.id.recycler2, 23);
        sViewsWithIds.put(R.id.recycler3, 24);
        sViewsWithIds.put(R.id.tv_queding, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFabuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 must equal the highest slot used, 25, plus one, or mapBindings would have no place
        // for tv_queding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentFabuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: btn_fabu at slot 20
        // comes first, then container at slot 3, then et_biaoti at slot 15; toolbar takes slot 1
        // near the end.
        super(bindingComponent, root, 1
            , (com.rey.material.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[14]
            , (com.zb.jigong.databinding.ToolBarBinding) bindings[1]
            , (com.rey.material.widget.TextView) bindings[13]
            , (com.rey.material.widget.TextView) bindings[9]
            , (com.rey.material.widget.TextView) bindings[7]
            , (com.rey.material.widget.TextView) bindings[12]
            , (com.rey.material.widget.TextView) bindings[11]
            , (com.rey.material.widget.TextView) bindings[25]
            , (com.rey.material.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared before setRootTag ties this binding
        // to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included toolbar too, so one call refreshes both bindings.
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
        // Reports pending work if the toolbar alone is dirty, even when this binding's flags are
        // zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to the toolbar binding so both share one lifecycle.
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
        // Only a whole-object change (BR._all) on the toolbar sets bit 0; any other field id
        // returns false with no change to the flags.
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
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Clearing the flags and then running the toolbar's bindings is the whole pass, because
        // this layout has no expressions of its own.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
