/*
 * Read-only list of credit records under content. Each entry carries an id, name, number,
 * BigDecimal amount, bill type and a createTime string. This matches Bill's entry except that it
 * has no paymentMethod, and unlike Bill there is no totalElements count.
 */
package com.cq1080.caiyi.bean;

import java.math.BigDecimal;
import java.util.List;

public class CreditExtensionDetails {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private int id;
        private String name;
        private String number;
        private BigDecimal amount;
        private String billType;
        private String createTime;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public BigDecimal getAmount() {
            return amount;
        }

        public String getBillType() {
            return billType;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
