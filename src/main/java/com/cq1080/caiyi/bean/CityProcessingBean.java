/*
 * Groups a list of CityBean objects under a string key and adds a selected flag, all held through
 * plain accessors. The flag starts false until setSelected is called. toString includes the list,
 * so its text depends on how the list and its elements print.
 */
package com.cq1080.caiyi.bean;

import java.util.List;

public class CityProcessingBean {
    private String first;
    private List<CityBean> mCityBeans;
    /**
     * The getter is named isSelected() and the setter setSelected(), not isIsSelected or
     * setIsSelected.
     */
    private boolean isSelected;

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public List<CityBean> getCityBeans() {
        return mCityBeans;
    }

    /**
     * Stores the reference it receives, so the caller and this object share one list.
     */
    public void setCityBeans(List<CityBean> cityBeans) {
        mCityBeans = cityBeans;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        return "CityProcessingBean{" +
                "first='" + first + '\'' +
                ", mCityBeans=" + mCityBeans +
                ", isSelected=" + isSelected +
                '}';
    }
}
