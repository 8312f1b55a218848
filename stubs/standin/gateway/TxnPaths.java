// Stands in for the payment gateway (see GatewayServer): its transaction services - history and
// records of an account's transactions, one transaction's detail and its refund, and the
// statement export (the staff list the history is filtered by is AccountPaths').
package standin.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The transaction paths. An account's transactions are the ones the {@link GatewayState} booked
 * where it paid (entry DR) or was paid (entry CR); a paid-in transaction may be refunded once, which
 * moves its amount back to the payer (an account, or the wallet of a customer who paid it in). The
 * refunds done and the statements sent by e-mail are kept in a {@link Ledger}, one per gateway state.
 */
public final class TxnPaths {
    public static final String CODE_INVALID = "SYS00003";
    public static final String CODE_NOT_FOUND = "60300001";
    public static final String CODE_ALREADY_REFUNDED = "60300002";
    public static final String CODE_NOT_REFUNDABLE = "60300003";
    /** Records per page of v1/ethiopia/queryTransactionHistoryRecords. */
    public static final int PAGE_SIZE = 20;
    public static final String REFUND = "Refund";

    private TxnPaths() {
    }

    /** What the transaction paths remember beside the booked transactions. */
    public static final class Ledger {
        /** Ids of the transactions refunded. */
        public final Set<String> refunded = ConcurrentHashMap.newKeySet();
        /** E-mail addresses statements were sent to, in order. */
        public final List<String> statementsSent = Collections.synchronizedList(new ArrayList<>());
    }

    public static Ledger ledger(GatewayState state) {
        return state.part(TxnPaths.class, s -> new Ledger());
    }

    static void register(GatewayServer server) {
        server.register("v1/ethiopia/queryTransactionHistory", (request, state) -> history(request, state, false));
        server.register("v1/ethiopia/queryTransactionHistoryRecords", (request, state) -> history(request, state, true));
        server.register("v1/ethiopia/queryTransactionHistoryDetail", TxnPaths::detail);
        server.register("v1/queryTransRecordDetails", TxnPaths::recordDetails);
        server.register("v1/transRefund", TxnPaths::refund);
        server.register("v1/ethiopia/exportTransactionHistory", TxnPaths::export);
    }

    // ---- history ---------------------------------------------------------------------------

    /** The account's transactions between startTime and endTime (yyyyMMddHHmm, both minutes included). */
    static List<GatewayState.Transaction> select(GatewayRequest request, GatewayState state, GatewayState.Account account)
        throws GatewayException {
        long start = minute(request.requireParam("startTime"));
        long end = minute(request.requireParam("endTime")) + 60_000L;
        if (end <= start) {
            throw new GatewayException(CODE_INVALID, "The end time is before the start time");
        }
        String staff = request.param("subOperatorId");
        List<GatewayState.Transaction> out = new ArrayList<>();
        for (GatewayState.Transaction transaction : state.transactions(account.shortCode)) {
            if (transaction.time < start || transaction.time >= end) {
                continue;
            }
            // A staff member's history holds what that operator paid out.
            if (staff != null && !staff.isEmpty()
                && !(paidBy(transaction, account) && staff.equals(transaction.operatorCode))) {
                continue;
            }
            out.add(transaction);
        }
        // Newest first (booked later first where the times are equal).
        Collections.reverse(out);
        out.sort((a, b) -> Long.compare(b.time, a.time));
        return out;
    }

