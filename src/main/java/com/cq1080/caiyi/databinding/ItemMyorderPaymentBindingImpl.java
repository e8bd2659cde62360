/*
 * Concrete binding for item_myorder_payment. It finds the root plus four views, passes the title,
 * time, list and total price views to the base class, and keeps the root privately. No data
 * variables exist, so a rebind changes no view and only resets the dirty flag. Construction sets
 * that flag through invalidateAll and schedules the first rebind.
 */
package com.cq1080.caiyi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.caiyi.R;

public class ItemMyorderPaymentBindingImpl extends ItemMyorderPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_commodity_title, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.rv, 3);
        // Slot numbers used by the casts below: title 1, time 2, list 3, total price 4.
        sViewsWithIds.put(R.id.all_price, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemMyorderPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 covers the root at slot 0 and these four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMyorderPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order allPrice, rv, tvCommodityTitle, tvTime reads the slots as 4, 3, 1, 2.
        // Reordering either side would mismatch views or fail a cast.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that located the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, replacing the initial all-ones flags with 0x1 and queueing a rebind.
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
            // Stays true until the first executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so the id and value are ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so only the flag is reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
