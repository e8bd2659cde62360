// Stand-in for VerticalTabLayout's QTabView: a tab showing its title text, in the selected colour on a
// white ground while checked and in the normal colour on grey otherwise.
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Shows the title text only; the library's QTabView also lays out an icon and a badge beside it.
 */
public class QTabView extends TabView {
    private final TextView titleView;
    private TabTitle title = new TabTitle.Builder().build();

    public QTabView(Context context) {
        super(context);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = (int) (14 * getResources().getDisplayMetrics().density);
        titleView.setPadding(padding / 2, padding, padding / 2, padding);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setChecked(false);
    }

    @Override
    public QTabView setTitle(TabTitle title) {
        this.title = title;
        titleView.setText(title.getContent());
        setChecked(isChecked());
        return this;
    }

    public TabTitle getTitle() {
        return title;
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        titleView.setTextColor(checked ? title.getColorSelected() : title.getColorNormal());
        setBackgroundColor(checked ? Color.WHITE : Color.parseColor("#F5F5F5"));
    }
}
