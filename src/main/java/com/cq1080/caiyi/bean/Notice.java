/*
 * Wraps a list of notice summaries, each with an id, title, subtitle, long creation time and a
 * read flag that callers can change through setRead.
 */
package com.cq1080.caiyi.bean;

import java.util.List;

public class Notice {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private int id;
        private String title;
        private String subtitle;
        private long createTime;
        /**
         * Boxed, so isRead returns null when the source omits it, and setRead accepts null too.
         */
        private Boolean read;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public long getCreateTime() {
            return createTime;
        }

        public Boolean isRead() {
            return read;
        }

        public void setRead(Boolean read) {
            this.read = read;
        }
    }
}
