/*
 * Profile editing screen: it loads the user's info, shows the avatar, name, address, business
 * scope and three optional images (the business license and the images in sfzRxUrl and sfzGhUrl),
 * lets the user replace or clear them, and saves everything in one modifyUser request. The current
 * values live in fields first filled by initDefData from the server response, then overwritten by
 * the picker callbacks, the business-scope dialog, the map result and, at save time, the name text
 * box. isOk decides what is required before save sends the map, and the screen closes once saving
 * succeeds.
 */
package com.cq1080.caiyi.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.Interface.SelectPicCallBack;
import com.cq1080.caiyi.activity.map.MapActivity;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.bean.BusinessScope;
import com.cq1080.caiyi.bean.UserInfoBean;
import com.cq1080.caiyi.databinding.ActivityPersonaDataBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.utils.CommonUtil;
import com.example.skyscape_view.dialog.BottomChooseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PersonaDataActivity extends BaseActivity<ActivityPersonaDataBinding> {

    /**
     * These hold either the value from the server or the string the picker returned; null means
     * there is no image, and save sends them as they are.
     */
    String headUrl;
    String businessLicenseUrl;
    String sfzRxUrl;
    String sfzGhUrl;
    private String name;
    private String address;
    private String business;
    /**
     * Reused for each business-scope dialog and cleared before it is refilled, so names from an
     * earlier request never pile up.
     */
    private List<String> businessScopeName = new ArrayList<>();

    @Override
    protected int layout() {
        return R.layout.activity_persona_data;
    }

    @Override
    protected void main() {
        requestData();
    }

    private void requestData() {
        // The loading state is turned off on both success and error, so a failed request does not
        // leave it on.
        isLoad(true);
        APIService.call(APIService.api().info(), new OnCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                binding.setData(userInfoBean);
                CommonUtil.loadPic(R.drawable.ic_head_placeholder, userInfoBean.getAvatar(), binding.ivHead);

                // Images are loaded only when the server has a value, so the add-picture
                // placeholder from the layout stays otherwise.
                if (userInfoBean.getBusinessLicense() != null)
                    CommonUtil.loadPic(R.drawable.ic_add_pic, userInfoBean.getBusinessLicense(), binding.ivAdd);
                if (userInfoBean.getIdCarSurface() != null)
                    CommonUtil.loadPic(R.drawable.ic_add_pic, userInfoBean.getIdCarSurface(), binding.ivSfzRx);
                if (userInfoBean.getIdCarObverse() != null)
                    CommonUtil.loadPic(R.drawable.ic_add_pic, userInfoBean.getIdCarObverse(), binding.ivSfzGh);

                // This must run so the fields match what is shown; without it save would send
                // nulls for values the server already had.
                initDefData(userInfoBean);
                isLoad(false);
            }

            @Override
            public void onError(String msg) {
                isLoad(false);
            }
        });
    }

    private void initDefData(UserInfoBean userInfoBean) {
        headUrl = userInfoBean.getAvatar();
        name = userInfoBean.getName();
        address = userInfoBean.getAddress();
        business = userInfoBean.getBusinessScopeName();
        businessLicenseUrl = userInfoBean.getBusinessLicense();
        sfzRxUrl = userInfoBean.getIdCarSurface();
        sfzGhUrl = userInfoBean.getIdCarObverse();
        // A cancel icon appears only for an image that exists; the cancel handlers check the field
        // too, so tapping a hidden icon's area does nothing.
        if (businessLicenseUrl != null)
            binding.ivCancelLicense.setVisibility(View.VISIBLE);
        if (sfzRxUrl != null)
            binding.ivCancelPositive.setVisibility(View.VISIBLE);
        if (sfzGhUrl != null)
            binding.ivCancelBack.setVisibility(View.VISIBLE);
    }

    @Override
    protected void handleClick() {
        // Clearing an image sets its field to null, puts the placeholder back and hides the cancel
        // icon, so save then sends null for it.
        binding.ivCancelPositive.setOnClickListener(v -> {
            if (sfzRxUrl != null) {
                sfzRxUrl = null;
                Glide.with(this).load(R.drawable.ic_add_pic).into(binding.ivSfzRx);
                binding.ivCancelPositive.setVisibility(View.INVISIBLE);
            }
        });

        binding.ivCancelBack.setOnClickListener(v -> {
            if (sfzGhUrl != null) {
                sfzGhUrl = null;
                Glide.with(this).load(R.drawable.ic_add_pic).into(binding.ivSfzGh);
                binding.ivCancelBack.setVisibility(View.INVISIBLE);
            }
        });

        binding.ivCancelLicense.setOnClickListener(v -> {
            if (businessLicenseUrl != null) {
                businessLicenseUrl = null;
                Glide.with(this).load(R.mipmap.regist_iv_license).into(binding.ivAdd);
                binding.ivCancelLicense.setVisibility(View.INVISIBLE);
            }
        });

        binding.ivBack.setOnClickListener(v -> finish());

        // Every picker click turns on the loading state, and both picBack and error turn it off;
        // the avatar has no cancel icon, so only the field and the image are updated.
        binding.llHead.setOnClickListener(v -> {
            isLoad(true);
            CommonUtil.selectPic(this, null, new SelectPicCallBack() {
                @Override
                public void picBack(String picPath) {
                    headUrl = picPath;
                    CommonUtil.loadPic(R.drawable.ic_head_placeholder, picPath, binding.ivHead);
                    isLoad(false);
                }

                @Override
                public void error() {
                    isLoad(false);
                }
            });
        });

        // Picking a license image shows its cancel icon so the new image can be removed again.
        binding.ivAdd.setOnClickListener(v -> {
            isLoad(true);
            CommonUtil.selectPic(this, null, new SelectPicCallBack() {
                @Override
                public void picBack(String picPath) {
                    businessLicenseUrl = picPath;
                    binding.ivCancelLicense.setVisibility(View.VISIBLE);
                    CommonUtil.loadPic(R.drawable.ic_add_pic, picPath, binding.ivAdd);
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
                public void picBack(String picPath) {
                    sfzRxUrl = picPath;
                    binding.ivCancelPositive.setVisibility(View.VISIBLE);
                    CommonUtil.loadPic(R.drawable.ic_add_pic, picPath, binding.ivSfzRx);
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
            CommonUtil.selectPic(this, null, new SelectPicCallBack() {
                @Override
                public void picBack(String picPath) {
                    isLoad(false);
                    sfzGhUrl = picPath;
                    binding.ivCancelBack.setVisibility(View.VISIBLE);
                    CommonUtil.loadPic(R.drawable.ic_add_pic, picPath, binding.ivSfzGh);
                }

                @Override
                public void error() {
                    isLoad(false);
                }
            });
        });

        binding.tvBusiness.setOnClickListener(v -> showChooseBusinessDialog());

        binding.tvLocation.setOnClickListener(v -> {
            // Request code 10 is the one onActivityResult checks before it reads the address from
            // the map screen.
            startActivityForResult(new Intent(this, MapActivity.class), 10);
        });

        binding.tvSave.setOnClickListener(v -> save());
    }

    private void save() {
        // isOk also reads the name from the text box, so it must run before the map is built or
        // the old name would be sent.
        if (!isOk()) {
            toast("请完善信息！");
            return;
        }
        // Every key is always sent, even when its value is null, so an image cleared by the user
        // goes to the server as null.
        HashMap<String, Object> map = new HashMap<>();
        map.put("address", address);
        map.put("avatar", headUrl);
        map.put("businessLicense", businessLicenseUrl);
        map.put("businessScopeName", business);
        map.put("idCarObverse", sfzGhUrl);
        map.put("idCarSurface", sfzRxUrl);
        map.put("name", name);
        APIService.call(APIService.api().modifyUser(map), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                toast("保存成功");
                finish();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Name, address and business scope are always required; the avatar and the license are checked
     * only when they are non-null; the two card images must both be set once either one is. For
     * example, sfzRxUrl set and sfzGhUrl null puts null into the list, TextUtils.isEmpty(null) is
     * true, and the result is false.
     */
    private boolean isOk() {
        // The name is taken from the text box here and not from a listener, so edits made before
        // save are always picked up.
        name = binding.etName.getText().toString().trim();
        List<String> list = new ArrayList<>();
        if (headUrl != null)
            list.add(headUrl);
        list.add(name);
        // The address stays null when the server had none and the user never opened the map, so
        // such a profile cannot be saved.
        list.add(address);
        list.add(business);
        if (businessLicenseUrl != null)
            list.add(businessLicenseUrl);// 非必选
        if (sfzRxUrl != null || sfzGhUrl != null) {
            list.add(sfzRxUrl);
            list.add(sfzGhUrl);
        }

        for (String s : list)
            if (TextUtils.isEmpty(s))
                return false;

        return true;
    }

    private void showChooseBusinessDialog() {
        APIService.call(APIService.api().businessScope(), new OnCallBack<BusinessScope>() {
            @Override
            public void onSuccess(BusinessScope businessScope) {
                List<BusinessScope.ContentBean> content = businessScope.getContent();
                // A null or empty scope list shows no dialog and no message.
                if (content != null && content.size() > 0) {
                    businessScopeName.clear();
                    for (BusinessScope.ContentBean bean : content)
                        businessScopeName.add(bean.getName());

                    new BottomChooseDialog(PersonaDataActivity.this).builder()
                            .setData(businessScopeName)
                            .setTitle("业务范围")
                            .setNegativeButton(null)
                            .setPositiveButton(new BottomChooseDialog.OnClickListener() {
                                @Override
                                public void onClick(int position, String content) {
                                    // The chosen name is shown and also kept in business, which
                                    // save sends as businessScopeName.
                                    binding.tvBusiness.setText(content);
                                    business = content;
                                }
                            }).show();
                }

            }

            @Override
            public void onError(String msg) {

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 10 changes the address, so a cancelled map
        // screen leaves it as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10) {
                setAddress(data);
            }
        }
    }

    private void setAddress(@Nullable Intent data) {
        String mMProvince = data.getStringExtra("mMProvince");
        String mCity = data.getStringExtra("mCity");
        String mDistrict = data.getStringExtra("mDistrict");
        String addr = data.getStringExtra("address");
        // When province and city are equal the city is left out to avoid repeating it: province
        // "A", city "A", district "B", address "C" give "ABC", while city "D" would give "ADBC".
        // If either is null, address keeps its previous value and that is what gets shown.
        if (mMProvince != null && mCity != null) {
            if (mMProvince.equals(mCity))
                address = mMProvince + mDistrict + addr;
            else
                address = mMProvince + mCity + mDistrict + addr;
        }

        binding.tvLocation.setText(address);
    }

}
