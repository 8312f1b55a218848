// Stands in for the payment gateway (see GatewayServer): the payments that the app's PIN-pay screen
// (LaunchPinPayActivity) sends to the transfer path of its LaunchPinPayEnum.
package standin.gateway;

import com.google.gson.JsonObject;

import java.math.BigDecimal;

/**
 * v1/ethiopia/repayment: an operator repays a loan contract of its own from its wallet (the
 * contract is one FinancePaths granted); the wallet is debited and the amount owed goes down.
 */
public final class CheckoutPaths {
    private CheckoutPaths() {
    }

    static void register(GatewayServer server) {
        server.register("v1/ethiopia/repayment", CheckoutPaths::repayment);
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
