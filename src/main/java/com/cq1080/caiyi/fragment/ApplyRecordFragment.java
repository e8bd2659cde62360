/*
 * Binds the fragment_apply_record layout through BaseFragment; handleClick and main contain no
 * code, so the fragment only shows that layout.
 */
package com.cq1080.caiyi.fragment;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.BaseFragment;
import com.cq1080.caiyi.databinding.FragmentApplyRecordBinding;

public class ApplyRecordFragment extends BaseFragment<FragmentApplyRecordBinding> {

    @Override
    protected int layout() {
        return R.layout.fragment_apply_record;
    }

    @Override
    protected void handleClick() {

    }

    @Override
    protected void main() {

    }
}
