/*
 * Shows the user's orders in six tabs (all, awaiting payment, awaiting confirmation, awaiting
 * shipment, awaiting receipt, completed), each backed by its own fragment in a ViewPager2 that is
 * paired with a TabLayout. initView first builds the pager and only then selects the starting tab
 * from the "p" intent extra, which defaults to 0, the "all" tab. The fragment list and the title
 * list are matched by position, so both must keep the same order and length.
 */
package com.cq1080.caiyi.activity.mine;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.Base2Activity;
import com.cq1080.caiyi.databinding.ActivityMyOrderBinding;
import com.cq1080.caiyi.fragment.order.OrderAllFragment;
import com.cq1080.caiyi.fragment.order.OrderFinishFragment;
import com.cq1080.caiyi.fragment.order.OrderTakeGoodsFragment;
import com.cq1080.caiyi.fragment.order.OrderWaitPayFragment;
import com.cq1080.caiyi.fragment.order.OrderWaitSendFragment;
import com.cq1080.caiyi.fragment.order.OrderWaitSureFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyOrderActivity extends Base2Activity<ActivityMyOrderBinding> {

    private int mP;

    @Override
    protected int layout() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initView() {
        tvTitle.setText("我的订单");
        initViewPager();

        // The adapter must already be set by initViewPager before this, or there are no pages to
        // select; for example p=1 opens the awaiting-payment tab.
        mP = getIntent().getIntExtra("p", 0);
        binding.vpOrder.setCurrentItem(mP);
    }

    private void initViewPager() {
        // Each fragment is created once here and later handed out by position, so its index must
        // match the title at the same index below.
        List<Fragment> list = new ArrayList<>();
        list.add(OrderAllFragment.newInstance());
        list.add(OrderWaitPayFragment.newInstance());
        list.add(OrderWaitSureFragment.newInstance());
        list.add(OrderWaitSendFragment.newInstance());
        list.add(OrderTakeGoodsFragment.newInstance());
        list.add(OrderFinishFragment.newInstance());

        List<String> titles = Arrays.asList(
                "全部",
                "待付款",
                "待确定",
                "待发货",
                "待收货",
                "已完成");

        // createFragment returns the pre-built instance for the position instead of constructing a
        // new fragment.
        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return list.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return list.get(position);
            }
        };

        // An offscreen limit equal to the page count keeps all six pages alive once they are
        // created, so switching tabs does not rebuild them.
        binding.vpOrder.setOffscreenPageLimit(list.size());
        binding.vpOrder.setAdapter(adapter);
        // TabLayoutMediator requires the pager to have an adapter when attach is called, which is
        // why this comes after setAdapter; each tab takes the title at its own position.
        new TabLayoutMediator(binding.tabOrder, binding.vpOrder, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles.get(position));
            }
        }).attach();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {

    }

}
