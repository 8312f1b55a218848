// Stands in for the payment gateway (see GatewayServer): its money services - cash in, cash in and
// out by voucher, remittance, receive codes, transfers to bank accounts, deposits from and
// withdrawals to the operator's linked bank cards, float transfers to other operators, collecting from bound customers (C2B), pocket
// money and request money.
package standin.gateway;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The money paths of the stand-in gateway. The operator is the account of the request's session;
 * its PIN is checked and its balance moved by the {@link GatewayState}. The customers' wallets, the
 * vouchers, the prepared orders waiting for a PIN, the bound customers, the request-money orders and
 * the blocked and favourite payers are kept in a {@link Desk}, one per gateway state.
 */
public final class MoneyPaths {
    public static final String CODE_INVALID = "SYS00003";
    public static final String CODE_NOT_FOUND = "60300001";
    public static final String CODE_INSUFFICIENT = "60200001";

    /** The check stand's scenes of the transfers kept here: to a customer's wallet and to a bank account. */
    static final List<String> TRANSFER_SCENES = java.util.Arrays.asList("B2C_TRANSFER", "TRANSFER_TO_BANK");

    private static final Gson GSON = new Gson();

    static final String[] PATHS = {
        "v1/verifyCashIn", "v1/preCashIn", "v1/cashIn",
        "v1/preRedeemDepositVoucher", "v1/redeemDepositVoucher", "v1/preVoucherCashOut", "v1/voucherCashOut",
        "v1/getQrCode", "v1/scanQrCode",
        "v1/ethiopia/getBankConfigList", "v1/ethiopia/queryOrganizationBankAccount",
        "v1/ethiopia/getRecentTransferInfo", "v1/ethiopia/deleteRecentTransfer", "v1/ethiopia/queryOrgServiceNumber",
        "v1/ethiopia/c2bTransfer/queryBindCustomer", "v1/ethiopia/c2bTransfer/sendOtp",
        "v1/ethiopia/c2bTransfer/verifyOtpAndBind", "v1/ethiopia/c2bTransfer/deleteBindCustomer",
        "v1/ethiopia/c2bTransfer/pay", "v1/ethiopia/c2bTransfer/asyResult",
        "v1/ethiopia/merchantPocketMoney/updateMerchantB2CPocketMoney",
        "B2C/v1/pocketMoney/queryB2CPocketMoneyDetail", "B2C/v1/pocketMoney/record/list",
        "v1/ethiopia/createRequestMoneyOrder", "v1/ethiopia/queryRequestMoneyUssdResult",
        "v1/ethiopia/queryRequestMoneyOrder", "v1/ethiopia/updateRequestMoneyOrder",
        "v1/ethiopia/cancelRequestMoneyOrder",
        "v1/ethiopia/addBlackOrFavorList", "v1/ethiopia/queryBlackOrFavorList", "v1/ethiopia/deleteBlackOrFavorList",
        "v1/ethiopia/verifyTransaction",
        "v1/verifyBankCard", "v1/linkBankCard", "v1/getBankCards", "v1/unlinkBankcard",
        "v1/verifyRemittance", "v1/preRemittance", "v1/remittance", "v1/verifyFloatTransfer", "v1/preFloatTransfer",
        "v1/floatTransfer",
        "v1/preDepositFromBankCard", "v1/depositFromBankCard", "v1/preWithdrawToBankCard", "v1/withdrawToBankCard",
    };

    private MoneyPaths() {
    }

    static void register(GatewayServer server) {
        for (String path : PATHS) {
            server.register(path, (request, state) -> of(state).handle(path, request));
        }
    }

    /** The money desk of a gateway state. */
    public static Desk of(GatewayState state) {
        return state.part(MoneyPaths.class, Desk::new);
    }

    /** A customer's wallet. */
    public static final class Wallet {
        public final String msisdn;
        public final String name;
        BigDecimal balance;

        Wallet(String msisdn, String name, String balance) {
            this.msisdn = msisdn;
            this.name = name;
            this.balance = new BigDecimal(balance);
        }

        public synchronized BigDecimal balance() {
            return balance;
        }
    }

    /** A prepared payment waiting for the operator's PIN. */
    static final class Order {
        final String prepayId;
        final String title;
        final GatewayState.Account agent;
        final Wallet customer;
        /** True: the operator pays the customer; false: the customer pays the operator. */
        final boolean toCustomer;
        final BigDecimal amount;
        Voucher voucher;
        /** The operator's linked bank card that a deposit comes from or a withdrawal goes to (customer is then null). */
        Map<String, Object> card;
        /** The other operator a float transfer goes to (customer is then null). */
        GatewayState.Account receiver;
        boolean paid;

        Order(String prepayId, String title, GatewayState.Account agent, Wallet customer, boolean toCustomer, BigDecimal amount) {
            this.prepayId = prepayId;
            this.title = title;
            this.agent = agent;
            this.customer = customer;
            this.toCustomer = toCustomer;
            this.amount = amount;
        }
    }

    /** A voucher a customer bought: a deposit voucher to be paid in, or a cash-out voucher. */
    static final class Voucher {
        final String code;
        final String pin;
        final Wallet owner;
        final BigDecimal amount;
        final boolean deposit;
        boolean used;

        Voucher(String code, String pin, Wallet owner, String amount, boolean deposit) {
            this.code = code;
            this.pin = pin;
            this.owner = owner;
            this.amount = new BigDecimal(amount);
            this.deposit = deposit;
        }
    }

    public static final class Desk {
        public final GatewayState state;
        public final String currency = "ETB";
        final Map<String, Wallet> wallets = new LinkedHashMap<>();
        final Map<String, Order> orders = new HashMap<>();
        final Map<String, Voucher> vouchers = new HashMap<>();
        /** Bank short code -> bank name; the organisation's accounts (number, name) per bank. */
        final Map<String, String> banks = new LinkedHashMap<>();
        final Map<String, List<String[]>> orgAccounts = new HashMap<>();
        public final List<Map<String, Object>> recentTransfers = new ArrayList<>();
        public final List<String> serviceNumbers = new ArrayList<>();
        /** The customer bound for C2B collection (msisdn -> name; a new binding replaces it); OTPs sent and not yet used. */
        public final Map<String, String> boundCustomers = new LinkedHashMap<>();
        final Map<String, String> otps = new HashMap<>();
        final Map<String, JsonObject> c2bResults = new HashMap<>();
        /** Payments collected into an operator's wallet: receipt number -> the collecting short code. */
        public final Map<String, String> receipts = new HashMap<>();
        public final Map<String, Map<String, Object>> requestOrders = new LinkedHashMap<>();
        /** The operator who made each request money order, whom its payment credits. */
        final Map<String, GatewayState.Account> requesters = new HashMap<>();
        /** Blocked and favourite payers, keyed "BLACK|id" or "FAVOR|id". */
        public final Map<String, Map<String, Object>> relations = new LinkedHashMap<>();
        public final Map<String, Map<String, Object>> pocketMoney = new LinkedHashMap<>();
        /** Bank cards linked to an operator's wallet ("shortCode/operatorCode" -> cards), and links waiting for their OTP. */
        public final Map<String, List<Map<String, Object>>> bankCards = new HashMap<>();
        final Map<String, Map<String, Object>> pendingLinks = new HashMap<>();
        int seq = 1000;

