/*
 * Keeps one PopupWindow and its two price fields for its whole life, so the typed range lasts
 * between showings. The confirm button calls the listener first and dismisses afterwards, so the
 * listener reads getPrice while the popup is still up; setPrice refills the fields from a saved
 * map.
 */
package com.cq1080.caiyi.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.cq1080.caiyi.Interface.PopupWindowOnClickListener;
import com.cq1080.caiyi.R;

import java.util.HashMap;

/**
 * Drop-down price-range filter. 确定 (R.id.price_bt_right) reports to the listener, which reads
 * getPrice(), and closes the popup; 重置 only empties both fields.
 */
public class PricePopuWindow {

    /**
     * Request keys of the range; a field left empty sends no key.
     */
    public static final String MIN_PRICE = "minPrice";
    public static final String MAX_PRICE = "maxPrice";

    private final PopupWindow popupWindow;
    private final EditText etMin, etMax;

    public PricePopuWindow(Context context, PopupWindowOnClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_price, null, false);
        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(view);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // Focusable so the price fields can take keyboard input; with outside touch on and a
        // background drawable set, touches outside the popup and the back key dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        etMin = view.findViewById(R.id.et_min_price);
        etMax = view.findViewById(R.id.et_max_price);

        // Reset only clears the fields; the listener is not called and the popup stays open.
        view.findViewById(R.id.price_bt_left).setOnClickListener(v -> {
            etMin.setText("");
            etMax.setText("");
        });
        view.findViewById(R.id.price_bt_right).setOnClickListener(v -> {
            listener.onClick(v);
            popupWindow.dismiss();
        });
        // Tapping v_price_alpha dismisses without calling the listener, leaving the fields as
        // typed.
        view.findViewById(R.id.v_price_alpha).setOnClickListener(v -> popupWindow.dismiss());
    }

    /**
     * The range as typed, e.g. {minPrice=10, maxPrice=50}.
     */
    public HashMap<String, Object> getPrice() {
        HashMap<String, Object> map = new HashMap<>();
        // Values are trimmed but not parsed or compared, e.g. " 10 " becomes "10", and a minimum
        // above the maximum goes through as typed.
        String min = etMin.getText().toString().trim();
        String max = etMax.getText().toString().trim();
        if (!TextUtils.isEmpty(min)) {
            map.put(MIN_PRICE, min);
        }
        if (!TextUtils.isEmpty(max)) {
            map.put(MAX_PRICE, max);
        }
        return map;
    }

    /**
     * Puts a range from getPrice back into the fields.
     */
    public void setPrice(HashMap<String, Object> price) {
        // A missing key gives an empty field; any other value becomes text through String.valueOf.
        etMin.setText(price.get(MIN_PRICE) == null ? "" : String.valueOf(price.get(MIN_PRICE)));
        etMax.setText(price.get(MAX_PRICE) == null ? "" : String.valueOf(price.get(MAX_PRICE)));
    }

    public void setPopupWindow(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public PopupWindow getPopuWindow() {
        return popupWindow;
    }
}
