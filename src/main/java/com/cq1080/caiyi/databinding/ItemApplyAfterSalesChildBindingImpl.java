/*
 * Copies fields of an order-detail item into this layout's text views and its image view. setData
 * stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * Each executeBindings pass takes and clears both bits under the instance lock; if either bit was
 * set, it reads name, sku, number, price and cover picture and writes all of them out. The views
 * listed in sViewsWithIds are only exposed as fields and are never written here.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.BR;
import com.cq1080.caiyi.R;

public class ItemApplyAfterSalesChildBindingImpl extends ItemApplyAfterSalesChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no expression get slots 6 to 9; slots 0 to 5 hold the root and the
        // five views that executeBindings writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rb, 6);
        sViewsWithIds.put(R.id.ll_commodity_pic, 7);
        sViewsWithIds.put(R.id.tv_num, 8);
        sViewsWithIds.put(R.id.sub, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.example.skyscape_view.RoundAngleImageView mboundView1;

    public ItemApplyAfterSalesChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array from the view tree, one slot for each index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemApplyAfterSalesChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[6]
            , (com.cq1080.caiyi.ui.AddSubLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // The tags on bound views served only to find them during mapBindings, so they are cleared
        // once the views are held in fields.
        this.commodityName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.skyscape_view.RoundAngleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.price.setTag(null);
        this.tvAllNumber.setTag(null);
        this.tvInName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to no variable; its only job is to make the 0x3 test in
                // executeBindings pass.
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
        // Returns false for any id other than BR.data, which tells the caller the variable was not
        // accepted.
        boolean variableSet = true;
        // 5 is the id of the "data" variable
        if (BR.data == variableId) {
            setData((com.cq1080.caiyi.bean.MyOrder.ContentBean.OrderDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cq1080.caiyi.bean.MyOrder.ContentBean.OrderDetailsBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set under the lock because executeBindings swaps the flags out under that
            // same lock.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of BR.data first; the views are then refreshed by the rebind scheduled
        // next.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setData that arrives during
            // this pass sets fresh bits and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSku = null;
        java.lang.String dataName = null;
        java.lang.String dataCoverPicture = null;
        java.lang.String stringValueOfDataPrice = null;
        java.lang.String stringValueOfDataNumber = null;
        com.cq1080.caiyi.bean.MyOrder.ContentBean.OrderDetailsBean data = mData;
        double dataPrice = 0;
        java.lang.Integer dataNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every read is skipped: name and sku go out as null, price shows
                // "0.0", and number shows "null" because String.valueOf gets a null Integer. With
                // a price of 12.5 and a number of 3, the views show "12.5" and "3".
                if (data != null) {
                    // read data.sku
                    dataSku = data.getSku();
                    // read data.number
                    dataNumber = data.getNumber();
                    // read data.name
                    dataName = data.getName();
                    // read data.coverPicture
                    dataCoverPicture = data.getCoverPicture();
                    // read data.price
                    dataPrice = data.getPrice();
                }


                // read String.valueOf(data.number)
                stringValueOfDataNumber = java.lang.String.valueOf(dataNumber);
                // read String.valueOf(data.price)
                stringValueOfDataPrice = java.lang.String.valueOf(dataPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views are written together whenever either bit is set; no view is updated
            // on its own.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commodityName, dataName);
            // Passes the cover picture string to loadImageNoRound, together with the
            // ic_placeholder drawable twice, both fetched again from resources on each pass.
            com.cq1080.caiyi.databinding.BindingCustomAttribute.loadImageNoRound(this.mboundView1, dataCoverPicture,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_placeholder),
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_placeholder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, stringValueOfDataPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllNumber, stringValueOfDataNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInName, dataSku);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
