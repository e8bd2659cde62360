/*
 * Confirms a submitted request on the shared commit-success layout. initData puts the service
 * number from the Intent's "id" string extra into the confirmation message. The layout's own back
 * arrow finishes the screen, and the function button opens MsgActivity.
 */
package com.cq1080.caiyi.activity.mine;

import android.view.View;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.msg.MsgActivity;
import com.cq1080.caiyi.base.Base2Activity;
import com.cq1080.caiyi.databinding.ActivityCommitSuccessBinding;

public class CommitSuccessActivity extends Base2Activity<ActivityCommitSuccessBinding> {
    @Override
    protected int layout() {
        return R.layout.activity_commit_success;
    }

    @Override
    protected void initView() {
        // The base title bar is hidden because this layout provides its own back arrow, ivLeft.
        clTitle.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // If the "id" extra is missing, id is null and string concatenation prints it as "null"
        // inside the message.
        String id = getIntent().getStringExtra("id");

        binding.tvConent.setText("已将您的申请上报，服务单号"+id+"，我们会在第一时间内将审核结果告知您，请注意查看系统消息，您也可通过上方“联系客服”按钮进行沟通~");
    }

    @Override
    protected void initClick() {

        binding.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.tvFunc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(MsgActivity.class);
            }
        });

    }
}
