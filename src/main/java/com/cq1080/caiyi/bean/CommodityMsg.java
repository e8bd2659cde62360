/*
 * Read-only commodity summary with id, name, cover picture and BigDecimal price. Nothing here sets
 * the fields, so absent values stay 0 or null.
 */
package com.cq1080.caiyi.bean;

import java.math.BigDecimal;

public class CommodityMsg {
    private int id;
    private String name;
    private String coverPicture;
    private BigDecimal price;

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
}
