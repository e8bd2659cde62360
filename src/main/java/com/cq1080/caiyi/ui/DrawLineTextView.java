/*
 * Text view that draws its text with a strike-through line; both constructors set this up the same
 * way.
 */
package com.cq1080.caiyi.ui;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawLineTextView extends AppCompatTextView {
    public DrawLineTextView(Context context) {
        super(context);
        // setFlags replaces all paint flags, so anti-aliasing is listed again next to the
        // strike-through flag.
        getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
    }
    public DrawLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
