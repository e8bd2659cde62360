/*
 * Inflates its layout and reads the after-sale record passed as a serializable data extra, casting
 * it to the nested AfterSaleBean type; no views are filled and no clicks are handled.
 */
package com.cq1080.caiyi.activity.mine;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.Base2Activity;
import com.cq1080.caiyi.bean.AfterSale;
import com.cq1080.caiyi.databinding.ActivityApplyFaileBinding;

public class ApplyFaileActivity extends Base2Activity<ActivityApplyFaileBinding> {

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        AfterSale.ContentBean.AfterSaleBean afterSale = (AfterSale.ContentBean.AfterSaleBean) getIntent().getSerializableExtra("data");

    }

    @Override
    protected void initClick() {

    }

    @Override
    protected int layout() {
        return R.layout.activity_apply_faile;
    }
}
