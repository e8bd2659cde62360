/*
 * Builds the binding from an inflated root: mapBindings walks the view tree and fills a ten-slot
 * array using the id-to-slot table below, with the root LinearLayout in slot 0. The private
 * constructor casts each slot into the matching parent field, clears the root's tag, registers
 * itself as the root tag and schedules a first rebind. There are no variables or observed fields,
 * so executeBindings only resets the dirty flags.
 */
package com.cq1080.caiyi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.R;

public class ActivityBillCensusBindingImpl extends ActivityBillCensusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view id to its slot in the bindings array; for example R.id.tv_date
        // maps to 4, so bindings[4] becomes tvDate.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.rb_monthbill, 2);
        sViewsWithIds.put(R.id.rb_yearbill, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.rb_pay, 5);
        sViewsWithIds.put(R.id.rb_income, 6);
        sViewsWithIds.put(R.id.tv_total_num, 7);
        sViewsWithIds.put(R.id.tv_total_money, 8);
        sViewsWithIds.put(R.id.container, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 keeps every bit set, so the binding counts as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public ActivityBillCensusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityBillCensusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order: container is
        // slot 9 yet comes first. A view of the wrong type at a slot makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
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
