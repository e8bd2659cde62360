/*
 * Page of comments, where content holds the entries and totalElements is a separately carried
 * count. Each entry has the commenter's name and avatar, the text, createTime as a string, an int
 * level, the commodity name and a picture string.
 */
package com.cq1080.caiyi.bean;

import java.util.List;

public class CommentBean {
    private List<ContentBean> content;
    private int totalElements;

    public List<ContentBean> getContent() {
        return content;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public static class ContentBean {
        private String name;
        private String avatar;
        private String content;
        private String createTime;
        /**
         * level is a primitive int, so an entry without it reads 0.
         */
        private int level;
        private String commodityName;
        private String picture;

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getLevel() {
            return level;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public String getPicture() {
            return picture;
        }
    }
}
