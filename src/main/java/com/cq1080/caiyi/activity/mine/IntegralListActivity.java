/*
 * A screen that only supplies the activity_integral_list layout to Base2Activity; its view, data
 * and click hooks are all empty.
 */
package com.cq1080.caiyi.activity.mine;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.Base2Activity;

public class IntegralListActivity extends Base2Activity {
    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {

    }

    @Override
    protected int layout() {
        return R.layout.activity_integral_list;
    }

    @Override
    protected void initView() {

    }
}
