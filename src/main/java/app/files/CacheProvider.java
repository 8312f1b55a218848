/*
 * Contract for a named cache that hands out LocalFile handles, reports readiness and exposes its
 * directory.
 */
package app.files;

import java.io.File;

public interface CacheProvider {

    LocalFile getCacheByName(String fileName);

    LocalFile getCache();

    boolean isReady();

    String getName();

    File getCacheDir();

    LocalFile createDirectories();
}
