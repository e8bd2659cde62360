/*
 * Shows the shared commit-success layout with the base title bar hidden and a translucent status
 * bar. The back arrow closes the screen and the function button opens MsgActivity. Unlike
 * CommitSuccessActivity, it does not rewrite the layout's content text.
 */
package com.cq1080.caiyi.activity.mine;

import android.view.View;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.msg.MsgActivity;
import com.cq1080.caiyi.base.Base2Activity;
import com.cq1080.caiyi.databinding.ActivityCommitSuccessBinding;
import com.cq1080.caiyi.utils.statusbar.StatusBarUtils;

public class CommitCreditSuccessActivity extends Base2Activity<ActivityCommitSuccessBinding> {

    @Override
    protected int layout() {
        return R.layout.activity_commit_success;
    }

    @Override
    protected void initView() {
        clTitle.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean setStatusBar() {
        StatusBarUtils.setTranslucentStatus(this);
        return true;
    }

    @Override
    protected void initClick() {

        binding.ivLeft.setOnClickListener(view -> finish());

        binding.tvFunc.setOnClickListener(view -> startActivity(MsgActivity.class));

    }
}
