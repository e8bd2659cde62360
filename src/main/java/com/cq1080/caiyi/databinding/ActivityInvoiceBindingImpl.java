/*
 * Wires the invoice form's views and its included address layout into one binding. mapBindings
 * fills a 19-slot array: slot 0 is the root LinearLayout, slot 1 is the LinearLayout that hosts
 * the include, slot 17 is the ItemAddressBinding built from item_address, and the remaining slots
 * are the views listed in sViewsWithIds. This binding has no variables of its own. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on incluedAddress as well as
 * on this object's dirty flags.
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

public class ActivityInvoiceBindingImpl extends ActivityInvoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 19 is the slot count; setIncludes(1, ...) records that the view at slot 1 contains one
        // include, named item_address, whose binding goes to slot 17 and is inflated from
        // R.layout.item_address.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1,
            new String[] {"item_address"},
            new int[] {17},
            new int[] {R.layout.item_address});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_return, 2);
        sViewsWithIds.put(R.id.bu_billtype_personal, 3);
        sViewsWithIds.put(R.id.bu_billtype_company, 4);
        sViewsWithIds.put(R.id.bu_billtype_general, 5);
        sViewsWithIds.put(R.id.bu_billtype_special, 6);
        sViewsWithIds.put(R.id.tv_point, 7);
        sViewsWithIds.put(R.id.ll_personal, 8);
        sViewsWithIds.put(R.id.et_personal_name, 9);
        sViewsWithIds.put(R.id.ll_company, 10);
        sViewsWithIds.put(R.id.et_company_name, 11);
        sViewsWithIds.put(R.id.et_company_number, 12);
        sViewsWithIds.put(R.id.et_company_address, 13);
        sViewsWithIds.put(R.id.et_company_phone, 14);
        sViewsWithIds.put(R.id.et_company_bank, 15);
        sViewsWithIds.put(R.id.et_company_bank_number, 16);
        // Slot 17 is skipped because it belongs to the include, so tv_apply takes 18.
        sViewsWithIds.put(R.id.tv_apply, 18);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * -1 sets every bit, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActivityInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single id that onFieldChange accepts.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.cq1080.caiyi.databinding.ItemAddressBinding) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
        );
        // Registers incluedAddress as contained in this binding, so its rebinds are driven from
        // here.
        setContainedBinding(this.incluedAddress);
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
            // 0x3 sets bit 0, which tracks local field 0, and bit 1, which is set only here to
            // force a full pass.
            mDirtyFlags = 0x3L;
        }
        // Invalidates the child too, so a full rebind also covers the address views.
        incluedAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (incluedAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout works against the same lifecycle as this
        // one.
        incluedAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with a whole-object change (BR._all) is accepted; e.g. id 0 ORs in 1L
        // << 0 = 0x1 and returns true, while id 1 or a specific property id returns false and sets
        // nothing.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the child's bindings run in the same pass, so the
        // address layout updates together with this one.
        executeBindingsOn(incluedAddress);
    }
}
