/*
 * Binds the distribution dialog layout. mapBindings fills nine slots, with the root LinearLayout
 * at 0 and eight id-bearing views at 1 through 8, and the private constructor casts each slot into
 * its superclass field. No variables or observable fields exist. As a result, invalidateAll raises
 * bit 0x1, executeBindings clears it under the instance lock, and no view is written.
 */
package com.cq1080.caiyi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.R;

public class DialogDistributionBindingImpl extends DialogDistributionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // rv_LOGISTICS sits at slot 3 and rb_SELF_MENTION at slot 4. The constructor therefore
        // reads bindings[4] for rbSELFMENTION and bindings[3] for rvLOGISTICS, in the reverse of
        // their parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_cancel, 1);
        sViewsWithIds.put(R.id.rg, 2);
        sViewsWithIds.put(R.id.rv_LOGISTICS, 3);
        sViewsWithIds.put(R.id.rb_SELF_MENTION, 4);
        sViewsWithIds.put(R.id.tl_day, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.tv_out, 7);
        sViewsWithIds.put(R.id.tv_ensure, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public DialogDistributionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogDistributionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvEnsure takes bindings[8] and tvOut takes bindings[7], following the slot numbers above
        // rather than the parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (q.rorbin.verticaltablayout.VerticalTabLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which only resets the flags.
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
        // Ignores the value and returns true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
