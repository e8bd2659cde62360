package com.cq1080.caiyi.utils.edittext;

import android.text.Editable;
import android.widget.EditText;

public class EditTextUtil {

    /**
     * Cuts the text back to max characters if it is longer, and returns the length that is left.
     */
    public static int limitInput(EditText editText, int max) {
        Editable text = editText.getText();
        if (text.length() > max) {
            text.delete(max, text.length());
            editText.setSelection(max);
        }
        return text.length();
    }
}
