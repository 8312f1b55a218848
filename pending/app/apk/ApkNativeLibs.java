/*
 * Locates a native library inside the app's installed APK files: the base APK, then any split APKs
 * listed in ApplicationInfo. findNativeLibrary opens each APK and probes the entry
 * lib/<abi>/<name> for each ABI in the caller's order, and returns the first hit together with its
 * still-open ZipFile. findLibraryAbis scans every entry of every APK to collect the ABI folders
 * that hold the library. Both walk the paths from getApkPaths, skip APKs that cannot be opened,
 * and close through closeQuietly each ZipFile they do not hand back.
 */
package app.apk;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Finds native libraries packed in the APK and its split APKs.
 */
public final class ApkNativeLibs implements LibrarySource {

    /**
     * Look up the native library in the APK files, trying each ABI in turn.
     */
    public static ApkLibraryEntry findNativeLibrary(Context context,
            String[] supportedAbis, String mappedLibName,
            LibLogger logger) {
        for (String apkPath : getApkPaths(context)) {
            ZipFile apkFile = null;
            for (int i = 0; i < 5; i++) {
                try {
                    // try up to 5 times, the file may be locked
                    apkFile = new ZipFile(new File(apkPath), ZipFile.OPEN_READ);
                    break;
                } catch (IOException e) {
                    continue;
                }
            }
            // An APK that failed all five open attempts is skipped, and the search moves on to the
            // next path.
            if (apkFile == null) {
                continue;
            }

            // search at most 5 times
            for (int x = 0; x < 5; x++) {

                for (String abi : supportedAbis) {

                    final String entryName = "lib" + File.separatorChar + abi
                            + File.separatorChar + mappedLibName;

                    Object[] args = new Object[]{entryName, apkPath};
                    logger.d("Looking for %s in APK %s...", args);

                    ZipEntry entry = apkFile.getEntry(entryName);
                    if (entry != null) {
                        // On a match the ZipFile stays open and passes to the caller inside the
                        // entry, so the caller must close it; only APKs without a match are closed
                        // below.
                        return new ApkLibraryEntry(apkFile, entry);
                    }
                }
            }

            closeQuietly(apkFile);
        }

        // Null means no APK held the library under any of the given ABIs.
        return null;
    }

    /**
     * Swallows the IOException from close so cleanup never replaces the caller's result; a null
     * argument does nothing.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
        }
    }

    public static String[] findLibraryAbis(Context context, String mappedLibName) {
        // For mappedLibName libfoo.so this matches names like lib/arm64-v8a/libfoo.so and captures
        // arm64-v8a as group 1; the ABI part may not contain a separator.
        final Pattern abiPattern = Pattern.compile("lib" + File.separatorChar + "([^\\"
                + File.separatorChar + "]*)" + File.separatorChar + mappedLibName);

        // A set, so an ABI found in several APKs is listed once; the order of the returned array
        // is not defined.
        Set<String> result = new HashSet<>();
        for (String apkPath : getApkPaths(context)) {
            ZipFile apkFile;
            try {
                apkFile = new ZipFile(new File(apkPath), ZipFile.OPEN_READ);
            } catch (IOException ignored) {
                continue;
            }
            Enumeration entries = apkFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry property = (ZipEntry) entries.nextElement();
                String name = property.getName();
                Matcher matcher = abiPattern.matcher(name);
                if (matcher.matches()) {
                    result.add(matcher.group(1));
                }
            }
            closeQuietly(apkFile);
        }

        // Empty when no APK could be opened or none contains the library.
        return result.toArray(new String[result.size()]);
    }

    public static String[] getApkPaths(Context context) {
        final ApplicationInfo ai = context.getApplicationInfo();
        final String[] splitSourceDirs = ai.splitSourceDirs;
        // With no splits the result holds only the base APK path; otherwise the base comes first,
        // so two splits give {sourceDir, split0, split1}.
        if (splitSourceDirs == null || splitSourceDirs.length == 0) {
            return new String[]{ai.sourceDir};
        }
        String[] dirs = new String[splitSourceDirs.length + 1];
        dirs[0] = ai.sourceDir;
        System.arraycopy(splitSourceDirs, 0, dirs, 1, splitSourceDirs.length);
        return dirs;
    }

    /**
     * The native library container
     */
    public static final class ApkLibraryEntry {

        /**
         * The open APK that owns entry; it stays open until the holder closes it.
         */
        public final ZipFile apkFile;

        public final ZipEntry entry;

        public ApkLibraryEntry(ZipFile apkFile, ZipEntry entry) {
            this.apkFile = apkFile;
            this.entry = entry;
        }
    }
}
