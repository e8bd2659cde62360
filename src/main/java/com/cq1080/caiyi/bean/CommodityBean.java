/*
 * Read-only list of commodity summaries under content. Each entry implements Serializable, so
 * single items can go through Java serialization, and BannerBean reuses this entry type for its
 * commodity lists. Prices are BigDecimal, while sales and the two flags are primitives that read 0
 * or false when absent.
 */
package com.cq1080.caiyi.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CommodityBean {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean implements Serializable {
        private int id;
        private String name;
        private String coverPicture;
        private BigDecimal price;
        private BigDecimal oldPrice;
        private int sales;
        private boolean isHot;
        private boolean isNew;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCoverPicture() {
            return coverPicture;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public BigDecimal getOldPrice() {
            return oldPrice;
        }

        public int getSales() {
            return sales;
        }

        /**
         * isIsHot and isIsNew repeat the is prefix because the fields themselves are named isHot
         * and isNew.
         */
        public boolean isIsHot() {
            return isHot;
        }

        public boolean isIsNew() {
            return isNew;
        }
    }
}
