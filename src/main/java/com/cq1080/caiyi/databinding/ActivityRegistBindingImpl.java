/*
 * Finds the registration layout's views and passes them to the parent binding
 * ActivityRegistBinding. mapBindings fills a 27-slot array using sViewsWithIds, which gives 26
 * view IDs slots 1 to 26, while slot 0 holds the root LinearLayout. The constructor casts each
 * slot to the view type the parent expects, then tags the root and schedules a rebind. No
 * variables are bound, so executeBindings only clears the dirty flag.
 */
package com.cq1080.caiyi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.R;

public class ActivityRegistBindingImpl extends ActivityRegistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each ID gets a distinct slot from 1 to 26. Adding one needs the next free slot (27), a
        // count of 28 in the public constructor and a cast in the private one.
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.iv_regist_return, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.regist_ed_name, 4);
        sViewsWithIds.put(R.id.regist_tv_count_name, 5);
        sViewsWithIds.put(R.id.rl_address, 6);
        sViewsWithIds.put(R.id.regist_tv_myaddress, 7);
        sViewsWithIds.put(R.id.regist_ic_get_address, 8);
        sViewsWithIds.put(R.id.rl_business, 9);
        sViewsWithIds.put(R.id.regist_tv_mybusiness, 10);
        sViewsWithIds.put(R.id.regist_ic_choose_busineww, 11);
        sViewsWithIds.put(R.id.regist_et_phone, 12);
        sViewsWithIds.put(R.id.regist_et_code, 13);
        sViewsWithIds.put(R.id.regist_tv_get_verification, 14);
        sViewsWithIds.put(R.id.regist_et_password, 15);
        sViewsWithIds.put(R.id.regist_iv_check, 16);
        sViewsWithIds.put(R.id.regist_ic_choose_license, 17);
        sViewsWithIds.put(R.id.iv_cancel_license, 18);
        sViewsWithIds.put(R.id.regist_iv_choose_positive, 19);
        sViewsWithIds.put(R.id.iv_cancel_positive, 20);
        sViewsWithIds.put(R.id.regist_iv_choose_back, 21);
        sViewsWithIds.put(R.id.iv_cancel_back, 22);
        sViewsWithIds.put(R.id.ll_buttom, 23);
        sViewsWithIds.put(R.id.cb, 24);
        sViewsWithIds.put(R.id.tv_agree, 25);
        sViewsWithIds.put(R.id.tv_regist_apply, 26);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityRegistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: the highest slot, 26, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityRegistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the parent constructor's parameter order, not slot order. The first
        // is slot 24 (R.id.cb) as a CheckBox, and the second is slot 22 (iv_cancel_back) as an
        // ImageView. A slot whose view has a different type fails here with ClassCastException
        // when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
        );
        // Slot 0 is not in the ID table; the root view itself fills it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must stay after every assignment so the rebind it requests runs on a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, standing for the whole layout; hasPendingBindings is true
            // while it is set.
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
        // Any id is accepted, the value is discarded and true is returned.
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
