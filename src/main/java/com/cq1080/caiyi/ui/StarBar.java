/*
 * The mark is the view's only state. setIntMode, touches and callers all go through setStar, which
 * clamps and rounds it and then asks for a redraw. onDraw paints every star as a grey circle, then
 * overlays an amber circle clipped to the filled share of that star. A touch turns its x position
 * into a star count, and the listener fires only when the rounded mark really changes.
 */
package com.cq1080.caiyi.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars in a row showing a mark from 0 to 5. Tapping or dragging sets the mark, in halves,
 * or in whole stars after setIntMode(); a listener hears each change.
 */
public class StarBar extends View {
    private static final int COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mark;
    private boolean intMode;
    private OnStarChangeListener listener;

    public interface OnStarChangeListener {
        void onStarChange(Float mark);
    }

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setIntMode() {
        intMode = true;
        // Re-rounds the current mark under the whole-star rule, so 2.5 becomes 3.
        setStar(mark);
    }

    public void setStarChangeLister(OnStarChangeListener listener) {
        this.listener = listener;
    }

    public void setStar(float mark) {
        float limited = Math.max(0, Math.min(COUNT, mark));
        // Clamped to 0..5, then rounded. In half mode 3.3 gives round(6.6)=7, which is 3.5, and
        // 3.2 gives 3.0. In int mode ceil rounds up, so 3.2 becomes 4.
        this.mark = intMode ? (float) Math.ceil(limited) : Math.round(limited * 2) / 2f;
        invalidate();
    }

    public float getMark() {
        return mark;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each star is 20dp. At density 3 that is 60px, so the wanted width is 300px plus padding,
        // and resolveSize fits this to the parent's limits.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * COUNT + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                || event.getAction() == MotionEvent.ACTION_UP) {
            float starWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) COUNT;
            float before = mark;
            // The x position counts star widths from the left padding. With width 300, no padding
            // and x=130: 130/60=2.17, which rounds to 2.0. The 0.5 floor means a touch never
            // clears the mark: x=10 gives 0.5, or 1 in int mode.
            setStar(Math.max(0.5f, (event.getX() - getPaddingLeft()) / starWidth));
            // Comparing with the old value keeps a drag inside one half star from repeating the
            // callback.
            if (mark != before && listener != null) listener.onStarChange(mark);
        }
        // Returning true for ACTION_DOWN keeps the MOVE and UP events of the gesture coming here.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float starWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) COUNT;
        // The radius is 40% of the smaller of star width and inner height, so circles leave a gap
        // between them.
        float radius = Math.min(starWidth, getHeight() - getPaddingTop() - getPaddingBottom()) * 0.4f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < COUNT; i++) {
            float cx = getPaddingLeft() + starWidth * (i + 0.5f);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor("#E5E5E5"));
            canvas.drawCircle(cx, cy, radius, paint);
            // For mark 2.5: stars 0 and 1 get 1 (full), star 2 gets 0.5, and star 3 gets -0.5, so
            // it stays grey.
            float filled = Math.min(1, mark - i);
            if (filled > 0) {
                paint.setColor(Color.parseColor("#FFB400"));
                canvas.save();
                // The clip is the left part of the circle's bounding square, 2r×filled wide, so a
                // half star is amber on its left half.
                canvas.clipRect(cx - radius, cy - radius, cx - radius + 2 * radius * filled, cy + radius);
                canvas.drawCircle(cx, cy, radius, paint);
                // Restoring drops the clip, so it cannot cut into the next star.
                canvas.restore();
            }
        }
    }
}
