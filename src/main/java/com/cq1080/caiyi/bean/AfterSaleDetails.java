/*
 * Holds the detail of one after-sale record: a header with number, BigDecimal amount, method and
 * two timestamps, plus the list of items it covers. Both types are read-only.
 */
package com.cq1080.caiyi.bean;

import java.math.BigDecimal;
import java.util.List;

public class AfterSaleDetails {
    private AfterSaleBean afterSale;
    private List<AfterSaleDetailsBean> afterSaleDetails;

    public AfterSaleBean getAfterSale() {
        return afterSale;
    }

    public List<AfterSaleDetailsBean> getAfterSaleDetails() {
        return afterSaleDetails;
    }

    public static class AfterSaleBean {
        private String number;
        private BigDecimal price;
        private String method;
        /**
         * createTime is a primitive long and reads 0 when absent, while completeTime is a boxed
         * Long that stays null, so callers must null-check it before unboxing to avoid a
         * NullPointerException.
         */
        private long createTime;
        private Long completeTime;

        public String getNumber() {
            return number;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public String getMethod() {
            return method;
        }

        public long getCreateTime() {
            return createTime;
        }

        public Long getCompleteTime() {
            return completeTime;
        }
    }

    /**
     * Unlike the AfterSale item type of the same name, this one carries no price.
     */
    public static class AfterSaleDetailsBean {
        private String name;
        private String sku;
        private String coverPicture;
        private int number;

        public String getName() {
            return name;
        }

        public String getSku() {
            return sku;
        }

        public String getCoverPicture() {
            return coverPicture;
        }

        public int getNumber() {
            return number;
        }
    }
}
