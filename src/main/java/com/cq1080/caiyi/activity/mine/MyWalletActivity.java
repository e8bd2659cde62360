/*
 * Wallet top-up screen: it loads the recharge plans into a three-column grid, lets the user pick
 * one plan and a payment method, then asks the server for a payment order and passes the returned
 * string to the Alipay or WeChat helper. The chosen plan's id and price, and the chosen method,
 * are kept in fields that the click listeners write and pay() reads. The balance is fetched by
 * getInfo in every onStart and again after an Alipay success callback, so it refreshes when the
 * user comes back from paying.
 */
package com.cq1080.caiyi.activity.mine;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.adapter.RVBindingAdapter;
import com.cq1080.caiyi.adapter.SuperBindingViewHolder;
import com.cq1080.caiyi.base.Base2Activity;
import com.cq1080.caiyi.bean.PrepaidPhonePlans;
import com.cq1080.caiyi.bean.UserInfoBean;
import com.cq1080.caiyi.bean.WxBean;
import com.cq1080.caiyi.databinding.ActivityMyWalletBinding;
import com.cq1080.caiyi.databinding.ItemRvPlansBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.ui.GridSpacingItemDecoration;
import com.cq1080.caiyi.utils.ComUtil;
import com.cq1080.caiyi.utils.DensityUtil;
import com.cq1080.caiyi.utils.WeChatUtil;
import com.cq1080.caiyi.utils.ZfbUtil;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.HashMap;

public class MyWalletActivity extends Base2Activity<ActivityMyWalletBinding> {

    /**
     * Null until a payment checkbox is tapped, then "ALIPAY" or "WECHAT"; it is sent unchanged to
     * the server and also picks the SDK branch in pay().
     */
    private String paymentMethod;
    /**
     * Id of the tapped plan, sent as walletPlanId; it stays 0 until a plan is tapped, and isOk
     * blocks that case through payMoney.
     */
    private int walletPlanId;
    private RVBindingAdapter adapter;
    /**
     * Price of the tapped plan; null means no plan has been chosen, which isOk uses as its first
     * check.
     */
    private BigDecimal payMoney;

    @Override
    protected int layout() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initView() {
        tvTitle.setText("我的钱包");
        tvFunc.setText("钱包明细");
    }

    @Override
    protected void initData() {
        requestPlansData();
    }

    private void requestPlansData() {
        APIService.call(APIService.api().walletPayPlan(), new OnCallBack<PrepaidPhonePlans>() {
            @Override
            public void onSuccess(PrepaidPhonePlans prepaidPhonePlans) {
                // The adapter is created only after the plans arrive, so if the request fails the
                // grid stays empty and no plan can be chosen.
                adapter = new RVBindingAdapter<PrepaidPhonePlans.ContentBean>(MyWalletActivity.this, 0) {
                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, int position) {
                        ItemRvPlansBinding binding = (ItemRvPlansBinding) holder.getBinding();
                        PrepaidPhonePlans.ContentBean contentBean = getDataList().get(position);
                        binding.tvPrice.setText("售价" + contentBean.getPrice() + "元");
                        // The wallet amount is cut to a whole number by intValue while the price
                        // is shown in full, so a plan worth 100.50 shows "100元".
                        binding.tvWallet.setText(contentBean.getWallet().intValue() + "元");
                        binding.llItem.setSelected(contentBean.isSelected());
                        binding.setIsM(contentBean.isSelected());

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Single selection: every plan is cleared, the tapped one is set,
                                // and notifyDataSetChanged redraws all cells so only one stays
                                // highlighted.
                                for (PrepaidPhonePlans.ContentBean bean : getDataList()) {
                                    bean.setSelected(false);
                                }
                                contentBean.setSelected(true);
                                MyWalletActivity.this.binding.tvTotalMoney.setText("合计：￥" + contentBean.getPrice());
                                walletPlanId = contentBean.getId();
                                payMoney = contentBean.getPrice();
                                notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_rv_plans;
                    }
                };

                // The span count 3 is used by both the spacing decoration and the
                // GridLayoutManager, so they must change together.
                binding.rvPlans.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(10), false));
                binding.rvPlans.setLayoutManager(new GridLayoutManager(MyWalletActivity.this, 3));
                adapter.setDataList(prepaidPhonePlans.getContent());
                binding.rvPlans.setAdapter(adapter);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    private void getInfo() {
        APIService.call(APIService.api().info(), new OnCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                binding.tvBalance.setText(userInfoBean.getWallet() + "");
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    protected void initClick() {
        tvFunc.setOnClickListener(v -> startActivity(WalletDetailActivity.class));

        // The two checkboxes act as a radio pair: each click forces its own box checked and the
        // other unchecked, so tapping the checked box again does not clear it.
        binding.cbZfb.setOnClickListener(v -> {
            binding.cbZfb.setChecked(true);
            binding.cbWechat.setChecked(false);
            paymentMethod = "ALIPAY";
        });

        binding.cbWechat.setOnClickListener(v -> {
            binding.cbWechat.setChecked(true);
            binding.cbZfb.setChecked(false);
            paymentMethod = "WECHAT";
        });

        binding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });

        binding.tvRechargeProtral.setOnClickListener(v -> WebActivity.actionStart(this, false, "", "支付协议", 6));
    }

    private void pay() {
        if (!isOk()) return;

        HashMap<String, Object> map = new HashMap<>();
        map.put("paymentMethod", paymentMethod);
        map.put("walletPlanId", walletPlanId);
        APIService.call(APIService.api().payWallet(map), new OnCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                loge("支付--》" + s);

                // The Alipay branch passes the raw response string to ZfbUtil, while the WeChat
                // branch parses the same string as JSON into a WxBean; the WeChat branch sets no
                // callback here and relies on onStart's getInfo to refresh the balance.
                if (paymentMethod.equals("ALIPAY")) {
                    ZfbUtil.zfbPay(MyWalletActivity.this, s);
                    ZfbUtil.setCallBack(new ZfbUtil.PayCallBack() {
                        @Override
                        public void onSuccess() {
                            getInfo();
                        }
                    });
                } else if (paymentMethod.equals("WECHAT")) {
                    WxBean wxBean = new Gson().fromJson(s, WxBean.class);
                    WeChatUtil.WxPay(wxBean, "钱包充值");
                }
            }

            @Override
            public void onError(String msg) {

            }
        });

    }

    private boolean isOk() {
        // The plan is checked before the method, so when both are missing only the plan message is
        // shown.
        if (payMoney == null) {
            toastShort("请选择充值套餐");
            return false;
        }

        if (paymentMethod == null) {
            toastShort("请选择支付方式");
            return false;
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK shows the success toast, whatever the request code.
        if (resultCode == RESULT_OK) {
            ComUtil.toast("支付成功");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        getInfo();
    }

}