        Desk(GatewayState state) {
            this.state = state;
            addCustomer("251911000001", "Abebe Kebede", "500.00");
            addCustomer("251911000002", "Sara Tesfaye", "1200.00");
            addCustomer("251911000003", "Dawit Alemu", "80.00");
            addVoucher("1234567890", "4321", "251911000002", "150.00", true);
            addVoucher("9876543210", "1111", "251911000001", "200.00", false);
            banks.put("CBE", "Commercial Bank of Ethiopia");
            banks.put("AWIB", "Awash Bank");
            banks.put("DASH", "Dashen Bank");
            orgAccounts.put("CBE", accounts(new String[] {"1000123456789", "Test Operator"}));
            orgAccounts.put("AWIB", accounts(new String[] {"0132000456712", "Test Operator"},
                new String[] {"0132000456799", "Test Operator"}));
            orgAccounts.put("DASH", accounts());
            // The organisation's service numbers: the customers a B2C transfer can pay.
            serviceNumbers.add("251911000001");
            serviceNumbers.add("251911000002");
        }

        public synchronized Wallet addCustomer(String msisdn, String name, String balance) {
            Wallet wallet = new Wallet(msisdn, name, balance);
            wallets.put(msisdn, wallet);
            return wallet;
        }

        public synchronized Wallet wallet(String msisdn) {
            return wallets.get(msisdn);
        }

        public synchronized void addVoucher(String code, String pin, String ownerMsisdn, String amount, boolean deposit) {
            vouchers.put(code, new Voucher(code, pin, wallets.get(ownerMsisdn), amount, deposit));
        }

        public synchronized boolean voucherUsed(String code) {
            return vouchers.get(code).used;
        }

        /** The OTP last sent to msisdn, as the customer would read it from the SMS. */
        public synchronized String otpSentTo(String msisdn) {
            return otps.get(msisdn);
        }

        synchronized JsonObject handle(String path, GatewayRequest request) throws GatewayException {
            GatewayState.Account agent = state.requireSession(request);
            Map<String, Object> out;
            switch (path) {
                case "v1/verifyCashIn":
                case "v1/verifyRemittance":
                    out = customerInfo(customer(request.param("receiverMsisdn")));
                    break;
                case "v1/preCashIn":
                    out = preCashIn(agent, request);
                    break;
                case "v1/preRedeemDepositVoucher":
                    out = preVoucher(agent, request, true);
                    break;
                case "v1/preVoucherCashOut":
                    out = preVoucher(agent, request, false);
                    break;
                case "v1/verifyFloatTransfer":
                    out = otherAgent(agent, request.param("receiverShortCode"));
                    break;
                case "v1/preFloatTransfer":
                    out = preFloatTransfer(agent, request);
                    break;
                case "v1/floatTransfer":
                    out = payFloatTransfer(agent, request);
                    break;
                case "v1/preRemittance":
                    out = preRemittance(agent, request);
                    break;
                case "v1/preDepositFromBankCard":
                    out = preBankCard(agent, request, true);
                    break;
                case "v1/preWithdrawToBankCard":
                    out = preBankCard(agent, request, false);
                    break;
                case "v1/depositFromBankCard":
                case "v1/withdrawToBankCard":
                    out = payBankCard(agent, request);
                    break;
                case "v1/cashIn":
                case "v1/remittance":
                case "v1/redeemDepositVoucher":
                case "v1/voucherCashOut":
                    out = pay(agent, request);
                    break;
                case "v1/scanQrCode":
                    out = scanQrCode(request.param("qrCode"));
                    break;
                case "v1/getQrCode":
                    out = qrCode(agent, request);
                    break;
                case "v1/ethiopia/getBankConfigList":
                    out = bankList();
                    break;
                case "v1/ethiopia/queryOrganizationBankAccount":
                    out = orgAccounts(request.param("bankShortCode"));
                    break;
                case "v1/ethiopia/getRecentTransferInfo":
                    out = map("recents", new ArrayList<>(recentTransfers));
                    break;
                case "v1/ethiopia/deleteRecentTransfer":
                    recentTransfers.clear();
                    out = map();
                    break;
                case "v1/ethiopia/queryOrgServiceNumber":
                    out = map("serviceNumber", new ArrayList<>(serviceNumbers));
                    break;
                case "v1/ethiopia/c2bTransfer/queryBindCustomer":
                    out = bindList(agent);
                    break;
                case "v1/ethiopia/c2bTransfer/sendOtp":
                    out = sendOtp(request.param("bindIdentifier"));
                    break;
                case "v1/ethiopia/c2bTransfer/verifyOtpAndBind":
                    out = bind(agent, request.param("bindIdentifier"), request.param("otp"));
                    break;
                case "v1/ethiopia/c2bTransfer/deleteBindCustomer":
                    out = unbind(agent, request);
                    break;
                case "v1/ethiopia/c2bTransfer/pay":
                    out = c2bPay(agent, request.param("bindIdentifier"), amount(request));
                    break;
                case "v1/ethiopia/c2bTransfer/asyResult":
                    return c2bResult(request.param("orderId"));
                case "v1/ethiopia/verifyTransaction":
                    return verifyReceipt(agent, request.param("receiptNumber"));
                case "v1/ethiopia/merchantPocketMoney/updateMerchantB2CPocketMoney":
                    out = updatePocketMoney(request);
                    break;
                case "B2C/v1/pocketMoney/queryB2CPocketMoneyDetail":
                    out = pocketMoneyDetail(agent, request);
                    break;
                case "B2C/v1/pocketMoney/record/list":
                    out = pocketMoneyRecords(request);
                    break;
                case "v1/ethiopia/createRequestMoneyOrder":
                    out = createRequest(agent, request);
                    break;
                case "v1/ethiopia/queryRequestMoneyUssdResult":
                    out = requestResult(request.param("requestMoneyOrderId"));
                    break;
                case "v1/ethiopia/queryRequestMoneyOrder":
                    out = map("requestMoneyOrders", liveOrders());
                    break;
                case "v1/ethiopia/updateRequestMoneyOrder":
                    out = updateRequest(request);
                    break;
                case "v1/ethiopia/cancelRequestMoneyOrder":
                    pendingOrder(request.param("requestMoneyOrderId")).put("status", "Cancelled");
                    out = map();
                    break;
                case "v1/ethiopia/addBlackOrFavorList":
                    out = addRelation(request);
                    break;
                case "v1/ethiopia/queryBlackOrFavorList":
                    out = queryRelations(request.param("relateType"));
                    break;
                case "v1/ethiopia/deleteBlackOrFavorList":
                    out = deleteRelation(request);
                    break;
                case "v1/verifyBankCard":
                    out = verifyBankCard(agent, request);
                    break;
                case "v1/linkBankCard":
                    out = linkBankCard(agent, request);
                    break;
                case "v1/getBankCards":
                    out = map("bankCards", new ArrayList<>(cardsOf(agent)));
                    break;
                case "v1/unlinkBankcard":
                    out = unlinkBankCard(agent, request);
                    break;
                default:
                    throw new GatewayException("SYS00404", "No such service: " + path);
            }
            return json(out);
        }

