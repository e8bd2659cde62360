/*
 * Restyles a plan row according to the mIsM flag. setIsM stores the Boolean, sets dirty bit 0x1
 * and requests a rebind. When bit 0x1 or 0x2 is set, executeBindings switches the root's
 * background between two drawables and changes the colour of both texts. The texts themselves are
 * never written here, so code sets them through tvWallet and tvPrice.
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

public class ItemRvPlansBindingImpl extends ItemRvPlansBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no id table, all three views are found by tag: the root in slot 0, tvWallet in slot
        // 1 and tvPrice in slot 2.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1;

    public ItemRvPlansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemRvPlansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        // The root is llItem itself, so there is no separate root field; each tag is cleared once
        // mapping has placed its view.
        this.llItem.setTag(null);
        this.tvPrice.setTag(null);
        this.tvWallet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is set only here, which forces a first styling pass before any setIsM call;
            // that pass draws the row gray because mIsM starts as null.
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
        if (BR.isM == variableId) {
            setIsM((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsM(@Nullable java.lang.Boolean isM) {
        this.mIsM = isM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        java.lang.Boolean isM = mIsM;
        if ((dirtyFlags & 0x3L) != 0) {
            // A selected plan is drawn green with white text; null counts as not selected.
            boolean selected = androidx.databinding.ViewDataBinding.safeUnbox(isM);
            this.llItem.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.llItem.getContext(),
                    selected ? R.drawable.round_8dp_green : R.drawable.round_8dp_gray));
            // For example, after setIsM(false) the wallet text gets 0xFF333333 and the price
            // 0xFF999999; after setIsM(true) both get 0xFFFFFFFF.
            this.tvWallet.setTextColor(selected ? 0xFFFFFFFF : 0xFF333333);
            this.tvPrice.setTextColor(selected ? 0xFFFFFFFF : 0xFF999999);
        }
    }
}
