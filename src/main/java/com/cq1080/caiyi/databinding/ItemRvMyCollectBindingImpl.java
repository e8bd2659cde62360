/*
 * Fills a collected-item row from two variables, each tracked by its own dirty bit. isM (0x1)
 * controls whether the selection icon ivSelect is visible, and data (0x2) supplies the cover
 * image, name, sales text and price text. Setters and invalidateAll set bits under the object's
 * lock and request a rebind. executeBindings takes and clears the bits, then recomputes and writes
 * only the group whose own bit, or the full-refresh bit 0x4, is set. Changing isM therefore leaves
 * the image and texts untouched.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.BR;
import com.cq1080.caiyi.R;

public class ItemRvMyCollectBindingImpl extends ItemRvMyCollectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iv_commodity_disable is found by its ID, in slot 6; this class never writes it.
        sViewsWithIds.put(R.id.iv_commodity_disable, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemRvMyCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root item, ivSelect, the cover image, three text views and the disable
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRvMyCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        this.item.setTag(null);
        this.ivSelect.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so both groups are written once even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It lies in both masks, 0x5 and 0x6, so both groups
                // rebind.
                mDirtyFlags = 0x4L;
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
        // Ids are checked in turn; an id that matches neither returns false without changing
        // state.
        if (BR.isM == variableId) {
            setIsM((java.lang.Boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((com.cq1080.caiyi.bean.MyCollect.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsM(@Nullable java.lang.Boolean isM) {
        // Each setter raises only its own bit, so the next pass recomputes just the views that
        // depend on that variable.
        this.mIsM = isM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isM);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.cq1080.caiyi.bean.MyCollect.ContentBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that races with this pass keeps its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isMViewVISIBLEViewGONE = 0;
        java.lang.Boolean isM = mIsM;
        double dataPrice = 0;
        com.cq1080.caiyi.bean.MyCollect.ContentBean data = mData;
        java.lang.Object dataSales = null;
        java.lang.String javaLangStringDataSales = null;
        java.lang.String dataName = null;
        java.lang.String dataCoverPicture = null;
        java.lang.String javaLangStringDataPrice = null;

        // Mask 0x5 is the isM bit plus the full-refresh bit. A null isM unboxes to false, so
        // ivSelect is GONE unless isM is true.
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isM)
                boolean androidxDatabindingViewDataBindingSafeUnboxIsM = androidx.databinding.ViewDataBinding.safeUnbox(isM);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsM) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isM)
                boolean androidxDatabindingViewDataBindingSafeUnboxIsM1 = androidx.databinding.ViewDataBinding.safeUnbox(isM);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(isM)) ? (View.VISIBLE) : (View.GONE)
                isMViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsM1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 is the data bit plus the full-refresh bit. With data null, the name and cover
        // stay null and the price stays 0.
        if ((dirtyFlags & 0x6L) != 0) {


                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.coverPicture
                    dataCoverPicture = data.getCoverPicture();
                    // read data.price
                    dataPrice = data.getPrice();
                    // read data.sales
                    dataSales = data.getSales();
                }


                // read ("" + data.price)
                javaLangStringDataPrice = ("") + (dataPrice);


                // read (("销量:") + (data.sales))
                javaLangStringDataSales = (("销量:") + (dataSales));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: setIsM(true) sets 0x1, 0x1 & 0x5 is nonzero, and ivSelect becomes VISIBLE.
            this.ivSelect.setVisibility(isMViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same placeholder drawable is passed for both extra arguments of the project's
            // loadImageNoRound adapter, together with the cover picture string.
            BindingCustomAttribute.loadImageNoRound(this.mboundView2, dataCoverPicture, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_placeholder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataName);
            // The sales text is a fixed label followed by data.sales, joined by string
            // concatenation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringDataSales);
            // The price becomes text through string concatenation of a double, so a price of 12
            // shows as 12.0 and 12.5 shows as 12.5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringDataPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isM
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(isM) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(isM) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
