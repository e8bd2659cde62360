// Stand-in for TUIKit's InputLayout: the chat's input area. Sending is not rebuilt; it only keeps
// which send actions were switched off.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class InputLayout extends LinearLayout {
    private boolean sendFileDisabled;
    private boolean videoRecordDisabled;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void disableSendFileAction(boolean disable) {
        sendFileDisabled = disable;
    }

    public boolean isSendFileActionDisabled() {
        return sendFileDisabled;
    }

    public void disableVideoRecordAction(boolean disable) {
        videoRecordDisabled = disable;
    }

    public boolean isVideoRecordActionDisabled() {
        return videoRecordDisabled;
    }
}