    static JsonObject history(GatewayRequest request, GatewayState state, boolean paged) throws GatewayException {
        GatewayState.Account account = state.requireSession(request);
        List<GatewayState.Transaction> all = select(request, state, account);
        if (paged) {
            // The records keep, by typeDimension, what was received ("2") or what the account
            // initiated, i.e. paid out, deposited from its bank card or took from a customer
            // itself ("1", the default when it is left out). The records view model asks for the
            // default and then for "2" and adds the two answers up.
            boolean received = "2".equals(request.param("typeDimension"));
            all.removeIf(transaction -> madeBy(transaction, account) == received);
        }
        BigDecimal pay = BigDecimal.ZERO;
        BigDecimal income = BigDecimal.ZERO;
        for (GatewayState.Transaction transaction : all) {
            if (paidBy(transaction, account)) {
                pay = pay.add(transaction.amount);
            } else {
                income = income.add(transaction.amount);
            }
        }
        List<GatewayState.Transaction> shown = all;
        if (paged) {
            int page = Integer.parseInt(request.param("pageNum") == null ? "1" : request.param("pageNum"));
            if (page < 1) {
                throw new GatewayException(CODE_INVALID, "Invalid page number");
            }
            int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
            shown = all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
        }
        JsonArray details = new JsonArray();
        for (GatewayState.Transaction transaction : shown) {
            details.add(record(transaction, account));
        }
        JsonObject out = new JsonObject();
        out.addProperty("pay", money(pay));
        out.addProperty("income", money(income));
        out.addProperty("total", money(income.subtract(pay)));
        out.add("transactionDetails", details);
        out.add("transactionReports", new JsonArray());
        return out;
    }

    static JsonObject record(GatewayState.Transaction transaction, GatewayState.Account account) {
        boolean paid = paidBy(transaction, account);
        String signed = (paid ? "-" : "+") + transaction.amount.toPlainString();
        JsonObject item = new JsonObject();
        item.addProperty("transactionType", transaction.type);
        item.addProperty("reasonTypeId", reasonTypeId(transaction.type));
        item.addProperty("receiptNumber", transaction.id);
        item.addProperty("amount", signed);
        item.addProperty("realAmount", signed);
        item.addProperty("entry", paid ? "DR" : "CR");
        item.addProperty("identifierParty", account.shortCode);
        item.addProperty("oppositeParty", paid ? transaction.to : transaction.fromShortCode);
        item.addProperty("transactionTime", time(transaction.time));
        item.addProperty("icon", "");
        return item;
    }

    // ---- detail and refund -----------------------------------------------------------------

    static JsonObject detail(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account account = state.requireSession(request);
        GatewayState.Transaction transaction = find(state, account, request.requireParam("receiptNumber"));
        String reasonTypeId = request.param("reasonTypeId");
        if (reasonTypeId != null && !reasonTypeId.isEmpty() && !reasonTypeId.equals(reasonTypeId(transaction.type))) {
            throw new GatewayException(CODE_NOT_FOUND, "The transaction does not exist");
        }
        boolean paid = paidBy(transaction, account);
        Ledger ledger = ledger(state);
        JsonObject out = new JsonObject();
        out.addProperty("transactionAmount", (paid ? "-" : "+") + money(transaction.amount));
        out.addProperty("currency", account.currency);
        out.addProperty("paymentOrderId", transaction.id);
        out.addProperty("transactionType", transaction.type);
        out.addProperty("supportRefund", refundable(state, transaction, account) && !ledger.refunded.contains(transaction.id));
        out.addProperty("icon", "");
        JsonArray details = new JsonArray();
        details.add(kv("Transaction No.", transaction.id));
        details.add(kv("Transaction Time", time(transaction.time)));
        details.add(kv(paid ? "To" : "From", paid ? transaction.to : transaction.fromShortCode));
        details.add(kv("Operator", transaction.operatorCode));
        details.add(kv("Status", ledger.refunded.contains(transaction.id) ? "Refunded" : "Completed"));
        out.add("details", details);
        return out;
    }

