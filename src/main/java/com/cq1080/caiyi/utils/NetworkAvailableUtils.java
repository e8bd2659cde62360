/*
 * Reports whether the active network is a connected mobile or Wi-Fi link, using the context held
 * by App. It returns false for any other network type, or when there is no connectivity service or
 * no active network.
 */
package com.cq1080.caiyi.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cq1080.caiyi.App;

public class NetworkAvailableUtils {

    public static boolean isNetworkAvailable()
    {

        ConnectivityManager manager = (ConnectivityManager) App.appContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo()
                : null;
        if (info != null) {
            // The active network's type must match and the per-type NetworkInfo must also be
            // CONNECTED, so a link that is still connecting falls through to false.
            if (info.getType() == ConnectivityManager.TYPE_MOBILE
                    && manager.getNetworkInfo(
                    ConnectivityManager.TYPE_MOBILE)
                    .getState() == NetworkInfo.State.CONNECTED) {
                return info.isAvailable();
            } else if (ConnectivityManager.TYPE_WIFI == info.getType()
                    && manager.getNetworkInfo(
                    ConnectivityManager.TYPE_WIFI)
                    .getState() == NetworkInfo.State.CONNECTED) {
                return info.isAvailable();
            }
        }
        return false;
    }
}
