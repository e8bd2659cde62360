/*
 * Connects ActivityCommodityDetailBinding to its layout's view tree. The public constructor runs
 * mapBindings with the two static tables to fill a 26-slot array. The private constructor then
 * casts each slot into the base class, registers the nested ItemCommentBinding and schedules a
 * first rebind. No variables are declared, so a rebind pass only clears mDirtyFlags and runs the
 * nested binding. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach
 * incluedItemComment, which keeps parent and child in step.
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

public class ActivityCommodityDetailBindingImpl extends ActivityCommodityDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twenty-six slots: 0 is the root, 1 is the LinearLayout hosting the include, 19 is the
        // nested binding, and 2 to 18 and 20 to 25 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Inside the view at slot 1, item_comment is included and its binding is stored at slot
        // 19. That is why the id table skips 19 and why bindings[19] is cast to
        // ItemCommentBinding.
        sIncludes.setIncludes(1,
            new String[] {"item_comment"},
            new int[] {19},
            new int[] {R.layout.item_comment});
        // Maps each view id to its slot; for example R.id.address goes to 11, and bindings[11]
        // becomes the address argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_banner, 2);
        sViewsWithIds.put(R.id.detail_banner, 3);
        sViewsWithIds.put(R.id.ic_return, 4);
        sViewsWithIds.put(R.id.detail_banner_size, 5);
        sViewsWithIds.put(R.id.detail_price, 6);
        sViewsWithIds.put(R.id.iv_collect, 7);
        sViewsWithIds.put(R.id.tv_category_name, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_sales, 10);
        sViewsWithIds.put(R.id.address, 11);
        sViewsWithIds.put(R.id.rl_choose_in, 12);
        sViewsWithIds.put(R.id.rv_choose_sp, 13);
        sViewsWithIds.put(R.id.tv_choose_sp_count, 14);
        sViewsWithIds.put(R.id.rl_attributes, 15);
        sViewsWithIds.put(R.id.tv_attribute, 16);
        sViewsWithIds.put(R.id.tv_comment_count, 17);
        sViewsWithIds.put(R.id.ll_look_commentall, 18);
        sViewsWithIds.put(R.id.tv_lookmore_comment, 20);
        sViewsWithIds.put(R.id.wv_detail, 21);
        sViewsWithIds.put(R.id.ll_content_customer, 22);
        sViewsWithIds.put(R.id.ll_shopping_cart, 23);
        sViewsWithIds.put(R.id.but_detail_addshop, 24);
        sViewsWithIds.put(R.id.but_detail_buy, 25);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 sets every bit, so work counts as pending from creation; the constructor's invalidateAll
     * narrows it to 0x3.
     */
    private long mDirtyFlags = -1;

    public ActivityCommodityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityCommodityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so each index must agree
        // with the id table above.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.youth.banner.Banner) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.cq1080.caiyi.databinding.ItemCommentBinding) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.webkit.WebView) bindings[21]
        );
        // Marks incluedItemComment as contained in this binding, so rebind requests from the child
        // are routed through this one.
        setContainedBinding(this.incluedItemComment);
        // Slots 0 and 1 are found by tag rather than id; their tags are cleared once the mapping
        // is done.
        this.llCommentTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3 sets bits 0 and 1; while any bit is set, hasPendingBindings returns true.
            mDirtyFlags = 0x3L;
        }
        // The child keeps its own dirty flags, so it is invalidated separately before one rebind
        // is requested.
        incluedItemComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incluedItemComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so the value is ignored and true is returned for
        // every variableId.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incluedItemComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with a whole-object change (BR._all) marks work, setting 1L << 0 =
        // 0x1. Any other id returns false and leaves the flags alone.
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
            // The flags are cleared before the child runs, so a change arriving during the pass
            // sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // The pass's only real work: run the nested binding's pending bindings.
        executeBindingsOn(incluedItemComment);
    }
}
