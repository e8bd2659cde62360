/*
 * Five order states, in declared order from pending payment to complete.
 */
package com.cq1080.caiyi.em;

public enum OrderStatusEM {
    PENDING_PAYMENT,//待付款
    PENDING_CONFIRM,
    PENDING_SHIP, //待发货
    PENDING_RECEIPT, //待收货
    COMPLETE

}
