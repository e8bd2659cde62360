/*
 * Base for screens built like BaseActivity but with no network check and a ProgressBar in place of
 * a dialog. onCreate registers with AppManager, styles the status bar, sets layout() as content
 * and calls main, then handleClick. onDestroy removes the activity from AppManager.
 */
package com.cq1080.caiyi.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.AppManager;
import com.cq1080.caiyi.utils.ComUtil;
import com.cq1080.caiyi.utils.statusbar.StatusBarUtils;

public abstract class HomeBaesActivity<T extends ViewDataBinding> extends AppCompatActivity {
    protected T binding;
    private Toast toast;
    protected final String TAG = getClass().getSimpleName();
    /**
     * Not assigned in this class, so a subclass must set it, for example in main, before calling
     * isLoad.
     */
    protected ProgressBar loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        if (!setStatusBar()) {
            StatusBarUtils.setStatusBarColor(this, Color.WHITE);
            StatusBarUtils.setStatusBarDarkTheme(this, true);
        }
        binding = DataBindingUtil.setContentView(this, layout());
        // Falls back to a plain content view when the layout has no binding, which leaves binding
        // null.
        if (binding == null) setContentView(layout());
        main();
        handleClick();
    }

    protected void logD(String msg) {
        Log.d(TAG, msg);
    }

    protected void logE(String msg) {
        Log.e(TAG, msg);
    }

    public void toast(String text) {
        ComUtil.toast(text);
    }

    protected void startActivity(Context context, Class<?> cls) {
        startActivity(new Intent(context, cls));
    }

    protected abstract void main();

    protected abstract void handleClick();

    protected abstract int layout();

    public boolean setStatusBar() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().remove(this);
    }

    /**
     * Switches the subclass-supplied spinner between visible and gone, so hiding it also frees its
     * space in the layout.
     */
    protected void isLoad(boolean isLoad) {
        if (isLoad) {
            loading.setVisibility(View.VISIBLE);
        } else {
            loading.setVisibility(View.GONE);
        }
    }

    protected void toastShort(String msg) {
        ComUtil.toast(msg, Toast.LENGTH_SHORT);
    }

    protected void toastLong(String msg) {
        ComUtil.toast(msg);
    }
}
