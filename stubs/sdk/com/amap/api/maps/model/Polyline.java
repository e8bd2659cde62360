// Stand-in for the AMap 3D map SDK's Polyline: a line added to the map from its PolylineOptions.
package com.amap.api.maps.model;

public class Polyline {
    private final PolylineOptions options;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }

    public PolylineOptions getOptions() {
        return options;
    }
}
