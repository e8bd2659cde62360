// Stand-in for AMap's location SDK (the device's position, a device part that cannot be had here):
// AMapLocationClient. Started, it tells its listener, on the main looper, the device's position
// (set with setDevicePosition; by default the centre of Chongqing), or error code 12 (no location
// permission) while the app holds neither location permission; once per start.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static final int ERROR_NO_PERMISSION = 12;

    private static double deviceLatitude = 29.563;
    private static double deviceLongitude = 106.551;
    private static String deviceCity = "重庆市";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            AMapLocation location = new AMapLocation(deviceLatitude, deviceLongitude, deviceCity);
            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                location = new AMapLocation();
                location.setErrorCode(ERROR_NO_PERMISSION);
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    /** Moves the device (the start and tests may). */
    public static void setDevicePosition(double latitude, double longitude, String city) {
        deviceLatitude = latitude;
        deviceLongitude = longitude;
        deviceCity = city;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(locate);
        handler.post(locate);
    }

    public void stopLocation() {
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
