/*
 * Fills an address item: name, contact, full address text and a default marker from an
 * AddressBean, and the select image only when the Boolean flag is true. Each setter stores its
 * value, ORs in its own dirty bit (0x1 for address, 0x2 for the flag) and requests a rebind.
 * invalidateAll sets 0x7, which adds the all bit 0x4. executeBindings splits the work by mask, so
 * only the views tied to a changed variable are rewritten.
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

public class ItemAddressManageBindingImpl extends ItemAddressManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // iv_edit has an id but no binding expression, so it is reached through this map and takes
        // slot 6, after the six slots used by bound views.
        sViewsWithIds.put(R.id.iv_edit, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    private long mDirtyFlags = -1;

    public ItemAddressManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 the select image, 2 to 5 the bound text views, and 6 the
        // edit image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemAddressManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // The select image is a bound view, so its tag is cleared like the text views' tags. The
        // edit image, found by id only, is not touched.
        this.ivSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x7L;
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
        // Ids are compared in turn; an unknown id returns false and changes nothing.
        if (BR.address == variableId) {
            setAddress((com.cq1080.caiyi.bean.AddressBean) variable);
        }
        else if (BR.isM == variableId) {
            setIsM((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.cq1080.caiyi.bean.AddressBean address) {
        this.mAddress = address;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    public void setIsM(@Nullable java.lang.Boolean isM) {
        this.mIsM = isM;
        synchronized (this) {
            // Only bit 0x2 is set, so the next pass skips the address views and redraws just the
            // select image.
            mDirtyFlags |= 0x2L;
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
            // Snapshotting and clearing under the lock keeps a setter called mid-pass from losing
            // its bit. That setter sets the bit again and triggers another rebind.
            mDirtyFlags = 0;
        }
        com.cq1080.caiyi.bean.AddressBean address = mAddress;
        java.lang.Boolean isM = mIsM;
        java.lang.String addressName = null;
        java.lang.String addressContactInformation = null;
        java.lang.String addressFull = null;
        // GONE is the starting value, so a null address hides the default marker.
        int addressDefaultVisibility = android.view.View.GONE;
        // Example: after setAddress alone the mask is 0x1. Since 0x1 & 0x5 is nonzero and 0x1 &
        // 0x6 is zero, the address views are rewritten and the select image is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            // The full text uses plain string concatenation, so a null province, city, district or
            // address part shows as the word null inside it.
            if (address != null) {
                addressName = address.getName();
                addressContactInformation = address.getContactInformation();
                // The parts are joined with no separator, as the order screens show them.
                addressFull = address.getProvince() + address.getCity() + address.getDistrict() + address.getAddress();
                // safeUnbox turns a null isDefault into false, so the marker stays hidden.
                addressDefaultVisibility = androidx.databinding.ViewDataBinding.safeUnbox(address.isDefault())
                        ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // With a null address all three strings stay null, and these text views are emptied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, addressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, addressContactInformation);
            this.mboundView4.setVisibility(addressDefaultVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, addressFull);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The select mark shows only in manage mode; null counts as false.
            this.ivSelect.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isM)
                    ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
