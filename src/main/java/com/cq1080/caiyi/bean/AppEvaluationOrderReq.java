/*
 * Write-only request body for rating an order: an order id, two overall levels, and one entry per
 * commodity with its level, text and picture. There are only setters, so callers fill an instance
 * and hand it on whole. The nested list is stored by reference as given.
 */
package com.cq1080.caiyi.bean;

import java.util.List;

public class AppEvaluationOrderReq {
    private int orderId;
    private int agingLevel;
    private int serviceLevel;
    private List<AppEvaluationOrderDetailReqs> appEvaluationOrderDetailReqs;

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setAgingLevel(int agingLevel) {
        this.agingLevel = agingLevel;
    }

    public void setServiceLevel(int serviceLevel) {
        this.serviceLevel = serviceLevel;
    }

    public void setAppEvaluationOrderDetailReqs(List<AppEvaluationOrderDetailReqs> appEvaluationOrderDetailReqs) {
        this.appEvaluationOrderDetailReqs = appEvaluationOrderDetailReqs;
    }

    /**
     * One commodity's rating. A default-constructed instance has commodityId and level at 0 and
     * null content and picture until they are set.
     */
    public static class AppEvaluationOrderDetailReqs {
        private int commodityId;
        private int level;
        private String content;
        private String picture;

        public void setCommodityId(int commodityId) {
            this.commodityId = commodityId;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }
    }
}
