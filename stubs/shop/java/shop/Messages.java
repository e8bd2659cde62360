// Part of the shop server stand-in (see ShopServer): notices and customer-service messages.
package shop;

import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class Messages {
    static void install(ShopServer shop) {
        // The customer-service groups of the IM stand-in hold what this replacement holds: the
        // seeded history (texts, and cards whose type the chat draws), then what requests post.
        V2TIMMessageManager.clearMessages();
        for (JsonObject message : ShopServer.rows(shop.table("imMessages"))) {
            long timestamp = message.get("timestamp").getAsLong();
            V2TIMMessageManager.postMessage(message.get("groupId").getAsString(), message.has("card")
                    ? new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, null,
                    message.get("card").toString().getBytes(StandardCharsets.UTF_8), timestamp)
                    : new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, message.get("text").getAsString(), null, timestamp));
        }

        // The user's system notices, newest first.
        shop.on("GET", "app/user/personalCenter/userSystemInformation", request -> {
            List<JsonObject> notices = notices(shop, request.user);
            notices.sort(Comparator.comparingLong((JsonObject notice) -> notice.get("createTime").getAsLong()).reversed());
            return ShopServer.page(notices, request.intParam("page", 0), request.intParam("size", 10));
        });
        // One notice in full; reading it marks it read.
        shop.on("GET", "app/user/personalCenter/userSystemInformationDetail", request -> {
            String id = request.need("userSystemInformationId");
            for (JsonObject notice : notices(shop, request.user)) {
                if (notice.get("id").getAsString().equals(id)) {
                    notice.addProperty("read", true);
                    return notice;
                }
            }
            throw new ShopServer.Fail("消息不存在");
        });
        // Whether the user has unread notices.
        shop.on("GET", "app/user/personalCenter/isReadInformation", request -> {
            for (JsonObject notice : notices(shop, request.user)) {
                if (!notice.get("read").getAsBoolean()) return true;
            }
            return false;
        });
        shop.on("POST", "app/user/personalCenter/isReadAllTure", request -> {
            for (JsonObject notice : notices(shop, request.user)) notice.addProperty("read", true);
            return "";
        });
    }

    private static List<JsonObject> notices(ShopServer shop, JsonObject user) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject notice : ShopServer.rows(shop.table("notices"))) {
            if (notice.get("userId").getAsInt() == user.get("id").getAsInt()) rows.add(notice);
        }
        return rows;
    }
}
