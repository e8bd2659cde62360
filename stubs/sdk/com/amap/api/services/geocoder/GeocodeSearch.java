// Stand-in for the AMap search SDK's GeocodeSearch: reverse and forward geocoding answered from the
// stand-in place list (PlaceList) instead of AMap's web service. Results reach the listener on the
// main looper with rCode 1000.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    private static final int SUCCESS = 1000;
    /** With no place inside the query radius, this many of the nearest places are reported. */
    private static final int NEAREST_COUNT = 5;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Reverse geocoding: the region of the nearest place, and the places within the radius. */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        List<PoiItem> places = PlaceList.all();
        places.sort((a, b) -> Double.compare(PlaceList.distance(point, a.getLatLonPoint()),
                PlaceList.distance(point, b.getLatLonPoint())));
        PoiItem nearest = places.get(0);
        List<PoiItem> pois = new ArrayList<>();
        for (PoiItem place : places) {
            if (PlaceList.distance(point, place.getLatLonPoint()) <= query.getRadius()) {
                pois.add(place);
            }
        }
        if (pois.isEmpty()) {
            for (PoiItem place : places) {
                if (pois.size() < NEAREST_COUNT && place.getCityName().equals(nearest.getCityName())) {
                    pois.add(place);
                }
            }
        }
        RegeocodeAddress address = new RegeocodeAddress(nearest.getProvinceName(), nearest.getCityName(),
                nearest.getAdName(), addressOf(nearest) + nearest.getSnippet(), pois);
        RegeocodeResult result = new RegeocodeResult(query, address);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(result, SUCCESS);
            }
        });
    }

    /**
     * Forward geocoding: a city or district name gives the centre of its places; otherwise the
     * places whose title or address holds the name. No match gives an empty list.
     */
    public void getFromLocationNameAsyn(GeocodeQuery query) {
        String name = query.getLocationName() == null ? "" : query.getLocationName().trim();
        List<GeocodeAddress> found = new ArrayList<>();
        if (!name.isEmpty()) {
            List<PoiItem> region = new ArrayList<>();
            for (PoiItem place : PlaceList.all()) {
                if (PlaceList.inCity(place, query.getCity())
                        && (PlaceList.inCity(place, name) || name.equals(place.getAdName()))) {
                    region.add(place);
                }
            }
            if (!region.isEmpty()) {
                found.add(centreOf(region, name));
            } else {
                for (PoiItem place : PlaceList.all()) {
                    if (PlaceList.inCity(place, query.getCity())
                            && (place.getTitle().contains(name) || place.getSnippet().contains(name))) {
                        found.add(new GeocodeAddress(addressOf(place) + place.getSnippet(), place.getLatLonPoint()));
                    }
                }
            }
        }
        GeocodeResult result = new GeocodeResult(query, found);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGeocodeSearched(result, SUCCESS);
            }
        });
    }

    private static GeocodeAddress centreOf(List<PoiItem> places, String name) {
        double lat = 0;
        double lon = 0;
        for (PoiItem place : places) {
            lat += place.getLatLonPoint().getLatitude();
            lon += place.getLatLonPoint().getLongitude();
        }
        PoiItem first = places.get(0);
        String address = name.equals(first.getAdName()) ? addressOf(first)
                : first.getProvinceName() + (first.getCityName().equals(first.getProvinceName()) ? "" : first.getCityName());
        return new GeocodeAddress(address, new LatLonPoint(lat / places.size(), lon / places.size()));
    }

    private static String addressOf(PoiItem place) {
        return place.getProvinceName()
                + (place.getCityName().equals(place.getProvinceName()) ? "" : place.getCityName())
                + place.getAdName();
    }
}
