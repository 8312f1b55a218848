// Stands in for the payment gateway (see GatewayServer): the terms and conditions document that
// configVerify's newestTermsUrl names, served as PDF bytes from a path on the stand-in itself.
package standin.gateway;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The terms paths: GET {@link #PATH_PREFIX}&lt;name&gt;.pdf answers the terms of the state's
 * {@link GatewayState#termsVersion} as a one-page PDF; anything else under the prefix is 404.
 */
public final class TermsPaths {
    public static final String PATH_PREFIX = "/terms/";

    private TermsPaths() {
    }

    /**
     * The absolute terms URL for a request: the state's termsUrl as it is when it names a host,
     * else that path on the host the request reached (its Host header), so the URL follows the
     * gateway.baseUrl setting the app was given.
     */
    static String absoluteUrl(GatewayRequest request, GatewayState state) {
        String url = state.termsUrl;
        String host = request.header("Host");
        if (url == null || !url.startsWith("/") || host == null) {
            return url;
        }
        return "https://" + host + url;
    }

    static void serve(HttpExchange exchange, GatewayState state) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean known = "GET".equals(exchange.getRequestMethod()) && path.endsWith(".pdf")
                && path.equals(pathOf(state.termsUrl));
        GatewayServer.sendFile(exchange, known ? pdf(state.termsVersion) : null, "application/pdf");
    }

    private static String pathOf(String url) {
        if (url == null || url.startsWith("/")) {
            return url;
        }
        int hostStart = url.indexOf("://");
        int pathStart = hostStart < 0 ? -1 : url.indexOf('/', hostStart + 3);
        return pathStart < 0 ? null : url.substring(pathStart);
    }

    /** A one-page PDF whose page reads "Terms and Conditions, version N". */
    public static byte[] pdf(String version) {
        String text = "BT /F1 18 Tf 72 720 Td (Terms and Conditions, version " + version + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(pdf, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.size());
            write(pdf, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int xref = pdf.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            table.append(String.format("%010d 00000 n \n", offset));
        }
        table.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        write(pdf, table.toString());
        return pdf.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        out.write(bytes, 0, bytes.length);
    }
}
