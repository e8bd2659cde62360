/*
 * Concrete binding for activity_integral_order that wires in the item_address include as a child
 * binding and keeps two dirty bits. The constructor maps the tree into 14 slots, hands slots 1 to
 * 13 to the parent, registers the include as a contained binding and keeps slot 0 as the root
 * LinearLayout. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each
 * forward to includeAddress, so the pair acts as one unit. mDirtyFlags is read and written only
 * under the object's lock.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.BR;
import com.cq1080.caiyi.R;

public class ActivityIntegralOrderBindingImpl extends ActivityIntegralOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Inside the view at slot 0 (the root), the include tagged item_address becomes slot 1 and
        // is inflated as R.layout.item_address. So bindings[1] holds an ItemAddressBinding, not a
        // view.
        sIncludes.setIncludes(0, 
            new String[] {"item_address"},
            new int[] {1},
            new int[] {R.layout.item_address});
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain views start at 2 because the root and the include take slots 0 and 1; 13 ids plus
        // the root give 14.
        sViewsWithIds.put(R.id.rl_top, 2);
        sViewsWithIds.put(R.id.ic_return, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_commodity, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_integral_price, 7);
        sViewsWithIds.put(R.id.addsub, 8);
        sViewsWithIds.put(R.id.tv_postage_prcie, 9);
        sViewsWithIds.put(R.id.tv_postage, 10);
        sViewsWithIds.put(R.id.intergral_number, 11);
        sViewsWithIds.put(R.id.tv_integral_number, 12);
        sViewsWithIds.put(R.id.bu_ensure, 13);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityIntegralOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for includeAddress, which matches the switch
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (com.cq1080.caiyi.ui.AddSubLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (com.cq1080.caiyi.databinding.ItemAddressBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Registers includeAddress as contained in this binding, which ties its rebind requests to
        // this one.
        setContainedBinding(this.includeAddress);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the general flag; bit 0x1L is left for changes to the include.
                mDirtyFlags = 0x2L;
        }
        includeAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, even when this binding's own flags are 0.
        if (includeAddress.hasPendingBindings()) {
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
        // Forwarded so the included layout observes with the same lifecycle owner.
        includeAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeAddress((com.cq1080.caiyi.databinding.ItemAddressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeAddress(com.cq1080.caiyi.databinding.ItemAddressBinding IncludeAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ORs in bit 0 instead of assigning, so a pending 0x2L is kept: after
                    // invalidateAll, a change here leaves 0x3L.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings right after this binding's own flags are cleared.
        executeBindingsOn(includeAddress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeAddress
        flag 1 (0x2L): null
    flag mapping end*/
}
