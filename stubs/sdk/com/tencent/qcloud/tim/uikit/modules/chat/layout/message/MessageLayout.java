// Stand-in for TUIKit's MessageLayout: a plain scrolling list of messages (time, then the text, or for
// a custom message a bubble drawn by the custom-draw listener).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * In this stub it is a ScrollView that rebuilds every row on each change, unlike TUIKit, where the
 * message list is a RecyclerView fed by an adapter.
 */
public class MessageLayout extends ScrollView {
    private final LinearLayout list;
    private final List<MessageInfo> messages = new ArrayList<>();
    private IOnCustomMessageDrawListener onCustomMessageDrawListener;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The listener also draws the custom messages already shown. */
    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        onCustomMessageDrawListener = listener;
        show();
    }

    /** Shows the given messages, oldest first. */
    public void setMessages(List<MessageInfo> messageInfos) {
        messages.clear();
        messages.addAll(messageInfos);
        show();
    }

    /** Shows one more message, at the bottom. */
    public void addMessage(MessageInfo messageInfo) {
        messages.add(messageInfo);
        show();
    }

    private void show() {
        list.removeAllViews();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        int padding = dp(12);
        for (MessageInfo info : messages) {
            V2TIMMessage message = info.getTimMessage();
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(padding, padding / 2, padding, padding / 2);

            TextView time = new TextView(getContext());
            time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            time.setTextColor(Color.parseColor("#999999"));
            time.setText(format.format(new Date(message.getTimestamp() * 1000L)));
            row.addView(time);

            if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                CustomMessageViewGroup bubble = new CustomMessageViewGroup(getContext());
                row.addView(bubble, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                if (onCustomMessageDrawListener != null) {
                    onCustomMessageDrawListener.onDraw(bubble, info);
                }
            } else {
                TextView content = new TextView(getContext());
                content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                content.setTextColor(Color.parseColor("#333333"));
                content.setBackgroundColor(Color.WHITE);
                content.setPadding(padding, padding / 2, padding, padding / 2);
                // Image, sound, location and other non-text messages all show one fixed
                // placeholder in this stub, whereas TUIKit draws each kind with its own view
                // holder.
                content.setText(message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT
                        ? message.getTextElem().getText() : "[消息]");
                row.addView(content, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            list.addView(row);
        }
        post(() -> fullScroll(View.FOCUS_DOWN));
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /** The bubble a custom message's view goes into. */
    private static class CustomMessageViewGroup extends FrameLayout implements ICustomMessageViewGroup {

        CustomMessageViewGroup(Context context) {
            super(context);
        }

        @Override
        public void addMessageContentView(View view) {
            addView(view);
        }
    }
}
