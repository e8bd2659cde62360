/*
 * Carries a single commodityId as an int, which is 0 until setCommodityId is called.
 */
package com.cq1080.caiyi.bean;

public class ImCommodityMsgReq {

    private int commodityId;

    public int getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }
}
