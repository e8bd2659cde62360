// Part of the shop server stand-in (see ShopServer): the Mine tab, personal data, settings, feedback, push token.
package shop;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

class Profile {
    private static final String CENTER = "app/user/personalCenter/";
    private static final String[] PERSONAL_FIELDS = {"address", "avatar", "businessLicense", "businessScopeName",
            "idCarObverse", "idCarSurface", "name"};

    static void install(ShopServer shop) {
        // The Mine tab's badges: the user's orders by status and after-sales still being processed.
        shop.on("GET", CENTER + "orderRedPrompt", request -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("pendingPayment", count(shop, "orders", request.user, "orderStatus", "PENDING_PAYMENT"));
            answer.addProperty("pendingShip", count(shop, "orders", request.user, "orderStatus", "PENDING_SHIP"));
            answer.addProperty("pendingReceipt", count(shop, "orders", request.user, "orderStatus", "PENDING_RECEIPT"));
            answer.addProperty("afterSale", count(shop, "afterSales", request.user, "afterSaleStatus", "PROCESSING"));
            return answer;
        });

        // All seven fields come each time; one left out (a removed picture) is cleared.
        shop.on("POST", CENTER + "modifyUser", request -> {
            for (String field : PERSONAL_FIELDS) request.user.addProperty(field, request.param(field));
            return "";
        });

        shop.on("POST", CENTER + "modifyPassword", request -> {
            if (!request.user.get("loginPassword").getAsString().equals(request.need("oldPassword"))) {
                throw new ShopServer.Fail("旧密码错误");
            }
            request.user.addProperty("loginPassword", request.need("newPassword"));
            return "";
        });

        shop.on("POST", CENTER + "modifyPhone", request -> {
            String newPhone = request.need("newPhone");
            if (shop.row("users", "phone", newPhone) != null) throw new ShopServer.Fail("该手机号已注册");
            Account.useCode(shop, newPhone, request.need("code"));
            request.user.addProperty("phone", newPhone);
            return "";
        });

        // The WeChat authorisation code stands for the WeChat id, as at sign-in.
        shop.on("GET", CENTER + "bandWechat", request -> {
            String weChatId = request.need("weChatId");
            JsonObject holder = shop.row("users", "weChatId", weChatId);
            if (holder != null && holder != request.user) throw new ShopServer.Fail("该微信已绑定其他账号");
            request.user.addProperty("weChatId", weChatId);
            return "";
        });

        shop.on("GET", CENTER + "untieWechat", request -> {
            request.user.add("weChatId", JsonNull.INSTANCE);
            return "";
        });

        shop.on("POST", CENTER + "opinion", request -> {
            JsonObject opinion = new JsonObject();
            opinion.addProperty("id", shop.nextId("opinions"));
            opinion.addProperty("userId", request.user.get("id").getAsInt());
            opinion.addProperty("note", request.need("note"));
            opinion.addProperty("picture", request.param("picture"));
            shop.table("opinions").add(opinion);
            return "";
        });

        shop.on("POST", "app/user/userUmToken", request -> {
            request.user.addProperty("umToken", request.need("umToken"));
            return "";
        });

        // Agreements and other texts, one a type.
        shop.onOpen("GET", "app/user/home/textContent", request -> {
            JsonObject text = shop.row("textContents", "type", request.need("type"));
            if (text == null) throw new ShopServer.Fail("内容不存在");
            return text;
        });
    }

    /** The user's rows of a table (orders, afterSales) whose field has this status; 0 with no table. */
    private static int count(ShopServer shop, String table, JsonObject user, String field, String status) {
        if (!shop.state.has(table)) return 0;
        int n = 0;
        for (JsonElement e : shop.table(table)) {
            JsonObject row = e.getAsJsonObject();
            JsonElement owner = row.get("userId");
            JsonElement value = row.get(field);
            if (owner != null && owner.getAsInt() == user.get("id").getAsInt()
                    && value != null && !value.isJsonNull() && status.equals(value.getAsString())) n++;
        }
        return n;
    }
}
