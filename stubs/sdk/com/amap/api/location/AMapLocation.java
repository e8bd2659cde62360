// Stand-in for AMap's location SDK (the device's position, a device part that cannot be had here):
// AMapLocation, a located point and its city, or the error code (0 when located) of a failed location.
package com.amap.api.location;

public class AMapLocation {
    private double latitude;
    private double longitude;
    private String city;
    private int errorCode;

    public AMapLocation() {
    }

    public AMapLocation(double latitude, double longitude, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
