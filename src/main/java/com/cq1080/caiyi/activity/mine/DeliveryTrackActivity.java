/*
 * Shows an order's delivery on an AMap map view. Every lifecycle callback is forwarded to the
 * MapView, starting with onCreate and the saved state. initData caches the map, fetches the order
 * by the "id" int extra, and puts a car marker at each point of each deliveryRoutes entry. It then
 * parses the order's router JSON into points, marks the first and last, centres the camera on the
 * first, and draws a polyline through all of them. initClick uses aMap, so it relies on initData
 * having run initMap first.
 */
package com.cq1080.caiyi.activity.mine;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.NaviPoi;
import com.amap.api.navi.view.RouteOverLay;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.Base2Activity;
import com.cq1080.caiyi.bean.Location;
import com.cq1080.caiyi.bean.MyOrderDetails;
import com.cq1080.caiyi.databinding.ActivityDeliveryTrackBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class DeliveryTrackActivity extends Base2Activity<ActivityDeliveryTrackBinding> {
    private AMap aMap;

    /**
     * A camera preset with zoom 18, bearing 0 and tilt 30, read only by init().
     */
    static final CameraPosition LUJIAZUI = new CameraPosition.Builder().zoom(18).bearing(0).tilt(30).build();

    /**
     * Returning false leaves the click unconsumed, so the map keeps its default marker-click
     * behaviour.
     */
    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            return false;
        }
    };

    private List<NaviPoi> midPoint = new ArrayList<>();
    private NaviPoi startPoint;
    private NaviPoi endPoint;

    private SparseArray<RouteOverLay> routeOverlays = new SparseArray<>();


    @Override
    protected int layout() {
        return R.layout.activity_delivery_track;
    }

    @Override
    protected void initView() {
        tvTitle.setText("送货轨迹");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding exists only after super.onCreate, so the MapView's own onCreate follows it. The
        // MapView needs this call, with the saved state, before it can show a map.
        binding.map.onCreate(savedInstanceState);
    }

    private void initMap() {
        // The AMap instance is fetched once and reused for all markers, camera moves and the
        // polyline.
        if (aMap == null) {
            aMap = binding.map.getMap();
        }

        aMap.setMapType(AMap.MAP_TYPE_NORMAL);// 普通地图模式
    }

    private String mStartAddress;
    private String mUserAddress;
    @Override
    protected void initData() {
        initMap();

        // A missing extra gives order id 0, which is still sent to the server.
        int orderId = getIntent().getIntExtra("id", 0);

        APIService.call(APIService.api().orderMasterDetail(orderId), new OnCallBack<MyOrderDetails>() {
            @Override
            public void onSuccess(MyOrderDetails response) {

                MyOrderDetails.OrderMasterBean orderMaster = response.getOrderMaster();

                // Both addresses are only logged, not drawn.
                mUserAddress = orderMaster.getUserAddress();
                mStartAddress = orderMaster.getStartAddress();
                loge("地址"+mStartAddress);
                loge("地址"+mUserAddress);

                List<String> deliveryRoutes = response.getDeliveryRoutes();
                // Car markers go on before the route line, so they are added even if parsing
                // router later fails.
                initRoute(deliveryRoutes);

                String router = response.getOrderMaster().getRouter();

                // router is a JSON array of Location objects, or null or empty while no route is
                // recorded, which gives no points. Each latitude and longitude must parse with
                // Double.valueOf.
                List<Location> locations = new Gson().fromJson(router, new TypeToken<List<Location>>() {
                }.getType());
                if (locations == null) {
                    locations = new ArrayList<>();
                }

                List<LatLng> points = new ArrayList<>();

                for (Location location : locations) {
                    Double lat = Double.valueOf(location.getLatitude());
                    Double lng = Double.valueOf(location.getLongitude());

                    points.add(new LatLng(lat,lng));
                }

                //针对发货方开始点，送货方结束点标记点
                addMark(points);

                // The camera moves only when there is at least one point, centring on the first
                // one at zoom 15.
                if (points.size() > 0) {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(points.get(0).latitude, points.get(0).longitude), 15));
                }

                // The line is 15 wide and opaque orange. With no points it is added empty and
                // draws nothing.
                aMap.addPolyline(new PolylineOptions()
                        .addAll(points)
                        .width(15)
                        .color(Color.argb(255,244,88,9)));
            }

            @Override
            public void onError(String msg) {

            }
        });

    }

    /**
     * Builds AMapOptions with zoom, scroll and tilt gestures off and the LUJIAZUI camera.
     */
    private void init() {
        AMapOptions aMapOptions = new AMapOptions();
        aMapOptions.zoomGesturesEnabled(false);
        aMapOptions.scrollGesturesEnabled(false);
        aMapOptions.tiltGesturesEnabled(false);
        aMapOptions.camera(LUJIAZUI);
    }

    /**
     * Puts the same icon at the first and last route points. For a single point, both markers land
     * at the same place. A null or empty list adds none.
     */
    private void addMark(List<LatLng> points) {

        if (points == null || points.size() == 0) {
            return;
        }

        LatLng startPoint = points.get(0);
        LatLng endPoint = points.get(points.size()-1);

        MarkerOptions startMarkerOptions = new MarkerOptions();
        startMarkerOptions.position(startPoint);
        startMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_amap)));
        startMarkerOptions.setFlat(true);

        MarkerOptions endMarkerOptions = new MarkerOptions();
        endMarkerOptions.position(endPoint);
        endMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_amap)));
        endMarkerOptions.setFlat(true);

        aMap.addMarker(startMarkerOptions);
        aMap.addMarker(endMarkerOptions);
    }

    /**
     * Each entry must itself be a JSON array of Location objects with numeric-string coordinates.
     * Each location gets a flat car marker. A null or empty list adds no markers.
     */
    private void initRoute(List<String> deliveryRoutes) {

        if (deliveryRoutes == null || deliveryRoutes.size() == 0) {
            return;
        }

        for (String point : deliveryRoutes) {
            List<Location> locations = new Gson().fromJson(point, new TypeToken<List<Location>>() {
            }.getType());

            for (Location location : locations) {
                Double lat = Double.valueOf(location.getLatitude());
                Double lng = Double.valueOf(location.getLongitude());

                MarkerOptions markerOptions = new MarkerOptions();
                LatLng latLng = new LatLng(lat, lng);
                markerOptions.position(latLng);
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_map_car)));
                markerOptions.setFlat(true);

                markerOptions.setFlat(true);//设置marker平贴地图效果
                aMap.addMarker(markerOptions);
            }
        }
    }

    @Override
    protected void initClick() {
        // This needs aMap to be set already, so initMap must have run in initData before this is
        // called.
        aMap.setOnMarkerClickListener(markerClickListener);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView must see the same resume, pause, save and destroy events as the activity so
        // that it can start and stop rendering.
        binding.map.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.map.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forwarding onDestroy lets the MapView release its map resources with the activity.
        binding.map.onDestroy();
    }
}
