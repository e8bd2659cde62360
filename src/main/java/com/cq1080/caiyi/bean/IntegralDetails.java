/*
 * Read-only list of entries under content, each with a name, bill type, int integral and a
 * createTime string. integral reads 0 when absent.
 */
package com.cq1080.caiyi.bean;

import java.util.List;

public class IntegralDetails {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private String name;
        private String billType;
        private int integral;
        private String createTime;

        public String getName() {
            return name;
        }

        public String getBillType() {
            return billType;
        }

        public int getIntegral() {
            return integral;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
