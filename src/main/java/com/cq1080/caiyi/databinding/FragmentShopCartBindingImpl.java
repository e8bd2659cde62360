/*
 * Binding with no variables that resolves the root LinearLayout and eleven id-bearing views in a
 * single mapBindings pass. It hands those views to the base constructor, tags the root with this
 * binding, and keeps a one-bit dirty flag. executeBindings only clears the flag, so the views are
 * changed only by code that uses the fields.
 */
package com.cq1080.caiyi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.R;

public class FragmentShopCartBindingImpl extends FragmentShopCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Gives each id its own slot from 1 to 11 in layout order, leaving slot 0 for the root.
        // That is why mapBindings below is asked for 12 slots.
        sViewsWithIds.put(R.id.statu, 1);
        sViewsWithIds.put(R.id.shopcart_ic_return, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.rv_shopcart, 5);
        sViewsWithIds.put(R.id.no_data, 6);
        sViewsWithIds.put(R.id.ll_down, 7);
        sViewsWithIds.put(R.id.rb_all, 8);
        sViewsWithIds.put(R.id.ll_price_all, 9);
        sViewsWithIds.put(R.id.tv_all_price, 10);
        sViewsWithIds.put(R.id.bt_finish, 11);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1 with all bits set, and the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1;

    public FragmentShopCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * The casts follow the base constructor's parameter order, not slot order. For example,
     * btFinish is the first view argument but is read from bindings[11], the slot given to
     * bt_finish. tvType is the last argument and is read from bindings[3]. Changing the table
     * above means updating these indices to match.
     */
    private FragmentShopCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.cq1080.caiyi.utils.statusbar.StatusBarHeightView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding to the root view.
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
            // The flag is read under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without storing a value, because this class has no
        // variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view properties are bound to data, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
