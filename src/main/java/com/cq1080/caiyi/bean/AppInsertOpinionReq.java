/*
 * Write-only request body with a note text and a picture string, filled through its two setters.
 */
package com.cq1080.caiyi.bean;

public class AppInsertOpinionReq {
    private String note;
    private String picture;

    public void setNote(String note) {
        this.note = note;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
