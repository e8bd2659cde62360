/*
 * Binds the single variable isM to the screen. setIsM stores the value, ORs bit 0x1 into
 * mDirtyFlags and requests a rebind; executeBindings then sets tvManagement's text and
 * mboundView2's visibility from the unboxed value. The other views are resolved from the 8-slot
 * mapBindings array and handed to the parent without any bound expressions. tvManagement and the
 * two LinearLayouts are the views found by binding tags, so their tags are cleared after capture.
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

public class ActivityInvoiceHelperBindingImpl extends ActivityInvoiceHelperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_return, 3);
        sViewsWithIds.put(R.id.iv_add, 4);
        sViewsWithIds.put(R.id.rv_incoice, 5);
        sViewsWithIds.put(R.id.tv_select_all, 6);
        sViewsWithIds.put(R.id.tv_delete, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    private long mDirtyFlags = -1;

    public ActivityInvoiceHelperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 to 2 for the tagged views, 3 to 7 for the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityInvoiceHelperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvManagement comes from slot 1, a tagged view, rather than from sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
        );
        this.tvManagement.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3 sets isM's bit (0x1) and 0x2, which is set only here to force a full pass;
            // executeBindings tests both with a single mask.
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
        // Any id other than BR.isM returns false; a non-Boolean value fails the cast.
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
        // The bit is set before the rebind request, so the coming pass sees the change.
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
            // Snapshot and reset under the lock, so a setIsM that races with this pass sets a
            // fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isM = mIsM;
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox maps null to false, so an unset isM shows "管理" and hides mboundView2; e.g.
            // setIsM(true) gives "完成" and VISIBLE.
            boolean manage = ViewDataBinding.safeUnbox(isM);
            // manage mode: the title action reads 完成 and the select-all / delete bar shows
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvManagement, manage ? "完成" : "管理");
            this.mboundView2.setVisibility(manage ? View.VISIBLE : View.GONE);
        }
    }
}
