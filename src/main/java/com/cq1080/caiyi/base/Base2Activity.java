/*
 * Base shell for screens that share a title bar and a loading spinner. onCreate styles the status
 * bar, installs the activity_base2 layout, registers with AppManager and checks the network. It
 * then binds the title views, inflates the subclass layout into the shell's container, and calls
 * initView, initData and initClick in that order. The title fields and binding are set only inside
 * onCreate, so helpers such as isLoad work only after it.
 */
package com.cq1080.caiyi.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.AppManager;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.utils.ComUtil;
import com.cq1080.caiyi.ui.LogUtil;
import com.cq1080.caiyi.utils.NetworkAvailableUtils;
import com.cq1080.caiyi.utils.statusbar.StatusBarHeightView;
import com.cq1080.caiyi.utils.statusbar.StatusBarUtils;

public abstract class Base2Activity<T extends ViewDataBinding> extends AppCompatActivity {
    public T binding;
    protected final String TAG = getClass().getSimpleName();
    private StatusBarHeightView staBar;
    protected ConstraintLayout clTitle;
    protected ImageView ivLeft;
    protected TextView tvTitle;
    protected TextView tvFunc;
    private static Toast toast;
    protected ProgressBar loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass that styles the status bar itself overrides setStatusBar to return true,
        // which skips the white bar with dark icons.
        if (!setStatusBar()) {
            StatusBarUtils.setStatusBarColor(this, Color.WHITE);
            StatusBarUtils.setStatusBarDarkTheme(this, true);
        }
        setContentView(R.layout.activity_base2);
        AppManager.getAppManager().addActivity(this);
        // finish() inside getNet only marks the activity to close, so the steps below still run.
        getNet();
        // Must follow setContentView, because the title views are looked up in the shell layout,
        // and must precede the hooks that use them.
        initTitle();
        initDataBinding();
        initView();
        initData();
        initClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);
    }

    private void initTitle() {
        staBar = findViewById(R.id.sta_bar);
        clTitle = findViewById(R.id.cl_title);
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        loading = findViewById(R.id.loading);
        tvFunc = findViewById(R.id.tv_func);
        ivLeft.setOnClickListener(v -> finish());
    }

    protected void initDataBinding() {
        FrameLayout container = findViewById(R.id.container);
        // Attaches the subclass layout inside the container frame, so binding covers the content
        // below the title bar rather than the whole window.
        binding = DataBindingUtil.inflate(getLayoutInflater(), layout(), container, true);
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initClick();

    protected abstract int layout();

    public boolean setStatusBar() {
        return false;
    }

    protected void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    protected void toastShort(String msg) {
        ComUtil.toast(msg, Toast.LENGTH_SHORT);
    }

    protected void toastLong(String msg) {
        ComUtil.toast(msg);
    }

    protected void logd(String msg) {
        LogUtil.d(TAG, msg);
    }

    protected void loge(String msg) {
        LogUtil.e(TAG, msg);
    }

    /**
     * Relies on loading having been found by initTitle; VISIBLE shows the spinner and GONE removes
     * it.
     */
    public void isLoad(boolean isLoad) {
        if (isLoad) {
            loading.setVisibility(View.VISIBLE);
        } else {
            loading.setVisibility(View.GONE);
        }
    }

    /**
     * With no network, shows an error toast and closes the screen.
     */
    private void getNet() {
        if (!NetworkAvailableUtils.isNetworkAvailable()) {
            ComUtil.toast("网络错误");
            finish();
        }
    }
}
