/*
 * Builds the payment-screen binding from its inflated layout. A static table maps nine view ids to
 * slots 1 to 9, mapBindings returns a ten-slot array with the root LinearLayout in slot 0, and the
 * constructor casts the slots into the parent's fields. No variables are bound, so the only state
 * is the dirty flag: set when created or invalidated, cleared by executeBindings.
 */
package com.cq1080.caiyi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.R;

public class ActivityUrgentBindingImpl extends ActivityUrgentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are read back as array indices in the constructor; for example, ct_zfb at 4
        // becomes ctZfb through bindings[4].
        sViewsWithIds.put(R.id.t1, 1);
        sViewsWithIds.put(R.id.t2, 2);
        sViewsWithIds.put(R.id.t3, 3);
        sViewsWithIds.put(R.id.ct_zfb, 4);
        sViewsWithIds.put(R.id.ct_wx, 5);
        sViewsWithIds.put(R.id.ct_wallet, 6);
        sViewsWithIds.put(R.id.ct_credit, 7);
        sViewsWithIds.put(R.id.tv_total_money, 8);
        sViewsWithIds.put(R.id.tv_pay, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityUrgentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityUrgentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in field order (ctCredit from slot 7 down to ctZfb from slot 4), which is
        // the reverse of the table for those four views.
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[7]
            , (android.widget.CheckedTextView) bindings[6]
            , (android.widget.CheckedTextView) bindings[5]
            , (android.widget.CheckedTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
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
                // True right after construction, because invalidateAll left the flag at 1, and
                // false once executeBindings has set it to 0.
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
