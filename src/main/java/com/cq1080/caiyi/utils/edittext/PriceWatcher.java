/*
 * Rewrites the field to format()'s result after each edit, then passes the final text to the
 * listener. Replacing the text calls afterTextChanged again. The correcting flag makes that nested
 * call return at once.
 */
package com.cq1080.caiyi.utils.edittext;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount input in money form and reports every change: at most two decimals, a leading
 * "." becomes "0.", and a leading zero is dropped before another digit ("05" gives "5").
 */
public class PriceWatcher implements TextWatcher {

    private final EditText editText;
    private final InputListener inputListener;
    private boolean correcting = false;

    public interface InputListener {
        void input(String content);
    }

    public PriceWatcher(EditText editText, InputListener inputListener) {
        this.editText = editText;
        this.inputListener = inputListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (correcting) {
            return;
        }
        String text = s.toString();
        String price = format(text);
        if (!price.equals(text)) {
            // Set before replace because replace re-enters this method; without the flag the
            // nested call would also report, and the listener would hear the text twice.
            correcting = true;
            s.replace(0, s.length(), price);
            // The rewrite can shorten the text, so the caret goes to its new end.
            editText.setSelection(s.length());
            correcting = false;
        }
        inputListener.input(s.toString());
    }

    /**
     * Examples: ".5" gives "0.5"; "007.125" loses both zeros to "7.125", then three decimals are
     * cut to "7.12"; "0." and "0" stay, and "00" gives "0".
     */
    static String format(String text) {
        if (text.startsWith(".")) {
            text = "0" + text;
        }
        while (text.length() > 1 && text.charAt(0) == '0' && text.charAt(1) != '.') {
            text = text.substring(1);
        }
        int dot = text.indexOf('.');
        if (dot >= 0 && text.length() - dot - 1 > 2) {
            text = text.substring(0, dot + 3);
        }
        return text;
    }
}
