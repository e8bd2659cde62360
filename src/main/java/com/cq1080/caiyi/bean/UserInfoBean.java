/*
 * Holds a user profile: id, token, identity and certification text, contact details, business and
 * identity document strings, membership, points, wallet and minimum consumption, chat ids and a
 * nested credit block. It has only getters, so values come from reflection-based population.
 * Primitives read 0 or false when absent, while every BigDecimal, String and the nested
 * UserCreditBean reads null.
 */
package com.cq1080.caiyi.bean;

import java.math.BigDecimal;

public class UserInfoBean {
    private int id;
    private String token;
    private String identity;
    private String certification;
    private String name;
    private String phone;
    private String avatar;
    private String address;
    private String businessLicense;
    private String businessScopeName;
    private String idCarSurface;
    private String idCarObverse;
    private String memberName;
    /**
     * Points are an int that reads 0 when absent, so a missing value and a real zero look the
     * same.
     */
    private int integral;
    private BigDecimal wallet;
    private BigDecimal minConsumption;
    private String weChatId;
    /**
     * Only reports whether a payment password exists; no password value is held here.
     */
    private boolean payPassword;
    private String imId;
    private String imSign;
    private String imGroupId;
    /**
     * May be null when the source omits the block, so calling getUserCredit().getAvailable() needs
     * a null check first.
     */
    private UserCreditBean userCredit;

    public int getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getIdentity() {
        return identity;
    }

    public String getCertification() {
        return certification;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAddress() {
        return address;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public String getBusinessScopeName() {
        return businessScopeName;
    }

    public String getIdCarSurface() {
        return idCarSurface;
    }

    public String getIdCarObverse() {
        return idCarObverse;
    }

    public String getMemberName() {
        return memberName;
    }

    public int getIntegral() {
        return integral;
    }

    public BigDecimal getWallet() {
        return wallet;
    }

    public BigDecimal getMinConsumption() {
        return minConsumption;
    }

    public String getWeChatId() {
        return weChatId;
    }

    public boolean isPayPassword() {
        return payPassword;
    }

    public String getImId() {
        return imId;
    }

    public String getImSign() {
        return imSign;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public UserCreditBean getUserCredit() {
        return userCredit;
    }

    public static class UserCreditBean {
        /**
         * Separate from the outer certification field; the two are read independently and nothing
         * here keeps them equal.
         */
        private String certification;
        private BigDecimal credit;
        private BigDecimal useCredit;
        /**
         * Stored as given, not computed in this class from credit minus useCredit.
         */
        private BigDecimal available;
        private String repaymentTime;
        private boolean prepayment;

        public String getCertification() {
            return certification;
        }

        public BigDecimal getCredit() {
            return credit;
        }

        public BigDecimal getUseCredit() {
            return useCredit;
        }

        public BigDecimal getAvailable() {
            return available;
        }

        public String getRepaymentTime() {
            return repaymentTime;
        }

        public boolean isPrepayment() {
            return prepayment;
        }
    }
}
