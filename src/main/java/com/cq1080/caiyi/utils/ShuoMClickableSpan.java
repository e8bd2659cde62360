package com.cq1080.caiyi.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.cq1080.caiyi.activity.mine.WebActivity;

/**
 * Blue clickable text that opens WebActivity with the given title and index; the stored label is
 * not passed on.
 */
public class ShuoMClickableSpan extends ClickableSpan {
    String label;
    Context context;

    public ShuoMClickableSpan(String label, Context context, int index, String title) {
        this.label = label;
        this.context = context;
        this.index = index;
        this.title = title;
    }

    int index;
    String title;
    @Override
    public void updateDrawState(TextPaint ds) {
        // Replaces the default link drawing, so only the colour changes and no underline is
        // applied.
        ds.setColor(Color.BLUE);
    }

    @Override
    public void onClick(View widget) {
        WebActivity.actionStart(context,false, "",title,index);
    }
}
