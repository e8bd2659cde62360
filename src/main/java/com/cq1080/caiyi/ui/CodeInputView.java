/*
 * An edit text set up entirely in its constructor: numeric password input, a length cap and wide
 * letter spacing, with one watcher forwarding the whole text to the callback.
 */
package com.cq1080.caiyi.ui;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A six-digit code field (the payment password); the callback gets the digits after each change.
 */
public class CodeInputView extends AppCompatEditText {
    private CallBack callBack;

    public interface CallBack {
        void onInput(String code);
    }

    public CodeInputView(Context context) {
        this(context, null);
    }

    public CodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Number class with the password variation, so digits are masked as they are typed.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Text longer than six characters, typed or pasted, is cut to six.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        setLetterSpacing(1f);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, deletions included, so the callback also gets partial and
                // empty codes; nothing is sent before setCallBack.
                if (callBack != null) callBack.onInput(s.toString());
            }
        });
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
