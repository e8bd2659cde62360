/*
 * Models a list of order entries: each ContentBean pairs an order master with its line items, an
 * untyped invoice, a note and an after-sale flag. Only getters exist, so values arrive by
 * reflection, as a JSON mapper fills private fields. Boxed Integer and Boolean fields read null
 * when absent, and primitives read 0 or false.
 */
package com.cq1080.caiyi.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class MyOrder {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean implements Serializable {
        private OrderMasterBean orderMaster;
        private List<OrderDetailsBean> orderDetails;
        /**
         * Typed Object, so readers must cast it, and serializing the entry succeeds only if the
         * value it holds is itself serializable.
         */
        private Object invoice;
        private String note;
        /**
         * Primitive, so it reads false rather than null when the source omits it.
         */
        private boolean afterSale;

        public OrderMasterBean getOrderMaster() {
            return orderMaster;
        }

        public List<OrderDetailsBean> getOrderDetails() {
            return orderDetails;
        }

        public Object getInvoice() {
            return invoice;
        }

        public String getNote() {
            return note;
        }

        public boolean isAfterSale() {
            return afterSale;
        }

        /**
         * Distinct from the top-level OrderMasterBean in this package; inside ContentBean the
         * simple name means this nested class.
         */
        public static class OrderMasterBean implements Serializable {
            private Integer id;
            private String orderStatus;
            private String deliveryMethod;
            private BigDecimal payPrice;
            private String timeOut;
            private String urgeTime;
            private String userName;
            private String userPhone;
            private String userAddress;
            /**
             * Boolean, so isIsDelay, isIsExpedited and isIsReplenishment may return null, and
             * unboxing that into a boolean throws NullPointerException; the primitive isEvaluation
             * defaults to false instead.
             */
            private Boolean isDelay;
            private Boolean isExpedited;
            private Boolean isReplenishment;
            private boolean isEvaluation;

            public Integer getId() {
                return id;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public String getDeliveryMethod() {
                return deliveryMethod;
            }

            public BigDecimal getPayPrice() {
                return payPrice;
            }

            public String getTimeOut() {
                return timeOut;
            }

            public String getUrgeTime() {
                return urgeTime;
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

            public Boolean isIsDelay() {
                return isDelay;
            }

            public Boolean isIsExpedited() {
                return isExpedited;
            }

            public Boolean isIsReplenishment() {
                return isReplenishment;
            }

            public boolean isIsEvaluation() {
                return isEvaluation;
            }
        }

        public static class OrderDetailsBean implements Serializable {
            private int id;
            private String commodityCategoryName;
            private String name;
            private String sku;
            private String coverPicture;
            /**
             * A double, unlike the BigDecimal payPrice in the master, so combining the two needs a
             * conversion such as BigDecimal.valueOf.
             */
            private double price;
            /**
             * Boxed, so getNumber may return null, and price times number then throws
             * NullPointerException on unboxing.
             */
            private Integer number;

            public int getId() {
                return id;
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

            public double getPrice() {
                return price;
            }

            public Integer getNumber() {
                return number;
            }
        }
    }
}
