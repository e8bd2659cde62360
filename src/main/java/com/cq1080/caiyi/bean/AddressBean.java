/*
 * Holds one saved address: name, contactInformation, province, city, district and street address,
 * lat and lng kept as strings, an int id and two flags. Only selected can change from outside, and
 * nothing here assigns the other fields.
 */
package com.cq1080.caiyi.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddressBean implements Serializable {
    private String name;
    private String contactInformation;
    private String province;
    private String city;
    private String district;
    private String address;
    private String lat;
    private String lng;
    private int id;
    /**
     * Gson maps the JSON key "default" onto isDefault because default is a Java keyword and cannot
     * be a field name.
     */
    @SerializedName("default")
    private boolean isDefault;
    /**
     * The only mutable field; setSelected changes it independently of isDefault.
     */
    private boolean selected;

    public String getName() {
        return name;
    }

    public String getContactInformation() {
        return contactInformation;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public int getId() {
        return id;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
