// Stands in for the payment gateway (see GatewayServer): the gateway is HTTPS and the app keeps its
// cleartext policy and its certificate checks, so the stand-in serves TLS on loopback with a
// certificate made for 127.0.0.1/localhost, and the JVM that runs the app is made to trust it.
package standin.gateway;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Enumeration;

import javax.net.ssl.SSLContext;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

final class LoopbackTls {
    private static final char[] PASSWORD = "standin".toCharArray();
    private static LoopbackTls instance;

    private final HeldCertificate certificate;
    private File trustStore;

    private LoopbackTls() {
        certificate = new HeldCertificate.Builder()
                .commonName("gateway stand-in (loopback)")
                .addSubjectAlternativeName("127.0.0.1")
                .addSubjectAlternativeName("localhost")
                .duration(30, java.util.concurrent.TimeUnit.DAYS)
                .rsa2048()
                .build();
    }

    static synchronized LoopbackTls get() {
        if (instance == null) {
            instance = new LoopbackTls();
        }
        return instance;
    }

    SSLContext serverContext() {
        return new HandshakeCertificates.Builder()
                .heldCertificate(certificate)
                .build()
                .sslContext();
    }

    /**
     * Makes this JVM's default trust store the JDK's own plus the stand-in's certificate, so a client
     * that keeps the platform trust (as the app does) accepts the stand-in and nothing else changes.
     */
    synchronized void trustInThisJvm() throws IOException {
        if (trustStore != null) {
            return;
        }
        try {
            KeyStore store = KeyStore.getInstance("PKCS12");
            String earlier = System.getProperty("javax.net.ssl.trustStore");
            File cacerts = new File(System.getProperty("java.home"), "lib/security/cacerts");
            if (earlier != null && new File(earlier).getName().startsWith("gateway-standin-trust")) {
                // A test sandbox of its own (another Robolectric config) loads its own copy of this
                // class, with its own certificate: the JVM keeps trusting the earlier ones too.
                try (InputStream in = new FileInputStream(earlier)) {
                    store.load(in, PASSWORD);
                }
            } else if (cacerts.isFile()) {
                store.load(null, null);
                KeyStore jdk = KeyStore.getInstance(KeyStore.getDefaultType());
                try (InputStream in = new FileInputStream(cacerts)) {
                    jdk.load(in, null);
                }
                for (Enumeration<String> aliases = jdk.aliases(); aliases.hasMoreElements(); ) {
                    String alias = aliases.nextElement();
                    if (jdk.isCertificateEntry(alias)) {
                        store.setCertificateEntry(alias, jdk.getCertificate(alias));
                    }
                }
            } else {
                store.load(null, null);
            }
            store.setCertificateEntry("gateway-standin-" + store.size(), certificate.certificate());
            File file = File.createTempFile("gateway-standin-trust", ".p12");
            file.deleteOnExit();
            try (OutputStream out = new FileOutputStream(file)) {
                store.store(out, PASSWORD);
            }
            System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
            trustStore = file;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    String trustStorePath() {
        return trustStore == null ? null : trustStore.getAbsolutePath();
    }
}
