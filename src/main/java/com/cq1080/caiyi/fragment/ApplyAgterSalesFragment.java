/*
 * Binds the fragment_apply_after_sales layout through BaseFragment; its click-handling and main
 * setup hooks are both empty, so it only shows that layout.
 */
package com.cq1080.caiyi.fragment;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.BaseFragment;
import com.cq1080.caiyi.databinding.FragmentApplyAfterSalesBinding;

public class ApplyAgterSalesFragment extends BaseFragment<FragmentApplyAfterSalesBinding> {

    @Override
    protected int layout() {
        return R.layout.fragment_apply_after_sales;
    }

    @Override
    protected void handleClick() {

    }

    @Override
    protected void main() {

    }
}
