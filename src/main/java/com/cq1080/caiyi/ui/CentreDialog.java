/*
 * Wraps an Android Dialog whose views are only looked up in builder(), so every other method
 * relies on builder() having run. The button setters replace the default dismiss-only click
 * handlers, the width ratio is stored until show(), and show() sizes the window after displaying
 * it.
 */
package com.cq1080.caiyi.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.cq1080.caiyi.R;

/**
 * Centred confirmation dialog: a message and two buttons (negative left, positive right). Call
 * builder() first; every setter returns the dialog so the calls chain up to show(). A button closes
 * the dialog and runs its listener, if any.
 */
public class CentreDialog {

    private final Context context;
    private Dialog dialog;
    private TextView tvTitle;
    private TextView tvPositive;
    private TextView tvNegative;
    private View vLine;
    /**
     * Share of the screen width used by show(); 0.75 unless setDialogWidth changes it.
     */
    private float widthRatio = 0.75f;

    public CentreDialog(Context context) {
        this.context = context;
    }

    public CentreDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_centre, null, false);
        tvTitle = view.findViewById(R.id.tv_centre_title);
        tvPositive = view.findViewById(R.id.tv_centre_positive);
        tvNegative = view.findViewById(R.id.tv_centre_negative);
        vLine = view.findViewById(R.id.v_centre_line);
        dialog = new Dialog(context, R.style.CentreDialogStyle);
        dialog.setContentView(view);
        // Until a button setter is called, both buttons only close the dialog.
        tvPositive.setOnClickListener(v -> dialog.dismiss());
        tvNegative.setOnClickListener(v -> dialog.dismiss());
        return this;
    }

    public CentreDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public CentreDialog setCancelOutside(boolean cancelOutside) {
        dialog.setCanceledOnTouchOutside(cancelOutside);
        return this;
    }

    public CentreDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    /**
     * Width as a share of the screen width, e.g. 0.75f.
     */
    public CentreDialog setDialogWidth(float ratio) {
        widthRatio = ratio;
        return this;
    }

    /**
     * Sets the label, then replaces the handler through the one-argument overload.
     */
    public CentreDialog setPositiveButton(String text, View.OnClickListener listener) {
        tvPositive.setText(text);
        return setPositiveButton(listener);
    }

    public CentreDialog setPositiveButton(View.OnClickListener listener) {
        // The dialog is dismissed before the listener runs; a null listener leaves a button that
        // only closes it.
        tvPositive.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return this;
    }

    public CentreDialog setNegativeButton(String text, View.OnClickListener listener) {
        tvNegative.setText(text);
        return setNegativeButton(listener);
    }

    public CentreDialog setNegativeButton(View.OnClickListener listener) {
        tvNegative.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return this;
    }

    /**
     * For dialogs that offer the positive button only.
     */
    protected void hideNegativeButton() {
        // The divider vLine goes too, leaving the positive button alone.
        tvNegative.setVisibility(View.GONE);
        vLine.setVisibility(View.GONE);
    }

    public void show() {
        dialog.show();
        // Attributes are set after show(); the width is a fraction of the screen, so a 1080 px
        // wide screen at 0.75 gives 810 px, and the height wraps the content.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthRatio);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
    }
}
