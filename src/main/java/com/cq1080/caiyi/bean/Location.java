/*
 * Read-only latitude and longitude, both kept as strings, so callers parse them before any numeric
 * use.
 */
package com.cq1080.caiyi.bean;

public class Location {
    private String latitude;
    private String longitude;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
