// Part of the shop server stand-in (see ShopServer): points, sign-in, the points mall.
package shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class Points {
    static void install(ShopServer shop) {
        // The shop's settings: sign-in points, expedite fee, tax point, customer-service phone.
        shop.onOpen("GET", "app/general/generalConfig", request -> shop.state.getAsJsonObject("generalConfig"));
        // This week's sign-in days, Monday (week 1) to Sunday (week 7).
        shop.on("GET", "app/user/personalCenter/userSign", request -> {
            LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
            JsonArray week = new JsonArray();
            for (int day = 0; day < 7; day++) {
                JsonObject sign = new JsonObject();
                sign.addProperty("week", day + 1);
                sign.addProperty("sign", signed(shop, request.user, monday.plusDays(day)));
                week.add(sign);
            }
            return week;
        });
        // Today's sign-in: once a day, adding generalConfig.signInIntegral to the user's points.
        shop.on("POST", "app/user/personalCenter/userSign", request -> {
            LocalDate today = LocalDate.now();
            if (signed(shop, request.user, today)) throw new ShopServer.Fail("今日已签到");
            JsonObject sign = new JsonObject();
            sign.addProperty("userId", request.user.get("id").getAsInt());
            sign.addProperty("date", today.toString());
            shop.table("signs").add(sign);
            int integral = Integer.parseInt(shop.state.getAsJsonObject("generalConfig").get("signInIntegral").getAsString());
            addBill(shop, request.user, "签到", integral, "INCOME");
            return "";
        });
        // The user's points bills, newest first; billType INCOME or EXPENDITURE filters them.
        shop.on("GET", "app/user/personalCenter/integralBill", request -> {
            String billType = request.param("billType");
            List<JsonObject> bills = new ArrayList<>();
            for (JsonObject bill : ShopServer.rows(shop.table("integralBills"))) {
                if (bill.get("userId").getAsInt() != request.user.get("id").getAsInt()) continue;
                if (billType != null && !billType.equals(bill.get("billType").getAsString())) continue;
                bills.add(bill);
            }
            bills.sort(Comparator.comparingLong((JsonObject bill) -> bill.get("createTime").getAsLong()).reversed());
            return ShopServer.page(bills, request.intParam("page", 0), request.intParam("size", 10));
        });
        shop.on("GET", "app/user/home/integralMall", request ->
                ShopServer.page(ShopServer.rows(shop.table("integralMall")), request.intParam("page", 0),
                        request.intParam("size", 10)));
        shop.on("GET", "app/user/home/integralMallDetail", request -> item(shop, request.need("integralMallId")));
        // A redemption: takes number × the item's points from the user and number from its stock.
        shop.on("POST", "app/transaction/orderIntegralMall", request -> {
            JsonObject item = item(shop, request.need("integralMallId"));
            int number = request.intParam("number", 0);
            if (number < 1) throw new ShopServer.Fail("请添加兑换商品数量");
            if (item.get("inventory").getAsInt() < number) throw new ShopServer.Fail("库存不足");
            int total = number * item.get("integral").getAsInt();
            if (request.user.get("integral").getAsInt() < total) throw new ShopServer.Fail("积分不足");
            JsonObject order = new JsonObject();
            order.addProperty("id", shop.nextId("integralOrders"));
            order.addProperty("userId", request.user.get("id").getAsInt());
            order.addProperty("integralMallId", item.get("id").getAsInt());
            order.addProperty("name", item.get("name").getAsString());
            order.addProperty("number", number);
            order.addProperty("integral", total);
            order.add("postagePrice", item.get("postagePrice"));
            order.addProperty("userAddress", request.need("userAddress"));
            order.addProperty("userName", request.need("userName"));
            order.addProperty("userPhone", request.need("userPhone"));
            order.addProperty("createTime", System.currentTimeMillis());
            item.addProperty("inventory", item.get("inventory").getAsInt() - number);
            addBill(shop, request.user, "兑换" + item.get("name").getAsString(), total, "EXPENDITURE");
            shop.table("integralOrders").add(order);
            return order;
        });
    }

    private static boolean signed(ShopServer shop, JsonObject user, LocalDate date) {
        for (JsonObject sign : ShopServer.rows(shop.table("signs"))) {
            if (sign.get("userId").getAsInt() == user.get("id").getAsInt()
                    && sign.get("date").getAsString().equals(date.toString())) return true;
        }
        return false;
    }

    private static JsonObject item(ShopServer shop, String id) {
        JsonObject item = shop.row("integralMall", "id", id);
        if (item == null) throw new ShopServer.Fail("商品不存在");
        return item;
    }

    /** Books the points on the user and writes the bill the details list shows. */
    private static void addBill(ShopServer shop, JsonObject user, String name, int integral, String billType) {
        int balance = user.get("integral").getAsInt();
        user.addProperty("integral", "INCOME".equals(billType) ? balance + integral : balance - integral);
        JsonObject bill = new JsonObject();
        bill.addProperty("id", shop.nextId("integralBills"));
        bill.addProperty("userId", user.get("id").getAsInt());
        bill.addProperty("name", name);
        bill.addProperty("integral", integral);
        bill.addProperty("billType", billType);
        bill.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        shop.table("integralBills").add(bill);
    }
}
