/*
 * Shows one points-mall item and lets the user pick a quantity before opening the order screen.
 * main reads the item id, makes the banner square and requests the item detail. initView fills the
 * text fields, records the inventory as the quantity cap and builds the banner pages. onStart
 * reloads the user's points and shipping address each time the screen is shown. checkData goes on
 * only once both the user info and the item detail have arrived, checks points and then the
 * address, and hands the id and quantity to IntegralOrderActivity.
 */
package com.cq1080.caiyi.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.mine.MyAddressActivity;
import com.cq1080.caiyi.adapter.DetailBannerAdapter;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.bean.AddressBean;
import com.cq1080.caiyi.bean.IntegralBean;
import com.cq1080.caiyi.bean.UserInfoBean;
import com.cq1080.caiyi.databinding.ActivityIntegralDetailBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.ui.AddSubLayout;
import com.cq1080.caiyi.ui.CentreDialog;
import com.cq1080.caiyi.ui.OneButtonDialog;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 积分商城商品详情
 */
public class IntegralDetailActivity extends BaseActivity<ActivityIntegralDetailBinding> {

    /**
     * Banner pages in display order: an optional video first, then one page per detail image.
     */
    private List<DetailBannerAdapter.BannerListBean> urlList = new ArrayList<>();
    private DetailBannerAdapter adapter;
    private String integralMallId;
    private UserInfoBean userInfoBean;
    private AddressBean address = null;
    private IntegralBean.ContentBean interalContent;
    /**
     * Quantity to exchange; it starts at 1 and is only updated by the add/sub control when the
     * count is within 1..maxNumber.
     */
    private int number = 1;
    /**
     * Upper bound for the quantity; it stays unbounded until the detail arrives and initView sets
     * it to the inventory.
     */
    private int maxNumber = Integer.MAX_VALUE;

    /**
     * The id is stored as a String extra because main reads it back with getStringExtra and the
     * request map carries it as that string.
     */
    public static void actionStart(Context context, int integralMallId) {
        Intent intent = new Intent(context, IntegralDetailActivity.class);
        intent.putExtra("integralMallId", String.valueOf(integralMallId));
        context.startActivity(intent);
    }


    @Override
    protected int layout() {
        return R.layout.activity_integral_detail;
    }

