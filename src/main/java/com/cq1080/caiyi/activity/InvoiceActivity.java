/*
 * Collects the invoice details for an order and hands them back to the calling screen as an
 * AppInsertInvoiceReqBean in the activity result; nothing is sent to the server here. On start,
 * the tax point is loaded from the general config, and only after that succeeds are the user's
 * addresses loaded. Separately, the saved invoices are loaded and the form is pre-filled from one
 * marked default. Checkbox listeners keep HearIsCompany and invoiceType in step with the form.
 * checkData reads those two fields, address and taxPoint to build the bean, and the address can be
 * swapped through the picker screen, whose choice arrives in onActivityResult.
 */
package com.cq1080.caiyi.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.mine.MyAddressActivity;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.bean.AddressBean;
import com.cq1080.caiyi.bean.GeneralConfigBean;
import com.cq1080.caiyi.bean.InvoiceBean;
import com.cq1080.caiyi.bean.OrderMasterBean;
import com.cq1080.caiyi.databinding.ActivityInvoiceBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.ui.CentreDialog;

import java.math.BigDecimal;
import java.util.List;

public class InvoiceActivity extends BaseActivity<ActivityInvoiceBinding> {


    /**
     * Filled by getAddress or by the picker result. It stays null until one of them succeeds, and
     * checkData will not go on while it is null.
     */
    private AddressBean address = null;
    /**
     * Request code for the address picker; onActivityResult matches on it.
     */
    private final int RESULTFORCHOOSEADDRESS = 0;
    /**
     * Mirrors the company checkbox. It picks which branch checkData validates and whether
     * "COMPANY" or "PERSONAL" is sent as the head.
     */
    private boolean HearIsCompany = false;
    /**
     * Tax point from the general config, shown as a percentage and copied unchanged into the
     * request bean.
     */
    private BigDecimal taxPoint;
    private GeneralConfigBean mGeneralConfigBean;
    private String taxpayerIdentificationNumber;
    /**
     * "PAPER" while the general checkbox is checked, "ELECTRONIC" once it is unchecked.
     */
    private String invoiceType = "PAPER";
    @Override
    protected int layout() {
        return R.layout.activity_invoice;
    }

    @Override
    protected void main() {
        // Both requests start at once. gettaxpoint chains getAddress after its own success, while
        // getInvoice runs on its own, so the two can finish in either order.
        gettaxpoint();
        getInvoice();
    }

