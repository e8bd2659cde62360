// Stand-in for the Tencent IM SDK's V2TIMConversation: only its group conversation type.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_GROUP = 2;
}
