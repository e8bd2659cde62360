/*
 * Binds a layout with one variable, isM, to the visibility of an inner LinearLayout. setVariable
 * or setIsM stores the value, sets dirty bit 0x1, notifies BR.isM observers and requests a rebind.
 * executeBindings later copies and clears the flags under the lock. If bit 0x1 or bit 0x2 is set,
 * it then shows or hides that LinearLayout.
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

public class ActivityMyCollectBindingImpl extends ActivityMyCollectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slot 0 is the root and slot 1 is the inner LinearLayout,
        // which carries a bound expression but has no entry in this table.
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.tv_select_all, 3);
        sViewsWithIds.put(R.id.tv_delete, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    private long mDirtyFlags = -1;

    public ActivityMyCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMyCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3 sets both bits, 0x1 for isM and 0x2 for a full invalidate, so the first
            // executeBindings applies the visibility even if setIsM is never called. With mIsM
            // still null, safeUnbox gives false and the inner LinearLayout is GONE.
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
        if (BR.isM == variableId) {
            setIsM((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that the variable does not belong
            // to this binding.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsM(@Nullable java.lang.Boolean isM) {
        this.mIsM = isM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isM);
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
        java.lang.Boolean isM = mIsM;
        // Example: after setIsM(true), dirtyFlags is 0x1, 0x1 & 0x3 is non-zero, safeUnbox(true)
        // is true and the view becomes VISIBLE. When neither bit is set, the visibility is left as
        // it was.
        if ((dirtyFlags & 0x3L) != 0) {
            // the select-all / delete bar shows in manage mode only
            this.mboundView1.setVisibility(ViewDataBinding.safeUnbox(isM) ? View.VISIBLE : View.GONE);
        }
    }
}
