// Part of the shop server stand-in (see ShopServer): credit, bills, loans, wallet, account manager.
// Credit review is the shop's own: an application leaves the user's userCredit UN_REVIEWED until a
// tester moves userCredit.certification in the state to REJECTED, CANCEL or PASS (a pass also sets
// credit, available and repaymentTime, epoch ms as text; prepayment true while the bill is not yet
// due). Repayments and top-ups wait UNPAID in financePayments until Alipay's notification says they
// are paid. A user's account manager is the salesmen row that users.salesmanId names.
package shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

class Finance {
    private static final String CENTER = "app/user/personalCenter/";

    static void install(ShopServer shop) {
        // ---- credit
        shop.on("POST", CENTER + "credit", request -> {
            JsonObject user = request.user;
            String certification = certification(user);
            if ("UN_REVIEWED".equals(certification)) throw new ShopServer.Fail("您的授信申请正在审核中");
            if ("PASS".equals(certification)) throw new ShopServer.Fail("您已开通授信");
            JsonObject application = application(shop, request, "creditApplications");
            shop.table("creditApplications").add(application);
            JsonObject credit = new JsonObject();
            credit.addProperty("certification", "UN_REVIEWED");
            credit.addProperty("credit", BigDecimal.ZERO);
            credit.addProperty("useCredit", BigDecimal.ZERO);
            credit.addProperty("available", BigDecimal.ZERO);
            credit.add("repaymentTime", JsonNull.INSTANCE);
            credit.addProperty("prepayment", false);
            user.add("userCredit", credit);
            return "";
        });
        shop.on("GET", CENTER + "creditBill", request ->
                ShopServer.page(ofType(mine(shop, "creditBills", request.user), request.param("billType")),
                        request.intParam("page", 0), request.intParam("size", 10)));
        shop.on("POST", CENTER + "creditRepayment", request -> {
            JsonObject credit = passedCredit(request.user);
            BigDecimal price = amount(request.need("price"));
            BigDecimal used = credit.get("useCredit").getAsBigDecimal();
            if (price.signum() <= 0) throw new ShopServer.Fail("还款金额必须大于0");
            if (price.compareTo(used) > 0) throw new ShopServer.Fail("还款金额不能大于应还款金额");
            if (!Boolean.parseBoolean(request.need("isPrepayment")) && price.compareTo(used) != 0) {
                throw new ShopServer.Fail("请一次还清应还款金额" + used);
            }
            return pay(shop, request.user, "CREDIT_REPAYMENT", "授信还款", price, paymentMethod(request), null);
        });

        // ---- wallet
        shop.on("GET", CENTER + "walletPayPlan", request -> ShopServer.page(ShopServer.rows(shop.table("walletPlans")), 0, 100));
        shop.on("POST", CENTER + "payWallet", request -> {
            JsonObject plan = shop.row("walletPlans", "id", request.intParam("walletPlanId", 0));
            if (plan == null) throw new ShopServer.Fail("请选择充值套餐");
            return pay(shop, request.user, "WALLET_TOP_UP", "钱包充值", plan.get("price").getAsBigDecimal(),
                    paymentMethod(request), plan.get("id").getAsInt());
        });
        shop.on("GET", CENTER + "walletBill", request ->
                ShopServer.page(ofType(mine(shop, "walletBills", request.user), request.param("billType")),
                        request.intParam("page", 0), request.intParam("size", 10)));

        // ---- Alipay's asynchronous notification of a paid trade (nothing in the app sends it)
        shop.onOpen("POST", "app/general/alipayNotify", request -> {
            JsonObject payment = shop.row("financePayments", "number", request.need("out_trade_no"));
            if (payment == null) throw new ShopServer.Fail("交易不存在");
            if ("TRADE_SUCCESS".equals(request.param("trade_status")) && "UNPAID".equals(payment.get("status").getAsString())) {
                settle(shop, payment);
            }
            return "success";
        });

        // ---- my bills: the user's paid orders and refunds, by period
        shop.on("GET", CENTER + "userBillFilterCondition", request -> {
            Set<String> names = new LinkedHashSet<>();
            Set<String> addresses = new LinkedHashSet<>();
            for (JsonObject bill : userBills(shop, request.user)) {
                names.add(bill.get("userName").getAsString());
                addresses.add(bill.get("userAddress").getAsString());
            }
            JsonObject answer = new JsonObject();
            answer.add("userNameList", strings(names));
            answer.add("userAddressList", strings(addresses));
            return answer;
        });
        shop.on("GET", CENTER + "userBill", request -> {
            List<JsonObject> bills = ofType(inPeriod(userBills(shop, request.user), request), request.need("billType"));
            String userName = request.param("userName");
            String userAddress = request.param("userAddress");
            List<JsonObject> chosen = new ArrayList<>();
            for (JsonObject bill : bills) {
                if (userName != null && !userName.isEmpty() && !userName.equals(bill.get("userName").getAsString())) continue;
                if (userAddress != null && !userAddress.isEmpty() && !userAddress.equals(bill.get("userAddress").getAsString())) continue;
                chosen.add(bill);
            }
            return ShopServer.page(chosen, request.intParam("page", 0), request.intParam("size", 10));
        });
        shop.on("GET", CENTER + "userBillStatistics", request -> {
            BigDecimal income = BigDecimal.ZERO;
            BigDecimal expenses = BigDecimal.ZERO;
            int incomeNumber = 0;
            int payNumber = 0;
            for (JsonObject bill : inPeriod(userBills(shop, request.user), request)) {
                if ("INCOME".equals(bill.get("billType").getAsString())) {
                    income = income.add(bill.get("amount").getAsBigDecimal());
                    incomeNumber++;
                } else {
                    expenses = expenses.add(bill.get("amount").getAsBigDecimal());
                    payNumber++;
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("expensesTotal", expenses);
            answer.addProperty("incomeTotal", income);
            answer.addProperty("total", income.subtract(expenses));
            answer.addProperty("incomeNumber", incomeNumber);
            answer.addProperty("payNumber", payNumber);
            return answer;
        });

        // ---- loan
        shop.on("POST", CENTER + "userLoan", request -> {
            JsonObject application = application(shop, request, "loanApplications");
            BigDecimal price = amount(request.need("price"));
            if (price.signum() <= 0) throw new ShopServer.Fail("贷款金额必须大于0");
            application.addProperty("price", price);
            application.addProperty("status", "UN_REVIEWED");
            shop.table("loanApplications").add(application);
            return "";
        });

        // ---- account manager
        shop.on("GET", CENTER + "userAccountManager", request -> {
            JsonElement id = request.user.get("salesmanId");
            JsonObject salesman = id == null || id.isJsonNull() ? null : shop.row("salesmen", "id", id.getAsInt());
            if (salesman == null) throw new ShopServer.Fail("暂未为您分配客户经理");
            JsonObject answer = new JsonObject();
            answer.add("avatar", salesman.get("avatar"));
            answer.add("name", salesman.get("name"));
            answer.add("phone", salesman.get("phone"));
            return answer;
        });
    }

    private static JsonArray strings(Set<String> texts) {
        JsonArray array = new JsonArray();
        for (String text : texts) array.add(text);
        return array;
    }

    private static String certification(JsonObject user) {
        JsonElement credit = user.get("userCredit");
        return credit == null || credit.isJsonNull() ? null : credit.getAsJsonObject().get("certification").getAsString();
    }

    private static JsonObject passedCredit(JsonObject user) {
        if (!"PASS".equals(certification(user))) throw new ShopServer.Fail("您还未开通授信");
        return user.getAsJsonObject("userCredit");
    }

    /** The form that credit and loan applications share. */
    private static JsonObject application(ShopServer shop, ShopServer.Request request, String table) {
        String type = request.need("userCreditType");
        if (!"PERSONAL".equals(type) && !"COMPANY".equals(type)) throw new ShopServer.Fail("身份类型有误");
        JsonObject application = new JsonObject();
        application.addProperty("id", shop.nextId(table));
        application.addProperty("userId", request.user.get("id").getAsInt());
        application.addProperty("userCreditType", type);
        application.addProperty("name", request.need("name"));
        application.addProperty("phone", request.need("phone"));
        application.addProperty("address", request.need("address"));
        application.addProperty("companyAddress", request.need("companyAddress"));
        application.addProperty("businessLicense", "COMPANY".equals(type) ? request.need("businessLicense") : null);
        application.addProperty("idCarObverse", request.param("idCarObverse"));
        application.addProperty("idCarSurface", request.param("idCarSurface"));
        application.addProperty("createTime", System.currentTimeMillis());
        return application;
    }

    private static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new ShopServer.Fail("金额格式有误");
        }
    }

