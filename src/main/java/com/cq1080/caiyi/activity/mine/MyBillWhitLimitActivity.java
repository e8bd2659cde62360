/*
 * Screen that only supplies its layout to Base2Activity; its view, data and click hooks are all
 * empty.
 */
package com.cq1080.caiyi.activity.mine;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.Base2Activity;

public class MyBillWhitLimitActivity extends Base2Activity {


    @Override
    protected int layout() {
        return R.layout.activity_my_bill_whit_limit;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {

    }
}
