/*
 * Credit page whose apply button fetches agreement content (textContent with argument 3) and shows
 * it in a TipDialog that cannot be dismissed. Accepting opens ApplyCreditActivity; declining
 * closes this page.
 */
package com.cq1080.caiyi.activity.mine;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.Base2Activity;
import com.cq1080.caiyi.bean.TextContent;
import com.cq1080.caiyi.databinding.ActivityMyCreditExtensionBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.ui.TipDialog;

/**
 * 我的授信延期
 */
public class MyCreditExtensionActivity extends Base2Activity<ActivityMyCreditExtensionBinding> {

    /**
     * Blocks repeated taps from starting several requests or dialogs. It is set before the request
     * and cleared on failure or when either dialog button is pressed.
     */
    private boolean isOnclick = false;

    @Override
    protected void initView() {
        tvTitle.setText("我的授信");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {
        binding.tvApply.setOnClickListener(v -> showTip());
    }

    //申请信用（显示协议）
    private void showTip() {
        if (!isOnclick) {
            isLoad(true);
            isOnclick = true;
            APIService.call(APIService.api().textContent(3), new OnCallBack<TextContent>() {
                @Override
                public void onSuccess(TextContent data) {
                    isLoad(false);
                    // Back and outside touches cannot close the dialog, so one of its two buttons
                    // must run and reset isOnclick before the apply button responds again.
                    new TipDialog(MyCreditExtensionActivity.this).builder()
                            .setTtitle("授信协议")
                            .setUrl(data.getContent())
                            .setCancelable(false).setCanceledOnTouchOutside(false)
                            .setNegativeButton(v -> {
                                isOnclick = false;
                                finish();
                            })
                            .setPositiveButton(v -> {
                                isOnclick = false;
                                startActivity(ApplyCreditActivity.class);
                            }).show();
                }

                @Override
                public void onError(String error) {
                    isOnclick = false;
                    isLoad(false);
                }
            });
        }
    }

    @Override
    protected int layout() {
        return R.layout.activity_my_credit_extension;
    }
}