        // ---- cash in, vouchers and the PIN step ---------------------------------------------

        Map<String, Object> customerInfo(Wallet customer) {
            Map<String, Object> out = map("msisdn", customer.msisdn, "publicName", customer.name);
            // A customer with a wallet of its own is a registered one (the remittance screens compare
            // customerType with "Registered").
            out.put("customerType", "Registered");
            out.put("avatar", "");
            return out;
        }

        Map<String, Object> preCashIn(GatewayState.Account agent, GatewayRequest request) throws GatewayException {
            Wallet customer = customer(request.param("receiverMsisdn"));
            BigDecimal amount = amount(request);
            covered(agent.balance(), amount);
            Order order = newOrder("Cash In", agent, customer, true, amount);
            return checkout(order, customer.name + " (" + customer.msisdn + ")");
        }

        Map<String, Object> preVoucher(GatewayState.Account agent, GatewayRequest request, boolean deposit) throws GatewayException {
            Voucher voucher = vouchers.get(request.param("voucherCode"));
            if (voucher == null || voucher.deposit != deposit || voucher.used) {
                throw new GatewayException(CODE_NOT_FOUND, "The voucher code is not valid");
            }
            if (!deposit && !voucher.pin.equals(request.param("voucherValidationValue"))) {
                throw new GatewayException(CODE_INVALID, "The voucher PIN is wrong");
            }
            BigDecimal amount = amount(request);
            if (amount.compareTo(voucher.amount) != 0) {
                throw new GatewayException(CODE_INVALID, "The amount does not match the voucher");
            }
            Order order;
            if (deposit) {
                // The operator pays the voucher into its owner's wallet out of its own float.
                covered(agent.balance(), amount);
                order = newOrder("Cash In by Voucher", agent, voucher.owner, true, amount);
            } else {
                // The owner's money goes to the operator, who hands out the cash.
                covered(voucher.owner.balance(), amount);
                order = newOrder("Cash Out", agent, voucher.owner, false, amount);
            }
            order.voucher = voucher;
            return checkout(order, voucher.owner.name);
        }

        /** The organisation a float transfer goes to: another short code with an operator account. */
        Map<String, Object> otherAgent(GatewayState.Account agent, String shortCode) throws GatewayException {
            List<GatewayState.Account> accounts = shortCode == null ? new ArrayList<>() : state.accounts(shortCode.trim());
            if (accounts.isEmpty()) {
                throw new GatewayException(CODE_NOT_FOUND, "The organization does not exist");
            }
            if (accounts.get(0).shortCode.equals(agent.shortCode)) {
                throw new GatewayException(CODE_INVALID, "You can not transfer money to yourself");
            }
            return map("shortCode", accounts.get(0).shortCode, "publicName", accounts.get(0).name);
        }

        /**
         * The check-out of a float transfer (the amount screen's v1/pre{businessType}): the receiver
         * is another operator's short code, and the operator's float must cover the amount.
         */
        Map<String, Object> preFloatTransfer(GatewayState.Account agent, GatewayRequest request) throws GatewayException {
            otherAgent(agent, request.param("receiverShortCode"));
            GatewayState.Account receiver = state.accounts(request.param("receiverShortCode").trim()).get(0);
            BigDecimal amount = amount(request);
            covered(agent.balance(), amount);
            Order order = newOrder("Float Transfer", agent, null, false, amount);
            order.receiver = receiver;
            return checkout(order, receiver.name + " (" + receiver.shortCode + ")");
        }

        /** Pays a prepared float transfer with the operator's PIN: the float moves to the other operator. */
        Map<String, Object> payFloatTransfer(GatewayState.Account agent, GatewayRequest request) throws GatewayException {
            Order order = orders.get(request.param("prepayId"));
            if (order == null || order.paid || order.agent != agent || order.receiver == null) {
                throw new GatewayException(CODE_NOT_FOUND, "The order does not exist or has been paid");
            }
            state.checkPin(agent, request.param("initiatorPin"));
            String id = state.transfer(agent, order.title, order.receiver, order.amount).id;
            order.paid = true;
            Map<String, Object> out = transferResult(id, order.title, order.amount, null);
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> items = (List<Map<String, Object>>) out.get("displayItems");
            items.add(0, item("oppositeName", "Organization", order.receiver.name + " (" + order.receiver.shortCode + ")"));
            return out;
        }

