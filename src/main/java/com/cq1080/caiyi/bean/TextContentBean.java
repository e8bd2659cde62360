/*
 * Holds a content string plus a click flag that stays false until setClick changes it.
 */
package com.cq1080.caiyi.bean;

public class TextContentBean {
    private String content;
    private boolean click;

    public String getContent() {
        return content;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
