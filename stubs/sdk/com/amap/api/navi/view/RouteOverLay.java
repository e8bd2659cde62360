// Stand-in for the AMap navigation SDK's RouteOverLay: a drawn route; the app only declares a SparseArray of it.
package com.amap.api.navi.view;

public class RouteOverLay {
}
