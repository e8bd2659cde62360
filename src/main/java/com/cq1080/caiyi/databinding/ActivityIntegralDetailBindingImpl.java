/*
 * Concrete binding for activity_integral_detail that only locates views and tracks one dirty flag,
 * since it declares no variables or expressions. Its constructor maps the tree into a 12-slot
 * array, passes slots 1 to 11 to the parent and keeps slot 0 as the root RelativeLayout.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.R;

public class ActivityIntegralDetailBindingImpl extends ActivityIntegralDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, so the
        // ids start at 1, and 11 entries plus the root give the size 12 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_banner, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.iv_return, 3);
        sViewsWithIds.put(R.id.banner_bumber, 4);
        sViewsWithIds.put(R.id.tv_Integral_price, 5);
        sViewsWithIds.put(R.id.tv_Integral_stock, 6);
        sViewsWithIds.put(R.id.tv_Integral_name, 7);
        sViewsWithIds.put(R.id.tv_postage, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.addsub, 10);
        sViewsWithIds.put(R.id.but_convert, 11);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityIntegralDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Each cast reads the slot set
        // above: R.id.addsub was put at 10, so bindings[10] is the AddSubLayout.
        super(bindingComponent, root, 0
            , (com.cq1080.caiyi.ui.AddSubLayout) bindings[10]
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
