/*
 * Loan application form. initData reads the "data" extra as the agreement URL and shows an
 * agreement dialog that cannot be cancelled; declining it closes the screen. Choosing an identity
 * from a bottom dialog reveals the form, and identities other than the first also reveal the
 * picture section. Picked picture paths are kept in fields, and the price comes from a
 * PriceWatcher. Submitting runs isOk, which reads and validates the fields, then posts userLoan;
 * on success it opens RegistSuccessActivity and finishes.
 */
package com.cq1080.caiyi.activity.mine;

import android.text.TextUtils;
import android.view.View;

import com.cq1080.caiyi.Constants;
import com.cq1080.caiyi.Interface.SelectPicCallBack;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.RegistSuccessActivity;
import com.cq1080.caiyi.base.Base2Activity;
import com.cq1080.caiyi.databinding.ActivityLoansBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.ui.TipDialog;
import com.cq1080.caiyi.utils.CommonUtil;
import com.cq1080.caiyi.utils.edittext.PriceWatcher;
import com.example.skyscape_view.dialog.BottomChooseDialog;

import java.util.HashMap;

/**
 * 金融-贷款
 */
public class LoansActivity extends Base2Activity<ActivityLoansBinding> {

    /**
     * Filled by isOk from the inputs and the chosen identity; commit depends on isOk running first
     * so that these are current.
     */
    private String mIdentity, mName, mPhone, mAddress, mStoreAddress;
    /**
     * Local path returned by the picture picker; it stays null until a picture is picked and is
     * required only for the COMPANY identity.
     */
    String businessLicenseUrl;
    String sfzGhUrl;
    String sfzRxUrl;
    private String mData;
    /**
     * Updated by the PriceWatcher on every edit; isOk rejects the form while it is empty or null.
     */
    private String price;

    @Override
    protected void initView() {
        tvTitle.setText("我要贷款");
        tvFunc.setText("提交申请");
    }

    @Override
    protected void initData() {
        mData = getIntent().getStringExtra("data");
        // The dialog cannot be cancelled by back or an outside touch; its negative button finishes
        // the activity, and the positive button's listener does nothing.
        showTip();
    }

    private void showTip() {
        new TipDialog(this).builder()
                .setTtitle("贷款协议")
                .setUrl(mData)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setNegativeButton(view -> finish())
                .setPositiveButton(view -> {})
                .show();
    }

    @Override
    protected void initClick() {
        binding.etPrice.addTextChangedListener(new PriceWatcher(binding.etPrice, new PriceWatcher.InputListener() {
            @Override
            public void input(String price) {
                LoansActivity.this.price = price;
            }
        }));
        binding.clIdentity.setOnClickListener(view -> showIdentyDialog());

        tvFunc.setOnClickListener(view -> commit());

        binding.ivBusinessLicense.setOnClickListener(view -> {
            // The loading state is switched on before the picker opens, and both picBack and error
            // switch it off, so a cancelled or failed pick does not leave it showing.
            isLoad(true);
            CommonUtil.selectPic(this, null, new SelectPicCallBack() {
                @Override
                public void picBack(String picPath) {
                    isLoad(false);
                    businessLicenseUrl = picPath;
                    CommonUtil.loadPic(R.drawable.ic_head_placeholder, picPath, binding.ivBusinessLicense);
                }

                @Override
                public void error() {
                    isLoad(false);
                }
            });
        });
        binding.ivSfzRx.setOnClickListener(view -> {
            isLoad(true);
            CommonUtil.selectPic(this, null, new SelectPicCallBack() {
                @Override
                public void picBack(String picPath) {
                    sfzRxUrl = picPath;
                    CommonUtil.loadPic(R.drawable.ic_sfz_rx, picPath, binding.ivSfzRx);
                    isLoad(false);
                }

                @Override
                public void error() {
                    isLoad(false);
                }
            });
        });
        binding.ivSfzGh.setOnClickListener(view -> {
            isLoad(true);
            CommonUtil.selectPic(this, null, new SelectPicCallBack() {
                @Override
                public void picBack(String picPath) {
                    sfzGhUrl = picPath;
                    CommonUtil.loadPic(R.drawable.ic_sfz_gh, picPath, binding.ivSfzGh);
                    isLoad(false);
                }

                @Override
                public void error() {
                    isLoad(false);
                }
            });
        });
        binding.tvLoans.setOnClickListener(view ->
                WebActivity.actionStart(this,false,"","贷款协议",4));
    }

    private void commit() {
        if (!isOk()) {
            toastShort("请完善信息");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("address", mAddress);
        // mIdentity was set by isOk; the business licence is added only for "COMPANY".
        if(mIdentity.equals("COMPANY")){
            map.put("businessLicense", businessLicenseUrl);
        }
        map.put("companyAddress", mStoreAddress);
        map.put("idCarObverse", sfzGhUrl);//注意国徽正面和人像反面，直观上是反着的，接口不用改
        map.put("idCarSurface", sfzRxUrl);
        map.put("name", mName);
        map.put("phone", mPhone);
        map.put("price", price);
        // Sends "PERSONAL" or "COMPANY", as chosen by isOk from the identity label.
        map.put("userCreditType", mIdentity);

        APIService.call(APIService.api().userLoan(map), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                startActivity(RegistSuccessActivity.class);
                finish();
            }

            // On failure the form stays open with its values, and no message is shown here.
            @Override
            public void onError(String error) {
            }
        });
    }

    private boolean isOk() {
        String attest = binding.tvIdentity.getText().toString().trim();
        mName = binding.etName.getText().toString().trim();
        mPhone = binding.etPhone.getText().toString().trim();
        mAddress = binding.etAddress.getText().toString().trim();
        mStoreAddress = binding.etStoreAddress.getText().toString().trim();

        if (TextUtils.isEmpty(attest) || TextUtils.isEmpty(mName) || TextUtils.isEmpty(mPhone)
                || TextUtils.isEmpty(mAddress) || TextUtils.isEmpty(mStoreAddress)) {
            return false;
        }
        // The first entry of IDENTY_DATA maps to "PERSONAL"; any other label maps to "COMPANY",
        // which also needs a business licence.
        if (attest.equals(Constants.IDENTY_DATA.get(0))) {
            mIdentity = "PERSONAL";
        } else {
            mIdentity = "COMPANY";
            if (businessLicenseUrl == null){return false;}
        }
        if (TextUtils.isEmpty(price)) {
            return false;
        }
        // The ID photos are optional but must come as a pair: both or neither pass, while only one
        // of them makes isOk return false.
        if (sfzGhUrl != null && sfzRxUrl == null) {
            return false;
        } else if (sfzGhUrl == null && sfzRxUrl != null) {
            return false;
        }
        return true;
    }

    private void showIdentyDialog() {
        new BottomChooseDialog(this).builder()
                .setTitle("身份选择")
                .setData(Constants.IDENTY_DATA)
                .setNegativeButton(null)
                .setPositiveButton((pos, val) -> {
                    // The position is ignored; only the label is used.
                    refreshView(val);
                })
                .show();
    }

    private void refreshView(String val) {
        binding.tvIdentity.setText(val);
        // The form body is hidden until the first identity choice; after that it stays visible,
        // and only the picture section follows the choice.
        binding.llContent.setVisibility(View.VISIBLE);
        if (val.equals(Constants.IDENTY_DATA.get(0))) {
            binding.llAddPic.setVisibility(View.GONE);
        } else {
            binding.llAddPic.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int layout() {
        return R.layout.activity_loans;
    }

}
