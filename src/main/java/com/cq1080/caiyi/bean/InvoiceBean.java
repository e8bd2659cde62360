/*
 * One invoice profile: id, header, type, company name, taxpayer number, registered address and
 * phone, bank and account, plus the isDefault and selected flags. It implements Serializable, so a
 * whole instance can go through Java serialization. Only selected has a setter.
 */
package com.cq1080.caiyi.bean;

import java.io.Serializable;

public class InvoiceBean implements Serializable {
    private int id;
    private String invoiceHead;
    private String invoiceType;
    private String companyName;
    private String taxpayerIdentificationNumber;
    private String registeredAddress;
    private String registeredPhone;
    private String bank;
    private String bankAccount;
    private boolean isDefault;
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getInvoiceHead() {
        return invoiceHead;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getTaxpayerIdentificationNumber() {
        return taxpayerIdentificationNumber;
    }

    public String getRegisteredAddress() {
        return registeredAddress;
    }

    public String getRegisteredPhone() {
        return registeredPhone;
    }

    public String getBank() {
        return bank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
