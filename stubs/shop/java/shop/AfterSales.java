// Part of the shop server stand-in (see ShopServer): after-sale requests and saved invoice titles.
// A request (table afterSales) returns lines of one of the user's COMPLETE orders; it starts
// PROCESSING and stays so until a tester moves its afterSaleStatus in the state to SUCCESS (with
// completeTime, the refund's credited time) or FAILURE. A line's quantity counts against what may
// still be returned unless its request failed; a request notes "已申请售后" on its order (afterSaleNote,
// which the order list shows).
package shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class AfterSales {
    private static final String CENTER = "app/user/personalCenter/";

    static void install(ShopServer shop) {
        // ---- after-sales
        // Returns lines of a completed order; answers the new request's service number.
        shop.on("POST", CENTER + "afterSale", request -> {
            JsonObject order = Orders.find(shop, request.user, request.intParam("orderId", 0));
            if (!"COMPLETE".equals(order.get("orderStatus").getAsString())) {
                throw new ShopServer.Fail("该订单不能申请售后");
            }
            String returnMethod = request.param("returnMethod");
            if (!"AUTOMATIC".equals(returnMethod) && !"FACTORY_VISIT".equals(returnMethod)) {
                throw new ShopServer.Fail("请选择退还方式");
            }
            String reason = request.param("reasonNote");
            if (reason == null || reason.isEmpty()) throw new ShopServer.Fail("请选择申请原因");
            JsonElement lines = request.body.get("appInsertAfterSaleDetailReqs");
            if (lines == null || !lines.isJsonArray() || lines.getAsJsonArray().size() == 0) {
                throw new ShopServer.Fail("请选择退货商品");
            }
            JsonArray details = new JsonArray();
            BigDecimal price = BigDecimal.ZERO;
            Map<Integer, Integer> asked = new HashMap<>();
            for (JsonElement e : lines.getAsJsonArray()) {
                JsonObject line = e.getAsJsonObject();
                int number = line.get("number").getAsInt();
                JsonObject bought = orderLine(order, line.get("orderDetailId").getAsInt());
                if (number <= 0) throw new ShopServer.Fail("申请数量不能为0");
                // The same line named twice in one request counts once with both quantities.
                int total = asked.merge(bought.get("id").getAsInt(), number, Integer::sum);
                if (total > returnable(shop, order, bought)) throw new ShopServer.Fail("申请数量超过可退数量");
                BigDecimal linePrice = bought.get("price").getAsBigDecimal().multiply(BigDecimal.valueOf(number));
                JsonObject detail = new JsonObject();
                detail.add("orderDetailId", bought.get("id"));
                detail.add("name", bought.get("name"));
                detail.add("sku", bought.get("sku"));
                detail.add("coverPicture", bought.get("coverPicture"));
                detail.addProperty("number", number);
                detail.addProperty("price", linePrice);
                details.add(detail);
                price = price.add(linePrice);
            }
            JsonObject row = new JsonObject();
            int id = shop.nextId("afterSales");
            long now = System.currentTimeMillis();
            row.addProperty("id", id);
            row.add("userId", request.user.get("id"));
            row.add("orderId", order.get("id"));
            row.addProperty("number", String.format("SH%tY%<tm%<td%04d", now, id));
            row.addProperty("afterSaleStatus", "PROCESSING");
            row.addProperty("price", price);
            row.addProperty("returnMethod", returnMethod);
            row.addProperty("reasonNote", reason);
            row.addProperty("reasonNoteDtail", text(request.param("reasonNoteDtail")));
            row.addProperty("reasonPicture", text(request.param("reasonPicture")));
            row.addProperty("userName", text(request.param("userName")));
            row.addProperty("userPhone", text(request.param("userPhone")));
            row.addProperty("userAddress", text(request.param("userAddress")));
            row.addProperty("createTime", now);
            row.add("completeTime", JsonNull.INSTANCE);
            row.add("afterSaleDetails", details);
            shop.table("afterSales").add(row);
            order.addProperty("afterSaleNote", "已申请售后");
            return row.get("number").getAsString();
        });

        // The user's requests, newest first, of one status when afterSaleStatus is given.
        shop.on("GET", CENTER + "afterSale", request -> {
            String status = request.param("afterSaleStatus");
            List<JsonObject> content = new ArrayList<>();
            for (JsonObject row : own(shop, "afterSales", request.user)) {
                if (status != null && !status.isEmpty() && !status.equals(row.get("afterSaleStatus").getAsString())) continue;
                JsonObject afterSale = new JsonObject();
                for (String field : new String[]{"id", "number", "afterSaleStatus", "price", "orderId", "createTime"}) {
                    afterSale.add(field, row.get(field));
                }
                JsonObject item = new JsonObject();
                item.add("afterSale", afterSale);
                item.add("afterSaleDetails", row.get("afterSaleDetails"));
                content.add(item);
            }
            content.sort(Comparator.comparing((JsonObject item) -> item.getAsJsonObject("afterSale").get("id").getAsInt()).reversed());
            return ShopServer.page(content, request.intParam("page", 0), request.intParam("size", 10));
        });

        shop.on("GET", CENTER + "afterSaleDetail", request -> {
            JsonObject row = find(shop, "afterSales", request.user, request.intParam("afterSaleId", 0), "售后单不存在");
            JsonObject afterSale = new JsonObject();
            for (String field : new String[]{"id", "number", "afterSaleStatus", "price", "createTime", "completeTime"}) {
                afterSale.add(field, row.get(field));
            }
            afterSale.addProperty("method", "AUTOMATIC".equals(row.get("returnMethod").getAsString()) ? "自动送回" : "厂家上门");
            JsonObject answer = new JsonObject();
            answer.add("afterSale", afterSale);
            answer.add("afterSaleDetails", row.get("afterSaleDetails"));
            return answer;
        });

        // ---- invoice titles
        // The user's saved titles, the default one first.
        shop.on("GET", CENTER + "userInvoice", request -> {
            List<JsonObject> rows = own(shop, "userInvoices", request.user);
            rows.sort(Comparator.comparing((JsonObject row) -> !row.get("isDefault").getAsBoolean()));
            JsonArray list = new JsonArray();
            for (JsonObject row : rows) {
                JsonObject title = row.deepCopy();
                title.remove("userId");
                list.add(title);
            }
            return list;
        });

        // Adds a title (id 0) or edits the user's title with that id. A personal title keeps the
        // name only; a new default one takes the mark from the user's other titles.
        shop.on("POST", CENTER + "userInvoice", request -> {
            String head = request.param("invoiceHead");
            boolean company = "COMPANY".equals(head);
            if (!company && !"PERSONAL".equals(head)) throw new ShopServer.Fail("请选择抬头类型");
            String name = request.param("companyName");
            if (name == null || name.isEmpty()) throw new ShopServer.Fail(company ? "请填写单位名称" : "请填写个人名称");
            String taxNumber = request.param("taxpayerIdentificationNumber");
            if (company && (taxNumber == null || taxNumber.isEmpty())) throw new ShopServer.Fail("请填写纳税人识别号");
            String type = request.param("invoiceType");
            if (!"PAPER".equals(type) && !"ELECTRONIC".equals(type)) throw new ShopServer.Fail("请选择发票类型");
            int id = request.intParam("id", 0);
            JsonObject row;
            if (id == 0) {
                row = new JsonObject();
                row.addProperty("id", shop.nextId("userInvoices"));
                row.add("userId", request.user.get("id"));
            } else {
                row = find(shop, "userInvoices", request.user, id, "发票抬头不存在");
            }
            row.addProperty("invoiceHead", head);
            row.addProperty("invoiceType", type);
            row.addProperty("companyName", name);
            row.addProperty("taxpayerIdentificationNumber", company ? taxNumber : null);
            row.addProperty("registeredAddress", company ? request.param("registeredAddress") : null);
            row.addProperty("registeredPhone", company ? request.param("registeredPhone") : null);
            row.addProperty("bank", company ? request.param("bank") : null);
            row.addProperty("bankAccount", company ? request.param("bankAccount") : null);
            boolean isDefault = Boolean.parseBoolean(request.param("isDefault"));
            if (isDefault) {
                for (JsonObject other : own(shop, "userInvoices", request.user)) other.addProperty("isDefault", false);
            }
            row.addProperty("isDefault", isDefault);
            if (id == 0) shop.table("userInvoices").add(row);
            return String.valueOf(row.get("id").getAsInt());
        });

        // Deletes the user's titles whose ids the comma-separated list names.
        shop.on("DELETE", CENTER + "userInvoice", request -> {
            List<JsonObject> rows = new ArrayList<>();
            for (String id : request.need("ids").split(",")) {
                rows.add(find(shop, "userInvoices", request.user, Integer.parseInt(id.trim()), "发票抬头不存在"));
            }
            for (JsonObject row : rows) shop.table("userInvoices").remove(row);
            return "";
        });
    }

    /** How many of an order line may still be returned: bought, less what requests not failed hold. */
    static int returnable(ShopServer shop, JsonObject order, JsonObject line) {
        int left = line.get("number").getAsInt();
        int orderId = order.get("id").getAsInt();
        for (JsonElement e : shop.table("afterSales")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("orderId").getAsInt() != orderId || "FAILURE".equals(row.get("afterSaleStatus").getAsString())) continue;
            for (JsonElement d : row.getAsJsonArray("afterSaleDetails")) {
                JsonObject detail = d.getAsJsonObject();
                if (detail.get("orderDetailId").getAsInt() == line.get("id").getAsInt()) left -= detail.get("number").getAsInt();
            }
        }
        return left;
    }

    private static JsonObject orderLine(JsonObject order, int orderDetailId) {
        for (JsonElement e : order.getAsJsonArray("orderDetails")) {
            if (e.getAsJsonObject().get("id").getAsInt() == orderDetailId) return e.getAsJsonObject();
        }
        throw new ShopServer.Fail("订单商品不存在");
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    private static List<JsonObject> own(ShopServer shop, String table, JsonObject user) {
        return shop.rowsOf(table, user);
    }

    private static JsonObject find(ShopServer shop, String table, JsonObject user, int id, String missing) {
        for (JsonObject row : own(shop, table, user)) {
            if (row.get("id").getAsInt() == id) return row;
        }
        throw new ShopServer.Fail(missing);
    }
}
