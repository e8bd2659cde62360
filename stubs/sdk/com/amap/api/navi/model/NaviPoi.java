// Stand-in for the AMap navigation SDK's NaviPoi: a route point; the app only declares fields of this type.
package com.amap.api.navi.model;

public class NaviPoi {
}
