// Stands in for the payment gateway (see GatewayServer): the paths the app calls while it starts
// (splash, update check, dictionaries).
package standin.gateway;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class StartPaths {
    private StartPaths() {
    }

    static void register(GatewayServer server) {
        server.register("v1/basicConfig", StartPaths::basicConfig);
        server.register("v1/configVerify", StartPaths::configVerify);
        server.register("v1/versionVerify", StartPaths::versionVerify);
        server.register("v1/queryDataDict", StartPaths::queryDataDict);
    }

    /** {configTypes:[...]} gives {jsonContent:{type: section, ...}} for the types the gateway has. */
    static JsonObject basicConfig(GatewayRequest request, GatewayState state) throws GatewayException {
        JsonElement types = request.body.get("configTypes");
        if (types == null || !types.isJsonArray()) {
            throw new GatewayException("SYS00003", "Missing parameter configTypes");
        }
        JsonObject reply = new JsonObject();
        JsonObject sections = state.configSections(strings(types.getAsJsonArray()));
        if (sections.has("easierDownloadConfig")) {
            // the partner web-app bundle, on the platform's path of the host the request reached
            sections.getAsJsonObject("easierDownloadConfig").addProperty("url", PlatformPaths.url(request, PlatformPaths.BUNDLE));
        }
        reply.add("jsonContent", sections);
        return reply;
    }

    /**
     * {termsVersion, signKeyVersion, pinKeyVersion} gives the newest keys, terms and app version;
     * the app keeps a key only when its version is newer than the one it holds.
     */
    static JsonObject configVerify(GatewayRequest request, GatewayState state) {
        GatewayKeys keys = state.keys();
        JsonObject reply = new JsonObject();
        reply.addProperty("resourceVersion", "1");
        reply.addProperty("latestVersion", state.latestAppVersion);
        reply.addProperty("downloadUrl", state.appDownloadUrl);
        reply.addProperty("updateMode", updateMode(request.param("version"), state.latestAppVersion));
        reply.addProperty("description", "");
        reply.addProperty("signKey", keys.signPublicKey());
        reply.addProperty("newestSignKeyVersion", keys.signKeyVersion);
        reply.addProperty("pinKey", keys.pinPublicKey());
        reply.addProperty("newestPinKeyVersion", keys.pinKeyVersion);
        reply.addProperty("externalKey", state.externalKey);
        reply.addProperty("newestTermsVersion", state.termsVersion);
        reply.addProperty("newestTermsUrl", TermsPaths.absoluteUrl(request, state));
        // An app that accepted older terms is asked to accept the new ones; a fresh one takes them
        // with its first login.
        String accepted = request.param("termsVersion");
        boolean confirm = accepted != null && !accepted.isEmpty() && !accepted.equals(state.termsVersion);
        reply.addProperty("confirmTermsAndConditions", String.valueOf(confirm));
        reply.add("resArrayList", new JsonArray());
        reply.add("resStringList", new JsonArray());
        return reply;
    }

    /** {} (the app's version comes with the signing fields) gives the update advice. */
    static JsonObject versionVerify(GatewayRequest request, GatewayState state) {
        JsonObject reply = new JsonObject();
        reply.addProperty("latestVersion", state.latestAppVersion);
        reply.addProperty("updateMode", updateMode(request.param("version"), state.latestAppVersion));
        reply.addProperty("description", "");
        reply.addProperty("downloadUrl", state.appDownloadUrl);
        return reply;
    }

    /** {dictName:[...]} gives {dictMap:{name:{code:text}}}. */
    static JsonObject queryDataDict(GatewayRequest request, GatewayState state) {
        JsonElement names = request.body.get("dictName");
        List<String> wanted = names != null && names.isJsonArray() ? strings(names.getAsJsonArray()) : null;
        JsonObject reply = new JsonObject();
        reply.add("dictMap", new Gson().toJsonTree(state.dictionaries(wanted)));
        return reply;
    }

    /** "0" when the app is up to date (or says no version), "1" when a newer one is offered. */
    static String updateMode(String appVersion, String latest) {
        if (appVersion == null || appVersion.isEmpty()) {
            return "0";
        }
        return compareVersions(appVersion, latest) < 0 ? "1" : "0";
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? leadingNumber(x[i]) : 0;
            int q = i < y.length ? leadingNumber(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int leadingNumber(String part) {
        int end = 0;
        while (end < part.length() && Character.isDigit(part.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Integer.parseInt(part.substring(0, Math.min(end, 9)));
    }

    static List<String> strings(JsonArray array) {
        List<String> out = new ArrayList<>();
        for (JsonElement element : array) {
            out.add(element.getAsString());
        }
        return out;
    }
}
