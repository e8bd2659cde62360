/*
 * Sets the user's pay password from a code entered in a code widget. The widget callback keeps the
 * latest value in mCode, and save posts it as "payPassword" only when it is exactly six
 * characters, closing the screen on success.
 */
package com.cq1080.caiyi.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.databinding.ActivityIdentityVerifyBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;

import java.util.HashMap;

public class IdentityVerifyActivity extends BaseActivity<ActivityIdentityVerifyBinding> {

    private String mCode;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, IdentityVerifyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int layout() {
        return R.layout.activity_identity_verify;
    }

    @Override
    protected void main() {

    }

    @Override
    protected void handleClick() {
        // mCode always holds the last value the widget reported; save reads it at click time.
        binding.code.setCallBack((s) -> mCode = s);

        binding.tvSave.setOnClickListener((v -> save()));

        binding.ivBack.setOnClickListener((v) -> finish());

    }

    private void save() {
        // Empty codes and codes that are not exactly six characters are ignored with no message.
        if (TextUtils.isEmpty(mCode)) return;
        if (mCode.length() != 6) return;

        HashMap<String, Object> map = new HashMap<>();
        map.put("payPassword", mCode);

        APIService.call(APIService.api().modifyPayPassword(map), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                toastShort("支付密码设置成功");
                finish();
            }

            // On error nothing is shown and the screen stays open.
            @Override
            public void onError(String err) {

            }
        });

    }
}
