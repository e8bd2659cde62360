/*
 * Lets the user type a keyword and pick a place from an AMap POI keyword search limited to the
 * current city, then returns that place to the caller as result extras. The city comes from the
 * "city" intent extra, or else from the stored "city" preference. It can be changed through
 * ChooseCityActivity when the boolean "mode" extra is true, or through ChooseCityFragment
 * otherwise. Every edit of the search box starts a new asynchronous search behind a non-cancelable
 * progress dialog, and its callback replaces the adapter's list. Tapping a row sets RESULT_OK with
 * the POI's data and finishes.
 */
package com.cq1080.caiyi.activity.map;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.cq1080.caiyi.BR;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.ChooseCityActivity;
import com.cq1080.caiyi.adapter.RVBindingAdapter;
import com.cq1080.caiyi.adapter.SuperBindingViewHolder;
import com.cq1080.caiyi.databinding.ActivityLocationAddressBinding;
import com.cq1080.caiyi.fragment.address.ChooseCityFragment;
import com.cq1080.caiyi.utils.ComUtil;
import com.cq1080.caiyi.utils.SPUtil;
import com.cq1080.caiyi.utils.statusbar.StatusBarUtils;

import java.util.List;

public class LocationAddressActivity extends AppCompatActivity {
    ActivityLocationAddressBinding binding;
    /**
     * Region passed to every PoiSearch.Query; set by initCity at start and by setCity afterwards.
     */
    String city;
    RVBindingAdapter<PoiItem> adapter;
    /**
     * Consulted only inside the city label's click lambda, so assigning it after initClickEvent
     * still takes effect before any tap.
     */
    private boolean mMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarUtils.setStatusBarDarkTheme(this, true);
        // Must run before initCity and initClickEvent, since both reach views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_location_address);
        initCity();
        initClickEvent();
        mMode = getIntent().getBooleanExtra("mode",false);
    }

    private void initClickEvent() {
        binding.ivBack.setOnClickListener(view -> finish());
        binding.ivClear.setOnClickListener(view -> binding.editSearch.setText(""));
        binding.tvLocationCity.setOnClickListener(view -> {
            if (mMode) {
                startActivityForResult(new Intent(this, ChooseCityActivity.class),10);
            } else {
                ChooseCityFragment fragment = new ChooseCityFragment();
                fragment.show(getSupportFragmentManager(),"city");
            }
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so whitespace-only input counts as empty; tvCancel is shown once text
                // appears and is not hidden again here.
                String trim = s.toString().trim();
                if (trim.length() > 0) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                    binding.tvCancel.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.INVISIBLE);
                }
                // Runs on each change, even when the trimmed key is empty, so typing "abc" sends
                // three separate searches, each with its own listener.
                doSearchQuery(trim);
            }
        });
    }

    /**
     * The city searched in. This also writes the "city" key that MapActivity reads.
     */
    public void setCity(String city) {
        this.city = city;
        binding.tvLocationCity.setText(city);
        SPUtil.setString("city", city);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reaches setCity, so a cancelled chooser changes nothing. The chosen city
        // arrives in the "city" extra.
        if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            setCity(data.getStringExtra("city"));
        }
    }

    private void initCity() {
        // An explicit "city" extra wins even if its value is null; only a missing extra falls back
        // to the stored preference.
        String city = getIntent().hasExtra("city") ? getIntent().getStringExtra("city") : SPUtil.getString("city");
        this.city = city;
        binding.tvLocationCity.setText(city);

        adapter = new RVBindingAdapter<PoiItem>(this, BR.poi) {
            @Override
            public void setPresentor(SuperBindingViewHolder holder, int position) {
                // The item is fetched from getDataList() by the bound position when the row is
                // tapped, so it reflects the list current at that moment.
                holder.itemView.setOnClickListener(view -> {
                    Intent intent = new Intent();
                    intent.putExtra("mMProvince", getDataList().get(position).getProvinceName());
                    intent.putExtra("mCity", getDataList().get(position).getCityName());
                    // The district is always sent empty; only province and city come from the POI.
                    intent.putExtra("mDistrict",
                            "");
                    intent.putExtra("address",
                            getDataList().get(position).getTitle());
                    intent.putExtra("latitude",
                            getDataList().get(position).getLatLonPoint().getLatitude());
                    intent.putExtra("longitude",
                            getDataList().get(position).getLatLonPoint().getLongitude());
                    intent.putExtra("poiId",
                            getDataList().get(position).getPoiId());
                    // Same keys as MapActivity's own row result plus "poiId"; MapActivity forwards
                    // this intent unchanged for its request 99.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                });
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_address_location;
            }
        };
        binding.rvLocationAddress.setAdapter(adapter);
    }




    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery(String key) {
        showProgressDialog(key);//显示dialog
        PoiSearch.Query query = new PoiSearch.Query(key, "", this.city);//第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);//设置查询页码
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            /**
             * POI信息查询回调方法
             */
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                dissmissProgressDialog();// 隐藏对话框
                // The code treats only rCode 1000 as a usable answer; any other code is just
                // logged and the list keeps its old contents.
                if (rCode == 1000) {
                    if (result != null && result.getQuery() != null) {// 搜索poi的结果
                        // Ignores a result whose query differs from the one built in this call.
                        if (result.getQuery().equals(query)) {
                            List<PoiItem> poiItems = result.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                            result.getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会有搜索关键字的相关建议
                            Log.e("TAG", "onPoiSearched: 数据" + poiItems.size());
                            // Replaces the whole list, so a page with no POIs empties it.
                            adapter.setDataList(poiItems);

                        }
                    } else {
                        // Reached only when the result or its query is null, not when the POI list
                        // is merely empty.
                        ComUtil.toast("对不起，没有搜索到相关数据！");
                    }
                } else {
                    Log.e("xx", "onPoiSearched error = " + rCode);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem arg0, int arg1) {

            }

        });
        poiSearch.searchPOIAsyn();// 异步搜索
    }

    /**
     * One dialog is created lazily and reused by every search.
     */
    private ProgressDialog progDialog = null;// 搜索时进度条

    /**
     * 显示进度框
     */
    private void showProgressDialog(String s) {
        if (progDialog == null)
            progDialog = new ProgressDialog(this);
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);//设置进度条风格
        progDialog.setIndeterminate(false);
        progDialog.setCancelable(false);
        // The search key is shown on a second line under the label.
        progDialog.setMessage("正在搜索:\n" + s);
        progDialog.show();
    }

    /**
     * 隐藏进度框
     */
    private void dissmissProgressDialog() {
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }


}
