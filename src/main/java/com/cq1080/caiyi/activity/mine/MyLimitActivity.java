/*
 * Shows total, used and remaining credit from info(). Remaining is computed locally as credit
 * minus used credit. The page handles no clicks.
 */
package com.cq1080.caiyi.activity.mine;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.Base2Activity;
import com.cq1080.caiyi.bean.UserInfoBean;
import com.cq1080.caiyi.databinding.ActivityMyLimitBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;

import java.math.BigDecimal;

public class MyLimitActivity extends Base2Activity<ActivityMyLimitBinding> {

    @Override
    protected void initView() {
        tvTitle.setText("我的额度");
    }

    @Override
    protected void initData() {
        // Requested once in initData, so the figures are not reloaded when the page is brought
        // back from the back stack.
        APIService.call(APIService.api().info(), new OnCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                UserInfoBean.UserCreditBean userCreditBean = data.getUserCredit();
                BigDecimal total = userCreditBean.getCredit();
                BigDecimal used = userCreditBean.getUseCredit();
                binding.tvTotal.setText(total + "");//总额度
                binding.tvUsed.setText(used + "");//已用额度
                // BigDecimal subtraction avoids floating-point error. For example, a total of
                // 5000.00 with 1200.50 used shows 3799.50.
                binding.tvResidue.setText(total.subtract(used) + "");//剩余额度
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected int layout() {
        return R.layout.activity_my_limit;
    }
}
