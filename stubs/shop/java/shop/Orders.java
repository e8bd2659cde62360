// Part of the shop server stand-in (see ShopServer): confirming, paying and following orders, invoices of orders, logistics.
// Table orders: one row an order, its own fields flat (what the app's orderMaster beans read) with its lines
// (orderDetails), the invoice asked with it, the deliveries' photos and the vehicles' positions (deliveryRoutes).
// An order waits PENDING_PAYMENT for PAY_WINDOW (then it is cancelled), goes PENDING_CONFIRM when paid, and the
// shop's staff move it on (a tester, in the state) to PENDING_SHIP and PENDING_RECEIPT; the user confirms receipt
// (COMPLETE). Wallet and credit are the shop's own books; Alipay and WeChat trades are paid outside the shop and
// leave the order as it was.
package shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class Orders {
    private static final String CENTER = "app/user/personalCenter/";
    private static final String TRADE = "app/transaction/";
    static final long PAY_WINDOW = 30 * 60 * 1000L;
    /** Fields of an order row that are not the order's own (orderMaster). */
    private static final String[] NOT_MASTER = {"userId", "orderDetails", "invoice", "logisticsDeliveries", "deliveryRoutes", "afterSaleNote"};

    static void install(ShopServer shop) {
        // The seed's unpaid orders were placed just now, and hold their goods.
        long start = System.currentTimeMillis() - 5 * 60 * 1000L;
        for (JsonObject order : ShopServer.rows(shop.table("orders"))) {
            if ("PENDING_PAYMENT".equals(status(order))) {
                order.addProperty("createTime", start);
                order.addProperty("timeOut", start + PAY_WINDOW);
                restock(shop, order, -1);
            }
        }

        // Texts of one type: delivery slots (10), cancel reasons (11), after-sale reasons (12).
        shop.on("GET", "app/user/home/textContentList", request -> texts(shop, request.need("type")));
        // The delivery needs a buyer may tick.
        shop.on("GET", "app/user/home/textContentAll", request -> texts(shop, "13"));

        // ---- confirm, submit, pay
        shop.on("POST", TRADE + "readyOrderMaster", request -> {
            JsonObject answer = new JsonObject();
            answer.add("orderMaster", master(build(shop, request)));
            return answer;
        });
        shop.on("POST", TRADE + "orderMaster", request -> {
            JsonObject order = build(shop, request);
            if (order.getAsJsonArray("orderDetails").size() == 0) throw new ShopServer.Fail("请添加商品");
            if (text(request.param("userAddress")).isEmpty()) throw new ShopServer.Fail("请选择地址");
            if (text(request.param("deliveryMethod")).isEmpty()) throw new ShopServer.Fail("请选择配送方式");
            for (JsonElement e : order.getAsJsonArray("orderDetails")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject inventory = inventory(shop, line.get("commodityId").getAsInt(), line.get("commodityInventoryId").getAsInt());
                if (inventory.has("stock") && inventory.get("stock").getAsInt() < line.get("number").getAsInt()) {
                    throw new ShopServer.Fail(line.get("name").getAsString() + "库存不足");
                }
            }
            restock(shop, order, -1);
            long now = System.currentTimeMillis();
            int id = shop.nextId("orders");
            order.addProperty("id", id);
            order.addProperty("number", "D" + DateTimeFormatter.ofPattern("yyyyMMdd").format(day(now)) + String.format("%04d", id));
            order.addProperty("createTime", now);
            order.addProperty("timeOut", now + PAY_WINDOW);
            JsonElement invoice = request.body.get("appInsertInvoiceReq");
            if (Boolean.parseBoolean(request.param("invoice")) && invoice != null && invoice.isJsonObject()) {
                order.add("invoice", invoice.deepCopy());
            }
            if ("SHOPPING_CART".equals(request.param("buySource"))) {
                JsonArray cart = shop.table("shoppingCarts");
                for (JsonObject row : ShopServer.rows(cart)) {
                    if (row.get("userId").getAsInt() == id(request.user) && bought(order, row)) cart.remove(row);
                }
            }
            shop.table("orders").add(order);
            return master(order);
        });
        shop.on("POST", TRADE + "payOrderMaster", request -> {
            JsonObject order = find(shop, request.user, request.intParam("orderId", 0));
            if (!"PENDING_PAYMENT".equals(status(order))) throw new ShopServer.Fail("订单已支付或已关闭");
            String method = request.need("paymentMethod");
            BigDecimal price = order.get("payPrice").getAsBigDecimal();
            String number = order.get("number").getAsString();
            if ("ALIPAY".equals(method) || "WECHAT".equals(method)) return trade(method, number, price, "订单支付");
            charge(shop, request, method, price, number, "订单支付");
            long now = System.currentTimeMillis();
            order.addProperty("orderStatus", "PENDING_CONFIRM");
            order.addProperty("paymentMethod", method);
            order.addProperty("payTime", now);
            JsonElement oldOrderId = order.get("oldOrderId");
            if (oldOrderId != null && !oldOrderId.isJsonNull()) {
                find(shop, request.user, oldOrderId.getAsInt()).addProperty("isReplenishment", true);
            }
            return "";
        });
        // The payment password, six digits; payments send its MD5.
        shop.on("POST", CENTER + "modifyPayPassword", request -> {
            String password = text(request.param("payPassword"));
            if (!password.matches("\\d{6}")) throw new ShopServer.Fail("支付密码须为6位数字");
            request.user.addProperty("payPassword", true);
            request.user.addProperty("payPasswordMd5", Account.md5(password));
            return "";
        });

        // ---- my orders
        // Newest first; one status when orderStatus is given, else all but the cancelled ones.
        shop.on("GET", CENTER + "orderMaster", request -> {
            String status = text(request.param("orderStatus"));
            List<JsonObject> content = new ArrayList<>();
            for (JsonObject order : own(shop, request.user)) {
                if (status.isEmpty() ? "CANCEL".equals(status(order)) : !status.equals(status(order))) continue;
                JsonObject item = new JsonObject();
                item.add("orderMaster", master(order));
                item.add("orderDetails", order.get("orderDetails"));
                item.add("invoice", order.get("invoice"));
                item.add("note", order.get("afterSaleNote"));
                item.addProperty("afterSale", afterSale(shop, order));
                content.add(item);
            }
            return ShopServer.page(content, request.intParam("page", 0), request.intParam("size", 10));
        });
        shop.on("GET", CENTER + "orderMasterDetail", request -> {
            JsonObject order = find(shop, request.user, request.intParam("orderId", 0));
            JsonObject answer = new JsonObject();
            answer.add("orderMaster", master(order));
            for (String field : new String[]{"orderDetails", "invoice", "logisticsDeliveries", "deliveryRoutes"}) {
                answer.add(field, order.get(field));
            }
            return answer;
        });
        shop.on("POST", CENTER + "operating", request -> {
            JsonObject order = find(shop, request.user, request.intParam("orderId", 0));
            String status = status(order);
            long now = System.currentTimeMillis();
            switch (request.need("operatingOrderMethod")) {
                case "CANCEL":
                    if (!"PENDING_PAYMENT".equals(status)) throw new ShopServer.Fail("当前订单不能取消");
                    cancel(shop, order, request.param("cancelReason"));
                    return "";
                case "URGE":
                    if (!"PENDING_SHIP".equals(status) && !"PENDING_CONFIRM".equals(status)) {
                        throw new ShopServer.Fail("当前订单不能催发");
                    }
                    JsonElement urged = order.get("urgeTime");
                    if (urged != null && !urged.isJsonNull() && day(urged.getAsLong()).equals(day(now))) {
                        throw new ShopServer.Fail("今日已催发，请耐心等待");
                    }
                    order.addProperty("urgeTime", now);
                    return "";
                case "EXPEDITED":
                    if (!"PENDING_SHIP".equals(status)) throw new ShopServer.Fail("当前订单不能加急");
                    if (order.get("isExpedited").getAsBoolean()) throw new ShopServer.Fail("该订单已加急");
                    int hour = request.intParam("hour", 0);
                    if (hour < 1 || hour > 3) throw new ShopServer.Fail("请选择加急时间");
                    BigDecimal price = shop.state.getAsJsonObject("generalConfig").get("expeditedFee").getAsBigDecimal()
                            .multiply(BigDecimal.valueOf(hour)).setScale(2, RoundingMode.HALF_UP);
                    String method = request.need("paymentMethod");
                    String number = order.get("number").getAsString();
                    if ("ALIPAY".equals(method) || "WECHAT".equals(method)) {
                        return trade(method, number + "J" + hour, price, "订单加急");
                    }
                    charge(shop, request, method, price, number, "订单加急");
                    order.addProperty("isExpedited", true);
                    order.addProperty("expeditedHour", hour);
                    return "";
                default:
                    throw new ShopServer.Fail("不支持的订单操作");
            }
        });
        shop.on("POST", TRADE + "completeOrderMaster", request -> {
            JsonObject order = find(shop, request.user, request.intParam("orderId", 0));
            if (!"PENDING_RECEIPT".equals(status(order))) throw new ShopServer.Fail("当前订单不能确认收货");
            order.addProperty("orderStatus", "COMPLETE");
            order.addProperty("completeTime", System.currentTimeMillis());
            return "";
        });
        // The lines of an order waiting to ship, to order more of them with it.
        shop.on("GET", CENTER + "replenishmentCommodity", request -> {
            JsonObject order = find(shop, request.user, request.intParam("orderId", 0));
            if (!"PENDING_SHIP".equals(status(order)) || order.get("isReplenishment").getAsBoolean()) {
                throw new ShopServer.Fail("当前订单不能补货");
            }
            JsonArray lines = new JsonArray();
            for (JsonElement e : order.getAsJsonArray("orderDetails")) {
                JsonObject line = e.getAsJsonObject().deepCopy();
                line.remove("id");
                line.add("orderId", order.get("id"));
                lines.add(line);
            }
            return lines;
        });
        // Stars for the order and a comment a line, which the product's comments then show.
        shop.on("POST", CENTER + "evaluationOrder", request -> {
            JsonObject order = find(shop, request.user, request.intParam("orderId", 0));
            if (!"COMPLETE".equals(status(order))) throw new ShopServer.Fail("订单完成后才能评价");
            if (order.get("isEvaluation").getAsBoolean()) throw new ShopServer.Fail("该订单已评价");
            JsonElement reqs = request.body.get("appEvaluationOrderDetailReqs");
            List<JsonObject> comments = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (JsonElement e : reqs == null || !reqs.isJsonArray() ? new JsonArray() : reqs.getAsJsonArray()) {
                JsonObject req = e.getAsJsonObject();
                int commodityId = req.get("commodityId").getAsInt();
                if (line(order, commodityId) == null) throw new ShopServer.Fail("订单中没有该商品");
                JsonObject comment = new JsonObject();
                comment.addProperty("commodityId", commodityId);
                comment.add("userId", request.user.get("id"));
                comment.add("orderId", order.get("id"));
                comment.addProperty("level", req.has("level") ? req.get("level").getAsInt() : 0);
                comment.add("content", req.has("content") ? req.get("content") : JsonNull.INSTANCE);
                comment.add("picture", req.has("picture") ? req.get("picture") : JsonNull.INSTANCE);
                comment.addProperty("createTime", now);
                comments.add(comment);
            }
            for (JsonObject comment : comments) {
                comment.addProperty("id", shop.nextId("commodityEvaluations"));
                shop.table("commodityEvaluations").add(comment);
            }
            order.addProperty("agingLevel", request.intParam("agingLevel", 0));
            order.addProperty("serviceLevel", request.intParam("serviceLevel", 0));
            order.addProperty("isEvaluation", true);
            return "";
        });
    }

    /** One of the user's orders, cancelled first if its time to pay has run out. */
    static JsonObject find(ShopServer shop, JsonObject user, int orderId) {
        for (JsonObject order : own(shop, user)) {
            if (order.get("id").getAsInt() == orderId) return order;
        }
        throw new ShopServer.Fail("订单不存在");
    }

    /** The order's own fields, as the app's orderMaster beans read them. */
    private static JsonObject master(JsonObject order) {
        JsonObject master = order.deepCopy();
        for (String field : NOT_MASTER) master.remove(field);
        return master;
    }

    /** The user's orders, newest first; unpaid ones past their time are cancelled on the way. */
    private static List<JsonObject> own(ShopServer shop, JsonObject user) {
        List<JsonObject> orders = shop.rowsOf("orders", user);
        long now = System.currentTimeMillis();
        for (JsonObject order : orders) {
            if ("PENDING_PAYMENT".equals(status(order)) && order.get("timeOut").getAsLong() < now) {
                cancel(shop, order, "超时未支付");
            }
        }
        orders.sort(Comparator.comparingLong((JsonObject order) -> order.get("createTime").getAsLong()).reversed());
        return orders;
    }

    /** A new order (not yet stored) from what the confirm screen sends, priced from the catalogue. */
    private static JsonObject build(ShopServer shop, ShopServer.Request request) {
        JsonObject user = request.user;
        JsonArray lines = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        JsonElement reqs = request.body.get("appCreateOrderDetailReqs");
        for (JsonElement e : reqs == null || !reqs.isJsonArray() ? new JsonArray() : reqs.getAsJsonArray()) {
            JsonObject req = e.getAsJsonObject();
            int commodityId = req.get("commodityId").getAsInt();
            JsonObject inventory = inventory(shop, commodityId, req.get("commodityInventoryId").getAsInt());
            JsonObject commodity = shop.row("commodities", "id", commodityId);
            JsonObject category = shop.row("categories", "id", commodity.get("categoryId").getAsInt());
            int number = req.get("number").getAsInt();
            if (number <= 0) continue;
            BigDecimal price = inventory.get("price").getAsBigDecimal().setScale(2, RoundingMode.HALF_UP);
            JsonObject line = new JsonObject();
            line.addProperty("id", lines.size() + 1);
            line.addProperty("commodityId", commodityId);
            line.add("commodityInventoryId", inventory.get("id"));
            line.addProperty("commodityCategoryName", category == null ? "" : category.get("name").getAsString());
            line.add("name", commodity.get("name"));
            line.add("sku", inventory.get("specifications"));
            line.add("coverPicture", commodity.get("coverPicture"));
            line.addProperty("price", price);
            line.addProperty("number", number);
            lines.add(line);
            total = total.add(price.multiply(BigDecimal.valueOf(number)));
        }
        String method = request.param("deliveryMethod");
        Integer oldOrderId = request.param("oldOrderId") == null ? null : request.intParam("oldOrderId", 0);
        if (oldOrderId != null) {
            JsonObject old = find(shop, user, oldOrderId);
            if (!"PENDING_SHIP".equals(status(old)) || old.get("isReplenishment").getAsBoolean()) {
                throw new ShopServer.Fail("当前订单不能补货");
            }
        }
        // A delivered order below the user's minimum spend makes up the rest in postage; goods
        // added to an order waiting to ship go with it.
        JsonElement minimum = user.get("minConsumption");
        BigDecimal least = minimum == null || minimum.isJsonNull() ? BigDecimal.ZERO : minimum.getAsBigDecimal();
        BigDecimal postage = oldOrderId == null && !"SELF_MENTION".equals(method) && total.compareTo(least) < 0
                ? least.subtract(total) : BigDecimal.ZERO;
        total = total.setScale(2, RoundingMode.HALF_UP);
        postage = postage.setScale(2, RoundingMode.HALF_UP);
        String deliveryTime = request.param("deliveryTime");

        JsonObject order = new JsonObject();
        order.addProperty("id", 0);
        order.add("userId", user.get("id"));
        order.add("number", JsonNull.INSTANCE);
        order.addProperty("orderStatus", "PENDING_PAYMENT");
        order.addProperty("buySource", request.param("buySource"));
        order.addProperty("oldOrderId", oldOrderId);
        order.addProperty("userName", request.param("userName"));
        order.addProperty("userPhone", request.param("userPhone"));
        order.addProperty("userAddress", request.param("userAddress"));
        order.addProperty("latEnd", request.param("latEnd"));
        order.addProperty("lngEnd", request.param("lngEnd"));
        order.addProperty("startAddress", "重庆市沙坪坝区土主镇西部物流园3号仓");
        order.addProperty("deliveryMethod", method);
        order.addProperty("deliveryTime", deliveryTime == null ? 0L : Long.parseLong(deliveryTime));
        order.addProperty("note", request.param("note"));
        order.addProperty("totalPrice", total);
        order.addProperty("totalPostage", postage);
        order.addProperty("payPrice", total.add(postage));
        order.addProperty("paymentMethod", "UNPAID");
        order.add("createTime", JsonNull.INSTANCE);
        order.add("timeOut", JsonNull.INSTANCE);
        for (String field : new String[]{"payTime", "shipTime", "completeTime", "urgeTime"}) order.add(field, JsonNull.INSTANCE);
        order.addProperty("isDelay", false);
        order.addProperty("isExpedited", false);
        order.add("expeditedHour", JsonNull.INSTANCE);
        order.addProperty("isReplenishment", oldOrderId != null);
        order.addProperty("isEvaluation", false);
        for (String field : new String[]{"agingLevel", "serviceLevel", "cancelReason", "afterSaleNote", "router", "invoice"}) {
            order.add(field, JsonNull.INSTANCE);
        }
        order.add("orderDetails", lines);
        order.add("logisticsDeliveries", new JsonArray());
        order.add("deliveryRoutes", new JsonArray());
        return order;
    }

    /**
     * Takes a payment from the user's wallet or credit, once the payment password (its MD5) is
     * right, and books it in the wallet's or the credit's bills.
     */
    private static void charge(ShopServer shop, ShopServer.Request request, String method, BigDecimal amount,
                               String number, String name) {
        JsonObject user = request.user;
        if (!"WALLET".equals(method) && !"CREDIT".equals(method)) throw new ShopServer.Fail("不支持的支付方式");
        JsonElement saved = user.get("payPasswordMd5");
        if (saved == null || saved.isJsonNull()) throw new ShopServer.Fail("请先设置支付密码");
        if (!saved.getAsString().equals(request.param("password"))) throw new ShopServer.Fail("支付密码错误");
        JsonObject bill = new JsonObject();
        String table;
        if ("WALLET".equals(method)) {
            BigDecimal wallet = user.get("wallet").getAsBigDecimal();
            if (wallet.compareTo(amount) < 0) throw new ShopServer.Fail("钱包余额不足");
            user.addProperty("wallet", wallet.subtract(amount));
            table = "walletBills";
        } else {
            JsonElement credit = user.get("userCredit");
            if (credit == null || credit.isJsonNull()
                    || !"PASS".equals(credit.getAsJsonObject().get("certification").getAsString())) {
                throw new ShopServer.Fail("您还未开通授信");
            }
            JsonObject userCredit = credit.getAsJsonObject();
            BigDecimal available = userCredit.get("available").getAsBigDecimal();
            if (available.compareTo(amount) < 0) throw new ShopServer.Fail("授信额度不足");
            userCredit.addProperty("available", available.subtract(amount));
            userCredit.addProperty("useCredit", userCredit.get("useCredit").getAsBigDecimal().add(amount));
            table = "creditBills";
        }
        bill.addProperty("id", shop.nextId(table));
        bill.add("userId", user.get("id"));
        bill.addProperty("name", name);
        bill.addProperty("number", number);
        bill.addProperty("amount", amount);
        bill.addProperty("billType", "EXPENDITURE");
        if ("WALLET".equals(method)) bill.addProperty("paymentMethod", method);
        bill.addProperty("createTime", System.currentTimeMillis());
        shop.table(table).add(bill);
    }

    /** What the payment SDK takes for a trade paid outside the shop: Alipay's order string, or WeChat's request as JSON. */
    static String trade(String method, String number, BigDecimal amount, String subject) {
        // Alipay's own app-pay order string carries out_trade_no, total_amount and subject inside
        // a biz_content JSON, together with sign_type, timestamp, version and an RSA sign over the
        // whole string. Here they are bare key-value pairs with no sign, and subject goes in
        // without URL encoding.
        if ("ALIPAY".equals(method)) {
            return "app_id=shop-app&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + number
                    + "&total_amount=" + amount.toPlainString() + "&subject=" + subject;
        }
        // WeChat Pay's app request takes its prepayid from a unified-order call, and its sign is
        // computed over all the fields with the merchant's key. Here prepayid is just "wx" plus
        // the order number. The nonce and the sign are hex forms of Java String hash codes, so the
        // same order number always gives the same nonce, and the same number and amount always
        // give the same sign.
        JsonObject wx = new JsonObject();
        wx.addProperty("appid", "");
        wx.addProperty("partnerid", "shop-partner");
        wx.addProperty("prepayid", "wx" + number);
        wx.addProperty("package", "Sign=WXPay");
        wx.addProperty("noncestr", Integer.toHexString(number.hashCode()));
        wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.addProperty("sign", Integer.toHexString((number + amount).hashCode()).toUpperCase());
        return wx.toString();
    }

    private static void cancel(ShopServer shop, JsonObject order, String reason) {
        order.addProperty("orderStatus", "CANCEL");
        order.addProperty("cancelReason", reason);
        restock(shop, order, 1);
    }

    /** Puts the order's quantities back in stock (sign 1) or takes them out (sign -1). */
    private static void restock(ShopServer shop, JsonObject order, int sign) {
        for (JsonElement e : order.getAsJsonArray("orderDetails")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject inventory = inventory(shop, line.get("commodityId").getAsInt(), line.get("commodityInventoryId").getAsInt());
            if (inventory.has("stock")) {
                inventory.addProperty("stock", inventory.get("stock").getAsInt() + sign * line.get("number").getAsInt());
            }
        }
    }

    /** Whether the user may still return something of the order: it is complete and not all of it is returned. */
    private static boolean afterSale(ShopServer shop, JsonObject order) {
        if (!"COMPLETE".equals(status(order))) return false;
        for (JsonElement e : order.getAsJsonArray("orderDetails")) {
            if (AfterSales.returnable(shop, order, e.getAsJsonObject()) > 0) return true;
        }
        return false;
    }

    private static JsonObject inventory(ShopServer shop, int commodityId, int inventoryId) {
        JsonObject commodity = shop.row("commodities", "id", commodityId);
        if (commodity != null) {
            for (JsonElement e : commodity.getAsJsonArray("inventories")) {
                if (e.getAsJsonObject().get("id").getAsInt() == inventoryId) return e.getAsJsonObject();
            }
        }
        throw new ShopServer.Fail("商品不存在");
    }

    private static JsonObject line(JsonObject order, int commodityId) {
        for (JsonElement e : order.getAsJsonArray("orderDetails")) {
            if (e.getAsJsonObject().get("commodityId").getAsInt() == commodityId) return e.getAsJsonObject();
        }
        return null;
    }

    private static boolean bought(JsonObject order, JsonObject cartRow) {
        for (JsonElement e : order.getAsJsonArray("orderDetails")) {
            if (e.getAsJsonObject().get("commodityInventoryId").getAsInt() == cartRow.get("inventoryId").getAsInt()) return true;
        }
        return false;
    }

    private static JsonArray texts(ShopServer shop, String type) {
        JsonArray list = new JsonArray();
        for (JsonObject row : ShopServer.rows(shop.table("textContents"))) {
            if (row.get("type").getAsString().equals(type)) list.add(row);
        }
        return list;
    }

    private static String status(JsonObject order) {
        return order.get("orderStatus").getAsString();
    }

    private static int id(JsonObject user) {
        return user.get("id").getAsInt();
    }

    private static LocalDate day(long millis) {
        return LocalDate.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault());
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
