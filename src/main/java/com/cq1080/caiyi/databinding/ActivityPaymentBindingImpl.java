/*
 * Concrete binding for the payment layout: it locates the views, hands them to the parent
 * constructor and runs the dirty-flag cycle, although the layout binds no expressions.
 * Construction maps the view tree, links the root to this binding and marks it invalid. The pass
 * that follows, executeBindings, then just clears the flags. mDirtyFlags is the only mutable
 * state, and it is read and written under the object's lock.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.R;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root layout, so the ids use slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_custom_return, 1);
        sViewsWithIds.put(R.id.tv_price_all, 2);
        sViewsWithIds.put(R.id.tv_outTime, 3);
        sViewsWithIds.put(R.id.rb_zfb, 4);
        sViewsWithIds.put(R.id.rb_wx, 5);
        sViewsWithIds.put(R.id.rb_wallet, 6);
        sViewsWithIds.put(R.id.rb_credit, 7);
        sViewsWithIds.put(R.id.bt_pay, 8);
        sViewsWithIds.put(R.id.tv_pat_type, 9);
        sViewsWithIds.put(R.id.bu_price_all, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with the single 0x1 bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at index 0 plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after it is captured. setRootTag then links this binding to the
        // root so that it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first binding pass, so hasPendingBindings stays true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set under the lock and the rebind is requested afterwards. This pass has
        // nothing to write, so it only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings clears the
            // flags.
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
            // No view here takes bound values, so a pass consists only of resetting the flags to
            // zero.
            mDirtyFlags = 0;
        }
    }
}
