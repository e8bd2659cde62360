/*
 * Shows category tabs, a banner and a search box with live suggestions. main starts a loading
 * state, requests the categories, builds the banner and suggestion adapters, then requests type
 * "2" banners. Typing asks the server for matching category names, fills preSearchList and reveals
 * the suggestion list; clearing the text hides and empties it. Tapping a tab or a suggestion opens
 * CategorySearchActivity with that name. Becoming visible again resets the search box and
 * suggestions.
 */
package com.cq1080.caiyi.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cq1080.caiyi.Interface.TabRecycleviewOnClickListener;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.CategorySearchActivity;
import com.cq1080.caiyi.adapter.HomeBannerAdapter;
import com.cq1080.caiyi.adapter.PreSearchAdapter;
import com.cq1080.caiyi.base.BaseFragment;
import com.cq1080.caiyi.bean.BannerBean;
import com.cq1080.caiyi.bean.CategoryBean;
import com.cq1080.caiyi.databinding.FragmentCategoryBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.ui.TabRecycleViewLayout;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CategoryFragment extends BaseFragment<FragmentCategoryBinding> {
    /**
     * Same list instance that myBannerAdapter displays, so it is changed in place and the adapter
     * is then notified.
     */
    private List<BannerBean.ContentBean> bannerList = new ArrayList<>();
    private HomeBannerAdapter myBannerAdapter;
    /**
     * Handed to PreSearchAdapter by reference, so it is only cleared and refilled, never
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<String> preSearchList = new ArrayList<>();
    private PreSearchAdapter preSearchAdapter;

    public CategoryFragment() {
    }

    public static CategoryFragment newInstance() {
        return new CategoryFragment();
    }

    @Override
    protected void main() {
        // Paired with the loaded() calls in getCategory's two callbacks, so only the category
        // request ends the loading state.
        loading();

        getCategory();
        // initBanner creates myBannerAdapter before getBannerList's callback can notify it.
        initBanner();
        getBannerList();
        initSearch();
    }

    private void initSearch() {
        preSearchAdapter = new PreSearchAdapter(getActivity(), preSearchList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rv.setLayoutManager(layoutManager);
        binding.rv.setAdapter(preSearchAdapter);
    }

    private void getCategory() {
        // loaded() runs on success and on error alike, so the loading state always ends; on error
        // no tabs are built.
        APIService.call(APIService.api().getHomeCategory(), new OnCallBack<List<CategoryBean>>() {
            @Override
            public void onSuccess(List<CategoryBean> result) {
                setCategory(result);
                loaded();
            }

            @Override
            public void onError(String e) {
                loaded();
            }
        });
    }

    private void getBannerList() {
        HashMap<String, Object> map = new HashMap<>();
        // Type "2" selects the banners for this screen; HomeFragment asks for type "1".
        map.put("type", "2");
        APIService.call(APIService.api().getHomeBanner(map), new OnCallBack<BannerBean>() {
            @Override
            public void onSuccess(BannerBean result) {
                // Appends the response to whatever bannerList already holds.
                bannerList.addAll(result.getContent());
                myBannerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String e) {

            }
        });
    }

    private void setCategory(List<CategoryBean> result) {

        // The TabRecycleViewLayout instance is not kept; only its listener matters, forwarding the
        // tapped category name to goSearch.
        new TabRecycleViewLayout(getActivity(), binding.rvCategory, binding.tabCategory, result).setTabRecycleviewOnClickListener(new TabRecycleviewOnClickListener() {
            @Override
            public void onClilck(String categoryName) {
                goSearch(categoryName);
            }
        });

    }

    private void initBanner() {
        myBannerAdapter = new HomeBannerAdapter(getActivity(), bannerList);
        binding.bannerCategory.addBannerLifecycleObserver(this).setAdapter(myBannerAdapter).setIndicator(new CircleIndicator(mActivity));

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text shows the list and queries suggestions; empty text hides it and
                // clears them. Example: typing "a" shows rv and calls getNowSearch("a"), and
                // deleting it hides rv and empties preSearchList.
                if (binding.etSearch.getText().toString().length() > 0) {
                    if (binding.rv.getVisibility() == View.GONE) {
                        binding.rv.setVisibility(View.VISIBLE);
                    }
                    getNowSearch(binding.etSearch.getText().toString()); //当前搜索的东西
                } else {
                    if (binding.rv.getVisibility() == View.VISIBLE) {
                        binding.rv.setVisibility(View.GONE);
                    }
                    preSearchList.clear();
                    preSearchAdapter.notifyDataSetChanged();

                }
            }
        });
    }

    private void goSearch(String categoryName) {
        CategorySearchActivity.actionStart(getActivity(), categoryName);
    }

    @Override
    protected void handleClick() {
        // preSearchAdapter must already exist, created by initSearch in main, or this call throws.
        preSearchAdapter.setmOnItemClickListener(new PreSearchAdapter.OnItemClickListener() {
            @Override
            public void onClick(String categoryName) {
                goSearch(categoryName);
            }
        });
    }

    private void getNowSearch(String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);
        // Matching categories come back as a list; only their names are kept for the suggestion
        // rows.
        APIService.call(APIService.api().getCategoryStatis(map), new OnCallBack<List<CategoryBean>>() {
            @Override
            public void onSuccess(List<CategoryBean> result) {
                // Each response replaces the suggestions with the returned names in server order;
                // an empty result leaves the list empty, and on error the previous suggestions
                // stay.
                preSearchList.clear();
                if (result.size() > 0) {
                    for (int i = 0; i < result.size(); i++) {
                        preSearchList.add(result.get(i).getName());
                    }
                }

                preSearchAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(String e) {

            }
        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //显示时重置搜索状态
        if (!hidden) {
            // Setting empty text also runs the TextWatcher's empty-text branch; the lines below
            // clear the list and hide rv directly as well.
            binding.etSearch.setText("");
            preSearchList.clear();
            preSearchAdapter.notifyDataSetChanged();
            if (binding.rv.getVisibility() == View.VISIBLE) {
                binding.rv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int layout() {
        return R.layout.fragment_category;
    }

    @Override
    public boolean setUseBaseTitle() {
        return false;
    }
}
