// Stand-in for the Tencent IM SDK's V2TIMMessage: one message with its element type, its text or
// custom element, its time in seconds and the group it was posted to.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_LOCATION = 7;
    public static final int V2TIM_ELEM_TYPE_FACE = 8;
    public static final int V2TIM_ELEM_TYPE_GROUP_TIPS = 9;

    private final int elemType;
    private final V2TIMTextElem textElem;
    private final V2TIMCustomElem customElem;
    private final long timestamp;
    /** Set when the message is posted to a group. */
    String groupID;

    /** text is used for a text message and customData for a custom one; timestamp is in seconds. */
    public V2TIMMessage(int elemType, String text, byte[] customData, long timestamp) {
        this.elemType = elemType;
        this.textElem = text == null ? null : new V2TIMTextElem(text);
        this.customElem = customData == null ? null : new V2TIMCustomElem(customData);
        this.timestamp = timestamp;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getGroupID() {
        return groupID;
    }
}
