/*
 * Holds a title, content text and a selection flag. The two-argument constructor takes content
 * first and title second, the reverse of the field order. Only selected can change after
 * construction.
 */
package com.cq1080.caiyi.bean;

public class CancelReason {
    private String title;
    private String content;
    private boolean selected;

    public CancelReason() {
    }

    public CancelReason(String content, String title) {
        this.content = content;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