    /**
     * The older detail of one transaction (v1/queryTransRecordDetails, by orderId): amount,
     * currency, status, whether a refund can still be asked for, and the fields in their order.
     */
    static JsonObject recordDetails(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account account = state.requireSession(request);
        GatewayState.Transaction transaction = find(state, account, request.requireParam("orderId"));
        boolean paid = paidBy(transaction, account);
        boolean refunded = ledger(state).refunded.contains(transaction.id);
        JsonObject out = new JsonObject();
        out.addProperty("amount", (paid ? "-" : "+") + money(transaction.amount));
        out.addProperty("currency", account.currency);
        out.addProperty("tradeStatus", "Success");
        out.addProperty("tradeStatusDesc", refunded ? "Refunded" : "Completed");
        out.addProperty("tradeDesc", transaction.type);
        out.addProperty("refundStatus", refundable(state, transaction, account) && !refunded ? "refundable" : "unrefundable");
        JsonArray fields = new JsonArray();
        fields.add(field("Transaction Time", String.valueOf(transaction.time), null, 2, "timestamp"));
        fields.add(field("Transaction No.", transaction.id, null, 1, "text"));
        fields.add(field(paid ? "To" : "From", paid ? transaction.to : transaction.fromShortCode, "Parties", 3, "text"));
        fields.add(field("Operator", transaction.operatorCode, "Parties", 4, "text"));
        out.add("tradeDetails", fields);
        return out;
    }

    static JsonObject field(String name, String value, String group, int order, String type) {
        JsonObject field = new JsonObject();
        field.addProperty("fieldName", name);
        field.addProperty("fieldValue", value);
        if (group != null) {
            field.addProperty("group", group);
        }
        field.addProperty("order", order);
        field.addProperty("type", type);
        return field;
    }

    /** Pays a paid-in transaction back to its payer out of the account, once. */
    static JsonObject refund(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account account = state.requireSession(request);
        GatewayState.Transaction transaction = find(state, account, request.requireParam("orderId"));
        if (!refundable(state, transaction, account)) {
            throw new GatewayException(CODE_NOT_REFUNDABLE, "This transaction can not be refunded");
        }
        state.checkPin(account, request.param("initiatorPin"));
        Ledger ledger = ledger(state);
        synchronized (ledger) {
            if (ledger.refunded.contains(transaction.id)) {
                throw new GatewayException(CODE_ALREADY_REFUNDED, "The transaction has already been refunded");
            }
            GatewayState.Transaction back = state.debit(account, REFUND, transaction.fromShortCode, transaction.amount);
            GatewayState.Account payer = state.account(transaction.fromShortCode, transaction.operatorCode);
            MoneyPaths.Wallet wallet = MoneyPaths.of(state).wallet(transaction.fromShortCode);
            if (payer != null) {
                state.credit(payer, transaction.amount);
            } else if (wallet != null) {
                MoneyPaths.Desk.giveTo(wallet, transaction.amount);
            }
            ledger.refunded.add(transaction.id);
            JsonObject out = new JsonObject();
            out.addProperty("orderId", back.id);
            out.addProperty("amount", money(back.amount));
            return out;
        }
    }

    // ---- export ------------------------------------------------------------------

