/*
 * Write-only request body carrying the old and new password strings. It has setters only and runs
 * no checks on the values.
 */
package com.cq1080.caiyi.bean;

public class AppInsertModifyPasswordReq {
    private String oldPassword;
    private String newPassword;

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
