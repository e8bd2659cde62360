/*
 * Shows the approved credit summary: used credit, available amount, repayment time, and a repay
 * button whose target screen depends on the prepayment flag. Data is reloaded from info() in
 * onStart, so the figures are fresh after returning from a repayment screen. The shared title bar
 * is hidden in favour of a translucent status bar and the layout's own back icon. The bill and
 * limit rows open their pages.
 */
package com.cq1080.caiyi.activity.mine;

import android.content.Intent;
import android.view.View;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.Base2Activity;
import com.cq1080.caiyi.bean.UserInfoBean;
import com.cq1080.caiyi.databinding.ActivityMyCreditExtensionPassBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.ui.TipDialog;
import com.cq1080.caiyi.utils.TimeUtil;
import com.cq1080.caiyi.utils.statusbar.StatusBarUtils;

import java.math.BigDecimal;

/**
 * 我的授信延期(审核通过)
 */
public class MyCreditExtensionPassActivity extends Base2Activity<ActivityMyCreditExtensionPassBinding> {

    @Override
    protected void initView() {
        clTitle.setVisibility(View.GONE);
    }

    @Override
    public boolean setStatusBar() {
        StatusBarUtils.setTranslucentStatus(this);
        return true;
    }

    private void requestData() {
        isLoad(true);
        APIService.call(APIService.api().info(), new OnCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                // userCredit, both amounts and the repayment time are used without null checks, so
                // the response must carry all of them.
                UserInfoBean.UserCreditBean userCreditBean = data.getUserCredit();
                BigDecimal limit = userCreditBean.getUseCredit();
                BigDecimal residue = userCreditBean.getAvailable();
                String returnTime = userCreditBean.getRepaymentTime();
                binding.tvLimit.setText(limit.toString());
                // Hides the repay button when used credit is zero. The test compares the
                // BigDecimal's string form, so "0.00" and "0" match but another scale such as
                // "0.0" does not.
                if ("0.00".equals(limit.toString()) || "0".equals(limit.toString())) {
                    binding.tvReturn.setVisibility(View.GONE);
                }
                binding.tvResidue.setText("可用额度:" + residue.toString());
                binding.tvReturnTime.setText("还款时间:"
                        + TimeUtil.getday3(Long.valueOf(returnTime)));

                // The prepayment flag picks between PrepaymentActivity and
                // ImmediateRepaymentActivity. Both receive the used credit, not the available
                // amount, as the "money" string extra.
                if (userCreditBean.isPrepayment()) {
                    binding.tvReturn.setText("提前还款");
                    binding.tvReturn.setOnClickListener(v ->
                            startActivity(new Intent(MyCreditExtensionPassActivity.this,
                                    PrepaymentActivity.class)
                                    .putExtra("money", limit.toString())));
                } else {
                    binding.tvReturn.setText("立即还款");
                    binding.tvReturn.setOnClickListener(v ->
                            startActivity(new Intent(MyCreditExtensionPassActivity.this,
                                    ImmediateRepaymentActivity.class)
                                    .putExtra("money", limit.toString())));
                }
                isLoad(false);
            }

            @Override
            public void onError(String error) {
                isLoad(false);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.llBill.setOnClickListener(v -> startActivity(BillListActivity.class));
        binding.llLimit.setOnClickListener(v -> startActivity(MyLimitActivity.class));
    }

    //显示授信协议
    private void showTip() {
        new TipDialog(this).builder()
                .setTtitle("授信协议")
                .setNegativeButton(v -> finish())
                .setPositiveButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                }).show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        requestData();
    }

    @Override
    protected int layout() {
        return R.layout.activity_my_credit_extension_pass;
    }
}
