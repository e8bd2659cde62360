/*
 * Concrete binding for activity_forgerpasswowd, with no variables and no bound expressions.
 * Construction runs mapBindings once to gather the root and ten id-bearing views into an array. It
 * casts them into the base fields and calls invalidateAll. After that, the only state is
 * mDirtyFlags, which is read and written under the object's lock. invalidateAll sets it to 1 and
 * schedules a rebind, and executeBindings clears it to 0.
 */
package com.cq1080.caiyi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cq1080.caiyi.R;

public class ActivityForgerpasswowdBindingImpl extends ActivityForgerpasswowdBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These ten ids take slots 1 to 10 because slot 0 is the root. That is why mapBindings is
        // given a size of 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forget_ic_return, 1);
        sViewsWithIds.put(R.id.forget_title, 2);
        sViewsWithIds.put(R.id.forget_iv_acc, 3);
        sViewsWithIds.put(R.id.forget_et_phone, 4);
        sViewsWithIds.put(R.id.forget_ic_vf, 5);
        sViewsWithIds.put(R.id.forget_et_code, 6);
        sViewsWithIds.put(R.id.forget_tv_get_vf, 7);
        sViewsWithIds.put(R.id.forget_et_pw, 8);
        sViewsWithIds.put(R.id.forget_ic_pw, 9);
        sViewsWithIds.put(R.id.forgetpw_button_login, 10);
    }

    private final LinearLayout mboundView0;
    /**
     * Starts at -1, with all bits set. It is 1 after construction and 0 once executeBindings has
     * run.
     */
    private long mDirtyFlags = -1;

    public ActivityForgerpasswowdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityForgerpasswowdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in the base constructor's parameter order. For example,
        // forgetEtCode comes first but reads slot 6, because forget_et_code was mapped to 6.
        // Changing an id's slot above means changing its index here as well.
        super(bindingComponent, root, 0
                , (EditText) bindings[6]
                , (EditText) bindings[4]
                , (EditText) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty straight away, so the first rebind runs executeBindings and
        // clears the flags.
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
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // This is the only place the flags return to 0, and no views are updated.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
