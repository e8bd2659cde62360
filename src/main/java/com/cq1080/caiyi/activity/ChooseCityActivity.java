/*
 * Lets the user pick a city and returns it to the caller as the "city" extra with RESULT_OK. main
 * requests the city list through CityVM, observes the result and starts location, and each arrival
 * of the list runs initCityView, which builds the hot-city grid, the letter-grouped list, the
 * search grid, the side-bar jump and the location label. The fields hot, list and searchCityList
 * are filled there and read later by the adapters, the side bar and the search box, so
 * afterTextChanged ignores input until chooseCityView exists. Every selection path, including a
 * tap on a located city, ends in back.
 */
package com.cq1080.caiyi.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ViewModel.CityVM;
import com.cq1080.caiyi.adapter.CityProcessBean;
import com.cq1080.caiyi.adapter.RVBindingAdapter;
import com.cq1080.caiyi.adapter.SuperBindingViewHolder;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.bean.CityBaseBean;
import com.cq1080.caiyi.bean.CityBean;
import com.cq1080.caiyi.bean.CityList;
import com.cq1080.caiyi.common.Constants;
import com.cq1080.caiyi.databinding.ActivityChooseCityBinding;
import com.cq1080.caiyi.databinding.ItemRvCityBinding;
import com.cq1080.caiyi.databinding.ItemRvCityNameBinding;
import com.cq1080.caiyi.ui.ChooseCityView;
import com.cq1080.caiyi.ui.SpacesItemDecoration;
import com.cq1080.caiyi.utils.DensityUtil;
import com.cq1080.caiyi.utils.LocationUtil;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChooseCityActivity extends BaseActivity<ActivityChooseCityBinding> {

    private RecyclerView rvHotCity;
    private RecyclerView rvLetterCity;
    private RecyclerView rvSearch;

    private NestedScrollView ntsv;
    private ChooseCityView chooseCityView;

    private RVBindingAdapter searchCityAdapter;


    private CityVM mCityVM;
    private List<CityBaseBean> searchCityList;
    private List<CityBaseBean> hot;
    private List<CityBaseBean> list;

    private LocationUtil mLocationUtil;


    @Override
    protected void main() {
        // The view model is obtained first because both requestData and initView use it.
        mCityVM = new ViewModelProvider(this).get(CityVM.class);
        requestData();
        initView();
        mLocationUtil = new LocationUtil();
        // The helper is registered with the lifecycle and started here, but its result callback is
        // attached only in initCityView, after the city list has arrived.
        getLifecycle().addObserver(mLocationUtil);
        mLocationUtil.startLocation();
    }

    private void initView() {
        // Every emission of the city list rebuilds all adapters and replaces the hot, list and
        // searchCityList fields.
        mCityVM.getCityListMutableLiveData().observe(this, cityList -> {
            initCityView(cityList);
        });
    }

    private void initCityView(CityList cityList) {
        chooseCityView = binding.chooseCityView;
        ntsv = chooseCityView.getNtsv();
        rvHotCity = chooseCityView.getRvHotCity();
        rvLetterCity = chooseCityView.getRvLetterCity();

        rvSearch = chooseCityView.getmRvSearch();


        hot = cityList.getHot();
        list = cityList.getList();
        // This same list object is handed to searchCityAdapter; searchCity clears and refills it
        // in place rather than creating a new one.
        searchCityList = new ArrayList<>();

        searchCityAdapter = new RVBindingAdapter<CityBaseBean>(this, 0) {

            @Override
            public void setPresentor(SuperBindingViewHolder holder, int position) {
                ItemRvCityNameBinding viewBinding = (ItemRvCityNameBinding) holder.getBinding();

                // Reads searchCityList directly rather than the adapter's own data list, which
                // works because both refer to the same list.
                viewBinding.tvName.setText(searchCityList.get(position).getName());
                holder.itemView.setOnClickListener(view -> {
                    back(searchCityList.get(position).getName());
                });
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_rv_city_name;
            }
        };
        searchCityAdapter.setDataList(searchCityList);
        rvSearch.setAdapter(searchCityAdapter);
        // Three columns with 15dp spacing, the same grid used for hot cities and for each letter
        // group.
        rvSearch.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(15), false));
        // The search grid stays hidden until the search box holds text.
        rvSearch.setVisibility(View.GONE);


        RVBindingAdapter hotCityAdapter = new RVBindingAdapter<CityBean>(this, 0) {
            @Override
            public void setPresentor(SuperBindingViewHolder holder, int position) {
                ItemRvCityNameBinding viewBinding = (ItemRvCityNameBinding) holder.getBinding();

                viewBinding.tvName.setText(hot.get(position).getName());
                holder.itemView.setOnClickListener(view -> {
                    back(hot.get(position).getName());
                });
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_rv_city_name;
            }
        };
        hotCityAdapter.setDataList(hot);
        rvHotCity.setAdapter(hotCityAdapter);
        rvHotCity.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(15), false));

        // When the server sends no hot cities, the hot section is hidden.
        if (hot == null || hot.size() <= 0) {
            chooseCityView.setHotVisibility(false);
        }


        // Groups list by first letter. Only letters that have at least one city become rows, so
        // row indexes do not match alphabet positions.
        List<CityProcessBean> cityProcessBeans = dataProcessing(list);
        RVBindingAdapter<CityProcessBean> cityAdapter = new RVBindingAdapter<CityProcessBean>(this, 0) {

            @Override
            public void setPresentor(SuperBindingViewHolder holder, int position) {
                ItemRvCityBinding viewBinding = (ItemRvCityBinding) holder.getBinding();

                viewBinding.cityName.setText(getDataList().get(position).getLetter());
                // Each outer row builds a fresh nested grid for its own group every time it is
                // bound.
                initInnerCity(position, viewBinding.rvCity, getDataList());
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_rv_city;
            }
        };
        cityAdapter.setDataList(cityProcessBeans);
        rvLetterCity.setAdapter(cityAdapter);
        rvLetterCity.addItemDecoration(new SpacesItemDecoration(0, 0, DensityUtil.dp2px(25)));

        // For a side-bar letter, the loop finds the matching group row. When that row's view
        // exists, the scroll view scrolls to the row's top plus the list's own top. For example, a
        // row at 300px inside a list that starts at 800px scrolls to 1100.
        chooseCityView.getSideBar().setOnTouchingLetterChangedListener(s -> {
            for (int i = 0; i < cityAdapter.getItemCount(); i++) {
                if (cityAdapter.getDataList().get(i).getLetter().equals(s)) {
                    ntsv.fling(1);
                    View cityVIew = rvLetterCity.getChildAt(i);
                    if (cityVIew != null) {
                        ntsv.smoothScrollTo(0, cityVIew.getTop() + rvLetterCity.getTop());
                    }
                }
            }
        });

        //定位
        chooseCityView.getTvLocation().setOnClickListener(view -> {
            // While the label still shows the in-progress text, a tap restarts location. Any other
            // text is taken as the city name and returned.
            String currentCity = chooseCityView.getTvLocation().getText().toString().trim();
            if ("定位中".equals(currentCity)) {
                mLocationUtil.startLocation();
            } else {
                back(currentCity);
            }
        });

        mLocationUtil.setCallback(new LocationUtil.LocationCallBack() {
            @Override
            public void location(AMapLocation location) {
                String city = location.getCity();
                // A fix with no city leaves the label unchanged, so the user can tap it again to
                // retry.
                if (city != null) {
                    chooseCityView.getTvLocation().setText(city);
                }
            }
        });
    }

    /**
     * The chosen name goes back under the key "city", and finish closes the picker.
     */
    private void back(String city) {
        Intent data = new Intent();
        data.putExtra("city", city);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * 处理每组城市数据
     */
    private void initInnerCity(int position, RecyclerView rvRecyclerView, List<CityProcessBean> cityProcessBeans) {
        // The group at position supplies this row's cities. Its adapter is recreated on each bind,
        // so clicks always return names from the current group.
        List<CityBaseBean> cityBeans = cityProcessBeans.get(position).getCityBeanList();

        RVBindingAdapter adapter = new RVBindingAdapter<CityBean>(this, 0) {
            @Override
            public void setPresentor(SuperBindingViewHolder holder, int innerPosition) {
                ItemRvCityNameBinding viewBinding = (ItemRvCityNameBinding) holder.getBinding();

                viewBinding.tvName.setText(cityBeans.get(innerPosition).getName());
                holder.itemView.setOnClickListener(view -> {
                    back(cityBeans.get(innerPosition).getName());
                });
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_rv_city_name;
            }
        };

        adapter.setDataList(cityBeans);
        // A spacing decoration is added only when a recycled nested list has none at index 0. This
        // keeps rebinding from stacking spacing.
        if (rvRecyclerView.getItemDecorationCount() > 0) {
            RecyclerView.ItemDecoration decoration = rvRecyclerView.getItemDecorationAt(0);
            if (decoration == null) {
                rvRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(15), false));
            }
        } else {
            rvRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(15), false));
        }


        rvRecyclerView.setAdapter(adapter);
    }

    /**
     * Walks Constants.ALPHABET in order and, for each letter, collects the cities whose getFirst
     * equals it, keeping their order in list. For example, Beijing "B", Chongqing "C" and Baoding
     * "B" give [B: Beijing, Baoding] then [C: Chongqing]. A city whose first value is not in the
     * alphabet lands in no group.
     */
    private List<CityProcessBean> dataProcessing(List<CityBaseBean> list) {
        List<CityProcessBean> beans = new ArrayList<>();

        for (String letter : Constants.ALPHABET) {
            CityProcessBean b = new CityProcessBean();

            List<CityBaseBean> cityBeans = new ArrayList<>();
            for (CityBaseBean city : list) {
                // The comparison is an exact, case-sensitive string match.
                if (city.getFirst().equals(letter)) {
                    cityBeans.add(city);
                }
            }
            if (cityBeans.size() > 0) {
                b.setLetter(letter);
                b.setCityBeanList(cityBeans);

                beans.add(b);
            }
        }
        return beans;
    }



    /**
     * 获取城市列表
     */
    private void requestData() {
        HashMap<String, Object> params = new HashMap<>();
        // A size of 999 asks for the whole list in a single page.
        params.put("size", 999);
        params.put("level", 2);
        mCityVM.requestLetterCityData(params);
    }

    @Override
    protected int layout() {
        return R.layout.activity_choose_city;
    }

    @Override
    protected void handleClick() {
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });

        binding.chooseCitySearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The views and lists are built when the city list arrives; until then a change
                // is left alone.
                if (chooseCityView == null) {
                    return;
                }
                // Text shows the search panel and reruns the search. Clearing the box hides the
                // panel but leaves the last results in searchCityList.
                if (binding.chooseCitySearch.getText().length() > 0) {
                    chooseCityView.setSearchVisibility(true);
                    searchCity(binding.chooseCitySearch.getText().toString());
                } else {
                    chooseCityView.setSearchVisibility(false);
                }
            }
        });

    }

    /**
     * Case-sensitive substring match over the full city list, in list order. For example, "an"
     * matches both "Xi'an" and "Nanjing".
     */
    private void searchCity(String s) {
        searchCityList.clear();
        if (list.size() > 0) {
            for (CityBaseBean city : list
            ) {
                if (city.getName().contains(s)) {
                    searchCityList.add(city);
                }
            }
        }
        // Passes the refilled shared list back to the adapter so the grid redraws with the new
        // matches.
        searchCityAdapter.setDataList(searchCityList);
    }
}