    private static String paymentMethod(ShopServer.Request request) {
        String method = request.need("paymentMethod");
        if (!"ALIPAY".equals(method) && !"WECHAT".equals(method)) throw new ShopServer.Fail("不支持的支付方式");
        return method;
    }

    /**
     * Records an unpaid trade and answers what the payment SDK takes: Alipay's order string, or
     * WeChat's pay request as JSON text.
     */
    private static String pay(ShopServer shop, JsonObject user, String purpose, String name, BigDecimal amount,
                              String method, Integer walletPlanId) {
        long now = System.currentTimeMillis();
        int id = shop.nextId("financePayments");
        String number = "P" + DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(LocalDateTime.now()) + String.format("%04d", id);
        JsonObject payment = new JsonObject();
        payment.addProperty("id", id);
        payment.addProperty("number", number);
        payment.addProperty("userId", user.get("id").getAsInt());
        payment.addProperty("purpose", purpose);
        payment.addProperty("name", name);
        payment.addProperty("amount", amount);
        payment.addProperty("paymentMethod", method);
        payment.addProperty("walletPlanId", walletPlanId);
        payment.addProperty("status", "UNPAID");
        payment.addProperty("createTime", now);
        shop.table("financePayments").add(payment);
        String trade = Orders.trade(method, number, amount, name);
        return "ALIPAY".equals(method) ? trade + "&notify_url=http://shop-api.example/app/general/alipayNotify" : trade;
    }

