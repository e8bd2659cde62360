// Part of the shop server stand-in (see ShopServer): product detail, comments, favourites, the cart.
package shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMMessageManager;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class Cart {
    /** The comment chips of the "all comments" screen: type and name (ofType says which comments count). */
    private static final String[][] COMMENT_TYPES = {
            {"ALL", "全部"}, {"GOOD", "好评"}, {"MEDIUM", "中评"}, {"BAD", "差评"}, {"PICTURE", "有图"}};

    static void install(ShopServer shop) {
        shop.on("GET", "app/user/home/commodityDetail", request -> {
            JsonObject commodity = commodity(shop, request.need("commodityId"));
            JsonObject answer = new JsonObject();
            answer.add("commodity", detail(shop, commodity));
            JsonArray inventories = new JsonArray();
            for (JsonElement e : commodity.getAsJsonArray("inventories")) {
                inventories.add(inventory(commodity, e.getAsJsonObject()));
            }
            answer.add("commodityInventories", inventories);
            answer.addProperty("collect", collect(shop, request.user, commodity.get("id").getAsInt()) != null);
            return answer;
        });

        shop.on("GET", "app/user/home/commodityEvaluationParameterStatistics", request -> {
            List<JsonObject> comments = comments(shop, commodity(shop, request.need("commodityId")));
            JsonArray types = new JsonArray();
            for (String[] type : COMMENT_TYPES) {
                JsonObject chip = new JsonObject();
                chip.addProperty("type", type[0]);
                chip.addProperty("typeName", type[1]);
                chip.addProperty("number", ofType(comments, type[0]).size());
                types.add(chip);
            }
            JsonObject answer = new JsonObject();
            answer.add("commnetTypeList", types);
            return answer;
        });

        shop.on("GET", "app/user/home/commodityEvaluation", request -> {
            JsonObject commodity = commodity(shop, request.need("commodityId"));
            String type = request.param("evaluationLevelType") == null ? "ALL" : request.param("evaluationLevelType");
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject comment : ofType(comments(shop, commodity), type)) {
                JsonObject user = shop.row("users", "id", comment.get("userId").getAsInt());
                JsonObject row = new JsonObject();
                row.addProperty("name", user == null ? "" : user.get("name").getAsString());
                row.addProperty("avatar", user == null || !user.has("avatar") ? "" : user.get("avatar").getAsString());
                row.add("content", comment.get("content"));
                row.addProperty("createTime", comment.get("createTime").getAsString());
                row.add("level", comment.get("level"));
                row.add("commodityName", commodity.get("name"));
                row.add("picture", comment.get("picture"));
                shown.add(row);
            }
            return ShopServer.page(shown, request.intParam("page", 0), request.intParam("size", 10));
        });

        shop.on("POST", "app/user/home/userCollect", request -> {
            JsonObject commodity = commodity(shop, request.need("commodityId"));
            int commodityId = commodity.get("id").getAsInt();
            if (collect(shop, request.user, commodityId) != null) throw new ShopServer.Fail("已收藏该商品");
            JsonObject row = new JsonObject();
            row.addProperty("id", shop.nextId("userCollects"));
            row.add("userId", request.user.get("id"));
            row.addProperty("commodityId", commodityId);
            row.addProperty("createTime", System.currentTimeMillis());
            shop.table("userCollects").add(row);
            return "";
        });

        shop.on("GET", "app/user/personalCenter/userCollect", request -> {
            List<JsonObject> collected = new ArrayList<>();
            for (JsonObject row : ShopServer.rows(shop.table("userCollects"))) {
                if (!row.get("userId").equals(request.user.get("id"))) continue;
                JsonObject commodity = shop.row("commodities", "id", row.get("commodityId").getAsInt());
                if (commodity == null) continue;
                JsonObject item = new JsonObject();
                item.add("commodityId", commodity.get("id"));
                item.add("name", commodity.get("name"));
                item.add("coverPicture", commodity.get("coverPicture"));
                item.add("price", commodity.get("price"));
                // The list bean keeps sales as an Object: a number would show as "86.0".
                item.addProperty("sales", commodity.get("sales").getAsString());
                item.addProperty("publish", publish(commodity));
                collected.add(item);
            }
            Collections.reverse(collected);
            return ShopServer.page(collected, request.intParam("page", 0), request.intParam("size", 10));
        });

        shop.on("DELETE", "app/user/personalCenter/userCollect", request -> {
            List<String> ids = Arrays.asList(request.need("ids").split(","));
            JsonArray collects = shop.table("userCollects");
            for (int i = collects.size() - 1; i >= 0; i--) {
                JsonObject row = collects.get(i).getAsJsonObject();
                if (row.get("userId").equals(request.user.get("id")) && ids.contains(row.get("commodityId").getAsString())) {
                    collects.remove(i);
                }
            }
            return "";
        });

        shop.on("POST", "app/user/shoppingCart/userShoppingCart", request -> {
            JsonObject commodity = commodity(shop, request.need("commodityId"));
            if ("DISABLE".equals(publish(commodity))) throw new ShopServer.Fail("商品已下架");
            JsonObject inventory = null;
            for (JsonElement e : commodity.getAsJsonArray("inventories")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(request.need("inventoryId"))) inventory = e.getAsJsonObject();
            }
            if (inventory == null) throw new ShopServer.Fail("商品规格不存在");
            int number = request.intParam("number", 0);
            if (number < 1) throw new ShopServer.Fail("商品数量不能小于1");
            JsonObject line = null;
            for (JsonObject row : ShopServer.rows(shop.table("shoppingCarts"))) {
                if (row.get("userId").equals(request.user.get("id")) && row.get("inventoryId").equals(inventory.get("id"))) line = row;
            }
            int total = number + (line == null ? 0 : line.get("number").getAsInt());
            if (total > inventory.get("stock").getAsInt()) throw new ShopServer.Fail("库存不足");
            long now = System.currentTimeMillis();
            if (line == null) {
                line = new JsonObject();
                line.addProperty("id", shop.nextId("shoppingCarts"));
                line.add("userId", request.user.get("id"));
                line.add("commodityId", commodity.get("id"));
                line.add("inventoryId", inventory.get("id"));
                line.addProperty("createTime", now);
                shop.table("shoppingCarts").add(line);
            }
            line.addProperty("number", total);
            line.addProperty("updateTime", now);
            return "";
        });

        shop.on("GET", "app/user/shoppingCart/userShoppingCart", request -> {
            JsonArray lines = new JsonArray();
            List<JsonObject> rows = ShopServer.rows(shop.table("shoppingCarts"));
            Collections.reverse(rows);
            for (JsonObject row : rows) {
                if (!row.get("userId").equals(request.user.get("id"))) continue;
                JsonObject commodity = shop.row("commodities", "id", row.get("commodityId").getAsInt());
                if (commodity == null) continue;
                JsonObject inventory = null;
                for (JsonElement e : commodity.getAsJsonArray("inventories")) {
                    if (e.getAsJsonObject().get("id").equals(row.get("inventoryId"))) inventory = inventory(commodity, e.getAsJsonObject());
                }
                if (inventory == null) continue;
                JsonObject line = new JsonObject();
                line.add("id", row.get("id"));
                line.add("commodityId", commodity.get("id"));
                line.add("inventoryId", inventory.get("id"));
                line.addProperty("commodityCategoryName", categoryName(shop, commodity));
                line.add("name", commodity.get("name"));
                line.add("sku", inventory.get("sku"));
                line.add("coverPicture", commodity.get("coverPicture"));
                line.add("price", inventory.get("price"));
                line.add("oldPrice", inventory.get("oldPrice"));
                line.add("number", row.get("number"));
                line.add("presenceStatus", inventory.get("presenceStatus"));
                line.add("createTime", row.get("createTime"));
                line.add("updateTime", row.get("updateTime"));
                line.addProperty("publish", publish(commodity));
                lines.add(line);
            }
            return lines;
        });

        shop.on("DELETE", "app/user/shoppingCart/userShoppingCart", request -> {
            List<String> ids = Arrays.asList(request.need("ids").split(","));
            JsonArray lines = shop.table("shoppingCarts");
            for (int i = lines.size() - 1; i >= 0; i--) {
                JsonObject row = lines.get(i).getAsJsonObject();
                if (row.get("userId").equals(request.user.get("id")) && ids.contains(row.get("id").getAsString())) {
                    lines.remove(i);
                }
            }
            return "";
        });

        // The product card goes into the user's customer-service group, where the chat shows it.
        shop.on("POST", "app/im/commodityMsg", request -> {
            JsonObject commodity = commodity(shop, request.need("commodityId"));
            JsonElement group = request.user.get("imGroupId");
            if (group == null || group.isJsonNull()) throw new ShopServer.Fail("客服群不存在");
            JsonObject card = new JsonObject();
            card.addProperty("type", "COMMODITY");
            card.add("id", commodity.get("id"));
            card.add("name", commodity.get("name"));
            card.add("coverPicture", commodity.get("coverPicture"));
            card.add("price", commodity.get("price"));
            V2TIMMessageManager.postCustomMessage(group.getAsString(), card.toString().getBytes(StandardCharsets.UTF_8));
            return "";
        });
    }

    private static JsonObject commodity(ShopServer shop, String id) {
        JsonObject commodity = shop.row("commodities", "id", id);
        if (commodity == null) throw new ShopServer.Fail("商品不存在");
        return commodity;
    }

    private static JsonObject collect(ShopServer shop, JsonObject user, int commodityId) {
        for (JsonObject row : ShopServer.rows(shop.table("userCollects"))) {
            if (row.get("userId").equals(user.get("id")) && row.get("commodityId").getAsInt() == commodityId) return row;
        }
        return null;
    }

    private static String publish(JsonObject commodity) {
        return commodity.has("publish") ? commodity.get("publish").getAsString() : "ENABLE";
    }

    private static String categoryName(ShopServer shop, JsonObject commodity) {
        JsonObject category = shop.row("categories", "id", commodity.get("categoryId").getAsInt());
        return category == null ? "" : category.get("name").getAsString();
    }

    /** The commodity as the detail screen reads it. */
    private static JsonObject detail(ShopServer shop, JsonObject commodity) {
        JsonObject answer = new JsonObject();
        for (String field : new String[]{"id", "name", "coverPicture", "detail", "attributes", "sales", "address",
                "price", "oldPrice", "unitName", "video"}) {
            if (commodity.has(field)) answer.add(field, commodity.get(field));
        }
        answer.addProperty("commodityCategoryName", categoryName(shop, commodity));
        List<String> pictures = new ArrayList<>();
        if (commodity.has("pictures")) {
            for (JsonElement e : commodity.getAsJsonArray("pictures")) pictures.add(e.getAsString());
        } else {
            pictures.add(commodity.get("coverPicture").getAsString());
        }
        answer.addProperty("pictureDetail", String.join(",", pictures));
        BigDecimal low = null;
        BigDecimal high = null;
        for (JsonElement e : commodity.getAsJsonArray("inventories")) {
            BigDecimal price = e.getAsJsonObject().get("price").getAsBigDecimal();
            if (low == null || price.compareTo(low) < 0) low = price;
            if (high == null || price.compareTo(high) > 0) high = price;
        }
        String interval = low == null ? commodity.get("price").getAsBigDecimal().toPlainString()
                : low.compareTo(high) == 0 ? low.toPlainString() : low.toPlainString() + "-" + high.toPlainString();
        answer.addProperty("priceInterval", interval);
        return answer;
    }

    /** One SKU as the detail, its dialogs and the cart read it. */
    private static JsonObject inventory(JsonObject commodity, JsonObject row) {
        JsonObject answer = new JsonObject();
        answer.add("id", row.get("id"));
        answer.add("sku", row.get("specifications"));
        answer.add("picture", row.has("picture") ? row.get("picture") : commodity.get("coverPicture"));
        answer.add("price", row.get("price"));
        answer.add("oldPrice", row.has("oldPrice") ? row.get("oldPrice") : row.get("price"));
        answer.addProperty("presenceStatus", row.get("stock").getAsInt() > 0 ? "IN_STOCK" : "OUT_OF_STOCK");
        return answer;
    }

    /** The commodity's comments, newest first. */
    private static List<JsonObject> comments(ShopServer shop, JsonObject commodity) {
        List<JsonObject> comments = new ArrayList<>();
        for (JsonObject row : ShopServer.rows(shop.table("commodityEvaluations"))) {
            if (row.get("commodityId").equals(commodity.get("id"))) comments.add(row);
        }
        comments.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        return comments;
    }

    /** ALL; GOOD 4-5 stars; MEDIUM 3; BAD 1-2; PICTURE with pictures. */
    private static List<JsonObject> ofType(List<JsonObject> comments, String type) {
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject comment : comments) {
            int level = comment.get("level").getAsInt();
            JsonElement picture = comment.get("picture");
            boolean hasPicture = picture != null && !picture.isJsonNull() && !picture.getAsString().isEmpty();
            if ("ALL".equals(type) || "GOOD".equals(type) && level >= 4 || "MEDIUM".equals(type) && level == 3
                    || "BAD".equals(type) && level <= 2 || "PICTURE".equals(type) && hasPicture) {
                chosen.add(comment);
            }
        }
        return chosen;
    }
}
