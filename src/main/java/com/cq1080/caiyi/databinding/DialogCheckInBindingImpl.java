/*
 * Binds the check-in dialog layout. The public constructor walks the inflated view tree once
 * through mapBindings, which collects the root LinearLayout and fourteen id-bearing views into one
 * array. The private constructor then casts each array slot into the matching superclass field.
 * The layout declares no binding variables or observable fields, so the rebind cycle only sets bit
 * 0x1 in invalidateAll and clears it in executeBindings, without writing to any view. Every read
 * and write of mDirtyFlags happens under the instance lock.
 */
package com.cq1080.caiyi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.R;

public class DialogCheckInBindingImpl extends DialogCheckInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
        // start at 1, and mapBindings is asked for 15 slots: the root plus these 14 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_in_title, 1);
        sViewsWithIds.put(R.id.tv_in_price, 2);
        sViewsWithIds.put(R.id.tv_in_unitName, 3);
        sViewsWithIds.put(R.id.tv_in_start, 4);
        sViewsWithIds.put(R.id.ll_draw, 5);
        sViewsWithIds.put(R.id.tv_in_oldprice, 6);
        sViewsWithIds.put(R.id.tv_in_old_unitName, 7);
        sViewsWithIds.put(R.id.tv_in_oldstart, 8);
        sViewsWithIds.put(R.id.tv_in_name, 9);
        sViewsWithIds.put(R.id.iv_in_cancel, 10);
        sViewsWithIds.put(R.id.rv_inventories, 11);
        sViewsWithIds.put(R.id.in_addsub, 12);
        sViewsWithIds.put(R.id.but_in_addshop, 13);
        sViewsWithIds.put(R.id.but_in_buy, 14);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1;

    public DialogCheckInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private DialogCheckInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned in the static block. For example, R.id.but_in_addshop
        // was put at 13, so bindings[13] becomes the first view argument. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (com.cq1080.caiyi.ui.AddSubLayout) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.cq1080.caiyi.ui.DrawLineTextView) bindings[7]
            , (com.cq1080.caiyi.ui.DrawLineTextView) bindings[6]
            , (com.cq1080.caiyi.ui.DrawLineTextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried for mapping, and setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the single dirty bit and schedules a rebind; executeBindings will find nothing to
        // set.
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
