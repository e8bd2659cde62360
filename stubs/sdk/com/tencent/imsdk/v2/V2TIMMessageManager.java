// Stand-in for the Tencent IM SDK's V2TIMMessageManager: group history read from an in-memory store.
// Other code in the same JVM (the shop server replacement, tests, the TUIKit stand-in's chat) posts
// text or custom messages to a group with the public static post methods; each posted message reaches
// the registered listeners on the main looper.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class V2TIMMessageManager {
    /** Each group's messages, oldest first. */
    private static final Map<String, List<V2TIMMessage>> GROUPS = new HashMap<>();
    private static final Set<V2TIMAdvancedMsgListener> LISTENERS = new CopyOnWriteArraySet<>();

    V2TIMMessageManager() {
    }

    public static V2TIMMessage postTextMessage(String groupId, String text) {
        return postMessage(groupId, new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, text, null,
                System.currentTimeMillis() / 1000));
    }

    public static V2TIMMessage postCustomMessage(String groupId, byte[] data) {
        return postMessage(groupId, new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, null, data,
                System.currentTimeMillis() / 1000));
    }

    public static V2TIMMessage postMessage(String groupId, V2TIMMessage message) {
        message.groupID = groupId;
        synchronized (GROUPS) {
            GROUPS.computeIfAbsent(groupId, id -> new ArrayList<>()).add(message);
            new Handler(Looper.getMainLooper()).post(() -> {
                for (V2TIMAdvancedMsgListener listener : LISTENERS) {
                    listener.onRecvNewMessage(message);
                }
            });
        }
        return message;
    }

    /** Empties every group. */
    public static void clearMessages() {
        synchronized (GROUPS) {
            GROUPS.clear();
        }
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        LISTENERS.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        LISTENERS.remove(listener);
    }

    /**
     * Up to count messages of the group, newest first, older than lastMsg when one is given. The
     * answer reaches the callback on the main looper.
     */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> page = new ArrayList<>();
        synchronized (GROUPS) {
            List<V2TIMMessage> messages = GROUPS.getOrDefault(groupID, new ArrayList<>());
            int end = lastMsg == null ? messages.size() : messages.indexOf(lastMsg);
            for (int i = end - 1; i >= 0 && page.size() < count; i--) {
                page.add(messages.get(i));
            }
            // Posted while the store is held, so it keeps its place among the listeners' news.
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(page));
        }
    }
}
