/*
 * Concrete binding that fills an address form from an AddressBean. mapBindings places the five
 * tagged form views in slots 1–5 and ll_location in slot 6. setVariable or setData stores the
 * bean, raises bit 0x1 and requests a rebind. executeBindings then reads the bean once and writes
 * the name, contact, location, detail address and default switch.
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

public class FragmentNewAddressBindingImpl extends FragmentNewAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only ll_location needs an id entry; the other form views carry binding tags that
        // mapBindings uses to place them in slots 1–5.
        sViewsWithIds.put(R.id.ll_location, 6);
    }

    @NonNull
    private final android.widget.ScrollView mboundView0;
    private long mDirtyFlags = -1;

    public FragmentNewAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentNewAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[3]
        );
        // These views reach their slots through their binding tags, so the tags are cleared once
        // the views are placed.
        this.edDetail.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.swc.setTag(null);
        this.tvLocation.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the data variable's bit and 0x2 an extra bit set only here; executeBindings
            // tests the mask 0x3, so either bit refreshes the form.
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
        // Only BR.data is accepted; any other id returns false without touching the binding.
        if (BR.data == variableId) {
            setData((com.cq1080.caiyi.bean.AddressBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.cq1080.caiyi.bean.AddressBean data) {
        // The field is written before the dirty bit is raised under the lock, so a rebind that
        // sees the bit also sees the new bean.
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // Flags are copied and cleared under the lock, so a setData that arrives during the
            // rebind raises a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cq1080.caiyi.bean.AddressBean data = mData;
        java.lang.String dataName = null;
        java.lang.String dataContactInformation = null;
        java.lang.String dataAddress = null;
        java.lang.String location = null;
        boolean dataDefault = false;
        // The address being edited fills the form; with no data (a new address) the fields stay
        // empty.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataName = data.getName();
                dataContactInformation = data.getContactInformation();
                dataAddress = data.getAddress();
                // safeUnbox gives false when isDefault returns null, instead of throwing.
                dataDefault = androidx.databinding.ViewDataBinding.safeUnbox(data.isDefault());
                // Missing parts become empty strings. Example: province "A", city null and
                // district "C" give "AC". When both province and city are null, they compare equal
                // as "" and location is just the district.
                java.lang.String province = data.getProvince() == null ? "" : data.getProvince();
                java.lang.String city = data.getCity() == null ? "" : data.getCity();
                java.lang.String district = data.getDistrict() == null ? "" : data.getDistrict();
                // Same rule as NewAddress.initAddress: the province is not repeated when it
                // equals the city.
                location = province.equals(city) ? province + district : province + city + district;
            }
            // Every view is written on each pass that sees either bit, even if only one bean field
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, dataContactInformation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, location);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edDetail, dataAddress);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swc, dataDefault);
        }
    }
}
