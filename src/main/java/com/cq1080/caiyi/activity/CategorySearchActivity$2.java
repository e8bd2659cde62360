package com.cq1080.caiyi.activity;

import android.graphics.Color;
import android.widget.PopupWindow;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.databinding.ActivityCategorySearchBinding;

/**
 * When the shop-type popup closes, restores the grey text and collapsed arrow, matching the inline
 * listener in CategorySearchActivity.handleClick.
 */
class CategorySearchActivity$2 implements PopupWindow.OnDismissListener {
    final CategorySearchActivity activity;

    CategorySearchActivity$2(CategorySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        ((ActivityCategorySearchBinding) this.activity.binding).tvShoptype.setTextColor(Color.parseColor("#333333"));
        ((ActivityCategorySearchBinding) this.activity.binding).ivShoptype.setImageDrawable(this.activity.getResources().getDrawable(R.mipmap.ic_shrink));
    }
}
