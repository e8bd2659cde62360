/*
 * Displays the user's account manager. main requests the record from the server and binds the
 * result into the layout's data variable, and tapping the phone text dials the number currently
 * displayed.
 */
package com.cq1080.caiyi.activity.mine;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.bean.MySalesMan;
import com.cq1080.caiyi.databinding.ActivitySalesmanBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.utils.CommonUtil;

public class SalesmanActivity extends BaseActivity<ActivitySalesmanBinding> {


    @Override
    protected void handleClick() {
        binding.ivBack.setOnClickListener((v) -> finish());
        // The number is taken from the view's current trimmed text rather than from the fetched
        // object.
        binding.tvPhone.setOnClickListener((v) -> CommonUtil.callPhone(SalesmanActivity.this, binding.tvPhone.getText().toString().trim()));
    }

    @Override
    protected void main() {
        requestData();
    }

    private void requestData() {
        APIService.call(APIService.api().userAccountManager(), new OnCallBack<MySalesMan>() {
            @Override
            public void onSuccess(MySalesMan data) {
                binding.setData(data);
            }

            // A failed request leaves the binding untouched and shows nothing to the user.
            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    protected int layout() {
        return R.layout.activity_salesman;
    }
}
