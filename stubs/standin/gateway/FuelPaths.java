// Stands in for the payment gateway (see GatewayServer): its fuel-station services - the QR code a
// station shows for a fuel sale and the result of paying it, and quick pay, where the station scans
// the payment code a customer shows; and the fuel subsidy a vehicle is granted, paid to the station.
package standin.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The fuel paths. A fuel sale by QR is an order the station opens with v1/getQrCode (named by the
 * app's fuelOrigConversationID); a customer pays it from their wallet ({@link #payQrOrder}, what
 * the customer's app does) and the station's polling of v1/ethiopia/fuelPayment/asyResult then
 * sees it completed. Quick pay takes the money at once from the customer whose payment code
 * ({@link #issuePaymentCode}) the station scanned. Orders are kept in a {@link Pump}, one per
 * gateway state; money moves between the customers' wallets of {@link MoneyPaths} and the
 * station's balance. A subsidy is granted to a plate number ({@link #grantSubsidy}, what the
 * subsidy authority does); the station finds it with v1/ethiopia/fuel/queryHasSubsidy and, with
 * the operator's PIN, is paid its amount once through v1/ethiopia/fuel/subsidyPayment. A sale
 * without subsidy (v1/ethiopia/fuel/payment) takes the amount from the wallet of the customer's
 * mobile number, confirmed with the operator's PIN (a sale of the subsidy's business type is paid
 * by the plate's subsidy instead, as v1/ethiopia/fuel/subsidyPayment pays it); the sale the amount
 * screen makes for a queried vehicle is first checked with v1/ethiopia/fuel/prePayment (the plate,
 * and the subsidy it names being the plate's and unused), which keeps the sale's conversation id
 * for the plate. A fuel coupon is granted to a customer's mobile
 * number ({@link #grantCoupon}, what the coupon issuer does); v1/ethiopia/fuel/queryCoupon lists the
 * customer's unused coupons for a sale, and a sale without subsidy that names one (couponId) takes
 * only the rest of the amount from the wallet, the station getting the whole amount, and uses the
 * coupon up. A customer's fuel payment code may name the sale it pays ({@link #issueFuelPaymentCode}:
 * plate, business type, amount, fuel type name); the station's v1/scanQrCode of it answers the fuel scan-pay route
 * with the sale (its fuel type as the code the app reads) and the owner, and its quick pay must be
 * for that amount and books the sale's fuel type.
 */
public final class FuelPaths {
    public static final String CODE_INVALID = "SYS00003";
    public static final String CODE_NOT_FOUND = "60300001";
    public static final String CODE_CODE_USED = "60600001";
    public static final String PROCESSING = "Processing";
    /** The app's word for a paid order (the QR screen stops polling on it). */
    public static final String COMPLETED = "Success";
    /** The business type of a sale that the vehicle's subsidy pays (the app's subsidy fuel types). */
    public static final String SUBSIDY_BUSINESS = "FuelSubsidyPayment";

    private FuelPaths() {
    }

    /** A fuel sale: by QR (waiting for the customer) or by quick pay (paid at once). */
    public static final class FuelOrder {
        public final String orderId;
        public final GatewayState.Account station;
        public final BigDecimal amount;
        public final String fuelType;
        public final String plateNumber;
        public final long createdAt;
        String status = PROCESSING;
        String payer;
        String transId;

        FuelOrder(String orderId, GatewayState.Account station, BigDecimal amount, String fuelType, String plateNumber, long createdAt) {
            this.orderId = orderId;
            this.station = station;
            this.amount = amount;
            this.fuelType = fuelType;
            this.plateNumber = plateNumber;
            this.createdAt = createdAt;
        }

        public synchronized String status() {
            return status;
        }
    }

    /** A vehicle's fuel subsidy: paid to the station that serves it, once. */
    public static final class Subsidy {
        public final String subsidyCode;
        public final String plateNumber;
        public final String fuelType;
        public final BigDecimal amount;
        String orderId;

        Subsidy(String subsidyCode, String plateNumber, String fuelType, BigDecimal amount) {
            this.subsidyCode = subsidyCode;
            this.plateNumber = plateNumber;
            this.fuelType = fuelType;
            this.amount = amount;
        }

        public synchronized String orderId() {
            return orderId;
        }
    }

    /** A fuel coupon of a customer: its value comes off a sale once. */
    public static final class Coupon {
        public final String couponId;
        public final String msisdn;
        public final BigDecimal denomination;
        String orderId;

        Coupon(String couponId, String msisdn, BigDecimal denomination) {
            this.couponId = couponId;
            this.msisdn = msisdn;
            this.denomination = denomination;
        }

        public synchronized String orderId() {
            return orderId;
        }
    }

    /** The sale a customer's fuel payment code is for. */
    static final class CodeSale {
        final String plateNumber;
        final String businessType;
        final BigDecimal amount;
        final String fuelType;

        CodeSale(String plateNumber, String businessType, BigDecimal amount, String fuelType) {
            this.plateNumber = plateNumber;
            this.businessType = businessType;
            this.amount = amount;
            this.fuelType = fuelType;
        }
    }

    /** The fuel orders, the customers' payment codes not used yet and the granted subsidies. */
    public static final class Pump {
        public final Map<String, FuelOrder> orders = new LinkedHashMap<>();
        final Map<String, String> paymentCodes = new LinkedHashMap<>();
        /** The sales named by payment codes not used yet. */
        final Map<String, CodeSale> codeSales = new LinkedHashMap<>();
        public final Map<String, Subsidy> subsidies = new LinkedHashMap<>();
        public final Map<String, Coupon> coupons = new LinkedHashMap<>();
        /** The sales checked by v1/ethiopia/fuel/prePayment: conversation id to plate number. */
        public final Map<String, String> prePayments = new LinkedHashMap<>();
        int seq = 1;
    }

    public static Pump pump(GatewayState state) {
        return state.part(FuelPaths.class, s -> new Pump());
    }

    static void register(GatewayServer server) {
        GatewayHandler moneyQrCode = server.handler("v1/getQrCode");
        server.register("v1/getQrCode", (request, state) -> {
            String type = request.param("fuelPaymentQrCode");
            if (type == null || type.isEmpty()) {
                if (moneyQrCode == null) {
                    throw new GatewayException("SYS00404", "No such service: v1/getQrCode");
                }
                return moneyQrCode.handle(request, state);
            }
            return fuelQrCode(request, state);
        });
        GatewayHandler moneyScan = server.handler("v1/scanQrCode");
        server.register("v1/scanQrCode", (request, state) -> {
            JsonObject sale = scanFuelCode(request.param("qrCode"), state);
            if (sale != null) {
                return sale;
            }
            if (moneyScan == null) {
                throw new GatewayException("SYS00404", "No such service: v1/scanQrCode");
            }
            return moneyScan.handle(request, state);
        });
        server.register("v1/ethiopia/fuelPayment/asyResult", FuelPaths::asyResult);
        server.register("v1/ethiopia/quickPayByQrCode", FuelPaths::quickPay);
        server.register("v1/ethiopia/queryOrderByCache", FuelPaths::queryOrder);
        server.register("v1/ethiopia/fuel/queryHasSubsidy", FuelPaths::queryHasSubsidy);
        server.register("v1/ethiopia/fuel/subsidyPayment", FuelPaths::subsidyPayment);
        server.register("v1/ethiopia/fuel/payment", FuelPaths::payment);
        server.register("v1/ethiopia/fuel/prePayment", FuelPaths::prePayment);
        server.register("v1/ethiopia/fuel/queryCoupon", FuelPaths::queryCoupon);
    }

    // ---- what the customer's side does --------------------------------------------------------

    /** A one-time payment code for the customer's wallet, as their app would show it. */
    public static String issuePaymentCode(GatewayState state, String msisdn) {
        Pump pump = pump(state);
        synchronized (pump) {
            String code = String.format("28%016d", pump.seq++);
            pump.paymentCodes.put(code, msisdn);
            return code;
        }
    }

    /** A one-time payment code that the customer's app draws for one fuel sale of theirs. */
    public static String issueFuelPaymentCode(GatewayState state, String msisdn, String plateNumber, String businessType, BigDecimal amount, String fuelType) {
        Pump pump = pump(state);
        synchronized (pump) {
            String code = issuePaymentCode(state, msisdn);
            pump.codeSales.put(code, new CodeSale(plateNumber, businessType, amount, fuelType));
            return code;
        }
    }

    /**
     * A scanned code that is a customer's unused fuel payment code: the scan-pay route with the
     * sale and its owner (the code itself as the barCode the quick pay sends); null for any other
     * code.
     */
    static JsonObject scanFuelCode(String qrCode, GatewayState state) {
        String code = qrCode == null ? "" : qrCode.trim();
        String msisdn;
        CodeSale sale;
        Pump pump = pump(state);
        synchronized (pump) {
            msisdn = pump.paymentCodes.get(code);
            sale = pump.codeSales.get(code);
        }
        if (msisdn == null || sale == null) {
            return null;
        }
        MoneyPaths.Wallet owner = MoneyPaths.of(state).wallet(msisdn);
        JsonObject out = new JsonObject();
        out.addProperty("execute", "native://app/partner/FuelPayment/scanPay");
        out.addProperty("amount", money(sale.amount));
        out.addProperty("ownerMsisdn", msisdn);
        out.addProperty("plateNumber", sale.plateNumber);
        out.addProperty("businessType", sale.businessType);
        // The scan screen reads the fuel type as a code: "1" is Benzene, any other Diesel.
        out.addProperty("fuelType", "Benzene".equals(sale.fuelType) ? "1" : "2");
        out.addProperty("barCode", code);
        out.addProperty("firstName", owner == null ? null : owner.name.split(" ")[0]);
        return out;
    }

    /** The customer pays a station's QR order from their wallet. */
    public static void payQrOrder(GatewayState state, String orderId, String msisdn) throws GatewayException {
        FuelOrder order = order(state, orderId);
        synchronized (order) {
            if (!PROCESSING.equals(order.status)) {
                throw new GatewayException(CODE_INVALID, "The order has been paid");
            }
            collect(state, order, msisdn, order.amount, false);
        }
    }

    /**
     * The customer pays the QR code a station's app drew itself (a JSON object of the sale: the
     * station's shortCode and operatorId, the order's fuelOrigConversationID and the amount): the
     * order is opened for that station, if the station hasn't opened it with v1/getQrCode, and paid.
     */
    public static void payQrContent(GatewayState state, String content, String msisdn) throws GatewayException {
        JsonObject sale = com.google.gson.JsonParser.parseString(content).getAsJsonObject();
        String orderId = GatewayServer.text(sale, "fuelOrigConversationID");
        GatewayState.Account station = state.account(GatewayServer.text(sale, "shortCode"), GatewayServer.text(sale, "operatorId"));
        if (orderId == null || station == null) {
            throw new GatewayException(CODE_INVALID, "Not a fuel payment code");
        }
        BigDecimal amount = amount(String.valueOf(GatewayServer.text(sale, "amount")));
        Pump pump = pump(state);
        synchronized (pump) {
            if (!pump.orders.containsKey(orderId)) {
                pump.orders.put(orderId, new FuelOrder(orderId, station, amount, GatewayServer.text(sale, "fuelType"), GatewayServer.text(sale, "plateNumber"), state.now()));
            }
        }
        FuelOrder order = order(state, orderId);
        if (order.station != station || order.amount.compareTo(amount) != 0) {
            throw new GatewayException(CODE_INVALID, "The code is not the order's");
        }
        payQrOrder(state, orderId, msisdn);
    }

    /** The subsidy authority grants a vehicle a subsidy of this amount; returns its code. */
    public static String grantSubsidy(GatewayState state, String plateNumber, String fuelType, BigDecimal amount) {
        Pump pump = pump(state);
        synchronized (pump) {
            String code = String.format("SB%08d", pump.seq++);
            pump.subsidies.put(plateNumber, new Subsidy(code, plateNumber, fuelType, amount));
            return code;
        }
    }

    /** The coupon issuer grants a customer a fuel coupon of this value; returns its id. */
    public static String grantCoupon(GatewayState state, String msisdn, BigDecimal denomination) {
        Pump pump = pump(state);
        synchronized (pump) {
            String id = String.format("FC%08d", pump.seq++);
            pump.coupons.put(id, new Coupon(id, msisdn, denomination));
            return id;
        }
    }

    // ---- paths ---------------------------------------------------------------------------------

    /** Whether the plate has a subsidy not paid yet ("Y"/"N"), with its code, fuel and amount. */
    static JsonObject queryHasSubsidy(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account station = state.requireSession(request);
        String plateNumber = request.requireParam("plateNumber");
        Subsidy subsidy;
        Pump pump = pump(state);
        synchronized (pump) {
            subsidy = pump.subsidies.get(plateNumber);
        }
        JsonObject out = new JsonObject();
        out.addProperty("plateNumber", plateNumber);
        out.addProperty("shortCode", station.shortCode);
        out.addProperty("unit", station.currency);
        if (subsidy == null || subsidy.orderId() != null) {
            out.addProperty("hasSubsidy", "N");
            return out;
        }
        out.addProperty("hasSubsidy", "Y");
        out.addProperty("subsidyCode", subsidy.subsidyCode);
        out.addProperty("fuelType", subsidy.fuelType);
        out.addProperty("amount", money(subsidy.amount));
        out.addProperty("actualAmountDisplay", money(subsidy.amount));
        return out;
    }

    /**
     * Pays a subsidy to the station, with the operator's PIN: the amount must be the subsidy's, and
     * a subsidy is paid once.
     */
    static JsonObject subsidyPayment(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account station = state.requireSession(request);
        String code = request.requireParam("subsidyCode");
        BigDecimal amount = amount(request.requireParam("amount"));
        state.checkPin(station, request.requireParam("initiatorPin"));
        Pump pump = pump(state);
        Subsidy subsidy = null;
        synchronized (pump) {
            for (Subsidy s : pump.subsidies.values()) {
                if (s.subsidyCode.equals(code)) {
                    subsidy = s;
                }
            }
        }
        return paySubsidy(state, station, subsidy, amount);
    }

    /** Pays the vehicle's subsidy (null: none) to the station once; the amount must be its own. */
    static JsonObject paySubsidy(GatewayState state, GatewayState.Account station, Subsidy subsidy, BigDecimal amount) throws GatewayException {
        Pump pump = pump(state);
        if (subsidy == null) {
            throw new GatewayException(CODE_NOT_FOUND, "The subsidy does not exist");
        }
        FuelOrder order;
        synchronized (subsidy) {
            if (subsidy.orderId != null) {
                throw new GatewayException(CODE_CODE_USED, "The subsidy has been used");
            }
            if (subsidy.amount.compareTo(amount) != 0) {
                throw new GatewayException(CODE_INVALID, "The amount is not the subsidy's");
            }
            synchronized (pump) {
                order = new FuelOrder("SP" + (pump.seq++), station, amount, subsidy.fuelType, subsidy.plateNumber, state.now());
                pump.orders.put(order.orderId, order);
            }
            synchronized (order) {
                order.payer = subsidy.subsidyCode;
                order.transId = state.paidIn(subsidy.subsidyCode, station, "Fuel Subsidy Payment", amount, true).id;
                order.status = COMPLETED;
            }
            subsidy.orderId = order.orderId;
        }
        JsonObject out = new JsonObject();
        out.addProperty("origConversationID", order.orderId);
        return out;
    }

    /**
     * Checks the amount screen's sale before the operator's PIN: the plate is needed,
     * an amount given must be one, and a subsidy code named must be the plate's and not used yet.
     * The sale's conversation id is kept for the plate and answered.
     */
    static JsonObject prePayment(GatewayRequest request, GatewayState state) throws GatewayException {
        state.requireSession(request);
        String plateNumber = request.requireParam("plateNumber");
        String amount = request.param("amount");
        if (amount != null && !amount.isEmpty()) {
            amount(amount);
        }
        String code = request.param("subsidyCode");
        Pump pump = pump(state);
        synchronized (pump) {
            if (code != null && !code.isEmpty()) {
                Subsidy subsidy = pump.subsidies.get(plateNumber);
                if (subsidy == null || !subsidy.subsidyCode.equals(code)) {
                    throw new GatewayException(CODE_NOT_FOUND, "The subsidy does not exist");
                }
                if (subsidy.orderId() != null) {
                    throw new GatewayException(CODE_CODE_USED, "The subsidy has been used");
                }
            }
            String id = "PP" + (pump.seq++);
            pump.prePayments.put(id, plateNumber);
            JsonObject out = new JsonObject();
            out.addProperty("origConversationID", id);
            return out;
        }
    }

    static JsonObject fuelQrCode(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account station = state.requireSession(request);
        String orderId = request.requireParam("fuelOrigConversationID");
        BigDecimal amount = amount(request.requireParam("amount"));
        Pump pump = pump(state);
        synchronized (pump) {
            FuelOrder order = pump.orders.get(orderId);
            if (order == null) {
                order = new FuelOrder(orderId, station, amount, request.param("fuelType"), request.param("plateNumber"), state.now());
                pump.orders.put(orderId, order);
            } else if (order.station != station || !PROCESSING.equals(order.status())) {
                throw new GatewayException(CODE_INVALID, "The order already exists");
            }
        }
        String content = "FUEL|" + request.param("fuelPaymentQrCode") + "|" + station.shortCode + "|" + orderId + "|" + amount.toPlainString();
        JsonObject out = new JsonObject();
        out.addProperty("qrCode", content);
        out.addProperty("urlPath", content);
        return out;
    }

    /**
     * The state of a QR order (origConversationID), a paid sale (orderId, as the sale's result page
     * asks) or quick pay order (merchOrderId).
     */
    static JsonObject asyResult(GatewayRequest request, GatewayState state) throws GatewayException {
        state.requireSession(request);
        String orderId = request.param("orderId") != null ? request.param("orderId") : request.requireParam("origConversationID", "merchOrderId");
        FuelOrder order = order(state, orderId);
        synchronized (order) {
            JsonObject out = new JsonObject();
            out.addProperty("orderId", order.orderId);
            out.addProperty("orderStatus", order.status);
            out.addProperty("title", "Fuel Payment");
            out.addProperty("actualAmount", money(order.amount));
            out.addProperty("actualAmountDisplay", money(order.amount));
            out.addProperty("currency", order.station.currency);
            out.addProperty("useCoupon", false);
            if (order.transId != null) {
                out.addProperty("transId", order.transId);
                out.add("displayItems", items(order, false));
            }
            return out;
        }
    }

    static JsonObject quickPay(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account station = state.requireSession(request);
        BigDecimal amount = amount(request.requireParam("transactionAmount"));
        String code = request.requireParam("authCode");
        Pump pump = pump(state);
        FuelOrder order;
        String msisdn;
        synchronized (pump) {
            msisdn = pump.paymentCodes.get(code);
            if (msisdn == null) {
                throw new GatewayException(CODE_CODE_USED, "The payment code is invalid or has been used");
            }
            CodeSale sale = pump.codeSales.get(code);
            if (sale != null && sale.amount.compareTo(amount) != 0) {
                throw new GatewayException(CODE_INVALID, "The amount is not the payment code's");
            }
            pump.paymentCodes.remove(code);
            pump.codeSales.remove(code);
            order = new FuelOrder("QP" + (pump.seq++), station, amount, sale == null ? null : sale.fuelType, sale == null ? null : sale.plateNumber, state.now());
            pump.orders.put(order.orderId, order);
        }
        synchronized (order) {
            collect(state, order, msisdn, order.amount, true);
        }
        JsonObject out = new JsonObject();
        out.addProperty("merchOrderId", order.orderId);
        out.addProperty("orderStatus", order.status());
        out.addProperty("prepayId", order.transId);
        JsonArray poll = new JsonArray();
        poll.add(1);
        poll.add(2);
        out.add("pollFreq", poll);
        return out;
    }

    static JsonObject queryOrder(GatewayRequest request, GatewayState state) throws GatewayException {
        state.requireSession(request);
        FuelOrder order = order(state, request.requireParam("merchOrderId"));
        synchronized (order) {
            JsonObject out = new JsonObject();
            out.addProperty("title", "Fuel Payment");
            out.addProperty("transactionAmount", money(order.amount));
            out.addProperty("currency", order.station.currency);
            out.addProperty("orderStatus", order.status);
            out.addProperty("useCoupon", false);
            if (order.transId != null) {
                out.addProperty("transactionCredentialCode", order.transId);
                out.add("displayItems", items(order, true));
            }
            return out;
        }
    }

    /** The customer's coupons not used yet, the largest first (the app offers the first two). */
    static JsonObject queryCoupon(GatewayRequest request, GatewayState state) throws GatewayException {
        state.requireSession(request);
        String msisdn = request.requireParam("mobileNumber");
        java.util.List<Coupon> own = new java.util.ArrayList<>();
        Pump pump = pump(state);
        synchronized (pump) {
            for (Coupon coupon : pump.coupons.values()) {
                if (coupon.msisdn.equals(msisdn) && coupon.orderId() == null) {
                    own.add(coupon);
                }
            }
        }
        own.sort((a, b) -> b.denomination.compareTo(a.denomination));
        JsonArray list = new JsonArray();
        for (Coupon coupon : own) {
            JsonObject item = new JsonObject();
            item.addProperty("couponId", coupon.couponId);
            item.addProperty("couponName", "Fuel Coupon");
            item.addProperty("denomination", money(coupon.denomination));
            item.addProperty("value", money(coupon.denomination));
            item.addProperty("available", true);
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("fuelCouponList", list);
        return out;
    }

    /**
     * A sale without subsidy: the operator's PIN, then the customer's wallet pays the station; a
     * coupon named by couponId (the customer's, unused) pays its value of it.
     */
    static JsonObject payment(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account station = state.requireSession(request);
        if (SUBSIDY_BUSINESS.equals(request.param("businessType"))) {
            // The vehicle's subsidy pays the sale, found by its plate (the sale the amount screen
            // checked with prePayment).
            String plateNumber = request.requireParam("plateNumber");
            BigDecimal amount = amount(request.requireParam("amount"));
            state.checkPin(station, request.requireParam("initiatorPin"));
            Pump pump = pump(state);
            Subsidy subsidy;
            synchronized (pump) {
                subsidy = pump.subsidies.get(plateNumber);
            }
            return paySubsidy(state, station, subsidy, amount);
        }
        String msisdn = request.requireParam("mobileNumber");
        BigDecimal amount = amount(request.requireParam("amount"));
        state.checkPin(station, request.requireParam("initiatorPin"));
        Pump pump = pump(state);
        Coupon coupon = null;
        String couponId = request.param("couponId");
        FuelOrder order;
        synchronized (pump) {
            if (couponId != null && !couponId.isEmpty()) {
                coupon = pump.coupons.get(couponId);
                if (coupon == null || !coupon.msisdn.equals(msisdn)) {
                    throw new GatewayException(CODE_NOT_FOUND, "The coupon does not exist");
                }
                if (coupon.orderId() != null) {
                    throw new GatewayException(CODE_CODE_USED, "The coupon has been used");
                }
            }
            order = new FuelOrder("FP" + (pump.seq++), station, amount, request.param("fuelType"), request.param("plateNumber"), state.now());
        }
        synchronized (order) {
            if (coupon == null) {
                collect(state, order, msisdn, amount, true);
            } else {
                synchronized (coupon) {
                    collect(state, order, msisdn, amount.subtract(coupon.denomination.min(amount)), true);
                    coupon.orderId = order.orderId;
                }
            }
        }
        synchronized (pump) {
            pump.orders.put(order.orderId, order);
        }
        JsonObject out = new JsonObject();
        out.addProperty("origConversationID", order.orderId);
        return out;
    }

    // ---- helpers -------------------------------------------------------------------------------

    /**
     * The station gets the order's amount, of which the customer's wallet pays fromWallet (order
     * locked); booked as made by the station when its operator made the sale, by the customer when
     * they paid its QR code.
     */
    static void collect(GatewayState state, FuelOrder order, String msisdn, BigDecimal fromWallet, boolean byStation) throws GatewayException {
        MoneyPaths.Wallet wallet = MoneyPaths.of(state).wallet(msisdn);
        if (wallet == null) {
            throw new GatewayException(CODE_NOT_FOUND, "The customer does not exist");
        }
        if (fromWallet.signum() > 0) {
            MoneyPaths.Desk.takeFrom(wallet, fromWallet);
        }
        order.payer = msisdn;
        order.transId = state.paidIn(msisdn, order.station, "Fuel Payment", order.amount, byStation).id;
        order.status = COMPLETED;
    }

    static FuelOrder order(GatewayState state, String orderId) throws GatewayException {
        Pump pump = pump(state);
        synchronized (pump) {
            FuelOrder order = pump.orders.get(orderId);
            if (order == null) {
                throw new GatewayException(CODE_NOT_FOUND, "The order does not exist");
            }
            return order;
        }
    }

    static JsonArray items(FuelOrder order, boolean withTime) {
        JsonArray items = new JsonArray();
        items.add(item("TransactionID", "Transaction ID", order.transId));
        if (order.plateNumber != null) {
            items.add(item("PlateNumber", "Plate Number", order.plateNumber));
        }
        if (order.fuelType != null) {
            items.add(item("FuelType", "Fuel Type", order.fuelType));
        }
        items.add(item("Payer", "Paid by", order.payer));
        if (withTime) {
            items.add(item("TransactionTime", "Transaction Time", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(order.createdAt))));
        }
        return items;
    }

    static JsonObject item(String key, String label, String value) {
        JsonObject item = new JsonObject();
        item.addProperty("key", key);
        item.addProperty("label", label);
        item.addProperty("value", value);
        return item;
    }

    static BigDecimal amount(String text) throws GatewayException {
        try {
            BigDecimal amount = new BigDecimal(text.replace(",", ""));
            if (amount.signum() <= 0) {
                throw new NumberFormatException(text);
            }
            return amount;
        } catch (NumberFormatException e) {
            throw new GatewayException(CODE_INVALID, "Invalid amount");
        }
    }

    static String money(BigDecimal amount) {
        return amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }
}
