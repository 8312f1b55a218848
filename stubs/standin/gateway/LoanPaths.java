// Stands in for the payment gateway (see GatewayServer): the loan application (its trial, the
// collateral documents asked for and uploaded, the application with the PIN) and the look-up of a
// contract to repay from the repayment screen.
package standin.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * v1/ethiopia/loan/trial, loan/uploadConfig, loan/uploadDocument, loan/apply and
 * v1/ethiopia/queryContract. A trial keeps the amount asked (the application names no amount: it
 * applies for the last trial of that product); a product that asks for collateral lends only once
 * the operator's documents are uploaded; an approved application is a loan contract of
 * FinancePaths (grantLoan), which the repayment screen then finds and repays.
 */
public final class LoanPaths {
    /** The code the application screen handles: the amount is below the product's minimum. */
    public static final String CODE_BELOW_MIN = "ERR3027";

    private LoanPaths() {
    }

    /** A loan product: its lender, limits, interest for the whole term and instalments. */
    public static final class LoanProduct {
        public final String productId;
        public final String fundsLenderId;
        public final String name;
        public final BigDecimal minLimit;
        public final BigDecimal maxLimit;
        /** Interest on the principal for the whole term, in percent. */
        public final BigDecimal interestPercent;
        public final int instalments;
        public final boolean needsCollateral;

        LoanProduct(String productId, String fundsLenderId, String name, String minLimit, String maxLimit,
                String interestPercent, int instalments, boolean needsCollateral) {
            this.productId = productId;
            this.fundsLenderId = fundsLenderId;
            this.name = name;
            this.minLimit = new BigDecimal(minLimit);
            this.maxLimit = new BigDecimal(maxLimit);
            this.interestPercent = new BigDecimal(interestPercent);
            this.instalments = instalments;
            this.needsCollateral = needsCollateral;
        }
    }

    /** The collateral an operator uploaded: the ownership type and each document by category. */
    public static final class Collateral {
        public final String ownershipType;
        public final Map<String, JsonObject> documents = new LinkedHashMap<>();

        Collateral(String ownershipType) {
            this.ownershipType = ownershipType;
        }
    }

    /** The loan products, the trial amounts asked and the collateral uploaded, by operator. */
    public static final class LoanBook {
        public final Map<String, LoanProduct> products = new LinkedHashMap<>();
        /** Documents asked for by ownership type: key, label, required. */
        public final Map<String, String[][]> documentsAsked = new LinkedHashMap<>();
        public final Map<String, BigDecimal> trials = new LinkedHashMap<>();
        public final Map<GatewayState.Account, Collateral> collateral = new LinkedHashMap<>();

        LoanBook() {
            add(new LoanProduct("LOAN-CBE-BIZ", "CBE", "Business Loan", "100", "5000", "6.00", 3, true));
            add(new LoanProduct("LOAN-DASHEN-QUICK", "Dashen", "Quick Loan", "50", "1000", "3.00", 1, false));
            documentsAsked.put("sole", new String[][] {
                {"businessLicense", "Business license", "true"},
                {"tinCertificate", "TIN certificate", "true"},
                {"bankStatement", "Bank statement", "false"}});
            documentsAsked.put("plc", new String[][] {
                {"memorandum", "Memorandum of association", "true"},
                {"businessLicense", "Business license", "true"},
                {"tinCertificate", "TIN certificate", "true"}});
        }

        void add(LoanProduct product) {
            products.put(product.productId, product);
        }
    }

    public static LoanBook book(GatewayState state) {
        return state.part(LoanPaths.class, s -> new LoanBook());
    }

    static void register(GatewayServer server) {
        server.register("v1/ethiopia/loan/trial", LoanPaths::trial);
        server.register("v1/ethiopia/loan/uploadConfig", LoanPaths::uploadConfig);
        server.register("v1/ethiopia/loan/uploadDocument", LoanPaths::uploadDocument);
        server.register("v1/ethiopia/loan/apply", LoanPaths::apply);
        server.register("v1/ethiopia/queryContract", LoanPaths::queryContract);
    }

    private static LoanProduct product(LoanBook book, GatewayRequest request) throws GatewayException {
        LoanProduct product = book.products.get(request.requireParam("productId"));
        String lender = request.param("fundsLenderId");
        if (product == null || (lender != null && !lender.isEmpty() && !lender.equals(product.fundsLenderId))) {
            throw new GatewayException(FinancePaths.CODE_NOT_FOUND, "Loan product not found");
        }
        return product;
    }

