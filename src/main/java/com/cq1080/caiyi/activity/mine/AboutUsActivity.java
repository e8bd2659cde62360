/*
 * Shows the installed app's version name on the about screen and opens a web page for each
 * agreement row. Each row passes WebActivity a page type number and the row's Chinese title.
 */
package com.cq1080.caiyi.activity.mine;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.databinding.ActivityAboutUsBinding;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {

    @Override
    protected int layout() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void main() {
        binding.tvEdition.setText(getVersion());
    }

    @Override
    protected void handleClick() {
        binding.ivBack.setOnClickListener(v -> finish());
        //用户协议
        binding.useAgreement.setOnClickListener(v -> goWEB(5, "用户协议"));
        //支付协议
        binding.payAgreement.setOnClickListener(v -> goWEB(6, "支付协议"));
        //购买协议
        binding.buyAgreement.setOnClickListener(v -> goWEB(7, "购买协议"));
        //授信协议
        binding.creditAgreement.setOnClickListener(v -> goWEB(3, "授信协议"));
        //贷款协议
        binding.loanAgreement.setOnClickListener(v -> goWEB(4, "贷款协议"));
        //隐私政策
        binding.privacyAgreement.setOnClickListener(v -> goWEB(9, "隐私政策"));
    }

    /**
     * Reads versionName from the package manager for this app's own package and adds the version
     * label in front. Any exception is printed and the not-found text is returned instead, so the
     * caller always gets a string.
     */
    public String getVersion() {
        try {
            PackageManager packageManager = getPackageManager();
            // getPackageName()是你当前类的包名，0代表是获取版本信息
            PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
            String version = packInfo.versionName;
            return "版本号：" + version;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "找不到版本号";
    }

    /**
     * Every agreement row goes through here. The false flag and the empty string are the same for
     * all rows, so only pageType and title differ.
     */
    private void goWEB(int pageType, String title) {
        WebActivity.actionStart(this, false, "", title, pageType);
    }


}
