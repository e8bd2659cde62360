// Part of the shop server stand-in (see ShopServer): delivery addresses and cities.
package shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class Addresses {
    static void install(ShopServer shop) {
        // The user's addresses (rows in the app's AddressBean shape), the default one first.
        shop.on("GET", "app/user/personalCenter/address", request -> {
            JsonArray list = new JsonArray();
            for (JsonObject row : own(shop, request.user)) {
                if (row.get("default").getAsBoolean()) list.add(row);
            }
            for (JsonObject row : own(shop, request.user)) {
                if (!row.get("default").getAsBoolean()) list.add(row);
            }
            return list;
        });

        // Adds an address, or edits the user's address with the given id. A new default address
        // takes the mark from the user's other addresses.
        shop.on("POST", "app/user/personalCenter/address", request -> {
            int id = request.intParam("id", 0);
            JsonObject row;
            if (id == 0) {
                row = new JsonObject();
                row.addProperty("id", shop.nextId("addresses"));
                row.addProperty("userId", request.user.get("id").getAsInt());
            } else {
                row = find(shop, request.user, id);
            }
            row.addProperty("name", request.need("name"));
            row.addProperty("contactInformation", request.need("contactInformation"));
            row.addProperty("province", request.need("province"));
            row.addProperty("city", request.need("city"));
            row.addProperty("district", request.param("district") == null ? "" : request.param("district"));
            row.addProperty("address", request.need("address"));
            row.addProperty("lat", request.need("lat"));
            row.addProperty("lng", request.need("lng"));
            boolean isDefault = Boolean.parseBoolean(request.param("default"));
            if (isDefault) {
                for (JsonObject other : own(shop, request.user)) other.addProperty("default", false);
            }
            row.addProperty("default", isDefault);
            if (id == 0) shop.table("addresses").add(row);
            return "";
        });

        // Deletes the user's addresses whose ids the comma-separated list names.
        shop.on("DELETE", "app/user/personalCenter/address", request -> {
            List<JsonObject> rows = new ArrayList<>();
            for (String id : request.need("ids").split(",")) {
                rows.add(find(shop, request.user, Integer.parseInt(id.trim())));
            }
            for (JsonObject row : rows) shop.table("addresses").remove(row);
            return "";
        });

        // The cities of the given level (2: cities, 1: provinces), only the hot ones with isHost,
        // ordered by pinyin. The app files each city under its pinyin as an index letter, so the
        // answer's pinyin is that letter.
        shop.onOpen("GET", "app/general/area", request -> {
            int level = request.intParam("level", 2);
            String isHost = request.param("isHost");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject city : ShopServer.rows(shop.table("cities"))) {
                if (city.get("level").getAsInt() != level) continue;
                if (isHost != null && Boolean.parseBoolean(isHost) != city.get("isHost").getAsBoolean()) continue;
                rows.add(city);
            }
            rows.sort(Comparator.comparing(city -> city.get("pinyin").getAsString()));
            List<JsonObject> content = new ArrayList<>();
            for (JsonObject city : rows) {
                JsonObject answer = new JsonObject();
                answer.add("code", city.get("code"));
                answer.add("name", city.get("name"));
                answer.addProperty("pinyin", city.get("pinyin").getAsString().substring(0, 1).toUpperCase());
                answer.add("isHost", city.get("isHost"));
                content.add(answer);
            }
            return ShopServer.page(content, request.intParam("page", 0), request.intParam("size", 10));
        });
    }

    private static List<JsonObject> own(ShopServer shop, JsonObject user) {
        return shop.rowsOf("addresses", user);
    }

    private static JsonObject find(ShopServer shop, JsonObject user, int id) {
        for (JsonObject row : own(shop, user)) {
            if (row.get("id").getAsInt() == id) return row;
        }
        throw new ShopServer.Fail("地址不存在");
    }
}
