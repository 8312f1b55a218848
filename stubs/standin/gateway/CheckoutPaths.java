// Stands in for the payment gateway (see GatewayServer): the payments that the app's PIN-pay screen
// (LaunchPinPayActivity) sends to the transfer path of its LaunchPinPayEnum, and the orders that
// the check stands check out (v1/h5Checkout) and pay with the PIN (v1/h5PayOrder).
package standin.gateway;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * v1/ethiopia/repayment: an operator repays a loan contract of its own from its wallet (the
 * contract is one FinancePaths granted); the wallet is debited and the amount owed goes down.
 */
public final class CheckoutPaths {
    private static final Map<GatewayState, Map<String, H5Order>> TILLS = Collections.synchronizedMap(new WeakHashMap<>());

    private CheckoutPaths() {
    }

    static void register(GatewayServer server) {
        server.register("v1/ethiopia/repayment", CheckoutPaths::repayment);
        server.register("v1/h5Checkout", CheckoutPaths::h5Checkout);
        server.register("v1/h5PayOrder", CheckoutPaths::h5PayOrder);
    }

    /** An order checked out through v1/h5Checkout, waiting for its PIN. */
    static final class H5Order {
        final String prepayId;
        final GatewayState.Account agent;
        final String scene;
        final BigDecimal amount;
        /** The checkout's own parameters (what the order pays for). */
        final JsonObject params;
        boolean paid;

        H5Order(String prepayId, GatewayState.Account agent, String scene, BigDecimal amount, JsonObject params) {
            this.prepayId = prepayId;
            this.agent = agent;
            this.scene = scene;
            this.amount = amount;
            this.params = params;
        }
    }

    static Map<String, H5Order> till(GatewayState state) {
        synchronized (TILLS) {
            return TILLS.computeIfAbsent(state, s -> new HashMap<>());
        }
    }

    /**
     * v1/h5Checkout for the scene the common check stand names (paySceneEnum). A B2C pocket money
     * (pocketMoneyType "B2C") needs an amount, a count of at least one and a wallet that covers
     * the amount; the answer is the order to pay (prepayId), what it shows and the wallet as the
     * way to pay. Other scenes are refused.
     */
    static JsonObject h5Checkout(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account agent = state.requireSession(request);
        MoneyPaths.Desk desk = MoneyPaths.of(state);
        String scene = request.param("paySceneEnum");
        if (!"B2C_POCKET_MONEY".equals(scene) || !"B2C".equals(request.param("pocketMoneyType"))) {
            throw new GatewayException(MoneyPaths.CODE_INVALID, "The pay scene is not supported");
        }
        BigDecimal amount = MoneyPaths.Desk.amount(request);
        int num;
        try {
            num = Integer.parseInt(request.param("num"));
        } catch (NumberFormatException e) {
            num = 0;
        }
        if (num <= 0) {
            throw new GatewayException(MoneyPaths.CODE_INVALID, "The number of pocket money is wrong");
        }
        if (agent.balance().compareTo(amount) < 0) {
            throw new GatewayException(MoneyPaths.CODE_INSUFFICIENT, "Insufficient balance");
        }
        H5Order order;
        synchronized (desk) {
            order = new H5Order("H" + (desk.seq++), agent, scene, amount, request.body.deepCopy());
        }
        till(state).put(order.prepayId, order);
        String money = amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
        Map<String, Object> out = MoneyPaths.map("prepayId", order.prepayId, "actualAmount", money);
        out.put("actualAmountDisplay", money);
        out.put("unit", desk.currency);
        out.put("subTitle", "Pocket Money");
        String balance = agent.balance().toPlainString();
        out.put("balance", balance);
        out.put("balanceDisplay", balance);
        List<Map<String, Object>> items = new ArrayList<>();
        items.add(MoneyPaths.map("label", "Number", "value", String.valueOf(num)));
        items.add(MoneyPaths.map("label", "Theme", "value", request.param("theme")));
        out.put("confirmDisplayItems", items);
        List<Map<String, Object>> sources = new ArrayList<>();
        Map<String, Object> wallet = MoneyPaths.map("fundsSourceDisplay", "Balance", "displayContent", balance + " " + desk.currency);
        wallet.put("icon", "");
        wallet.put("available", true);
        wallet.put("availableCoupons", new ArrayList<>());
        sources.add(wallet);
        out.put("fundsSourceInfoDisplay", sources);
        return MoneyPaths.json(out);
    }

