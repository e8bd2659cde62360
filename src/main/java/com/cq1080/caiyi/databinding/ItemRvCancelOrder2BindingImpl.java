/*
 * Binds a cancel-reason row so its check box mirrors the selected state of one CancelReason.
 * setVariable or setCancelReason store the object, set dirty bit 0x1 and request a rebind;
 * executeBindings then reads isSelected and sets the box. Only the check box is bound; the two
 * labels are found by id but not bound here.
 */
package com.cq1080.caiyi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.BR;
import com.cq1080.caiyi.R;

public class ItemRvCancelOrder2BindingImpl extends ItemRvCancelOrder2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The check box has no id entry; it is found by its binding tag and takes slot 1, so the
        // labels take slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_note, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ItemRvCancelOrder2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemRvCancelOrder2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that let mapBindings find the check box.
        this.cb.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the variable bit 0x1 and the full-rebind bit 0x2, so the first pass sets the
            // box even with no reason given.
            mDirtyFlags = 0x3L;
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
        boolean variableSet = true;
        // Other ids return false, telling the caller this layout does not use that variable.
        if (BR.CancelReason == variableId) {
            setCancelReason((com.cq1080.caiyi.bean.CancelReason) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCancelReason(@Nullable com.cq1080.caiyi.bean.CancelReason CancelReason) {
        this.mCancelReason = CancelReason;
        synchronized (this) {
            // OR keeps any bit already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.CancelReason);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cq1080.caiyi.bean.CancelReason cancelReason = mCancelReason;
        // Defaults to false, so a null reason unchecks the box.
        boolean cancelReasonSelected = false;
        if ((dirtyFlags & 0x3L) != 0) {
            if (cancelReason != null) {
                // safeUnbox maps a null result to false, so a reason whose isSelected gives null
                // also shows unchecked.
                cancelReasonSelected = androidx.databinding.ViewDataBinding.safeUnbox(cancelReason.isSelected());
            }
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cb, cancelReasonSelected);
        }
    }
}
