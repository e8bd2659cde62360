package com.cq1080.caiyi.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cq1080.caiyi.R;

/**
 * Quantity stepper: minus, number, plus. The number starts at 0 and stays within 0 and the maximum
 * (none until setMaxNumber). Each tap that changes it reports the new value to the listener;
 * setCount and setMaxNumber change it silently, so callers can correct a reported value.
 */
public class AddSubLayout extends LinearLayout {

    private TextView tvCount;
    private int count = 0;
    private int maxNumber = Integer.MAX_VALUE;
    private AddSubListener addSubListener;

    public interface AddSubListener {
        void addSub(int number);
    }

    public AddSubLayout(Context context) {
        this(context, null);
    }

    public AddSubLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_add_sub, this);
        tvCount = findViewById(R.id.tv_count);
        findViewById(R.id.tv_sub).setOnClickListener(v -> {
            if (count > 0) {
                count--;
                changed();
            }
        });
        findViewById(R.id.tv_add).setOnClickListener(v -> {
            if (count < maxNumber) {
                count++;
                changed();
            }
        });
    }

    private void changed() {
        tvCount.setText(String.valueOf(count));
        if (addSubListener != null) {
            addSubListener.addSub(count);
        }
    }

    public void setAddSubListener(AddSubListener addSubListener) {
        this.addSubListener = addSubListener;
    }

    public void setCount(int count) {
        this.count = count;
        tvCount.setText(String.valueOf(count));
    }

    /**
     * A number already above the new maximum is brought down to it.
     */
    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
        if (count > maxNumber) {
            setCount(maxNumber);
        }
    }
}
