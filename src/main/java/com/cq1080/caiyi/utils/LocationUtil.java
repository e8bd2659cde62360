package com.cq1080.caiyi.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cq1080.caiyi.App;

/**
 * The device's location and the geocoding of a city name, for the screen whose lifecycle this
 * observes. Location starts when the screen is created (or on startLocation) and stops when it is
 * destroyed. The device is not located: it reports the default position below, and, as a device
 * does, nothing while the app holds no location permission.
 */
public class LocationUtil implements DefaultLifecycleObserver {

    /**
     * The position reported as the device's: the centre of Chongqing.
     */
    public static final double DEFAULT_LATITUDE = 29.563;
    public static final double DEFAULT_LONGITUDE = 106.551;
    public static final String DEFAULT_CITY = "重庆市";

    private static final int SUCCESS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationCallBack callback;
    /**
     * A position came in while no callback was set; it goes to the next callback set, as a
     * running location would keep reporting.
     */
    private boolean waiting = false;

    private final Runnable report = () -> {
        if (callback == null) {
            waiting = true;
            return;
        }
        waiting = false;
        if (ContextCompat.checkSelfPermission(App.appContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(App.appContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        callback.location(new AMapLocation(DEFAULT_LATITUDE, DEFAULT_LONGITUDE, DEFAULT_CITY));
    };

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
            handler.removeCallbacks(report);
            handler.post(report);
        }
    }

    /**
     * The position reaches location() on the main thread, after this call returns.
     */
    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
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
        handler.removeCallbacks(report);
        waiting = false;
        callback = null;
    }
}
