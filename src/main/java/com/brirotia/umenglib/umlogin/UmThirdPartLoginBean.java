package com.brirotia.umenglib.umlogin;

/**
 * The user data of one third-party login, filled by Gson from the map Umeng returns, so each
 * field is named after its key in that map.
 */
public class UmThirdPartLoginBean {

    private String uid;
    private String openid;
    private String unionid;
    private String accessToken;
    private String refreshToken;
    private String expiration;
    private String name;
    private String gender;
    private String iconurl;
    private String city;
    private String province;
    private String country;

    public String getUid() {
        return uid;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getIconurl() {
        return iconurl;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getCountry() {
        return country;
    }
}
