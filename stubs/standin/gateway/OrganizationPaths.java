// Stands in for the payment gateway (see GatewayServer): the merchant organisations it keeps - an
// agent registers a new one (v1/organization/create) after the form has asked for its
// dictionaries (the MCC range of v1/cascade/dictionary/query, the certificates to show of
// v1/dynamic/cert/query), and the shop screen reads and changes an organisation's details
// (v1/queryOrganization, v1/updateOrganization). Photos sent with them are kept as documents
// (DocumentPaths), so v1/document/download gives them back.
package standin.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The organisation paths. The organisations of a gateway state, by short code, and the
 * dictionaries their registration reads are kept in its {@link Book}.
 */
public final class OrganizationPaths {
    public static final String CODE_NOT_FOUND = "60300001";
    public static final String CODE_MSISDN_REGISTERED = "60300011";
    public static final String CODE_NO_DICTIONARY = "60300012";
    public static final String CODE_BAD_CERTIFICATE = "60300013";
    /** The document kind of an organisation's photos (what the app's photo viewer downloads). */
    public static final String KIND_MERCHANT_PHOTO = "merchant-photo";

    private static final String RANGE = """
            [{"code": "R01", "name": "Retail", "children": [
                {"code": "5411", "name": "Grocery Stores"}, {"code": "5999", "name": "Miscellaneous Retail"}]},
             {"code": "R02", "name": "Food and Drink", "children": [
                {"code": "5812", "name": "Restaurants"}]}]
            """;

    private static final String IDENTITY_PROVINCE = """
            [{"category": "BUSINESS", "idType": "01", "name": "Business Licence", "requiredFields": true,
              "pictureNumber": "1", "pictureNames": ["Front"]},
             {"category": "PERSONAL", "idType": "01", "name": "National ID", "requiredFields": true,
              "pictureNumber": "1", "pictureNames": ["Front"]},
             {"category": "PERSONAL", "idType": "02", "name": "Passport", "requiredFields": true,
              "pictureNumber": "1", "pictureNames": ["Photo page"]}]
            """;

    private OrganizationPaths() {
    }

    /** A kept organisation, its details in the shape the app reads them (ShopDetailResp). */
    public static final class Organization {
        public final String shortCode;
        /** The short code of the agent that registered it ("" for an account's own organisation). */
        public final String registeredBy;
        public final JsonObject details;

        Organization(String shortCode, String registeredBy, JsonObject details) {
            this.shortCode = shortCode;
            this.registeredBy = registeredBy;
            this.details = details;
        }
    }

    /** The organisations by short code, and the dictionaries the registration form reads. */
    public static final class Book {
        public final Map<String, Organization> organizations = new ConcurrentHashMap<>();
        /** Cascade dictionaries by name (RANGE: the merchant category codes by group). */
        public final Map<String, JsonArray> cascades = new ConcurrentHashMap<>();
        /** The certificates an organisation is registered with, by dictionary code. */
        public final Map<String, JsonArray> certificates = new ConcurrentHashMap<>();
        private final AtomicLong nextShortCode = new AtomicLong(50000001);

        Book() {
            cascades.put("RANGE", JsonParser.parseString(RANGE).getAsJsonArray());
            certificates.put("IDENTITY_PROVINCE", JsonParser.parseString(IDENTITY_PROVINCE).getAsJsonArray());
        }

        /** The organisation registered with this MSISDN, or null. */
        public Organization byMsisdn(String msisdn) {
            for (Organization organization : organizations.values()) {
                if (msisdn.equals(GatewayServer.text(organization.details, "msisdn"))) {
                    return organization;
                }
            }
            return null;
        }
    }

    public static Book book(GatewayState state) {
        return state.part(OrganizationPaths.class, s -> new Book());
    }

    static void register(GatewayServer server) {
        server.register("v1/cascade/dictionary/query", OrganizationPaths::cascadeDictionary);
        server.register("v1/dynamic/cert/query", OrganizationPaths::certificates);
        server.register("v1/organization/create", OrganizationPaths::create);
        server.register("v1/queryOrganization", OrganizationPaths::query);
        server.register("v1/updateOrganization", OrganizationPaths::update);
    }

