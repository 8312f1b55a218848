// Stands in for the payment gateway (see GatewayServer): its finance services - saving products
// of the partner banks, opening and closing saving accounts, their detail and movements, deposits
// into and withdrawals from them, the overdraft (credit pay), and the CSM report service the app
// signs in to through the gateway.
package standin.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The finance paths. The saving products are a fixed catalogue; the accounts opened in them belong
 * to the session's operator account and are kept in a {@link Book}, one per gateway state. Money
 * moves between the operator's wallet (the {@link GatewayState} balance) and the saving account.
 */
public final class FinancePaths {
    public static final String CODE_INVALID = "SYS00003";
    public static final String CODE_NOT_FOUND = "60300001";
    public static final String CODE_ALREADY_OPEN = "60500001";
    public static final String CODE_SAVING_INSUFFICIENT = "60500002";

    private FinancePaths() {
    }

    /** A saving product of a partner bank (fundsLenderId). */
    public static final class Product {
        public final String productId;
        public final String fundsLenderId;
        public final String name;
        public final String description;
        public final String rate;
        public final BigDecimal minOpening;
        /** Months a time deposit is locked for; 0 for a plain saving account. */
        public final int termMonths;

        Product(String productId, String fundsLenderId, String name, String description, String rate, String minOpening, int termMonths) {
            this.productId = productId;
            this.fundsLenderId = fundsLenderId;
            this.name = name;
            this.description = description;
            this.rate = rate;
            this.minOpening = new BigDecimal(minOpening);
            this.termMonths = termMonths;
        }
    }

    /** A saving account of an operator account. */
    public static final class SavingAccount {
        public final String accountNo;
        public final Product product;
        public final GatewayState.Account owner;
        public final long openedAt;
        BigDecimal balance = BigDecimal.ZERO;
        boolean closed;
        final List<JsonObject> movements = new ArrayList<>();

        SavingAccount(String accountNo, Product product, GatewayState.Account owner, long openedAt) {
            this.accountNo = accountNo;
            this.product = product;
            this.owner = owner;
            this.openedAt = openedAt;
        }

        public synchronized BigDecimal balance() {
            return balance;
        }

        public synchronized boolean closed() {
            return closed;
        }
    }

    /** An overdraft (credit pay) drawing: money lent to the operator's wallet, owed until repaid. */
    public static final class OdContract {
        public final String contractId;
        public final GatewayState.Account owner;
        public final BigDecimal amount;
        BigDecimal owed;
        final List<JsonObject> movements = new ArrayList<>();

        OdContract(String contractId, GatewayState.Account owner, BigDecimal amount) {
            this.contractId = contractId;
            this.owner = owner;
            this.amount = amount;
            this.owed = amount;
        }

        public synchronized BigDecimal owed() {
            return owed;
        }
    }

    /**
     * A loan contract of an operator account, repaid in equal instalments: what is still owed and
     * the statement (instalment bill) last issued for it.
     */
    public static final class LoanContract {
        public final String contractId;
        public final String productName;
        public final GatewayState.Account owner;
        public final BigDecimal principal;
        public final BigDecimal instalment;
        BigDecimal owed;
        int statementsIssued;

        LoanContract(String contractId, String productName, GatewayState.Account owner, BigDecimal principal, int instalments) {
            this.contractId = contractId;
            this.productName = productName;
            this.owner = owner;
            this.principal = principal;
            this.instalment = principal.divide(BigDecimal.valueOf(instalments), 2, java.math.RoundingMode.UP);
            this.owed = principal;
        }

        public synchronized BigDecimal owed() {
            return owed;
        }
    }

    /** The catalogue and the accounts opened; the overdrafts turned on and their drawings. */
    public static final class Book {
        public final Map<String, Product> products = new LinkedHashMap<>();
        public final Map<String, SavingAccount> accounts = new LinkedHashMap<>();
        /** Credit limit of each operator account whose overdraft is on. */
        public final Map<GatewayState.Account, BigDecimal> overdrafts = new LinkedHashMap<>();
        public final Map<String, OdContract> odContracts = new LinkedHashMap<>();
        public final Map<String, LoanContract> loans = new LinkedHashMap<>();
        /** CSM report service: tokens handed out, and the reports received (each a JSON body). */
        public final java.util.Set<String> csmTokens = new java.util.HashSet<>();
        public final List<JsonObject> csmReports = new ArrayList<>();
        int seq = 1;

