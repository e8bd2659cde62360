/*
 * Carries one openId, set only through the constructor, which accepts null.
 */
package com.cq1080.caiyi.bean;

public class WxMsg {
    private String openId;

    public WxMsg(String openId) {
        this.openId = openId;
    }

    public String getOpenId() {
        return openId;
    }
}
