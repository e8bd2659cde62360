/*
 * Shows the company fields (llCompany) only while the company bill-type button is checked, and
 * hides them otherwise. main does nothing.
 */
package com.cq1080.caiyi.activity;

import android.view.View;
import android.widget.CompoundButton;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.databinding.ActivityIncoiceModifyBinding;

public class IncoiceModifyActivity extends BaseActivity<ActivityIncoiceModifyBinding> {

    @Override
    protected void handleClick() {
        binding.buBilltypeCompany.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                refreshCompany(isChecked);
            }
        });
    }

    /**
     * GONE, unlike INVISIBLE, also frees the layout space the company fields take.
     */
    private void refreshCompany(boolean isChecked) {
        if (isChecked){
            binding.llCompany.setVisibility(View.VISIBLE);
        }else {
            binding.llCompany.setVisibility(View.GONE);
        }
    }

    @Override
    protected int layout() {
        return R.layout.activity_incoice_modify;
    }

    @Override
    protected void main() {

    }
}
