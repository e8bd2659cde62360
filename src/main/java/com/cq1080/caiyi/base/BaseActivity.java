/*
 * Base for screens whose whole layout comes from the subclass. onCreate registers with AppManager,
 * styles the status bar, sets layout() as content, checks the network, then calls main and
 * handleClick. A LoadingDialog is created lazily by isLoad, and onDestroy releases it and removes
 * the activity from AppManager.
 */
package com.cq1080.caiyi.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.AppManager;
import com.cq1080.caiyi.utils.ComUtil;
import com.cq1080.caiyi.ui.LoadingDialog;
import com.cq1080.caiyi.utils.NetworkAvailableUtils;
import com.cq1080.caiyi.utils.statusbar.StatusBarUtils;

public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {
    public T binding;
    private Toast toast;
    protected final String TAG = getClass().getSimpleName();
    private LoadingDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        // Overriding setStatusBar to return true keeps the default white bar with dark icons from
        // being applied.
        if (!setStatusBar()) {
            StatusBarUtils.setStatusBarColor(this, Color.WHITE);
            StatusBarUtils.setStatusBarDarkTheme(this, true);
        }
        binding = DataBindingUtil.setContentView(this, layout());
        // When layout() has no generated binding, DataBindingUtil returns null and the layout is
        // set as a plain content view, so binding stays null for the subclass.
        if (binding == null) setContentView(layout());
        // getNet is protected here, so a subclass may override it to change or drop the network
        // check.
        getNet();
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
        // Closed and dropped here, the dialog is created again by the next isLoad(true).
        if (loading != null) loading.closeDialog();
        loading = null;
    }

    public void isLoad(boolean isLoad) {
        if (isLoad) {
            // One dialog is reused across calls, so a second isLoad(true) shows the same instance
            // again.
            if (loading == null) loading = new LoadingDialog(this);
            loading.showDiaog();
        } else {
            // Hiding before any show does nothing, because the dialog is only made on show.
            if (loading != null) loading.closeDialog();
        }
    }

    protected void toastShort(String msg) {
        ComUtil.toast(msg, Toast.LENGTH_SHORT);
    }

    protected void toastLong(String msg) {
        ComUtil.toast(msg);
    }

    protected void getNet() {
        if (!NetworkAvailableUtils.isNetworkAvailable()) {
            toastShort("网络错误");
            finish();
        }
    }
}
