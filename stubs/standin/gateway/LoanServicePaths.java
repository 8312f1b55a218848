// Stands in for the payment gateway (see GatewayServer): the finance services a partner bank
// offers (its service list), whether the operator has activated each, and the loan side of a bank:
// the credit the bank has granted the operator (score and limit), its loan products (LoanPaths'
// catalogue), their detail and the limits still available, what loans already drawn (FinancePaths'
// loan contracts) leave.
package standin.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The finance service list and loan paths. The banks are a fixed catalogue, the loan products
 * LoanPaths'; the credit each bank grants an operator account is kept per gateway state.
 */
public final class LoanServicePaths {
    public static final String PRODUCT_LOAN = "finance_loan";
    public static final String PRODUCT_SAVING = "finance_saving";
    public static final String PRODUCT_OVERDRAFT = "finance_overdraft";

    private LoanServicePaths() {
    }

    /** A partner bank: its code (also its lender id) and the services it offers, in order. */
    public static final class Bank {
        public final String bankCode;
        public final String[] services;

        Bank(String bankCode, String... services) {
            this.bankCode = bankCode;
            this.services = services;
        }
    }

    /** Credit a bank has granted an operator account: its limit and the score it rests on. */
    public static final class Credit {
        public final String fundsLenderId;
        public final BigDecimal limit;
        public final int score;

        Credit(String fundsLenderId, BigDecimal limit, int score) {
            this.fundsLenderId = fundsLenderId;
            this.limit = limit;
            this.score = score;
        }
    }

    static final Map<String, Bank> BANKS = new LinkedHashMap<>();

    static {
        bank(new Bank("Dashen", PRODUCT_LOAN, PRODUCT_SAVING, PRODUCT_OVERDRAFT));
        bank(new Bank("CBE", PRODUCT_LOAN, PRODUCT_SAVING));
        bank(new Bank("Awash", PRODUCT_SAVING));
    }

    static void bank(Bank bank) {
        BANKS.put(bank.bankCode, bank);
    }

    /** The credit granted, by operator account and lender. */
    public static final class Credits {
        public final Map<GatewayState.Account, Map<String, Credit>> granted = new LinkedHashMap<>();
    }

    public static Credits credits(GatewayState state) {
        return state.part(LoanServicePaths.class, s -> new Credits());
    }

    /**
     * A bank grants an operator account credit (what its credit assessment does; the stand-in's own
     * name): the loan service of that bank is active from then on, up to the limit.
     */
    public static void grantCredit(GatewayState state, GatewayState.Account owner, String fundsLenderId, BigDecimal limit, int score) {
        Credits credits = credits(state);
        synchronized (credits) {
            credits.granted.computeIfAbsent(owner, o -> new LinkedHashMap<>()).put(fundsLenderId, new Credit(fundsLenderId, limit, score));
        }
    }

    static Credit credit(GatewayState state, GatewayState.Account owner, String fundsLenderId) {
        Credits credits = credits(state);
        synchronized (credits) {
            Map<String, Credit> byLender = credits.granted.get(owner);
            if (byLender == null) {
                return null;
            }
            if (fundsLenderId == null || fundsLenderId.isEmpty()) {
                // No lender named: the credit of any bank.
                return byLender.isEmpty() ? null : byLender.values().iterator().next();
            }
            return byLender.get(fundsLenderId);
        }
    }

    static void register(GatewayServer server) {
        server.register("v1/ethiopia/finance/menu/list", LoanServicePaths::menuList);
        server.register("v1/ethiopia/finance/activeState", LoanServicePaths::activeState);
        server.register("v1/ethiopia/loan/limit", LoanServicePaths::loanLimit);
        server.register("v1/ethiopia/loan/product/list", LoanServicePaths::productList);
        server.register("v1/ethiopia/loan/product/detail", LoanServicePaths::productDetail);
    }