    /**
     * The statement of the period as an Excel workbook (Base64); with an e-mail address it is also
     * sent there.
     */
    static JsonObject export(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account account = state.requireSession(request);
        List<GatewayState.Transaction> all = select(request, state, account);
        JsonObject out = new JsonObject();
        out.addProperty("recordsNum", all.size());
        String email = request.param("email");
        if (email != null && !email.isEmpty()) {
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new GatewayException(CODE_INVALID, "Invalid e-mail address");
            }
            ledger(state).statementsSent.add(email);
        }
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[] {"Transaction No.", "Time", "Type", "Entry", "Amount", "Counterparty"});
        for (GatewayState.Transaction transaction : all) {
            boolean paid = paidBy(transaction, account);
            rows.add(new String[] {transaction.id, time(transaction.time), transaction.type, paid ? "DR" : "CR",
                (paid ? "-" : "") + transaction.amount.toPlainString(), paid ? transaction.to : transaction.fromShortCode});
        }
        out.addProperty("fileContent", Base64.getEncoder().encodeToString(workbook(rows)));
        return out;
    }

    /** A one-sheet workbook with the rows as inline strings. */
    static byte[] workbook(List<String[]> rows) {
        StringBuilder sheet = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<worksheet xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\"><sheetData>");
        for (String[] row : rows) {
            sheet.append("<row>");
            for (String cell : row) {
                sheet.append("<c t=\"inlineStr\"><is><t>").append(escape(cell)).append("</t></is></c>");
            }
            sheet.append("</row>");
        }
        sheet.append("</sheetData></worksheet>");
        String ns = "http://schemas.openxmlformats.org/";
        String[][] parts = {
            {"[Content_Types].xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Types xmlns=\"" + ns + "package/2006/content-types\">"
                + "<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/>"
                + "<Default Extension=\"xml\" ContentType=\"application/xml\"/>"
                + "<Override PartName=\"/xl/workbook.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet.main+xml\"/>"
                + "<Override PartName=\"/xl/worksheets/sheet1.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.worksheet+xml\"/></Types>"},
            {"_rels/.rels", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Relationships xmlns=\"" + ns + "package/2006/relationships\">"
                + "<Relationship Id=\"rId1\" Type=\"" + ns + "officeDocument/2006/relationships/officeDocument\" Target=\"xl/workbook.xml\"/></Relationships>"},
            {"xl/workbook.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><workbook xmlns=\"" + ns + "spreadsheetml/2006/main\" xmlns:r=\""
                + ns + "officeDocument/2006/relationships\"><sheets><sheet name=\"Statement\" sheetId=\"1\" r:id=\"rId1\"/></sheets></workbook>"},
            {"xl/_rels/workbook.xml.rels", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Relationships xmlns=\"" + ns + "package/2006/relationships\">"
                + "<Relationship Id=\"rId1\" Type=\"" + ns + "officeDocument/2006/relationships/worksheet\" Target=\"worksheets/sheet1.xml\"/></Relationships>"},
            {"xl/worksheets/sheet1.xml", sheet.toString()},
        };
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String[] part : parts) {
                zip.putNextEntry(new ZipEntry(part[0]));
                zip.write(part[1].getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    // ---- helpers ---------------------------------------------------------------------------

    static boolean paidBy(GatewayState.Transaction transaction, GatewayState.Account account) {
        return transaction.fromShortCode.equals(account.shortCode);
    }

    /** Made by the account: paid out of it, deposited into it from its bank card, or taken from a customer by it (see GatewayState.paidIn). */
    static boolean madeBy(GatewayState.Transaction transaction, GatewayState.Account account) {
        return account.shortCode.equals(transaction.initiator);
    }

    /**
     * Only money paid in by another account or from a customer's wallet can be paid back (not a
     * deposit from the account's bank card, nor a subsidy); a refund itself can't.
     */
    static boolean refundable(GatewayState state, GatewayState.Transaction transaction, GatewayState.Account account) {
        return !paidBy(transaction, account) && !REFUND.equals(transaction.type)
            && (!state.accounts(transaction.fromShortCode).isEmpty() || MoneyPaths.of(state).wallet(transaction.fromShortCode) != null);
    }

    static GatewayState.Transaction find(GatewayState state, GatewayState.Account account, String id) throws GatewayException {
        for (GatewayState.Transaction transaction : state.transactions(account.shortCode)) {
            if (transaction.id.equals(id)) {
                return transaction;
            }
        }
        throw new GatewayException(CODE_NOT_FOUND, "The transaction does not exist");
    }

    /** The type's id: its name in upper case with underscores, e.g. "Cash In" -> CASH_IN. */
    static String reasonTypeId(String type) {
        return type.trim().toUpperCase(java.util.Locale.ROOT).replaceAll("[^A-Z0-9]+", "_");
    }

    static long minute(String value) throws GatewayException {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmm");
        format.setLenient(false);
        try {
            if (value.length() != 12) {
                throw new ParseException(value, 0);
            }
            return format.parse(value).getTime();
        } catch (ParseException e) {
            throw new GatewayException(CODE_INVALID, "Invalid time " + value);
        }
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String money(BigDecimal amount) {
        return new DecimalFormat("#,##0.00").format(amount);
    }

    static JsonObject kv(String key, String value) {
        JsonObject item = new JsonObject();
        item.addProperty("key", key);
        item.addProperty("value", value);
        return item;
    }

    static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
