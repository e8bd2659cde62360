/*
 * The constructor builds and shows the dialog in one go, so setLister can only be called once it
 * is on screen, and it must be called before the sixth digit or the code is dropped. One watcher
 * on the edit text drives both the dot boxes and the finish step.
 */
package com.cq1080.caiyi.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.cq1080.caiyi.Interface.CodeCallback;
import com.cq1080.caiyi.R;

/**
 * Bottom dialog for the six-digit payment password; it shows as soon as it is made. Each digit
 * fills one box as a dot. The sixth digit closes the dialog and hands the six digits to the
 * listener's saveCode.
 */
public class PayPasswordDialog {

    private static final int LENGTH = 6;

    private final Dialog dialog;
    private final EditText etPassword;
    private final TextView[] boxes = new TextView[LENGTH];
    private CodeCallback lister;

    public PayPasswordDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay_password, null, false);
        etPassword = view.findViewById(R.id.et_pay_password);
        int[] ids = {R.id.tv_pw1, R.id.tv_pw2, R.id.tv_pw3, R.id.tv_pw4, R.id.tv_pw5, R.id.tv_pw6};
        for (int i = 0; i < LENGTH; i++) {
            boxes[i] = view.findViewById(ids[i]);
        }
        dialog = new Dialog(context, R.style.CentreDialogStyle);
        dialog.setContentView(view);
        // The close control only dismisses; the listener is not called.
        view.findViewById(R.id.tv_pay_close).setOnClickListener(v -> dialog.dismiss());
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < LENGTH; i++) {
                    // The boxes follow the text length: with three digits boxes 0 to 2 show a dot
                    // and 3 to 5 are blank, so deleting a digit clears its dot.
                    boxes[i].setText(i < s.length() ? "●" : "");
                }
                // Only a length of exactly six finishes; the dialog closes before saveCode runs,
                // and the edit text keeps its digits.
                if (s.length() == LENGTH) {
                    dialog.dismiss();
                    if (lister != null) {
                        lister.saveCode(s.toString());
                    }
                }
            }
        });
        dialog.show();
        // Padding and attributes are applied after show(), giving a full-width sheet at the
        // bottom.
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(lp);
        // Keeps the soft keyboard up, and requestFocus sends the typed digits into etPassword.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        etPassword.requestFocus();
    }

    public void setLister(CodeCallback lister) {
        this.lister = lister;
    }
}
