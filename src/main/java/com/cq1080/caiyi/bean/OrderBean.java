/*
 * Groups an order master with its line items in the nested ContentBean; OrderBean itself has no
 * fields and serves only as the enclosing name. The master carries status, delivery method, a
 * BigDecimal total and timeout text, and each line item carries product text, a BigDecimal price
 * and an int count.
 */
package com.cq1080.caiyi.bean;

import java.math.BigDecimal;
import java.util.List;

public class OrderBean {
    public static class ContentBean {
        private OrderMasterBean orderMaster;
        private List<OrderDetailsBean> orderDetails;

        public OrderMasterBean getOrderMaster() {
            return orderMaster;
        }

        public List<OrderDetailsBean> getOrderDetails() {
            return orderDetails;
        }

        /**
         * Shadows the top-level OrderMasterBean inside ContentBean, so outside code must name it
         * OrderBean.ContentBean.OrderMasterBean.
         */
        public static class OrderMasterBean {
            private String orderStatus;
            private String deliveryMethod;
            private BigDecimal totalPrice;
            private String timeOut;
            /**
             * Primitive, so an absent value reads false rather than null.
             */
            private boolean expedited;

            public String getOrderStatus() {
                return orderStatus;
            }

            public String getDeliveryMethod() {
                return deliveryMethod;
            }

            public BigDecimal getTotalPrice() {
                return totalPrice;
            }

            public String getTimeOut() {
                return timeOut;
            }

            public boolean isExpedited() {
                return expedited;
            }
        }

        public static class OrderDetailsBean {
            private String commodityCategoryName;
            private String name;
            private String sku;
            private String coverPicture;
            private BigDecimal price;
            /**
             * Primitive count that reads 0 when absent, so price times number gives zero rather
             * than throwing.
             */
            private int number;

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

            public int getNumber() {
                return number;
            }
        }
    }
}
