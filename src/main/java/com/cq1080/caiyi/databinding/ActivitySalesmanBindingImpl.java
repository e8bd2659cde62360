/*
 * Binds a MySalesMan to the salesman layout so that the avatar image, name and phone text follow
 * the data object. setData stores the object, sets dirty bit 0x1, calls
 * notifyPropertyChanged(BR.data) and requests a rebind. executeBindings then takes and clears the
 * flags under the lock and, if bit 0x1 or 0x2 was set, copies avatar, name and phone into the
 * views. invalidateAll sets both bits, so the views are written even before any data is set.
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

public class ActivitySalesmanBindingImpl extends ActivitySalesmanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only iv_back is found by ID, at slot 4. Slots 1, 2 and 3 are filled by mapBindings
        // without a table entry, and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.iv_back, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = -1;

    public ActivitySalesmanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySalesmanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
        );
        // tvPhone, already assigned by the parent from slot 3, has its tag cleared like the other
        // data-bound views.
        this.tvPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3 sets both the data bit 0x1 and bit 0x2; bit 0x2 is set only here.
            mDirtyFlags = 0x3L;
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
        if (BR.data == variableId) {
            setData((com.cq1080.caiyi.bean.MySalesMan) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.cq1080.caiyi.bean.MySalesMan data) {
        this.mData = data;
        synchronized (this) {
            // The OR keeps any bit already pending, such as 0x2 from invalidateAll, so a full
            // rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // Copying and zeroing in one locked block means a setData racing with this pass either
            // lands in this copy or leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cq1080.caiyi.bean.MySalesMan data = mData;
        java.lang.String dataAvatar = null;
        java.lang.String dataName = null;
        java.lang.String dataPhone = null;
        // Example: after setData alone the flags are 0x1, and 0x1 & 0x3 is 1, so the views update;
        // with flags of 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // With null data the three strings stay null and are still passed to the views.
            if (data != null) {
                dataAvatar = data.getAvatar();
                dataName = data.getName();
                dataPhone = data.getPhone();
            }
            // The avatar string goes to loadImageNoRound along with the ic_head_placeholder
            // drawable, passed for both of the last two arguments.
            BindingCustomAttribute.loadImageNoRound(this.mboundView1, dataAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_head_placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_head_placeholder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, dataPhone);
        }
    }
}
