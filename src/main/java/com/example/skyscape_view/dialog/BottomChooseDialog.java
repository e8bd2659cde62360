/*
 * Builds a bottom choice list in code, with a title, rows, a grey gap and a 取消 row. builder() must
 * run first, because it creates the views and the Dialog that setTitle, setData and show use.
 * mData is the list inside the adapter, so setData refills that list in place and sets the list's
 * height from the row count. Every setter returns this for chaining.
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
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list at the bottom of the screen: tapping a row reports its index and text to the positive
 * listener and closes the dialog; 取消 closes it and calls the negative listener, if any.
 */
public class BottomChooseDialog {

    /**
     * Six rows of 48 dp cap the list at 288 dp tall.
     */
    private static final int MAX_VISIBLE_ROWS = 6;

    private final Context mContext;
    private Dialog mDialog;
    private TextView mTvTitle;
    private ListView mListView;
    /**
     * The ArrayAdapter holds this same list object, so it must be changed in place and never
     * replaced.
     */
    private final List<String> mData = new ArrayList<>();
    private OnClickListener mPositiveListener;
    private View.OnClickListener mNegativeListener;

    public BottomChooseDialog(Context context) {
        mContext = context;
    }

    public BottomChooseDialog builder() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        // Hidden until setTitle is called, so a dialog without a title shows no empty row.
        mTvTitle = row("", "#999999", 14);
        mTvTitle.setVisibility(View.GONE);
        root.addView(mTvTitle);

        mListView = new ListView(mContext);
        // Resource id 0 is never inflated, because getView builds each row itself.
        mListView.setAdapter(new ArrayAdapter<String>(mContext, 0, mData) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Every row comes from row(), so a recycled convertView is always a TextView and
                // only needs new text.
                TextView textView = convertView != null ? (TextView) convertView : row("", "#333333", 16);
                textView.setText(getItem(position));
                return textView;
            }
        });
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // Closes before reporting. The position indexes mData, the same list the adapter
            // shows.
            mDialog.dismiss();
            if (mPositiveListener != null) {
                mPositiveListener.onClick(position, mData.get(position));
            }
        });
        root.addView(mListView);

        View gap = new View(mContext);
        gap.setBackgroundColor(Color.parseColor("#F5F5F5"));
        // An 8 dp grey strip separates the choices from the cancel row.
        root.addView(gap, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(8)));

        TextView tvCancel = row("取消", "#333333", 16);
        tvCancel.setOnClickListener(v -> {
            mDialog.dismiss();
            if (mNegativeListener != null) {
                mNegativeListener.onClick(v);
            }
        });
        root.addView(tvCancel);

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

    public BottomChooseDialog setTitle(String title) {
        // Needs builder() first, because mTvTitle is only created there.
        mTvTitle.setText(title);
        mTvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Example: 3 items make the list 3×48 = 144 dp tall, 10 items stop at 288 dp and scroll, and
     * an empty list is 0 dp.
     */
    public BottomChooseDialog setData(List<String> data) {
        mData.clear();
        mData.addAll(data);
        ((ArrayAdapter<?>) mListView.getAdapter()).notifyDataSetChanged();
        // At most MAX_VISIBLE_ROWS rows are shown at once; longer lists scroll.
        mListView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.min(mData.size(), MAX_VISIBLE_ROWS) * dp(48)));
        return this;
    }

    public BottomChooseDialog setNegativeButton(View.OnClickListener listener) {
        mNegativeListener = listener;
        return this;
    }

    public BottomChooseDialog setPositiveButton(OnClickListener listener) {
        mPositiveListener = listener;
        return this;
    }

    public BottomChooseDialog show() {
        mDialog.show();
        return this;
    }

    /**
     * Every row is 48 dp tall, the same unit setData multiplies, so the list's height matches its
     * rows.
     */
    private TextView row(String text, String color, int textSize) {
        TextView textView = new TextView(mContext);
        textView.setText(text);
        textView.setTextColor(Color.parseColor(color));
        textView.setTextSize(textSize);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        return textView;
    }

    /**
     * The pixel value is truncated, not rounded.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics());
    }

    /**
     * Gets the tapped row's index in the data and its text.
     */
    public interface OnClickListener {
        void onClick(int position, String text);
    }
}
