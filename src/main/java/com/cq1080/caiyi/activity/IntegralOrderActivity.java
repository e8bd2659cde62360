/*
 * Confirms a points-mall exchange by loading the item again by id, showing its image, price,
 * postage and the total points for the chosen quantity, and submitting the order. The quantity
 * arrives from the detail screen through the intent and can be changed here, which updates the
 * total. onStart refreshes the user's points and address list, and an address picked on the
 * address screen arrives through onActivityResult. checkData requires the user info and the item
 * detail, a quantity of at least 1, enough points and an address before setOrder sends the
 * request.
 */
package com.cq1080.caiyi.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.mine.IdentityVerifyActivity;
import com.cq1080.caiyi.activity.mine.MyAddressActivity;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.bean.AddressBean;
import com.cq1080.caiyi.bean.IntegralBean;
import com.cq1080.caiyi.bean.IntergralOrderBaen;
import com.cq1080.caiyi.bean.UserInfoBean;
import com.cq1080.caiyi.databinding.ActivityIntegralOrderBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.ui.AddSubLayout;
import com.cq1080.caiyi.ui.CentreDialog;
import com.cq1080.caiyi.ui.OneButtonDialog;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

/**
 * 积分兑换订单
 */
public class IntegralOrderActivity extends BaseActivity<ActivityIntegralOrderBinding> {

    private String integralMallId;
    private UserInfoBean userInfoBean;
    private AddressBean address = null;
    /**
     * Holds the item's postage when it is non-zero and otherwise keeps its zero start value.
     */
    private BigDecimal postage = new BigDecimal("0.00");
    private IntegralBean.ContentBean interalContent;
    private int number = 1;

    public static void actionStart(Context context, String integralMallId,int number) {
        Intent intent = new Intent(context, IntegralOrderActivity.class);
        intent.putExtra("integralMallId", String.valueOf(integralMallId));
        intent.putExtra("number",number);
        context.startActivity(intent);
    }

    @Override
    protected int layout() {
        return R.layout.activity_integral_order;
    }

    @Override
    protected void main() {
        integralMallId = getIntent().getStringExtra("integralMallId");
        // Defaults to 1 when the extra is absent, and also seeds the add/sub control.
        number = getIntent().getIntExtra("number",1);
        binding.addsub.setCount(number);
        getDetail();
    }

