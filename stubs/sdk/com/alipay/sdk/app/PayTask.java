// Stand-in for the Alipay SDK's PayTask: there is no payment; payV2 always answers unpaid (cancelled
// by the user). Only a test in this package may change the answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** The answer payV2 gives; package-private so that only tests in this package can set it. */
    static Map<String, String> answer = unpaid();

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        return new HashMap<>(answer);
    }

    private static Map<String, String> unpaid() {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户中途取消");
        result.put("result", "");
        return result;
    }
}
