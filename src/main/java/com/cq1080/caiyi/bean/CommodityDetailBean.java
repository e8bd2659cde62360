/*
 * Detail of one commodity: a CommodityBean with the descriptive fields, a list of inventory
 * entries each with its own sku, and a collect flag. Only cklick on an inventory entry can change;
 * everything else is read-only.
 */
package com.cq1080.caiyi.bean;

import java.math.BigDecimal;
import java.util.List;

public class CommodityDetailBean {
    /**
     * This type resolves to the nested CommodityDetailBean.CommodityBean, not the top-level
     * CommodityBean of this package, because a member class shadows a same-named class from its
     * package.
     */
    private CommodityBean commodity;
    private List<CommodityInventoriesBean> commodityInventories;
    private boolean collect;

    public CommodityBean getCommodity() {
        return commodity;
    }

    public List<CommodityInventoriesBean> getCommodityInventories() {
        return commodityInventories;
    }

    public boolean isCollect() {
        return collect;
    }

    public static class CommodityBean {
        private int id;
        private String name;
        private String coverPicture;
        private String commodityCategoryName;
        private String detail;
        private String attributes;
        private int sales;
        private String address;
        /**
         * priceInterval is a string kept apart from the BigDecimal price and oldPrice, and nothing
         * here keeps it consistent with them.
         */
        private String priceInterval;
        private BigDecimal price;
        private BigDecimal oldPrice;
        private String unitName;
        private String pictureDetail;
        private String video;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCoverPicture() {
            return coverPicture;
        }

        public String getCommodityCategoryName() {
            return commodityCategoryName;
        }

        public String getDetail() {
            return detail;
        }

        public String getAttributes() {
            return attributes;
        }

        public int getSales() {
            return sales;
        }

        public String getAddress() {
            return address;
        }

        public String getPriceInterval() {
            return priceInterval;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public BigDecimal getOldPrice() {
            return oldPrice;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getPictureDetail() {
            return pictureDetail;
        }

        public String getVideo() {
            return video;
        }
    }

    /**
     * One inventory entry with its own sku, picture, price and oldPrice, and a presenceStatus
     * string. createTime and updateTime are primitive longs that read 0 if absent.
     */
    public static class CommodityInventoriesBean {
        private int id;
        private String sku;
        private String picture;
        private BigDecimal price;
        private BigDecimal oldPrice;
        private String presenceStatus;
        private long createTime;
        private long updateTime;
        /**
         * cklick starts false and is set per entry through setCklick. Marking one entry does not
         * clear the others, so callers reset the rest themselves.
         */
        private boolean cklick;

        public int getId() {
            return id;
        }

        public String getSku() {
            return sku;
        }

        public String getPicture() {
            return picture;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public BigDecimal getOldPrice() {
            return oldPrice;
        }

        public String getPresenceStatus() {
            return presenceStatus;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public boolean isCklick() {
            return cklick;
        }

        public void setCklick(boolean cklick) {
            this.cklick = cklick;
        }
    }
}
