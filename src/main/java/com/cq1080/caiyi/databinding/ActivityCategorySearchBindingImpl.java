/*
 * Builds the binding in two steps. mapBindings reads the inflated tree into a twelve-slot array
 * guided by the eleven id entries below, and the private constructor casts each slot to its view
 * type for the parent's fields, with the root LinearLayout kept in slot 0. It then clears the root
 * tag, records this binding on the root and calls invalidateAll. With no variables or observed
 * fields, each rebind only resets the dirty flags.
 */
package com.cq1080.caiyi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.R;

public class ActivityCategorySearchBindingImpl extends ActivityCategorySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Trace: R.id.refreshLayout maps to 10, so bindings[10] is cast to SmartRefreshLayout and
        // becomes refreshLayout. rv_goods at 11 is the highest slot, one below the count of 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_return, 1);
        sViewsWithIds.put(R.id.ll_shoptype, 2);
        sViewsWithIds.put(R.id.tv_shoptype, 3);
        sViewsWithIds.put(R.id.iv_shoptype, 4);
        sViewsWithIds.put(R.id.ll_price, 5);
        sViewsWithIds.put(R.id.iv_price, 6);
        sViewsWithIds.put(R.id.ll_price_scope, 7);
        sViewsWithIds.put(R.id.tv_price_scope, 8);
        sViewsWithIds.put(R.id.iv_price_scope, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.rv_goods, 11);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityCategorySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityCategorySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot and argument order differ: ivPrice is second but comes from slot 6, and
        // ivPriceScope is third from slot 9. Three ImageViews and three LinearLayouts make silent
        // swaps possible if either list changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, which covers the time after construction or invalidateAll
     * until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
