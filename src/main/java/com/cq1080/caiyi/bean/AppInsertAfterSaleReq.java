/*
 * Write-only request body for opening an after-sale case on an order. It holds the order id, the
 * affected order lines, the reason text and picture, the return method, and the user's name, phone
 * and address. Callers fill it through setters, and there are no getters.
 */
package com.cq1080.caiyi.bean;

import java.util.List;

public class AppInsertAfterSaleReq {
    private int orderId;
    private List<AppInsertAfterSaleDetailReqs> appInsertAfterSaleDetailReqs;
    private String reasonNote;
    /**
     * reasonNoteDtail has its own setter apart from reasonNote, and both are optional strings left
     * null if never set.
     */
    private String reasonNoteDtail;
    private String reasonPicture;
    private String returnMethod;
    private String userName;
    private String userPhone;
    private String userAddress;

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setAppInsertAfterSaleDetailReqs(List<AppInsertAfterSaleDetailReqs> appInsertAfterSaleDetailReqs) {
        this.appInsertAfterSaleDetailReqs = appInsertAfterSaleDetailReqs;
    }

    public void setReasonNote(String reasonNote) {
        this.reasonNote = reasonNote;
    }

    public void setReasonNoteDtail(String reasonNoteDtail) {
        this.reasonNoteDtail = reasonNoteDtail;
    }

    public void setReasonPicture(String reasonPicture) {
        this.reasonPicture = reasonPicture;
    }

    public void setReturnMethod(String returnMethod) {
        this.returnMethod = returnMethod;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public static class AppInsertAfterSaleDetailReqs {
        private int number;
        private int orderDetailId;

        public AppInsertAfterSaleDetailReqs(int number, int orderDetailId) {
            this.number = number;
            this.orderDetailId = orderDetailId;
        }
    }
}
