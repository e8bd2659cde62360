/*
 * Draws each letter of Constants.ALPHABET in its own equal horizontal strip and maps touch heights
 * onto the same strips. choose links the two: onTouchEvent sets it and invalidates, onDraw colours
 * that letter, and lifting the finger clears it.
 */
package com.cq1080.caiyi.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.cq1080.caiyi.common.Constants;

/**
 * Vertical A-Z index of the city lists (the letters of Constants.ALPHABET). Touching or dragging
 * over it reports each newly touched letter; the touched letter is drawn highlighted.
 */
public class SideBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int choose = -1;
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String[] letters = Constants.ALPHABET;
        float cellHeight = (float) getHeight() / letters.length;
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#35C9AF") : Color.parseColor("#666666"));
            // Baseline for a letter centred in its cell: ascent is negative, so subtracting half
            // of descent plus ascent moves the text down by half its height.
            float y = cellHeight * i + cellHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(letters[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        String[] letters = Constants.ALPHABET;
        // Same strips as onDraw: y over the cell height, cut toward zero, so a touch just above
        // the top still gives 0, and one below the bottom gives letters.length, which the check
        // below skips.
        int index = (int) (event.getY() / getHeight() * letters.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing on release lets the same letter be reported again on the next touch.
                choose = -1;
                invalidate();
                break;
            default:
                // Only a change of letter is reported, so a drag fires once for each letter it
                // enters.
                if (index != choose && index >= 0 && index < letters.length) {
                    choose = index;
                    invalidate();
                    if (onTouchingLetterChangedListener != null) {
                        onTouchingLetterChangedListener.onTouchingLetterChanged(letters[index]);
                    }
                }
                break;
        }
        // Consuming every event, the down event included, keeps the move events coming while
        // dragging.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.onTouchingLetterChangedListener = listener;
    }
}
