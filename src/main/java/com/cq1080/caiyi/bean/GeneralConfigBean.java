/*
 * Holds the same settings as GeneralConfig except customerPhone, through plain accessors. Here
 * taxPoint is a BigDecimal, so it can take part in decimal arithmetic without parsing. The other
 * four values remain Strings, so arithmetic on them needs parsing.
 */
package com.cq1080.caiyi.bean;

import java.math.BigDecimal;

public class GeneralConfigBean {

    private String domain;
    private String expeditedFee;
    private String integralProportion;
    private String signInIntegral;
    /**
     * Null until setTaxPoint is called, so calculations must handle that case.
     */
    private BigDecimal taxPoint;//税率点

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

    public BigDecimal getTaxPoint() {
        return taxPoint;
    }

    /**
     * Stores the given BigDecimal reference, which is immutable, so sharing it is harmless.
     */
    public void setTaxPoint(BigDecimal taxPoint) {
        this.taxPoint = taxPoint;
    }
}
