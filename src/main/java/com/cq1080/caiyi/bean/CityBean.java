/*
 * Read-only list of cities, each with code, name, pinyin and an isHost flag. isHost is a primitive
 * boolean, so an entry without it reads false, and its getter is named isIsHost.
 */
package com.cq1080.caiyi.bean;

import java.util.List;

public class CityBean {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private String code;
        private String name;
        private String pinyin;
        private boolean isHost;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getPinyin() {
            return pinyin;
        }

        public boolean isIsHost() {
            return isHost;
        }
    }
}
