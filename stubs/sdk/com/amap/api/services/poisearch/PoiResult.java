// Stand-in for the AMap search SDK's PoiResult: one page of places found for a query.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiResult {
    private final PoiSearch.Query query;
    private final ArrayList<PoiItem> pois;
    private final List<String> suggestionCitys;

    public PoiResult(PoiSearch.Query query, ArrayList<PoiItem> pois, List<String> suggestionCitys) {
        this.query = query;
        this.pois = pois;
        this.suggestionCitys = suggestionCitys;
    }

    public PoiSearch.Query getQuery() {
        return query;
    }

    public ArrayList<PoiItem> getPois() {
        return pois;
    }

    /** With nothing found in the query's city, the names of the cities where the keyword is found. */
    public List<String> getSearchSuggestionCitys() {
        return suggestionCitys;
    }
}
