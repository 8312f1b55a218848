// Stands in for the payment gateway (see GatewayServer): the account-side paths of the app module -
// the merchant's staff, the forgot-PIN flow, setting a PIN
// and the language of an account. What it keeps lives in the login book (LoginPaths.LoginBook).
package standin.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class AccountPaths {
    public static final String CODE_NO_STAFF = "60100040";
    public static final String CODE_BAD_STATUS = "60100041";
    public static final String CODE_FORGET_PIN_TOKEN = "60100042";
    public static final String CODE_TEMPORARY_PIN = "60100043";
    /** Wrong security answers after which the answer is no longer taken ("2" to the app). */
    public static final int MAX_WRONG_ANSWERS = 3;

    /** The staff details the detail reply carries, as the add form gave them ("" when not given). */
    private static final String[] KYC = {"middleName", "gender", "dateOfBirth", "region", "zone", "woreda", "kebele", "houseNo"};

    private AccountPaths() {
    }

    static void register(GatewayServer server) {
        server.register("v1/ethiopia/queryStaffList", AccountPaths::queryStaffList);
        server.register("v1/queryStaffInfoList", AccountPaths::queryStaffList);
        server.register("v1/ethiopia/queryStaffDetail", AccountPaths::queryStaffDetail);
        server.register("v1/ethiopia/changeStaffStatus", AccountPaths::changeStaffStatus);
        server.register("v1/ethiopia/unlockStaffPin", AccountPaths::unlockStaffPin);
        server.register("v1/deleteMerchantStaff", AccountPaths::deleteMerchantStaff);
        server.register("v1/ethiopia/addMerchantStaff", AccountPaths::addMerchantStaff);
        server.register("v1/resetPinForStaff", AccountPaths::resetPinForStaff);
        server.register("v1/ethiopia/sendResetPinSms", AccountPaths::sendResetPinSms);
        server.register("v1/ethiopia/verifyResetPinSms", AccountPaths::verifyResetPinSms);
        server.register("v1/ethiopia/getSecurityQuestion", AccountPaths::getSecurityQuestion);
        server.register("v1/ethiopia/verifySecurityQuestion", AccountPaths::verifySecurityQuestion);
        server.register("v1/ethiopia/resetPin", AccountPaths::resetPin);
        server.register("v1/resetPin", AccountPaths::resetPinById);
        server.register("v1/setPin", AccountPaths::setPin);
        server.register("v1/ethiopia/changeLanguage", AccountPaths::changeLanguage);
    }

    /** A staff member of the session account's merchant, by the operator ID the app sends. */
    static GatewayState.Account staff(GatewayRequest request, GatewayState state, String param) throws GatewayException {
        GatewayState.Account merchant = state.requireSession(request);
        GatewayState.Account account = state.account(merchant.shortCode, request.requireParam(param));
        if (account == null || account == merchant) {
            throw new GatewayException(CODE_NO_STAFF, "No such staff member");
        }
        return account;
    }

    static String status(LoginPaths.LoginBook book, GatewayState.Account account) {
        String status = book.staffStatus.get(LoginPaths.key(account));
        return status != null ? status : "03";
    }

    /** The merchant's staff other than the one asking, a page of queryNum from startNum. */
    static JsonObject queryStaffList(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account merchant = state.requireSession(request);
        LoginPaths.LoginBook book = LoginPaths.book(state);
        int start = request.param("startNum") == null ? 0 : Integer.parseInt(request.param("startNum"));
        int count = request.param("queryNum") == null ? 100 : Integer.parseInt(request.param("queryNum"));
        JsonArray profiles = new JsonArray();
        int index = 0;
        for (GatewayState.Account account : state.accounts(merchant.shortCode)) {
            if (account == merchant || index++ < start || profiles.size() >= count) {
                continue;
            }
            JsonObject profile = new JsonObject();
            profile.addProperty("staffCode", account.operatorCode);
            profile.addProperty("staffName", account.name);
            profile.addProperty("phoneNumber", book.msisdn.get(LoginPaths.key(account)));
            profile.addProperty("staffType", "staff");
            profile.addProperty("avatar", "");
            profile.addProperty("status", status(book, account));
            profiles.add(profile);
        }
        JsonObject reply = new JsonObject();
        reply.add("staffProfiles", profiles);
        return reply;
    }

    static JsonObject queryStaffDetail(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account account = staff(request, state, "staffCode");
        LoginPaths.LoginBook book = LoginPaths.book(state);
        JsonObject reply = new JsonObject();
        String[] names = account.name.split(" ", 2);
        reply.addProperty("firstName", names[0]);
        reply.addProperty("lastName", names.length > 1 ? names[1] : "");
        reply.addProperty("phoneNumber", book.msisdn.get(LoginPaths.key(account)));
        reply.addProperty("operatorId", account.operatorCode);
        reply.addProperty("pinStatus", account.locked() ? "Locked" : "Normal");
        reply.addProperty("status", status(book, account));
        java.util.Map<String, String> kyc = book.staffKyc.getOrDefault(LoginPaths.key(account), new java.util.HashMap<>());
        for (String field : KYC) {
            reply.addProperty(field, kyc.get(field) != null ? kyc.get(field) : "");
        }
        return reply;
    }

    /** "04" suspends a staff member (no more logins), "03" makes them active again. */
    static JsonObject changeStaffStatus(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account account = staff(request, state, "operatorId");
        String status = request.requireParam("status");
        if (!"03".equals(status) && !"04".equals(status)) {
            throw new GatewayException(CODE_BAD_STATUS, "Unknown staff status");
        }
        LoginPaths.LoginBook book = LoginPaths.book(state);
        if (status.equals(status(book, account))) {
            throw new GatewayException(CODE_BAD_STATUS, "The staff member already has this status");
        }
        book.staffStatus.put(LoginPaths.key(account), status);
        return new JsonObject();
    }

    /** Clears a staff member's wrong PIN tries, so a locked PIN works again. */
    static JsonObject unlockStaffPin(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account account = staff(request, state, "operatorId");
        synchronized (account) {
            if (!account.locked()) {
                throw new GatewayException(CODE_BAD_STATUS, "The staff member's PIN is not locked");
            }
            account.failedPinTries = 0;
        }
        return new JsonObject();
    }

    /**
     * The merchant adds a staff member under their short code, with the operator ID the form
     * gives; an ID already in use is refused. The first PIN goes to the staff member's phone (kept
     * in the book's temporary PINs).
     */
    static JsonObject addMerchantStaff(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account merchant = state.requireSession(request);
        String operatorId = request.requireParam("operatorId");
        if (state.account(merchant.shortCode, operatorId) != null) {
            throw new GatewayException(CODE_BAD_STATUS, "The operator ID is already in use");
        }
        String name = request.requireParam("firstName") + " " + request.requireParam("lastName");
        String pin = LoginPaths.otp();
        GatewayState.Account account = state.addAccount(merchant.shortCode, operatorId, name, pin,
            java.math.BigDecimal.ZERO, merchant.currency);
        LoginPaths.LoginBook book = LoginPaths.book(state);
        book.msisdn.put(LoginPaths.key(account), request.requireParam("phoneNumber"));
        book.temporaryPins.put(LoginPaths.key(account), pin);
        java.util.Map<String, String> kyc = new java.util.HashMap<>();
        for (String field : KYC) {
            // The form sends the zone as its sub-city.
            kyc.put(field, request.param("zone".equals(field) ? "subCity" : field));
        }
        book.staffKyc.put(LoginPaths.key(account), kyc);
        return new JsonObject();
    }

    static JsonObject deleteMerchantStaff(GatewayRequest request, GatewayState state) throws GatewayException {
        // The merchant confirms the delete with their own PIN.
        state.checkPin(state.requireSession(request), request.requireParam("initiatorPin"));
        GatewayState.Account account = staff(request, state, "staffCode");
        state.removeAccount(account.shortCode, account.operatorCode);
        LoginPaths.book(state).staffStatus.remove(LoginPaths.key(account));
        return new JsonObject();
    }

    /**
     * The merchant, confirmed by their own PIN, resets a staff member's PIN: a new PIN goes to
     * the staff member's phone (kept in the book's temporary PINs) and the lock ends.
     */
    static JsonObject resetPinForStaff(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account merchant = state.requireSession(request);
        state.checkPin(merchant, request.requireParam("initiatorPin"));
        GatewayState.Account account = staff(request, state, "staffCode");
        String pin = LoginPaths.otp();
        account.resetPin(pin);
        LoginPaths.book(state).temporaryPins.put(LoginPaths.key(account), pin);
        return new JsonObject();
    }

    static String accountKeyOf(LoginPaths.LoginBook book, String msisdn) {
        for (java.util.Map.Entry<String, String> entry : book.msisdn.entrySet()) {
            if (entry.getValue().equals(msisdn)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /** Forgot PIN, first step: an OTP to the phone of the account. */
    static JsonObject sendResetPinSms(GatewayRequest request, GatewayState state) throws GatewayException {
        LoginPaths.LoginBook book = LoginPaths.book(state);
        String msisdn = request.requireParam("initiatorMsisdn");
        if (accountKeyOf(book, msisdn) == null) {
            throw new GatewayException(LoginPaths.CODE_NO_ACCOUNT, "No account with this phone number");
        }
        if (request.param("forgetPinToken") != null) {
            // Last step: the token of a verified answer asks for the temporary PIN again.
            String key = forgetPinAccount(request, book);
            if (!book.temporaryPins.containsKey(key)) {
                throw new GatewayException(CODE_FORGET_PIN_TOKEN, "Your request has expired, please start again");
            }
            book.temporaryPins.put(key, LoginPaths.otp());
            return new JsonObject();
        }
        book.otps.put("reset/" + msisdn, LoginPaths.otp());
        return new JsonObject();
    }

    /** The right OTP gives the token the rest of the flow carries. */
    static JsonObject verifyResetPinSms(GatewayRequest request, GatewayState state) throws GatewayException {
        LoginPaths.LoginBook book = LoginPaths.book(state);
        String msisdn = request.requireParam("initiatorMsisdn");
        LoginPaths.useOtp(book.otps, "reset/" + msisdn, request.param("otp"), LoginPaths.CODE_OTP_ERROR);
        String token = GatewayState.newToken();
        book.forgetPinTokens.put(token, accountKeyOf(book, msisdn));
        JsonObject reply = new JsonObject();
        reply.addProperty("forgetPinToken", token);
        return reply;
    }

    static String forgetPinAccount(GatewayRequest request, LoginPaths.LoginBook book) throws GatewayException {
        String token = request.param("forgetPinToken");
        String key = token == null ? null : book.forgetPinTokens.get(token);
        if (key == null || !request.requireParam("initiatorMsisdn").equals(book.msisdn.get(key))) {
            throw new GatewayException(CODE_FORGET_PIN_TOKEN, "Your request has expired, please start again");
        }
        return key;
    }

    static JsonObject getSecurityQuestion(GatewayRequest request, GatewayState state) throws GatewayException {
        LoginPaths.LoginBook book = LoginPaths.book(state);
        String[] question = book.securityQuestions.get(forgetPinAccount(request, book));
        if (question == null) {
            throw new GatewayException(CODE_FORGET_PIN_TOKEN, "No security question is set, please contact customer care");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("questionCode", question[0]);
        reply.addProperty("question", question[1]);
        return reply;
    }

    /**
     * verifyCode "0": right (a temporary PIN goes to the phone), "1": wrong, "2": too many wrong
     * answers. The answer is compared without regard to case or surrounding spaces.
     */
    static JsonObject verifySecurityQuestion(GatewayRequest request, GatewayState state) throws GatewayException {
        LoginPaths.LoginBook book = LoginPaths.book(state);
        String key = forgetPinAccount(request, book);
        String[] question = book.securityQuestions.get(key);
        JsonObject reply = new JsonObject();
        reply.addProperty("msisdn", book.msisdn.get(key));
        int wrong = book.wrongAnswers.getOrDefault(key, 0);
        if (wrong >= MAX_WRONG_ANSWERS) {
            reply.addProperty("verifyCode", "2");
            return reply;
        }
        String answer = request.param("answer");
        if (question == null || !question[0].equals(request.param("questionCode"))
                || answer == null || !question[2].equalsIgnoreCase(answer.trim())) {
            book.wrongAnswers.put(key, wrong + 1);
            reply.addProperty("verifyCode", wrong + 1 >= MAX_WRONG_ANSWERS ? "2" : "1");
            return reply;
        }
        book.wrongAnswers.remove(key);
        book.temporaryPins.put(key, LoginPaths.otp());
        reply.addProperty("verifyCode", "0");
        reply.addProperty("forgetPinToken", request.param("forgetPinToken"));
        return reply;
    }

    /** The temporary PIN from the SMS and a new PIN of six digits replace the PIN; the lock ends. */
    static JsonObject resetPin(GatewayRequest request, GatewayState state) throws GatewayException {
        LoginPaths.LoginBook book = LoginPaths.book(state);
        String key = forgetPinAccount(request, book);
        GatewayState.Account account = LoginPaths.accountOf(state, key);
        String temporary = book.temporaryPins.get(key);
        if (temporary == null || !temporary.equals(state.keys().openWithPinKey(request.requireParam("temporaryPin")))) {
            throw new GatewayException(CODE_TEMPORARY_PIN, "Incorrect temporary PIN");
        }
        LoginPaths.setNewPin(state, account, request.requireParam("newPin"));
        book.temporaryPins.remove(key);
        book.forgetPinTokens.remove(request.param("forgetPinToken"));
        return new JsonObject();
    }

    /**
     * The session account's PIN reset by its ID document ({idType (an IDTYPE key), idNo}): a right
     * ID sends an initial PIN to the account's phone, which replaces the PIN; the next login
     * activates the account again with it.
     */
    static JsonObject resetPinById(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account account = state.requireSession(request);
        LoginPaths.LoginBook book = LoginPaths.book(state);
        String key = LoginPaths.key(account);
        String idType = request.requireParam("idType");
        String idNo = request.requireParam("idNo");
        LoginPaths.checkId(book, key, idType, idNo);
        String initialPin = LoginPaths.otp();
        account.resetPin(initialPin);
        book.initialPins.put(key, initialPin);
        book.activated.remove(key);
        return new JsonObject();
    }

    /** Sets the session account's PIN (a new operator's first one, or after a reset by the merchant). */
    static JsonObject setPin(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account account = state.requireSession(request);
        LoginPaths.setNewPin(state, account, request.requireParam("initiatorPin"));
        LoginPaths.book(state).activated.add(LoginPaths.key(account));
        return new JsonObject();
    }

    static JsonObject changeLanguage(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account account = state.requireSession(request);
        String language = request.requireParam("newLanguage");
        if (!language.matches("en|am|om|ti|so")) {
            throw new GatewayException("SYS00003", "Unsupported language");
        }
        LoginPaths.book(state).languages.put(LoginPaths.key(account), language);
        return new JsonObject();
    }
}
