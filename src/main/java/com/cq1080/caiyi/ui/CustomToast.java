/*
 * Toast wrapper that shows text in a custom layout, always centred on screen and shifted by the
 * given offsets. makeText first calls ComUtil.cancelToast, then builds and configures a new
 * instance that the caller must show.
 */
package com.cq1080.caiyi.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.utils.ComUtil;

public class CustomToast {

    /**
     * These equal Toast.LENGTH_SHORT and Toast.LENGTH_LONG, so they pass straight through to
     * Toast.setDuration.
     */
    public final static int LENGTH_SHORT = 0;
    public final static int LENGTH_LONG = 1;

    Context context;
    TextView tvToastText;
    Toast toast;

    public CustomToast(Context context) {
        this.context = context;
        toast = new Toast(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_toast, null);
        tvToastText = view.findViewById(R.id.toast_text);
        toast.setView(view);
    }

    public void setDuration(int duration) {
        toast.setDuration(duration);
    }

    public void setText(CharSequence text) {
        tvToastText.setText(text);
    }

    /**
     * Gravity is fixed to centre; x and y only shift the toast away from the screen centre.
     */
    public void setGravity(int x, int y) {
        toast.setGravity(Gravity.CENTER, x, y);
    }

    public static CustomToast makeText(Context context, CharSequence text, int duration, int xOffset, int yOffset) {

        ComUtil.cancelToast();

        CustomToast t = new CustomToast(context);
        t.setText(text);
        t.setDuration(duration);
        t.setGravity(xOffset, yOffset);
        return t;
    }

    public void show() {
        toast.show();
    }
}
