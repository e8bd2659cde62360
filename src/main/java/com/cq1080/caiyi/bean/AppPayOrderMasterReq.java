/*
 * Write-only request body for paying an order, holding the order id, password and payment method,
 * each set through its own setter. With no getters, outside code can read these fields only by
 * reflection.
 */
package com.cq1080.caiyi.bean;

public class AppPayOrderMasterReq {
    private int orderId;
    private String password;
    private String paymentMethod;

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
