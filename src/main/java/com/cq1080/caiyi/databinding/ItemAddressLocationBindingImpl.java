/*
 * Shows a PoiItem's title and snippet in two text views under a LinearLayout root. setPoi stores
 * the item, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the
 * mask under the instance lock, and rewrites both texts whenever any bit is set. invalidateAll
 * sets 0x3, adding the all bit 0x2, so a full write happens even if no poi was ever set.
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

public class ItemAddressLocationBindingImpl extends ItemAddressLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Starts with every bit set, so work is pending even before the constructor's invalidateAll
     * narrows the mask to 0x3.
     */
    private long mDirtyFlags = -1;

    public ItemAddressLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two text views at 1 and 2. No id map is needed
        // because every view here is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemAddressLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Any other id returns false and changes nothing.
        if (BR.poi == variableId) {
            setPoi((com.amap.api.services.core.PoiItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPoi(@Nullable com.amap.api.services.core.PoiItem poi) {
        this.mPoi = poi;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on the binding itself that poi changed; this is separate from refreshing
        // the views.
        notifyPropertyChanged(BR.poi);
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
            // Reading and zeroing in one locked step means a setter running mid-pass sets a fresh
            // bit and gets its own rebind instead of having its bit wiped.
            mDirtyFlags = 0;
        }
        com.amap.api.services.core.PoiItem poi = mPoi;
        java.lang.String poiTitle = null;
        java.lang.String poiSnippet = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null poi leaves both strings null, which empties the two text views.
            if (poi != null) {
                poiTitle = poi.getTitle();
                poiSnippet = poi.getSnippet();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, poiTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, poiSnippet);
        }
    }
}
