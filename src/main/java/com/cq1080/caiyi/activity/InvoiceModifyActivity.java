/*
 * Edits or creates a saved invoice title and sends it straight to the server as a field map
 * through modiftInvoice. actionStart passes the invoice and an id; initData pre-fills the form
 * when the id is non-zero. The checkbox and switch listeners keep HearIsCompany, invoiceType and
 * isDefault in step with the form, and checkData validates the fields and submits the map after
 * the user confirms.
 */
package com.cq1080.caiyi.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.bean.InvoiceBean;
import com.cq1080.caiyi.databinding.ActivityIncoiceModifyBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.ui.CentreDialog;

import java.util.HashMap;

public class InvoiceModifyActivity extends BaseActivity<ActivityIncoiceModifyBinding> {

    /**
     * Mirrors the company checkbox and decides which fields checkData reads.
     */
    private boolean HearIsCompany = false;
    private InvoiceBean invoiceBean;
    /**
     * Tracks the default switch and is sent as "isDefault".
     */
    private boolean isDefault = false;
    /**
     * Zero unless the caller passes an id. It is sent as "id" in either case.
     */
    private int modifyId = 0;
    private String invoiceType = "PAPER";


    /**
     * When id is non-zero, bean must be non-null and carry a head, because initData reads both
     * without checks.
     */
    public static void actionStart(Context context, InvoiceBean bean, int id) {
        Intent intent = new Intent(context, InvoiceModifyActivity.class);
        intent.putExtra("InvoiceBean", bean);
        intent.putExtra("modifyId", id);
        context.startActivity(intent);
    }

    @Override
    protected int layout() {
        return R.layout.activity_incoice_modify;
    }

    /**
     * All setup happens in handleClick instead.
     */
    @Override
    protected void main() {

    }

    @Override
    protected void handleClick() {
        // Listeners are registered before the form is pre-filled, so the setChecked calls in
        // initData also update HearIsCompany, invoiceType and isDefault. Swapping these two calls
        // would leave those fields at their defaults.
        initClick();
        initData();

    }

    protected void initData() {
        Intent intent = getIntent();
        invoiceBean = (InvoiceBean) intent.getSerializableExtra("InvoiceBean");
        modifyId = intent.getIntExtra("modifyId", 0);
        // a non-zero id means an existing invoice is being edited
        if (modifyId != 0) {
            // For a personal head, only the name is filled; the personal button keeps its layout
            // state.
            if (invoiceBean.getInvoiceHead().equals("PERSONAL")) {
                binding.etPersonalName.setText(invoiceBean.getCompanyName());
            } else {
                binding.buBilltypeCompany.setChecked(true);
                binding.etCompanyName.setText(invoiceBean.getCompanyName());
                binding.etCompanyNumber.setText(invoiceBean.getTaxpayerIdentificationNumber());
                binding.etCompanyBank.setText(invoiceBean.getBank());
                binding.etCompanyBankBumber.setText(invoiceBean.getBankAccount());
                binding.etCompanyAddress.setText(invoiceBean.getRegisteredAddress());
                binding.etCompanyPhone.setText(invoiceBean.getRegisteredPhone());
            }
            // Only "ELECTRONIC" changes the type button; any other value keeps the layout default.
            if ("ELECTRONIC".equals(invoiceBean.getInvoiceType())) {
                binding.buBilltypeSpecial.setChecked(true);
            }
            binding.switchIncoice.setChecked(invoiceBean.isDefault());
        }

    }

    protected void initClick() {
        binding.buBilltypeCompany.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                refreshCompany(isChecked);
                HearIsCompany = isChecked;
            }
        });
        binding.buBilltypeGeneral.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    invoiceType = "PAPER";
                } else {
                    invoiceType = "ELECTRONIC";
                }
            }
        });
        binding.tvKeep.setOnClickListener(v -> {
            checkData();
        });
        binding.switchIncoice.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    isDefault = isChecked;
                });
        binding.icReturn.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * Builds the request map field by field. Each failed check shows a toast and returns before
     * the confirm dialog.
     */
    private void checkData() {
        HashMap<String, Object> map = new HashMap<>();

        String personalName = null;
        String companyAddress = null;
        String companyPhone = null;
        String companyBank = null;
        String companyBankNumber = null;
        if (HearIsCompany) {
            map.put("invoiceHead", "COMPANY");
            String companyName = binding.etCompanyName.getText().toString();
            if (companyName == null || companyName.isEmpty()) {
                toastShort("请填写单位名称");
                return;
            }else {
                map.put("companyName",companyName);
            }
            String companyNumber = binding.etCompanyNumber.getText().toString();
            if (companyNumber == null || companyNumber.isEmpty()) {
                toastShort("请填写纳税人识别号");
                return;
            }else {
                map.put("taxpayerIdentificationNumber",companyNumber);
            }
            companyAddress = binding.etCompanyAddress.getText().toString();
            // The registered address and phone are added to the map only when non-empty.
            if (companyAddress != null && !companyAddress.isEmpty()) {
                map.put("registeredAddress",companyAddress);
            }
            companyPhone = binding.etCompanyPhone.getText().toString();
            if (companyPhone != null && !companyPhone.isEmpty()) {
                map.put("registeredPhone",companyPhone);
            }
            companyBank = binding.etCompanyBank.getText().toString();
            companyBankNumber = binding.etCompanyBankBumber.getText().toString();
            // bank and account are optional, but must be given together
            if (TextUtils.isEmpty(companyBank) && !TextUtils.isEmpty(companyBankNumber)) {
                toastShort("请填写开户银行");
                return;
            }
            if (!TextUtils.isEmpty(companyBank) && TextUtils.isEmpty(companyBankNumber)) {
                toastShort("请填写银行账号");
                return;
            }
            map.put("bank",companyBank);
            map.put("bankAccount",companyBankNumber);
        } else {
            map.put("invoiceHead","PERSONAL");
            personalName = binding.etPersonalName.getText().toString();
            if (personalName == null || personalName.isEmpty()) {
                toastShort("请填写个人名称");
                return;
            }else {
                map.put("companyName",personalName);
            }

        }
        // These three keys are added for both personal and company heads.
        map.put("invoiceType",invoiceType);
        map.put("id",modifyId);
        map.put("isDefault",isDefault);
        new CentreDialog(this).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确认保存?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request is sent only after the user confirms. Success closes the
                        // screen, and an error leaves it open with the form intact.
                        APIService.call(APIService.api().modiftInvoice(map), new OnCallBack<String>() {
                            @Override
                            public void onSuccess(String s) {
                                finish();
                            }

                            @Override
                            public void onError(String msg) {

                            }
                        });
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }

    /**
     * Exactly one of the company and personal panels is visible at a time.
     */
    private void refreshCompany(boolean isChecked) {
        if (isChecked) {
            binding.llCompany.setVisibility(View.VISIBLE);
            binding.llPersonal.setVisibility(View.GONE);
        } else {
            binding.llCompany.setVisibility(View.GONE);
            binding.llPersonal.setVisibility(View.VISIBLE);
        }
    }
}