    private static BigDecimal interest(LoanProduct product, BigDecimal amount) {
        return amount.multiply(product.interestPercent).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }

    /**
     * What a loan of the amount would cost: below the product's minimum is ERR3027, above its
     * maximum is refused; otherwise the amount is kept as the operator's pending application of
     * that product, with the rows to confirm and one instalment a month.
     */
    static JsonObject trial(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account owner = state.requireSession(request);
        LoanBook book = book(state);
        BigDecimal amount = request.requireDecimal("amount");
        synchronized (book) {
            LoanProduct product = product(book, request);
            if (amount.compareTo(product.minLimit) < 0) {
                throw new GatewayException(CODE_BELOW_MIN, "The amount is below the minimum of " + product.minLimit.toPlainString());
            }
            if (amount.compareTo(product.maxLimit) > 0) {
                throw new GatewayException(FinancePaths.CODE_INVALID, "The amount is above the maximum limit");
            }
            book.trials.put(LoginPaths.key(owner) + "/" + product.productId, amount);
            BigDecimal interest = interest(product, amount);
            BigDecimal total = amount.add(interest);
            JsonArray rows = new JsonArray();
            rows.add(row("Loan amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString() + " " + owner.currency));
            rows.add(row("Interest", interest.toPlainString() + " " + owner.currency));
            rows.add(row("Total repayment", total.toPlainString() + " " + owner.currency));
            rows.add(row("Instalments", String.valueOf(product.instalments)));
            JsonArray schedules = new JsonArray();
            BigDecimal each = total.divide(BigDecimal.valueOf(product.instalments), 2, RoundingMode.UP);
            BigDecimal left = total;
            LocalDate today = LocalDate.ofEpochDay(state.now() / 86_400_000L);
            for (int i = 1; i <= product.instalments; i++) {
                BigDecimal due = i == product.instalments ? left : each.min(left);
                left = left.subtract(due);
                JsonObject schedule = new JsonObject();
                schedule.addProperty("endDate", today.plusMonths(i).toString());
                schedule.addProperty("totalScheduleAmount", due.toPlainString());
                schedules.add(schedule);
            }
            JsonObject out = new JsonObject();
            out.add("preValidationItems", rows);
            out.add("repaymentSchedules", schedules);
            return out;
        }
    }

    private static JsonObject row(String title, String content) {
        JsonObject row = new JsonObject();
        row.addProperty("title", title);
        row.addProperty("content", content);
        return row;
    }

    /** The documents asked for, for a sole proprietor and for a PLC. */
    static JsonObject uploadConfig(GatewayRequest request, GatewayState state) throws GatewayException {
        state.requireSession(request);
        LoanBook book = book(state);
        JsonObject out = new JsonObject();
        synchronized (book) {
            out.add("soleConfigList", asked(book.documentsAsked.get("sole")));
            out.add("plcConfigList", asked(book.documentsAsked.get("plc")));
        }
        return out;
    }

    private static JsonArray asked(String[][] documents) {
        JsonArray list = new JsonArray();
        for (String[] document : documents) {
            JsonObject item = new JsonObject();
            item.addProperty("key", document[0]);
            item.addProperty("label", document[1]);
            item.addProperty("required", Boolean.parseBoolean(document[2]));
            list.add(item);
        }
        return list;
    }

    /**
     * Stores the operator's collateral: every required document of the ownership type must come
     * with content that decodes (an image data URL, or "PDF," and Base64); the upload replaces any
     * earlier one.
     */
    static JsonObject uploadDocument(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account owner = state.requireSession(request);
        String ownershipType = request.requireParam("ownershipType");
        LoanBook book = book(state);
        synchronized (book) {
            String[][] asked = book.documentsAsked.get(ownershipType);
            if (asked == null) {
                throw new GatewayException(FinancePaths.CODE_INVALID, "Unknown ownership type");
            }
            Collateral collateral = new Collateral(ownershipType);
            JsonElement files = request.body.get("fileList");
            if (files != null && files.isJsonArray()) {
                for (JsonElement element : files.getAsJsonArray()) {
                    JsonObject file = element.getAsJsonObject();
                    String category = GatewayServer.text(file, "category");
                    String content = GatewayServer.text(file, "content");
                    if (category == null || content == null || !decodes(content)) {
                        throw new GatewayException(FinancePaths.CODE_INVALID, "Invalid document " + category);
                    }
                    collateral.documents.put(category, file);
                }
            }
            for (String[] document : asked) {
                if (Boolean.parseBoolean(document[2]) && !collateral.documents.containsKey(document[0])) {
                    throw new GatewayException(FinancePaths.CODE_INVALID, "Please upload the " + document[1]);
                }
            }
            book.collateral.put(owner, collateral);
        }
        return new JsonObject();
    }

    private static boolean decodes(String content) {
        int comma = content.indexOf(',');
        if (comma < 0) {
            return false;
        }
        try {
            return Base64.getDecoder().decode(content.substring(comma + 1)).length > 0;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Applies for the product's pending trial with the PIN: with no trial it is refused, as it is
     * when the product asks for collateral the operator has not uploaded; an approved application
     * is granted (the wallet gets the amount, owed back with the interest).
     */
    static JsonObject apply(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account owner = state.requireSession(request);
        state.checkPin(owner, request.param("initiatorPin"));
        LoanBook book = book(state);
        LoanProduct product;
        BigDecimal amount;
        synchronized (book) {
            product = product(book, request);
            amount = book.trials.get(LoginPaths.key(owner) + "/" + product.productId);
            if (amount == null) {
                throw new GatewayException(FinancePaths.CODE_INVALID, "Please enter the loan amount first");
            }
            if (product.needsCollateral && !book.collateral.containsKey(owner)) {
                throw new GatewayException(FinancePaths.CODE_INVALID, "Please upload the collateral documents first");
            }
            book.trials.remove(LoginPaths.key(owner) + "/" + product.productId);
        }
        // The wallet gets the amount asked; what is owed back adds the trial's interest.
        FinancePaths.LoanContract loan = FinancePaths.grantLoan(state, owner, product.name, amount, product.instalments);
        synchronized (loan) {
            loan.owed = loan.owed.add(interest(product, amount));
        }
        JsonObject out = new JsonObject();
        out.addProperty("contractId", loan.contractId);
        return out;
    }

    /**
     * The contract the repayment screen asks for: a loan ("2") of the session's operator, named by
     * its contract number, whose borrower the identifier names (type "01": the phone number, "00":
     * the identity document number); an OD contract ("1") is not repaid here. A repaid contract
     * has nothing to repay.
     */
    static JsonObject queryContract(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account owner = state.requireSession(request);
        String type = request.requireParam("rePaymentType");
        String identifierType = request.requireParam("identifierType");
        String identifier = request.requireParam("identifier");
        String contractNo = request.requireParam("contractNo");
        LoginPaths.LoginBook login = LoginPaths.book(state);
        String expected;
        if ("01".equals(identifierType)) {
            expected = login.msisdn.get(LoginPaths.key(owner));
        } else {
            String[] document = login.idDocuments.get(LoginPaths.key(owner));
            expected = document == null ? null : document[1];
        }
        FinancePaths.Book finance = FinancePaths.book(state);
        FinancePaths.LoanContract loan;
        synchronized (finance) {
            loan = "2".equals(type) ? finance.loans.get(contractNo) : null;
        }
        if (loan == null || loan.owner != owner || expected == null || !expected.equals(identifier)) {
            throw new GatewayException(FinancePaths.CODE_NOT_FOUND, "Loan contract not found");
        }
        BigDecimal owed = loan.owed();
        if (owed.signum() <= 0) {
            throw new GatewayException(FinancePaths.CODE_INVALID, "The loan is repaid");
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("contractId", loan.contractId);
        detail.addProperty("title", loan.productName);
        detail.addProperty("unpaidAmount", owed.toPlainString());
        detail.addProperty("unpaidAmountDisplay", owed.toPlainString());
        detail.addProperty("currency", owner.currency);
        detail.addProperty("status", "Normal");
        detail.addProperty("statusDisplay", "Normal");
        JsonObject identity = new JsonObject();
        identity.addProperty("identifierType", identifierType);
        identity.addProperty("identifier", identifier);
        JsonArray items = new JsonArray();
        JsonObject principal = new JsonObject();
        principal.addProperty("label", "Principal");
        principal.addProperty("value", loan.principal.toPlainString());
        items.add(principal);
        JsonObject unpaid = new JsonObject();
        unpaid.addProperty("label", "Unpaid amount");
        unpaid.addProperty("value", owed.toPlainString());
        items.add(unpaid);
        JsonObject out = new JsonObject();
        out.addProperty("title", loan.productName);
        out.add("contractDetail", detail);
        out.add("identity", identity);
        out.add("displayItems", items);
        return out;
    }
}
