/*
 * Holds one notice in full: id, title, content body and a long creation time that reads 0 when
 * absent.
 */
package com.cq1080.caiyi.bean;

public class NoticeDetail {
    private int id;
    private String title;
    private String content;
    private long createTime;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }
}
