// Stand-in for the AMap 3D map SDK's CameraUpdate: a camera change that AMap.moveCamera applies.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class CameraUpdate {
    private final LatLng target;
    private final Float zoom;
    private final CameraPosition position;

    CameraUpdate(LatLng target, Float zoom, CameraPosition position) {
        this.target = target;
        this.zoom = zoom;
        this.position = position;
    }

    /** The camera after this change; parts this change does not name are kept. */
    CameraPosition apply(CameraPosition current) {
        if (position != null) {
            LatLng newTarget = position.target != null ? position.target : current.target;
            return new CameraPosition(newTarget, position.zoom, position.tilt, position.bearing);
        }
        return new CameraPosition(target != null ? target : current.target,
                zoom != null ? zoom : current.zoom, current.tilt, current.bearing);
    }
}
