// Stands in for the payment gateway (see GatewayServer): what the gateway knows - its keys, the
// configuration it serves, data dictionaries, operator accounts with PINs and balances, sessions
// and transactions.
package standin.gateway;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class GatewayState {
    /** Codes the app treats as an ended session (TokenExpiryInterceptor). */
    public static final String CODE_TOKEN_EXPIRED = "60720004";
    /** Code the app treats as a wrong PIN (offers the PIN reset). */
    public static final String CODE_PIN_ERROR = "60100008";
    public static final String CODE_PIN_LOCKED = "60100009";
    public static final int MAX_PIN_TRIES = 3;

    /** An operator (agent/merchant staff) account. */
    public static final class Account {
        public final String shortCode;
        public final String operatorCode;
        public final String name;
        public final String currency;
        String pin;
        BigDecimal balance;
        int failedPinTries;

        Account(String shortCode, String operatorCode, String name, String pin, BigDecimal balance, String currency) {
            this.shortCode = shortCode;
            this.operatorCode = operatorCode;
            this.name = name;
            this.pin = pin;
            this.balance = balance;
            this.currency = currency;
        }

        public synchronized BigDecimal balance() {
            return balance;
        }

        public synchronized boolean locked() {
            return failedPinTries >= MAX_PIN_TRIES;
        }

        /** Replaces the PIN; the lock ends. */
        synchronized void resetPin(String newPin) {
            pin = newPin;
            failedPinTries = 0;
        }
    }

    /** A booked movement of money. */
    public static final class Transaction {
        public final String id;
        public final String type;
        public final String fromShortCode;
        /** The operator (staff) of the paying account who made it, or of the receiving one for money paid in from outside the accounts. */
        public final String operatorCode;
        public final String to;
        /** Who made it: the payer's short code (or customer's msisdn), or the receiver's for money it took in itself (see paidIn). */
        public final String initiator;
        public final BigDecimal amount;
        public final long time;

        Transaction(String type, String fromShortCode, String operatorCode, String to, String initiator, BigDecimal amount, long time) {
            this.id = newToken().substring(0, 16);
            this.type = type;
            this.fromShortCode = fromShortCode;
            this.operatorCode = operatorCode;
            this.to = to;
            this.initiator = initiator;
            this.amount = amount;
            this.time = time;
        }
    }

    private final GatewayKeys keys;
    private final JsonObject basicConfig;
    private final Map<String, Map<String, String>> dataDict;
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, Account> sessions = new ConcurrentHashMap<>();
    private final List<Transaction> transactions = Collections.synchronizedList(new ArrayList<>());
    /** What each path class keeps beside the accounts (its book), by that class. */
    private final Map<Class<?>, Object> parts = new HashMap<>();
    private volatile long clockOffset;

    public String termsVersion = "2";
    /** A path on the stand-in itself (TermsPaths), or an absolute URL elsewhere. */
    public String termsUrl = "/terms/en.pdf";
    public String latestAppVersion = "1.0.0";
    public String appDownloadUrl = "https://127.0.0.1/download/partner.apk";
    public String externalKey = "stand-in-external-key";

    public GatewayState() {
        this(new GatewayKeys("99", GatewayKeys.BUILT_IN_VERSION), BasicConfigData.sections(), BasicConfigData.dataDict());
        addAccount("1000", "01", "Test Operator", "135790", new BigDecimal("5000.00"), "ETB");
        // The merchant H5 reports that the config's report tab names.
        HostWebPaths.addPage(this, "reports.example", "https://reports.example/commission/index.html");
        HostWebPaths.addPage(this, "register.reports.example", "https://register.reports.example/register/index.html");
    }

    public GatewayState(GatewayKeys keys, JsonObject basicConfig, Map<String, Map<String, String>> dataDict) {
        this.keys = keys;
        this.basicConfig = basicConfig;
        this.dataDict = dataDict;
    }

    public GatewayKeys keys() {
        return keys;
    }

    /** Every config section the gateway has, by config type. */
    public JsonObject basicConfig() {
        return basicConfig;
    }

    public Map<String, Map<String, String>> dataDict() {
        return dataDict;
    }

    public long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    public void setClockOffset(long offsetMs) {
        clockOffset = offsetMs;
    }

    /** The part of this state that a path class keeps (its book), made by make on first use. */
    @SuppressWarnings("unchecked")
    public <T> T part(Class<?> owner, Function<GatewayState, T> make) {
        synchronized (parts) {
            Object part = parts.get(owner);
            if (part == null) {
                part = make.apply(this);
                parts.put(owner, part);
            }
            return (T) part;
        }
    }

    public Account addAccount(String shortCode, String operatorCode, String name, String pin, BigDecimal balance, String currency) {
        Account account = new Account(shortCode, operatorCode, name, pin, balance, currency);
        accounts.put(shortCode + "/" + operatorCode, account);
        return account;
    }

    public Account account(String shortCode, String operatorCode) {
        return accounts.get(shortCode + "/" + operatorCode);
    }

    /** Removes an account (a merchant deleting a staff member); its sessions end with it. */
    public Account removeAccount(String shortCode, String operatorCode) {
        Account removed = accounts.remove(shortCode + "/" + operatorCode);
        if (removed != null) {
            sessions.values().removeIf(account -> account == removed);
        }
        return removed;
    }

    /** The operators (staff) of one short code, by operator code. */
    public List<Account> accounts(String shortCode) {
        List<Account> out = new ArrayList<>();
        for (Account account : accounts.values()) {
            if (account.shortCode.equals(shortCode)) {
                out.add(account);
            }
        }
        out.sort((a, b) -> a.operatorCode.compareTo(b.operatorCode));
        return out;
    }

    /**
     * Checks a PIN the app sent encrypted under the gateway's PIN key; wrong tries count towards
     * the lock, a right one resets them.
     */
    public void checkPin(Account account, String encryptedPin) throws GatewayException {
        synchronized (account) {
            if (account.locked()) {
                throw new GatewayException(CODE_PIN_LOCKED, "PIN locked, please reset your PIN");
            }
            String pin = keys.openWithPinKey(encryptedPin);
            if (pin == null || !pin.equals(account.pin)) {
                account.failedPinTries++;
                throw new GatewayException(CODE_PIN_ERROR, "Incorrect PIN, " + Math.max(0, MAX_PIN_TRIES - account.failedPinTries) + " attempts left");
            }
            account.failedPinTries = 0;
        }
    }

    /** A fresh random token: 32 hex digits. */
    public static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Opens a session for the account; the token goes back to the app. */
    public String openSession(Account account) {
        String token = newToken();
        sessions.put(token, account);
        return token;
    }

    public void endSession(String token) {
        if (token != null) {
            sessions.remove(token);
        }
    }

    /** The account of the request's session, or the gateway's session-expired refusal. */
    public Account requireSession(GatewayRequest request) throws GatewayException {
        String token = request.param("token");
        Account account = token == null ? null : sessions.get(token);
        if (account == null) {
            throw new GatewayException(CODE_TOKEN_EXPIRED, "Your session has expired, please log in again");
        }
        return account;
    }

    /** Moves money out of an account (to another account or outside), refusing overdrafts. */
    public Transaction debit(Account from, String type, String to, BigDecimal amount) throws GatewayException {
        if (amount == null || amount.signum() <= 0) {
            throw new GatewayException("SYS00003", "Invalid amount");
        }
        synchronized (from) {
            if (from.balance.compareTo(amount) < 0) {
                throw new GatewayException("60200001", "Insufficient balance");
            }
            from.balance = from.balance.subtract(amount);
        }
        Transaction transaction = new Transaction(type, from.shortCode, from.operatorCode, to, from.shortCode, amount, now());
        transactions.add(transaction);
        return transaction;
    }

    public void credit(Account to, BigDecimal amount) {
        synchronized (to) {
            to.balance = to.balance.add(amount);
        }
    }

    /** Credits the account with money it brings in from outside the wallets (its bank account) and books it as made by the account. */
    public Transaction creditFrom(String from, Account to, String type, BigDecimal amount) {
        return paidIn(from, to, type, amount, true);
    }

    /**
     * Credits the account with money paid in from outside the accounts (its bank account, a
     * customer's wallet, a subsidy) and books it as paid in by that payer, made by the account
     * when it took the money itself (a cash out, a collection, a sale its operator made) or else by
     * the payer (a customer paying a QR code or a money request).
     */
    public Transaction paidIn(String payer, Account to, String type, BigDecimal amount, boolean madeByAccount) {
        credit(to, amount);
        Transaction transaction = new Transaction(type, payer, to.operatorCode, to.shortCode, madeByAccount ? to.shortCode : payer, amount, now());
        transactions.add(transaction);
        return transaction;
    }

    /** Moves money from one account to another, refusing overdrafts. */
    public Transaction transfer(Account from, String type, Account to, BigDecimal amount) throws GatewayException {
        Transaction transaction = debit(from, type, to.shortCode, amount);
        credit(to, amount);
        return transaction;
    }

    public List<Transaction> transactions(String shortCode) {
        List<Transaction> out = new ArrayList<>();
        synchronized (transactions) {
            for (Transaction transaction : transactions) {
                if (transaction.fromShortCode.equals(shortCode) || shortCode.equals(transaction.to)) {
                    out.add(transaction);
                }
            }
        }
        return out;
    }

    /** The sections of basicConfig named in configTypes (unknown types are left out). */
    public JsonObject configSections(Iterable<String> configTypes) {
        JsonObject out = new JsonObject();
        for (String type : configTypes) {
            if (basicConfig.has(type)) {
                out.add(type, basicConfig.get(type).deepCopy());
            }
        }
        return out;
    }

    /** The dictionaries named (all when none are named). */
    public Map<String, Map<String, String>> dictionaries(List<String> names) {
        Map<String, Map<String, String>> out = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, String>> entry : dataDict.entrySet()) {
            if (names == null || names.isEmpty() || names.contains(entry.getKey())) {
                out.put(entry.getKey(), entry.getValue());
            }
        }
        return out;
    }
}
