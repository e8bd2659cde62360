/*
 * Models a list of after-sale records. Each entry under content pairs one AfterSaleBean summary
 * with its list of AfterSaleDetailsBean items. Every field is private with only a getter, so
 * nothing here fills them, and unset fields stay null or zero. Money is BigDecimal, so decimal
 * amounts keep their exact value.
 */
package com.cq1080.caiyi.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class AfterSale {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * One entry of content, where the summary and its items travel together: getAfterSale gives
     * the header and getAfterSaleDetails gives the items.
     */
    public static class ContentBean {
        private AfterSaleBean afterSale;
        private List<AfterSaleDetailsBean> afterSaleDetails;

        public AfterSaleBean getAfterSale() {
            return afterSale;
        }

        public List<AfterSaleDetailsBean> getAfterSaleDetails() {
            return afterSaleDetails;
        }

        /**
         * Only this nested type implements Serializable, so it alone can go through Java
         * serialization. Its id is a boxed Integer that may be null, unlike a primitive int.
         */
        public static class AfterSaleBean implements Serializable {
            private Integer id;
            private String number;
            private String afterSaleStatus;
            private BigDecimal price;

            public Integer getId() {
                return id;
            }

            public String getNumber() {
                return number;
            }

            public String getAfterSaleStatus() {
                return afterSaleStatus;
            }

            public BigDecimal getPrice() {
                return price;
            }
        }

        /**
         * number is a primitive int, so a missing value reads as 0, while price is a BigDecimal
         * and stays null when absent.
         */
        public static class AfterSaleDetailsBean {
            private String name;
            private String sku;
            private String coverPicture;
            private int number;
            private BigDecimal price;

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

            public BigDecimal getPrice() {
                return price;
            }
        }
    }
}
