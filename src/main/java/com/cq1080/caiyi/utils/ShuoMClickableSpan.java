package com.cq1080.caiyi.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.cq1080.caiyi.activity.mine.WebActivity;

/**
 * Blue clickable text that opens WebActivity with the given title and index; the stored string is
 * not passed on.
 */
public class ShuoMClickableSpan extends ClickableSpan {
    String string;
    Context context;

    public ShuoMClickableSpan(String s, Context zhuTiViewHolder, int index, String title) {
        string=s;
        context=zhuTiViewHolder;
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