        /**
         * A sender hands the operator cash to be paid into a receiver's wallet: the receiver must
         * have a wallet and the sender must be named and identified; the operator's float pays.
         */
        Map<String, Object> preRemittance(GatewayState.Account agent, GatewayRequest request) throws GatewayException {
            Wallet receiver = customer(request.param("receiverMsisdn"));
            JsonElement certificate = request.body == null ? null : request.body.get("referenceCertificate");
            String idNumber = certificate != null && certificate.isJsonObject()
                ? GatewayServer.text(certificate.getAsJsonObject(), "idNumber") : null;
            String sender = request.param("referenceName");
            if (sender == null || sender.trim().isEmpty() || idNumber == null || idNumber.trim().isEmpty()) {
                throw new GatewayException(CODE_INVALID, "The sender's name and ID are required");
            }
            BigDecimal amount = amount(request);
            covered(agent.balance(), amount);
            Order order = newOrder("Remittance", agent, receiver, true, amount);
            Map<String, Object> out = checkout(order, receiver.name + " (" + receiver.msisdn + ")");
            out.put("currency", currency);
            out.put("commissionAmount", "0.00");
            out.put("commissionAmountDisplay", "0.00");
            List<String> items = new ArrayList<>();
            items.add("Receiver: " + receiver.name + " (" + receiver.msisdn + ")");
            items.add("Sender: " + sender.trim() + " (" + request.param("requesterMsisdn") + ")");
            out.put("displayItems", items);
            return out;
        }

        /**
         * Prepares a deposit from (or a withdrawal to) a bank card linked to the operator's wallet;
         * a withdrawal must be covered by the wallet's balance.
         */
        Map<String, Object> preBankCard(GatewayState.Account agent, GatewayRequest request, boolean deposit) throws GatewayException {
            Map<String, Object> card = linkedCard(agent, request.param("bankCardId"));
            BigDecimal amount = amount(request);
            if (!deposit) {
                covered(agent.balance(), amount);
            }
            Order order = newOrder(deposit ? "Deposit from Bank Card" : "Withdraw to Bank Card", agent, null, deposit, amount);
            order.card = card;
            Map<String, Object> out = checkout(order, card.get("bankName") + " " + card.get("accountNumberDisplay"));
            out.put("currency", currency);
            return out;
        }

        /** Pays a prepared bank card order with the operator's PIN: a deposit credits the wallet, a withdrawal debits it; each is booked. */
        Map<String, Object> payBankCard(GatewayState.Account agent, GatewayRequest request) throws GatewayException {
            Order order = orders.get(request.param("prepayId"));
            if (order == null || order.paid || order.agent != agent || order.card == null
                || !order.card.get("bankCardId").equals(request.param("bankCardId"))) {
                throw new GatewayException(CODE_NOT_FOUND, "The order does not exist or has been paid");
            }
            linkedCard(agent, request.param("bankCardId"));
            state.checkPin(agent, request.param("initiatorPin"));
            String id;
            if (order.toCustomer) {
                id = state.creditFrom((String) order.card.get("accountNumber"), agent, order.title, order.amount).id;
            } else {
                id = state.debit(agent, order.title, (String) order.card.get("accountNumber"), order.amount).id;
            }
            order.paid = true;
            Map<String, Object> out = transferResult(id, order.title, order.amount, null);
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> items = (List<Map<String, Object>>) out.get("displayItems");
            items.add(0, item("bankName", "Bank", String.valueOf(order.card.get("bankName"))));
            items.add(1, item("accountNumber", "Account Number", String.valueOf(order.card.get("accountNumberDisplay"))));
            return out;
        }

        Map<String, Object> linkedCard(GatewayState.Account agent, String bankCardId) throws GatewayException {
            for (Map<String, Object> card : cardsOf(agent)) {
                if (card.get("bankCardId").equals(bankCardId)) {
                    return card;
                }
            }
            throw new GatewayException(CODE_NOT_FOUND, "The bank card is not linked");
        }

        Map<String, Object> pay(GatewayState.Account agent, GatewayRequest request) throws GatewayException {
            Order order = orders.get(request.param("prepayId"));
            if (order == null || order.paid || order.agent != agent || order.card != null || order.receiver != null) {
                throw new GatewayException(CODE_NOT_FOUND, "The order does not exist or has been paid");
            }
            state.checkPin(agent, request.param("initiatorPin"));
            GatewayState.Transaction transaction;
            if (order.toCustomer) {
                transaction = state.debit(agent, order.title, order.customer.msisdn, order.amount);
                giveTo(order.customer, order.amount);
            } else {
                takeFrom(order.customer, order.amount);
                transaction = state.paidIn(order.customer.msisdn, agent, order.title, order.amount, true);
            }
            order.paid = true;
            if (order.voucher != null) {
                order.voucher.used = true;
            }
            return transferResult(transaction.id, order.title, order.amount, order.customer);
        }

        Map<String, Object> qrCode(GatewayState.Account agent, GatewayRequest request) throws GatewayException {
            String amount = request.param("amount");
            StringBuilder code = new StringBuilder("PARTNER|").append(agent.shortCode).append('|').append(agent.operatorCode);
            if (amount != null && !amount.isEmpty()) {
                code.append('|').append(amount(request).setScale(2, RoundingMode.HALF_UP).toPlainString());
            }
            return map("qrCode", code.toString());
        }

        /**
         * What a scanned code leads to: a customer's payment code (the wallet number, as the
         * customer app shows it) goes on to the cash-in amount for that customer; any other code
         * is refused.
         */
        Map<String, Object> scanQrCode(String qrCode) throws GatewayException {
            String code = qrCode == null ? "" : qrCode.trim();
            Wallet customer = wallets.get(code);
            if (customer == null) {
                throw new GatewayException(CODE_NOT_FOUND, "This QR code is not supported");
            }
            Map<String, Object> params = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : customerInfo(customer).entrySet()) {
                params.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
            return map("execute", "native://app/cashModule/cashInAmount", "params", params);
        }

        // ---- transfers to bank accounts -------------------------------------------------------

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

        Map<String, Object> orgAccounts(String bankShortCode) throws GatewayException {
            List<String[]> accounts = orgAccounts.get(bankShortCode);
            if (accounts == null) {
                throw new GatewayException(CODE_NOT_FOUND, "Unknown bank");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] account : accounts) {
                list.add(map("accountNumber", account[0], "accountName", account[1]));
            }
            return map("bankAccountList", list);
        }

        /** Records a finished bank transfer, newest first, as the recent list shows it. */
        public synchronized void recordBankTransfer(String bankShortCode, String accountNo, String holderName) {
            recentTransfers.removeIf(r -> accountNo.equals(r.get("bankAccountNo")));
            Map<String, Object> record = map("bankShortCode", bankShortCode, "bankName", banks.get(bankShortCode));
            record.put("bankAccountNo", accountNo);
            record.put("holderName", holderName);
            record.put("logo", "");
            recentTransfers.add(0, record);
        }

