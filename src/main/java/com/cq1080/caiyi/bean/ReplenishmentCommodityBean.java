/*
 * Describes one commodity line tied to an order id: order, commodity and inventory ids, product
 * text fields, a BigDecimal price and an int count.
 */
package com.cq1080.caiyi.bean;

import java.math.BigDecimal;

public class ReplenishmentCommodityBean {
    private int orderId;
    private int commodityId;
    private int commodityInventoryId;
    private String commodityCategoryName;
    private String name;
    private String sku;
    private String coverPicture;
    private BigDecimal price;
    /**
     * Like the int ids above, this defaults to 0, so a missing value cannot be told apart from a
     * real 0.
     */
    private int number;

    public int getOrderId() {
        return orderId;
    }

    public int getCommodityId() {
        return commodityId;
    }

    public int getCommodityInventoryId() {
        return commodityInventoryId;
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

    public int getNumber() {
        return number;
    }
}
