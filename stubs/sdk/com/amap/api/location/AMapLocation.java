// Stand-in for the AMap location SDK's AMapLocation: a located point and its city. The device's
// location is not rebuilt; whoever makes one sets its values.
package com.amap.api.location;

public class AMapLocation {
    private double latitude;
    private double longitude;
    private String city;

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
}