    /** A paid trade: the repayment lowers the used credit, the top-up fills the wallet. */
    private static void settle(ShopServer shop, JsonObject payment) {
        long now = System.currentTimeMillis();
        payment.addProperty("status", "PAID");
        payment.addProperty("payTime", now);
        JsonObject user = shop.row("users", "id", payment.get("userId").getAsInt());
        BigDecimal amount = payment.get("amount").getAsBigDecimal();
        JsonObject bill = new JsonObject();
        bill.addProperty("userId", user.get("id").getAsInt());
        bill.addProperty("name", payment.get("name").getAsString());
        bill.addProperty("number", payment.get("number").getAsString());
        bill.addProperty("billType", "INCOME");
        bill.addProperty("createTime", now);
        if ("CREDIT_REPAYMENT".equals(payment.get("purpose").getAsString())) {
            JsonObject credit = user.getAsJsonObject("userCredit");
            BigDecimal used = credit.get("useCredit").getAsBigDecimal().subtract(amount);
            credit.addProperty("useCredit", used);
            credit.addProperty("available", credit.get("credit").getAsBigDecimal().subtract(used));
            bill.addProperty("id", shop.nextId("creditBills"));
            bill.addProperty("amount", amount);
            shop.table("creditBills").add(bill);
        } else {
            JsonObject plan = shop.row("walletPlans", "id", payment.get("walletPlanId").getAsInt());
            BigDecimal wallet = plan.get("wallet").getAsBigDecimal();
            user.addProperty("wallet", user.get("wallet").getAsBigDecimal().add(wallet));
            bill.addProperty("id", shop.nextId("walletBills"));
            bill.addProperty("amount", wallet);
            bill.addProperty("paymentMethod", payment.get("paymentMethod").getAsString());
            shop.table("walletBills").add(bill);
        }
    }

