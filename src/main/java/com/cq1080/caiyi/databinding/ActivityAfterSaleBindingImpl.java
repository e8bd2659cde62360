/*
 * Resolves the after-sale layout's twelve id-tagged views into an array and passes them, cast, to
 * the base constructor. The root here is a NestedScrollView rather than a plain layout. Rebind
 * state is one long of dirty bits guarded by this object's lock. invalidateAll sets the bits and
 * requests a pass. executeBindings clears them, since there are no variables or expressions to
 * evaluate.
 */
package com.cq1080.caiyi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.R;

public class ActivityAfterSaleBindingImpl extends ActivityAfterSaleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve ids take slots 1 to 12 after the root's slot 0, so mapBindings is asked for 13
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 1);
        sViewsWithIds.put(R.id.tv_total_money, 2);
        sViewsWithIds.put(R.id.ll_return_method, 3);
        sViewsWithIds.put(R.id.tv_return_method, 4);
        sViewsWithIds.put(R.id.ll_apply_reason, 5);
        sViewsWithIds.put(R.id.tv_reason, 6);
        sViewsWithIds.put(R.id.rl_address, 7);
        sViewsWithIds.put(R.id.tv_user_name, 8);
        sViewsWithIds.put(R.id.tv_user_phone, 9);
        sViewsWithIds.put(R.id.tv_user_address, 10);
        sViewsWithIds.put(R.id.et_reason, 11);
        sViewsWithIds.put(R.id.gv_pic, 12);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * All bits set means pending from the start.
     */
    private long mDirtyFlags = -1;

    public ActivityAfterSaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityAfterSaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, etReason, the first parameter, comes from slot 11, and rv, the sixth, comes
        // from slot 1; each cast must match the view type in the layout or a ClassCastException is
        // thrown.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.GridView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
        );
        // The root is cast to NestedScrollView, so changing the layout's root type makes this cast
        // fail at construction.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view.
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
        // Reads the flags under the same lock the writers use, so a value set on another thread is
        // seen here.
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
        // No observable fields were registered (the local field count passed up is 0), so no
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