        Book() {
            add(new Product("SAV-CBE", "CBE", "Sinq Saving", "Saving account with monthly interest", "7.00%", "0", 0));
            add(new Product("SAV-AWASH", "Awash", "Awash Saving", "Saving account with monthly interest", "7.50%", "0", 0));
            add(new Product("SAV-DASHEN", "Dashen", "Dashen Saving", "Saving account with monthly interest", "7.25%", "0", 0));
            add(new Product("TD-CBE-12", "CBE", "Locked Saving 12 months", "Time deposit locked for 12 months", "9.50%", "500", 12));
        }

        void add(Product product) {
            products.put(product.productId, product);
        }

        /** The open account of the operator in a product, or null. */
        public synchronized SavingAccount open(GatewayState.Account owner, String productId) {
            for (SavingAccount account : accounts.values()) {
                if (account.owner == owner && !account.closed && account.product.productId.equals(productId)) {
                    return account;
                }
            }
            return null;
        }
    }

    public static Book book(GatewayState state) {
        return state.part(FinancePaths.class, s -> new Book());
    }

    static void register(GatewayServer server) {
        server.register("v1/ethiopia/saving/product/list", FinancePaths::productList);
        server.register("v1/ethiopia/saving/account/list", FinancePaths::accountList);
        server.register("v1/ethiopia/saving/subscribe", FinancePaths::subscribe);
        server.register("v1/ethiopia/saving/unsubscribe", FinancePaths::unsubscribe);
        server.register("v1/ethiopia/saving/product/detail", FinancePaths::productDetail);
        server.register("v1/ethiopia/recurring/product/detail", FinancePaths::recurringProductDetail);
        server.register("v1/ethiopia/saving/account/detail", FinancePaths::accountDetail);
        server.register("v1/ethiopia/saving/account/entry", FinancePaths::accountEntry);
        server.register("v1/ethiopia/od/activate", FinancePaths::odActivate);
        server.register("v1/ethiopia/od/deactivate", FinancePaths::odDeactivate);
        server.register("v1/ethiopia/od/contract/list", FinancePaths::odContracts);
        server.register("v1/ethiopia/od/contract/detail", FinancePaths::odContractDetail);
        server.register("v1/ethiopia/queryStatement", FinancePaths::queryStatement);
        server.register("v1/ethiopia/loan/advancedRepayment", FinancePaths::advancedRepayment);
        server.register("v1/ethiopia/getCSMSignature", FinancePaths::csmSignature);
        server.register(CSM_TOKEN_PATH, FinancePaths::csmToken);
        server.register(CSM_RECEIVE_PATH, FinancePaths::csmReceive);
        server.register("v1/ethiopia/saving/deposit", (request, state) -> move(request, state, true));
        server.register("v1/ethiopia/saving/withdraw", (request, state) -> move(request, state, false));
    }

    // ---- lists ---------------------------------------------------------------------------------

    /** The products of a bank the operator has no open account in. */
    static JsonObject productList(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account owner = state.requireSession(request);
        String lender = request.requireParam("fundsLenderId");
        Book book = book(state);
        JsonArray list = new JsonArray();
        synchronized (book) {
            for (Product product : book.products.values()) {
                if (product.fundsLenderId.equals(lender) && book.open(owner, product.productId) == null) {
                    JsonObject item = new JsonObject();
                    item.addProperty("productId", product.productId);
                    item.addProperty("productNameI18n", product.name);
                    item.addProperty("rateValue", product.rate);
                    item.addProperty("minOpeningBalance", product.minOpening.toPlainString());
                    item.addProperty("show", false);
                    list.add(item);
                }
            }
        }
        JsonObject out = new JsonObject();
        out.add("productList", list);
        return out;
    }

