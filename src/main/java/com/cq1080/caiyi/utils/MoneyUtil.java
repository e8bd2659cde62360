/*
 * Shows a string in a TextView with its last three characters drawn at an absolute size of 11,
 * leaving the rest of the text at the view's own size.
 */
package com.cq1080.caiyi.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

public class MoneyUtil {


    public static void MoneyDecimal(TextView tv, String text) {
        int indexStart;
        int indexEnd;

        // shrink the last three characters (decimal part)
        indexStart = text.length()-3;
        // The text needs at least three characters, or the start index is negative and setSpan
        // throws; for "12.50" the span covers ".50".
        indexEnd = text.length();
        Spannable result = new SpannableString(text);
        result.setSpan(new AbsoluteSizeSpan(11), indexStart, indexEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv.setText(result);
    }

}
