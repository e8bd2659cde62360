/*
 * Holds the full view of one order: a master record with status, contact, money and time fields,
 * its line items, an invoice block, logistics delivery entries and delivery route strings. Every
 * type here has getters only, so its state comes from reflection-based population such as JSON
 * mapping. Money fields are BigDecimal, while times are kept as unparsed Strings.
 */
package com.cq1080.caiyi.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Implements Serializable, as every nested type does, so the whole tree can go through Java
 * serialization; each List field serializes only when its runtime list class does, as ArrayList
 * does.
 */
public class MyOrderDetails implements Serializable {
    /**
     * Resolves to the nested OrderMasterBean below, not to the top-level class of the same name in
     * this package.
     */
    private OrderMasterBean orderMaster;
    private List<OrderDetailsBean> orderDetails;
    private InvoiceBean invoice;
    private List<logisticsDeliveriesBean> logisticsDeliveries;
    /**
     * Plain strings with no structure applied here; null when absent, and kept in the order the
     * source list gave.
     */
    private List<String> deliveryRoutes;

    public OrderMasterBean getOrderMaster() {
        return orderMaster;
    }

    public List<OrderDetailsBean> getOrderDetails() {
        return orderDetails;
    }

    public InvoiceBean getInvoice() {
        return invoice;
    }

    public List<logisticsDeliveriesBean> getLogisticsDeliveries() {
        return logisticsDeliveries;
    }

    public List<String> getDeliveryRoutes() {
        return deliveryRoutes;
    }

    public static class OrderMasterBean implements Serializable {
        /**
         * Primitive, so it reads 0 when absent, whereas the master in MyOrder uses Integer and
         * reads null.
         */
        private int id;
        /**
         * A String, kept separate from the numeric id above; nothing here links the two.
         */
        private String number;
        private String orderStatus;
        private String userName;
        private String userPhone;
        private String userAddress;
        private BigDecimal payPrice;
        /**
         * Kept apart from payPrice; this class does no arithmetic between the two, so whether one
         * includes the other is not settled here.
         */
        private BigDecimal totalPostage;
        private String timeOut;
        private String deliveryMethod;
        private String deliveryTime;
        private String note;
        private String paymentMethod;
        /**
         * Payment, ship and completion times are Strings, so comparing or sorting them needs
         * parsing by the caller.
         */
        private String payTime;
        private String shipTime;
        private String completeTime;
        private String startAddress;
        private String router;
        /**
         * Boolean, so isIsReplenishment can return null; isEvaluation below is a primitive and
         * defaults to false.
         */
        private Boolean isReplenishment;
        private boolean isEvaluation;

        public int getId() {
            return id;
        }

        public String getNumber() {
            return number;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getUserAddress() {
            return userAddress;
        }

        public BigDecimal getPayPrice() {
            return payPrice;
        }

        public BigDecimal getTotalPostage() {
            return totalPostage;
        }

        public String getTimeOut() {
            return timeOut;
        }

        public String getDeliveryMethod() {
            return deliveryMethod;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public String getNote() {
            return note;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getShipTime() {
            return shipTime;
        }

        public String getCompleteTime() {
            return completeTime;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public String getRouter() {
            return router;
        }

        public Boolean isIsReplenishment() {
            return isReplenishment;
        }

        public boolean isIsEvaluation() {
            return isEvaluation;
        }
    }

    public static class OrderDetailsBean implements Serializable {
        /**
         * Named commodityId here, while the line item in MyOrder uses id; number below is boxed
         * and may be null.
         */
        private int commodityId;
        private String commodityCategoryName;
        private String name;
        private String sku;
        private String coverPicture;
        /**
         * To get a line total, call multiply after unboxing number, which throws
         * NullPointerException if number is null.
         */
        private BigDecimal price;
        private Integer number;

        public int getCommodityId() {
            return commodityId;
        }

        public String getCommodityCategoryName() {
            return commodityCategoryName;
        }

        public String getName() {
            return name;
        }

        public String getSku() {
            return sku;
        }

        public String getCoverPicture() {
            return coverPicture;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public Integer getNumber() {
            return number;
        }
    }

    public static class InvoiceBean implements Serializable {
        private String invoiceHead;
        private String invoiceType;
        /**
         * BigDecimal keeps whatever scale the source gave, since no scale is enforced here.
         */
        private BigDecimal taxPoint;
        private String companyName;
        private String taxpayerIdentificationNumber;
        private String registeredPhone;
        private String bank;
        private String bankAccount;
        private String userName;
        private String userPhone;
        private String userAddress;

        public String getInvoiceHead() {
            return invoiceHead;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public BigDecimal getTaxPoint() {
            return taxPoint;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getTaxpayerIdentificationNumber() {
            return taxpayerIdentificationNumber;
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

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getUserAddress() {
            return userAddress;
        }
    }

    /**
     * Each entry pairs a logistics delivery number with a photo string, and either may be null.
     */
    public static class logisticsDeliveriesBean implements Serializable {
        private String logisticsDeliveryNumber;
        private String photo;

        public String getLogisticsDeliveryNumber() {
            return logisticsDeliveryNumber;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
