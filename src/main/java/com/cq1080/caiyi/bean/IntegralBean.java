/*
 * Read-only list of items under content, each with id, name, image, detail image and video
 * strings, int integral and inventory counts, and a BigDecimal postagePrice. The int fields read 0
 * when absent, while postagePrice stays null, so callers should null-check it before doing
 * arithmetic.
 */
package com.cq1080.caiyi.bean;

import java.math.BigDecimal;
import java.util.List;

public class IntegralBean {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private int id;
        private String name;
        private String image;
        private String detailImage;
        private String video;
        private int integral;
        private int inventory;
        private BigDecimal postagePrice;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getDetailImage() {
            return detailImage;
        }

        public String getVideo() {
            return video;
        }

        public int getIntegral() {
            return integral;
        }

        public int getInventory() {
            return inventory;
        }

        public BigDecimal getPostagePrice() {
            return postagePrice;
        }
    }
}
