/*
 * Groups ShopCartBean items under one category name, with an onclick flag for the whole group.
 */
package com.cq1080.caiyi.bean;

import java.util.ArrayList;
import java.util.List;

public class ShopCartBeanList {
    private String commodityCategoryName;
    /**
     * Starts as an empty ArrayList, so addShopCartBeans works at once; it accepts duplicates and
     * null, and getShopCartBeans returns this same list, so changes made through it alter the
     * group.
     */
    private List<ShopCartBean> shopCartBeans = new ArrayList<>();
    private boolean onclick;

    public void addShopCartBeans(ShopCartBean shopCartBean) {
        shopCartBeans.add(shopCartBean);
    }

    public String getCommodityCategoryName() {
        return commodityCategoryName;
    }

    public void setCommodityCategoryName(String commodityCategoryName) {
        this.commodityCategoryName = commodityCategoryName;
    }

    public List<ShopCartBean> getShopCartBeans() {
        return shopCartBeans;
    }

    public boolean isOnclick() {
        return onclick;
    }

    public void setOnclick(boolean onclick) {
        this.onclick = onclick;
    }
}
