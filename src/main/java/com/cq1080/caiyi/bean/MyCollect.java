/*
 * Read-only list of collected commodities under content. commodityId is a boxed Integer that may
 * be null, and price is a double. sales is declared as Object, so its runtime type depends on what
 * filled it, and callers must check it before casting.
 */
package com.cq1080.caiyi.bean;

import java.util.List;

public class MyCollect {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private Integer commodityId;
        private String name;
        private String coverPicture;
        private double price;
        private Object sales;
        private String publish;
        /**
         * selected starts false for each entry and is changed one entry at a time through
         * setSelected.
         */
        private boolean selected;

        public Integer getCommodityId() {
            return commodityId;
        }

        public String getName() {
            return name;
        }

        public String getCoverPicture() {
            return coverPicture;
        }

        public double getPrice() {
            return price;
        }

        public Object getSales() {
            return sales;
        }

        public String getPublish() {
            return publish;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
