/*
 * Holds one letter together with a list of CityBaseBean entries; the setters store the given
 * references as they are.
 */
package com.cq1080.caiyi.adapter;

import com.cq1080.caiyi.bean.CityBaseBean;

import java.util.List;

public class CityProcessBean {
    private String Letter;
    private List< CityBaseBean> mCityBeanList;


    public String getLetter() {
        return Letter;
    }

    public void setLetter(String letter) {
        Letter = letter;
    }



    public List<CityBaseBean> getCityBeanList() {
        return mCityBeanList;
    }

    public void setCityBeanList(List<CityBaseBean> cityBeanList) {
        mCityBeanList = cityBeanList;
    }


}
