/*
 * Binds an item row whose select icon is shown or hidden by one Boolean variable. setVariable or
 * setIsM store the value, set dirty bit 0x1 and request a rebind; executeBindings then copies and
 * clears the flags under the lock and updates the icon when bit 0x1 or 0x2 is set. Bit 0x2 comes
 * only from invalidateAll, so the first pass after construction sets the visibility even if no
 * value was ever given.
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

public class ItemIncoiceHelperBindingImpl extends ItemIncoiceHelperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // ivSelect has no id entry; mapBindings finds it by its binding tag and puts it in slot 1,
        // while the id-mapped views take slots 2 to 5 of the six-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_default, 3);
        sViewsWithIds.put(R.id.tv_bill_type, 4);
        sViewsWithIds.put(R.id.iv_modify, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ItemIncoiceHelperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemIncoiceHelperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag mapBindings used to find the icon, leaving that view's tag free.
        this.ivSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3 sets both the variable bit 0x1 and the full-rebind bit 0x2.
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
        // Any other id returns false, telling the caller this layout does not use that variable.
        if (BR.isM == variableId) {
            setIsM((java.lang.Boolean) variable);
        }
        else {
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
            // Flags are copied and reset inside the lock, so a change that arrives while the views
            // update sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isM = mIsM;
        if ((dirtyFlags & 0x3L) != 0) {
            // The select mark shows only in manage mode; null counts as false.
            this.ivSelect.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isM)
                    ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