    /** {dicName}: the dictionary's nodes, each with its code, name and children. */
    static JsonObject cascadeDictionary(GatewayRequest request, GatewayState state) throws GatewayException {
        state.requireSession(request);
        JsonArray nodes = book(state).cascades.get(request.requireParam("dicName"));
        if (nodes == null) {
            throw new GatewayException(CODE_NO_DICTIONARY, "No such dictionary");
        }
        JsonObject reply = new JsonObject();
        reply.add("nodes", nodes.deepCopy());
        return reply;
    }

    /** {dictCode}: the certificates a new organisation gives (dynamicCertificationInfos). */
    static JsonObject certificates(GatewayRequest request, GatewayState state) throws GatewayException {
        state.requireSession(request);
        JsonArray infos = book(state).certificates.get(request.requireParam("dictCode"));
        if (infos == null) {
            throw new GatewayException(CODE_NO_DICTIONARY, "No such dictionary");
        }
        JsonObject reply = new JsonObject();
        reply.add("dynamicCertificationInfos", infos.deepCopy());
        return reply;
    }

    /**
     * {name, legalPersonName, msisdn, type, mcc, email, addresses, idTypeInfos, photos}: registers
     * the organisation under a new short code. An MSISDN already registered is refused; every
     * address needs its contact and first line, every certificate must be one the gateway asks for,
     * with its number and the photos it was sent with.
     */
    static JsonObject create(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account agent = state.requireSession(request);
        String name = request.requireParam("name");
        String legalPersonName = request.requireParam("legalPersonName");
        String msisdn = request.requireParam("msisdn");
        Book book = book(state);
        JsonArray addresses = array(request.body, "addresses");
        if (addresses.isEmpty()) {
            throw new GatewayException("SYS00003", "Missing parameter addresses");
        }
        for (JsonElement element : addresses) {
            JsonObject address = element.getAsJsonObject();
            for (String field : new String[] {"contactPerson", "contactMsisdn", "addressLine1"}) {
                GatewayRequest.requireField(address, field, "addresses." + field);
            }
        }
        JsonArray idDetails = new JsonArray();
        for (JsonElement element : array(request.body, "idTypeInfos")) {
            JsonObject info = element.getAsJsonObject();
            String category = GatewayServer.text(info, "category");
            String idType = GatewayServer.text(info, "idType");
            if (!asked(book, category, idType)) {
                throw new GatewayException(CODE_BAD_CERTIFICATE, "Unknown certificate " + category + "/" + idType);
            }
            GatewayRequest.requireField(info, "idNumber", "idTypeInfos.idNumber");
            JsonObject detail = new JsonObject();
            for (String field : new String[] {"category", "idType", "idNumber", "effectiveDate", "expiryDate"}) {
                detail.addProperty(field, GatewayServer.text(info, field));
            }
            detail.add("documents", keep(state, array(info, "docInfoList")));
            idDetails.add(detail);
        }
        synchronized (book) {
            if (book.byMsisdn(msisdn) != null) {
                throw new GatewayException(CODE_MSISDN_REGISTERED, "The MSISDN is already registered");
            }
            String shortCode = String.valueOf(book.nextShortCode.getAndIncrement());
            JsonObject details = new JsonObject();
            details.addProperty("shortCode", shortCode);
            details.addProperty("name", name);
            details.addProperty("legalPersonName", legalPersonName);
            details.addProperty("msisdn", msisdn);
            details.addProperty("type", GatewayServer.text(request.body, "type"));
            details.addProperty("mcc", GatewayServer.text(request.body, "mcc"));
            details.addProperty("email", GatewayServer.text(request.body, "email"));
            details.add("addresses", addresses.deepCopy());
            details.add("idDetails", idDetails);
            details.add("photos", keep(state, array(request.body, "photos")));
            book.organizations.put(shortCode, new Organization(shortCode, agent.shortCode, details));
            JsonObject reply = new JsonObject();
            reply.addProperty("shortCode", shortCode);
            return reply;
        }
    }

