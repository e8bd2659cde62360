/*
 * Binds a layout of forty named views: mapBindings fills a forty-one-slot array from the root, the
 * private constructor casts each slot to its view type and passes them in the base class's
 * alphabetical field order, then keeps the root LinearLayout, stores the binding on it and
 * schedules a first pass. No variables or observable fields exist, so the dirty flag is the only
 * state.
 */
package com.cq1080.caiyi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.R;

public class ActivityMyOrderDetailsBindingImpl extends ActivityMyOrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids get slots 1 to 40 in the sequence listed here; the constructor below reads them by
        // these numbers, so changing a slot means changing the matching cast.
        sViewsWithIds.put(R.id.iv_reutrn, 1);
        sViewsWithIds.put(R.id.tv_stu, 2);
        sViewsWithIds.put(R.id.tv_stu_details, 3);
        sViewsWithIds.put(R.id.iv_stu, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.tv_user_phone, 6);
        sViewsWithIds.put(R.id.tv_user_address, 7);
        sViewsWithIds.put(R.id.rv_pic, 8);
        sViewsWithIds.put(R.id.tv_commodity_title, 9);
        sViewsWithIds.put(R.id.iv_contact, 10);
        sViewsWithIds.put(R.id.rv, 11);
        sViewsWithIds.put(R.id.tv_total_price, 12);
        sViewsWithIds.put(R.id.ll_delivery_method, 13);
        sViewsWithIds.put(R.id.tv_delivery_method, 14);
        sViewsWithIds.put(R.id.ll_total_postage, 15);
        sViewsWithIds.put(R.id.tv_total_postage, 16);
        sViewsWithIds.put(R.id.ll_delivery_time, 17);
        sViewsWithIds.put(R.id.tv_delivery_time, 18);
        sViewsWithIds.put(R.id.tv_note, 19);
        sViewsWithIds.put(R.id.ll_number, 20);
        sViewsWithIds.put(R.id.tv_number, 21);
        sViewsWithIds.put(R.id.tv_pay_method, 22);
        sViewsWithIds.put(R.id.ll_pay_time, 23);
        sViewsWithIds.put(R.id.tv_pay_time, 24);
        sViewsWithIds.put(R.id.ll_ship_time, 25);
        sViewsWithIds.put(R.id.tv_ship_time, 26);
        sViewsWithIds.put(R.id.ll_complete_time, 27);
        sViewsWithIds.put(R.id.tv_finish_time, 28);
        sViewsWithIds.put(R.id.ll_wait_pay, 29);
        sViewsWithIds.put(R.id.tv_cancal_order, 30);
        sViewsWithIds.put(R.id.tv_pay, 31);
        sViewsWithIds.put(R.id.ll_wait_ship, 32);
        sViewsWithIds.put(R.id.tv_replenishment, 33);
        sViewsWithIds.put(R.id.tv_interpellation, 34);
        sViewsWithIds.put(R.id.tv_urgent, 35);
        sViewsWithIds.put(R.id.ll_delivery_track, 36);
        sViewsWithIds.put(R.id.tv_delivery_track, 37);
        sViewsWithIds.put(R.id.ll_finish, 38);
        sViewsWithIds.put(R.id.tv_invoice, 39);
        sViewsWithIds.put(R.id.tv_finish, 40);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1, all bits set, so the binding reads as pending even before invalidateAll
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityMyOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 slots: index 0 for the root plus the forty mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private ActivityMyOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go in field order, not slot order: ivContact takes bindings[10] and ivReutrn
        // bindings[1]; the linear layouts start at llCompleteTime with bindings[27]; rv takes 11
        // and rvPic 8; the text views start with tvCancalOrder at 30 and end with tvUserPhone at
        // 6. A cast whose slot holds another view type throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has used it, then setRootTag stores this
        // binding on the root so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass that runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used; any nonzero value means a rebind is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the lock that invalidateAll and executeBindings also take.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes any id and value, stores neither, and always reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * A local field count of 0 means no observable field can report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag, so hasPendingBindings turns false; no view is updated.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
