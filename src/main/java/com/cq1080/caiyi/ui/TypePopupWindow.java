/*
 * The constructor inflates the layout, creates a full-screen popup, wires the rows and the dimmed
 * area, and marks the starting order. The current order is not stored as a field. It lives only in
 * the text colours and check marks, which setType switches. setPopupWindow shows the popup under
 * an anchor view, and getPopuWindow hands it out to callers.
 */
package com.cq1080.caiyi.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cq1080.caiyi.Interface.PopupWindowOnClickListener;
import com.cq1080.caiyi.R;

/**
 * Drop-down with the two list orders, 综合 ("comprehensive") and 销量 ("sales"); the current one is
 * marked. A tap reports the row (R.id.rl_comprehensive or R.id.rl_sales) to the listener and
 * closes the popup; the dimmed area below only closes it.
 */
public class TypePopupWindow {

    private final PopupWindow popupWindow;
    private final TextView tvComprehensive, tvComprehensiveCheck, tvSales, tvSalesCheck;

    public TypePopupWindow(Context context, String type, PopupWindowOnClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_type, null, false);
        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(view);
        // Filling the screen below the anchor lets v_type_alpha cover the rest, both as the dimmed
        // look and as a tap target.
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // An empty ColorDrawable background, with focusable and outside-touchable on, lets outside
        // touches and the back key dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        tvComprehensive = view.findViewById(R.id.tv_comprehensive);
        tvComprehensiveCheck = view.findViewById(R.id.tv_comprehensive_check);
        tvSales = view.findViewById(R.id.tv_sales);
        tvSalesCheck = view.findViewById(R.id.tv_sales_check);

        View.OnClickListener rowClick = v -> {
            // The row's id picks the order. Any id other than rl_sales counts as comprehensive.
            setType(v.getId() == R.id.rl_sales ? "sales" : "comprehensive");
            // The marks change before the listener hears the tap, and the popup closes last.
            listener.onClick(v);
            popupWindow.dismiss();
        };
        view.findViewById(R.id.rl_comprehensive).setOnClickListener(rowClick);
        view.findViewById(R.id.rl_sales).setOnClickListener(rowClick);
        view.findViewById(R.id.v_type_alpha).setOnClickListener(v -> popupWindow.dismiss());
        // A null or unknown type marks comprehensive.
        setType(type);
    }

    /**
     * Marks "sales" or, for any other value, "comprehensive".
     */
    public void setType(String type) {
        // Calling equals on the constant keeps a null type from throwing.
        boolean sales = "sales".equals(type);
        tvComprehensive.setTextColor(Color.parseColor(sales ? "#333333" : "#35C9AF"));
        tvComprehensiveCheck.setVisibility(sales ? View.INVISIBLE : View.VISIBLE);
        tvSales.setTextColor(Color.parseColor(sales ? "#35C9AF" : "#333333"));
        tvSalesCheck.setVisibility(sales ? View.VISIBLE : View.INVISIBLE);
    }

    public void setPopupWindow(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public PopupWindow getPopuWindow() {
        return popupWindow;
    }
}
