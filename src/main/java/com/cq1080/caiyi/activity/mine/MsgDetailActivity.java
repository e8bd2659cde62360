/*
 * Shows one system notice. initData fetches it by the intent's "id" extra and, on success, fills
 * the title, time and content views that initView found.
 */
package com.cq1080.caiyi.activity.mine;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.Base2Activity;
import com.cq1080.caiyi.bean.NoticeDetail;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.utils.TimeUtil;

/**
 * 系统消息详情: the notice opened from the message list, by its extra "id".
 */
public class MsgDetailActivity extends Base2Activity<ViewDataBinding> {
    private TextView tvMsgTitle;
    private TextView tvMsgTime;
    private TextView tvMsgContent;

    @Override
    protected void initView() {
        tvTitle.setText("消息详情");
        tvMsgTitle = findViewById(R.id.tv_msg_title);
        tvMsgTime = findViewById(R.id.tv_msg_time);
        tvMsgContent = findViewById(R.id.tv_msg_content);
    }

    @Override
    protected void initData() {
        isLoad(true);
        // A missing "id" extra is sent as 0.
        APIService.call(APIService.api().userSystemInformationDetail(getIntent().getIntExtra("id", 0)), new OnCallBack<NoticeDetail>() {
            @Override
            public void onSuccess(NoticeDetail detail) {
                // isLoad(false) runs in both callbacks, so the loading state ends either way. On
                // error the three views stay empty.
                isLoad(false);
                tvMsgTitle.setText(detail.getTitle());
                // The creation time is shown as its day part and its time part joined by a space.
                tvMsgTime.setText(TimeUtil.getday(detail.getCreateTime()) + " " + TimeUtil.getTime(detail.getCreateTime()));
                tvMsgContent.setText(detail.getContent());
            }

            @Override
            public void onError(String msg) {
                isLoad(false);
            }
        });
    }

    @Override
    protected void initClick() {
    }

    @Override
    protected int layout() {
        return R.layout.activity_msg_detail;
    }
}
