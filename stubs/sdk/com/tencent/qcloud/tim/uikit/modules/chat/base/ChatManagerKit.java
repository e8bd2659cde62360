// Stand-in for TUIKit's ChatManagerKit: the base of a chat's manager, with only the members a
// subclass must give.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

public abstract class ChatManagerKit {

    public abstract ChatInfo getCurrentChatInfo();

    protected abstract boolean isGroup();
}
