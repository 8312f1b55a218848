// Stands in for the payment gateway (see GatewayServer): the paths an agent registers a customer
// by (query, OTP to the customer, OTP check, register or upgrade to a real-name customer).
package standin.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CustomerPaths {
    public static final String CODE_OTP_ERROR = "60100050";
    public static final String CODE_OPERATION_TOKEN = "60100051";
    public static final String CODE_ALREADY_REAL_NAME = "60100052";

    /** A customer of the wallet: level "1" (phone only) or "RealName" (registered with an ID). */
    public static final class Customer {
        public final String msisdn;
        public volatile String level;
        public volatile JsonObject kyc;

        Customer(String msisdn, String level) {
            this.msisdn = msisdn;
            this.level = level;
        }
    }

    /** What the gateway keeps about customers. */
    public static final class CustomerBook {
        public final Map<String, Customer> customers = new ConcurrentHashMap<>();
        /** The last OTP sent to each phone number. */
        public final Map<String, String> otps = new ConcurrentHashMap<>();
        /** Operation tokens handed out after the OTP check, with the phone number they cover. */
        public final Map<String, String> operationTokens = new ConcurrentHashMap<>();
    }


    private CustomerPaths() {
    }

    /** The customer book of a state; 251922000001 is a level-1 customer from the start. */
    public static CustomerBook book(GatewayState state) {
        return state.part(CustomerPaths.class, s -> {
            CustomerBook book = new CustomerBook();
            book.customers.put("251922000001", new Customer("251922000001", "1"));
            return book;
        });
    }

    static void register(GatewayServer server) {
        server.register("v1/verifyRegisterRealNameCustomer", CustomerPaths::queryCustomer);
        server.register("v1/sendRealNameOtp", CustomerPaths::sendOtp);
        server.register("v1/verifyRealNameOtp", CustomerPaths::verifyOtp);
        server.register("v1/registerRealNameConsumer", CustomerPaths::registerCustomer);
        server.register("v1/upgradeToRealNameCustomer", CustomerPaths::upgradeCustomer);
    }

    /** {receiverMsisdn}: what the agent is to do for the number. */
    static JsonObject queryCustomer(GatewayRequest request, GatewayState state) throws GatewayException {
        state.requireSession(request);
        String msisdn = request.requireParam("receiverMsisdn");
        Customer customer = book(state).customers.get(msisdn);
        JsonObject reply = new JsonObject();
        reply.addProperty("nextOperation", customer == null ? "ToRegister"
                : "RealName".equals(customer.level) ? "AlreadyRealName" : "ToUpgrade");
        return reply;
    }

    /** {receiverMsisdn}: an OTP to the customer's phone. */
    static JsonObject sendOtp(GatewayRequest request, GatewayState state) throws GatewayException {
        state.requireSession(request);
        String msisdn = request.requireMsisdn("receiverMsisdn");
        book(state).otps.put(msisdn, LoginPaths.otp());
        return new JsonObject();
    }

    /** {otp, receiverMsisdn}: the right OTP gives the operation token and what is known of the customer. */
    static JsonObject verifyOtp(GatewayRequest request, GatewayState state) throws GatewayException {
        state.requireSession(request);
        CustomerBook book = book(state);
        String msisdn = request.requireParam("receiverMsisdn");
        LoginPaths.useOtp(book.otps, msisdn, request.param("otp"), CODE_OTP_ERROR);
        String token = GatewayState.newToken();
        book.operationTokens.put(token, msisdn);
        JsonObject reply = new JsonObject();
        reply.addProperty("operationToken", token);
        Customer customer = book.customers.get(msisdn);
        if (customer != null) {
            JsonObject info = customer.kyc == null ? new JsonObject() : customer.kyc.deepCopy();
            info.addProperty("msisdn", msisdn);
            reply.add("customerInfo", info);
        }
        return reply;
    }

    static JsonObject registerCustomer(GatewayRequest request, GatewayState state) throws GatewayException {
        return saveKyc(request, state, false);
    }

    static JsonObject upgradeCustomer(GatewayRequest request, GatewayState state) throws GatewayException {
        return saveKyc(request, state, true);
    }

    /**
     * {firstName, idType, idNo, dateOfBirth, gender, operationToken}: the token names the phone
     * number; registering needs a number with no customer, upgrading a level-1 customer.
     */
    static JsonObject saveKyc(GatewayRequest request, GatewayState state, boolean upgrade) throws GatewayException {
        state.requireSession(request);
        CustomerBook book = book(state);
        String msisdn = book.operationTokens.remove(request.requireParam("operationToken"));
        if (msisdn == null) {
            throw new GatewayException(CODE_OPERATION_TOKEN, "The operation has expired, please start again");
        }
        Customer customer = book.customers.get(msisdn);
        if (upgrade ? customer == null || "RealName".equals(customer.level) : customer != null) {
            throw new GatewayException(CODE_ALREADY_REAL_NAME, "The customer cannot be registered in this way");
        }
        JsonObject kyc = new JsonObject();
        kyc.addProperty("firstName", request.requireParam("firstName"));
        kyc.addProperty("dateOfBirth", request.requireParam("dateOfBirth"));
        kyc.addProperty("gender", request.requireParam("gender"));
        JsonArray ids = new JsonArray();
        JsonObject id = new JsonObject();
        id.addProperty("idType", request.requireParam("idType"));
        id.addProperty("idNumber", request.requireParam("idNo"));
        ids.add(id);
        kyc.add("idDetails", ids);
        if (customer == null) {
            customer = new Customer(msisdn, "RealName");
            book.customers.put(msisdn, customer);
        }
        customer.level = "RealName";
        customer.kyc = kyc;
        JsonObject reply = new JsonObject();
        reply.addProperty("msisdn", msisdn);
        return reply;
    }
}
