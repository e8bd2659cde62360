/*
 * Holds four counts, for pending payment, ship, receipt and after-sale, as Integer, so each getter
 * returns null when the count is absent and unboxing that throws.
 */
package com.cq1080.caiyi.bean;

public class RedHint {
    private Integer pendingPayment;
    private Integer pendingShip;
    private Integer pendingReceipt;
    private Integer afterSale;

    public Integer getPendingPayment() {
        return pendingPayment;
    }

    public Integer getPendingShip() {
        return pendingShip;
    }

    public Integer getPendingReceipt() {
        return pendingReceipt;
    }

    public Integer getAfterSale() {
        return afterSale;
    }
}
