/*
 * builder() inflates the layout, creates the dialog and keeps the views in fields. Every other
 * method uses those fields, so builder() must come first, or dialog and the views are still null.
 * Until a button listener is given, both buttons only close the dialog. show() displays it and
 * then sizes the window.
 */
package com.cq1080.caiyi.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.utils.WebUtil;

/**
 * Agreement dialog: a title, the agreement's HTML text, and 不同意 / 同意 buttons. Call builder()
 * first; the setters chain up to show(). A button runs its listener and closes the dialog.
 */
public class TipDialog {

    private final Context context;
    private Dialog dialog;
    private TextView tvTitle;
    private WebView wvContent;
    private TextView tvPositive;
    private TextView tvNegative;

    public TipDialog(Context context) {
        this.context = context;
    }

    public TipDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tip, null, false);
        tvTitle = view.findViewById(R.id.tv_tip_title);
        wvContent = view.findViewById(R.id.wv_tip);
        tvPositive = view.findViewById(R.id.tv_tip_positive);
        tvNegative = view.findViewById(R.id.tv_tip_negative);
        dialog = new Dialog(context, R.style.CentreDialogStyle);
        dialog.setContentView(view);
        // Default handlers, so each button closes the dialog even with no listener given.
        tvPositive.setOnClickListener(v -> dialog.dismiss());
        tvNegative.setOnClickListener(v -> dialog.dismiss());
        return this;
    }

    public TipDialog setTtitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    /**
     * The agreement text, as HTML.
     */
    public TipDialog setUrl(String content) {
        WebUtil.WebUtil(wvContent, false, content);
        return this;
    }

    public TipDialog setCancelable(boolean cancelable) {
        // false keeps the back key from closing the dialog.
        dialog.setCancelable(cancelable);
        return this;
    }

    public TipDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public TipDialog setPositiveButton(View.OnClickListener listener) {
        // Replaces the default handler. The dialog closes before the listener runs, and the
        // listener must be non-null, since it is called on tap.
        tvPositive.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClick(v);
        });
        return this;
    }

    public TipDialog setNegativeButton(View.OnClickListener listener) {
        // Same as the positive button: close first, then run the listener.
        tvNegative.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClick(v);
        });
        return this;
    }

    public void show() {
        dialog.show();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The window is 85% of screen width, 918px on a 1080px screen, and its height wraps the
        // content.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
    }
}
