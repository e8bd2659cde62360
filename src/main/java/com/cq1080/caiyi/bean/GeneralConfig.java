/*
 * Holds a set of general settings, every one kept as a String through plain getters and setters.
 * Numeric-looking values such as the fee and tax point stay as text, so any arithmetic needs the
 * caller to parse them first. Compared with GeneralConfigBean, this class adds customerPhone and
 * keeps taxPoint as text.
 */
package com.cq1080.caiyi.bean;

public class GeneralConfig {
    private String signInIntegral;//签到基本积分
    /**
     * Stored as text like the fields around it; the code here does not parse or check it.
     */
    private String integralProportion;

    private String domain;//域名
    private String expeditedFee;//加急金额
    /**
     * Kept as a String, unlike the BigDecimal taxPoint in GeneralConfigBean.
     */
    private String taxPoint;//税率点
    private String customerPhone;//客服电话

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getExpeditedFee() {
        return expeditedFee;
    }

    public void setExpeditedFee(String expeditedFee) {
        this.expeditedFee = expeditedFee;
    }

    public String getIntegralProportion() {
        return integralProportion;
    }

    public void setIntegralProportion(String integralProportion) {
        this.integralProportion = integralProportion;
    }

    public String getSignInIntegral() {
        return signInIntegral;
    }

    public void setSignInIntegral(String signInIntegral) {
        this.signInIntegral = signInIntegral;
    }

    public String getTaxPoint() {
        return taxPoint;
    }

    /**
     * Stores the text exactly as given; an unparsable or null value is kept without complaint.
     */
    public void setTaxPoint(String taxPoint) {
        this.taxPoint = taxPoint;
    }
}
