/*
 * Read-only holder for one after-sale item: id, commodity name, cover picture, BigDecimal price
 * and return method. Nothing here sets the fields, so missing values stay null or 0.
 */
package com.cq1080.caiyi.bean;

import java.math.BigDecimal;

public class AfterSaleMsg {
    private int id;
    private String commodityName;
    private String coverPicture;
    private BigDecimal price;
    private String returnMethod;

    public int getId() {
        return id;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getReturnMethod() {
        return returnMethod;
    }
}
