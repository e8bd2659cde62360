/*
 * Collects a credit application: the user picks an identity type, fills in name, phone and two
 * addresses, and may upload ID photos, with a business license required for any type other than
 * the first. Image pickers store uploaded URLs in fields, and the map picker writes a composed
 * address back into the text fields through onActivityResult, using two request codes to tell them
 * apart. Submitting runs isOk first, which both validates and copies the form into the m-prefixed
 * fields; commit then builds the request from those fields and, on success, opens the confirmation
 * screen and closes this one.
 */
package com.cq1080.caiyi.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.cq1080.caiyi.Constants;
import com.cq1080.caiyi.Interface.SelectPicCallBack;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.map.MapActivity;
import com.cq1080.caiyi.base.Base2Activity;
import com.cq1080.caiyi.databinding.ActivityApplyCreditBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.utils.CommonUtil;
import com.example.skyscape_view.dialog.BottomChooseDialog;

import java.util.HashMap;

public class ApplyCreditActivity extends Base2Activity<ActivityApplyCreditBinding> {

    /**
     * Server value for the identity type, PERSONAL or COMPANY; it is set only inside isOk, so it
     * stays null until a submit gets past the empty-field check.
     */
    private String mIdentity;
    /**
     * These fields hold trimmed form text copied by isOk on each submit attempt, not as the user
     * types.
     */
    private String mName;
    private String mPhone;
    private String mAddress;
    private String mStoreAddress;

    /**
     * Request codes for the map picker.
     */
    private final int ADDRESS = 1;
    /**
     * Both request codes launch the same MapActivity; onActivityResult uses them to decide which
     * address field receives the result.
     */
    private final int STOREADDRESS = 2;

    /**
     * Uploaded image URLs set by the picker callbacks; null means no image was chosen, which is
     * what isOk checks.
     */
    String businessLicenseUrl;
    String sfzRxUrl;
    String sfzGhUrl;

    @Override
    protected void initView() {
        tvTitle.setText("申请授信");
        tvFunc.setText("提交申请");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {
        // 弹窗选择身份
        binding.clIdentity.setOnClickListener(v -> {
            showIdentyDialog();
        });

        tvFunc.setOnClickListener(v -> {
            commit();
        });

        // 营业执照图片点击事件
        binding.ivBusinessLicense.setOnClickListener(v -> {
            // Loading is switched on before the picker opens and off in both callbacks, so a
            // successful pick and a failed one both clear it.
            isLoad(true);
            CommonUtil.selectPic(this,null, new SelectPicCallBack() {
                @Override
                public void picBack(String url) {
                    // The URL is stored before the preview loads, so a submit from this point on
                    // sees the license as present.
                    businessLicenseUrl = url;
                    CommonUtil.loadPic(R.drawable.ic_head_placeholder,url,binding.ivBusinessLicense);
                    isLoad(false);
                }

                @Override
                public void error() {
                    isLoad(false);
                }
            });
        });

        binding.ivSfzRx.setOnClickListener(v -> {
            isLoad(true);
            CommonUtil.selectPic(this, null, new SelectPicCallBack() {
                @Override
                public void picBack(String url) {
                    // Each ID side keeps its own field and placeholder; commit decides which
                    // request key each one goes under.
                    sfzRxUrl = url;
                    CommonUtil.loadPic(R.drawable.ic_sfz_rx,url,binding.ivSfzRx);
                    isLoad(false);
                }
                @Override
                public void error() {
                    isLoad(false);
                }
            });
        });

        binding.ivSfzGh.setOnClickListener(v -> {
            isLoad(true);
            CommonUtil.selectPic(this,null, new SelectPicCallBack() {
                @Override
                public void picBack(String url) {
                    sfzGhUrl = url;
                    CommonUtil.loadPic(R.drawable.ic_sfz_gh,url,binding.ivSfzGh);
                    isLoad(false);
                }

                @Override
                public void error() {
                    isLoad(false);
                }
            });
        });

        binding.tvXy.setOnClickListener(v -> {
            WebActivity.actionStart(this,false,null,"授信协议",3);
        });

        binding.etAddress.setOnClickListener(v -> {
            startActivityForResult(new Intent(ApplyCreditActivity.this, MapActivity.class),ADDRESS);
        });

        binding.etStoreAddress.setOnClickListener(v -> {
            startActivityForResult(new Intent(ApplyCreditActivity.this, MapActivity.class),STOREADDRESS);
        });

        // Tapping the surrounding row or the text field itself starts the same picker with the
        // same request code, so both paths fill the same field.
        binding.llAddress.setOnClickListener(v -> {
            startActivityForResult(new Intent(ApplyCreditActivity.this, MapActivity.class),ADDRESS);
        });

        binding.llStoreAddress.setOnClickListener(v -> {
            startActivityForResult(new Intent(ApplyCreditActivity.this, MapActivity.class),STOREADDRESS);
        });

    }

    private void commit() {
        // isOk must run first: besides validating, it assigns mIdentity and the other fields read
        // below, so without it the request would be built from stale or null values.
        if (!isOk()) {
            toastShort("请完善信息");
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("address",mAddress);

        // mIdentity is non-null here because isOk only returns true after assigning it.
        if (mIdentity.equals("COMPANY")) {
            // 企业用户
            params.put("businessLicense",businessLicenseUrl);
        }

        // The license key is added only for COMPANY; personal applicants leave it out of the map
        // instead of sending null.
        params.put("companyAddress",mStoreAddress);
        // The photo from ivSfzGh goes under idCarObverse and the one from ivSfzRx under
        // idCarSurface; both may be null when no ID photos were uploaded.
        params.put("idCarObverse",sfzGhUrl);
        params.put("idCarSurface",sfzRxUrl);
        params.put("name",mName);
        params.put("phone",mPhone);
        params.put("userCreditType",mIdentity);
        // Loading stays on for the whole request and is turned off in both callbacks.
        isLoad(true);
        APIService.call(
                APIService.api().credit(params),
                new OnCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        isLoad(false);
                        // finish removes this form, so going back from the success screen does not
                        // return to it.
                        startActivity(CommitCreditSuccessActivity.class);
                        finish();
                    }

                    @Override
                    public void onError(String error) {
                        isLoad(false);
                    }
                }
        );

    }

