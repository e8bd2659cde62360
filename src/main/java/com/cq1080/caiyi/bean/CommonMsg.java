/*
 * Read-only holder of a single type string, null until filled from outside.
 */
package com.cq1080.caiyi.bean;

public class CommonMsg {
    private String type;

    public String getType() {
        return type;
    }
}