    /** The user's rows of a table, newest first. */
    private static List<JsonObject> mine(ShopServer shop, String table, JsonObject user) {
        List<JsonObject> rows = shop.rowsOf(table, user);
        rows.sort(Comparator.comparingLong((JsonObject row) -> row.get("createTime").getAsLong()).reversed());
        return rows;
    }

    /** Only bills of this type (INCOME / EXPENDITURE); all when the type is absent. */
    private static List<JsonObject> ofType(List<JsonObject> bills, String billType) {
        if (billType == null || billType.isEmpty()) return bills;
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject bill : bills) {
            if (billType.equals(bill.get("billType").getAsString())) chosen.add(bill);
        }
        return chosen;
    }

    /** Bills from start ("2026-3-1 00:00:00") for a year (type 1) or a month (type 2). */
    private static List<JsonObject> inPeriod(List<JsonObject> bills, ShopServer.Request request) {
        LocalDateTime start;
        try {
            start = LocalDateTime.parse(request.need("start"), DateTimeFormatter.ofPattern("yyyy-M-d HH:mm:ss"));
        } catch (DateTimeParseException e) {
            throw new ShopServer.Fail("时间格式有误");
        }
        String type = request.need("type");
        LocalDateTime end = "1".equals(type) ? start.plusYears(1) : start.plusMonths(1);
        long from = start.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        long to = end.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject bill : bills) {
            long time = bill.get("createTime").getAsLong();
            if (time >= from && time < to) chosen.add(bill);
        }
        return chosen;
    }

    /**
     * The user's bills: each paid order is an expense, each refunded after-sale an income; both
     * carry the order's consignee (userName) and address (userAddress) that the filters pick.
     */
    private static List<JsonObject> userBills(ShopServer shop, JsonObject user) {
        int userId = user.get("id").getAsInt();
        List<JsonObject> bills = new ArrayList<>();
        for (JsonObject order : ShopServer.rows(shop.table("orders"))) {
            JsonElement paid = order.get("payTime");
            if (order.get("userId").getAsInt() != userId || paid == null || paid.isJsonNull()) continue;
            bills.add(userBill(order.get("id"), "订单支付", order.get("number"), order.get("payPrice"), "EXPENDITURE", order, paid));
        }
        for (JsonObject afterSale : ShopServer.rows(shop.table("afterSales"))) {
            JsonElement refunded = afterSale.get("completeTime");
            if (afterSale.get("userId").getAsInt() != userId || !"SUCCESS".equals(afterSale.get("afterSaleStatus").getAsString())
                    || refunded == null || refunded.isJsonNull()) continue;
            JsonObject order = shop.row("orders", "id", afterSale.get("orderId").getAsInt());
            bills.add(userBill(afterSale.get("id"), "售后退款", afterSale.get("number"), afterSale.get("price"), "INCOME", order, refunded));
        }
        bills.sort(Comparator.comparingLong((JsonObject bill) -> bill.get("createTime").getAsLong()).reversed());
        return bills;
    }

    private static JsonObject userBill(JsonElement id, String name, JsonElement number, JsonElement amount, String billType,
                                       JsonObject order, JsonElement time) {
        JsonObject bill = new JsonObject();
        bill.add("id", id);
        bill.addProperty("name", name);
        bill.add("number", number);
        bill.addProperty("amount", amount.getAsBigDecimal().setScale(2, RoundingMode.HALF_UP));
        bill.addProperty("billType", billType);
        bill.add("paymentMethod", order.get("paymentMethod"));
        bill.add("createTime", time);
        bill.add("userName", order.get("userName"));
        bill.add("userAddress", order.get("userAddress"));
        return bill;
    }
}
