// Stand-in for AMap's location SDK (the device's position, a device part that cannot be had here):
// AMapLocationClientOption; the stand-in client locates once per start whatever it asks.
package com.amap.api.location;

public class AMapLocationClientOption {
    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        return this;
    }
}
