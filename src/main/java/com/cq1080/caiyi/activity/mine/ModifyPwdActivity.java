/*
 * Changes the user's password. The save button reads the old and new password and rejects, with a
 * toast, an empty field or a new password that fails CommonUtil.validatePhonePass. It then asks
 * for confirmation in a CentreDialog before goModify sends both values in an
 * AppInsertModifyPasswordReq. Success closes the screen; failure shows a toast and keeps the
 * input.
 */
package com.cq1080.caiyi.activity.mine;

import android.text.TextUtils;
import android.view.View;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.bean.AppInsertModifyPasswordReq;
import com.cq1080.caiyi.databinding.ActivityModifyPwdBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.ui.CentreDialog;
import com.cq1080.caiyi.utils.ComUtil;
import com.cq1080.caiyi.utils.CommonUtil;

/**
 * 修改密码
 */
public class ModifyPwdActivity extends BaseActivity<ActivityModifyPwdBinding> {
    /**
     * No startup work; the screen is driven entirely by the save button.
     */
    @Override
    protected void main() {
    }

    @Override
    protected void handleClick() {
        binding.ivBack.setOnClickListener(view -> finish());
        binding.tvSave.setOnClickListener(view -> checkData());
    }

    /**
     * Checks stop at the first failure. The old password is only required to be non-empty, while
     * the new one must also pass CommonUtil.validatePhonePass.
     */
    private void checkData() {
        String oldPwd = binding.etOld.getText().toString();
        String newPwd = binding.etNew.getText().toString();

        if (TextUtils.isEmpty(oldPwd)) {
            ComUtil.toast("请输入旧密码");
            return;
        }

        if (TextUtils.isEmpty(newPwd)) {
            ComUtil.toast("请输入新密码");
            return;
        }

        if (!CommonUtil.validatePhonePass(newPwd)) {
            ComUtil.toast("新密码格式不正确");
            return;
        }

        new CentreDialog(ModifyPwdActivity.this).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确认修改密码吗?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the strings captured when save was tapped, not what the fields
                        // hold when the dialog is confirmed.
                        goModify(oldPwd, newPwd);
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }

    /**
     * The response body is ignored; only success or failure decides whether the screen closes or
     * stays with a failure toast.
     */
    private void goModify(String oldPwd, String newPwd) {
        AppInsertModifyPasswordReq req = new AppInsertModifyPasswordReq();
        req.setOldPassword(oldPwd);
        req.setNewPassword(newPwd);
        APIService.call(APIService.api().modifyPassword(req), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                toast("修改成功");
                finish();
            }

            @Override
            public void onError(String msg) {
                toast("修改失败");
            }
        });
    }

    @Override
    protected int layout() {
        return R.layout.activity_modify_pwd;
    }
}
