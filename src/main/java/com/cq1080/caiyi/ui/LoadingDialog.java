package com.cq1080.caiyi.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.cq1080.caiyi.R;

/**
 * Centred spinner shown while a screen waits for the server. Touches outside don't close it; the
 * back key does.
 */
public class LoadingDialog {

    private final Context context;
    private final Dialog dialog;

    public LoadingDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.CentreDialogStyle);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Shows the dialog unless it is already showing or its screen is closing.
     */
    public void showDiaog() {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void closeDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
