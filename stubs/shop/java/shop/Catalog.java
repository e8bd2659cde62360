// Part of the shop server stand-in (see ShopServer): home, banners, categories, products, search.
package shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Catalog {
    static void install(ShopServer shop) {
        // Banners of one place ("1" home, "2" category); a COMMODITY_LIST banner carries its products.
        shop.onOpen("GET", "app/general/banner", request -> {
            String type = request.need("type");
            JsonArray content = new JsonArray();
            for (JsonObject banner : ShopServer.rows(shop.table("banners"))) {
                if (!type.equals(banner.get("type").getAsString())) continue;
                JsonObject answer = new JsonObject();
                for (String key : new String[]{"title", "pictureUrl", "bannerContentType", "content"}) answer.add(key, banner.get(key));
                JsonArray list = new JsonArray();
                if (banner.has("commodityIds")) {
                    for (JsonElement id : banner.getAsJsonArray("commodityIds")) {
                        JsonObject commodity = shop.row("commodities", "id", id.getAsInt());
                        if (commodity != null) list.add(card(commodity, null));
                    }
                }
                answer.add("commodityList", list);
                content.add(answer);
            }
            JsonObject result = new JsonObject();
            result.add("content", content);
            return result;
        });

        // The category tree: top categories, each with its sub-categories.
        shop.on("GET", "app/user/category/commodityCategoryAll", request -> {
            JsonArray tops = new JsonArray();
            for (JsonObject top : ShopServer.rows(shop.table("categories"))) {
                if (top.get("parentId").getAsInt() != 0) continue;
                JsonArray children = new JsonArray();
                for (JsonObject child : ShopServer.rows(shop.table("categories"))) {
                    if (child.get("parentId").getAsInt() == top.get("id").getAsInt()) children.add(category(child));
                }
                JsonObject answer = category(top);
                answer.add("children", children);
                tops.add(answer);
            }
            return tops;
        });

        // How many products of each category pass the filters, for the category chips and suggestions.
        shop.on("GET", "app/user/home/commodityCategoryStatistics", request -> {
            Map<Integer, Integer> counts = new LinkedHashMap<>();
            for (JsonObject commodity : filter(shop, ShopServer.rows(shop.table("commodities")), request)) {
                counts.merge(commodity.get("categoryId").getAsInt(), 1, Integer::sum);
            }
            JsonArray result = new JsonArray();
            for (Map.Entry<Integer, Integer> entry : counts.entrySet()) {
                JsonObject answer = category(shop.row("categories", "id", entry.getKey()));
                answer.addProperty("number", entry.getValue());
                result.add(answer);
            }
            return result;
        });

        shop.on("GET", "app/user/home/commodity", request -> {
            String name = request.param("name");
            if (name != null && !name.isEmpty() && request.intParam("page", 0) == 0) countSearch(shop, name);
            List<JsonObject> cards = new ArrayList<>();
            for (JsonObject commodity : filter(shop, ShopServer.rows(shop.table("commodities")), request)) {
                cards.add(card(commodity, null));
            }
            return ShopServer.page(sort(cards, request), request.intParam("page", 0), request.intParam("size", 10));
        });

        // The signed-in user's own products at the prices agreed with them (special-price users).
        shop.on("GET", "app/user/home/userCommodity", request -> {
            List<JsonObject> commodities = new ArrayList<>();
            Map<Integer, BigDecimal> prices = new LinkedHashMap<>();
            for (JsonObject own : ShopServer.rows(shop.table("userCommodities"))) {
                if (own.get("userId").getAsInt() != request.user.get("id").getAsInt()) continue;
                JsonObject commodity = shop.row("commodities", "id", own.get("commodityId").getAsInt());
                if (commodity == null) continue;
                commodities.add(commodity);
                prices.put(commodity.get("id").getAsInt(), own.get("price").getAsBigDecimal());
            }
            List<JsonObject> cards = new ArrayList<>();
            for (JsonObject commodity : filter(shop, commodities, request)) {
                cards.add(card(commodity, prices.get(commodity.get("id").getAsInt())));
            }
            return ShopServer.page(sort(cards, request), request.intParam("page", 0), request.intParam("size", 10));
        });

        // The most searched terms first.
        shop.on("GET", "app/user/home/hotSearch", request -> {
            List<JsonObject> terms = ShopServer.rows(shop.table("hotSearches"));
            terms.sort(Comparator.comparingInt((JsonObject term) -> term.get("count").getAsInt()).reversed());
            JsonArray result = new JsonArray();
            for (int i = 0; i < Math.min(10, terms.size()); i++) result.add(terms.get(i).get("content").getAsString());
            return result;
        });

        // Product names that contain what has been typed so far.
        shop.on("GET", "app/user/home/preSearch", request -> {
            String content = request.need("content").trim().toLowerCase();
            JsonArray result = new JsonArray();
            for (JsonObject commodity : ShopServer.rows(shop.table("commodities"))) {
                String name = commodity.get("name").getAsString();
                if (!content.isEmpty() && name.toLowerCase().contains(content) && onSale(commodity) && result.size() < 10) result.add(name);
            }
            return result;
        });
    }

    /**
     * The products on sale that pass the request's filters: name (within the product's name or its category's), the
     * recommended / new / hot / exclusive flags when true, a category (the product's or its parent),
     * and the price range minPrice..maxPrice.
     */
    private static List<JsonObject> filter(ShopServer shop, List<JsonObject> commodities, ShopServer.Request request) {
        String name = request.param("name");
        String categoryName = request.param("commodityCategoryName");
        BigDecimal min = price(request, "minPrice");
        BigDecimal max = price(request, "maxPrice");
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject commodity : commodities) {
            if (!onSale(commodity)) continue;
            JsonObject category = shop.row("categories", "id", commodity.get("categoryId").getAsInt());
            JsonObject parent = shop.row("categories", "id", category.get("parentId").getAsInt());
            BigDecimal price = commodity.get("price").getAsBigDecimal();
            if (name != null && !name.isEmpty()) {
                String keyword = name.toLowerCase();
                if (!commodity.get("name").getAsString().toLowerCase().contains(keyword)
                        && !category.get("name").getAsString().toLowerCase().contains(keyword)) continue;
            }
            if (categoryName != null && !categoryName.isEmpty() && !category.get("name").getAsString().equals(categoryName)
                    && (parent == null || !parent.get("name").getAsString().equals(categoryName))) continue;
            if (!flag(request, commodity, "isRecommend") || !flag(request, commodity, "isNew")
                    || !flag(request, commodity, "isHot") || !flag(request, commodity, "isExclusive")) continue;
            if (min != null && price.compareTo(min) < 0 || max != null && price.compareTo(max) > 0) continue;
            result.add(commodity);
        }
        return result;
    }

    /** Products taken off sale (publish DISABLE) are listed nowhere. */
    private static boolean onSale(JsonObject commodity) {
        return !commodity.has("publish") || !"DISABLE".equals(commodity.get("publish").getAsString());
    }

    /** A flag sent as true asks for products that have it; false or absent asks nothing. */
    private static boolean flag(ShopServer.Request request, JsonObject commodity, String key) {
        if (!"true".equals(request.param(key))) return true;
        return commodity.has(key) && commodity.get(key).getAsBoolean();
    }

    private static BigDecimal price(ShopServer.Request request, String key) {
        String value = request.param(key);
        if (value == null || value.isEmpty()) return null;
        try {
            return new BigDecimal(value);
        } catch (NumberFormatException e) {
            throw new ShopServer.Fail(400, "价格格式不正确");
        }
    }

    /** isPriceSort true ascending / false descending, then isSalesSort (most sold first), then by id. */
    private static List<JsonObject> sort(List<JsonObject> cards, ShopServer.Request request) {
        Comparator<JsonObject> order = (a, b) -> 0;
        String priceSort = request.param("isPriceSort");
        if ("true".equals(priceSort)) order = order.thenComparing(card -> card.get("price").getAsBigDecimal());
        if ("false".equals(priceSort)) order = order.thenComparing(card -> card.get("price").getAsBigDecimal(), Comparator.reverseOrder());
        if ("true".equals(request.param("isSalesSort"))) order = order.thenComparing(card -> -card.get("sales").getAsInt());
        cards.sort(order.thenComparingInt(card -> card.get("id").getAsInt()));
        return cards;
    }

    /** What a product list shows of a product (CommodityBean.ContentBean); price is the user's own when given. */
    private static JsonObject card(JsonObject commodity, BigDecimal ownPrice) {
        JsonObject card = new JsonObject();
        for (String key : new String[]{"id", "name", "coverPicture", "price", "oldPrice", "sales", "isHot", "isNew"}) {
            if (commodity.has(key)) card.add(key, commodity.get(key));
        }
        if (ownPrice != null) {
            card.add("oldPrice", commodity.get("price"));
            card.addProperty("price", ownPrice);
        }
        return card;
    }

    private static JsonObject category(JsonObject row) {
        JsonObject answer = new JsonObject();
        answer.add("name", row.get("name"));
        answer.add("picture", row.get("picture"));
        return answer;
    }

    /** A name searched for counts towards the hot search terms. */
    private static void countSearch(ShopServer shop, String name) {
        JsonObject term = shop.row("hotSearches", "content", name);
        if (term == null) {
            term = new JsonObject();
            term.addProperty("content", name);
            term.addProperty("count", 0);
            shop.table("hotSearches").add(term);
        }
        term.addProperty("count", term.get("count").getAsInt() + 1);
    }
}
