/*
 * Read-only list of banner entries. Each entry has a title, picture URL, a content type string, a
 * content string, and a list of commodities that reuses CommodityBean.ContentBean. Nothing here
 * uses bannerContentType to choose between content and commodityList; callers decide that.
 */
package com.cq1080.caiyi.bean;

import java.util.List;

public class BannerBean {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private String title;
        private String pictureUrl;
        private String bannerContentType;
        private String content;
        private List<CommodityBean.ContentBean> commodityList;

        public String getTitle() {
            return title;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getBannerContentType() {
            return bannerContentType;
        }

        public String getContent() {
            return content;
        }

        public List<CommodityBean.ContentBean> getCommodityList() {
            return commodityList;
        }
    }
}
