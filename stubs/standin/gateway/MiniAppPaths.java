// Stands in for the payment gateway (see GatewayServer): its mini-app store services - the details
// of a published mini app or of a trial version, the search of the store by name, and the list of
// mini apps an operator used lately.
package standin.gateway;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The mini-app store paths. The store's catalogue (published apps and their trial versions, each
 * with the signature a trial QR code carries) and each operator's recently used apps are kept in a
 * {@link Store}, one per gateway state.
 */
public final class MiniAppPaths {
    public static final String CODE_INVALID = "SYS00003";
    public static final String CODE_APP_NOT_FOUND = "60400001";
    public static final String CODE_APP_OFFLINE = "60400002";
    public static final String CODE_TRIAL_SIGN = "60400003";
    /** Most recently used apps kept per operator. */
    public static final int RECENT_MAX = 8;

    private static final Gson GSON = new Gson();

    private MiniAppPaths() {
    }

    /** One mini app of the catalogue; field names are those of the app's reply. */
    public static final class MiniApp {
        public final String mappId;
        public final String mappName;
        public final String mappSlogan;
        public final String mappDesc;
        public String version;
        public String status;
        public final String mappLogo;
        public int releaseStatus = 1;
        /** Trial versions by version number, each with the signature its QR code carries. */
        public final Map<String, String> trialSigns = new LinkedHashMap<>();

        MiniApp(String mappId, String mappName, String mappSlogan, String mappDesc, String version, String mappLogo) {
            this.mappId = mappId;
            this.mappName = mappName;
            this.mappSlogan = mappSlogan;
            this.mappDesc = mappDesc;
            this.version = version;
            this.status = "ONLINE";
            this.mappLogo = mappLogo;
        }

        JsonObject toJson(String shownVersion, GatewayRequest request) {
            JsonObject app = new JsonObject();
            app.addProperty("mappId", mappId);
            app.addProperty("mappName", mappName);
            app.addProperty("mappSlogan", mappSlogan);
            app.addProperty("mappDesc", mappDesc);
            app.addProperty("version", shownVersion);
            app.addProperty("status", status);
            app.addProperty("mappLogo", mappLogo);
            app.addProperty("releaseStatus", releaseStatus);
            JsonObject packageInfo = new JsonObject();
            packageInfo.addProperty("mappId", mappId);
            packageInfo.addProperty("mappVersionId", shownVersion);
            packageInfo.addProperty("fileName", mappId + "_" + shownVersion + ".zip");
            packageInfo.addProperty("filePath", PlatformPaths.url(request, PlatformPaths.PACKAGES + mappId + "/" + shownVersion + ".zip"));
            app.add("packageInfo", packageInfo);
            return app;
        }
    }

    /** The catalogue and the recent-use lists of one gateway state. */
    public static final class Store {
        public final Map<String, MiniApp> apps = Collections.synchronizedMap(new LinkedHashMap<>());
        /** App ids by operator (short code/operator code), most recent first. */
        public final Map<String, List<String>> recent = Collections.synchronizedMap(new LinkedHashMap<>());

        Store() {
            add(new MiniApp("2024010100000001", "Fuel Pay", "Pay at the pump", "Pay for fuel from the wallet", "1.0.2",
                "https://store.example/logo/fuel.png"));
            add(new MiniApp("2024010100000002", "Bill Pay", "Water and power bills", "Pay utility bills", "2.1.0",
                "https://store.example/logo/bill.png"));
            add(new MiniApp("2024010100000003", "Event Tickets", "Tickets in a tap", "Buy tickets for events", "1.3.0",
                "https://store.example/logo/tickets.png"));
            apps.get("2024010100000002").trialSigns.put("2.2.0", "c2lnbi1iaWxsLTIuMi4w");
        }

        public void add(MiniApp app) {
            apps.put(app.mappId, app);
        }

        public List<String> recent(GatewayState.Account account) {
            synchronized (recent) {
                return recent.computeIfAbsent(LoginPaths.key(account), k -> new ArrayList<>());
            }
        }
    }

    public static Store of(GatewayState state) {
        return state.part(MiniAppPaths.class, s -> new Store());
    }

