/*
 * Fills ActivityConfirmOrderActovityBinding from a layout whose FrameLayout root wraps a
 * LinearLayout that hosts an included item_address layout. mapBindings builds an 18-slot array
 * from the static tables. The private constructor casts the slots into the base class and
 * registers the nested ItemAddressBinding. This layout declares no variables of its own, so each
 * later rebind clears mDirtyFlags and then runs only the nested binding's pending work.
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

public class ActivityConfirmOrderActovityBindingImpl extends ActivityConfirmOrderActovityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eighteen slots: 0 is the FrameLayout root, 1 is the LinearLayout holding the include, 5
        // is the nested binding, and 2 to 4 and 6 to 17 come from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Within slot 1, item_address is included and its binding lands in slot 5, which is why
        // the id table skips 5.
        sIncludes.setIncludes(1,
            new String[] {"item_address"},
            new int[] {5},
            new int[] {R.layout.item_address});
        // For example R.id.bu_post_order maps to 16, and bindings[16] becomes the first
        // constructor argument, buPostOrder.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_return, 2);
        sViewsWithIds.put(R.id.tv_tilte, 3);
        sViewsWithIds.put(R.id.tv_top, 4);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.rl_choose_distribution, 7);
        sViewsWithIds.put(R.id.tv_distribution, 8);
        sViewsWithIds.put(R.id.rl_dis_need, 9);
        sViewsWithIds.put(R.id.tv_other_need, 10);
        sViewsWithIds.put(R.id.rl_choose_bill, 11);
        sViewsWithIds.put(R.id.tv_bill, 12);
        sViewsWithIds.put(R.id.tv_price_logistics, 13);
        sViewsWithIds.put(R.id.ll_explain, 14);
        sViewsWithIds.put(R.id.tv_price_all, 15);
        sViewsWithIds.put(R.id.bu_post_order, 16);
        sViewsWithIds.put(R.id.rl_pb, 17);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * All bits are set at creation; the constructor's invalidateAll replaces this with 0x3.
     */
    private long mDirtyFlags = -1;

    public ActivityConfirmOrderActovityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityConfirmOrderActovityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are read in the base constructor's order, so slot 16 comes first and slot 4
        // last.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (com.cq1080.caiyi.databinding.ItemAddressBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
        );
        // Ties incluedAddress to this binding so its rebind requests go through the parent.
        setContainedBinding(this.incluedAddress);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no field in the base class; it is kept here only so its binding tag can be
        // cleared, like the root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x3L;
        }
        // The nested binding holds its own flags, so it is invalidated here as well.
        incluedAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because this binding's pass is what
        // runs it.
        if (incluedAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incluedAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 with BR._all sets a bit (0x1); every other notification returns
        // false.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the nested ItemAddressBinding's pending bindings, the only work this pass does.
        executeBindingsOn(incluedAddress);
    }
}
