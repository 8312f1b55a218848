// Stands in for the mini-app platform that the gateway's answers name: the package of each mini app
// of the store's catalogue (MiniAppPaths) and the partner web-app bundle, served by GET from the
// stand-in's own host, each in the plainest form the app unpacks and starts.
package standin.gateway;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The platform paths: GET {@link #PACKAGES}&lt;mappId&gt;/&lt;version&gt;.zip answers the package of
 * a catalogue app's published or trial version (its app config: the entry page, the one page, no
 * page settings and the global window's title; and that page);
 * GET {@link #BUNDLE} answers the partner web app, a mini-app package of the two pages the app links
 * to (easier://app/pages/...: the profile and the history). Anything else is 404.
 */
public final class PlatformPaths {
    public static final String PACKAGES = "/garsarex-cloud/packages/";
    public static final String BUNDLE = "/superapp/partnerapp.zip";

    private PlatformPaths() {
    }

    /** The path on the host the request reached (its Host header), so it follows the app's gateway.baseUrl. */
    static String url(GatewayRequest request, String path) {
        String host = request.header("Host");
        return host == null ? path : "https://" + host + path;
    }

    static void serve(HttpExchange exchange, GatewayState state) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] out = null;
        if ("GET".equals(exchange.getRequestMethod()) && BUNDLE.equals(path)) {
            String profile = "pages/my/profileManagement/profileManagement";
            String history = "pages/history/history";
            out = zip("app/app-config.json", "{\"entryPagePath\":\"" + profile + "\",\"pages\":[\"" + profile + "\",\"" + history + "\"],"
                            + "\"page\":{},\"global\":{\"window\":{\"navigationBarTitleText\":\"Partner\"}}}",
                    "app/" + profile + ".html", "<html><body>Profile</body></html>", "app/" + history + ".html", "<html><body>History</body></html>");
        } else if ("GET".equals(exchange.getRequestMethod()) && path.startsWith(PACKAGES) && path.endsWith(".zip")) {
            String[] parts = path.substring(PACKAGES.length(), path.length() - ".zip".length()).split("/");
            MiniAppPaths.MiniApp app = parts.length == 2 ? MiniAppPaths.of(state).apps.get(parts[0]) : null;
            if (app != null && (parts[1].equals(app.version) || app.trialSigns.containsKey(parts[1]))) {
                out = zip("app/app-config.json", "{\"entryPagePath\":\"pages/index/index\",\"pages\":[\"pages/index/index\"],"
                        + "\"page\":{},\"global\":{\"window\":{\"navigationBarTitleText\":\"" + app.mappName + "\"}}}",
                        "app/pages/index/index.html", "<html><body>" + app.mappName + "</body></html>");
            }
        }
        GatewayServer.sendFile(exchange, out, "application/zip");
    }

    /** A zip of text entries, given as name, text, name, text ... */
    private static byte[] zip(String... entries) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (int i = 0; i < entries.length; i += 2) {
                zip.putNextEntry(new ZipEntry(entries[i]));
                zip.write(entries[i + 1].getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }
}