    /** The services of a bank; the bank is its own lender. An unknown bank is not found. */
    static JsonObject menuList(GatewayRequest request, GatewayState state) throws GatewayException {
        state.requireSession(request);
        Bank bank = BANKS.get(request.requireParam("bankCode"));
        if (bank == null) {
            throw new GatewayException(FinancePaths.CODE_NOT_FOUND, "This bank offers no finance service");
        }
        JsonArray items = new JsonArray();
        for (String service : bank.services) {
            JsonObject item = new JsonObject();
            item.addProperty("id", service);
            item.addProperty("title", PRODUCT_LOAN.equals(service) ? "Loan" : PRODUCT_SAVING.equals(service) ? "Saving" : "Overdraft");
            item.addProperty("content", PRODUCT_LOAN.equals(service) ? "Borrow within your credit limit"
                    : PRODUCT_SAVING.equals(service) ? "Save and earn interest" : "Pay beyond your balance");
            items.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("fundsLenderId", bank.bankCode);
        out.add("menuItems", items);
        return out;
    }

    /**
     * Whether a service is active for the operator: a loan once the bank has granted credit, a
     * saving once a saving account is open at the bank, the overdraft once activated. With no
     * lender named, at any bank.
     */
    static JsonObject activeState(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account owner = state.requireSession(request);
        String productType = request.requireParam("productType");
        String lender = request.param("fundsLenderId");
        boolean active;
        boolean depositActive = savingOpen(state, owner, lender);
        if (PRODUCT_LOAN.equals(productType)) {
            active = credit(state, owner, lender) != null;
        } else if (PRODUCT_SAVING.equals(productType)) {
            active = depositActive;
        } else if (PRODUCT_OVERDRAFT.equals(productType)) {
            FinancePaths.Book book = FinancePaths.book(state);
            synchronized (book) {
                active = book.overdrafts.containsKey(owner);
            }
        } else {
            throw new GatewayException(FinancePaths.CODE_INVALID, "Unknown finance service");
        }
        JsonObject out = new JsonObject();
        out.addProperty("active", active);
        out.addProperty("depositActive", depositActive);
        out.addProperty("protocolUrl", "https://gateway.invalid/agreement/" + productType);
        return out;
    }

    static boolean savingOpen(GatewayState state, GatewayState.Account owner, String lender) {
        FinancePaths.Book book = FinancePaths.book(state);
        synchronized (book) {
            for (FinancePaths.SavingAccount account : book.accounts.values()) {
                if (account.owner == owner && !account.closed()
                        && (lender == null || lender.isEmpty() || account.product.fundsLenderId.equals(lender))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** What is still owed on the operator's loans (the loan contracts of FinancePaths). */
    static BigDecimal owed(GatewayState state, GatewayState.Account owner) {
        FinancePaths.Book book = FinancePaths.book(state);
        BigDecimal owed = BigDecimal.ZERO;
        synchronized (book) {
            for (FinancePaths.LoanContract loan : book.loans.values()) {
                if (loan.owner == owner) {
                    owed = owed.add(loan.owed());
                }
            }
        }
        return owed;
    }

    static Credit requireCredit(GatewayRequest request, GatewayState state, GatewayState.Account owner) throws GatewayException {
        Credit credit = credit(state, owner, request.param("fundsLenderId"));
        if (credit == null) {
            throw new GatewayException(FinancePaths.CODE_NOT_FOUND, "The loan service is not active");
        }
        return credit;
    }

    /** The limit granted (maxLimit) and what the loans still owed leave of it (avaiableLimit). */
    static JsonObject loanLimit(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account owner = state.requireSession(request);
        Credit credit = requireCredit(request, state, owner);
        JsonObject out = new JsonObject();
        out.addProperty("maxLimit", credit.limit.toPlainString());
        out.addProperty("avaiableLimit", available(credit, state, owner).toPlainString());
        return out;
    }

    static BigDecimal available(Credit credit, GatewayState state, GatewayState.Account owner) {
        BigDecimal available = credit.limit.subtract(owed(state, owner));
        return available.signum() < 0 ? BigDecimal.ZERO : available;
    }

    /**
     * The credit score and limit, and the products of the bank that granted it with what can be
     * borrowed in each (the loan home is routed to without its lender: then the bank that granted
     * credit).
     */
    static JsonObject productList(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account owner = state.requireSession(request);
        Credit credit = requireCredit(request, state, owner);
        String lender = credit.fundsLenderId;
        BigDecimal available = available(credit, state, owner);
        JsonArray list = new JsonArray();
        for (LoanPaths.LoanProduct product : LoanPaths.book(state).products.values()) {
            if (product.fundsLenderId.equals(lender)) {
                JsonObject item = new JsonObject();
                item.addProperty("productId", product.productId);
                item.addProperty("productName", product.name);
                item.addProperty("minLimit", product.minLimit.toPlainString());
                item.addProperty("maxLimit", product.maxLimit.min(available).toPlainString());
                item.addProperty("avaiableLimit", available.toPlainString());
                item.addProperty("creditSystemId", lender);
                list.add(item);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("creditScore", String.valueOf(credit.score));
        out.addProperty("creditLimit", credit.limit.toPlainString());
        out.addProperty("agreementUrl", "https://gateway.invalid/agreement/" + PRODUCT_LOAN);
        out.add("productList", list);
        return out;
    }

    /** A loan product's terms, with what the operator can still borrow in it. */
    static JsonObject productDetail(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account owner = state.requireSession(request);
        LoanPaths.LoanProduct product = LoanPaths.book(state).products.get(request.requireParam("productId"));
        if (product == null) {
            throw new GatewayException(FinancePaths.CODE_NOT_FOUND, "No such loan product");
        }
        Credit credit = credit(state, owner, product.fundsLenderId);
        BigDecimal available = credit == null ? BigDecimal.ZERO : product.maxLimit.min(available(credit, state, owner));
        JsonObject out = new JsonObject();
        out.addProperty("productId", product.productId);
        out.addProperty("availableLimit", available.toPlainString());
        out.addProperty("interestRate", product.interestPercent.toPlainString() + "%");
        out.addProperty("term", String.valueOf(product.instalments));
        out.addProperty("productDescI18n", product.name + (product.needsCollateral ? ", with collateral documents" : ""));
        return out;
    }
}