    /**
     * v1/h5PayOrder: pays a checked-out order of the session's account with its PIN (a wrong PIN is
     * refused and nothing moves). A pocket money takes its amount from the wallet and is kept with
     * its count, theme, claim rules and sending window.
     */
    static JsonObject h5PayOrder(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account agent = state.requireSession(request);
        MoneyPaths.Desk desk = MoneyPaths.of(state);
        H5Order order = till(state).get(request.param("prepayId"));
        if (order == null || order.agent != agent) {
            throw new GatewayException(MoneyPaths.CODE_NOT_FOUND, "The order does not exist or has been paid");
        }
        synchronized (order) {
            if (order.paid) {
                throw new GatewayException(MoneyPaths.CODE_NOT_FOUND, "The order does not exist or has been paid");
            }
            state.checkPin(agent, request.param("initiatorPin"));
            String theme = GatewayServer.text(order.params, "theme");
            Map<String, Object> record = desk.payPocketMoney(agent, order.amount.toPlainString(),
                GatewayServer.text(order.params, "num"), theme);
            synchronized (desk) {
                JsonElement config = order.params.get("relateConfig");
                if (config != null && config.isJsonObject()) {
                    JsonObject rules = config.getAsJsonObject();
                    record.put("relateConfig", MoneyPaths.map("minAmount", GatewayServer.text(rules, "minAmount"),
                        "maxReceiveNum", GatewayServer.text(rules, "maxReceiveNum"),
                        "startTime", GatewayServer.text(rules, "startTime"), "endTime", GatewayServer.text(rules, "endTime")));
                    record.put("startTime", GatewayServer.text(rules, "startTime"));
                    record.put("expireTime", GatewayServer.text(rules, "endTime"));
                    record.put("status", "Sending");
                }
                record.put("bless", GatewayServer.text(order.params, "bless"));
                record.put("pocketMoneyAmountType", GatewayServer.text(order.params, "pocketMoneyAmountType"));
            }
            order.paid = true;
            return MoneyPaths.json(desk.transferResult((String) record.get("orderId"), "Pocket Money", order.amount, null));
        }
    }

    /**
     * The PIN of the session's account is checked first; then the contract (contractNo) must be
     * the account's own and the amount more than nothing and no more than is owed.
     */
    static JsonObject repayment(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account owner = state.requireSession(request);
        state.checkPin(owner, request.requireParam("initiatorPin"));
        FinancePaths.Book book = FinancePaths.book(state);
        synchronized (book) {
            FinancePaths.LoanContract loan = book.loans.get(request.requireParam("contractNo"));
            if (loan == null || loan.owner != owner) {
                throw new GatewayException(FinancePaths.CODE_NOT_FOUND, "Loan contract not found");
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(request.requireParam("amount"));
            } catch (NumberFormatException e) {
                throw new GatewayException(FinancePaths.CODE_INVALID, "Invalid amount");
            }
            synchronized (loan) {
                if (amount.signum() <= 0 || amount.compareTo(loan.owed) > 0) {
                    throw new GatewayException(FinancePaths.CODE_INVALID, "Invalid amount");
                }
                GatewayState.Transaction transaction = state.debit(owner, "REPAYMENT", loan.contractId, amount);
                loan.owed = loan.owed.subtract(amount);
                JsonObject reply = new JsonObject();
                reply.addProperty("transId", transaction.id);
                reply.addProperty("orderStatus", "SUCCESS");
                reply.addProperty("title", "Repayment");
                reply.addProperty("actualAmount", amount.toPlainString());
                reply.addProperty("currency", owner.currency);
                return reply;
            }
        }
    }
}
