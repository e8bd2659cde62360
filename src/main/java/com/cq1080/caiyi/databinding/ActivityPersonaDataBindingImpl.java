/*
 * Concrete binding for the personal data layout that copies three values of a UserInfoBean into
 * views. setData stores the bean, sets dirty bit 0x1 and asks for a rebind; invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags under the lock. When either bit is set, it reads
 * the name, address and business scope from the bean and writes them to etName, tvLocation and
 * tvBusiness. Placeholder text is used when the address or the scope is null.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.BR;
import com.cq1080.caiyi.R;

public class ActivityPersonaDataBindingImpl extends ActivityPersonaDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the views without bound values are mapped by id, from slot 4 upward. Slots 1 to 3
        // are left for etName, tvLocation and tvBusiness, which mapBindings locates without an
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.tv_save, 6);
        sViewsWithIds.put(R.id.ll_head, 7);
        sViewsWithIds.put(R.id.iv_head, 8);
        sViewsWithIds.put(R.id.iv_add, 9);
        sViewsWithIds.put(R.id.iv_cancel_license, 10);
        sViewsWithIds.put(R.id.iv_sfz_rx, 11);
        sViewsWithIds.put(R.id.iv_cancel_positive, 12);
        sViewsWithIds.put(R.id.iv_sfz_gh, 13);
        sViewsWithIds.put(R.id.iv_cancel_back, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPersonaDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0, the three bound views at 1 to 3, and the eleven id-mapped
        // views at 4 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPersonaDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.example.skyscape_view.RoundAngleImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // The three views that receive values and the root have their tags cleared once they are
        // captured.
        this.etName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBusiness.setTag(null);
        this.tvLocation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and is separate from the 0x1 bit used by setData.
                // executeBindings treats either bit as a reason to rewrite all three views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the generated id of the "data" variable
        if (BR.data == variableId) {
            // A value of any other type fails here with a ClassCastException.
            setData((com.cq1080.caiyi.bean.UserInfoBean) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cq1080.caiyi.bean.UserInfoBean Data) {
        // The field is written before the flag is set, so the pass that follows reads the new
        // value. notifyPropertyChanged(BR.data) then informs observers of the data property.
        this.mData = Data;
        synchronized(this) {
            // The OR keeps any bits already pending, such as 0x2 from invalidateAll, so a single
            // pass serves both.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step means that a setData arriving
            // during the pass sets a fresh bit and triggers another pass, instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String dataBusinessScopeName = null;
        // Reading mData once into a local makes all three getters use the same bean, even if
        // setData replaces it during the pass.
        com.cq1080.caiyi.bean.UserInfoBean data = mData;
        boolean dataBusinessScopeNameIsNull = false;
        java.lang.String dataAddress = null;
        java.lang.String businessScopeText = null;
        boolean dataAddressIsNull = false;
        java.lang.String addressText = null;
        java.lang.String dataName = null;

        // The mask 0x3 covers both the setData bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all three strings stay null, so etName receives null and the
                // other two views get their placeholder text.
                if (data != null) {
                    // read data.businessScopeName
                    dataBusinessScopeName = data.getBusinessScopeName();
                    // read data.name
                    dataName = data.getName();
                    // read data.address
                    dataAddress = data.getAddress();
                }


                dataBusinessScopeNameIsNull = dataBusinessScopeName == null;
                dataAddressIsNull = dataAddress == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(dataBusinessScopeNameIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataAddressIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // For example, a bean whose address is set and whose businessScopeName is null puts the
        // address in tvLocation and the first placeholder in tvBusiness.
        if ((dirtyFlags & 0x3L) != 0) {
                // placeholder texts when the values are missing
                businessScopeText = ((dataBusinessScopeNameIsNull) ? ("请选择") : (dataBusinessScopeName));
                addressText = ((dataAddressIsNull) ? ("请定位") : (dataAddress));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The name has no fallback, so a null name is passed straight to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBusiness, businessScopeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, addressText);
        }
    }
}
