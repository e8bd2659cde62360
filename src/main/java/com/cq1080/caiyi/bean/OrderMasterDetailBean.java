/*
 * Reads back an order master holding just an id, a BigDecimal payable price and timeout text;
 * inside this class the nested OrderMasterBean shadows the top-level class of that name.
 */
package com.cq1080.caiyi.bean;

import java.math.BigDecimal;

public class OrderMasterDetailBean {
    private OrderMasterBean orderMaster;

    public OrderMasterBean getOrderMaster() {
        return orderMaster;
    }

    public static class OrderMasterBean {
        private int id;
        private BigDecimal payPrice;
        private String timeOut;

        public int getId() {
            return id;
        }

        public BigDecimal getPayPrice() {
            return payPrice;
        }

        public String getTimeOut() {
            return timeOut;
        }
    }
}
