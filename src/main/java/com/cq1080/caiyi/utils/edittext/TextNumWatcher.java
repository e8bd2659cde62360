/*
 * Trims each edit to max characters with EditTextUtil.limitInput, then writes the remaining length
 * and max into tvNum.
 */
package com.cq1080.caiyi.utils.edittext;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Keeps an input within max characters and shows the count as "n/max" in tvNum.
 */
public class TextNumWatcher implements TextWatcher {

    private final TextView tvNum;
    private final EditText editText;
    private final int max;

    public TextNumWatcher(TextView tvNum, EditText editText, int max) {
        this.tvNum = tvNum;
        this.editText = editText;
        this.max = max;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The trim re-enters afterTextChanged, and the nested call writes the same count. Example:
        // with max 10, pasting 12 characters keeps 10 and shows "10/10".
        int length = EditTextUtil.limitInput(editText, max);
        tvNum.setText(length + "/" + max);
    }
}