    @Override
    protected void main() {
        integralMallId = getIntent().getStringExtra("integralMallId");
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rlBanner.getLayoutParams();
        // Setting the banner height to the screen width makes the banner square whatever the
        // device width.
        layoutParams.height = getResources().getDisplayMetrics().widthPixels;
        binding.rlBanner.setLayoutParams(layoutParams);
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

    /**
     * Runs on the detail callback and keeps the bean so that checkData can compute the points cost
     * later.
     */
    private void initView(IntegralBean.ContentBean contentBean) {
        interalContent = contentBean;
        binding.tvIntegralName.setText(contentBean.getName());
        binding.tvName.setText(contentBean.getName());
        // A postage whose text is "0" or "0.00", or no postage at all, is shown as 包邮 (free
        // shipping); any other value is shown with a ￥ prefix.
        if (contentBean.getPostagePrice() != null && !contentBean.getPostagePrice().toString().equals("0") && !contentBean.getPostagePrice().toString().equals("0.00")) {
            binding.tvPostage.setText("￥" + contentBean.getPostagePrice().toString());
        } else {
            binding.tvPostage.setText("包邮");
        }
        binding.tvIntegralStock.setText(contentBean.getInventory()+"");
        binding.tvIntegralPrice.setText(contentBean.getIntegral()+"");
        // The video page is added before the images so that it sits at position 0, which
        // onPageSelected relies on.
        if (contentBean.getVideo() != null && contentBean.getVideo().length() > 0) {
            DetailBannerAdapter.BannerListBean bannerListBean = new DetailBannerAdapter.BannerListBean();
            bannerListBean.setVedio(true);
            bannerListBean.setUrl(contentBean.getVideo());
            urlList.add(bannerListBean);
        }
        if (contentBean.getDetailImage() != null) {
            // The detail images arrive as one comma-separated string, so "a.jpg,b.jpg" with a
            // video gives three pages and a counter starting at "1/3".
            List<String> urls = Arrays.asList(contentBean.getDetailImage().split(","));
            for (String string : urls) {
                DetailBannerAdapter.BannerListBean bannerListBean = new DetailBannerAdapter.BannerListBean();
                bannerListBean.setVedio(false);
                bannerListBean.setUrl(string);
                urlList.add(bannerListBean);
            }
        }
        maxNumber = contentBean.getInventory();
        initBanner(urlList);

    }

    @Override
    protected void handleClick() {
        binding.ivReturn.setOnClickListener(v -> finish());
        binding.addsub.setAddSubListener(new AddSubLayout.AddSubListener() {
            @Override
            public void addSub(int count) {
                // A count below 1 is pushed back to 1. A count above the inventory, say 6 when the
                // inventory is 5, passes the cap to the control and leaves number at its last
                // accepted value.
                if (count < 1) {
                    binding.addsub.setCount(1);
                } else if (count > maxNumber) {
                    binding.addsub.setMaxNumber(maxNumber);
                } else {
                    number = count;
                }
            }
        });
        // Starts the control at 1, matching the initial value of number.
        binding.addsub.setCount(1);
        binding.butConvert.setOnClickListener(v -> checkData());
    }

    private void checkData() {
        // user info or detail not loaded yet
        if (userInfoBean == null || interalContent == null) {
            return;
        }
        // Cost is quantity times unit points; for example, 3 of an item at 200 points needs 600,
        // so a balance of 500 gets the insufficient-points dialog.
        if (userInfoBean.getIntegral() < number*interalContent.getIntegral()){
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
                            // Opens the address screen; onStart runs again on return and refetches
                            // the address list, so a newly added address is picked up.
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
        // Only the id and quantity are passed on; the order screen fetches the detail, user info
        // and address itself.
        IntegralOrderActivity.actionStart(this,integralMallId,number);
    }

    private void goAddressMange() {
        MyAddressActivity.startMyAddress(IntegralDetailActivity.this, 1);
    }

    private void initBanner(List<DetailBannerAdapter.BannerListBean> urlList) {
        binding.bannerBumber.setVisibility(View.VISIBLE);
        // The counter is 1-based while banner positions are 0-based, hence position + 1 in the
        // listener below.
        binding.bannerBumber.setText(1 + "/" + urlList.size());
        adapter = new DetailBannerAdapter(this, urlList);
        binding.banner
                .addBannerLifecycleObserver(this)
                .setStartPosition(0)
                .setAdapter(adapter, false)
                .isAutoLoop(false)
                .setIndicator(new CircleIndicator(this));
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("TGA", position + "");
                // Position 0 holds the video when one exists, so the adapter's video is stopped
                // whenever another page is selected.
                if (position != 0) {
                    adapter.setVideoStop();
                }
                binding.bannerBumber.setText(position + 1 + "/" + urlList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onStart() {
        // Both requests run on every start, not just the first, so the points and address reflect
        // changes made on other screens.
        super.onStart();
        getMyAddress();
        getInfo();
    }

    private void getInfo() {
        APIService.call(APIService.api().info(), new OnCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean infoBean) {
                // Until this arrives, checkData returns without any feedback.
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
            public void onSuccess(List<AddressBean> addressBeans) {
                // The first address is the fallback and is replaced by any address marked default;
                // if several are default, the last one wins. An empty list leaves address null, so
                // checkData prompts the user to add one.
                if (addressBeans.size() > 0) {
                    address = addressBeans.get(0);
                    for (AddressBean addressBean : addressBeans
                    ) {
                        if (addressBean.isDefault())
                            address = addressBean;
                    }
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter exists only after the detail has loaded; stopping it releases any playing
        // video when the screen goes away.
        if (adapter != null) {
            adapter.setVideoStop();
        }
    }

}
