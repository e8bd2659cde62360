/*
 * Loads the city list from the API and publishes it through two LiveData holders, one for the full
 * list and one for hot cities. Both request methods run the same conversion: each ContentBean
 * becomes a CityBaseBean carrying code, name and pinyin. Every city goes into the full list, and
 * those flagged as hot also go into the hot list. The getters create their holders lazily, so
 * observers can subscribe before any request finishes. A failed request only logs and leaves the
 * held value unchanged.
 */
package com.cq1080.caiyi.ViewModel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cq1080.caiyi.bean.CityBaseBean;
import com.cq1080.caiyi.bean.CityBean;
import com.cq1080.caiyi.bean.CityList;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityVM extends ViewModel {
    private MutableLiveData<CityList> mCityListMutableLiveData;
    private MutableLiveData<CityList> mHotCityListMutableLiveData;

    /**
     * Creates the holder on first use, so every caller shares one instance until the
     * MutableLiveData overload of the setter replaces it.
     */
    public MutableLiveData<CityList> getCityListMutableLiveData() {
        if(mCityListMutableLiveData==null){
            mCityListMutableLiveData = new MutableLiveData<>();
        }
        return mCityListMutableLiveData;
    }

    /**
     * LiveData.setValue runs only on the main thread, so the request callbacks that call this
     * depend on being delivered on the main thread.
     */
    public void setCityListMutableLiveData(CityList cityList) {
        getCityListMutableLiveData().setValue(cityList);
    }

    /**
     * Replaces the holder itself, so observers attached to the previous holder get no later
     * values.
     */
    public void setCityListMutableLiveData(MutableLiveData<CityList> cityListMutableLiveData) {
        this.mCityListMutableLiveData = cityListMutableLiveData;
    }

    public MutableLiveData<CityList> getHotCityListMutableLiveData() {
        if(mHotCityListMutableLiveData==null){
            mHotCityListMutableLiveData = new MutableLiveData<>();
        }
        return mHotCityListMutableLiveData;
    }

    public void setHotCityListMutableLiveData(CityList cityList) {
        getHotCityListMutableLiveData().setValue(cityList);
    }

    /**
     * Requests cities with the caller's query map and posts the converted CityList to the
     * city-list holder; the hot sublist is carried inside the same CityList.
     */
    public void requestLetterCityData(HashMap<String, Object> map){
        APIService.call(APIService.api().getCityList(map), new OnCallBack<CityBean>() {
            @Override
            public void onSuccess(CityBean cityBean) {
                CityList cityList=new CityList();
                List<CityBaseBean> hot=new ArrayList<>();
                List<CityBaseBean> all=new ArrayList<>();
                // Example: content [A hot, B] yields hot [A] and list [A, B], and A is the same
                // object in both lists.
                for(CityBean.ContentBean bean:cityBean.getContent()){
                    CityBaseBean cityBaseBean=new CityBaseBean();
                    cityBaseBean.setCode(bean.getCode());
                    cityBaseBean.setName(bean.getName());
                    cityBaseBean.setFirst(bean.getPinyin());
                    if(bean.isIsHost()){
                        hot.add(cityBaseBean);
                    }
                    all.add(cityBaseBean);
                    Log.d("city:",""+cityBaseBean.getName());
                }
                cityList.setHot(hot);
                cityList.setList(all);
                // This guard keeps the debug log from indexing past the end when fewer than two
                // cities arrive.
                if(cityList.getList().size()>1){
                    Log.d("this",""+cityList.getList().get(0).getName()+cityList.getList().get(1).getName());
                }
                setCityListMutableLiveData(cityList);
            }

            @Override
            public void onError(String error) {
                Log.e("TAG", "onSuccess: 城市数据请求失败");
            }
        });
    }
    /**
     * Runs the same request and conversion as requestLetterCityData but posts to the hot-city
     * holder, so the two results can be observed separately.
     */
    public void requestHotCityData(HashMap<String, Object> map){
        APIService.call(APIService.api().getCityList(map), new OnCallBack<CityBean>() {
            @Override
            public void onSuccess(CityBean cityBean) {
                CityList cityList=new CityList();
                List<CityBaseBean> hot=new ArrayList<>();
                List<CityBaseBean> all=new ArrayList<>();
                for(CityBean.ContentBean bean:cityBean.getContent()){
                    CityBaseBean cityBaseBean=new CityBaseBean();
                    cityBaseBean.setCode(bean.getCode());
                    cityBaseBean.setName(bean.getName());
                    cityBaseBean.setFirst(bean.getPinyin());
                    if(bean.isIsHost()){
                        hot.add(cityBaseBean);
                    }
                    all.add(cityBaseBean);
                    Log.d("city:",""+cityBaseBean.getName());
                }
                cityList.setHot(hot);
                cityList.setList(all);
                if(cityList.getList().size()>1){
                    Log.d("this",""+cityList.getList().get(0).getName()+cityList.getList().get(1).getName());
                }
                setHotCityListMutableLiveData(cityList);
            }

            @Override
            public void onError(String error) {
                Log.e("TAG", "onSuccess: 城市数据请求失败");
            }
        });
    }
}
