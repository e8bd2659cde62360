/*
 * Builds a bottom dialog in code: a bar with 取消 on the left and 确定 on the right, over two
 * NumberPickers of equal width. builder() must run before setData and show, because it creates the
 * pickers and the Dialog. setData must run before 确定 is tapped, because the confirm handler looks
 * up mFirstData and mSecondData by the pickers' values. Each picker's value is an index into its
 * list.
 */
package com.example.skyscape_view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

/**
 * Two pickers side by side at the bottom of the screen (for example year and month). 确定 reports
 * the pair shown in them and closes the dialog; 取消 closes it and calls the negative listener,
 * if any.
 */
public class BottomDoubleChoiceDialog {

    private final Context mContext;
    private Dialog mDialog;
    private NumberPicker mFirstPicker;
    private NumberPicker mSecondPicker;
    /**
     * Held by reference; 确定 reads the texts from these lists when it is tapped.
     */
    private List<String> mFirstData;
    private List<String> mSecondData;
    private OnClickListener mPositiveListener;
    private View.OnClickListener mNegativeListener;

    public BottomDoubleChoiceDialog(Context context) {
        mContext = context;
    }

    public BottomDoubleChoiceDialog builder() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(mContext);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView tvCancel = button("取消", "#999999");
        tvCancel.setOnClickListener(v -> {
            mDialog.dismiss();
            if (mNegativeListener != null) {
                mNegativeListener.onClick(v);
            }
        });
        TextView tvSure = button("确定", "#35C9AF");
        tvSure.setOnClickListener(v -> {
            mDialog.dismiss();
            if (mPositiveListener != null) {
                // The picker values are indices. Example: with first list ["A","B","C"] showing
                // "C", the value is 2 and "C" is reported.
                mPositiveListener.onClick(mFirstData.get(mFirstPicker.getValue()),
                        mSecondData.get(mSecondPicker.getValue()));
            }
        });
        View space = new View(mContext);
        bar.addView(tvCancel);
        // The zero-width spacer with weight 1 takes the spare width, pushing 取消 left and 确定 right.
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(tvSure);
        root.addView(bar);

        LinearLayout pickers = new LinearLayout(mContext);
        pickers.setOrientation(LinearLayout.HORIZONTAL);
        mFirstPicker = new NumberPicker(mContext);
        mSecondPicker = new NumberPicker(mContext);
        // Width 0 with weight 1 on each picker gives them half the row each.
        pickers.addView(mFirstPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        pickers.addView(mSecondPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(pickers);

        mDialog = new Dialog(mContext);
        // Must come before setContentView, because Android refuses window features once content is
        // set.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        // The transparent background and zero decor padding remove the default dialog frame, so
        // the white root spans the full width at the bottom.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public BottomDoubleChoiceDialog setData(List<String> first, List<String> second) {
        mFirstData = first;
        mSecondData = second;
        fill(mFirstPicker, first);
        fill(mSecondPicker, second);
        return this;
    }

    public BottomDoubleChoiceDialog setNegativeButton(View.OnClickListener listener) {
        mNegativeListener = listener;
        return this;
    }

    public BottomDoubleChoiceDialog setPositiveButton(OnClickListener listener) {
        mPositiveListener = listener;
        return this;
    }

    public BottomDoubleChoiceDialog show() {
        mDialog.show();
        return this;
    }

    private void fill(NumberPicker picker, List<String> data) {
        // A range of 0 to size-1 makes each value the index of the string shown for it.
        picker.setMinValue(0);
        picker.setMaxValue(data.size() - 1);
        picker.setDisplayedValues(data.toArray(new String[0]));
        // Scrolling stops at the first and last entries instead of wrapping around.
        picker.setWrapSelectorWheel(false);
        // Blocks focus on the picker's inner text field, so no keyboard opens and values can only
        // be scrolled, not typed.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }

    private TextView button(String text, String color) {
        TextView textView = new TextView(mContext);
        textView.setText(text);
        textView.setTextColor(Color.parseColor(color));
        textView.setTextSize(15);
        textView.setGravity(Gravity.CENTER);
        // 16 dp of padding on every side widens the tap area around the short label.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                mContext.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    /**
     * Gets the texts of the entries shown in the first and second pickers.
     */
    public interface OnClickListener {
        void onClick(String first, String second);
    }
}
