/*
 * Write-only request body pairing a code with the new phone number. Both are set by setters and
 * never read here.
 */
package com.cq1080.caiyi.bean;

public class AppModifyPhoneReq {
    private String code;
    private String newPhone;

    public void setCode(String code) {
        this.code = code;
    }

    public void setNewPhone(String newPhone) {
        this.newPhone = newPhone;
    }
}
