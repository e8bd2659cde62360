/*
 * Shows an invoice's details read-only. setData stores a MyOrderDetails.InvoiceBean and setPerson
 * stores a Boolean; each ORs its own dirty bit and requests a rebind. executeBindings snapshots
 * and clears the flags under the lock, then recomputes only what the set bits require. Bit 0x1
 * (data) refreshes eleven TextViews with strings taken or derived from the bean, and bit 0x2
 * (person) toggles four RelativeLayout rows between GONE and VISIBLE. The twelve RelativeLayouts
 * from slots 12 to 23 go to the parent's constructor, while the NestedScrollView root and the
 * TextViews in slots 0 to 11 are kept as private fields here.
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

public class ActivityInvoice2BindingImpl extends ActivityInvoice2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the row containers have ids; slots 0 to 11 are filled by mapBindings from the
        // layout's binding tags instead.
        sViewsWithIds.put(R.id.rl_invoice_title, 12);
        sViewsWithIds.put(R.id.rl_company, 13);
        sViewsWithIds.put(R.id.rl_taxpayer_number, 14);
        sViewsWithIds.put(R.id.rl_regist_phone, 15);
        sViewsWithIds.put(R.id.rl_bank, 16);
        sViewsWithIds.put(R.id.rl_bank_account, 17);
        sViewsWithIds.put(R.id.rl_invoice_type, 18);
        sViewsWithIds.put(R.id.rl_taxpayer_point, 19);
        sViewsWithIds.put(R.id.rl_invoice_content, 20);
        sViewsWithIds.put(R.id.rl_invoice_person, 21);
        sViewsWithIds.put(R.id.rl_invoice_phone, 22);
        sViewsWithIds.put(R.id.rl_invoice_pic, 23);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * -1 sets every bit, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActivityInvoice2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: 0 to 11 for the tagged views and 12 to 23 for the rows with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityInvoice2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the rows in its own parameter order, so the indices jump around: the
        // first argument is slot 16 (rl_bank) and the eighth is slot 12 (rl_invoice_title).
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[19]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each tag is cleared right after capture, which drops the marker mapBindings matched on.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x7 sets data (0x1), person (0x2) and 0x4, a bit that is set only here to force a
            // full pass; the 0x5 and 0x6 masks in executeBindings both include 0x4, so both the
            // text branch and the visibility branch run.
            mDirtyFlags = 0x7L;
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
        // Dispatches by BR id to the typed setters; a value of the wrong type fails the cast with
        // ClassCastException, and any other id returns false.
        if (BR.data == variableId) {
            setData((com.cq1080.caiyi.bean.MyOrderDetails.InvoiceBean) variable);
        }
        else if (BR.person == variableId) {
            setPerson((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.cq1080.caiyi.bean.MyOrderDetails.InvoiceBean data) {
        // The field is written before the flag, so the executeBindings pass that the flag triggers
        // reads the new bean.
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // Rebinds are batched: setters called before the next pass only OR more bits into
        // mDirtyFlags, so they are handled together in one executeBindings.
        super.requestRebind();
    }

    @Override
    public void setPerson(@Nullable java.lang.Boolean person) {
        // Same pattern as setData but on bit 0x2, so a person change alone leaves the eleven texts
        // untouched.
        this.mPerson = person;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.person);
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
            // Copying and then zeroing under the lock means a setter racing with this pass sets a
            // fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local so the whole pass works from one value even if a
        // setter runs meanwhile.
        com.cq1080.caiyi.bean.MyOrderDetails.InvoiceBean data = mData;
        java.lang.Boolean person = mPerson;
        // Every text starts as null, and a null bean leaves them null, so the eleven TextViews are
        // cleared rather than left showing old values.
        java.lang.String dataHead = null;
        java.lang.String dataCompanyName = null;
        java.lang.String dataTaxpayerIdentificationNumber = null;
        java.lang.String dataRegisteredPhone = null;
        java.lang.String dataBank = null;
        java.lang.String dataBankAccount = null;
        java.lang.String dataType = null;
        java.lang.String dataTaxPoint = null;
        java.lang.String dataUserName = null;
        java.lang.String dataUserPhone = null;
        java.lang.String dataUserAddress = null;
        // 0 equals View.VISIBLE, so the rows stay shown unless the person branch below runs.
        int personViewGONEViewVISIBLE = 0;

        // 0x5 is data (0x1) or the full-pass bit (0x4); a change to person alone skips all bean
        // reads.
        if ((dirtyFlags & 0x5L) != 0) {
            if (data != null) {
                // Same rule as the invoice forms: only "PERSONAL" is a personal head, only "PAPER"
                // a general invoice.
                dataHead = "PERSONAL".equals(data.getInvoiceHead()) ? "个人" : "单位";
                dataCompanyName = data.getCompanyName();
                dataTaxpayerIdentificationNumber = data.getTaxpayerIdentificationNumber();
                dataRegisteredPhone = data.getRegisteredPhone();
                dataBank = data.getBank();
                dataBankAccount = data.getBankAccount();
                dataType = "PAPER".equals(data.getInvoiceType()) ? "普通发票" : "专用发票";
                // The percent sign is added only to a non-null tax point; e.g. 6 becomes "6%",
                // while null leaves mboundView8 empty.
                if (data.getTaxPoint() != null) {
                    dataTaxPoint = data.getTaxPoint() + "%";
                }
                dataUserName = data.getUserName();
                dataUserPhone = data.getUserPhone();
                dataUserAddress = data.getUserAddress();
            }
        }
        // 0x6 is person (0x2) or the full-pass bit; safeUnbox turns a null person into false, so a
        // null person shows the rows.
        if ((dirtyFlags & 0x6L) != 0) {
            // A personal invoice has no taxpayer, registration or bank rows.
            personViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(person)
                    ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Views are written only after every value is computed, each under the same mask that
        // computed it, so a skipped branch never pushes its null or zero defaults onto the views.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataHead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTaxpayerIdentificationNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataRegisteredPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataBank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataBankAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataTaxPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataUserPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataUserAddress);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only these four rows are toggled; the title, company, type, tax-point and contact
            // rows are not touched here.
            this.rlTaxpayerNumber.setVisibility(personViewGONEViewVISIBLE);
            this.rlRegistPhone.setVisibility(personViewGONEViewVISIBLE);
            this.rlBank.setVisibility(personViewGONEViewVISIBLE);
            this.rlBankAccount.setVisibility(personViewGONEViewVISIBLE);
        }
    }
}
