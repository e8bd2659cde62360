// Stand-in for the Umeng push SDK's UMessage: a received push message; the app reads its extra fields.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
    public Map<String, String> extra;

    public UMessage(Map<String, String> extra) {
        this.extra = new HashMap<>(extra);
    }
}