        /**
         * The check stand's order of a B2C transfer (receiverMsisdn, one of the service numbers)
         * or of a transfer to a bank account (bankShortCode and bankAccountNo, an organisation
         * account or a recent one): the receiver must be known and the wallet cover the amount.
         */
        synchronized CheckoutPaths.H5Order checkoutTransfer(GatewayState.Account agent, String scene, GatewayRequest request,
                List<Map<String, Object>> items) throws GatewayException {
            BigDecimal amount = amount(request);
            String title;
            if ("B2C_TRANSFER".equals(scene)) {
                if (!serviceNumbers.contains(request.param("receiverMsisdn"))) {
                    throw new GatewayException(CODE_NOT_FOUND, "The customer does not exist");
                }
                Wallet customer = customer(request.param("receiverMsisdn"));
                title = "B2C Transfer";
                items.add(map("label", "Customer", "value", customer.name + " (" + customer.msisdn + ")"));
            } else {
                String bank = request.param("bankShortCode");
                String accountNo = request.param("bankAccountNo");
                boolean known = recentTransfers.stream().anyMatch(r -> r.get("bankAccountNo").equals(accountNo))
                    || orgAccounts.getOrDefault(bank, new ArrayList<>()).stream().anyMatch(a -> a[0].equals(accountNo));
                if (!banks.containsKey(bank) || !known) {
                    throw new GatewayException(CODE_NOT_FOUND, "The bank account does not exist");
                }
                title = "Transfer to Bank";
                items.add(map("label", "Bank", "value", banks.get(bank)));
                items.add(map("label", "Account Number", "value", accountNo));
            }
            covered(agent.balance(), amount);
            CheckoutPaths.H5Order order = new CheckoutPaths.H5Order("H" + (seq++), agent, scene, amount, request.body.deepCopy());
            order.title = title;
            return order;
        }

        /**
         * Pays a checked-out transfer (the PIN already checked): the wallet gives the amount; a
         * B2C one goes into the customer's wallet, a bank one joins the recent bank transfers.
         */
        synchronized Map<String, Object> payTransfer(GatewayState.Account agent, CheckoutPaths.H5Order order) throws GatewayException {
            String receiver = GatewayServer.text(order.params, "B2C_TRANSFER".equals(order.scene) ? "receiverMsisdn" : "bankAccountNo");
            String id = state.debit(agent, order.title, receiver, order.amount).id;
            Wallet customer = null;
            if ("B2C_TRANSFER".equals(order.scene)) {
                customer = wallets.get(receiver);
                giveTo(customer, order.amount);
            } else {
                recordBankTransfer(GatewayServer.text(order.params, "bankShortCode"), receiver,
                    GatewayServer.text(order.params, "holderName"));
            }
            return transferResult(id, order.title, order.amount, customer);
        }

        // ---- the operator's own bank cards ----------------------------------------------------

        List<Map<String, Object>> cardsOf(GatewayState.Account agent) {
            return bankCards.computeIfAbsent(agent.shortCode + "/" + agent.operatorCode, k -> new ArrayList<>());
        }

        /** Checks the bank, the account number and the PIN, and sends the OTP that the link step asks for. */
        Map<String, Object> verifyBankCard(GatewayState.Account agent, GatewayRequest request) throws GatewayException {
            String bank = request.param("bankShortCode");
            if (bank == null || !banks.containsKey(bank)) {
                throw new GatewayException(CODE_NOT_FOUND, "Unknown bank");
            }
            String number = request.param("accountNumber");
            if (number == null || !number.matches("[0-9]{8,32}")) {
                throw new GatewayException(CODE_INVALID, "The account number is not valid");
            }
            state.checkPin(agent, request.param("initiatorPin"));
            String conversation = "LINK" + (seq++);
            Map<String, Object> link = map("bankShortCode", bank, "accountNumber", number,
                "accountName", request.param("accountName"));
            link.put("otp", String.format(Locale.ENGLISH, "%06d", 100000 + (seq++ % 900000)));
            link.put("agent", agent);
            pendingLinks.put(conversation, link);
            return map("linkConversationId", conversation);
        }

        /** The OTP of a link waiting for it, as the operator would read it from the SMS. */
        public synchronized String linkOtp(String conversation) {
            return (String) pendingLinks.get(conversation).get("otp");
        }

        Map<String, Object> linkBankCard(GatewayState.Account agent, GatewayRequest request) throws GatewayException {
            Map<String, Object> link = pendingLinks.get(request.param("linkConversationId"));
            if (link == null || link.get("agent") != agent || !link.get("bankShortCode").equals(request.param("bankShortCode"))) {
                throw new GatewayException(CODE_NOT_FOUND, "The link request does not exist");
            }
            if (!link.get("otp").equals(request.param("otp"))) {
                throw new GatewayException(CODE_INVALID, "The verification code is wrong");
            }
            state.checkPin(agent, request.param("initiatorPin"));
            pendingLinks.remove(request.param("linkConversationId"));
            addBankCard(agent, (String) link.get("bankShortCode"), (String) link.get("accountNumber"),
                link.get("accountName") != null ? (String) link.get("accountName") : agent.name);
            return map();
        }

        /** Links a bank account to the operator's wallet (what a finished link leaves behind). */
        public synchronized Map<String, Object> addBankCard(GatewayState.Account agent, String bank, String number, String name) {
            Map<String, Object> card = map("bankCardId", "BC" + (seq++), "bankId", bank, "bankName", banks.get(bank),
                "accountName", name,
                "accountNumber", number, "accountNumberDisplay", "****" + number.substring(number.length() - 4));
            cardsOf(agent).add(card);
            return card;
        }

        Map<String, Object> unlinkBankCard(GatewayState.Account agent, GatewayRequest request) throws GatewayException {
            state.checkPin(agent, request.param("initiatorPin"));
            String cardId = request.param("bankCardId");
            if (!cardsOf(agent).removeIf(card -> card.get("bankCardId").equals(cardId))) {
                throw new GatewayException(CODE_NOT_FOUND, "The bank card is not linked");
            }
            return map();
        }

        // ---- C2B: bound customers -----------------------------------------------------------

        /** The one bound customer the C2B screen collects from (a new binding replaces it). */
        Map<String, Object> bindList(GatewayState.Account agent) {
            Map<String, Object> out = map();
            for (String msisdn : boundCustomers.keySet()) {
                out.put("bindCustomer", bindBean(agent, msisdn));
            }
            return out;
        }

        Map<String, Object> sendOtp(String msisdn) throws GatewayException {
            customer(msisdn);
            if (boundCustomers.containsKey(msisdn)) {
                throw new GatewayException(CODE_INVALID, "The customer is already bound");
            }
            otps.put(msisdn, String.format(Locale.ENGLISH, "%06d", 100000 + (seq++ % 900000)));
            return map();
        }

