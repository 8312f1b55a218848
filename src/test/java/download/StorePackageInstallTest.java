/*
 * Tests DownloadTask against a local HttpServer that serves one zip package at a single path and
 * answers 404 for every other path. setUp builds the package in memory with two entries and starts
 * the server on a free loopback port. Each test runs the task on the test thread with a
 * destination folder under the app's files directory. It then checks what Heard recorded from the
 * listener, the received-byte count in DownloadState, and which files exist on disk. The server
 * stops in tearDown.
 */
package download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The store's package install (GarsarexDispatcherActivity.ensureAppInstalled): the package is
 * fetched from its URL into the app's instance folder and unpacked there, the screen hears the
 * bytes received and then that the install is ready; a package the platform does not have
 * installs nothing and is reported as failed.
 */
@RunWith(RobolectricTestRunner.class)
public class StorePackageInstallTest {
    /**
     * Bound to port 0, so the system picks a free port, which url reads back.
     */
    private HttpServer platform;
    /**
     * The exact zip served, kept so the tests can compare byte counts against its length.
     */
    private byte[] packageBytes;

    @Before
    public void setUp() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("app/app-config.json"));
            zip.write("{\"pages\":[\"pages/index/index\"]}".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("app/pages/index/index.html"));
            zip.write("<html><body>Fuel Pay</body></html>".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        packageBytes = bytes.toByteArray();
        platform = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Only the one known path is served; any other path under /packages/ gets 404, and a
        // length of -1 sends no body.
        platform.createContext("/packages/", exchange -> {
            boolean known = exchange.getRequestURI().getPath().equals("/packages/fuel/1.0.2.zip");
            exchange.sendResponseHeaders(known ? 200 : 404, known ? packageBytes.length : -1);
            if (known) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(packageBytes);
                }
            }
            exchange.close();
        });
        platform.start();
    }

    @After
    public void tearDown() {
        platform.stop(0);
    }

    /**
     * Builds an address on the port the server actually bound.
     */
    private String url(String path) {
        return "http://127.0.0.1:" + platform.getAddress().getPort() + path;
    }

    /**
     * Records the listener calls: each progress value in order, and how many times ready and
     * failure were reported.
     */
    private static final class Heard implements DownloadState.DownloadListener {
        final List<Long> progress = new ArrayList<>();
        int ready;
        int failed;

        @Override
        public void onProgress(long byteCount) {
            progress.add(byteCount);
        }

        @Override
        public void onInstallReady() {
            ready++;
        }

        @Override
        public void onFailure() {
            failed++;
        }
    }

    @Test
    public void packageIsFetchedAndUnpackedIntoTheInstanceFolder() {
        File dest = new File(RuntimeEnvironment.getApplication().getFilesDir(), "mini_apps_disk/fuel/1.0.2");
        DownloadState state = new DownloadState();
        Heard heard = new Heard();

        // run() is called directly, so the download and unpack finish before the assertions below.
        new DownloadTask(state, url("/packages/fuel/1.0.2.zip"), dest.getPath(), heard).run();

        // A good package reports ready exactly once and never reports failure.
        assertEquals(1, heard.ready);
        assertEquals(0, heard.failed);
        // The last progress value equals the package's full size, and so does the state's
        // received-byte count.
        assertEquals(Long.valueOf(packageBytes.length), heard.progress.get(heard.progress.size() - 1));
        assertEquals(packageBytes.length, state.getReceivedBytes());
        assertTrue(new File(dest, "app/app-config.json").isFile());
        assertTrue(new File(dest, "app/pages/index/index.html").isFile());
        // the archive itself does not stay beside the unpacked files
        assertFalse(new File(dest, "1.0.2.zip").exists());
    }

    @Test
    public void missingPackageInstallsNothing() {
        File dest = new File(RuntimeEnvironment.getApplication().getFilesDir(), "mini_apps_disk/bills/2.1.0");
        Heard heard = new Heard();

        // The server answers 404 for this path.
        new DownloadTask(new DownloadState(), url("/packages/bills/2.1.0.zip"), dest.getPath(), heard).run();

        assertEquals(0, heard.ready);
        // A missing package reports failure exactly once, never ready, and leaves no unpacked
        // files.
        assertEquals(1, heard.failed);
        assertFalse(new File(dest, "app/app-config.json").exists());
    }
}
