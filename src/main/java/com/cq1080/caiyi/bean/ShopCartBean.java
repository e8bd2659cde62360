/*
 * Holds one cart item row: ids for the row, commodity and inventory, product text, current and old
 * price, count, status text, create and update times, a publish string and a click flag. Some
 * fields have a getter and a setter, oldPrice, presenceStatus, createTime and updateTime have only
 * a setter, and id and publish have only a getter. Fields without a matching accessor are read or
 * written only through reflection.
 */
package com.cq1080.caiyi.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class ShopCartBean implements Serializable {
    private int id;
    private int commodityId;
    private int inventoryId;
    private String commodityCategoryName;
    private String name;
    private String sku;
    private String coverPicture;
    private BigDecimal price;
    /**
     * Write-only through setOldPrice; with no getter, only reflection-based readers see it.
     */
    private BigDecimal oldPrice;
    private int number;
    private String presenceStatus;
    private long createTime;
    private long updateTime;
    private String publish;
    /**
     * A mutable flag, false by default; ShopCartBeanList keeps its own onclick flag, and nothing
     * here keeps the two in step.
     */
    private boolean click;

    public int getId() {
        return id;
    }

    public int getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }

    public int getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(int inventoryId) {
        this.inventoryId = inventoryId;
    }

    public String getCommodityCategoryName() {
        return commodityCategoryName;
    }

    public void setCommodityCategoryName(String commodityCategoryName) {
        this.commodityCategoryName = commodityCategoryName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setOldPrice(BigDecimal oldPrice) {
        this.oldPrice = oldPrice;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPresenceStatus(String presenceStatus) {
        this.presenceStatus = presenceStatus;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getPublish() {
        return publish;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
