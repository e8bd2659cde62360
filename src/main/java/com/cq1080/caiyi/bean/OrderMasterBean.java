/*
 * Builds an order-creation request: a caller fills it through setters with the line items to buy,
 * an optional invoice block, buy source, old order id, delivery choices, note, recipient contact
 * and end coordinates. Apart from the line-item list, fields have no getters, so they are read by
 * reflection, as a JSON serializer does. When never set, deliveryTime sends 0 and invoice sends
 * false, while reference fields stay null.
 */
package com.cq1080.caiyi.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class OrderMasterBean {
    /**
     * The only field with a getter; the setter stores the given list itself, so later changes made
     * to that list show up here.
     */
    private List<AppCreateOrderDetailReqsBean> appCreateOrderDetailReqs;
    private AppInsertInvoiceReqBean appInsertInvoiceReq;
    private String buySource;
    private String oldOrderId;
    private String deliveryMethod;
    /**
     * A long with no unit fixed here; it stays 0 when setDeliveryTime is never called.
     */
    private long deliveryTime;
    /**
     * Set independently of appInsertInvoiceReq, and nothing here keeps the flag and the invoice
     * block in step.
     */
    private boolean invoice;
    private String note;
    private String userName;
    private String userPhone;
    private String userAddress;
    /**
     * Coordinates are kept as Strings, so no number or range check happens here.
     */
    private String latEnd;
    private String lngEnd;

    public List<AppCreateOrderDetailReqsBean> getAppCreateOrderDetailReqs() {
        return appCreateOrderDetailReqs;
    }

    public void setAppCreateOrderDetailReqs(List<AppCreateOrderDetailReqsBean> appCreateOrderDetailReqs) {
        this.appCreateOrderDetailReqs = appCreateOrderDetailReqs;
    }

    public void setAppInsertInvoiceReq(AppInsertInvoiceReqBean appInsertInvoiceReq) {
        this.appInsertInvoiceReq = appInsertInvoiceReq;
    }

    public void setBuySource(String buySource) {
        this.buySource = buySource;
    }

    public void setOldOrderId(String oldOrderId) {
        this.oldOrderId = oldOrderId;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public void setDeliveryTime(long deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setInvoice(boolean invoice) {
        this.invoice = invoice;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public void setLatEnd(String latEnd) {
        this.latEnd = latEnd;
    }

    public void setLngEnd(String lngEnd) {
        this.lngEnd = lngEnd;
    }

    /**
     * Each entry names a commodity, its inventory record and a count, all int and sent as 0 when
     * never set.
     */
    public static class AppCreateOrderDetailReqsBean {
        private int commodityId;
        private int commodityInventoryId;
        private int number;

        public void setCommodityId(int commodityId) {
            this.commodityId = commodityId;
        }

        public void setCommodityInventoryId(int commodityInventoryId) {
            this.commodityInventoryId = commodityInventoryId;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }

    /**
     * Implements Serializable while its outer class does not, so it can go through Java
     * serialization on its own; it has setters only.
     */
    public static class AppInsertInvoiceReqBean implements Serializable {
        private String invoiceHead;
        private String invoiceType;
        /**
         * Keeps the scale of the value passed in, so new BigDecimal("0.10") keeps two decimal
         * places.
         */
        private BigDecimal taxPoint;
        private String companyName;
        private String taxpayerIdentificationNumber;
        /**
         * MyOrderDetails.InvoiceBean has no field of this name, so a value sent here is not read
         * back through that class.
         */
        private String registeredAddress;
        private String registeredPhone;
        private String bank;
        private String bankAccount;
        private String userName;
        private String userPhone;
        private String userAddress;

        public void setInvoiceHead(String invoiceHead) {
            this.invoiceHead = invoiceHead;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public void setTaxPoint(BigDecimal taxPoint) {
            this.taxPoint = taxPoint;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setTaxpayerIdentificationNumber(String taxpayerIdentificationNumber) {
            this.taxpayerIdentificationNumber = taxpayerIdentificationNumber;
        }

        public void setRegisteredAddress(String registeredAddress) {
            this.registeredAddress = registeredAddress;
        }

        public void setRegisteredPhone(String registeredPhone) {
            this.registeredPhone = registeredPhone;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public void setUserAddress(String userAddress) {
            this.userAddress = userAddress;
        }
    }
}
