package com.cq1080.caiyi.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cq1080.caiyi.App;

/**
 * The device's location (through AMap's location client) and the geocoding of a city name, for the
 * screen whose lifecycle this observes. Location starts when the screen is created (or on
 * startLocation) and stops when it is destroyed. A failed location (as while the app holds no
 * location permission) reports nothing.
 */
public class LocationUtil implements DefaultLifecycleObserver {

    private static final int SUCCESS = 1000;

    private final AMapLocationClient client = new AMapLocationClient(App.appContext);
    private LocationCallBack callback;
    /**
     * A position came in while no callback was set; the next callback set locates again, as a
     * running location would keep reporting.
     */
    private boolean waiting = false;

    public LocationUtil() {
        client.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
        client.setLocationListener(location -> {
            if (callback == null) {
                waiting = true;
                return;
            }
            waiting = false;
            if (location.getErrorCode() == 0) {
                callback.location(location);
            }
        });
    }

    public interface LocationCallBack {
        void location(AMapLocation location);

        /**
         * The point found by getLatlon.
         */
        default void locationLL(double lat, double lon) {
        }
    }

    public void setCallback(LocationCallBack callback) {
        this.callback = callback;
        if (waiting) {
            client.startLocation();
        }
    }

    /**
     * The position reaches location() on the main thread, after this call returns.
     */
    public void startLocation() {
        client.startLocation();
    }

    /**
     * Geocodes the city's name; its point goes to locationLL. No match reports nothing.
     */
    public void getLatlon(Context context, String city) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(context);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
                if (rCode == SUCCESS && result != null && result.getGeocodeAddressList() != null
                        && !result.getGeocodeAddressList().isEmpty() && callback != null) {
                    LatLonPoint point = result.getGeocodeAddressList().get(0).getLatLonPoint();
                    callback.locationLL(point.getLatitude(), point.getLongitude());
                }
            }
        });
        geocodeSearch.getFromLocationNameAsyn(new GeocodeQuery(city, city));
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        startLocation();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        client.stopLocation();
        client.onDestroy();
        waiting = false;
        callback = null;
    }
}
