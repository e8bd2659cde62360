/*
 * Read-only list of id and name pairs under content. Ids are primitive ints, so an entry without
 * one reads 0.
 */
package com.cq1080.caiyi.bean;

import java.util.List;

public class BusinessScope {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
