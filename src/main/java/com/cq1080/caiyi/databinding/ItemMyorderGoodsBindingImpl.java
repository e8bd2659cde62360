/*
 * Concrete binding for item_myorder_goods that copies one order detail entry into the row's views.
 * setData, or setVariable with BR.data, stores the entry and raises dirty flag 0x1, while
 * invalidateAll sets flag 0x2. Either flag makes executeBindings read the name, sku, number, cover
 * picture and price from the entry and write them to the text views and the image loader. The
 * flags are read and cleared together under the object lock, so a change that arrives during a
 * rebind stays pending for the next pass.
 */
package com.cq1080.caiyi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cq1080.caiyi.BR;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.bean.MyOrderDetails;

import java.math.BigDecimal;

public class ItemMyorderGoodsBindingImpl extends ItemMyorderGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only mark1 is listed by id, at slot 6. The other slots are filled by mapBindings without
        // an entry here.
        sViewsWithIds.put(R.id.mark1, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemMyorderGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, the five data-driven views at 1 to 5, and mark1 at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMyorderGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. commodityName is slot 2, the image slot 1, mark1
        // slot 6, number slot 4, price slot 3 and tvInName slot 5.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Tags are cleared on the views that data writes to. mark1, which no expression writes, is
        // left as it is.
        this.commodityName.setTag(null);
        this.ivCommodityPic.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.number.setTag(null);
        this.price.setTag(null);
        this.tvInName.setTag(null);
        setRootTag(root);
        // Must run after the views are assigned, because the rebind it schedules writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 0x2 means rebind everything. It overwrites any pending 0x1 rather than adding
            // to it, and the 0x3 mask in executeBindings handles both flags the same way.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.data is the id of the data property. Any other id returns false, so a caller can tell
        // the variable does not exist here.
        if (BR.data == variableId) {
            setData((MyOrderDetails.OrderDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable MyOrderDetails.OrderDetailsBean Data) {
        // The entry is stored before the flag is raised, so the rebind this call schedules reads
        // the new entry.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the data property are notified before the rebind is requested.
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
            // Snapshot and reset happen in one locked step. A flag that setData raises on another
            // thread after this point is kept for the next rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer dataNumber = null;
        String dataSku = null;
        String dataName = null;
        String dataCoverPicture = null;
        MyOrderDetails.OrderDetailsBean data = mData;
        BigDecimal dataPrice = null;
        String stringValueOfDataPrice = null;
        String stringValueOfDataNumber = null;

        // 0x3 covers both the data flag and the full-rebind flag. When data is null every read is
        // skipped, so the name and sku texts are cleared and the picture argument is null.
        if ((dirtyFlags & 0x3L) != 0) {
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

                // read String.valueOf(data.number), a missing number shows as 0
                stringValueOfDataNumber = String.valueOf(ViewDataBinding.safeUnbox(dataNumber));
                // read String.valueOf(data.price)
                stringValueOfDataPrice = String.valueOf(dataPrice);
        }
        // Same mask as the read step, so the views are written only with values computed in this
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.commodityName, dataName);
            // The same placeholder drawable fills both drawable arguments, resolved through the
            // image view's own context.
            BindingCustomAttribute.loadImageNoRound(this.ivCommodityPic, dataCoverPicture, AppCompatResources.getDrawable(this.ivCommodityPic.getContext(), R.drawable.ic_placeholder), AppCompatResources.getDrawable(this.ivCommodityPic.getContext(), R.drawable.ic_placeholder));
            // The count text comes from the unboxed number, so 3 becomes "3".
            TextViewBindingAdapter.setText(this.number, stringValueOfDataNumber);
            // String.valueOf on a BigDecimal uses its toString, which keeps the scale. A price of
            // 12.50 with scale 2 shows as "12.50", not "12.5".
            TextViewBindingAdapter.setText(this.price, stringValueOfDataPrice);
            TextViewBindingAdapter.setText(this.tvInName, dataSku);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
