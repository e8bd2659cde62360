/*
 * Pairs an int week with a sign flag that defaults to false.
 */
package com.cq1080.caiyi.bean;

public class Sign {
    private int week;
    private boolean sign;

    public int getWeek() {
        return week;
    }

    public boolean isSign() {
        return sign;
    }
}
