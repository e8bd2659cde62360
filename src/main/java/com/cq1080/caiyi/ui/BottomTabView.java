/*
 * Owns the list of tabs and the index of the selected one. setTabItemViews rebuilds the bar from
 * scratch, gives each tab a click handler that knows its own index, and selects tab 0 without
 * calling the listener; a later tap on another tab runs updatePosition, which repaints every tab,
 * and then notifies the listener. Tapping the tab already selected does nothing.
 */
package com.cq1080.caiyi.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cq1080.caiyi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar: equal-width tabs, each an icon over a title. The selected tab shows its selected
 * icon and colour. Tab 0 starts selected; tapping another tab selects it and reports its position
 * (in the order given, not counting a centre view).
 */
public class BottomTabView extends LinearLayout {

    private final List<TabItemView> tabItemViews = new ArrayList<>();
    /**
     * Stays -1 until setTabItemViews selects tab 0, and again after it is given an empty list.
     */
    private int currentPosition = -1;
    private OnTabItemSelectListener onTabItemSelectListener;

    public interface OnTabItemSelectListener {
        void onTabItemSelect(int position);
    }

    public BottomTabView(Context context) {
        this(context, null);
    }

    public BottomTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * centerView, when not null, is placed between the two halves of the tabs.
     */
    public void setTabItemViews(List<TabItemView> tabItemViews, View centerView) {
        // Clearing the views and the list first lets the bar be rebuilt with a new set of tabs.
        removeAllViews();
        this.tabItemViews.clear();
        this.tabItemViews.addAll(tabItemViews);
        for (int i = 0; i < tabItemViews.size(); i++) {
            // The centre view goes in just before tab size/2: with 4 tabs the children are tab 0,
            // tab 1, centre, tab 2, tab 3; with 5 the right side gets the extra tab.
            if (centerView != null && i == tabItemViews.size() / 2) {
                addView(centerView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            }
            TabItemView item = tabItemViews.get(i);
            // A final copy of i, so each click lambda keeps its own tab index.
            final int position = i;
            item.setOnClickListener(v -> {
                if (position != currentPosition) {
                    updatePosition(position);
                    if (onTabItemSelectListener != null) {
                        onTabItemSelectListener.onTabItemSelect(position);
                    }
                }
            });
            // Width 0 with weight 1 splits the space left after the wrap-content centre view
            // equally among the tabs.
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Reset so a rebuild keeps no index from the old list; updatePosition(0) selects the first
        // tab without reaching the listener.
        currentPosition = -1;
        if (!tabItemViews.isEmpty()) {
            updatePosition(0);
        }
    }

    private void updatePosition(int position) {
        currentPosition = position;
        for (int i = 0; i < tabItemViews.size(); i++) {
            tabItemViews.get(i).setStatus(i == position);
        }
    }

    public void setOnTabItemSelectListener(OnTabItemSelectListener onTabItemSelectListener) {
        this.onTabItemSelectListener = onTabItemSelectListener;
    }

    /**
     * One tab. The colours and icons are resource ids.
     */
    public static class TabItemView extends LinearLayout {
        private final ImageView ivIcon;
        private final TextView tvTitle;
        private final int colorNormal, colorSelected, iconNormal, iconSelected;

        public TabItemView(Context context, String title, int colorNormal, int colorSelected,
                           int iconNormal, int iconSelected) {
            super(context);
            this.colorNormal = colorNormal;
            this.colorSelected = colorSelected;
            this.iconNormal = iconNormal;
            this.iconSelected = iconSelected;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            LayoutInflater.from(context).inflate(R.layout.view_bottom_tab_item, this);
            ivIcon = findViewById(R.id.iv_tab_icon);
            tvTitle = findViewById(R.id.tv_tab_title);
            tvTitle.setText(title);
            setStatus(false);
        }

        /**
         * The icon ids go to setImageResource and the colour ids to ContextCompat.getColor on
         * every call, so they must be drawable and colour resources.
         */
        void setStatus(boolean selected) {
            ivIcon.setImageResource(selected ? iconSelected : iconNormal);
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), selected ? colorSelected : colorNormal));
        }
    }
}