    private boolean isOk() {
        // Identity is read from the label text that refreshView set, not from an index, so the
        // comparison below depends on that label matching the constant list exactly.
        String identity = binding.tvIdentity.getText().toString().trim();
        mName = binding.etName.getText().toString().trim();
        mPhone = binding.etPhone.getText().toString().trim();
        mAddress = binding.etAddress.getText().toString().trim();
        mStoreAddress = binding.etStoreAddress.getText().toString().trim();

        // Any blank required field fails here before identity is examined, which leaves mIdentity
        // unchanged.
        if (TextUtils.isEmpty(identity) ||
                TextUtils.isEmpty(mName) ||
                TextUtils.isEmpty(mPhone) ||
                TextUtils.isEmpty(mAddress) ||
                TextUtils.isEmpty(mStoreAddress)) {
            return false;
        }

        // The first entry of IDENTY_DATA maps to PERSONAL; every other label is treated as COMPANY
        // and also needs a license URL.
        if (identity.equals(Constants.IDENTY_DATA.get(0))) {
            // 个人用户
            mIdentity = "PERSONAL";
        } else {
            // 企业用户
            mIdentity = "COMPANY";

            if (businessLicenseUrl == null) {
                return false;
            }
        }

        // ID photos are both or neither: two uploads or none pass, while exactly one fails; for
        // example only ivSfzRx uploaded gives sfzGhUrl null and sfzRxUrl set, so this check
        // returns false.
        if (sfzGhUrl == null && sfzRxUrl != null) {
            return false;
        }

        if (sfzGhUrl != null && sfzRxUrl == null) {
            return false;
        }

        return true;
    }

    private void showIdentyDialog(){
        // Choosing an option passes its label text to refreshView; the index is ignored.
        new BottomChooseDialog(ApplyCreditActivity.this).builder()
                .setTitle("身份选择")
                .setData(Constants.IDENTY_DATA)
                .setNegativeButton(null)
                .setPositiveButton((index, identity) -> {
                    refreshView(identity);
                }).show();
    }

    private void refreshView(String identity) {
        binding.tvIdentity.setText(identity);
        // The rest of the form stays hidden until an identity is chosen for the first time.
        binding.llContent.setVisibility(View.VISIBLE);

        // 个人就隐藏营业执照
        if (identity.equals(Constants.IDENTY_DATA.get(0))) {
            // The first option hides llAddPic, in step with isOk, which skips the license check
            // for that option.
            binding.llAddPic.setVisibility(View.GONE);
        } else {
            binding.llAddPic.setVisibility(View.VISIBLE);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as leaving the map without choosing, leave the field
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == ADDRESS) {
                // Province, city, district and detail address are concatenated with no separator
                // into one string.
                binding.etAddress.setText(
                        data.getStringExtra("mMProvince") +
                                data.getStringExtra("mCity") +
                                data.getStringExtra("mDistrict") +
                                data.getStringExtra("address")
                );
            }
            if (requestCode == STOREADDRESS) {
                binding.etStoreAddress.setText(
                        data.getStringExtra("mMProvince") +
                        data.getStringExtra("mCity") +
                        data.getStringExtra("mDistrict") +
                        data.getStringExtra("address")
                );
            }
        }
    }

    @Override
    protected int layout() {
        return R.layout.activity_apply_credit;
    }
}