    static void register(GatewayServer server) {
        server.register("v1/queryMiniAppDetails", MiniAppPaths::details);
        server.register("v1/queryTrialMiniAppDetails", MiniAppPaths::trialDetails);
        server.register("v1/queryMiniAppList", MiniAppPaths::search);
        server.register("queryRecentUseMiniApps", MiniAppPaths::recentUse);
        server.register("updateRecentUseMiniApps", MiniAppPaths::updateRecentUse);
    }

    private static MiniApp app(GatewayState state, String mappId) throws GatewayException {
        MiniApp app = of(state).apps.get(mappId);
        if (app == null) {
            throw new GatewayException(CODE_APP_NOT_FOUND, "The mini app does not exist");
        }
        return app;
    }

    /** The published version of an online app. */
    static JsonObject details(GatewayRequest request, GatewayState state) throws GatewayException {
        MiniApp app = app(state, request.requireParam("mappId"));
        if (!"ONLINE".equals(app.status)) {
            throw new GatewayException(CODE_APP_OFFLINE, "The mini app is not available");
        }
        JsonObject reply = new JsonObject();
        reply.add("miniAppDetails", app.toJson(app.version, request));
        return reply;
    }

    /** A trial version, given only with the signature its QR code carries. */
    static JsonObject trialDetails(GatewayRequest request, GatewayState state) throws GatewayException {
        MiniApp app = app(state, request.requireParam("mappId"));
        String version = request.requireParam("mappVersion");
        String sign = app.trialSigns.get(version);
        if (sign == null || !sign.equals(request.param("sign"))) {
            throw new GatewayException(CODE_TRIAL_SIGN, "The trial version cannot be opened");
        }
        JsonObject reply = new JsonObject();
        reply.add("miniAppDetails", app.toJson(version, request));
        return reply;
    }

    /** Online apps whose name holds the text (any case), first page of pageSize. */
    static JsonObject search(GatewayRequest request, GatewayState state) throws GatewayException {
        String name = request.param("mappName");
        String pageSize = request.param("pageSize");
        String page = request.param("page");
        int size;
        int pageNo;
        try {
            size = pageSize == null ? 10 : Integer.parseInt(pageSize);
            pageNo = page == null ? 1 : Integer.parseInt(page);
        } catch (NumberFormatException e) {
            throw new GatewayException(CODE_INVALID, "Bad page");
        }
        if (size <= 0 || pageNo <= 0) {
            throw new GatewayException(CODE_INVALID, "Bad page");
        }
        String wanted = name == null ? "" : name.trim().toLowerCase(Locale.ROOT);
        List<MiniApp> found = new ArrayList<>();
        synchronized (of(state).apps) {
            for (MiniApp app : of(state).apps.values()) {
                if ("ONLINE".equals(app.status) && app.mappName.toLowerCase(Locale.ROOT).contains(wanted)) {
                    found.add(app);
                }
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * size; i < Math.min(found.size(), pageNo * size); i++) {
            list.add(found.get(i).toJson(found.get(i).version, request));
        }
        JsonObject reply = new JsonObject();
        reply.add("miniAppList", list);
        reply.addProperty("total", found.size());
        return reply;
    }

    /** The operator's recent apps, most recent first, as the JSON text of a list. */
    static JsonObject recentUse(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account account = state.requireSession(request);
        JsonArray list = new JsonArray();
        for (String id : new ArrayList<>(of(state).recent(account))) {
            MiniApp app = of(state).apps.get(id);
            if (app != null) {
                list.add(app.toJson(app.version, request));
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("recentUseMiniApps", GSON.toJson(list));
        return reply;
    }

    /** Puts an app at the head of the operator's recent apps, keeping RECENT_MAX. */
    static JsonObject updateRecentUse(GatewayRequest request, GatewayState state) throws GatewayException {
        GatewayState.Account account = state.requireSession(request);
        MiniApp app = app(state, request.requireParam("mappId"));
        List<String> recent = of(state).recent(account);
        synchronized (recent) {
            recent.remove(app.mappId);
            recent.add(0, app.mappId);
            while (recent.size() > RECENT_MAX) {
                recent.remove(recent.size() - 1);
            }
        }
        return new JsonObject();
    }
}
