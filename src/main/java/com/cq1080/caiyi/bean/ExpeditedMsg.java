/*
 * Read-only holder of one note string, null until filled from outside.
 */
package com.cq1080.caiyi.bean;

public class ExpeditedMsg {
    private String note;

    public String getNote() {
        return note;
    }
}
