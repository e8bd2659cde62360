/*
 * A ChatManagerKit subclass. It stores the chat info it is given and a false group flag, yet its
 * overrides return null and false directly instead of those fields.
 */
package com.cq1080.caiyi.im;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;

public class MyChatManagerKit  extends ChatManagerKit {

    private ChatInfo chatInfo;
    private boolean isGroup;

    public MyChatManagerKit(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        this.isGroup = false;
    }

    @Override
    public ChatInfo getCurrentChatInfo() {
        return null;
    }

    @Override
    protected boolean isGroup() {
        return false;
    }


}
