// Stand-in for TUIKit's InputLayout: the chat's input area, a text box and a send button that hands
// the typed text to the chat's message handler. It also keeps which send actions were switched off
// (the stand-in has no file or video actions).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class InputLayout extends LinearLayout {
    private boolean sendFileDisabled;
    private boolean videoRecordDisabled;
    private MessageHandler messageHandler;

    /** Sends the typed text to the chat. */
    public interface MessageHandler {
        void sendMessage(String text);
    }

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        EditText input = new EditText(context);
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(view -> {
            String text = input.getText().toString();
            if (!text.trim().isEmpty() && messageHandler != null) {
                messageHandler.sendMessage(text);
                input.setText("");
            }
        });
        addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMessageHandler(MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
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
