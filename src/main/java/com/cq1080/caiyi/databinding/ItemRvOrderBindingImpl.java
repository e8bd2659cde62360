/*
 * Finds the twenty-two order-row views that have ids and passes them to ItemRvOrderBinding,
 * binding no data itself. sViewsWithIds gives each id a slot from 1 to 22. mapBindings fills a
 * 23-slot array with those views plus the tagged root LinearLayout in slot 0. The constructor
 * casts each slot and passes it in the base constructor's parameter order. After construction a
 * rebind only clears mDirtyFlags, so every value shown in the row is set by code through the views
 * handed to the base class.
 */
package com.cq1080.caiyi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.R;

public class ItemRvOrderBindingImpl extends ItemRvOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The constructor's casts depend on this table. Slots 2 to 5 must be ImageViews; slots 9,
        // 13, 17 and 20 must be LinearLayouts; slot 7 must be a RecyclerView; all other slots must
        // be TextViews.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.iv_yan, 2);
        sViewsWithIds.put(R.id.iv_ji, 3);
        sViewsWithIds.put(R.id.iv_bu, 4);
        sViewsWithIds.put(R.id.iv_ti, 5);
        sViewsWithIds.put(R.id.tv_stu, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.tv_pay_price, 8);
        sViewsWithIds.put(R.id.mode_pay, 9);
        sViewsWithIds.put(R.id.tv_pay_time, 10);
        sViewsWithIds.put(R.id.tv_cancel, 11);
        sViewsWithIds.put(R.id.tv_pay, 12);
        sViewsWithIds.put(R.id.mode_ship, 13);
        sViewsWithIds.put(R.id.tv_rep, 14);
        sViewsWithIds.put(R.id.tv_urge, 15);
        sViewsWithIds.put(R.id.tv_expedited, 16);
        sViewsWithIds.put(R.id.mode_receive, 17);
        sViewsWithIds.put(R.id.tv_receive_guiji, 18);
        sViewsWithIds.put(R.id.tv_receive, 19);
        sViewsWithIds.put(R.id.mode_comple, 20);
        sViewsWithIds.put(R.id.tv_invoice, 21);
        sViewsWithIds.put(R.id.tv_evaluate, 22);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ItemRvOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest slot, 22, so every index in sViewsWithIds fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ItemRvOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the base parameter order, not slot order. The first four arguments are
        // slots 4, 3, 5 and 2, and the four LinearLayouts that follow are slots 20, 9, 17 and 13.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is located by its tag rather than by an id, and the tag is cleared once mapping
        // is done.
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
        // Returns true for any id, though this row keeps no variable.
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
