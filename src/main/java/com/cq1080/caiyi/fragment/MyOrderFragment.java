/*
 * Shows the fragment_my_order layout and nothing more; its main and handleClick hooks are empty,
 * and it keeps no state.
 */
package com.cq1080.caiyi.fragment;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.BaseFragment;
import com.cq1080.caiyi.databinding.FragmentMyOrderBinding;

public class MyOrderFragment extends BaseFragment<FragmentMyOrderBinding> {

    @Override
    protected int layout() {
        return R.layout.fragment_my_order;
    }

    @Override
    protected void main() {

    }

    @Override
    protected void handleClick() {

    }
}
