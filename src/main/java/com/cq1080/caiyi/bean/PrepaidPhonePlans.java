/*
 * Lists prepaid plans, each with an id, a BigDecimal price, a BigDecimal wallet amount and a
 * selected flag that callers set.
 */
package com.cq1080.caiyi.bean;

import java.math.BigDecimal;
import java.util.List;

public class PrepaidPhonePlans {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private int id;
        private BigDecimal price;
        private BigDecimal wallet;
        /**
         * The only mutable field, false until setSelected runs; nothing here clears the other
         * entries when one is selected.
         */
        private boolean selected;

        public int getId() {
            return id;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public BigDecimal getWallet() {
            return wallet;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
