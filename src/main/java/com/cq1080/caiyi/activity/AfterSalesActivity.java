/*
 * Hosts the after-sales screen, which holds three fragments in a ViewPager2 with their tabs kept
 * in step by TabLayoutMediator. The fragment list and the title list are paired by index, so
 * position 1 shows ProcessedFragment under 处理中. Adding a page means adding to both lists in the
 * same order.
 */
package com.cq1080.caiyi.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.Base2Activity;
import com.cq1080.caiyi.databinding.ActivityAfterSalesBinding;
import com.cq1080.caiyi.fragment.after_sale.ApplyAfterSaleFragment;
import com.cq1080.caiyi.fragment.after_sale.ApplyRecordFragment;
import com.cq1080.caiyi.fragment.after_sale.ProcessedFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AfterSalesActivity extends Base2Activity<ActivityAfterSalesBinding> {
    @Override
    protected int layout() {
        return R.layout.activity_after_sales;
    }

    @Override
    protected void initView() {
        tvTitle.setText("退货售后");
        // The fragments are built once here, and the adapter returns these same instances, so the
        // page count is the list size of three.
        List<Fragment> list = new ArrayList<>();
        list.add(ApplyAfterSaleFragment.newInstance());
        list.add(ProcessedFragment.newInstance());
        list.add(ApplyRecordFragment.newInstance());

        List<String> titles = Arrays.asList("申请售后", "处理中", "申请记录");

        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return list.size();
            }

            @Override
            public Fragment createFragment(int position) {
                return list.get(position);
            }
        };

        // The adapter must be set before attach below, because TabLayoutMediator.attach throws
        // IllegalStateException when the ViewPager2 has no adapter.
        binding.vp.setAdapter(adapter);

        new TabLayoutMediator(binding.tab, binding.vp, new TabLayoutMediator.TabConfigurationStrategy() {

            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                // titles.get(position) requires titles to be at least as long as the fragment
                // list.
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