    private void getInvoice() {
        // The loading indicator covers only the invoice request and is cleared on both success and
        // error.
        isLoad(true);
        APIService.call(APIService.api().getInvoice(), new OnCallBack<List<InvoiceBean>>() {
            @Override
            public void onSuccess(List<InvoiceBean> list) {
                isLoad(false);
                if (list != null) {
                    if (list.size() > 0) {
                        // fill the form with the first default invoice
                        for (InvoiceBean invoiceBean : list) {
                            // Only the first default invoice is used. If none is default, the form
                            // keeps its layout values.
                            if (invoiceBean.isDefault()) {
                                setInvoice(invoiceBean);
                                return;
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                isLoad(false);
            }
        });

    }

    /**
     * Any head other than "PERSONAL" is treated as a company. setChecked fires the change
     * listeners set in handleClick, so the flags and the visible panel follow the saved invoice.
     */
    private void setInvoice(InvoiceBean bean) {
        if ("PERSONAL".equals(bean.getInvoiceHead())) {
            binding.buBilltypePersonal.setChecked(true);
            binding.etPersonalName.setText(bean.getCompanyName());
        } else {
            binding.buBilltypeCompany.setChecked(true);
            binding.etCompanyName.setText(bean.getCompanyName());
            // Optional company fields are written only when non-empty, so an empty saved value
            // leaves the field as it is.
            if (!TextUtils.isEmpty(bean.getBank())) {
                binding.etCompanyBank.setText(bean.getBank());
            }
            if (!TextUtils.isEmpty(bean.getBankAccount())) {
                binding.etCompanyBankNumber.setText(bean.getBankAccount());
            }
            if (!TextUtils.isEmpty(bean.getRegisteredAddress())) {
                binding.etCompanyAddress.setText(bean.getRegisteredAddress());
            }
            if (!TextUtils.isEmpty(bean.getRegisteredPhone())) {
                binding.etCompanyPhone.setText(bean.getRegisteredPhone());
            }
            if (!TextUtils.isEmpty(bean.getTaxpayerIdentificationNumber())) {
                binding.etCompanyNumber.setText(bean.getTaxpayerIdentificationNumber());
            }
        }
        // Any invoice type other than "PAPER" selects the special button.
        if ("PAPER".equals(bean.getInvoiceType())) {
            binding.buBilltypeGeneral.setChecked(true);
        } else {
            binding.buBilltypeSpecial.setChecked(true);
        }
    }

    /**
     * Fetches the tax point, then the addresses. If this call fails, getAddress never runs, and
     * address stays null until the user picks one.
     */
    private void gettaxpoint() {
        APIService.call(APIService.api().getGeneralConfig(), new OnCallBack<GeneralConfigBean>() {
            @Override
            public void onSuccess(GeneralConfigBean bean) {
                mGeneralConfigBean = bean;
                // BigDecimal.toString keeps the scale, so a tax point of 6.50 is shown as "6.50%".
                binding.tvPoint.setText(bean.getTaxPoint().toString() + "%");
                taxPoint = bean.getTaxPoint();
                getAddress();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    private void getAddress() {
        APIService.call(APIService.api().getAddress(), new OnCallBack<List<AddressBean>>() {
            @Override
            public void onSuccess(List<AddressBean> list) {
                if (list.size() > 0) {
                    // prefer the default address, otherwise the first one
                    address = list.get(0);
                    // The loop does not stop at a match, so if several addresses are flagged
                    // default, the last one wins. With none flagged, the first entry from index 0
                    // stays.
                    for (AddressBean addressBean : list) {
                        if (addressBean.isDefault()) {
                            address = addressBean;
                        }
                    }
                    setAddress(address);
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    private void setAddress(AddressBean address) {
        binding.incluedAddress.tvUserName.setText(address.getName());
        // The parts are joined with no separator, so province, city, district and street run
        // together as one string.
        binding.incluedAddress.tvUserAddress.setText(address.getProvince() + "" + address.getCity() + "" + address.getDistrict() + "" + address.getAddress());
        binding.incluedAddress.tvUserPhone.setText(address.getContactInformation());
    }

    @Override
    protected void handleClick() {
        // Opens the address list in picking mode instead of the user's own address management.
        binding.incluedAddress.ivChooseAddress.setOnClickListener(v -> {
            Intent intent = new Intent(this, MyAddressActivity.class);
            // Opened to pick (mode 1): the chosen address comes back in onActivityResult as "data".
            intent.putExtra("isMine", false);
            intent.putExtra("mode", 1);
            startActivityForResult(intent, RESULTFORCHOOSEADDRESS);
        });
        // Switches the visible panel and records the head used later by checkData.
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
        binding.icReturn.setOnClickListener(v -> {
            finish();
        });
        binding.tvApply.setOnClickListener(v -> {
            checkData();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick keeps the current address. On RESULT_OK the intent is read
        // for a serialized AddressBean under "data".
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RESULTFORCHOOSEADDRESS:
                    address = (AddressBean) data.getSerializableExtra("data");
                    setAddress(address);
                    break;
            }
        }
    }

    /**
     * With no address loaded or picked, the user is asked to choose one before anything else is
     * checked.
     */
    private void checkData() {
        if (address == null) {
            toastShort("请选择地址");
            return;
        }
        String personalName = null;
        String companyAddress = null;
        String companyPhone = null;
        String companyBank = null;
        String companyBankNumber = null;
        // The bean gets the address, tax point and type first. Each later validation failure shows
        // a toast and returns before any dialog, so nothing is handed back.
        final OrderMasterBean.AppInsertInvoiceReqBean mAppInsertInvoiceReqBean = new OrderMasterBean.AppInsertInvoiceReqBean();
        mAppInsertInvoiceReqBean.setUserAddress(address.getProvince() + address.getCity() + address.getDistrict() + address.getAddress());
        mAppInsertInvoiceReqBean.setUserName(address.getName());
        mAppInsertInvoiceReqBean.setUserPhone(address.getContactInformation());
        mAppInsertInvoiceReqBean.setTaxPoint(taxPoint);
        mAppInsertInvoiceReqBean.setInvoiceType(invoiceType);
        // For a company, the name, taxpayer number, bank and account are required. The registered
        // address and phone pass through even when empty.
        if (HearIsCompany) {
            mAppInsertInvoiceReqBean.setInvoiceHead("COMPANY");
            String companyName = binding.etCompanyName.getText().toString();
            if (companyName == null || companyName.isEmpty()) {
                toastShort("请填写单位名称");
                return;
            } else {
                mAppInsertInvoiceReqBean.setCompanyName(companyName);
            }
            String companyNumber = binding.etCompanyNumber.getText().toString();
            if (companyNumber == null || companyNumber.isEmpty()) {
                toastShort("请填写纳税人识别号");
                return;
            } else {
                mAppInsertInvoiceReqBean.setTaxpayerIdentificationNumber(companyNumber);
            }
            companyAddress = binding.etCompanyAddress.getText().toString();
            if (companyAddress == null || companyAddress.isEmpty()) {

            }
            mAppInsertInvoiceReqBean.setRegisteredAddress(companyAddress);
            companyPhone = binding.etCompanyPhone.getText().toString();
            if (companyPhone == null || companyPhone.isEmpty()) {

            }
            mAppInsertInvoiceReqBean.setRegisteredPhone(companyPhone);
            companyBank = binding.etCompanyBank.getText().toString();
            companyBankNumber = binding.etCompanyBankNumber.getText().toString();
            if (companyBank == null || TextUtils.isEmpty(companyBank)) {
                toastShort("请填写开户银行");
                return;
            }
            if (companyBankNumber == null || TextUtils.isEmpty(companyBankNumber)) {
                toastShort("请填写银行账号");
                return;
            }
            mAppInsertInvoiceReqBean.setBank(companyBank);
            mAppInsertInvoiceReqBean.setBankAccount(companyBankNumber);
        } else {
            // A personal name travels in the companyName field of the request.
            mAppInsertInvoiceReqBean.setInvoiceHead("PERSONAL");
            personalName = binding.etPersonalName.getText().toString();
            if (personalName == null || personalName.isEmpty()) {
                toastShort("请填写个人名称");
                return;
            } else {
                mAppInsertInvoiceReqBean.setCompanyName(personalName);
            }

        }
        // The bean is returned only after the user confirms. Confirming sets RESULT_OK with the
        // bean under "AppInsertInvoiceReqBean" and closes the screen, while cancelling does
        // nothing further here.
        new CentreDialog(this).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确认申请的发票信息无误?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("AppInsertInvoiceReqBean", mAppInsertInvoiceReqBean);
                        setResult(RESULT_OK, intent);
                        finish();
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
