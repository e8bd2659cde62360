// Stand-in for the AMap search SDK's PoiSearch: keyword place search answered from the stand-in
// place list (PlaceList) instead of AMap's web service. A place matches when its title or address
// holds the keyword and it lies in the query's city (any city when none is given); pages are counted
// from 0. Results reach the listener on the main looper with rCode 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private static final int SUCCESS = 1000;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 0;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageNum() {
            return pageNum;
        }
    }

    private final Query query;
    private OnPoiSearchListener listener;

    /**
     * In this stub the context is ignored and no network is used, unlike AMap's PoiSearch, which
     * calls AMap's web service.
     */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        String keyword = query.getQueryString() == null ? "" : query.getQueryString().trim();
        List<PoiItem> matches = new ArrayList<>();
        List<String> suggestionCitys = new ArrayList<>();
        if (!keyword.isEmpty()) {
            for (PoiItem place : PlaceList.all()) {
                // The query's category is never used in matching here, unlike AMap, where it
                // limits results to that kind of place.
                if (place.getTitle().contains(keyword) || place.getSnippet().contains(keyword)) {
                    if (PlaceList.inCity(place, query.getCity())) {
                        matches.add(place);
                    } else if (!suggestionCitys.contains(place.getCityName())) {
                        suggestionCitys.add(place.getCityName());
                    }
                }
            }
        }
        if (!matches.isEmpty()) {
            suggestionCitys.clear();
        }
        int from = Math.min(query.getPageNum() * query.getPageSize(), matches.size());
        int to = Math.min(from + query.getPageSize(), matches.size());
        PoiResult result = new PoiResult(query, new ArrayList<>(matches.subList(from, to)), suggestionCitys);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, SUCCESS);
            }
        });
    }
}
