/*
 * Mutable city entry holding code, name and a string first, each with a getter and setter, so
 * instances can be built in code. CityList groups these entries into hot and list.
 */
package com.cq1080.caiyi.bean;

public class CityBaseBean {
    private String code;
    private String name;
    private String first;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }
}
