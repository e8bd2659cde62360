package com.cq1080.caiyi.databinding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Custom binding attributes used by the layouts' expressions.
 */
public class BindingCustomAttribute {

    /**
     * Loads url into the view as it is, without rounding the corners.
     */
    @BindingAdapter(value = {"loadImageNoRound", "placeholder", "error"}, requireAll = false)
    public static void loadImageNoRound(ImageView imageView, String url, Drawable placeholder, Drawable error) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(placeholder)
                .error(error)
                .into(imageView);
    }

    /**
     * Shows a millisecond timestamp to the minute, e.g. "2021-03-05 14:30".
     */
    @BindingAdapter("setTimeTextminute")
    public static void setTimeTextminute(TextView textView, long time) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        textView.setText(formatter.format(new Date(time)));
    }
}
