/*
 * Builds the search-result binding from an inflated layout. A static table assigns each view id a
 * slot, the library's mapBindings fills a 16-slot array from the view tree, and the private
 * constructor casts the slots into the parent's fields. No variables or observable fields exist,
 * so binding only tracks a dirty flag: the constructor sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.cq1080.caiyi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.R;

public class ActivitySearchReasultBindingImpl extends ActivitySearchReasultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers 1 to 15 decide the array index each view lands in. Slot 0 holds the root
        // LinearLayout, which is why the array size passed to mapBindings is 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_return, 1);
        sViewsWithIds.put(R.id.tv_search_name, 2);
        sViewsWithIds.put(R.id.search_delete, 3);
        sViewsWithIds.put(R.id.bt_search, 4);
        sViewsWithIds.put(R.id.ll_shoptype, 5);
        sViewsWithIds.put(R.id.tv_shoptype, 6);
        sViewsWithIds.put(R.id.iv_shoptype, 7);
        sViewsWithIds.put(R.id.ll_price, 8);
        sViewsWithIds.put(R.id.iv_price, 9);
        sViewsWithIds.put(R.id.ll_price_scope, 10);
        sViewsWithIds.put(R.id.tv_price_scope, 11);
        sViewsWithIds.put(R.id.iv_price_scope, 12);
        sViewsWithIds.put(R.id.rv_category, 13);
        sViewsWithIds.put(R.id.refreshLayout, 14);
        sViewsWithIds.put(R.id.rv_goods, 15);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1 (all bits set), but the constructor's call to invalidateAll replaces it with 1
     * before construction finishes.
     */
    private long mDirtyFlags = -1;

    public ActivitySearchReasultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivitySearchReasultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view type at that slot in the layout. For example, slot 4
        // must be the TextView given to btSearch, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag and then, on the next line, tags the root with this binding, so
        // the binding can be found again from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