    /** {initiatorShortCode}: the organisation's details (an account's own one is kept on first ask). */
    static JsonObject query(GatewayRequest request, GatewayState state) throws GatewayException {
        JsonObject reply = new JsonObject();
        reply.add("organization", organizationOf(request, state).details.deepCopy());
        return reply;
    }

    /** {initiatorShortCode, mcc, addresses, photos}: changes what is sent; a photo replaces the one of its name. */
    static JsonObject update(GatewayRequest request, GatewayState state) throws GatewayException {
        Organization organization = organizationOf(request, state);
        synchronized (organization) {
            JsonObject details = organization.details;
            String mcc = GatewayServer.text(request.body, "mcc");
            if (!empty(mcc)) {
                details.addProperty("mcc", mcc);
            }
            JsonArray addresses = array(request.body, "addresses");
            if (!addresses.isEmpty()) {
                details.add("addresses", addresses.deepCopy());
            }
            JsonArray photos = array(details, "photos");
            for (JsonElement sent : keep(state, array(request.body, "photos"))) {
                String documentName = GatewayServer.text(sent.getAsJsonObject(), "documentName");
                for (int i = photos.size() - 1; i >= 0; i--) {
                    if (documentName.equals(GatewayServer.text(photos.get(i).getAsJsonObject(), "documentName"))) {
                        photos.remove(i);
                    }
                }
                photos.add(sent);
            }
            details.add("photos", photos);
        }
        return new JsonObject();
    }

    private static Organization organizationOf(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account account = state.requireSession(request);
        String shortCode = request.param("initiatorShortCode");
        if (empty(shortCode)) {
            shortCode = account.shortCode;
        }
        Book book = book(state);
        synchronized (book) {
            Organization organization = book.organizations.get(shortCode);
            if (organization == null && !state.accounts(shortCode).isEmpty()) {
                JsonObject details = new JsonObject();
                details.addProperty("shortCode", shortCode);
                details.addProperty("name", state.accounts(shortCode).get(0).name);
                details.add("addresses", new JsonArray());
                details.add("idDetails", new JsonArray());
                details.add("photos", new JsonArray());
                organization = new Organization(shortCode, "", details);
                book.organizations.put(shortCode, organization);
            }
            if (organization == null) {
                throw new GatewayException(CODE_NOT_FOUND, "The organization does not exist");
            }
            return organization;
        }
    }

    /** Whether the gateway asks for a certificate of this category and type. */
    private static boolean asked(Book book, String category, String idType) {
        for (JsonArray infos : book.certificates.values()) {
            for (JsonElement element : infos) {
                JsonObject info = element.getAsJsonObject();
                if (category != null && category.equals(GatewayServer.text(info, "category"))
                        && idType != null && idType.equals(GatewayServer.text(info, "idType"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Keeps the sent photos ({name, docName, id, content}) that have content as documents and
     * gives them as the app reads them: {documentId, documentName, order}.
     */
    private static JsonArray keep(GatewayState state, JsonArray sent) {
        JsonArray kept = new JsonArray();
        DocumentPaths.Store store = DocumentPaths.store(state);
        for (JsonElement element : sent) {
            if (!element.isJsonObject()) {
                continue;
            }
            JsonObject photo = element.getAsJsonObject();
            String content = GatewayServer.text(photo, "content");
            if (empty(content)) {
                continue;
            }
            String docName = GatewayServer.text(photo, "docName");
            String docId = store.add(new DocumentPaths.Document(KIND_MERCHANT_PHOTO, docName, content));
            JsonObject document = new JsonObject();
            document.addProperty("documentId", docId);
            document.addProperty("documentName", docName);
            document.addProperty("order", GatewayServer.text(photo, "id"));
            kept.add(document);
        }
        return kept;
    }

    private static JsonArray array(JsonObject object, String name) {
        JsonElement element = object == null ? null : object.get(name);
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    private static boolean empty(String text) {
        return text == null || text.isEmpty();
    }
}
