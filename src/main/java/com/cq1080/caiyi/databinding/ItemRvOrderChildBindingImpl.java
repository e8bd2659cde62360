/*
 * Shows one OrderDetailsBean in a row made of a cover image, name, sku, price and quantity.
 * setData stores the bean, marks bit 0x1 dirty and requests a rebind. executeBindings then copies
 * the five values from the bean into the views in a single pass. None of the views has an id, so
 * all six, root included, are found by their tags and kept in private fields rather than exposed.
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

public class ItemRvOrderChildBindingImpl extends ItemRvOrderChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no id table, every slot comes from a layout tag: slot 0 is the root, slot 1 the
        // ImageView, and slots 2 to 5 the TextViews.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    private long mDirtyFlags = -1;

    public ItemRvOrderChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemRvOrderChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is set by setData and bit 0x2 only here, so the first pass after
            // construction fills the views even if setData is never called.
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
        // Returns false for any id other than data, so a caller can tell the variable was not set.
        if (BR.data == variableId) {
            setData((com.cq1080.caiyi.bean.MyOrder.ContentBean.OrderDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.cq1080.caiyi.bean.MyOrder.ContentBean.OrderDetailsBean data) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under one lock means a setData from another thread is
            // either covered by this pass or leaves its bit for the next one.
            mDirtyFlags = 0;
        }
        com.cq1080.caiyi.bean.MyOrder.ContentBean.OrderDetailsBean data = mData;
        java.lang.String dataCoverPicture = null;
        java.lang.String dataName = null;
        java.lang.String dataSku = null;
        // These defaults apply when data is null: name and sku get no text, the price shows "0.0"
        // and the quantity "0".
        double dataPrice = 0;
        java.lang.Integer dataNumber = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataCoverPicture = data.getCoverPicture();
                dataName = data.getName();
                dataSku = data.getSku();
                dataPrice = data.getPrice();
                dataNumber = data.getNumber();
            }
            // The same ic_placeholder drawable is fetched twice and passed as both trailing
            // arguments, alongside the cover picture string, which may be null.
            BindingCustomAttribute.loadImageNoRound(this.mboundView1, dataCoverPicture,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_placeholder),
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_placeholder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataSku);
            // String.valueOf prints the double as it is, so a price of 12 shows "12.0" and 9.99
            // shows "9.99". No currency symbol or rounding is applied here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, java.lang.String.valueOf(dataPrice));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5,
                    java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(dataNumber)));
        }
    }
}
