// Waits here (not compiled) until AppDiskStore comes in with the mini-app engine; it then moves to src/test/java.
package app.disk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.files.CacheProvider;
import kotlin.io.FilesKt;

/**
 * A mini app's own framework copy is replaced by the root framework only when it is strictly
 * older; the unzipped temp copy is gone afterwards either way.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDiskStoreTest {

    /**
     * Points the shared singleton at the Robolectric application before each test, so the
     * directory calls below have a context to work from.
     */
    @Before
    public void setUp() {
        AppDiskStore.INSTANCE.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void olderAppFrameworkIsReplacedNewerOrEqualIsKept() throws Exception {
        // The root framework archive is laid down first at version 1.10.0, with a service.js
        // reading "root". Each app below is compared against it.
        zip(new File(AppDiskStore.INSTANCE.getFrameworkDir().getCacheDir(), "framework.zip"), "1.10.0", "root");

        // 1.9.5 counts as older than 1.10.0 only when versions compare part by part as numbers (9
        // < 10). A plain string comparison would rank "1.9.5" after "1.10.0" and keep the app's
        // copy, so this case pins that ordering.
        CacheProvider older = appWithFramework("a1", "1.9.5");
        AppDiskStore.INSTANCE.updateFramework(older);
        assertEquals("root", read(older, "framework/service.js"));
        assertFalse(new File(older.getCacheDir(), "temp_framework").exists());

        // An equal version must keep the app's own files, so service.js still reads "own" and the
        // replacement applies only to strictly older copies.
        CacheProvider same = appWithFramework("a2", "1.10.0");
        AppDiskStore.INSTANCE.updateFramework(same);
        assertEquals("own", read(same, "framework/service.js"));
        assertFalse(new File(same.getCacheDir(), "temp_framework").exists());
    }

    @Test
    public void anAppWithOnlyItsFileDirectoryHasNoInstanceFiles() throws Exception {
        // Only the "file" subdirectory exists under a3's directory, and hasInstanceFiles must not
        // count it.
        new File(AppDiskStore.INSTANCE.getAppDir("a3").getCacheDir(), "file").mkdirs();
        assertFalse(AppDiskStore.INSTANCE.hasInstanceFiles("a3"));
    }

    /**
     * Builds cache directory "1" under the app's directory, holding a framework/version.json with
     * the given version and a service.js reading "own". A later read then shows which copy
     * survived, and the returned provider is what updateFramework takes.
     */
    private static CacheProvider appWithFramework(String appId, String version) throws Exception {
        CacheProvider dir = AppDiskStore.INSTANCE.getAppDir(appId).getCacheByName("1").createDirectories();
        File framework = new File(dir.getCacheDir(), "framework");
        framework.mkdirs();
        FilesKt.writeText(new File(framework, "version.json"), "{\"version\":\"" + version + "\"}", StandardCharsets.UTF_8);
        FilesKt.writeText(new File(framework, "service.js"), "own", StandardCharsets.UTF_8);
        return dir;
    }

    private static String read(CacheProvider dir, String name) throws Exception {
        return new String(Files.readAllBytes(new File(dir.getCacheDir(), name).toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Writes the same two entry paths an app framework has, so after unzipping the root and app
     * layouts match path for path.
     */
    private static void zip(File target, String version, String service) throws Exception {
        // FileOutputStream does not create missing parent directories, so they are made first.
        target.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(target))) {
            out.putNextEntry(new ZipEntry("framework/version.json"));
            out.write(("{\"version\":\"" + version + "\"}").getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("framework/service.js"));
            out.write(service.getBytes(StandardCharsets.UTF_8));
        }
    }
}
