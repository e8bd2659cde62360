/*
 * Summarizes one order with id and number as Strings, a commodity name, a cover picture and a
 * BigDecimal pay price; unlike the other order beans, id here is a String.
 */
package com.cq1080.caiyi.bean;

import java.math.BigDecimal;

public class OrderMasterMsg {
    private String id;
    private String number;
    private String commodityName;
    private String coverPicture;
    private BigDecimal payPrice;

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public BigDecimal getPayPrice() {
        return payPrice;
    }
}
