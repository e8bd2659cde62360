package com.cq1080.caiyi.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ui.LoadingDialog;
import com.cq1080.caiyi.utils.ComUtil;

/**
 * Base for the app's fragments. layout() is inflated with data binding, under the title bar of
 * fragment_base unless setUseBaseTitle() returns false; main() and handleClick() run once the view
 * exists. Inside a navigation graph, controller is its NavController and the back icon pops it
 * (or finishes the activity at the graph's start).
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {
    protected T binding;
    protected Activity mActivity;
    protected final String TAG = getClass().getSimpleName();
    protected ImageView ivBack;
    protected TextView tvBaseTitle;
    protected TextView tvBaseFunction;
    protected ImageView mIvFunc;
    /**
     * The divider under the title bar.
     */
    protected View vLine;
    protected NavController controller;
    private LoadingDialog loading;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (!setUseBaseTitle()) {
            binding = DataBindingUtil.inflate(inflater, layout(), container, false);
            return binding.getRoot();
        }
        View root = inflater.inflate(R.layout.fragment_base, container, false);
        ivBack = root.findViewById(R.id.iv_base_back);
        tvBaseTitle = root.findViewById(R.id.tv_base_title);
        tvBaseFunction = root.findViewById(R.id.tv_base_function);
        mIvFunc = root.findViewById(R.id.iv_base_func);
        vLine = root.findViewById(R.id.v_base_line);
        FrameLayout frame = root.findViewById(R.id.fl_base_container);
        binding = DataBindingUtil.inflate(inflater, layout(), frame, true);
        ivBack.setOnClickListener(v -> {
            if (controller == null || !controller.popBackStack()) {
                mActivity.finish();
            }
        });
        setTvBaseTitle();
        setTvBaseFunction();
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getParentFragment() instanceof NavHostFragment) {
            controller = NavHostFragment.findNavController(this);
        }
        main();
        handleClick();
    }

    protected abstract int layout();

    protected abstract void main();

    protected abstract void handleClick();

    /**
     * Return false to leave out the title bar; the fragment's layout is then its whole view.
     */
    public boolean setUseBaseTitle() {
        return true;
    }

    public void setTvBaseTitle() {
    }

    public void setTvBaseFunction() {
    }

    protected void nav(int actionId) {
        NavHostFragment.findNavController(this).navigate(actionId);
    }

    protected void nav(int actionId, Bundle bundle) {
        NavHostFragment.findNavController(this).navigate(actionId, bundle);
    }

    public void toast(String text) {
        ComUtil.toast(text);
    }

    protected void logE(String msg) {
        Log.e(TAG, msg);
    }

    /**
     * The dialog is made on the first call and reused.
     */
    protected void loading() {
        if (loading == null) loading = new LoadingDialog(mActivity);
        loading.showDiaog();
    }

    protected void loaded() {
        if (loading != null) loading.closeDialog();
    }
}
