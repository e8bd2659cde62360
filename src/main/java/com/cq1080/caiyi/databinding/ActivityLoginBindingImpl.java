/*
 * Binds the login layout. The public constructor collects its views through mapBindings and the
 * static id table. The private one casts the resulting slots into ActivityLoginBinding's fields
 * and tags the root, then invalidateAll requests a first rebind. With no variables and no observed
 * fields, executeBindings has nothing to apply and only resets the dirty flag.
 */
package com.cq1080.caiyi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_et_ac, 1);
        sViewsWithIds.put(R.id.login_et_pw, 2);
        sViewsWithIds.put(R.id.login_ic_pw, 3);
        sViewsWithIds.put(R.id.login_tx_reg, 4);
        sViewsWithIds.put(R.id.login_tx_forgrt, 5);
        sViewsWithIds.put(R.id.login_bt_login, 6);
        sViewsWithIds.put(R.id.login_iv_wx, 7);
        sViewsWithIds.put(R.id.tv_user, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: eight mapped ids plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // loginBtLogin comes first in the argument list but reads bindings[6], because
        // login_bt_login was registered as 6; argument order and slot order differ.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            // Any set bit means a rebind was requested and executeBindings has not run yet. The
            // lock pairs with the writes in invalidateAll and executeBindings, so a read never
            // sees a half-updated flag word.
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
        // Always false, because the constructor passed 0 local observable fields, so no field
        // changes are ever tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
