/*
 * Renders a message row from the Notice.ContentBean in mData: title, subtitle, the creation time
 * and an icon shown only while the notice is unread. setData and invalidateAll mark bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings then takes and clears
 * the bits and, when the data bit or the full-refresh bit is set, reads every field once and
 * pushes all four values. A null bean leaves both texts null, the time 0 and read false, so the
 * icon shows.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.BR;
import com.cq1080.caiyi.R;

public class ItemRvMsgBindingImpl extends ItemRvMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // relativeLayout2, iv_cover and linearLayout2 are found by their IDs and placed in slots
        // 5, 6 and 7; the other slots come from tags that the constructor clears.
        sViewsWithIds.put(R.id.relativeLayout2, 5);
        sViewsWithIds.put(R.id.iv_cover, 6);
        sViewsWithIds.put(R.id.linearLayout2, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemRvMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in total: the root, imageView5, the title and time text views, textView13
        // and the three views found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRvMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.imageView5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView13.setTag(null);
        // Registers this binding on the root view, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a complete refresh even when setData was never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so a caller that sets variables by id can tell
        // the layout does not declare it.
        if (BR.data == variableId) {
            setData((com.cq1080.caiyi.bean.Notice.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cq1080.caiyi.bean.Notice.ContentBean Data) {
        // The field is stored before the dirty bit is raised, so the pass that sees the bit reads
        // the new bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there are no field
        // changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setData that arrives mid-pass leaves its
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dataRead = null;
        int dataReadViewGONEViewVISIBLE = 0;
        long dataCreateTime = 0;
        com.cq1080.caiyi.bean.Notice.ContentBean data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataSubtitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.subtitle
                    dataSubtitle = data.getSubtitle();
                    // read data.isRead()
                    dataRead = data.isRead();
                    // read data.getCreateTime()
                    dataCreateTime = data.getCreateTime();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isRead())
                boolean androidxDatabindingViewDataBindingSafeUnboxDataRead = androidx.databinding.ViewDataBinding.safeUnbox(dataRead);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataRead) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(data.isRead())
                androidxDatabindingViewDataBindingSafeUnboxDataRead = !androidxDatabindingViewDataBindingSafeUnboxDataRead;


                // read (!androidx.databinding.ViewDataBinding.safeUnbox(data.isRead())) ? View.VISIBLE : View.GONE
                dataReadViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxDataRead) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: isRead() returning true gives GONE. False or null unboxes to false, is
            // negated to true and gives VISIBLE.
            this.imageView5.setVisibility(dataReadViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
            // The raw createTime, 0 when data is null, is handed unchanged to
            // BindingCustomAttribute.setTimeTextminute.
            BindingCustomAttribute.setTimeTextminute(this.mboundView3, dataCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, dataSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): !data.isRead()
        flag 3 (0x8L): data.isRead()
    flag mapping end*/
}