    /** The operator's open accounts: "time" for the locked ones, any other type for the plain ones. */
    static JsonObject accountList(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account owner = state.requireSession(request);
        boolean locked = "time".equalsIgnoreCase(request.param("productType"));
        Book book = book(state);
        JsonArray list = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        synchronized (book) {
            for (SavingAccount account : book.accounts.values()) {
                if (account.owner == owner && !account.closed() && (account.product.termMonths > 0) == locked) {
                    JsonObject item = timeAccount(account, state);
                    item.addProperty("accountNo", account.accountNo);
                    list.add(item);
                    total = total.add(account.balance());
                }
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("totalBalance", total.toPlainString());
        out.add("productList", list);
        return out;
    }

    // ---- opening and closing ---------------------------------------------------------------

    static JsonObject subscribe(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account owner = state.requireSession(request);
        Book book = book(state);
        Product product = product(book, request.requireParam("productId"));
        agreed(request);
        state.checkPin(owner, request.param("initiatorPin"));
        synchronized (book) {
            if (book.open(owner, product.productId) != null) {
                throw new GatewayException(CODE_ALREADY_OPEN, "You already have an account in this product");
            }
            SavingAccount account = new SavingAccount(String.format("10%08d", book.seq++), product, owner, state.now());
            book.accounts.put(account.accountNo, account);
            JsonObject out = new JsonObject();
            out.addProperty("accountNo", account.accountNo);
            return out;
        }
    }

    /** Closes the operator's accounts at one bank; what they hold goes back to the wallet. */
    static JsonObject unsubscribe(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account owner = state.requireSession(request);
        String lender = request.requireParam("fundsLenderId");
        state.checkPin(owner, request.param("initiatorPin"));
        Book book = book(state);
        int closed = 0;
        synchronized (book) {
            for (SavingAccount account : book.accounts.values()) {
                if (account.owner == owner && !account.closed && account.product.fundsLenderId.equals(lender)) {
                    if (account.product.termMonths > 0 && !matured(account, state)) {
                        throw new GatewayException(CODE_INVALID, "A locked saving can not be closed before it matures");
                    }
                }
            }
            for (SavingAccount account : book.accounts.values()) {
                if (account.owner == owner && !account.closed && account.product.fundsLenderId.equals(lender)) {
                    synchronized (account) {
                        if (account.balance.signum() > 0) {
                            state.credit(owner, account.balance);
                            account.movements.add(movement("Close", account.balance.negate(), BigDecimal.ZERO, state));
                            account.balance = BigDecimal.ZERO;
                        }
                        account.closed = true;
                    }
                    closed++;
                }
            }
        }
        if (closed == 0) {
            throw new GatewayException(CODE_NOT_FOUND, "You have no saving account at this bank");
        }
        return new JsonObject();
    }

    // ---- details -----------------------------------------------------------------------------

    static JsonObject productDetail(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account owner = state.requireSession(request);
        Book book = book(state);
        Product product = product(book, request.requireParam("uniqueId"));
        return savingInfo(product, book.open(owner, product.productId));
    }

    static JsonObject recurringProductDetail(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account owner = state.requireSession(request);
        Book book = book(state);
        Product product = product(book, request.requireParam("uniqueId"));
        JsonObject out = new JsonObject();
        out.addProperty("productId", product.productId);
        out.addProperty("productNameI18n", product.name);
        out.addProperty("productDescI18n", product.description);
        out.addProperty("rateValue", product.rate);
        out.addProperty("minOpeningBalance", product.minOpening.toPlainString());
        out.addProperty("term", String.valueOf(product.termMonths));
        JsonArray accounts = new JsonArray();
        synchronized (book) {
            for (SavingAccount account : book.accounts.values()) {
                if (account.owner == owner && !account.closed && account.product == product) {
                    accounts.add(timeAccount(account, state));
                }
            }
        }
        out.add("accountList", accounts);
        return out;
    }

    static JsonObject accountDetail(GatewayRequest request, GatewayState state) throws GatewayException {
        SavingAccount account = account(request, state);
        JsonObject out = timeAccount(account, state);
        out.addProperty("accountNo", account.accountNo);
        out.addProperty("status", account.closed() ? "Closed" : "Active");
        out.add("transactionList", movements(account));
        return out;
    }

    static JsonObject accountEntry(GatewayRequest request, GatewayState state) throws GatewayException {
        SavingAccount account = account(request, state);
        return savingInfo(account.product, account);
    }

    // ---- deposit and withdraw ----------------------------------------------------------------

    /** Deposit: wallet to saving account; withdraw: saving account to wallet (not from a locked one). */
    static JsonObject move(GatewayRequest request, GatewayState state, boolean deposit) throws GatewayException {
        SavingAccount account = account(request, state);
        BigDecimal amount = request.requireDecimal("amount");
        if (amount.signum() <= 0) {
            throw new GatewayException(CODE_INVALID, "Invalid amount");
        }
        if (account.closed()) {
            throw new GatewayException(CODE_NOT_FOUND, "The saving account is closed");
        }
        state.checkPin(account.owner, request.param("initiatorPin"));
        synchronized (account) {
            if (deposit) {
                if (account.balance.signum() == 0 && amount.compareTo(account.product.minOpening) < 0) {
                    throw new GatewayException(CODE_INVALID, "The first deposit must be at least " + account.product.minOpening.toPlainString());
                }
                state.debit(account.owner, "Saving Deposit", account.accountNo, amount);
                account.balance = account.balance.add(amount);
            } else {
                if (account.product.termMonths > 0 && !matured(account, state)) {
                    throw new GatewayException(CODE_INVALID, "A locked saving can not be withdrawn before it matures");
                }
                if (account.balance.compareTo(amount) < 0) {
                    throw new GatewayException(CODE_SAVING_INSUFFICIENT, "Insufficient saving balance");
                }
                account.balance = account.balance.subtract(amount);
                state.credit(account.owner, amount);
            }
            account.movements.add(movement(deposit ? "Deposit" : "Withdraw", deposit ? amount : amount.negate(), account.balance, state));
            JsonObject out = new JsonObject();
            out.addProperty("transactionAmount", amount.toPlainString());
            out.addProperty("balance", account.balance.toPlainString());
            return out;
        }
    }

    // ---- overdraft (credit pay) --------------------------------------------------------------

    public static final BigDecimal OD_LIMIT = new BigDecimal("2000.00");

    static JsonObject odActivate(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account owner = state.requireSession(request);
        agreed(request);
        state.checkPin(owner, request.param("initiatorPin"));
        Book book = book(state);
        synchronized (book) {
            if (book.overdrafts.containsKey(owner)) {
                throw new GatewayException(CODE_ALREADY_OPEN, "Credit pay is already active");
            }
            book.overdrafts.put(owner, OD_LIMIT);
        }
        return new JsonObject();
    }

    /** Turns the overdraft off; refused while a drawing is still owed. */
    static JsonObject odDeactivate(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account owner = state.requireSession(request);
        state.checkPin(owner, request.param("initiatorPin"));
        Book book = book(state);
        synchronized (book) {
            if (!book.overdrafts.containsKey(owner)) {
                throw new GatewayException(CODE_NOT_FOUND, "Credit pay is not active");
            }
            for (OdContract contract : book.odContracts.values()) {
                if (contract.owner == owner && contract.owed().signum() > 0) {
                    throw new GatewayException(CODE_INVALID, "Please repay what you owe before deactivating");
                }
            }
            book.overdrafts.remove(owner);
        }
        return new JsonObject();
    }

    /** The operator draws on their overdraft (what paying beyond the balance does): the wallet gets the money. */
    public static OdContract drawOverdraft(GatewayState state, GatewayState.Account owner, BigDecimal amount) throws GatewayException {
        Book book = book(state);
        synchronized (book) {
            BigDecimal limit = book.overdrafts.get(owner);
            if (limit == null) {
                throw new GatewayException(CODE_NOT_FOUND, "Credit pay is not active");
            }
            if (used(book, owner).add(amount).compareTo(limit) > 0) {
                throw new GatewayException(CODE_SAVING_INSUFFICIENT, "Not enough credit limit");
            }
            OdContract contract = new OdContract(String.format("OD%06d", book.seq++), owner, amount);
            contract.movements.add(movement("Drawdown", amount, amount, state));
            book.odContracts.put(contract.contractId, contract);
            state.credit(owner, amount);
            return contract;
        }
    }

    static BigDecimal used(Book book, GatewayState.Account owner) {
        BigDecimal used = BigDecimal.ZERO;
        for (OdContract contract : book.odContracts.values()) {
            if (contract.owner == owner) {
                used = used.add(contract.owed());
            }
        }
        return used;
    }

    static JsonObject odContracts(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account owner = state.requireSession(request);
        boolean active = !"false".equals(request.param("isActive"));
        Book book = book(state);
        JsonObject out = new JsonObject();
        JsonArray items = new JsonArray();
        synchronized (book) {
            BigDecimal limit = book.overdrafts.get(owner);
            BigDecimal used = used(book, owner);
            for (OdContract contract : book.odContracts.values()) {
                if (contract.owner == owner && (contract.owed().signum() > 0) == active) {
                    items.add(odContract(contract));
                }
            }
            out.addProperty("mainAmountTitle", "Outstanding");
            out.addProperty("mainAmount", used.toPlainString());
            out.addProperty("availableLimitTitle", "Available limit");
            out.addProperty("availableLimit", limit == null ? "0.00" : limit.subtract(used).toPlainString());
            out.addProperty("totalLimitTitle", "Total limit");
            out.addProperty("totalLimit", limit == null ? "0.00" : limit.toPlainString());
        }
        out.addProperty("active", active);
        JsonArray groups = new JsonArray();
        if (items.size() > 0) {
            JsonObject group = new JsonObject();
            group.addProperty("groupName", "Credit Pay");
            group.add("contractItems", items);
            groups.add(group);
        }
        out.add("data", groups);
        return out;
    }

    static JsonObject odContractDetail(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account owner = state.requireSession(request);
        Book book = book(state);
        OdContract contract;
        BigDecimal limit;
        synchronized (book) {
            contract = book.odContracts.get(request.requireParam("contractId"));
            limit = book.overdrafts.get(owner);
        }
        if (contract == null || contract.owner != owner) {
            throw new GatewayException(CODE_NOT_FOUND, "The contract does not exist");
        }
        JsonObject out = new JsonObject();
        out.addProperty("creditLimitValue", limit == null ? 0 : limit.intValue());
        out.add("contractInfo", odContract(contract));
        JsonArray list = new JsonArray();
        synchronized (contract) {
            for (int i = contract.movements.size() - 1; i >= 0; i--) {
                list.add(contract.movements.get(i).deepCopy());
            }
        }
        out.add("transactionItems", list);
        return out;
    }

    static JsonObject odContract(OdContract contract) {
        JsonObject item = new JsonObject();
        item.addProperty("contractId", contract.contractId);
        item.addProperty("productName", "Credit Pay");
        item.addProperty("showAmount", contract.owed().toPlainString());
        item.addProperty("active", false);
        return item;
    }

    // ---- loans ---------------------------------------------------------------------------------

    /**
     * A bank lends an operator account money (what an approved loan application does; the
     * stand-in's own name): the wallet gets the principal, owed back in the given instalments.
     */
    public static LoanContract grantLoan(GatewayState state, GatewayState.Account owner, String productName, BigDecimal principal, int instalments) {
        Book book = book(state);
        synchronized (book) {
            LoanContract loan = new LoanContract(String.format("LN%06d", book.seq++), productName, owner, principal, instalments);
            book.loans.put(loan.contractId, loan);
            state.credit(owner, principal);
            return loan;
        }
    }

    /**
     * The statement to repay of a loan contract (the app sends the contract id as contractId, and
     * as loanId too): the next instalment, or what is left when that is less. A contract of
     * another account is not found; a repaid one has no statement.
     */
    static JsonObject queryStatement(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account owner = state.requireSession(request);
        LoanContract loan = ownLoan(book(state), owner, request.requireParam("contractId", "loanId"));
        JsonObject out = new JsonObject();
        synchronized (loan) {
            if (loan.owed.signum() <= 0) {
                throw new GatewayException(CODE_INVALID, "The loan is repaid");
            }
            loan.statementsIssued++;
            out.addProperty("statementId", String.format("%s-ST%02d", loan.contractId, loan.statementsIssued));
            out.addProperty("repaymentAmount", loan.instalment.min(loan.owed).toPlainString());
        }
        return out;
    }

    /** Share of the amount repaid ahead of the schedule that repaying early costs. */
    public static final BigDecimal ADVANCED_REPAYMENT_RATE = new BigDecimal("0.02");

    /** The fee of repaying an amount of an own contract at once: the rate on what goes beyond the instalment due. */
    static JsonObject advancedRepayment(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account owner = state.requireSession(request);
        LoanContract loan = ownLoan(book(state), owner, request.requireParam("contractId"));
        BigDecimal amount = request.requireDecimal("repaymentAmount");
        JsonObject out = new JsonObject();
        synchronized (loan) {
            if (amount.signum() <= 0 || amount.compareTo(loan.owed) > 0) {
                throw new GatewayException(CODE_INVALID, "The amount exceeds what is owed");
            }
            BigDecimal ahead = amount.subtract(loan.instalment.min(loan.owed)).max(BigDecimal.ZERO);
            out.addProperty("advancedRepaymentFee",
                    ahead.multiply(ADVANCED_REPAYMENT_RATE).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        }
        return out;
    }

    /** The loan contract whose last issued statement has this id; null when none has. */
    static LoanContract loanOfStatement(Book book, String statementId) {
        for (LoanContract loan : book.loans.values()) {
            synchronized (loan) {
                if (loan.statementsIssued > 0
                        && String.format("%s-ST%02d", loan.contractId, loan.statementsIssued).equals(statementId)) {
                    return loan;
                }
            }
        }
        return null;
    }

    // ---- CSM report service --------------------------------------------------------------------

    /** The CSM service's paths, under the stand-in's CSM base (GatewayServer.csmUrl). */
    public static final String CSM_TOKEN_PATH = "csm/csm-tpaccess/rest/v1/access/getToken";
    public static final String CSM_RECEIVE_PATH = "csm/csm-tpaccess/rest/v1/access/service/receive";
    /** Header the report handle carries its CSM token in. */
    public static final String CSM_TOKEN_HEADER = "X-Access-Token";
    static final String CSM_AK = "partner-app";
    static final String CSM_SITE = "ET-PARTNER";
    static final String CSM_SECRET = "stand-in-csm-secret";

    /** The gateway signs the app's CSM access for the session's operator. */
    static JsonObject csmSignature(GatewayRequest request, GatewayState state) throws GatewayException {
        state.requireSession(request);
        long timeStamp = state.now();
        JsonObject out = new JsonObject();
        out.addProperty("ak", CSM_AK);
        out.addProperty("siteId", CSM_SITE);
        out.addProperty("timeStamp", timeStamp);
        out.addProperty("signature", csmSign(CSM_AK, CSM_SITE, timeStamp));
        return out;
    }

    /** A token for a signature the gateway made in the last ten minutes. */
    static JsonObject csmToken(GatewayRequest request, GatewayState state) throws GatewayException {
        String ak = request.param("ak");
        String site = request.param("siteId");
        String signature = request.param("signature");
        long timeStamp;
        try {
            timeStamp = Long.parseLong(request.requireParam("timeStamp"));
        } catch (NumberFormatException e) {
            throw new GatewayException("400", "Invalid timeStamp");
        }
        if (ak == null || site == null || !csmSign(ak, site, timeStamp).equals(signature)) {
            throw new GatewayException("400", "Invalid signature");
        }
        if (Math.abs(state.now() - timeStamp) > 10 * 60_000L) {
            throw new GatewayException("405", "The signature has expired");
        }
        String token = GatewayState.newToken();
        Book book = book(state);
        synchronized (book) {
            book.csmTokens.add(token);
        }
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("expiresIn", 3600);
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }

    static JsonObject csmReceive(GatewayRequest request, GatewayState state) throws GatewayException {
        Book book = book(state);
        synchronized (book) {
            if (!book.csmTokens.contains(request.header(CSM_TOKEN_HEADER))) {
                throw new GatewayException("403", "Invalid access token");
            }
            book.csmReports.add(request.body.deepCopy());
        }
        JsonObject out = new JsonObject();
        out.addProperty("received", 1);
        return out;
    }

    /** Tokens lapse (what their expiry does). */
    public static void expireCsmTokens(GatewayState state) {
        Book book = book(state);
        synchronized (book) {
            book.csmTokens.clear();
        }
    }

    static String csmSign(String ak, String site, long timeStamp) {
        try {
            java.security.MessageDigest digest = java.security.MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest((ak + "|" + site + "|" + timeStamp + "|" + CSM_SECRET).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** The terms must have been accepted (agreeTermCondition "Y"). */
    static void agreed(GatewayRequest request) throws GatewayException {
        if (!"Y".equals(request.param("agreeTermCondition"))) {
            throw new GatewayException(CODE_INVALID, "Please accept the terms and conditions");
        }
    }

    /** The owner's loan contract of this id. */
    static LoanContract ownLoan(Book book, GatewayState.Account owner, String contractId) throws GatewayException {
        LoanContract loan;
        synchronized (book) {
            loan = book.loans.get(contractId);
        }
        if (loan == null || loan.owner != owner) {
            throw new GatewayException(CODE_NOT_FOUND, "The contract does not exist");
        }
        return loan;
    }

    static Product product(Book book, String productId) throws GatewayException {
        Product product = book.products.get(productId);
        if (product == null) {
            throw new GatewayException(CODE_NOT_FOUND, "The product does not exist");
        }
        return product;
    }

    /** The session operator's saving account named by accountNo. */
    static SavingAccount account(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account owner = state.requireSession(request);
        Book book = book(state);
        SavingAccount account;
        synchronized (book) {
            account = book.accounts.get(request.requireParam("accountNo"));
        }
        if (account == null || account.owner != owner) {
            throw new GatewayException(CODE_NOT_FOUND, "The saving account does not exist");
        }
        return account;
    }

    static boolean matured(SavingAccount account, GatewayState state) {
        return state.now() >= maturity(account);
    }

    static long maturity(SavingAccount account) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(account.openedAt);
        calendar.add(java.util.Calendar.MONTH, account.product.termMonths);
        return calendar.getTimeInMillis();
    }

    static JsonObject savingInfo(Product product, SavingAccount account) {
        JsonObject out = new JsonObject();
        out.addProperty("productId", product.productId);
        out.addProperty("productNameI18n", product.name);
        out.addProperty("productDescI18n", product.description);
        out.addProperty("rateValue", product.rate);
        if (account != null) {
            out.addProperty("accountNo", account.accountNo);
            out.addProperty("balance", account.balance().toPlainString());
            out.add("transactionList", movements(account));
        }
        return out;
    }

    static JsonObject timeAccount(SavingAccount account, GatewayState state) {
        JsonObject out = new JsonObject();
        out.addProperty("productId", account.product.productId);
        out.addProperty("productNameI18n", account.product.name);
        out.addProperty("productDescI18n", account.product.description);
        out.addProperty("principalAmount", account.balance().toPlainString());
        out.addProperty("totalCapitalizationAmount", "0.00");
        out.addProperty("maturityDate", account.product.termMonths > 0 ? day(maturity(account)) : "");
        out.addProperty("productRateValue", account.product.rate);
        return out;
    }

    static JsonArray movements(SavingAccount account) {
        JsonArray list = new JsonArray();
        synchronized (account) {
            for (int i = account.movements.size() - 1; i >= 0; i--) {
                list.add(account.movements.get(i).deepCopy());
            }
        }
        return list;
    }

    static JsonObject movement(String title, BigDecimal amount, BigDecimal balanceAfter, GatewayState state) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(state.now()));
        String signed = (amount.signum() >= 0 ? "+" : "") + amount.toPlainString();
        JsonObject item = new JsonObject();
        item.addProperty("transactionTitle", title);
        item.addProperty("transactionTime", time);
        item.addProperty("transactionAmount", signed);
        item.addProperty("balance", balanceAfter.toPlainString());
        item.addProperty("walletOrderID", Long.toHexString(state.now()) + title.length());
        item.addProperty("showTitle", title);
        item.addProperty("showContent", time);
        item.addProperty("showAmount", signed);
        return item;
    }

    static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }
}
