// Stand-in for VerticalTabLayout's TabView: the base of a tab view, which is checked while selected.
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class TabView extends FrameLayout implements ITabView {
    private boolean checked;

    public TabView(Context context) {
        super(context);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }
}
