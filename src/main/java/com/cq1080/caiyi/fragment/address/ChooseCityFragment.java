/*
 * A bottom-sheet dialog for picking a city. It asks CityVM for the hot cities and for the full
 * city list, and observes both LiveData results. From them it builds a hot-city grid and a list
 * grouped by first letter, where each group holds its own three-column grid. Tapping any city
 * passes its name to back, which calls setCity on the host when it is a MapActivity or
 * LocationAddressActivity, and then dismisses. The side bar scrolls the outer NestedScrollView to
 * the group for the touched letter.
 */
package com.cq1080.caiyi.fragment.address;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ViewModel.CityVM;
import com.cq1080.caiyi.activity.map.LocationAddressActivity;
import com.cq1080.caiyi.activity.map.MapActivity;
import com.cq1080.caiyi.adapter.CityProcessBean;
import com.cq1080.caiyi.adapter.RVBindingAdapter;
import com.cq1080.caiyi.adapter.SuperBindingViewHolder;
import com.cq1080.caiyi.bean.CityBaseBean;
import com.cq1080.caiyi.bean.CityBean;
import com.cq1080.caiyi.bean.CityList;
import com.cq1080.caiyi.common.Constants;
import com.cq1080.caiyi.databinding.ItemRvCityBinding;
import com.cq1080.caiyi.databinding.ItemRvCityNameBinding;
import com.cq1080.caiyi.ui.ChooseCityView;
import com.cq1080.caiyi.ui.SpacesItemDecoration;
import com.cq1080.caiyi.utils.DensityUtil;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChooseCityFragment extends DialogFragment {

    private CityVM mCityVM;
    private ChooseCityView mChooseCityView;
    private Dialog dialog;
    private RecyclerView rvHotCity;
    private RecyclerView rvLetterCity;
    private NestedScrollView ntsv;
    private RVBindingAdapter searchCityAdapter;
    private List<CityBaseBean> hot;
    private List<CityBaseBean> list;
    private List<CityBaseBean> searchCityList;


    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(dm.widthPixels, dm.heightPixels * 2 / 3);
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The ViewModel is scoped to this dialog fragment, so its city data lives and dies with
        // the picker.
        mCityVM = new ViewModelProvider(this).get(CityVM.class);

        dialog = super.onCreateDialog(savedInstanceState);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_choose_city, null);
        mChooseCityView = view.findViewById(R.id.choose_city_view);
        view.findViewById(R.id.iv_cancel).setOnClickListener(v -> dismiss());
        dialog = new Dialog(getActivity(), R.style.CentreDialogStyle);
        dialog.setContentView(view);

        // The requests start before the RecyclerView fields are looked up. That works because the
        // observers are only attached below, and LiveData delivers to them once the fragment is
        // started.
        requestCityData();
        requestHotData();

        // The current-location row and its title are hidden in this picker.
        mChooseCityView.getTvLocation().setVisibility(View.GONE);
        mChooseCityView.getTvLocationtitle().setVisibility(View.GONE);

        rvHotCity = mChooseCityView.getRvHotCity();
        rvLetterCity = mChooseCityView.getRvLetterCity();
        ntsv = mChooseCityView.getNtsv();

        mCityVM.getCityListMutableLiveData().observe(this, this::initCityView);
        mCityVM.getHotCityListMutableLiveData().observe(this, this::initHotCityView);
        return dialog;
    }

    //请求热门城市
    private void requestHotData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("size", 999);
        map.put("level", 2);
        // The parameters match requestCityData except for the extra isHost flag.
        map.put("isHost", true);
        mCityVM.requestHotCityData(map);
    }

    //请求城市全部
    private void requestCityData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("size", 999);
        hashMap.put("level", 2);
        mCityVM.requestLetterCityData(hashMap);
    }

    private void initHotCityView(CityList cityList) {
        hot = cityList.getHot();
        // Rows index the hot field directly, and the click listener reads it at click time.
        RVBindingAdapter adapter = new RVBindingAdapter<CityBean>(getActivity(), 0) {
            @Override
            public void setPresentor(SuperBindingViewHolder holder, int position) {
                ItemRvCityNameBinding binding = (ItemRvCityNameBinding) holder.getBinding();
                binding.tvName.setText(hot.get(position).getName());
                holder.itemView.setOnClickListener(v -> back(hot.get(position).getName()));
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_rv_city_name;
            }
        };
        adapter.setDataList(hot);
        rvHotCity.setAdapter(adapter);
        // Three columns with 15dp spacing and no outer edge. The decoration is added each time
        // this observer runs.
        rvHotCity.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(15), false));

        // When there are no hot cities, the whole hot section is hidden rather than shown empty.
        if (hot == null || hot.size() <= 0) {
            mChooseCityView.setHotVisibility(false);
        }

    }

    private void back(String name) {
        // Any other host gets no name, but the dialog is still dismissed.
        if (getActivity() instanceof MapActivity) {
            ((MapActivity) getActivity()).setCity(name);
        } else if (getActivity() instanceof LocationAddressActivity) {
            ((LocationAddressActivity) getActivity()).setCity(name);
        }
        dismiss();
    }

    private void initCityView(CityList cityList) {
        list = cityList.getList();
        List<CityProcessBean> cityProcessBeans = dataProcessing(list);
        RVBindingAdapter<CityProcessBean> adapter = new RVBindingAdapter<CityProcessBean>(getActivity(), 0) {
            @Override
            public void setPresentor(SuperBindingViewHolder holder, int position) {
                ItemRvCityBinding binding = (ItemRvCityBinding) holder.getBinding();
                // getDataList() is the grouped list from dataProcessing, so position selects a
                // letter group, not a city.
                binding.cityName.setText(getDataList().get(position).getLetter());
                initInnerCity(position, binding.rvCity, getDataList());
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_rv_city;
            }
        };

        adapter.setDataList(cityProcessBeans);
        rvLetterCity.setAdapter(adapter);
        rvLetterCity.addItemDecoration(new SpacesItemDecoration(0, 0, DensityUtil.dp2px(25)));

        // For a matching group at index i, the i-th child of rvLetterCity is found. The view then
        // scrolls to that child's top plus the RecyclerView's own top, which puts the offset in
        // the scroll view's coordinates. Example: with groups A, B and C, touching C uses child 2.
        // If that child is not laid out, nothing scrolls.
        mChooseCityView.getSideBar().setOnTouchingLetterChangedListener(letter -> {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (adapter.getDataList().get(i).getLetter().equals(letter)) {
                    ntsv.fling(1);
                    View child = rvLetterCity.getChildAt(i);
                    if (child != null) {
                        ntsv.smoothScrollTo(0, child.getTop() + rvLetterCity.getTop());
                    }
                }
            }
        });
    }


    /**
     * Groups are built in Constants.ALPHABET order, and within a group cities keep their input
     * order. Example: inputs with first letters B, C, B give [B: first and third, C: second].
     * Letters with no cities are left out, and cities whose getFirst is not in ALPHABET appear in
     * no group.
     */
    private List<CityProcessBean> dataProcessing(List<CityBaseBean> list) {
        List<CityProcessBean> mAllCities = new ArrayList<>();
        for (String letter : Constants.ALPHABET) {
            CityProcessBean bean = new CityProcessBean();
            List<CityBaseBean> cityBeanList = new ArrayList<>();
            for (CityBaseBean innerBean : list) {
                if (innerBean.getFirst().equals(letter)) {
                    cityBeanList.add(innerBean);
                }
            }
            if (cityBeanList.size() > 0) {
                bean.setLetter(letter);
                bean.setCityBeanList(cityBeanList);
                mAllCities.add(bean);
            }
        }
        return mAllCities;
    }

    //内部网格RecyclerView
    private void initInnerCity(int position, RecyclerView rvCity, List<CityProcessBean> dataList) {
        List<CityBaseBean> cityBeanList = dataList.get(position).getCityBeanList();
        RVBindingAdapter adapter = new RVBindingAdapter<CityBean>(getActivity(), 0) {
            @Override
            public void setPresentor(SuperBindingViewHolder holder, int position) {
                ItemRvCityNameBinding binding = (ItemRvCityNameBinding) holder.getBinding();
                binding.tvName.setText(cityBeanList.get(position).getName());
                // This position is the inner grid's own position, which hides the outer parameter,
                // so it indexes this group's city list.
                holder.itemView.setOnClickListener(v -> back(cityBeanList.get(position).getName()));
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_rv_city_name;
            }
        };

        adapter.setDataList(cityBeanList);
        // Spacing is added only when the row's RecyclerView has no decoration at index 0. Without
        // this check, rebinding a recycled row would stack the spacing again.
        if (rvCity.getItemDecorationCount() > 0) {
            if (rvCity.getItemDecorationAt(0) == null) {
                rvCity.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(15), false));
            }
        } else {
            rvCity.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(15), false));
        }
        rvCity.setAdapter(adapter);

    }
}
