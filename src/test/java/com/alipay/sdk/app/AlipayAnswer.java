package com.alipay.sdk.app;

import java.util.HashMap;
import java.util.Map;

/** Test side of the Alipay stand-in: makes its PayTask answer paid, and back to unpaid. */
public final class AlipayAnswer {
    private static final Map<String, String> UNPAID = PayTask.answer;

    private AlipayAnswer() {
    }

    public static void paid() {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("memo", "");
        result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\"}}");
        PayTask.answer = result;
    }

    public static void unpaid() {
        PayTask.answer = UNPAID;
    }
}
