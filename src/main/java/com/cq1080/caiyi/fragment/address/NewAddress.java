/*
 * A form for creating or editing an address. When the arguments hold an AddressBean under "data",
 * main binds it to the layout and copies its fields into the member fields, including its id. The
 * map screen opened from llLocation returns the province, city, district, detail address and
 * coordinates through onActivityResult. save checks the name, phone and region with isOk, builds
 * the request map from the fields plus the detail text and the default switch, and goes back on
 * success. Leaving by the toolbar back button or the back key always goes through showTip first.
 */
package com.cq1080.caiyi.fragment.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.map.MapActivity;
import com.cq1080.caiyi.base.BaseFragment;
import com.cq1080.caiyi.bean.AddressBean;
import com.cq1080.caiyi.databinding.FragmentNewAddressBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.ui.CentreDialog;

import java.util.HashMap;

/**
 * 新增地址
 */

public class NewAddress extends BaseFragment<FragmentNewAddressBinding> {
    private String mPhone;
    private double mLatitude;
    private String mMProvince;
    private String mCity;
    private String mAddress;
    private String mDistrict;
    private double mLongitude;
    private String mLocation;
    private String mName;
    /**
     * A value of 0 means no id. save only sends "id" when it is non-zero, so with 0 the address is
     * sent without an id.
     */
    private int mId;//编辑的ID

    @Override
    protected int layout() {
        return R.layout.fragment_new_address;
    }

    @Override
    public void setTvBaseTitle() {
        tvBaseTitle.setText("新建地址");
    }

    @Override
    public void setTvBaseFunction() {
        tvBaseFunction.setText("保存");
    }

    @Override
    protected void main() {
        Bundle arguments = getArguments();//编辑模式启用
        if (arguments != null) {
            AddressBean bean = (AddressBean) arguments.getSerializable("data");//编辑数据源
            binding.setData(bean);
            initParameter(bean);
            tvBaseTitle.setText("编辑地址");
        }
    }

    private void initParameter(AddressBean bean) {
        mAddress = bean.getAddress();
        mCity = bean.getCity();
        mDistrict = bean.getDistrict();
        mMProvince = bean.getProvince();
        mPhone = bean.getContactInformation();
        mLatitude = Double.valueOf(bean.getLat());
        mLongitude = Double.valueOf(bean.getLng());
        mName = bean.getName();
        mId = bean.getId();
    }

    @Override
    protected void handleClick() {
        binding.llLocation.setOnClickListener(new View.OnClickListener() {//选择所在省市区
            @Override
            public void onClick(View v) {
                // Request code 10 is the one onActivityResult matches to read the picked location.
                startActivityForResult(new Intent(mActivity, MapActivity.class), 10);
            }
        });

        tvBaseFunction.setOnClickListener(v -> save());

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTip();
            }
        });
    }

    private void showTip() {
        new CentreDialog(mActivity).builder().setCancelable(true)
                .setCancelOutside(true)
                .setTitle("是否保存本次编辑结果？")
                .setDialogWidth(0.75f)
                .setPositiveButton("保存", v -> save())
                .setNegativeButton("不保存", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Choosing not to save leaves without sending anything.
                        controller.popBackStack();
                    }
                })
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused for its key listener to receive the back
        // key. This is set up again on every resume.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // 监听到返回按钮点击事件
                    showTip();//直接在这里弹对话框
                    return true;// 已处理该事件，不再传播
                }
                return false;
            }
        });
    }

    /**
     * 保存
     */
    private void save() {
        // isOk also reloads mName and mPhone from the inputs, so it has to run before the map is
        // built.
        if (!isOk()) {
            toast("请确认数据");
            return;
        }
        // The detail text is taken from the edit field, so changes the user made after the map
        // filled it in are kept.
        mAddress = binding.edDetail.getText().toString();
        HashMap<String, Object> map = new HashMap<>();
        map.put("address", mAddress);
        map.put("city", mCity);
        map.put("district", mDistrict);
        map.put("province", mMProvince);
        map.put("contactInformation", mPhone);
        map.put("default", binding.swc.isChecked());
        map.put("lat", mLatitude);
        map.put("lng", mLongitude);
        map.put("name", mName);

        if (mId != 0) {
            map.put("id", mId);
        }
        APIService.call(APIService.api().addOrEditAddress(map), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                controller.popBackStack();
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    //检查数据
    private boolean isOk() {
        mName = binding.etName.getText().toString().trim();
        mPhone = binding.etPhone.getText().toString().trim();
        // The region check uses the displayed text, which initAddress or the bound bean fills in.
        // An edit screen therefore passes without picking a new location.
        mLocation = binding.tvLocation.getText().toString().trim();

        if (TextUtils.isEmpty(mName)) {
            toast("请填写联系人姓名");
            return false;
        }

        if (TextUtils.isEmpty(mPhone)) {
            toast("请填写联系人电话");
            return false;
        }

        if (TextUtils.isEmpty(mLocation)) {
            toast("请选择所在地区");
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The extras are only read for an OK result, so cancelling the map keeps the previous
        // location values.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10) {
                mMProvince = data.getStringExtra("mMProvince");
                mCity = data.getStringExtra("mCity");
                mDistrict = data.getStringExtra("mDistrict");
                mAddress = data.getStringExtra("address");
                mLatitude = data.getDoubleExtra("latitude", 0);
                mLongitude = data.getDoubleExtra("longitude", 0);
                initAddress();
            }
        }
    }

    private void initAddress() {
        String text;
        // This avoids writing a name twice when province and city are the same. Example: province
        // "重庆市", city "重庆市" and district "渝中区" give "重庆市渝中区".
        if (mMProvince.equals(mCity)){
            text= mMProvince + mDistrict;
        }else {
            text= mMProvince + mCity + mDistrict;
        }
        binding.tvLocation.setText(text);
        binding.edDetail.setText(mAddress);
    }
}
