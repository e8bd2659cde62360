/*
 * Carries just an order id, read through getId and 0 when absent.
 */
package com.cq1080.caiyi.bean;

public class MyOrderMater {
    private int id;

    public int getId() {
        return id;
    }
}
