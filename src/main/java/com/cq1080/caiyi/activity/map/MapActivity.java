/*
 * Lets the user pick a place on an AMap map. A tapped point or the device's located position is
 * centred at zoom 15 and reverse-geocoded, and the POIs near it fill a list. Each reverse-geocode
 * result stores province, city and district in fields that a later row tap copies into a RESULT_OK
 * intent, together with that POI's title and coordinates. Keyword search is handed to
 * LocationAddressActivity (request 99), whose result is forwarded unchanged; the city label
 * changes through ChooseCityActivity (request 10, when mode is "city") or ChooseCityFragment. The
 * map view's lifecycle calls are forwarded from this activity's own callbacks.
 */
package com.cq1080.caiyi.activity.map;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.cq1080.caiyi.BR;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.ChooseCityActivity;
import com.cq1080.caiyi.adapter.RVBindingAdapter;
import com.cq1080.caiyi.adapter.SuperBindingViewHolder;
import com.cq1080.caiyi.databinding.ItemRvMapAroundBinding;
import com.cq1080.caiyi.databinding.MapActivityBinding;
import com.cq1080.caiyi.fragment.address.ChooseCityFragment;
import com.cq1080.caiyi.utils.ComUtil;
import com.cq1080.caiyi.utils.LocationUtil;
import com.cq1080.caiyi.utils.SPUtil;
import com.cq1080.caiyi.utils.statusbar.StatusBarUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

/**
 * 地图选点：点击地图或定位后进行逆地理编码，列出周边POI供选择。
 */
public class MapActivity extends AppCompatActivity implements AMap.OnMapClickListener {

    private AMap aMap;
    /**
     * Created in setUpMap; doSearch depends on it, so init must have run before any search.
     */
    private GeocodeSearch geocodeSearch;
    private String city;
    private static final int REQUEST_CITY = 10;

    private ProgressDialog progDialog = null;// 搜索时进度条

    private PoiSearch poiSearch;
    private PoiSearch.Query query;
    private PoiResult poiResult; // poi返回的结果

    private int currentPage = 0;// 当前页面，从0开始计数
    /**
     * True only when the "mode" extra equals "city"; also passed to LocationAddressActivity as its
     * boolean "mode".
     */
    private boolean isCity;




    /**
     * Persisting the city matters because location(), called on every resume, reads this
     * preference to recentre the map.
     */
    public void setCity(String city) {
        this.city = city;
        binding.tvLocationCity.setText(city);
        SPUtil.setString("city", city);

    }


    MapActivityBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.map_activity);
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarUtils.setStatusBarDarkTheme(this, true);
        // The map view must receive onCreate before init calls getMap.
        binding.map.onCreate(savedInstanceState);
        // The adapter is built before init so it exists when the first reverse-geocode callback
        // arrives.
        initRv();
        init();


        // onResume also calls location(), so a fresh start runs it twice.
        location();



        initClickEvent();
        String mode = getIntent().getStringExtra("mode");
        if (mode != null) {
            if ("city".equals(mode)) {
                isCity = true;
            }
        }
    }

    private void initClickEvent() {
        // Sends the label's current text as the city and isCity as the boolean mode, under request
        // 99.
        binding.tvSearch.setOnClickListener(view ->
                startActivityForResult(new Intent(this, LocationAddressActivity.class)
                .putExtra("city",binding.tvLocationCity.getText().toString())
                .putExtra("mode",isCity),99));
        binding.tvLocationCity.setOnClickListener(view -> {
            if (isCity) {
                startActivityForResult(new Intent(this,
                        ChooseCityActivity.class), REQUEST_CITY);
            } else {
                ChooseCityFragment fragment = new ChooseCityFragment();
                fragment.show(getSupportFragmentManager(), "city");
            }
        });
    }
    RVBindingAdapter<PoiItem> adapter;
    private void initRv() {
        adapter = new RVBindingAdapter<PoiItem>(this, BR.poi) {
            @Override
            public void setPresentor(SuperBindingViewHolder holder, int position) {
                // The cast holds because getLayoutId returns item_rv_map_around.
                ItemRvMapAroundBinding holderBinding =
                        (ItemRvMapAroundBinding) holder.getBinding();
                PoiItem poiItem = getDataList().get(position);
                holder.itemView.setOnClickListener(view -> {
                    holderBinding.ivSelected.setVisibility(View.VISIBLE);
                    // The result is posted to the row's queue instead of being sent inside the
                    // click handler, so it runs after this handler returns.
                    holder.itemView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Province, city and district come from the latest reverse-geocode,
                            // not from the tapped POI, and unlike LocationAddressActivity no
                            // "poiId" is sent.
                            setResult(Activity.RESULT_OK,
                                    new Intent()
                                            .putExtra("mMProvince", mMProvince)
                                            .putExtra("mCity", mCity)
                                            .putExtra("mDistrict", mDistrict)
                                            .putExtra("address",
                                                    poiItem.getTitle())
                                            .putExtra("latitude",
                                                    poiItem.getLatLonPoint().getLatitude())
                                            .putExtra("longitude",
                                                    poiItem.getLatLonPoint().getLongitude())
                            );
                            finish();
                        }
                    }, 0);
                });
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_rv_map_around;
            }
        };
        binding.rvMapAround.setAdapter(adapter);
    }

    private void goToLocation() {
        // doLocation runs only if all eight permissions are granted; otherwise a toast lists the
        // denied ones.
        PermissionX.init(MapActivity.this)
                .permissions(Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.CHANGE_WIFI_STATE,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
                        // beforeRequest is ignored, so the same explanation dialog appears both
                        // before the request and after denials.
                        scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "我已明白");
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            doLocation();
                        } else {
                            ComUtil.toast("您拒绝了如下权限：" + deniedList);
                        }
                    }
                });
    }

    private void location() {

        // With a stored city, the map only recentres on the coordinates LocationUtil reports for
        // it, with no reverse-geocode, so this path does not fill the list. Without one,
        // permissions are requested and the device is located. Each call registers a new
        // LocationUtil lifecycle observer.
        String city = SPUtil.getString("city");
        if (!TextUtils.isEmpty(city)) {
            binding.tvLocationCity.setText(city);
            //获取locationUtil实例
            LocationUtil locationUtil = new LocationUtil();
            //将生命周期绑定给地图工具类
            getLifecycle().addObserver(locationUtil);
            //设置定位回调
            locationUtil.setCallback(new LocationUtil.LocationCallBack() {
                @Override
                public void location(AMapLocation mapLocation) {

                }

                @Override
                public void locationLL(double lat, double lon) {
                    goAddress(lat, lon);
                }
            });
            locationUtil.getLatlon(this, city);
        } else {
            binding.tvLocationCity.setText("定位中...");
            goToLocation();
        }


    }

    private void goAddress(double lat, double lon) {
        //高德地图API根据经纬度定位
        LatLng latLng = new LatLng(lat, lon);
        aMap.moveCamera(com.amap.api.maps.CameraUpdateFactory.newLatLngZoom(
                latLng, 15));
    }


    /**
     * 定位当前位置，并根据定位结果搜索周边
     */
    private void doLocation() {
        //获取locationUtil实例
        LocationUtil locationUtil = new LocationUtil();
        //将生命周期绑定给地图工具类
        getLifecycle().addObserver(locationUtil);
        //设置定位回调
        locationUtil.setCallback(new LocationUtil.LocationCallBack() {
            @Override
            public void location(AMapLocation mapLocation) {
                // The located city is shown but not persisted, since setCity is not called here.
                String city = mapLocation.getCity();
                binding.tvLocationCity.setText(city);
                SPUtil.getString("city");
                double latitude = mapLocation.getLatitude();
                double longitude = mapLocation.getLongitude();
                LatLng latLng = new LatLng(latitude, longitude);
                // Recentres and reverse-geocodes around the fix, which fills the POI list.
                doSearch(latLng);

            }

            @Override
            public void locationLL(double lat, double lon) {

            }
        });

    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        // The open dialog is dismissed so it does not outlive the activity's window.
        binding.map.onDestroy();
        if (null != progDialog) {
            progDialog.dismiss();
        }
    }

    private void init() {
        // The null check makes init run its setup once, even if it is called again.
        if (aMap == null) {
            aMap = binding.map.getMap();
            setUpMap();
        }
    }

    private void setUpMap() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        aMap.setMyLocationStyle(myLocationStyle.myLocationType(5));
        aMap.setOnMapClickListener(this);
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                // Dismissed first, whatever rCode is. A failed search with no address changes
                // nothing else.
                dissmissProgressDialog();
                if (result == null || result.getRegeocodeAddress() == null) {
                    return;
                }
                result.getRegeocodeAddress().getFormatAddress();
                List<PoiItem> pois = result.getRegeocodeAddress().getPois();
                if (pois != null && pois.size() > 0) {
                    // Only a non-empty POI list replaces the adapter's data; an empty answer
                    // leaves the previous list on screen.
                    adapter.setDataList(pois);
                } else {
                    Log.e("XXx", "onRegeocodeSearched: ");
                }

                // Stored whenever an address came back, even if rCode is not 1000, and read later
                // by the row click.
                mMProvince = result.getRegeocodeAddress().getProvince();
                mCity = result.getRegeocodeAddress().getCity();
                mDistrict = result.getRegeocodeAddress().getDistrict();

                // A marker is drawn only when rCode is 1000 and a formatted address exists. It is
                // placed at the queried point, not at a POI.
                if (rCode == 1000) {
                    if (result != null && result.getRegeocodeAddress() != null
                            && result.getRegeocodeAddress().getFormatAddress() != null) {
                        String addressName = result.getRegeocodeAddress().getFormatAddress();
                        double lat = result.getRegeocodeQuery().getPoint().getLatitude();
                        double lon = result.getRegeocodeQuery().getPoint().getLongitude();
                        addMarkersToMap(addressName, new LatLng(lat, lon));
                    }
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
                // Takes the first geocoded address and reverse-geocodes around it through
                // doSearch.
                GeocodeAddress address = result.getGeocodeAddressList().get(0);
                LatLonPoint latLonPoint = address.getLatLonPoint();
                LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                doSearch(latLng);
            }
        });//设置逆地理编码搜索监听事件
    }

    /**
     * 显示进度框
     */
    private void showProgressDialog() {
        // Created lazily and then reused for every search; onRegeocodeSearched dismisses it.
        if (progDialog == null) {
            progDialog = new ProgressDialog(this);
        }
        if (progDialog != null) {
            progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progDialog.setIndeterminate(false);
            progDialog.setCancelable(false);
            progDialog.setMessage("正在搜索...");
            progDialog.show();
        }
    }

    /**
     * 隐藏进度框
     */
    private void dissmissProgressDialog() {
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }


    @Override
    public void onMapClick(LatLng latLng) {
        // A tap anywhere on the map starts a reverse-geocode search at that point.
        doSearch(latLng);
    }

    private void doSearch(LatLng latLng) {
        showProgressDialog();
        // Tilt and bearing are reset to 0 at zoom 15 before the query goes out.
        aMap.moveCamera(com.amap.api.maps.CameraUpdateFactory.newCameraPosition(new
                CameraPosition(latLng, 15, 0, 0)));
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        // Searches a 500 radius around the point in the GeocodeSearch.AMAP coordinate type; the
        // answer arrives in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    private void addMarkersToMap(String snippet, LatLng latLng) {
        // Clears every earlier marker, so at most one marker stays on the map.
        aMap.clear();
        aMap.addMarker(new MarkerOptions().position(latLng).title(snippet)
                .icon(BitmapDescriptorFactory.defaultMarker(210.0F))
                .draggable(true)).showInfoWindow();
    }


    @Override
    protected void onResume() {
        super.onResume();
        binding.map.onResume();
        binding.ivBack.setOnClickListener(view -> finish());
        Log.e("11111", "onResume: ");
        // Re-reads the stored city, so a city chosen while this activity was paused recentres the
        // map on return.
        location();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.map.onSaveInstanceState(outState);
    }

    String mMProvince;
    String mCity;
    String mDistrict;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both requests are handled only on RESULT_OK, so a cancelled search or city choice
        // changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 99) {
                // Passes LocationAddressActivity's intent straight to this activity's caller,
                // including its empty district and its "poiId".
                setResult(Activity.RESULT_OK,data);
                finish();
            }

            if (requestCode == REQUEST_CITY) {
                // ChooseCityActivity returns the chosen name in the "city" extra.
                String city = data.getStringExtra("city");
                setCity(city);
                Log.e("11111", "onActivityResult: "  );
            }
        }
    }
}
