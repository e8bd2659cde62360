/*
 * The constructor does all the wiring. It builds the tabs, installs the section adapter on a
 * vertical list, and adds the tab and scroll listeners. Tab i and section i both come from
 * categories.get(i), so one index links the two directions. The list field keeps the reference it
 * was given. Each section holds its own grid of sub-categories with a fresh adapter per bind, and
 * every tap goes through report().
 */
package com.cq1080.caiyi.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.caiyi.Interface.TabRecycleviewOnClickListener;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.bean.CategoryBean;
import com.cq1080.caiyi.utils.CommonUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Links a tab row and a list over the category tree: one tab and one list section per top
 * category, the section holding a grid of its sub-categories. Choosing a tab scrolls the list to
 * its section, and scrolling the list selects the tab of the topmost section. Tapping a
 * sub-category, or a section title, reports that category's name.
 */
public class TabRecycleViewLayout {

    private final Context context;
    private final RecyclerView recyclerView;
    private final TabLayout tabLayout;
    private final List<CategoryBean> categories;
    private final LinearLayoutManager layoutManager;
    private TabRecycleviewOnClickListener tabRecycleviewOnClickListener;
    /**
     * Set while the list scrolls because a tab was chosen, so the scroll does not select tabs.
     */
    private boolean scrollFromTab = false;
    /**
     * Set while the list selects a tab, so that selection does not scroll the list.
     */
    private boolean selectFromList = false;

    public TabRecycleViewLayout(Context context, RecyclerView recyclerView, TabLayout tabLayout, List<CategoryBean> categories) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        // A null list gives no tabs and no sections, rather than failing later.
        this.categories = categories == null ? new ArrayList<>() : categories;

        // Clearing old tabs keeps tab positions lined up with section positions if the TabLayout
        // had tabs before.
        tabLayout.removeAllTabs();
        for (CategoryBean category : this.categories) {
            tabLayout.addTab(tabLayout.newTab().setText(category.getName()));
        }

        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new SectionAdapter());

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (!selectFromList) {
                    scrollToSection(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the tab that is already selected fires no onTabSelected, so this brings
                // the list back to the top of that section.
                scrollToSection(tab.getPosition());
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // A jump from scrollToSection involves no drag, so scrollFromTab stays set until
                // the user starts dragging the list again.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    scrollFromTab = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (scrollFromTab) {
                    return;
                }
                // The first visible item is the topmost section. If section 2 sits partly under
                // the top edge, tab 2 is the one selected.
                int first = layoutManager.findFirstVisibleItemPosition();
                // findFirstVisibleItemPosition returns -1 when nothing is shown. The tab-count
                // bound and the already-selected check skip useless selections.
                if (first >= 0 && first < tabLayout.getTabCount() && tabLayout.getSelectedTabPosition() != first) {
                    selectFromList = true;
                    // selectTab runs the tab listener before returning, so the flag is still set
                    // when onTabSelected reads it.
                    tabLayout.selectTab(tabLayout.getTabAt(first));
                    selectFromList = false;
                }
            }
        });
    }

    private void scrollToSection(int position) {
        scrollFromTab = true;
        // Offset 0 puts the section's top at the list's top. It then becomes the first visible
        // item, matching the chosen tab.
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    public void setTabRecycleviewOnClickListener(TabRecycleviewOnClickListener tabRecycleviewOnClickListener) {
        this.tabRecycleviewOnClickListener = tabRecycleviewOnClickListener;
    }

    private void report(String name) {
        if (tabRecycleviewOnClickListener != null) {
            tabRecycleviewOnClickListener.onClilck(name);
        }
    }

    private static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }

    /**
     * One section per top category: its name and a 3-column grid of its sub-categories.
     */
    private class SectionAdapter extends RecyclerView.Adapter<Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_category_section, parent, false);
            RecyclerView children = view.findViewById(R.id.rv_section_children);
            // The grid's layout manager is set once per created holder, while its adapter is
            // swapped on every bind.
            children.setLayoutManager(new GridLayoutManager(context, 3));
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            CategoryBean category = categories.get(position);
            TextView tvName = holder.itemView.findViewById(R.id.tv_section_name);
            tvName.setText(category.getName());
            // The click listener is set again on every bind, so a recycled holder reports its
            // current category, not an old one.
            tvName.setOnClickListener(v -> report(category.getName()));
            RecyclerView children = holder.itemView.findViewById(R.id.rv_section_children);
            // A new ChildAdapter per bind replaces whatever the recycled holder showed before.
            children.setAdapter(new ChildAdapter(category.getChildren()));
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }
    }

    private class ChildAdapter extends RecyclerView.Adapter<Holder> {
        private final List<CategoryBean> children;

        ChildAdapter(List<CategoryBean> children) {
            // A category without children shows an empty grid.
            this.children = children == null ? new ArrayList<>() : children;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(context).inflate(R.layout.view_category_child, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            CategoryBean child = children.get(position);
            ImageView ivPicture = holder.itemView.findViewById(R.id.iv_child_picture);
            TextView tvName = holder.itemView.findViewById(R.id.tv_child_name);
            // The placeholder shows while loading and if the picture cannot be loaded.
            CommonUtil.loadPic(R.mipmap.iv_zhan_goods, child.getPicture(), ivPicture);
            tvName.setText(child.getName());
            holder.itemView.setOnClickListener(v -> report(child.getName()));
        }

        @Override
        public int getItemCount() {
            return children.size();
        }
    }
}
