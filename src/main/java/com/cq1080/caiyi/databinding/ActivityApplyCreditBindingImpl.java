/*
 * Locates the apply-credit layout's fourteen id-tagged views under a NestedScrollView root and
 * passes them, cast, to the base constructor. mapBindings puts each view in the slot the static
 * table assigns to its id. The constructor picks slots in the base's parameter order. After that,
 * the binding keeps only a dirty-flag word. invalidateAll sets it and executeBindings clears it,
 * since no data expressions exist.
 */
package com.cq1080.caiyi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.R;

public class ActivityApplyCreditBindingImpl extends ActivityApplyCreditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen ids occupy slots 1 to 14 after the root's slot 0, giving the size 15 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_identity, 1);
        sViewsWithIds.put(R.id.tv_identity, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.ll_address, 6);
        sViewsWithIds.put(R.id.et_address, 7);
        sViewsWithIds.put(R.id.ll_store_address, 8);
        sViewsWithIds.put(R.id.et_store_address, 9);
        sViewsWithIds.put(R.id.ll_add_pic, 10);
        sViewsWithIds.put(R.id.iv_business_license, 11);
        sViewsWithIds.put(R.id.iv_sfz_rx, 12);
        sViewsWithIds.put(R.id.iv_sfz_gh, 13);
        sViewsWithIds.put(R.id.tv_xy, 14);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    private long mDirtyFlags = -1;

    public ActivityApplyCreditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityApplyCreditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, etAddress, the second parameter, comes from slot 7, while etName and
        // etPhone come from slots 4 and 5; ivSfzGh takes slot 13 before ivSfzRx takes slot 12.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
        );
        // The root must be a NestedScrollView or this cast throws during construction.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view after its tag is cleared.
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
            // Checked under the lock so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id; there is no variable field to receive it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags are reset, because no view value depends on data here.
            mDirtyFlags = 0;
        }
    }
}
