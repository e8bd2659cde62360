/*
 * Concrete binding for activity_home_acitvity with no variables. The constructor resolves the root
 * and two views in one mapBindings pass, casts them into the base fields, and marks the binding
 * dirty. mDirtyFlags, guarded by the object's lock, tracks pending work. invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.cq1080.caiyi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ui.BottomTabView;

public class ActivityHomeAcitvityBindingImpl extends ActivityHomeAcitvityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // container takes slot 1 and bottomTabView takes slot 2. Slot 0 is the root, so
        // mapBindings is given 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.bottomTabView, 2);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityHomeAcitvityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityHomeAcitvityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, so bottomTabView comes first and
        // reads slot 2.
        super(bindingComponent, root, 0
                , (BottomTabView) bindings[2]
                , (FrameLayout) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 so that the first rebind runs executeBindings.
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
        // The flags are read under the same lock that invalidateAll and executeBindings use when
        // they write them.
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
        return variableSet;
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
