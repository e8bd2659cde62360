/*
 * Concrete binding for activity_hot_or_new_commodity with no variables and no expressions. Its
 * constructor runs mapBindings once to collect the root and fourteen id-bearing views, casts them
 * into the base-class fields, and marks the binding dirty. The only mutable state is mDirtyFlags,
 * which is read and written under the object's lock. invalidateAll sets it and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package com.cq1080.caiyi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.caiyi.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityHotOrNewCommodityBindingImpl extends ActivityHotOrNewCommodityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The fourteen ids fill slots 1 to 14, with slot 0 reserved for the root. mapBindings
        // therefore receives 15. Adding an id means extending this table, raising that count and
        // adding a cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_titile_return, 1);
        sViewsWithIds.put(R.id.tc_title, 2);
        sViewsWithIds.put(R.id.ll_shoptype, 3);
        sViewsWithIds.put(R.id.tv_shoptype, 4);
        sViewsWithIds.put(R.id.iv_shoptype, 5);
        sViewsWithIds.put(R.id.ll_price, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.iv_price, 8);
        sViewsWithIds.put(R.id.ll_price_scope, 9);
        sViewsWithIds.put(R.id.tv_price_scope, 10);
        sViewsWithIds.put(R.id.iv_price_scope, 11);
        sViewsWithIds.put(R.id.rv_category, 12);
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.rv_commodity, 14);
    }

    private final LinearLayout mboundView0;
    /**
     * Starts as -1, with every bit set. The constructor sets it to 1 and executeBindings sets it
     * to 0.
     */
    private long mDirtyFlags = -1;

    public ActivityHotOrNewCommodityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityHotOrNewCommodityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the base constructor's parameter order, not the slot order. For example,
        // rvCategory reads slot 12 before refreshLayout reads slot 13, and the SmartRefreshLayout
        // argument comes before both RecyclerViews.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[8]
                , (ImageView) bindings[11]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[3]
                , (SmartRefreshLayout) bindings[13]
                , (RecyclerView) bindings[12]
                , (RecyclerView) bindings[14]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once the fields are set, so the first rebind clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
        // Keeps no value and returns true whatever variable id is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views are updated. Resetting the flags is the whole effect, and afterwards
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
