/*
 * Holds a salesman's avatar, name and phone as strings, each null when absent.
 */
package com.cq1080.caiyi.bean;

public class MySalesMan {
    private String avatar;
    private String name;
    private String phone;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
