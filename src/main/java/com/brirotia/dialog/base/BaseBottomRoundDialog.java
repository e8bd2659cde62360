/*
 * Builds a dialog that sits at the bottom of the screen. bindView inflates a data binding layout
 * and wraps its root in a white panel with rounded top corners. It then makes the window
 * transparent, full width and anchored to the bottom. The binding it returns is the caller's way
 * to reach the inflated views.
 */
package com.brirotia.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A full-width dialog at the bottom of the screen whose white panel has rounded top corners.
 * bindView inflates the panel's content and returns its binding.
 */
public class BaseBottomRoundDialog<T extends ViewDataBinding> extends Dialog {

    public BaseBottomRoundDialog(@NonNull Context context) {
        super(context);
        // This runs in the constructor because a window feature must be requested before
        // setContentView, which bindView calls.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public T bindView(int layoutId) {
        // The layout is inflated with no parent, so the root's own layout params give way to the
        // match-width, wrap-height params set when it is added to the panel.
        T binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutId, null, false);

        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getContext().getResources().getDisplayMetrics());
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // Radii go in x,y pairs clockwise from top-left, so top-left and top-right get 12dp and
        // bottom-right and bottom-left get 0, which rounds only the top edge.
        background.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        FrameLayout panel = new FrameLayout(getContext());
        panel.setBackground(background);
        // Clips the children to the background's outline so they do not paint over the rounded
        // corners.
        panel.setClipToOutline(true);
        panel.addView(binding.getRoot(), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(panel);

        Window window = getWindow();
        // The transparent window background and zero decor padding let the panel reach both screen
        // edges with nothing drawn behind its corners.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return binding;
    }
}
