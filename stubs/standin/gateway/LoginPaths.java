// Stands in for the payment gateway (see GatewayServer): the paths of logging in, activating an
// operator, new devices, PINs, biometric login and partner self-registration.
package standin.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class LoginPaths {
    public static final String CODE_NO_ACCOUNT = "60100001";
    public static final String CODE_NOT_ACTIVATED = "60100010";
    public static final String CODE_ALREADY_ACTIVATED = "60100011";
    public static final String CODE_BAD_NEW_PIN = "60100012";
    public static final String CODE_BIOMETRIC_NOT_OPEN = "60100020";
    public static final String CODE_OTP_ERROR = "60100030";
    public static final String CODE_REGISTRATION_TOKEN = "60100031";
    public static final String CODE_NO_BANK_ACCOUNT = "60100032";
    public static final String CODE_STAFF_SUSPENDED = "60100013";
    public static final String CODE_ID_MISMATCH = "60100033";
    public static final String CODE_ALREADY_REGISTERED = "60100034";
    /** Time the gateway takes to review a self-registration. */
    public static final long REVIEW_MS = 5000L;

    /** What the gateway keeps about logins beside the accounts of GatewayState. */
    public static final class LoginBook {
        /** Accounts (shortCode/operatorCode) whose operator has set a PIN of their own. */
        public final Set<String> activated = ConcurrentHashMap.newKeySet();
        /** Devices an account has logged in from; a login from another one is a new device. */
        public final Map<String, Set<String>> devices = new ConcurrentHashMap<>();
        /** Biometric login credentials by account and type ("00" face, "01" fingerprint). */
        public final Map<String, String> biometricCredentials = new ConcurrentHashMap<>();
        /** The last OTP sent, by phone number (registration) or account (new device). */
        public final Map<String, String> otps = new ConcurrentHashMap<>();
        /** Registration tokens handed out after an OTP check, with the phone number they cover. */
        public final Map<String, String> registrationTokens = new ConcurrentHashMap<>();
        /** Self-registrations by the short code given to the new partner. */
        public final Map<String, Registration> registrations = new ConcurrentHashMap<>();
        /** Bank accounts the gateway can confirm: bank code + "/" + account number -> holder. */
        public final Map<String, String> bankAccounts = new ConcurrentHashMap<>();
        /** Phone numbers each account has invited. */
        public final Map<String, List<String>> invites = new ConcurrentHashMap<>();
        /** Staff status by account: "03" active, "04" suspended (AccountPaths.changeStaffStatus). */
        public final Map<String, String> staffStatus = new ConcurrentHashMap<>();
        /** The phone number of each account (the forgot-PIN flow starts from it). */
        public final Map<String, String> msisdn = new ConcurrentHashMap<>();
        /** The details a staff member was added with (AccountPaths.addMerchantStaff), by account. */
        public final Map<String, Map<String, String>> staffKyc = new ConcurrentHashMap<>();
        /** Security question of each account: {questionCode, question, answer}. */
        public final Map<String, String[]> securityQuestions = new ConcurrentHashMap<>();
        /** Forgot-PIN tokens handed out after the SMS check, with the account they cover. */
        public final Map<String, String> forgetPinTokens = new ConcurrentHashMap<>();
        /** Temporary PINs sent after a right security answer, by account. */
        public final Map<String, String> temporaryPins = new ConcurrentHashMap<>();
        /** Initial PINs sent to the phone after a PIN reset by ID (v1/resetPin), by account. */
        public final Map<String, String> initialPins = new ConcurrentHashMap<>();
        /** Wrong security answers by account since the last right one. */
        public final Map<String, Integer> wrongAnswers = new ConcurrentHashMap<>();
        /** Language each account chose (changeLanguage). */
        public final Map<String, String> languages = new ConcurrentHashMap<>();
        /** The ID document of each account: {idType (an IDTYPE dictionary key), idNo}. */
        public final Map<String, String[]> idDocuments = new ConcurrentHashMap<>();
        /** Devices whose PIN login waits on the new-device check, with the account they log in to. */
        public final Map<String, String> pendingDevices = new ConcurrentHashMap<>();
        /** Devices that passed the ID check, with the account that v1/autoLogin then logs in. */
        public final Map<String, String> verifiedDevices = new ConcurrentHashMap<>();
        /** The role the login gives an account's operator (the home the app shows), by account. */
        public final Map<String, String> roles = new ConcurrentHashMap<>();
    }

    public static final class Registration {
        public final String shortCode;
        public final String msisdn;
        public final JsonObject form;
        public final long submittedAt;

        Registration(String shortCode, String msisdn, JsonObject form, long submittedAt) {
            this.shortCode = shortCode;
            this.msisdn = msisdn;
            this.form = form;
            this.submittedAt = submittedAt;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    /** The banks the registration's bank list offers: code, name. */
    private static final String[] BANKS = {"CBE", "Commercial Bank of Ethiopia", "AWASH", "Awash Bank"};

    private LoginPaths() {
    }

    /**
     * The login book of a state; the stand-in's test operator 1000/01 is active, 1000/02 is not;
     * 2000/01 is a fuel station's operator (role fuel_merchant), active, PIN 135790.
     */
    public static LoginBook book(GatewayState state) {
        return state.part(LoginPaths.class, s -> {
            LoginBook book = new LoginBook();
            if (state.account("1000", "01") != null) {
                book.activated.add("1000/01");
            }
            if (state.account("1000", "02") == null) {
                state.addAccount("1000", "02", "New Operator", "000000", java.math.BigDecimal.ZERO, "ETB");
            }
            if (state.account("2000", "01") == null) {
                state.addAccount("2000", "01", "Fuel Station", "135790", new java.math.BigDecimal("5000.00"), "ETB");
            }
            book.activated.add("2000/01");
            book.roles.put("2000/01", "fuel_merchant");
            book.bankAccounts.put("CBE/1000123456789", "Abebe Kebede");
            book.msisdn.put("1000/01", "251911100001");
            book.msisdn.put("1000/02", "251911100002");
            book.idDocuments.put("1000/01", new String[] {"01", "ET1000100001"});
            book.securityQuestions.put("1000/01", new String[] {"Q01", "What is the name of your first school?", "Menelik"});
            return book;
        });
    }

    static void register(GatewayServer server) {
        // The test operators exist from the start.
        book(server.state());
        server.register("v1/ethiopia/queryLoginType", LoginPaths::queryLoginType);
        server.register("v1/ethiopia/pin/login", LoginPaths::pinLogin);
        server.register("v1/biometricLogin", LoginPaths::biometricLogin);
        server.register("v1/openBiometricLogin", LoginPaths::openBiometricLogin);
        server.register("v1/ethiopia/activateOperator", LoginPaths::activateOperator);
        server.register("v1/changePin", LoginPaths::changePin);
        server.register("v1/authSensitiveOperation", LoginPaths::authSensitiveOperation);
        server.register("v1/ethiopia/sendNewDeviceSms", LoginPaths::sendNewDeviceSms);
        server.register("v1/ethiopia/identityVerifyByOtp", LoginPaths::identityVerifyByOtp);
        server.register("v1/identityVerify", LoginPaths::identityVerify);
        server.register("v1/autoLogin", LoginPaths::autoLogin);
        server.register("v1/ethiopia/registerMerchant/sendOtp", LoginPaths::registerSendOtp);
        server.register("v1/ethiopia/registerMerchant/verifyOtp", LoginPaths::registerVerifyOtp);
        server.register("v1/ethiopia/registerMerchant/queryBusinessTypeList", LoginPaths::businessTypes);
        server.register("v1/ethiopia/registerMerchant/bankList", LoginPaths::bankList);
        server.register("v1/ethiopia/registerMerchant/verifyBank", LoginPaths::verifyBank);
        server.register("v1/ethiopia/registerMerchant/contactConfig", LoginPaths::contactConfig);
        server.register("v1/ethiopia/registerMerchant/register", LoginPaths::register);
        server.register("v1/ethiopia/registerMerchant/getRegisterResult", LoginPaths::registerResult);
        server.register("v1/ethiopia/registerMerchant/sendInvite", LoginPaths::sendInvite);
    }

    static String key(GatewayState.Account account) {
        return account.shortCode + "/" + account.operatorCode;
    }

    /** The account of a book key (shortCode/operatorCode). */
    static GatewayState.Account accountOf(GatewayState state, String key) {
        String[] codes = key.split("/");
        return state.account(codes[0], codes[1]);
    }

    /** The OTP last sent under key must be the one given; it is then used up. */
    static void useOtp(Map<String, String> otps, String key, String given, String code) throws GatewayException {
        String sent = otps.get(key);
        if (sent == null || !sent.equals(given)) {
            throw new GatewayException(code, "Incorrect verification code");
        }
        otps.remove(key);
    }

    /** The account's ID document must be of this type and number (any case, spaces around it aside). */
    static void checkId(LoginBook book, String key, String idType, String idNo) throws GatewayException {
        String[] document = book.idDocuments.get(key);
        if (document == null || !document[0].equals(idType) || !document[1].equalsIgnoreCase(idNo.trim())) {
            throw new GatewayException(CODE_ID_MISMATCH, "The ID does not match the account");
        }
    }

    static GatewayState.Account account(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account account = state.account(request.requireParam("initiatorShortCode"),
                request.requireParam("initiatorOperatorCode"));
        if (account == null) {
            throw new GatewayException(CODE_NO_ACCOUNT, "The short code or operator ID does not exist");
        }
        return account;
    }

    /** A device the account has not used before, while it has used another one. */
    static boolean newDevice(LoginBook book, GatewayState.Account account, String deviceId) {
        Set<String> known = book.devices.get(key(account));
        return known != null && !known.isEmpty() && deviceId != null && !known.contains(deviceId);
    }

    static void bindDevice(LoginBook book, GatewayState.Account account, String deviceId) {
        if (deviceId != null) {
            book.devices.computeIfAbsent(key(account), k -> ConcurrentHashMap.newKeySet()).add(deviceId);
        }
    }

    /** The login answer: a session token with the operator and reference data. */
    static JsonObject loginReply(GatewayState state, GatewayState.Account account) {
        JsonObject reply = new JsonObject();
        reply.addProperty("token", state.openSession(account));
        JsonObject operator = new JsonObject();
        operator.addProperty("shortCode", account.shortCode);
        operator.addProperty("operatorCode", account.operatorCode);
        operator.addProperty("operatorName", account.name);
        operator.addProperty("nickName", account.name);
        operator.addProperty("msisdn", book(state).msisdn.get(key(account)));
        operator.addProperty("avatarUrl", DocumentPaths.avatarOf(state, account));
        operator.addProperty("role", book(state).roles.get(key(account)));
        reply.add("operator", operator);
        JsonObject referenceData = new JsonObject();
        referenceData.addProperty("currency", account.currency);
        reply.add("referenceData", referenceData);
        return reply;
    }

    /** {initiatorShortCode, initiatorOperatorCode} gives where the login goes on. */
    static JsonObject queryLoginType(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account account = account(request, state);
        if (account.locked()) {
            throw new GatewayException(GatewayState.CODE_PIN_LOCKED, "PIN locked, please reset your PIN");
        }
        LoginBook book = book(state);
        if ("04".equals(book.staffStatus.get(key(account)))) {
            throw new GatewayException(CODE_STAFF_SUSPENDED, "Your account has been suspended, please contact your merchant");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("forward", book.activated.contains(key(account))
                ? "native://app/loginModule/pinLogin" : "native://app/loginModule/activeOperator");
        reply.addProperty("newDevice", String.valueOf(newDevice(book, account, request.param("deviceId"))));
        return reply;
    }

    /**
     * The PIN (encrypted under the PIN key) is checked; a device the account has not used goes on
     * to the new-device check before the session is any use.
     */
    static JsonObject pinLogin(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account account = account(request, state);
        LoginBook book = book(state);
        if (!book.activated.contains(key(account))) {
            throw new GatewayException(CODE_NOT_ACTIVATED, "Please activate your account first");
        }
        if ("04".equals(book.staffStatus.get(key(account)))) {
            throw new GatewayException(CODE_STAFF_SUSPENDED, "Your account has been suspended, please contact your merchant");
        }
        state.checkPin(account, request.requireParam("initiatorPin"));
        String deviceId = request.param("deviceId");
        if (newDevice(book, account, deviceId)) {
            if (deviceId != null) {
                book.pendingDevices.put(deviceId, key(account));
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("forward", "/partner/newDevices");
            reply.addProperty("initiatorShortCode", account.shortCode);
            reply.addProperty("initiatorOperatorCode", account.operatorCode);
            return reply;
        }
        bindDevice(book, account, deviceId);
        return loginReply(state, account);
    }

    /** The credential stored when biometric login was turned on logs in without the PIN. */
    static JsonObject biometricLogin(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account account = account(request, state);
        LoginBook book = book(state);
        String type = request.requireParam("biometricType");
        String stored = book.biometricCredentials.get(key(account) + "/" + type);
        if (stored == null) {
            throw new GatewayException(CODE_BIOMETRIC_NOT_OPEN, "Biometric login is not turned on");
        }
        if (!stored.equals(request.param("credential"))) {
            throw new GatewayException(CODE_BIOMETRIC_NOT_OPEN, "Biometric login failed, please log in with your PIN");
        }
        if (newDevice(book, account, request.param("deviceId"))) {
            throw new GatewayException(CODE_BIOMETRIC_NOT_OPEN, "Please log in with your PIN on a new device");
        }
        return loginReply(state, account);
    }

    /** Turns biometric login on for the session's account after its PIN; keeps the credential. */
    static JsonObject openBiometricLogin(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account account = state.requireSession(request);
        state.checkPin(account, request.requireParam("initiatorPin"));
        String type = request.requireParam("biometricType");
        book(state).biometricCredentials.put(key(account) + "/" + type, request.requireParam("credential"));
        return new JsonObject();
    }

    /** First login: the PIN given to the operator (oldPin) is replaced by one of their own. */
    static JsonObject activateOperator(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account account = account(request, state);
        LoginBook book = book(state);
        if (book.activated.contains(key(account))) {
            throw new GatewayException(CODE_ALREADY_ACTIVATED, "The account is already active, please log in");
        }
        state.checkPin(account, request.requireParam("oldPin"));
        setNewPin(state, account, request.requireParam("newPin"));
        book.activated.add(key(account));
        bindDevice(book, account, request.param("deviceId"));
        return loginReply(state, account);
    }

    /** Changes the session account's PIN after checking the current one. */
    static JsonObject changePin(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account account = state.requireSession(request);
        state.checkPin(account, request.requireParam("oldPin"));
        setNewPin(state, account, request.requireParam("newPin"));
        return new JsonObject();
    }

    static void setNewPin(GatewayState state, GatewayState.Account account, String encryptedPin) throws GatewayException {
        String pin = state.keys().openWithPinKey(encryptedPin);
        if (pin == null || !pin.matches("\\d{6}")) {
            throw new GatewayException(CODE_BAD_NEW_PIN, "The new PIN must be 6 digits");
        }
        synchronized (account) {
            if (pin.equals(account.pin)) {
                throw new GatewayException(CODE_BAD_NEW_PIN, "The new PIN must differ from the old one");
            }
            account.resetPin(pin);
        }
    }

    /** Confirms a sensitive action with the session account's PIN. */
    static JsonObject authSensitiveOperation(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account account = state.requireSession(request);
        state.checkPin(account, request.requireParam("initiatorPin"));
        JsonObject reply = new JsonObject();
        reply.addProperty("authToken", GatewayState.newToken());
        return reply;
    }

    /** Sends a new-device OTP to the account's phone (kept in the book). */
    static JsonObject sendNewDeviceSms(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account account = account(request, state);
        book(state).otps.put(key(account), otp());
        return new JsonObject();
    }

    /** The OTP from sendNewDeviceSms binds this device and logs in. */
    static JsonObject identityVerifyByOtp(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account account = account(request, state);
        LoginBook book = book(state);
        useOtp(book.otps, key(account), request.param("otp"), CODE_OTP_ERROR);
        bindDevice(book, account, request.param("deviceId"));
        return loginReply(state, account);
    }

    /**
     * The new-device check by ID ({idNo, idType}): the device whose PIN login waits here must give
     * the account's ID number and type; the type may come as the IDTYPE dictionary's key or as its
     * name. A right ID binds the device, and an empty forward tells the app to log in
     * (v1/autoLogin).
     */
    static JsonObject identityVerify(GatewayRequest request, GatewayState state) throws GatewayException {
        LoginBook book = book(state);
        String deviceId = request.param("deviceId");
        String key = deviceId == null ? null : book.pendingDevices.get(deviceId);
        if (key == null) {
            throw new GatewayException(CODE_NO_ACCOUNT, "No login waits on this device");
        }
        String idNo = request.requireParam("idNo");
        String idType = request.requireParam("idType");
        Map<String, String> types = BasicConfigData.dataDict().get("IDTYPE");
        for (Map.Entry<String, String> type : types.entrySet()) {
            if (type.getValue().equals(idType)) {
                idType = type.getKey();
            }
        }
        checkId(book, key, idType, idNo);
        book.pendingDevices.remove(deviceId);
        bindDevice(book, accountOf(state, key), deviceId);
        book.verifiedDevices.put(deviceId, key);
        JsonObject reply = new JsonObject();
        reply.addProperty("forward", "");
        return reply;
    }

    /** Logs in the account whose ID check this device passed last. */
    static JsonObject autoLogin(GatewayRequest request, GatewayState state) throws GatewayException {
        LoginBook book = book(state);
        String deviceId = request.param("deviceId");
        String key = deviceId == null ? null : book.verifiedDevices.get(deviceId);
        if (key == null) {
            throw new GatewayException(CODE_NO_ACCOUNT, "This device has no verified login");
        }
        return loginReply(state, accountOf(state, key));
    }

    static String otp() {
        return String.format("%06d", RANDOM.nextInt(1000000));
    }

    /** Self-registration: an OTP to the applicant's phone. */
    static JsonObject registerSendOtp(GatewayRequest request, GatewayState state) throws GatewayException {
        String msisdn = request.requireMsisdn("initiatorMsisdn");
        book(state).otps.put(msisdn, otp());
        return new JsonObject();
    }

    /** The right OTP gives the token the registration steps carry. */
    static JsonObject registerVerifyOtp(GatewayRequest request, GatewayState state) throws GatewayException {
        String msisdn = request.requireParam("initiatorMsisdn");
        LoginBook book = book(state);
        useOtp(book.otps, msisdn, request.param("otp"), CODE_OTP_ERROR);
        String token = GatewayState.newToken();
        book.registrationTokens.put(token, msisdn);
        JsonObject reply = new JsonObject();
        reply.addProperty("token", token);
        reply.addProperty("orderStatus", "Initial");
        // The field rules the steps check as they are typed: the TIN is ten digits.
        JsonObject tin = new JsonObject();
        tin.addProperty("fieldName", "tinNumber");
        tin.addProperty("pattern", "\\d{10}");
        tin.addProperty("desc", "The TIN number has 10 digits");
        JsonObject rules = new JsonObject();
        rules.add("tinNumber", tin);
        reply.add("fileValidateMap", rules);
        return reply;
    }

    static String registrationMsisdn(GatewayRequest request, GatewayState state) throws GatewayException {
        String token = request.param("token");
        String msisdn = token == null ? null : book(state).registrationTokens.get(token);
        if (msisdn == null) {
            throw new GatewayException(CODE_REGISTRATION_TOKEN, "Your registration has expired, please start again");
        }
        return msisdn;
    }

    static JsonObject businessTypes(GatewayRequest request, GatewayState state) throws GatewayException {
        registrationMsisdn(request, state);
        JsonObject reply = new JsonObject();
        reply.add("businessType", pairs("businessTypeCode", "businessTypeName", "01", "Retail shop", "02", "Supermarket", "03", "Pharmacy"));
        reply.add("sectorBusinessType", pairs("businessTypeCode", "businessTypeName", "11", "Trade", "12", "Services"));
        return reply;
    }

    static JsonObject bankList(GatewayRequest request, GatewayState state) throws GatewayException {
        registrationMsisdn(request, state);
        JsonObject reply = new JsonObject();
        reply.add("bankInfos", pairs("bankCode", "bankName", BANKS));
        return reply;
    }

    /**
     * Confirms a bank account the gateway knows and gives its holder's name. The client sends the
     * bank as the name its picker shows, so a listed name stands for its code.
     */
    static JsonObject verifyBank(GatewayRequest request, GatewayState state) throws GatewayException {
        registrationMsisdn(request, state);
        String bank = request.requireParam("bankName");
        for (int i = 0; i + 1 < BANKS.length; i += 2) {
            if (BANKS[i + 1].equals(bank)) {
                bank = BANKS[i];
            }
        }
        String number = request.requireParam("bankCardNumber");
        String holder = book(state).bankAccounts.get(bank + "/" + number);
        if (holder == null) {
            throw new GatewayException(CODE_NO_BANK_ACCOUNT, "The bank account could not be found");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("accountHolderName", holder);
        reply.addProperty("bankCardNumber", number);
        reply.addProperty("bankShortCode", bank);
        String conversation = request.param("origConversationId");
        reply.addProperty("origConversationId", conversation != null ? conversation : UUID.randomUUID().toString());
        reply.addProperty("polling", false);
        return reply;
    }

    static JsonObject contactConfig(GatewayRequest request, GatewayState state) throws GatewayException {
        registrationMsisdn(request, state);
        JsonObject reply = new JsonObject();
        reply.add("channel", pairs("channelCode", "channelName", "1001", "SMS", "1002", "Email"));
        reply.add("language", pairs("languageCode", "languageName", "en", "English", "am", "Amharic"));
        return reply;
    }

    /**
     * Takes the application and gives the new partner's short code; the review takes REVIEW_MS.
     * An application without an organization name is refused, and so is a second one from a phone
     * number that has already applied.
     */
    static JsonObject register(GatewayRequest request, GatewayState state) throws GatewayException {
        String msisdn = registrationMsisdn(request, state);
        String organizationName = request.param("organizationName");
        if (organizationName == null || organizationName.trim().isEmpty()) {
            throw new GatewayException("SYS00003", "Please enter the organization name");
        }
        LoginBook book = book(state);
        String shortCode;
        synchronized (book.registrations) {
            for (Registration registration : book.registrations.values()) {
                if (registration.msisdn.equals(msisdn)) {
                    throw new GatewayException(CODE_ALREADY_REGISTERED, "This phone number has already applied");
                }
            }
            do {
                shortCode = String.valueOf(200000 + RANDOM.nextInt(800000));
            } while (book.registrations.containsKey(shortCode));
            JsonObject form = request.body.deepCopy();
            form.remove("token");
            book.registrations.put(shortCode, new Registration(shortCode, msisdn, form, state.now()));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("shortCode", shortCode);
        JsonArray pollFreq = new JsonArray();
        pollFreq.add(2);
        pollFreq.add(3);
        pollFreq.add(5);
        reply.add("pollFreq", pollFreq);
        reply.addProperty("title", "Application submitted");
        reply.addProperty("subTitle", "Your application is being reviewed");
        return reply;
    }

    /** Processing until the review time has passed, then Success with a new active account. */
    static JsonObject registerResult(GatewayRequest request, GatewayState state) throws GatewayException {
        registrationMsisdn(request, state);
        Registration registration = book(state).registrations.get(request.requireParam("shortCode"));
        if (registration == null) {
            throw new GatewayException(CODE_NO_ACCOUNT, "No application with this short code");
        }
        JsonObject reply = new JsonObject();
        if (state.now() - registration.submittedAt < REVIEW_MS) {
            reply.addProperty("orderStatus", "Processing");
            reply.addProperty("title", "Processing");
            reply.addProperty("subTitle", "Your application is being reviewed");
            return reply;
        }
        if (state.account(registration.shortCode, "01") == null) {
            state.addAccount(registration.shortCode, "01", registration.msisdn, otp(), java.math.BigDecimal.ZERO, "ETB");
        }
        reply.addProperty("orderStatus", "Success");
        reply.addProperty("title", "Registration successful");
        reply.addProperty("subTitle", "Your short code is " + registration.shortCode);
        return reply;
    }

    /** Records an invitation from an existing partner to a phone number. */
    static JsonObject sendInvite(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account account = account(request, state);
        String msisdn = request.requireMsisdn("msisdn");
        List<String> sent = book(state).invites.computeIfAbsent(key(account), k -> new ArrayList<>());
        synchronized (sent) {
            if (sent.contains(msisdn)) {
                throw new GatewayException("SYS00004", "This number has already been invited");
            }
            sent.add(msisdn);
        }
        return new JsonObject();
    }

    static JsonArray pairs(String codeName, String textName, String... values) {
        JsonArray array = new JsonArray();
        for (int i = 0; i + 1 < values.length; i += 2) {
            JsonObject item = new JsonObject();
            item.addProperty(codeName, values[i]);
            item.addProperty(textName, values[i + 1]);
            array.add(item);
        }
        return array;
    }
}