        Map<String, Object> bind(GatewayState.Account agent, String msisdn, String otp) throws GatewayException {
            String sent = otps.get(msisdn);
            if (sent == null || !sent.equals(otp)) {
                throw new GatewayException(CODE_INVALID, "The verification code is wrong");
            }
            otps.remove(msisdn);
            boundCustomers.clear();
            boundCustomers.put(msisdn, customer(msisdn).name);
            Map<String, Object> out = map("title", "Successful", "subTitle", "Customer bound");
            out.put("orderStatus", "Success");
            out.put("bindCustomer", bindBean(agent, msisdn));
            List<Map<String, Object>> items = new ArrayList<>();
            items.add(item("customerName", "Customer", boundCustomers.get(msisdn)));
            items.add(item("msisdn", "Phone Number", msisdn));
            out.put("displayItems", items);
            return out;
        }

        Map<String, Object> unbind(GatewayState.Account agent, GatewayRequest request) throws GatewayException {
            state.checkPin(agent, request.param("initiatorPin"));
            if (boundCustomers.remove(request.param("bindIdentifier")) == null) {
                throw new GatewayException(CODE_NOT_FOUND, "The customer is not bound");
            }
            return map();
        }

        Map<String, Object> c2bPay(GatewayState.Account agent, String msisdn, BigDecimal amount) throws GatewayException {
            if (msisdn == null || !boundCustomers.containsKey(msisdn)) {
                throw new GatewayException(CODE_NOT_FOUND, "The customer is not bound");
            }
            Wallet customer = customer(msisdn);
            takeFrom(customer, amount);
            state.paidIn(msisdn, agent, "C2B Transfer", amount, true);
            String orderId = "C2B" + (seq++);
            JsonObject result = json(transferResult(orderId, "C2B Transfer", amount, customer));
            // The C2B result screen polls until "Success" (or shows anything else but
            // "Processing" as failed).
            result.addProperty("orderStatus", "Success");
            result.addProperty("transactionAmount", amount.toPlainString());
            c2bResults.put(orderId, result);
            receipts.put(orderId, agent.shortCode);
            Map<String, Object> out = map("orderId", orderId);
            List<Integer> pollFreq = new ArrayList<>();
            pollFreq.add(1);
            pollFreq.add(2);
            pollFreq.add(3);
            out.put("pollFreq", pollFreq);
            return out;
        }

        JsonObject c2bResult(String orderId) throws GatewayException {
            JsonObject result = c2bResults.get(orderId);
            if (result == null) {
                throw new GatewayException(CODE_NOT_FOUND, "The order does not exist");
            }
            return result.deepCopy();
        }

        /** A payment is genuine when its receipt names a payment collected into this operator's wallet. */
        JsonObject verifyReceipt(GatewayState.Account agent, String receiptNumber) throws GatewayException {
            String receiptNo = receiptNumber == null ? "" : receiptNumber.trim();
            if (!agent.shortCode.equals(receipts.get(receiptNo))) {
                throw new GatewayException(CODE_NOT_FOUND, "No payment with this receipt number was made to you");
            }
            return c2bResult(receiptNo);
        }

        // ---- pocket money ---------------------------------------------------------------------

        /** Pays a pocket money order out of the operator's wallet; its update then names the packets. */
        public synchronized Map<String, Object> payPocketMoney(GatewayState.Account agent, String amount, String num, String theme)
            throws GatewayException {
            BigDecimal total = new BigDecimal(amount);
            String orderId = "PM" + (seq++);
            state.debit(agent, "Pocket Money", orderId, total);
            Map<String, Object> record = map("orderId", orderId, "amount", total.toPlainString());
            record.put("pocketMoneyId", orderId);
            record.put("crcCode", "CRC" + orderId);
            record.put("currency", agent.currency);
            record.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
            record.put("num", num);
            record.put("theme", theme);
            record.put("status", "Paid");
            pocketMoney.put(orderId, record);
            return record;
        }

        Map<String, Object> updatePocketMoney(GatewayRequest request) throws GatewayException {
            Map<String, Object> record = pocketMoney.get(request.param("orderId"));
            if (record == null) {
                throw new GatewayException(CODE_NOT_FOUND, "The pocket money order does not exist");
            }
            int num = count(request);
            record.put("num", String.valueOf(num));
            record.put("theme", request.param("theme"));
            keepRules(record, request.body == null ? null : request.body.get("relateConfig"));
            record.put("status", "Sending");
            return map();
        }

        /**
         * The send order of a pocket money the operator paid (B2C), found by its id and checked
         * against its CRC code. Nothing is claimed from it here, so it can still be edited.
         */
        synchronized Map<String, Object> pocketMoneyDetail(GatewayState.Account agent, GatewayRequest request)
            throws GatewayException {
            if (!"B2C".equals(request.param("pocketMoneyType"))) {
                throw new GatewayException(CODE_INVALID, "The pocket money type is wrong");
            }
            Map<String, Object> record = pocketMoney.get(request.param("pocketMoneyId"));
            if (record == null || !String.valueOf(record.get("crcCode")).equals(request.param("crcCode"))) {
                throw new GatewayException(CODE_NOT_FOUND, "The pocket money order does not exist");
            }
            Map<String, Object> info = map("pocketMoneyId", record.get("pocketMoneyId"), "pocketMoneyType", "B2C");
            info.put("theme", record.get("theme"));
            info.put("totalAmount", record.get("amount"));
            info.put("currency", record.get("currency"));
            info.put("totalNum", record.get("num"));
            info.put("receiveTotalNum", "0");
            info.put("refundedAmount", "0");
            info.put("refunded", false);
            info.put("status", record.get("status"));
            info.put("statusDisplay", record.get("status"));
            info.put("createTime", record.get("createTime"));
            info.put("sendIdentifier", agent.shortCode);
            info.put("consumerName", agent.name);
            info.put("canEdit", true);
            info.put("relateConfig", record.get("relateConfig"));
            info.put("startTime", record.get("startTime"));
            info.put("expireTime", record.get("expireTime"));
            return map("pocketMoneySendOrderInfo", info);
        }

