// Stands in for the payment gateway the app talks to (AppRetrofitConfig's
// .../appgateway/partner/appserver/partner/), which can't be had: an HTTPS server on loopback with
// its own state (GatewayState) that answers the app's POSTs, checks the request signature the app
// makes (RequestSignInterceptor) and wraps every answer in the gateway's envelope.
package standin.gateway;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

/**
 * The stand-in gateway. Paths are registered one handler each ({@link #register}); the start paths
 * come from {@link StartPaths}, feature parts add theirs the same way.
 * <p>
 * Start it in-process with {@link #start()} (tests) or with {@link #main} (the program's start
 * command); {@link #baseUrl()} is what the app's {@code gateway.baseUrl} setting takes.
 */
public final class GatewayServer implements Closeable {
    public static final String BASE_PATH = "/appgateway/partner/appserver/partner/";
    /**
     * Base path of the CSM report service the stand-in also plays (its own host in the app, reached
     * through ReportProviderService): no gateway signature there; its handlers are registered
     * under "csm/" + the path.
     */
    public static final String CSM_BASE_PATH = "/csm/";
    public static final String CODE_OK = "SYS00000";
    /** System property (and preference key) the app reads its gateway base URL from. */
    public static final String BASE_URL_PROPERTY = "gateway.baseUrl";

    private final HttpsServer server;
    private final ExecutorService executor;
    private final GatewayState state;
    private final RequestVerifier verifier;
    private final Map<String, GatewayHandler> handlers = new ConcurrentHashMap<>();
    private final List<GatewayRequest> received = Collections.synchronizedList(new ArrayList<>());

    private GatewayServer(int port, GatewayState state) throws IOException {
        this.state = state;
        this.verifier = new RequestVerifier(state.keys());
        LoopbackTls tls = LoopbackTls.get();
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls.serverContext()));
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext(BASE_PATH, exchange -> serve(exchange, BASE_PATH, ""));
        server.createContext(CSM_BASE_PATH, exchange -> serve(exchange, CSM_BASE_PATH, "csm/"));
        server.createContext(TermsPaths.PATH_PREFIX, exchange -> TermsPaths.serve(exchange, state));
        server.createContext(HomePaths.PATH_PREFIX, exchange -> HomePaths.serve(exchange, state));
        server.createContext(PlatformPaths.PACKAGES, exchange -> PlatformPaths.serve(exchange, state));
        server.createContext(PlatformPaths.BUNDLE, exchange -> PlatformPaths.serve(exchange, state));
        StartPaths.register(this);
        BasePaths.register(this);
        LoginPaths.register(this);
        AccountPaths.register(this);
        CustomerPaths.register(this);
        MoneyPaths.register(this);
        TxnPaths.register(this);
        FinancePaths.register(this);
        LoanServicePaths.register(this);
        MiniAppPaths.register(this);
        FuelPaths.register(this);
        HomePaths.register(this);
        HostWebPaths.register(this);
        CheckoutPaths.register(this);
        LoanPaths.register(this);
        DocumentPaths.register(this);
        OrganizationPaths.register(this);
        NotificationPaths.register(this);
    }

    /** Starts on a free loopback port with a fresh state; the JVM then trusts its certificate. */
    public static GatewayServer start() throws IOException {
        return start(0, new GatewayState());
    }

    public static GatewayServer start(int port, GatewayState state) throws IOException {
        LoopbackTls.get().trustInThisJvm();
        GatewayServer gateway = new GatewayServer(port, state);
        gateway.server.start();
        return gateway;
    }

    /** Base URL of the gateway, e.g. https://127.0.0.1:40123/appgateway/partner/appserver/partner/ */
    public String baseUrl() {
        return "https://127.0.0.1:" + server.getAddress().getPort() + BASE_PATH;
    }

    /** Base URL of the CSM report service, e.g. https://127.0.0.1:40123/csm/ */
    public String csmUrl() {
        return "https://127.0.0.1:" + server.getAddress().getPort() + CSM_BASE_PATH;
    }

    /** Domain part of the base URL (AppRetrofitConfig.getBaseDomainUrl). */
    public String domainUrl() {
        return "https://127.0.0.1:" + server.getAddress().getPort();
    }

    public GatewayState state() {
        return state;
    }

    /** Adds or replaces the handler of a path relative to BASE_PATH, e.g. "v1/basicConfig". */
    public void register(String path, GatewayHandler handler) {
        handlers.put(path, handler);
    }

    /** The handler of a path, or null (a part may wrap another part's handler of a shared path). */
    public GatewayHandler handler(String path) {
        return handlers.get(path);
    }

    /** Requests received so far, in order (with the verdict on their signature). */
    public List<GatewayRequest> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public GatewayRequest lastRequest(String path) {
        List<GatewayRequest> all = received();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.equals(path)) {
                return all.get(i);
            }
        }
        return null;
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void serve(HttpExchange exchange, String basePath, String keyPrefix) throws IOException {
        String path = keyPrefix + exchange.getRequestURI().getPath().substring(basePath.length());
        byte[] raw;
        try (InputStream in = exchange.getRequestBody()) {
            raw = in.readAllBytes();
        }
        String bodyText = new String(raw, StandardCharsets.UTF_8);
        JsonObject reply;
        int status = 200;
        GatewayRequest request = null;
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                status = 405;
                throw new GatewayException("SYS00405", "Only POST is served");
            }
            JsonObject body = bodyText.isEmpty() ? new JsonObject() : JsonParser.parseString(bodyText).getAsJsonObject();
            request = new GatewayRequest(path, exchange.getRequestHeaders(), bodyText, body);
            received.add(request);
            GatewayRequest.CURRENT.set(request);
            if (keyPrefix.isEmpty()) {
                verifier.verify(request);
            }
            GatewayHandler handler = handlers.get(path);
            if (handler == null) {
                status = 404;
                throw new GatewayException("SYS00404", "No such service: " + path);
            }
            reply = handler.handle(request, state);
            if (reply == null) {
                reply = new JsonObject();
            }
            reply.addProperty("responseCode", CODE_OK);
            reply.addProperty("responseDesc", "Success");
        } catch (GatewayException e) {
            reply = new JsonObject();
            reply.addProperty("responseCode", e.code);
            reply.addProperty("responseDesc", e.getMessage());
        } catch (RuntimeException e) {
            reply = new JsonObject();
            reply.addProperty("responseCode", "SYS00001");
            reply.addProperty("responseDesc", "Bad request: " + e.getMessage());
        } finally {
            GatewayRequest.CURRENT.remove();
        }
        reply.addProperty("serverTimestamp", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(state.now())));
        if (request != null) {
            request.reply = reply;
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Answers a GET of a file the stand-in serves: its bytes under their content type, or 404 when there are none. */
    static void sendFile(HttpExchange exchange, byte[] body, String contentType) throws IOException {
        byte[] out = body == null ? "Not found".getBytes(StandardCharsets.UTF_8) : body;
        if (body != null) {
            exchange.getResponseHeaders().add("Content-Type", contentType);
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Text of one string field of a JSON object, or null. */
    static String text(JsonObject object, String name) {
        JsonElement element = object == null ? null : object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    /**
     * The start command: serves until stopped. Port from the first argument (default 0 = any free
     * port); prints the base URL to give the app as -Dgateway.baseUrl=...
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        GatewayServer gateway = start(port, new GatewayState());
        System.out.println(BASE_URL_PROPERTY + "=" + gateway.baseUrl());
        System.out.println("trust store: " + LoopbackTls.get().trustStorePath());
        Thread.currentThread().join();
    }
}
