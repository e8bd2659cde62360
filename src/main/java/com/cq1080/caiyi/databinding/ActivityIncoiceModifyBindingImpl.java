/*
 * Builds the concrete binding for the invoice-editing screen. It maps the inflated view tree into
 * a 17-slot array, where slot 0 is the root LinearLayout and slots 1 to 16 are the views
 * registered in sViewsWithIds. The private constructor casts each slot into the abstract parent's
 * fields, clears the root's tag, tags the root and marks the binding dirty. No variables or
 * observable fields are bound, so setVariable, onFieldChange and executeBindings do no view work.
 * The dirty flag set by invalidateAll and read by hasPendingBindings is the only state that
 * changes.
 */
package com.cq1080.caiyi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.R;

public class ActivityIncoiceModifyBindingImpl extends ActivityIncoiceModifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each view id maps to its slot in the bindings array, and these numbers must match the
        // indices the private constructor casts; e.g. bu_billtype_personal is slot 2, which
        // becomes buBilltypePersonal.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_return, 1);
        sViewsWithIds.put(R.id.bu_billtype_personal, 2);
        sViewsWithIds.put(R.id.bu_billtype_company, 3);
        sViewsWithIds.put(R.id.bu_billtype_general, 4);
        sViewsWithIds.put(R.id.bu_billtype_special, 5);
        sViewsWithIds.put(R.id.ll_personal, 6);
        sViewsWithIds.put(R.id.et_personal_name, 7);
        sViewsWithIds.put(R.id.ll_company, 8);
        sViewsWithIds.put(R.id.et_company_name, 9);
        sViewsWithIds.put(R.id.et_company_number, 10);
        sViewsWithIds.put(R.id.et_company_address, 11);
        sViewsWithIds.put(R.id.et_company_phone, 12);
        sViewsWithIds.put(R.id.et_company_bank, 13);
        sViewsWithIds.put(R.id.et_company_bank_bumber, 14);
        sViewsWithIds.put(R.id.switch_incoice, 15);
        sViewsWithIds.put(R.id.tv_keep, 16);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 sets every bit, so the binding counts as pending from the start, before the constructor's
     * invalidateAll narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityIncoiceModifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the root at 0 plus the sixteen mapped views at 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityIncoiceModifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from the slot order, so each argument picks its own
        // slot, e.g. the first is slot 3 (bu_billtype_company); the 0 means no observable local
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Switch) bindings[15]
            , (android.widget.TextView) bindings[16]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings matched on when it found the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it requests sees a complete
        // binding.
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
            // With nothing bound, executing only marks the binding clean so hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
}
