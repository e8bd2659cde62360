/*
 * Points page showing the user's points total, the points earned per sign-in and a seven-slot
 * weekly sign-in strip, with a button to sign in. requestData fires three independent requests
 * (info, generalConfig, userSign). Each callback fills its own views in whatever order the
 * responses arrive. A successful sign() calls requestData again, so the total and the strip
 * reflect the new sign-in. The header action opens the points detail page.
 */
package com.cq1080.caiyi.activity.mine;

import android.widget.TextView;

import com.cq1080.caiyi.Constants;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.Base2Activity;
import com.cq1080.caiyi.bean.GeneralConfig;
import com.cq1080.caiyi.bean.Sign;
import com.cq1080.caiyi.bean.UserInfoBean;
import com.cq1080.caiyi.databinding.ActivityMyIntegralBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;

import java.util.Arrays;
import java.util.List;

public class MyIntegralActivity extends Base2Activity<ActivityMyIntegralBinding> {

    /**
     * Seven day labels and the seven matching status labels. Both are indexed by position in the
     * list returned by userSign.
     */
    private List<TextView> tvList;
    private List<TextView> tvsList;

    @Override
    protected void initView() {
        tvTitle.setText("我的积分");
        tvFunc.setText("积分明细");
    }

    @Override
    protected void initData() {
        // Built before requestData because the userSign callback indexes these lists.
        tvList = Arrays.asList(binding.tv1, binding.tv2, binding.tv3
                , binding.tv4, binding.tv5, binding.tv6, binding.tv7);
        tvsList = Arrays.asList(binding.tvs1, binding.tvs2, binding.tvs3
                , binding.tvs4, binding.tvs5, binding.tvs6, binding.tvs7);
        requestData();
    }

    @Override
    protected void initClick() {
        tvFunc.setOnClickListener(v -> startActivity(IntegralDetailsActivity.class));
        binding.tvSign.setOnClickListener(v -> sign());
    }

    //签到积分
    private void sign() {
        APIService.call(APIService.api().sign(), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                requestData();
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    //获取积分、签到配置和签到列表
    private void requestData() {
        APIService.call(APIService.api().info(), new OnCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                binding.tvN1.setText(data.getIntegral() + "");
            }

            @Override
            public void onError(String error) {
            }
        });
        APIService.call(APIService.api().generalConfig(), new OnCallBack<GeneralConfig>() {
            @Override
            public void onSuccess(GeneralConfig data) {
                String signInIntegral = data.getSignInIntegral();
                binding.tvSignNum.setText("+" + signInIntegral);
            }

            @Override
            public void onError(String error) {
            }
        });
        APIService.call(APIService.api().userSign(), new OnCallBack<List<Sign>>() {
            @Override
            public void onSuccess(List<Sign> data) {
                initSingnView(data);
            }

            @Override
            public void onError(String error) {
            }
        });

    }

    private void initSingnView(List<Sign> data) {
        // Slot i shows the i-th Sign. The list may hold at most seven entries to fit the views;
        // with fewer, the remaining slots keep their layout defaults.
        for (int i = 0; i < data.size(); i++) {
            Sign bean = data.get(i);
            // getWeek is 1-based: week 1 reads SIGN_DATA index 0, and week 7 reads index 6.
            tvList.get(i).setText(Constants.SIGN_DATA.get(bean.getWeek() - 1));
            if (bean.isSign()) {
                tvsList.get(i).setText("已签");
                tvList.get(i).setBackgroundResource(R.drawable.bg_c_35c9af_44e3ab);
            } else {
                tvsList.get(i).setText("未签");
                tvList.get(i).setBackgroundResource(R.drawable.bg_c_d9d9d9);
            }
        }
    }

    @Override
    protected int layout() {
        return R.layout.activity_my_integral;
    }
}
