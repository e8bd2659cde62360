/*
 * Binds the fragment_applying_after_sales layout through BaseFragment; handleClick and main
 * contain no code, so the fragment only shows that layout.
 */
package com.cq1080.caiyi.fragment;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.BaseFragment;
import com.cq1080.caiyi.databinding.FragmentApplyingAfterSalesBinding;

public class ApplyingAfterSalesFragment extends BaseFragment<FragmentApplyingAfterSalesBinding> {

    @Override
    protected int layout() {
        return R.layout.fragment_applying_after_sales;
    }

    @Override
    protected void handleClick() {

    }

    @Override
    protected void main() {

    }
}
