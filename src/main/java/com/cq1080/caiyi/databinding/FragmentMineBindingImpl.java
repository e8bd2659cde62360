/*
 * Concrete binding for the FragmentMine layout, whose root is a LinearLayout. The static table
 * gives twenty-three view ids the slots 1–23, and mapBindings fills a twenty-four-slot array. The
 * private constructor casts each slot to the base class field for the same view, and invalidateAll
 * marks the binding dirty and asks for a rebind. Nothing is bound from data, so executeBindings
 * only clears the flag and setVariable stores nothing.
 */
package com.cq1080.caiyi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id's slot number is the array index read by the private constructor; example:
        // tv_wait_pay is slot 6 and tv_n1 is slot 7, cast into tvWaitPay and tvN1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_vip, 4);
        sViewsWithIds.put(R.id.rl_order, 5);
        sViewsWithIds.put(R.id.tv_wait_pay, 6);
        sViewsWithIds.put(R.id.tv_n1, 7);
        sViewsWithIds.put(R.id.tv_wait_send, 8);
        sViewsWithIds.put(R.id.tv_n2, 9);
        sViewsWithIds.put(R.id.tv_wait_take, 10);
        sViewsWithIds.put(R.id.tv_n3, 11);
        sViewsWithIds.put(R.id.tv_finish, 12);
        sViewsWithIds.put(R.id.iv_after_sale, 13);
        sViewsWithIds.put(R.id.tv_n4, 14);
        sViewsWithIds.put(R.id.tv_my_collect, 15);
        sViewsWithIds.put(R.id.tv_credit_extension, 16);
        sViewsWithIds.put(R.id.tv_my_wallect, 17);
        sViewsWithIds.put(R.id.tv_my_integral, 18);
        sViewsWithIds.put(R.id.tv_my_bill, 19);
        sViewsWithIds.put(R.id.tv_invoice_helper, 20);
        sViewsWithIds.put(R.id.tv_address, 21);
        sViewsWithIds.put(R.id.tv_sales_man, 22);
        sViewsWithIds.put(R.id.tv_setting, 23);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root at slot 0 plus twenty-three mapped ids. A new id in the table must also
        // raise this count, because the array is sized by it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the base constructor's alphabetical field order, so the slot numbers jump
        // around; example: the first argument, ivAfterSale, reads slot 13, and the second, ivHead,
        // reads slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
        );
        // The root from slot 0 is kept in this class, because the base class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit this binding uses, since it has no variables of its own.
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
