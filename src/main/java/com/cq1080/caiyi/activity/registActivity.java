/*
 * Collects a registration form and submits it: name, an address picked on a map screen, a business
 * scope chosen from a server list, phone with SMS code, password, and optional business-license
 * and ID-card images. Images are picked through PictureSelector, come back in onActivityResult,
 * and are uploaded at once by upPic; the local file path drives the preview, and the server path
 * returned by the upload is what apply sends. apply checks the fields in a fixed order, posts one
 * map to registerd, and on success opens RegistSuccessActivity and finishes.
 */
package com.cq1080.caiyi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.bumptech.glide.Glide;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.map.MapActivity;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.bean.BusinessScope;
import com.cq1080.caiyi.databinding.ActivityRegistBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.utils.ComUtil;
import com.cq1080.caiyi.utils.GetCodeUtil;
import com.cq1080.caiyi.utils.GlideEngine;
import com.example.skyscape_view.dialog.BottomChooseDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class registActivity extends BaseActivity<ActivityRegistBinding> {
    //选择定位
    private static final int CHOOSE_ADDRESS = 1;
    //选择营业执照
    private static final int CHOOSE_license = 2;
    //上传正面
    private static final int CHOOSE_positive = 3;
    //上传反面
    private static final int CHOOSE_back_positive = 4;
    /**
     * Built only by setAddress from the map result; apply reads the address from the text view
     * instead.
     */
    private String address;
    private GetCodeUtil getCodeUtil;
    /**
     * Filled together with businessScopeid in ChooseBusinessScopeDialog, so index i of both lists
     * refers to the same scope item.
     */
    private List<String> businessScopeName = new ArrayList<String>();
    private List<String> businessScopeid = new ArrayList<String>();
    /**
     * Local file paths of the chosen images, the compressed file when one was produced; refresh
     * previews them and apply tests them to decide whether to send images.
     */
    private String licensePath;
    private String positivePath;
    private String backPositivePath;
    /**
     * Server paths returned by upPic for each image; these, not the local paths, are the values
     * put into the registration map.
     */
    private String licenseUpPath;
    private String positiveUpPath;
    private String backPositiveUpPath;
    /**
     * Read from the launching intent and sent as weChatId only when present.
     */
    private String mOpenId;
    /**
     * Mirrors the agreement checkbox; apply refuses to submit while it is false.
     */
    private boolean agree;

    @Override
    protected int layout() {
        return R.layout.activity_regist;
    }

    @Override
    protected void main() {
        mOpenId = getIntent().getStringExtra("openId");
        // The counter is only a display: typing 5 characters shows "5/12", and no limit is
        // enforced here.
        initEdiChangeListener();
    }

    private void initEdiChangeListener() {
        binding.registEdName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.registTvCountName.setText(binding.registEdName.getText().length() + "/12");
            }
        });
    }

    @Override
    protected void getNet() {
    }

    @Override
    protected void handleClick() {
        binding.ivRegistReturn.setOnClickListener(view -> finish());
        binding.rlAddress.setOnClickListener(view -> getMyaddress());

        //选择业务范围
        binding.rlBusiness.setOnClickListener(view -> getBusinessScope());
        //选择营业执照
        binding.registIcChooseLicense.setOnClickListener(view -> {
            getPic(CHOOSE_license);
        });
        //选择身份证正面
        binding.registIvChoosePositive.setOnClickListener(view -> {
            getPic(CHOOSE_positive);
        });
        //选择身份证反面
        binding.registIvChooseBack.setOnClickListener(view -> {
            getPic(CHOOSE_back_positive);
        });
        //获取验证码
        binding.registTvGetVerification.setOnClickListener(view -> getCode());

        binding.tvRegistApply.setOnClickListener(view -> apply());
        // Each cancel button acts only after a successful upload: it clears that image's server
        // path, puts the placeholder back and hides itself again.
        binding.ivCancelLicense.setOnClickListener(v -> {
            if (licenseUpPath != null) {
                licenseUpPath = null;
                Glide.with(this).load(R.mipmap.regist_iv_license).into(binding.registIcChooseLicense);
                binding.ivCancelLicense.setVisibility(View.INVISIBLE);
            }

        });
        binding.ivCancelPositive.setOnClickListener(v -> {
            if (positiveUpPath != null) {
                positiveUpPath = null;
                Glide.with(this).load(R.mipmap.regist_iv_license).into(binding.registIvChoosePositive);
                binding.ivCancelPositive.setVisibility(View.INVISIBLE);
            }
        });
        binding.ivCancelBack.setOnClickListener(v -> {
            if (backPositiveUpPath != null) {
                backPositiveUpPath = null;
                Glide.with(this).load(R.mipmap.regist_iv_license).into(binding.registIvChooseBack);
                binding.ivCancelBack.setVisibility(View.INVISIBLE);
            }
        });
        binding.registIvCheck.setOnClickListener(view -> changePasswordEdi());
        binding.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                agree = isChecked;
            }
        });
    }

    /**
     * 注册
     **/

    private void apply() {
        // Each failed check shows a toast and returns before any request is made, so the first
        // failing field in this order (agreement, name, address, scope, phone, code, password, ID
        // images) is the one reported.
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        //名字
        String name = binding.registEdName.getText().toString();
        if (!agree) {
            toast("您未阅读并同意用户协议");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            toast("请输入名字");
            return;
        }
        map.put("name", name);
        //地址
        String address = binding.registTvMyaddress.getText().toString();
        // "请定位" is the view's placeholder text, so an untouched address counts as empty.
        if (TextUtils.isEmpty(address) || address.equals("请定位")) {
            toast("请定位");
            return;
        }
        map.put("address", address);
        //业务范围
        String businessScopeName = binding.registTvMybusiness.getText().toString();
        // "请选择" is the scope placeholder that setBusinessScope replaces.
        if (TextUtils.isEmpty(businessScopeName) || "请选择".equals(businessScopeName)) {
            toast("选择业务范围");
            return;
        }
        map.put("businessScopeName", businessScopeName);
        //手机号
        String phone = binding.registEtPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ComUtil.toast("请输入手机号码");
            return;
        }
        // Only the length is tested: "1381234567" (10 characters) is rejected with the format
        // toast, any 11 characters pass.
        if (phone.length() != 11) {
            ComUtil.toast("请输入正确的手机号码");
            return;
        }
        map.put("phone", phone);
        //验证码
        String code = binding.registEtCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ComUtil.toast("请输入验证码");
            return;
        }
        map.put("code", code);
        //密码
        String password = binding.registEtPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            ComUtil.toast("请输入密码");
            return;
        }
        if (!ComUtil.isLetterDigit(password)) {
            ComUtil.toast("请输入正确的格式的密码");
            return;
        }
        map.put("password", password);

        //营业执照
        if (licensePath != null && licensePath.length() > 0) {
            map.put("businessLicense", licenseUpPath);
        }
        // If both ID sides are non-null but one is empty, submission stops with a toast; if either
        // side was never picked, the outer test is false and neither side is sent.
        if (positivePath != null && backPositivePath != null) {
            if (positivePath.length() > 0 && backPositivePath.length() > 0) {
                map.put("idCarSurface", positiveUpPath);
                map.put("idCarObverse", backPositiveUpPath);
            } else {
                ComUtil.toast("请同时上传身份证正反面");
                return;
            }
        }
        if (mOpenId != null) {
            map.put("weChatId", mOpenId);
        }


        // On success the server message is shown and the success screen opens; on error the
        // message is shown and the form stays as filled.
        APIService.call(APIService.api().registerd(map), new OnCallBack<String>() {
            @Override
            public void onSuccess(String msg) {
                toast(msg);
                registSuccess();
            }

            @Override
            public void onError(String err) {
                toast(err);
            }
        });
    }

    /**
     * Finishing here removes the form from the back stack, so going back from the success screen
     * does not return to it.
     */
    private void registSuccess() {
        startActivity(new Intent(this, RegistSuccessActivity.class));
        finish();
    }

    /**
     * 修改密码框的显示状态
     */
    private void changePasswordEdi() {
        // The branch depends on exact equality with the visible-password text type that the second
        // branch sets, so any other input type takes the else branch. The first branch masks and
        // the second shows plain text.
        if (binding.registEtPassword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            binding.registEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.registEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.registIvCheck.setImageResource(R.mipmap.forget_ic_no_pw);
        } else {
            binding.registEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.registEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.registIvCheck.setImageResource(R.mipmap.forget_ic_have_pw);
        }
    }

    /**
     * 上传图片
     *
     * @param type   用来区分是哪个图片
     */
    private void upPic(String imgUrl, String type) {
        // The part is named "file" and carries the file's own name; the string the server returns
        // is the stored path.
        File file = new File(imgUrl);
        RequestBody requestFile =
                RequestBody.create(MediaType.get("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        APIService.call(APIService.api().upImage(body), new OnCallBack<String>() {
            @Override
            public void onSuccess(String path) {
                Log.d("pic", path);
                // type must be one of the three strings used in onActivityResult and refresh; any
                // other string stores nothing and refresh then does nothing.
                if (type.equals("licensePath")) {
                    licenseUpPath = path;
                } else if (type.equals("positivePath")) {
                    positiveUpPath = path;
                } else if (type.equals("backPositivePath")) {
                    backPositiveUpPath = path;
                }
                refresh(type);
            }

            // Errors are silent: the preview stays unchanged and the server path keeps its
            // previous value.
            @Override
            public void onError(String err) {

            }
        });
    }

    /**
     * Shows the local image rather than the uploaded one, and reveals the matching cancel button
     * so the upload can be cleared.
     */
    private void refresh(String type) {
        if (type.equals("licensePath")) {
            GlideEngine.createGlideEngine().loadImage(this, licensePath, binding.registIcChooseLicense);
            binding.ivCancelLicense.setVisibility(View.VISIBLE);
        } else if (type.equals("positivePath")) {
            GlideEngine.createGlideEngine().loadImage(this, positivePath, binding.registIvChoosePositive);
            binding.ivCancelPositive.setVisibility(View.VISIBLE);
        } else if (type.equals("backPositivePath")) {
            GlideEngine.createGlideEngine().loadImage(this, backPositivePath, binding.registIvChooseBack);
            binding.ivCancelBack.setVisibility(View.VISIBLE);
        }

    }

    //获取验证码
    private void getCode() {
        // Created once and reused across taps, so the same GetCodeUtil instance handles every
        // later request; the callback is set again on each tap.
        if (getCodeUtil == null) {
            getCodeUtil = new GetCodeUtil();
        }
        String phone = binding.registEtPhone.getText().toString();
        getCodeUtil.setCallBack(new GetCodeUtil.CodeCallBack() {
            @Override
            public void start(boolean loading) {
                // Lets GetCodeUtil show or hide the activity's loading indicator while the code
                // request runs.
                isLoad(loading);
            }
        });
        getCodeUtil.getCode(phone, binding.registTvGetVerification, getLifecycle());
    }

    /**
     * 选图
     */
    private void getPic(int choose_code) {
        // Gallery of images only, one pick, with compression on; the result arrives in
        // onActivityResult with choose_code as the request code.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .imageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .forResult(choose_code);
    }

    /**
     * 请求服务器获取业务范围
     */
    private void getBusinessScope() {
        // The loading indicator is shown before the request and hidden in both callbacks; a null
        // or empty list shows no dialog.
        isLoad(true);
        APIService.call(APIService.api().businessScope(), new OnCallBack<BusinessScope>() {
            @Override
            public void onSuccess(BusinessScope scope) {
                List<BusinessScope.ContentBean> content = scope.getContent();
                if (content != null && content.size() > 0) {
                    ChooseBusinessScopeDialog(content);
                }
                isLoad(false);
            }

            @Override
            public void onError(String err) {
                isLoad(false);
            }
        });
    }

    /**
     * 获取定位
     */
    private void getMyaddress() {
        // Request code 10 keeps the map result apart from the image codes 2 to 4 in
        // onActivityResult.
        startActivityForResult(new Intent(this, MapActivity.class).putExtra("mode", "city"), 10);
    }

    /**
     * 选择业务范围
     */
    private void ChooseBusinessScopeDialog(List<BusinessScope.ContentBean> list) {
        // Clearing first keeps the lists from growing each time the dialog is opened.
        businessScopeName.clear();
        businessScopeid.clear();
        Log.d("1", list.size() + "");
        for (BusinessScope.ContentBean bean : list) {
            businessScopeName.add(bean.getName());
            businessScopeid.add(String.valueOf(bean.getId()));
        }
        new BottomChooseDialog(this)
                .builder()
                .setData(businessScopeName)
                .setTitle("业务范围")
                .setNegativeButton(null)
                .setPositiveButton(new BottomChooseDialog.OnClickListener() {
                    @Override
                    public void onClick(int position, String text) {
                        // Only the chosen text is kept; it goes into the view that apply later
                        // reads as businessScopeName.
                        setBusinessScope(text);
                    }
                })
                .show();
    }

    /**
     * 设置业务范围
     */
    private void setBusinessScope(String scopeName) {
        binding.registTvMybusiness.setText(scopeName);
        // Switches the view from its placeholder styling to normal text color once a real scope is
        // set.
        binding.registTvMybusiness.setTextColor(Color.parseColor("#333333"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker or map screen leaves all fields as they
        // were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10:
                    setAddress(data);
                    break;
                case CHOOSE_license:
                    // The compressed file is used when compression ran and left a non-empty path;
                    // otherwise the original path of the single picked item is used.
                    if (PictureSelector.obtainMultipleResult(data).get(0).isCompressed() && PictureSelector.obtainMultipleResult(data).get(0).getCompressPath() != null && PictureSelector.obtainMultipleResult(data).get(0).getCompressPath().length() > 0) {
                        licensePath = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
                        Log.d("licensePath", "已经压缩");
                    } else {
                        licensePath = PictureSelector.obtainMultipleResult(data).get(0).getPath();
                    }
                    // The upload starts right after picking; the preview appears only when it
                    // succeeds.
                    upPic(licensePath, "licensePath");
                    break;
                case CHOOSE_positive:
                    // Same choice of compressed or original path as for the license.
                    if (PictureSelector.obtainMultipleResult(data).get(0).isCompressed() && PictureSelector.obtainMultipleResult(data).get(0).getCompressPath() != null && PictureSelector.obtainMultipleResult(data).get(0).getCompressPath().length() > 0) {
                        positivePath = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
                        Log.d("positivePath", "已经压缩");
                    } else {
                        positivePath = PictureSelector.obtainMultipleResult(data).get(0).getPath();
                    }
                    upPic(positivePath, "positivePath");
                    break;
                case CHOOSE_back_positive:
                    // Same choice of compressed or original path as for the license.
                    if (PictureSelector.obtainMultipleResult(data).get(0).isCompressed() && PictureSelector.obtainMultipleResult(data).get(0).getCompressPath() != null && PictureSelector.obtainMultipleResult(data).get(0).getCompressPath().length() > 0) {
                        backPositivePath = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
                        Log.d("backPositivePath", "已经压缩");
                    } else {
                        backPositivePath = PictureSelector.obtainMultipleResult(data).get(0).getPath();
                    }
                    upPic(backPositivePath, "backPositivePath");
                    break;
            }
        }
    }

    /**
     * 设置定位
     */
    private void setAddress(Intent data) {
        // The province is read under the key "mMProvince", which differs in form from the other
        // three keys.
        String mProvince = data.getStringExtra("mMProvince");
        String mCity = data.getStringExtra("mCity");
        String mDistrict = data.getStringExtra("mDistrict");
        String address = data.getStringExtra("address");
        // When province equals city the name is written once: province "A", city "A", district
        // "B", address "C" give "ABC"; city "D" instead gives "ADBC".
        if (mProvince != null && mCity != null) {
            if (mProvince.equals(mCity)) {
                this.address = mProvince + mDistrict + address;
            } else {
                this.address = mProvince + mCity + mDistrict + address;
            }
        }
        // If province or city was missing, the field keeps its earlier value, which is null on the
        // first pick; an empty view then fails apply's address check.
        binding.registTvMyaddress.setText(this.address);
    }

}
