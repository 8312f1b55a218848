// Stands in for the payment gateway (see GatewayServer): the payments that the app's PIN-pay screen
// (LaunchPinPayActivity) sends to the transfer path of its LaunchPinPayEnum, and the orders that
// the check stands check out (v1/h5Checkout) and pay with the PIN (v1/h5PayOrder).
package standin.gateway;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * v1/ethiopia/repayment: an operator repays a loan contract of its own from its wallet (the
 * contract is one FinancePaths granted); the wallet is debited and the amount owed goes down.
 * v1/h5Checkout and v1/h5PayOrder: the orders of the check stands (a pocket money being sent, a
 * merchant's order) wait for their PIN in a till, one per gateway state.
 */
public final class CheckoutPaths {
    private CheckoutPaths() {
    }

    static void register(GatewayServer server) {
        server.register("v1/ethiopia/repayment", CheckoutPaths::repayment);
        server.register("v1/h5Checkout", CheckoutPaths::h5Checkout);
        server.register("v1/h5PayOrder", CheckoutPaths::h5PayOrder);
    }

    /** An order to be paid through the check stands: a pocket money being sent or a merchant's order. */
    static final class H5Order {
        final String prepayId;
        /** The account that checked it out and pays it; a merchant's order has none until paid. */
        GatewayState.Account agent;
        final String scene;
        final BigDecimal amount;
        /** The checkout's own parameters (what a pocket money pays for). */
        final JsonObject params;
        /** The merchant a merchant's order pays, and what it sells. */
        GatewayState.Account merchant;
        String title;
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
        return state.part(CheckoutPaths.class, s -> new HashMap<>());
    }

    /**
     * A merchant's order, as the merchant's own server would place it (not a path of the app): a
     * mini app or an H5 page then asks the operator to pay it by its prepayId.
     */
    public static String placeMerchantOrder(GatewayState state, GatewayState.Account merchant, String amount, String title) {
        MoneyPaths.Desk desk = MoneyPaths.of(state);
        H5Order order;
        synchronized (desk) {
            order = new H5Order("M" + (desk.seq++), null, "MERCHANT", new BigDecimal(amount), new JsonObject());
        }
        order.merchant = merchant;
        order.title = title;
        till(state).put(order.prepayId, order);
        return order.prepayId;
    }

    /** Whether the order was paid. */
    public static boolean isPaid(GatewayState state, String prepayId) {
        H5Order order = till(state).get(prepayId);
        return order != null && order.paid;
    }

    /**
     * v1/h5Checkout. For the scene the common check stand names (paySceneEnum): a B2C pocket money
     * (pocketMoneyType "B2C") needs an amount, a count of at least one and a wallet that covers
     * the amount, and becomes an order to pay; a B2C transfer or a transfer to a bank account is
     * checked out by MoneyPaths; other scenes are refused. Without a scene it is a
     * merchant's order, named by prepayId, or by prepay_id inside a mini app's rawRequest
     * ("key=value" pairs joined by "&"); an unknown or paid one is refused. The answer is the order
     * to pay (prepayId), what it shows and the wallet as the way to pay.
     */
    static JsonObject h5Checkout(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account agent = state.requireSession(request);
        MoneyPaths.Desk desk = MoneyPaths.of(state);
        String scene = request.param("paySceneEnum");
        H5Order order;
        List<Map<String, Object>> items = new ArrayList<>();
        if (scene == null) {
            String prepayId = request.param("prepayId");
            if (prepayId == null) {
                prepayId = rawParam(request.param("rawRequest"), "prepay_id");
            }
            order = prepayId == null ? null : till(state).get(prepayId);
            if (order == null || order.merchant == null || order.paid) {
                throw new GatewayException(MoneyPaths.CODE_NOT_FOUND, "The order does not exist or has been paid");
            }
            items.add(MoneyPaths.map("label", "Merchant", "value", order.merchant.name));
            items.add(MoneyPaths.map("label", "Goods", "value", order.title));
        } else if (MoneyPaths.TRANSFER_SCENES.contains(scene)) {
            order = desk.checkoutTransfer(agent, scene, request, items);
            till(state).put(order.prepayId, order);
        } else {
            if (!"B2C_POCKET_MONEY".equals(scene) || !"B2C".equals(request.param("pocketMoneyType"))) {
                throw new GatewayException(MoneyPaths.CODE_INVALID, "The pay scene is not supported");
            }
            BigDecimal amount = MoneyPaths.Desk.amount(request);
            int num = MoneyPaths.Desk.count(request);
            MoneyPaths.Desk.covered(agent.balance(), amount);
            synchronized (desk) {
                order = new H5Order("H" + (desk.seq++), agent, scene, amount, request.body.deepCopy());
            }
            order.title = "Pocket Money";
            till(state).put(order.prepayId, order);
            items.add(MoneyPaths.map("label", "Number", "value", String.valueOf(num)));
            items.add(MoneyPaths.map("label", "Theme", "value", request.param("theme")));
        }
        String money = order.amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
        Map<String, Object> out = MoneyPaths.map("prepayId", order.prepayId, "actualAmount", money);
        out.put("actualAmountDisplay", money);
        out.put("unit", desk.currency);
        out.put("subTitle", order.title);
        String balance = agent.balance().toPlainString();
        out.put("balance", balance);
        out.put("balanceDisplay", balance);
        out.put("confirmDisplayItems", items);
        out.put("fundsSourceInfoDisplay", desk.balanceSource(agent.balance(), order.amount));
        return MoneyPaths.json(out);
    }

    static String rawParam(String rawRequest, String key) {
        if (rawRequest == null) {
            return null;
        }
        for (String pair : rawRequest.split("&")) {
            int at = pair.indexOf('=');
            if (at > 0 && pair.substring(0, at).trim().equals(key)) {
                return pair.substring(at + 1).trim();
            }
        }
        return null;
    }

    /**
     * v1/h5PayOrder: pays a checked-out order with the PIN of the session's account (a wrong PIN is
     * refused and nothing moves). A pocket money takes its amount from the wallet and is kept with
     * its count, theme, claim rules and sending window; a merchant's order moves the amount from
     * the wallet to the merchant's.
     */
    static JsonObject h5PayOrder(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account agent = state.requireSession(request);
        MoneyPaths.Desk desk = MoneyPaths.of(state);
        H5Order order = till(state).get(request.param("prepayId"));
        if (order == null || (order.agent != null && order.agent != agent)) {
            throw new GatewayException(MoneyPaths.CODE_NOT_FOUND, "The order does not exist or has been paid");
        }
        synchronized (order) {
            if (order.paid) {
                throw new GatewayException(MoneyPaths.CODE_NOT_FOUND, "The order does not exist or has been paid");
            }
            state.checkPin(agent, request.param("initiatorPin"));
            if (order.merchant != null) {
                String id = state.transfer(agent, order.title, order.merchant, order.amount).id;
                order.agent = agent;
                order.paid = true;
                Map<String, Object> out = desk.transferResult(id, order.title, order.amount, null);
                out.put("orderId", order.prepayId);
                return MoneyPaths.json(out);
            }
            if (MoneyPaths.TRANSFER_SCENES.contains(order.scene)) {
                Map<String, Object> out = desk.payTransfer(agent, order);
                order.paid = true;
                return MoneyPaths.json(out);
            }
            String theme = GatewayServer.text(order.params, "theme");
            Map<String, Object> record = desk.payPocketMoney(agent, order.amount.toPlainString(),
                GatewayServer.text(order.params, "num"), theme);
            synchronized (desk) {
                if (MoneyPaths.Desk.keepRules(record, order.params.get("relateConfig"))) {
                    record.put("status", "Sending");
                }
                record.put("bless", GatewayServer.text(order.params, "bless"));
                record.put("pocketMoneyAmountType", GatewayServer.text(order.params, "pocketMoneyAmountType"));
            }
            order.paid = true;
            return MoneyPaths.json(desk.transferResult((String) record.get("orderId"), order.title, order.amount, null));
        }
    }

    /**
     * The PIN of the session's account is checked first; then the contract (contractNo, or the
     * contract whose statement statementId names, as the loan repay screen sends it) must be the
     * account's own and the amount more than nothing and no more than is owed.
     */
    static JsonObject repayment(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account owner = state.requireSession(request);
        state.checkPin(owner, request.requireParam("initiatorPin"));
        FinancePaths.Book book = FinancePaths.book(state);
        synchronized (book) {
            String contractNo = request.param("contractNo");
            FinancePaths.LoanContract loan = contractNo == null || contractNo.isEmpty()
                    ? FinancePaths.loanOfStatement(book, request.requireParam("statementId"))
                    : book.loans.get(contractNo);
            if (loan == null || loan.owner != owner) {
                throw new GatewayException(FinancePaths.CODE_NOT_FOUND, "Loan contract not found");
            }
            BigDecimal amount = request.requireDecimal("amount");
            synchronized (loan) {
                if (amount.signum() <= 0 || amount.compareTo(loan.owed) > 0) {
                    throw new GatewayException(FinancePaths.CODE_INVALID, "Invalid amount");
                }
                GatewayState.Transaction transaction = state.debit(owner, "REPAYMENT", loan.contractId, amount);
                loan.owed = loan.owed.subtract(amount);
                JsonObject reply = new JsonObject();
                reply.addProperty("transId", transaction.id);
                reply.addProperty("orderStatus", "Success");
                reply.addProperty("title", "Repayment");
                reply.addProperty("actualAmount", amount.toPlainString());
                reply.addProperty("actualAmountDisplay", amount.toPlainString());
                reply.addProperty("currency", owner.currency);
                return reply;
            }
        }
    }
}
