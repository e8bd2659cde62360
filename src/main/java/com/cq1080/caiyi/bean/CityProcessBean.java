/*
 * Pairs one letter string with a list of CityBean objects, stored and returned as given through
 * plain accessors.
 */
package com.cq1080.caiyi.bean;

import java.util.List;

public class CityProcessBean {

    private String Letter;
    /**
     * The setter keeps the passed list reference, so later changes to that list show through the
     * getter.
     */
    private List<CityBean> mCityBeanList;

    public String getLetter() {
        return Letter;
    }

    public void setLetter(String Letter) {
        this.Letter = Letter;
    }

    public List<CityBean> getCityBeanList() {
        return mCityBeanList;
    }

    public void setCityBeanList(List<CityBean> CityBeanList) {
        this.mCityBeanList = CityBeanList;
    }

}
