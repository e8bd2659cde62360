/*
 * Carries an order's payable price and total postage, both BigDecimal and null when absent, under
 * a nested OrderMasterBean.
 */
package com.cq1080.caiyi.bean;

import java.math.BigDecimal;

public class OrderMasterResultBean {
    private OrderMasterBean orderMaster;

    public OrderMasterBean getOrderMaster() {
        return orderMaster;
    }

    public static class OrderMasterBean {
        private BigDecimal payPrice;
        private BigDecimal totalPostage;

        public BigDecimal getPayPrice() {
            return payPrice;
        }

        public BigDecimal getTotalPostage() {
            return totalPostage;
        }
    }
}
