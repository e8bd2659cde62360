/*
 * Keeps the two text views of a map-around item in step with the PoiItem held in mPoi. Each setter
 * call or invalidateAll records a bit in mDirtyFlags under the object's lock and asks for a
 * rebind. executeBindings later takes and clears those bits in one step. If the poi bit or the
 * full-refresh bit is set, it writes the title to tvName and the snippet to tvAddressDetail. The
 * selection icon is only looked up by its ID and is never written here.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amap.api.services.core.PoiItem;
import com.cq1080.caiyi.BR;
import com.cq1080.caiyi.R;

public class ItemRvMapAroundBindingImpl extends ItemRvMapAroundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iv_selected is found by its ID. It fills slot 3 of the array that mapBindings
        // returns, which matches the ImageView cast in the constructor.
        sViewsWithIds.put(R.id.iv_selected, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemRvMapAroundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, tvName, tvAddressDetail and the selection icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRvMapAroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags used to locate these views are cleared once the views are captured. setRootTag
        // stores this binding on the root so it can be found again from the view.
        this.mboundView0.setTag(null);
        this.tvAddressDetail.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2, which executeBindings treats like a poi
                // change, so a null poi still clears both texts.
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
        if (BR.poi == variableId) {
            setPoi((PoiItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoi(@Nullable PoiItem Poi) {
        this.mPoi = Poi;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.poi);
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
            // Snapshot and reset under the lock, so a setPoi that runs during this pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String poiSnippet = null;
        com.amap.api.services.core.PoiItem poi = mPoi;
        java.lang.String poiTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (poi != null) {
                    // read poi.getTitle()
                    poiTitle = poi.getTitle();
                    // read poi.getSnippet()
                    poiSnippet = poi.getSnippet();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressDetail, poiSnippet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, poiTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poi
        flag 1 (0x2L): null
    flag mapping end*/
}
