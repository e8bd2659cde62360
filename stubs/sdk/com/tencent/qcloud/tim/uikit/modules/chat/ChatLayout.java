// Stand-in for TUIKit's ChatLayout: a plain chat view (title bar, message list, input area). Given a
// group ChatInfo it loads the group's messages from the IM SDK stand-in and shows them, then shows each
// message that arrives in the group (the texts sent from the input area too) until it leaves the window.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatLayout extends FrameLayout {
    /** How many of the group's latest messages are shown. */
    private static final int MESSAGE_COUNT = 50;

    private final TextView titleBar;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private ChatInfo chatInfo;

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (msg.getGroupID().equals(chatInfo.getId())) {
                messageLayout.addMessage(new MessageInfo(msg));
            }
        }
    };

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(Color.parseColor("#F2F2F2"));

        titleBar = new TextView(context);
        titleBar.setGravity(Gravity.CENTER);
        titleBar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleBar.setTextColor(Color.parseColor("#333333"));
        titleBar.setBackgroundColor(Color.WHITE);
        int titleHeight = (int) (44 * getResources().getDisplayMetrics().density);
        column.addView(titleBar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, titleHeight));

        messageLayout = new MessageLayout(context);
        column.addView(messageLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        inputLayout = new InputLayout(context);
        inputLayout.setMessageHandler(text -> {
            if (chatInfo != null) {
                V2TIMMessageManager.postTextMessage(chatInfo.getId(), text);
            }
        });
        column.addView(inputLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getTitleBar() {
        return titleBar;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    /** Starts the chat empty, before a ChatInfo is set. */
    public void initDefault() {
        messageLayout.setMessages(new ArrayList<>());
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        if (chatInfo.getType() != V2TIMConversation.V2TIM_GROUP) {
            return;
        }
        // Registered before the history is read: a message arriving meanwhile is added first and
        // then replaced along with the rest by the history, so none shows twice or goes missing.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatInfo.getId(), MESSAGE_COUNT, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> messages) {
                        // The history comes newest first; the list shows the oldest at the top.
                        List<MessageInfo> infos = new ArrayList<>();
                        for (V2TIMMessage message : messages) {
                            infos.add(new MessageInfo(message));
                        }
                        Collections.reverse(infos);
                        messageLayout.setMessages(infos);
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
    }
}