        /**
         * The pocket money orders the operator paid, newest first, one page of pageSize at a time
         * (pageNo from 1), with the total count so that the list knows when it has them all.
         */
        synchronized Map<String, Object> pocketMoneyRecords(GatewayRequest request) throws GatewayException {
            if (!"B2C".equals(request.param("pocketMoneyType"))) {
                throw new GatewayException(CODE_INVALID, "The pocket money type is wrong");
            }
            int pageNo;
            int pageSize;
            try {
                pageNo = Integer.parseInt(request.param("pageNo"));
                pageSize = Integer.parseInt(request.param("pageSize"));
            } catch (NumberFormatException e) {
                throw new GatewayException(CODE_INVALID, "The page is wrong");
            }
            if (pageNo < 1 || pageSize < 1) {
                throw new GatewayException(CODE_INVALID, "The page is wrong");
            }
            List<Map<String, Object>> all = new ArrayList<>(pocketMoney.values());
            Collections.reverse(all);
            List<Map<String, Object>> page = new ArrayList<>();
            for (int i = (pageNo - 1) * pageSize; i < all.size() && i < pageNo * pageSize; i++) {
                Map<String, Object> record = all.get(i);
                Map<String, Object> row = map("orderId", record.get("orderId"), "pocketMoneyId", record.get("pocketMoneyId"));
                row.put("crcCode", record.get("crcCode"));
                row.put("pocketMoneyType", "B2C");
                row.put("direction", "Send");
                row.put("amount", record.get("amount"));
                row.put("currency", record.get("currency"));
                row.put("num", Integer.parseInt(String.valueOf(record.get("num"))));
                row.put("status", record.get("status"));
                row.put("statusDisplay", record.get("status"));
                try {
                    row.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                        .parse(String.valueOf(record.get("createTime"))).getTime());
                } catch (java.text.ParseException e) {
                    row.put("createTime", 0L);
                }
                page.add(row);
            }
            Map<String, Object> out = map("numberOfTotal", all.size(), "pocketMoneyRecords", page);
            out.put("startNumberOfReturned", page.isEmpty() ? 0 : (pageNo - 1) * pageSize + 1);
            out.put("endNumberOfReturned", (pageNo - 1) * pageSize + page.size());
            return out;
        }

        // ---- request money ----------------------------------------------------------------------

        Map<String, Object> createRequest(GatewayState.Account agent, GatewayRequest request) throws GatewayException {
            state.checkPin(agent, request.param("initiatorPin"));
            String shortCode = request.param("receiverShortCode");
            String identifier = shortCode != null && !shortCode.isEmpty() ? shortCode : request.param("receiverMsisdn");
            if (shortCode == null || shortCode.isEmpty()) {
                customer(identifier);
            }
            if (relations.containsKey("BLACK|" + identifier)) {
                throw new GatewayException(CODE_INVALID, "The payer is blocked");
            }
            BigDecimal amount = amount(request);
            String orderId = "RM" + (seq++);
            Map<String, Object> order = map("requestMoneyOrderId", orderId, "amount", amount.toPlainString());
            order.put("payerIdentifier", identifier);
            order.put("paymentMethod", request.param("paymentMethod"));
            order.put("note", request.param("note"));
            order.put("status", "Pending");
            order.put("createTime", now());
            order.put("requesterShortCode", agent.shortCode);
            requestOrders.put(orderId, order);
            requesters.put(orderId, agent);
            Map<String, Object> out = new LinkedHashMap<>(order);
            out.put("qrCode", "REQUEST|" + agent.shortCode + "|" + orderId + "|" + amount.toPlainString());
            out.put("currency", currency);
            return out;
        }

        /** The payer pays a pending request: the money moves to the requester and the order closes. */
        public synchronized void payRequest(String orderId) throws GatewayException {
            Map<String, Object> order = pendingOrder(orderId);
            BigDecimal amount = new BigDecimal((String) order.get("amount"));
            Wallet payer = customer((String) order.get("payerIdentifier"));
            takeFrom(payer, amount);
            state.paidIn(payer.msisdn, requesters.get(orderId), "Request Money", amount, false);
            order.put("status", "Paid");
            order.put("paidAmount", amount.toPlainString());
        }

        Map<String, Object> requestResult(String orderId) throws GatewayException {
            Map<String, Object> order = requestOrders.get(orderId);
            if (order == null) {
                throw new GatewayException(CODE_NOT_FOUND, "The order does not exist");
            }
            Map<String, Object> out = transferResult(orderId, "Request Money",
                new BigDecimal((String) order.get("amount")), wallets.get(order.get("payerIdentifier")));
            out.put("orderStatus", "Paid".equals(order.get("status")) ? "Success" : "Processing");
            return out;
        }

        /** The orders not cancelled: a cancelled order leaves the list. */
        List<Map<String, Object>> liveOrders() {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> order : requestOrders.values()) {
                if (!"Cancelled".equals(order.get("status"))) {
                    out.add(order);
                }
            }
            return out;
        }

        Map<String, Object> updateRequest(GatewayRequest request) throws GatewayException {
            Map<String, Object> order = pendingOrder(request.param("requestMoneyOrderId"));
            order.put("amount", amount(request).toPlainString());
            if (request.param("note") != null) {
                order.put("note", request.param("note"));
            }
            return map();
        }

        Map<String, Object> pendingOrder(String orderId) throws GatewayException {
            Map<String, Object> order = orderId == null ? null : requestOrders.get(orderId);
            if (order == null) {
                throw new GatewayException(CODE_NOT_FOUND, "The order does not exist");
            }
            if (!"Pending".equals(order.get("status"))) {
                throw new GatewayException(CODE_INVALID, "The order can no longer be changed");
            }
            return order;
        }

        Map<String, Object> addRelation(GatewayRequest request) throws GatewayException {
            String type = relateType(request);
            String msisdn = request.param("relateMsisdn");
            boolean byPhone = msisdn != null && !msisdn.isEmpty();
            String identifier = byPhone ? msisdn : request.param("relateShortCode");
            if (identifier == null || identifier.isEmpty()) {
                throw new GatewayException(CODE_INVALID, "No payer given");
            }
            String other = ("BLACK".equals(type) ? "FAVOR|" : "BLACK|") + identifier;
            if (relations.containsKey(type + "|" + identifier) || relations.containsKey(other)) {
                throw new GatewayException(CODE_INVALID, "The payer is already in a list");
            }
            Wallet wallet = wallets.get(identifier);
            Map<String, Object> bean = map("relateType", type, "relateIdentifier", identifier);
            bean.put("relateIdentityType", byPhone ? "1000" : "5000");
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

        Map<String, Object> deleteRelation(GatewayRequest request) throws GatewayException {
            String type = relateType(request);
            String msisdn = request.param("relateMsisdn");
            String identifier = msisdn != null && !msisdn.isEmpty() ? msisdn : request.param("relateShortCode");
            if (relations.remove(type + "|" + identifier) == null) {
                throw new GatewayException(CODE_NOT_FOUND, "The payer is not in the list");
            }
            return map();
        }

        String relateType(GatewayRequest request) throws GatewayException {
            String type = request.param("relateType");
            if (!"BLACK".equals(type) && !"FAVOR".equals(type)) {
                throw new GatewayException(CODE_INVALID, "Unknown list");
            }
            return type;
        }

        // ---- helpers --------------------------------------------------------------------------

        Wallet customer(String msisdn) throws GatewayException {
            Wallet wallet = msisdn == null ? null : wallets.get(msisdn);
            if (wallet == null) {
                throw new GatewayException(CODE_NOT_FOUND, "The customer does not exist");
            }
            return wallet;
        }

        static void covered(BigDecimal balance, BigDecimal amount) throws GatewayException {
            if (balance.compareTo(amount) < 0) {
                throw new GatewayException(CODE_INSUFFICIENT, "Insufficient balance");
            }
        }

        static void takeFrom(Wallet wallet, BigDecimal amount) throws GatewayException {
            synchronized (wallet) {
                covered(wallet.balance, amount);
                wallet.balance = wallet.balance.subtract(amount);
            }
        }

        static void giveTo(Wallet wallet, BigDecimal amount) {
            synchronized (wallet) {
                wallet.balance = wallet.balance.add(amount);
            }
        }

        /** The number of pocket money packets asked (num): at least one. */
        static int count(GatewayRequest request) throws GatewayException {
            int num;
            try {
                num = Integer.parseInt(request.param("num"));
            } catch (NumberFormatException e) {
                num = 0;
            }
            if (num <= 0) {
                throw new GatewayException(CODE_INVALID, "The number of pocket money is wrong");
            }
            return num;
        }

        /**
         * Keeps a pocket money's claim rules and sending window (relateConfig, when it is an
         * object) in its record, as the detail gives them back; false when none came.
         */
        static boolean keepRules(Map<String, Object> record, JsonElement config) {
            if (config == null || !config.isJsonObject()) {
                return false;
            }
            JsonObject rules = config.getAsJsonObject();
            record.put("relateConfig", map("minAmount", GatewayServer.text(rules, "minAmount"),
                "maxReceiveNum", GatewayServer.text(rules, "maxReceiveNum"),
                "startTime", GatewayServer.text(rules, "startTime"), "endTime", GatewayServer.text(rules, "endTime")));
            record.put("startTime", GatewayServer.text(rules, "startTime"));
            record.put("expireTime", GatewayServer.text(rules, "endTime"));
            return true;
        }

        /** The way to pay that the check stands offer: the paying side's balance, usable when it covers the amount. */
        List<Map<String, Object>> balanceSource(BigDecimal payer, BigDecimal amount) {
            Map<String, Object> source = map("fundsSourceDisplay", "Balance", "displayContent", payer.toPlainString() + " " + currency);
            source.put("icon", "");
            source.put("available", payer.compareTo(amount) >= 0);
            source.put("availableCoupons", new ArrayList<>());
            List<Map<String, Object>> sources = new ArrayList<>();
            sources.add(source);
            return sources;
        }

        static BigDecimal amount(GatewayRequest request) throws GatewayException {
            String text = request.param("amount");
            BigDecimal amount;
            try {
                amount = new BigDecimal(text.replace(",", "").trim());
            } catch (RuntimeException e) {
                throw new GatewayException(CODE_INVALID, "Invalid amount");
            }
            if (amount.signum() <= 0 || amount.stripTrailingZeros().scale() > 2) {
                throw new GatewayException(CODE_INVALID, "Invalid amount");
            }
            return amount;
        }

        Order newOrder(String title, GatewayState.Account agent, Wallet customer, boolean toCustomer, BigDecimal amount) {
            Order order = new Order("P" + (seq++), title, agent, customer, toCustomer, amount);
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
            String balance = order.agent.balance().toPlainString();
            out.put("balance", balance);
            out.put("balanceDisplay", balance);
            BigDecimal payer = order.toCustomer || order.customer == null ? order.agent.balance() : order.customer.balance();
            out.put("fundsSourceInfoDisplay", balanceSource(payer, order.amount));
            return out;
        }

        Map<String, Object> transferResult(String id, String title, BigDecimal amount, Wallet opposite) {
            String money = amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
            Map<String, Object> out = map("transId", id, "orderId", id);
            out.put("title", title);
            out.put("subTitle", "Successful");
            out.put("orderStatus", "Success");
            out.put("actualAmount", money);
            out.put("actualAmountDisplay", money);
            out.put("currency", currency);
            out.put("unit", currency);
            out.put("transTime", now());
            List<Map<String, Object>> items = new ArrayList<>();
            if (opposite != null) {
                items.add(item("oppositeName", "Customer", opposite.name));
                items.add(item("oppositeMsisdn", "Phone Number", opposite.msisdn));
            }
            items.add(item("transId", "Transaction ID", id));
            out.put("displayItems", items);
            return out;
        }

        /** The bound customer, with the organisation (named as its shop details name it), short code and operator it is bound to. */
        Map<String, Object> bindBean(GatewayState.Account agent, String msisdn) {
            Map<String, Object> bean = map("bindIdentifier", msisdn, "bindIdentityType", "1000");
            bean.put("identityName", state.accounts(agent.shortCode).get(0).name);
            bean.put("identifier", agent.shortCode);
            bean.put("operatorId", agent.operatorCode);
            bean.put("bindIdentityName", boundCustomers.get(msisdn));
            bean.put("bindIdentifierDisplay", msisdn);
            bean.put("bindIdentityNameDisplay", boundCustomers.get(msisdn));
            // The C2B screen takes a bound customer as valid only when its status is "active".
            bean.put("status", "active");
            return bean;
        }

        String now() {
            return new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(new Date(state.now()));
        }
    }

    static List<String[]> accounts(String[]... accounts) {
        List<String[]> list = new ArrayList<>();
        Collections.addAll(list, accounts);
        return list;
    }

    static Map<String, Object> item(String key, String label, String value) {
        return map("key", key, "label", label, "value", value);
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            out.put((String) pairs[i], pairs[i + 1]);
        }
        return out;
    }

    static JsonObject json(Map<String, Object> map) {
        JsonElement tree = GSON.toJsonTree(map);
        return tree.getAsJsonObject();
    }
}
