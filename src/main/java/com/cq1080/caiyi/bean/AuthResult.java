/*
 * Parses the auth result map in the constructor and exposes two strings. Both stay null if the map
 * is null, and resultCode also stays null when the "result" entry is missing.
 */
package com.cq1080.caiyi.bean;

import java.util.Map;

/**
 * Alipay's authV2 result map. resultCode is the result_code entry of the "&"-joined result text;
 * removeBrackets strips the quotes around its value.
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;

    /**
     * Splits result on "&" and keeps the text after "result_code=". If several pairs carry that
     * key, the last one wins.
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        for (String value : result.split("&")) {
            if (value.startsWith("result_code=")) {
                resultCode = value.substring("result_code=".length());
                // The length check stops a lone quote from being trimmed: for "\"" both ends
                // match, but substring(1, 0) would throw. "\"abc\"" becomes "abc".
                if (removeBrackets && resultCode.startsWith("\"") && resultCode.endsWith("\"") && resultCode.length() > 1) {
                    resultCode = resultCode.substring(1, resultCode.length() - 1);
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }
}
