package standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in for the payment gateway's money services (no registry serves the gateway): cash in,
 * cash in and out by voucher, receive QR codes, transfers to bank accounts, business-to-customer
 * transfers, collecting from bound customers (C2B), pocket money and request money. It keeps its
 * own state: wallets with balances, vouchers, pending orders, bound customers, request-money orders
 * and the blocked and favourite payers. Money moves only when an order is paid with a right PIN.
 *
 * <p>{@link #handle} takes the path below the gateway prefix and the JSON body as a map, and
 * returns the payload fields to put next to responseCode, or null for a path it does not serve.
 * A refused request throws {@link Refused} with the code the app handles.
 */
public final class MoneyDesk {
    /** Wrong PIN: the app offers to reset the PIN. */
    public static final String PIN_ERROR = "60100008";
    public static final String NOT_FOUND = "ERR4041";
    public static final String INSUFFICIENT = "ERR4021";
    public static final String INVALID = "ERR4001";

    public static final class Refused extends RuntimeException {
        public final String code;

        public Refused(String code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    public static final class Wallet {
        public final String id;
        public final String name;
        public BigDecimal balance;

        Wallet(String id, String name, String balance) {
            this.id = id;
            this.name = name;
            this.balance = new BigDecimal(balance);
        }
    }

    /** A prepared order waiting for the PIN: what it moves, from whom, to whom. */
    static final class Order {
        final String prepayId;
        final String kind;
        final String from;
        final String to;
        final BigDecimal amount;
        final String title;
        String voucherCode;
        boolean paid;

        Order(String prepayId, String kind, String from, String to, BigDecimal amount, String title) {
            this.prepayId = prepayId;
            this.kind = kind;
            this.from = from;
            this.to = to;
            this.amount = amount;
            this.title = title;
        }
    }

    static final class Voucher {
        final String code;
        final String pin;
        final String owner;
        final BigDecimal amount;
        final boolean deposit;
        boolean used;

        Voucher(String code, String pin, String owner, String amount, boolean deposit) {
            this.code = code;
            this.pin = pin;
            this.owner = owner;
            this.amount = new BigDecimal(amount);
            this.deposit = deposit;
        }
    }

    public final String currency = "ETB";
    /** Wallet id of the signed-in operator's organisation. */
    public final String agentId;
    public final Map<String, Wallet> wallets = new LinkedHashMap<>();
    final Map<String, Order> orders = new HashMap<>();
    final Map<String, Voucher> vouchers = new HashMap<>();
    /** Bank short code -> bank name; the organisation's accounts per bank. */
    final Map<String, String> banks = new LinkedHashMap<>();
    final Map<String, List<String[]>> orgAccounts = new HashMap<>();
    public final List<Map<String, Object>> recentTransfers = new ArrayList<>();
    public final List<String> serviceNumbers = new ArrayList<>();
    /** Customers bound for C2B collection, by msisdn; OTPs sent and not yet used. */
    public final Map<String, String> boundCustomers = new LinkedHashMap<>();
    final Map<String, String> otps = new HashMap<>();
    final Map<String, Map<String, Object>> c2bResults = new HashMap<>();
    public final Map<String, Map<String, Object>> requestOrders = new LinkedHashMap<>();
    public final Map<String, Map<String, Object>> relations = new LinkedHashMap<>();
    public final Map<String, Map<String, Object>> pocketMoney = new LinkedHashMap<>();
    /** Decides whether the PIN sent with a payment is the operator's. */
    final Predicate<String> pinCheck;
    int seq = 1000;

    public MoneyDesk(String agentId, String agentName, String agentBalance, Predicate<String> pinCheck) {
        this.agentId = agentId;
        this.pinCheck = pinCheck;
        wallets.put(agentId, new Wallet(agentId, agentName, agentBalance));
        addCustomer("251911000001", "Abebe Kebede", "500.00");
        addCustomer("251911000002", "Sara Tesfaye", "1200.00");
        addCustomer("251911000003", "Dawit Alemu", "80.00");
        vouchers.put("1234567890", new Voucher("1234567890", "4321", "251911000002", "150.00", true));
        vouchers.put("9876543210", new Voucher("9876543210", "1111", "251911000001", "200.00", false));
        banks.put("CBE", "Commercial Bank of Ethiopia");
        banks.put("AWIB", "Awash Bank");
        banks.put("DASH", "Dashen Bank");
        orgAccounts.put("CBE", accounts(new String[] {"1000123456789", agentName}));
        orgAccounts.put("AWIB", accounts(new String[] {"0132000456712", agentName},
            new String[] {"0132000456799", agentName}));
        orgAccounts.put("DASH", new ArrayList<>());
        serviceNumbers.add("8899");
        serviceNumbers.add("8898");
    }

    static List<String[]> accounts(String[]... accounts) {
        List<String[]> list = new ArrayList<>();
        for (String[] account : accounts) {
            list.add(account);
        }
        return list;
    }

    public Wallet addCustomer(String msisdn, String name, String balance) {
        Wallet wallet = new Wallet(msisdn, name, balance);
        wallets.put(msisdn, wallet);
        return wallet;
    }

    public BigDecimal balance(String id) {
        Wallet wallet = wallets.get(id);
        return wallet == null ? null : wallet.balance;
    }

    /** Returns the payload for path, or null when the path is not a money path. */
    public synchronized Map<String, Object> handle(String path, Map<String, Object> body) {
        switch (path) {
            case "v1/verifyCashIn":
                return verifyCustomer(str(body, "receiverMsisdn"));
            case "v1/preCashIn":
                return preCashIn(body);
            case "v1/preRedeemDepositVoucher":
                return preVoucher(body, true);
            case "v1/preVoucherCashOut":
                return preVoucher(body, false);
            case "v1/cashIn":
            case "v1/redeemDepositVoucher":
            case "v1/voucherCashOut":
                return pay(body);
            case "v1/getQrCode":
                return qrCode(body);
            case "v1/ethiopia/getBankConfigList":
                return bankList();
            case "v1/ethiopia/queryOrganizationBankAccount":
                return orgAccounts(str(body, "bankShortCode"));
            case "v1/ethiopia/getRecentTransferInfo":
                return map("recents", new ArrayList<>(recentTransfers));
            case "v1/ethiopia/deleteRecentTransfer":
                recentTransfers.clear();
                return map();
            case "v1/ethiopia/queryOrgServiceNumber":
                return map("serviceNumber", new ArrayList<>(serviceNumbers));
            case "v1/ethiopia/c2bTransfer/queryBindCustomer":
                return bindList();
            case "v1/ethiopia/c2bTransfer/sendOtp":
                return sendOtp(str(body, "bindIdentifier"));
            case "v1/ethiopia/c2bTransfer/verifyOtpAndBind":
                return bind(str(body, "bindIdentifier"), str(body, "otp"));
            case "v1/ethiopia/c2bTransfer/deleteBindCustomer":
                return unbind(body);
            case "v1/ethiopia/c2bTransfer/pay":
                return c2bPay(str(body, "bindIdentifier"), amount(body));
            case "v1/ethiopia/c2bTransfer/asyResult":
                return c2bResult(str(body, "orderId"));
            case "v1/ethiopia/merchantPocketMoney/updateMerchantB2CPocketMoney":
                return updatePocketMoney(body);
            case "v1/ethiopia/createRequestMoneyOrder":
                return createRequest(body);
            case "v1/ethiopia/queryRequestMoneyUssdResult":
                return requestResult(str(body, "requestMoneyOrderId"));
            case "v1/ethiopia/queryRequestMoneyOrder":
                return map("requestMoneyOrders", new ArrayList<>(requestOrders.values()));
            case "v1/ethiopia/updateRequestMoneyOrder":
                return updateRequest(body);
            case "v1/ethiopia/cancelRequestMoneyOrder":
                return cancelRequest(str(body, "requestMoneyOrderId"));
            case "v1/ethiopia/addBlackOrFavorList":
                return addRelation(body);
            case "v1/ethiopia/queryBlackOrFavorList":
                return queryRelations(str(body, "relateType"));
            case "v1/ethiopia/deleteBlackOrFavorList":
                return deleteRelation(body);
            default:
                return null;
        }
    }

    // ---- cash in, vouchers and the PIN step -------------------------------------------------

    Map<String, Object> verifyCustomer(String msisdn) {
        Wallet customer = customer(msisdn);
        Map<String, Object> out = map("msisdn", customer.id, "publicName", customer.name);
        out.put("customerType", "Customer");
        out.put("avatar", "");
        return out;
    }

    Map<String, Object> preCashIn(Map<String, Object> body) {
        Wallet customer = customer(str(body, "receiverMsisdn"));
        BigDecimal amount = amount(body);
        covered(agentId, amount);
        Order order = newOrder("cashIn", agentId, customer.id, amount, "Cash In");
        return checkout(order, customer.name + " (" + customer.id + ")");
    }

    Map<String, Object> preVoucher(Map<String, Object> body, boolean deposit) {
        Voucher voucher = vouchers.get(str(body, "voucherCode"));
        if (voucher == null || voucher.deposit != deposit || voucher.used) {
            throw new Refused(NOT_FOUND, "The voucher code is not valid");
        }
        String pin = str(body, "voucherValidationValue");
        if (!deposit && !voucher.pin.equals(pin)) {
            throw new Refused(INVALID, "The voucher PIN is wrong");
        }
        BigDecimal amount = amount(body);
        if (amount.compareTo(voucher.amount) != 0) {
            throw new Refused(INVALID, "The amount does not match the voucher");
        }
        Order order;
        if (deposit) {
            // The agent pays the voucher into its owner's wallet out of its own float.
            covered(agentId, amount);
            order = newOrder("redeemDepositVoucher", agentId, voucher.owner, amount, "Cash In by Voucher");
        } else {
            // The owner's money goes to the agent, who hands out the cash.
            covered(voucher.owner, amount);
            order = newOrder("voucherCashOut", voucher.owner, agentId, amount, "Cash Out");
        }
        order.voucherCode = voucher.code;
        return checkout(order, wallets.get(voucher.owner).name);
    }

    Map<String, Object> pay(Map<String, Object> body) {
        Order order = orders.get(str(body, "prepayId"));
        if (order == null || order.paid) {
            throw new Refused(NOT_FOUND, "The order does not exist or has been paid");
        }
        pin(body);
        move(order.from, order.to, order.amount);
        order.paid = true;
        if (order.voucherCode != null) {
            vouchers.get(order.voucherCode).used = true;
        }
        String opposite = order.from.equals(agentId) ? order.to : order.from;
        return transferResult(order.prepayId, order.title, order.amount, wallets.get(opposite));
    }

    Map<String, Object> qrCode(Map<String, Object> body) {
        String amount = str(body, "amount");
        StringBuilder code = new StringBuilder("PARTNER|").append(agentId);
        if (amount != null && !amount.isEmpty()) {
            code.append('|').append(new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).toPlainString());
        }
        return map("qrCode", code.toString());
    }

    // ---- transfers to bank accounts and to customers -----------------------------------------

    Map<String, Object> bankList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, String> bank : banks.entrySet()) {
            Map<String, Object> item = map("bankShortCode", bank.getKey(), "bankName", bank.getValue());
            item.put("bankNameI18n", bank.getValue());
            item.put("logo", "");
            list.add(item);
        }
        return map("bankConfigsDOList", list);
    }

    Map<String, Object> orgAccounts(String bankShortCode) {
        List<String[]> accounts = orgAccounts.get(bankShortCode);
        if (accounts == null) {
            throw new Refused(NOT_FOUND, "Unknown bank");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] account : accounts) {
            list.add(map("accountNumber", account[0], "accountName", account[1]));
        }
        return map("bankAccountList", list);
    }

    /** Records a finished bank transfer, newest first, as the recent list shows it. */
    public void recordBankTransfer(String bankShortCode, String accountNo, String holderName) {
        recentTransfers.removeIf(r -> accountNo.equals(r.get("bankAccountNo")));
        Map<String, Object> record = map("bankShortCode", bankShortCode, "bankName", banks.get(bankShortCode));
        record.put("bankAccountNo", accountNo);
        record.put("holderName", holderName);
        record.put("logo", "");
        recentTransfers.add(0, record);
    }

    // ---- C2B: bound customers ------------------------------------------------------------------

    Map<String, Object> bindList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String msisdn : boundCustomers.keySet()) {
            list.add(bindBean(msisdn));
        }
        Map<String, Object> out = map("bindCustomers", list);
        if (!list.isEmpty()) {
            out.put("bindCustomer", list.get(0));
        }
        return out;
    }

    Map<String, Object> sendOtp(String msisdn) {
        customer(msisdn);
        if (boundCustomers.containsKey(msisdn)) {
            throw new Refused(INVALID, "The customer is already bound");
        }
        otps.put(msisdn, String.format(Locale.ENGLISH, "%06d", 100000 + (seq++ % 900000)));
        return map();
    }

    /** The OTP last sent to msisdn, as the customer would read it from the SMS. */
    public String otpSentTo(String msisdn) {
        return otps.get(msisdn);
    }

    Map<String, Object> bind(String msisdn, String otp) {
        String sent = otps.get(msisdn);
        if (sent == null || !sent.equals(otp)) {
            throw new Refused(INVALID, "The verification code is wrong");
        }
        otps.remove(msisdn);
        boundCustomers.put(msisdn, customer(msisdn).name);
        Map<String, Object> out = map("title", "Successful", "subTitle", "Customer bound");
        out.put("orderStatus", "SUCCESS");
        out.put("bindCustomer", bindBean(msisdn));
        out.put("displayItems", List.of(item("customerName", "Customer", boundCustomers.get(msisdn)),
            item("msisdn", "Phone Number", msisdn)));
        return out;
    }

    Map<String, Object> unbind(Map<String, Object> body) {
        String msisdn = str(body, "bindIdentifier");
        pin(body);
        if (boundCustomers.remove(msisdn) == null) {
            throw new Refused(NOT_FOUND, "The customer is not bound");
        }
        return map();
    }

    Map<String, Object> c2bPay(String msisdn, BigDecimal amount) {
        if (!boundCustomers.containsKey(msisdn)) {
            throw new Refused(NOT_FOUND, "The customer is not bound");
        }
        covered(msisdn, amount);
        String orderId = "C2B" + (seq++);
        move(msisdn, agentId, amount);
        c2bResults.put(orderId, transferResult(orderId, "C2B Transfer", amount, wallets.get(msisdn)));
        Map<String, Object> out = map("orderId", orderId);
        out.put("pollFreq", List.of(1, 2, 3));
        return out;
    }

    Map<String, Object> c2bResult(String orderId) {
        Map<String, Object> result = c2bResults.get(orderId);
        if (result == null) {
            throw new Refused(NOT_FOUND, "The order does not exist");
        }
        return new LinkedHashMap<>(result);
    }

    // ---- pocket money -----------------------------------------------------------------------------

    /** Pays a pocket money order out of the agent's wallet; the update then names its packets. */
    public Map<String, Object> payPocketMoney(String amount, String num, String theme) {
        BigDecimal total = new BigDecimal(amount);
        covered(agentId, total);
        String orderId = "PM" + (seq++);
        wallets.get(agentId).balance = wallets.get(agentId).balance.subtract(total);
        Map<String, Object> record = map("orderId", orderId, "amount", total.toPlainString());
        record.put("num", num);
        record.put("theme", theme);
        record.put("status", "Paid");
        pocketMoney.put(orderId, record);
        return record;
    }

    Map<String, Object> updatePocketMoney(Map<String, Object> body) {
        Map<String, Object> record = pocketMoney.get(str(body, "orderId"));
        if (record == null) {
            throw new Refused(NOT_FOUND, "The pocket money order does not exist");
        }
        int num;
        try {
            num = Integer.parseInt(str(body, "num"));
        } catch (NumberFormatException e) {
            throw new Refused(INVALID, "The number of pocket money is wrong");
        }
        if (num <= 0) {
            throw new Refused(INVALID, "The number of pocket money is wrong");
        }
        record.put("num", String.valueOf(num));
        record.put("theme", str(body, "theme"));
        record.put("status", "Sending");
        return map();
    }

    // ---- request money ------------------------------------------------------------------------

    Map<String, Object> createRequest(Map<String, Object> body) {
        pin(body);
        String payer = str(body, "receiverMsisdn");
        String shortCode = str(body, "receiverShortCode");
        String identifier = shortCode != null && !shortCode.isEmpty() ? shortCode : payer;
        if (shortCode == null || shortCode.isEmpty()) {
            customer(payer);
        }
        Map<String, Object> blocked = relations.get("BLACK|" + identifier);
        if (blocked != null) {
            throw new Refused(INVALID, "The payer is blocked");
        }
        BigDecimal amount = amount(body);
        String orderId = "RM" + (seq++);
        Map<String, Object> order = map("requestMoneyOrderId", orderId, "amount", amount.toPlainString());
        order.put("payerIdentifier", identifier);
        order.put("paymentMethod", str(body, "paymentMethod"));
        order.put("note", str(body, "note"));
        order.put("status", "Pending");
        order.put("createTime", now());
        requestOrders.put(orderId, order);
        Map<String, Object> out = new LinkedHashMap<>(order);
        out.put("qrCode", "REQUEST|" + agentId + "|" + orderId + "|" + amount.toPlainString());
        out.put("currency", currency);
        return out;
    }

    /** The payer pays a pending request: the money moves and the order is closed. */
    public void payRequest(String orderId) {
        Map<String, Object> order = requestOrders.get(orderId);
        if (order == null || !"Pending".equals(order.get("status"))) {
            throw new Refused(NOT_FOUND, "The order is not pending");
        }
        BigDecimal amount = new BigDecimal((String) order.get("amount"));
        String payer = (String) order.get("payerIdentifier");
        move(payer, agentId, amount);
        order.put("status", "Paid");
    }

    Map<String, Object> requestResult(String orderId) {
        Map<String, Object> order = requestOrders.get(orderId);
        if (order == null) {
            throw new Refused(NOT_FOUND, "The order does not exist");
        }
        Wallet payer = wallets.get(order.get("payerIdentifier"));
        Map<String, Object> out = transferResult(orderId, "Request Money", new BigDecimal((String) order.get("amount")), payer);
        out.put("orderStatus", "Paid".equals(order.get("status")) ? "SUCCESS" : "PROCESSING");
        return out;
    }

    Map<String, Object> updateRequest(Map<String, Object> body) {
        Map<String, Object> order = pendingOrder(str(body, "requestMoneyOrderId"));
        order.put("amount", amount(body).toPlainString());
        if (body.containsKey("note")) {
            order.put("note", str(body, "note"));
        }
        return map();
    }

    Map<String, Object> cancelRequest(String orderId) {
        pendingOrder(orderId).put("status", "Cancelled");
        return map();
    }

    Map<String, Object> pendingOrder(String orderId) {
        Map<String, Object> order = requestOrders.get(orderId);
        if (order == null) {
            throw new Refused(NOT_FOUND, "The order does not exist");
        }
        if (!"Pending".equals(order.get("status"))) {
            throw new Refused(INVALID, "The order can no longer be changed");
        }
        return order;
    }

    Map<String, Object> addRelation(Map<String, Object> body) {
        String type = relateType(body);
        String msisdn = str(body, "relateMsisdn");
        String identifier = msisdn != null && !msisdn.isEmpty() ? msisdn : str(body, "relateShortCode");
        if (identifier == null || identifier.isEmpty()) {
            throw new Refused(INVALID, "No payer given");
        }
        String other = ("BLACK".equals(type) ? "FAVOR|" : "BLACK|") + identifier;
        if (relations.containsKey(type + "|" + identifier) || relations.containsKey(other)) {
            throw new Refused(INVALID, "The payer is already in a list");
        }
        Wallet wallet = wallets.get(identifier);
        Map<String, Object> bean = map("relateType", type, "relateIdentifier", identifier);
        bean.put("relateIdentityType", msisdn != null && !msisdn.isEmpty() ? "1000" : "5000");
        bean.put("relateIdentityName", wallet == null ? identifier : wallet.name);
        relations.put(type + "|" + identifier, bean);
        return map();
    }

    Map<String, Object> queryRelations(String type) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> bean : relations.values()) {
            if (type == null || type.isEmpty() || type.equals(bean.get("relateType"))) {
                list.add(bean);
            }
        }
        return map("paymentConsumerRelateIdentityModelList", list);
    }

    Map<String, Object> deleteRelation(Map<String, Object> body) {
        String type = relateType(body);
        String msisdn = str(body, "relateMsisdn");
        String identifier = msisdn != null && !msisdn.isEmpty() ? msisdn : str(body, "relateShortCode");
        if (relations.remove(type + "|" + identifier) == null) {
            throw new Refused(NOT_FOUND, "The payer is not in the list");
        }
        return map();
    }

    String relateType(Map<String, Object> body) {
        String type = str(body, "relateType");
        if (!"BLACK".equals(type) && !"FAVOR".equals(type)) {
            throw new Refused(INVALID, "Unknown list");
        }
        return type;
    }

    // ---- helpers ------------------------------------------------------------------------------

    Wallet customer(String msisdn) {
        Wallet wallet = msisdn == null ? null : wallets.get(msisdn);
        if (wallet == null || wallet.id.equals(agentId)) {
            throw new Refused(NOT_FOUND, "The customer does not exist");
        }
        return wallet;
    }

    void pin(Map<String, Object> body) {
        String pin = str(body, "initiatorPin");
        if (pin == null || pin.isEmpty() || !pinCheck.test(pin)) {
            throw new Refused(PIN_ERROR, "The PIN is wrong");
        }
    }

    void covered(String id, BigDecimal amount) {
        if (wallets.get(id).balance.compareTo(amount) < 0) {
            throw new Refused(INSUFFICIENT, "The balance is not enough");
        }
    }

    void move(String from, String to, BigDecimal amount) {
        covered(from, amount);
        wallets.get(from).balance = wallets.get(from).balance.subtract(amount);
        wallets.get(to).balance = wallets.get(to).balance.add(amount);
    }

    BigDecimal amount(Map<String, Object> body) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(str(body, "amount").replace(",", "").trim());
        } catch (RuntimeException e) {
            throw new Refused(INVALID, "The amount is wrong");
        }
        if (amount.signum() <= 0 || amount.scale() > 2) {
            throw new Refused(INVALID, "The amount is wrong");
        }
        return amount;
    }

    Order newOrder(String kind, String from, String to, BigDecimal amount, String title) {
        Order order = new Order("P" + (seq++), kind, from, to, amount, title);
        orders.put(order.prepayId, order);
        return order;
    }

    Map<String, Object> checkout(Order order, String opposite) {
        String money = order.amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
        Map<String, Object> out = map("prepayId", order.prepayId, "actualAmount", money);
        out.put("actualAmountDisplay", money);
        out.put("unit", currency);
        out.put("oppositeName", opposite);
        out.put("oppositeNameDisplay", opposite);
        out.put("subTitle", order.title);
        out.put("balance", wallets.get(agentId).balance.toPlainString());
        out.put("balanceDisplay", wallets.get(agentId).balance.toPlainString());
        return out;
    }

    Map<String, Object> transferResult(String id, String title, BigDecimal amount, Wallet opposite) {
        String money = amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
        Map<String, Object> out = map("transId", id, "orderId", id);
        out.put("title", title);
        out.put("subTitle", "Successful");
        out.put("orderStatus", "SUCCESS");
        out.put("actualAmount", money);
        out.put("actualAmountDisplay", money);
        out.put("currency", currency);
        out.put("unit", currency);
        out.put("transTime", now());
        List<Map<String, Object>> items = new ArrayList<>();
        if (opposite != null) {
            items.add(item("oppositeName", "Customer", opposite.name));
            items.add(item("oppositeMsisdn", "Phone Number", opposite.id));
        }
        items.add(item("transId", "Transaction ID", id));
        out.put("displayItems", items);
        return out;
    }

    Map<String, Object> bindBean(String msisdn) {
        Map<String, Object> bean = map("bindIdentifier", msisdn, "bindIdentityType", "1000");
        bean.put("bindIdentityName", boundCustomers.get(msisdn));
        bean.put("bindIdentifierDisplay", msisdn);
        bean.put("bindIdentityNameDisplay", boundCustomers.get(msisdn));
        bean.put("status", "Active");
        return bean;
    }

    static Map<String, Object> item(String key, String label, String value) {
        return map("key", key, "label", label, "value", value);
    }

    static String now() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(new Date());
    }

    static String str(Map<String, Object> body, String key) {
        Object value = body.get(key);
        return value == null ? null : String.valueOf(value);
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            out.put((String) pairs[i], pairs[i + 1]);
        }
        return out;
    }
}
