/*
 * Mutable pair of CityBaseBean lists, hot and list. The setters store the given lists by
 * reference, so later changes to those lists show through the getters.
 */
package com.cq1080.caiyi.bean;

import java.util.List;

public class CityList {
    private List<CityBaseBean> hot;
    private List<CityBaseBean> list;

    public List<CityBaseBean> getHot() {
        return hot;
    }

    public void setHot(List<CityBaseBean> hot) {
        this.hot = hot;
    }

    public List<CityBaseBean> getList() {
        return list;
    }

    public void setList(List<CityBaseBean> list) {
        this.list = list;
    }
}
