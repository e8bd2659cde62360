// Stand-in for the VerticalTabLayout library's view: a scrolling vertical column of tabs (a LinearLayout
// inside a ScrollView). The first tab added is selected at once, before any listener is told; a tap on a
// tab selects it and calls the listeners' onTabSelected, or onTabReselected when it already was selected.
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.widget.TabView;

/**
 * Draws no indicator and reads no layout attributes, unlike the library's view, which marks the
 * selected tab with an indicator and takes its look from XML settings.
 */
public class VerticalTabLayout extends ScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
    }

    private final LinearLayout tabStrip;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private int selectedPosition = -1;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.VERTICAL);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void addTab(TabView tab) {
        int position = tabStrip.getChildCount();
        tabStrip.addView(tab, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tab.setOnClickListener(v -> setTabSelected(tabStrip.indexOfChild(v)));
        if (position == 0) {
            selectedPosition = 0;
            tab.setChecked(true);
        } else {
            tab.setChecked(false);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public int getTabCount() {
        return tabStrip.getChildCount();
    }

    public TabView getTabAt(int position) {
        return (TabView) tabStrip.getChildAt(position);
    }

    public int getSelectedTabPosition() {
        return selectedPosition;
    }

    public void setTabSelected(int position) {
        TabView tab = getTabAt(position);
        if (position == selectedPosition) {
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabReselected(tab, position);
            }
            return;
        }
        if (selectedPosition >= 0) {
            getTabAt(selectedPosition).setChecked(false);
        }
        selectedPosition = position;
        tab.setChecked(true);
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onTabSelected(tab, position);
        }
    }
}