    private void getDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("integralMallId", integralMallId);
        APIService.call(APIService.api().getIntegralDetail(map), new OnCallBack<IntegralBean.ContentBean>() {
            @Override
            public void onSuccess(IntegralBean.ContentBean contentBean) {
                initView(contentBean);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    private void initView(IntegralBean.ContentBean contentBean) {
        interalContent = contentBean;
        binding.tvIntegralPrice.setText(contentBean.getIntegral() + "");
        binding.tvTitle.setText(contentBean.getName());
        binding.tvName.setText(contentBean.getName());
        Glide.with(this)
                .load(contentBean.getImage())
                .error(R.mipmap.iv_zhan_goods)
                .placeholder(R.mipmap.iv_zhan_goods)
                .transform(new CenterCrop(), new GranularRoundedCorners(8, 8, 8, 8))
                .into(binding.ivCommodity);
        // Same free-postage rule as the detail screen. The summary field shows a bare "0" rather
        // than the 包邮 label used in the price row.
        if (contentBean.getPostagePrice() != null && !contentBean.getPostagePrice().toString().equals("0") && !contentBean.getPostagePrice().toString().equals("0.00")) {
            postage = contentBean.getPostagePrice();
            binding.tvPostagePrcie.setText("￥" + postage.toString());
            binding.tvPostage.setText(postage.toString());
        } else {
            binding.tvPostagePrcie.setText("包邮");
            binding.tvPostage.setText("0");
        }
        // Initial total, for example 2 × 150 = 300 points.
        binding.intergralNumber.setText(number*interalContent.getIntegral()+"");
    }

    @Override
    protected void handleClick() {
        binding.icReturn.setOnClickListener(v -> finish());
        binding.addsub.setAddSubListener(new AddSubLayout.AddSubListener() {
            @Override
            public void addSub(int count) {
                // Zero is reset to 1; any other count becomes the quantity, and the total is
                // recomputed only once the detail has loaded.
                if (count == 0) {
                    binding.addsub.setCount(1);
                } else {
                    number = count;
                    if (interalContent!=null){
                        binding.intergralNumber.setText((number*interalContent.getIntegral())+"");
                    }
                }
            }
        });
        binding.buEnsure.setOnClickListener(v -> checkData());
    }

    private void checkData() {
        if (userInfoBean==null||interalContent==null){
            return;
        }
        // Checks that the quantity is at least 1.
        if (number<1){
            toast("请添加兑换商品数量");
            return;
        }
        // The same points check as the detail screen, repeated here because the quantity may have
        // changed on this screen.
        if (userInfoBean.getIntegral()<number*interalContent.getIntegral()){
            new OneButtonDialog(this)
                    .builder()
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .setTitle("您的积分不足，无法兑换此商品?")
                    .setDialogWidth(0.75f)
                    .setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    })
                    .show();
            return;
        }
        if (address == null) {
            new CentreDialog(this)
                    .builder()
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .setTitle("您还没有设置收货地址，请点击确定进行设置！")
                    .setDialogWidth(0.75f)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            goAddressMange();
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    })
                    .show();
            return;
        }
        setPayDialog();
    }

    private void setPayDialog() {
        // Submits the order directly; no dialog is shown on this path.
        setOrder();
    }

    private void setOrder() {
        // One order at a time: confirm stays off until this one fails or leaves the screen open.
        binding.buEnsure.setEnabled(false);
        HashMap<String, Object> map = new HashMap<>();
        map.put("integralMallId", integralMallId);
        map.put("number", number);
        // The address text sent is the displayed one, which setAddress builds by joining province,
        // city, district and street with no separator.
        map.put("userAddress", binding.includeAddress.tvUserAddress.getText());
        map.put("userName", address.getName());
        map.put("userPhone", address.getContactInformation());
        APIService.call(APIService.api().setIntergralOrder(map), new OnCallBack<IntergralOrderBaen>() {
            @Override
            public void onSuccess(IntergralOrderBaen intergralOrderBaen) {
                // A returned order with a name counts as success. Otherwise the button is enabled
                // again so the user can retry.
                if (intergralOrderBaen.getName() != null) goSuccess();
                else binding.buEnsure.setEnabled(true);
            }

            @Override
            public void onError(String msg) {
                binding.buEnsure.setEnabled(true);
                // Refreshes the points balance after a failed order so that the next check
                // compares against current values.
                getInfo();
            }
        });
    }

    private void goASetPayPassword() {
        IdentityVerifyActivity.actionStart(IntegralOrderActivity.this);
    }

    private void goAddressMange() {
        MyAddressActivity.startMyAddress(IntegralOrderActivity.this, 1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getMyAddress();
        getInfo();
    }

    private void goSuccess() {
        PaySuccessActivity.actionStart(this, "兑换成功");
        // Finishing removes this screen, so going back from the success page does not return to a
        // completed order.
        finish();
    }

    private void getInfo() {
        APIService.call(APIService.api().info(), new OnCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean infoBean) {
                userInfoBean = infoBean;
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    private void getMyAddress() {
        APIService.call(APIService.api().getAddress(), new OnCallBack<List<AddressBean>>() {
            @Override
            public void onSuccess(List<AddressBean> list) {
                // The first entry is the fallback and a default one overrides it; the last default
                // wins. The address already shown (one picked on the address screen) stays while the
                // list still holds it. An empty list leaves the shown address untouched.
                if (list.size() > 0) {
                    AddressBean shown = address;
                    address = list.get(0);
                    for (AddressBean addressBean : list
                    ) {
                        if (addressBean.isDefault())
                            address = addressBean;
                    }
                    for (AddressBean addressBean : list
                    ) {
                        if (shown != null && addressBean.getId() == shown.getId())
                            address = addressBean;
                    }
                    // setAddress also fills the address card, so the text later sent with the
                    // order matches this choice.
                    setAddress(address);
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    private void setAddress(AddressBean addressBean) {
        address = addressBean;
        binding.includeAddress.tvUserName.setText(addressBean.getName());
        binding.includeAddress.tvUserPhone.setText(addressBean.getContactInformation());
        binding.includeAddress.tvUserAddress.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getDistrict() + addressBean.getAddress());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 10 carries an address, read from the "data" extra as
        // a serialized AddressBean.
        if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            address = (AddressBean) data.getSerializableExtra("data");
            setAddress(address);
        }
    }

}
