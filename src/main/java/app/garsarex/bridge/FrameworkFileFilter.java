/*
 * Filters a directory listing down to every name except exactly "framework", compared
 * case-sensitively.
 */
package app.garsarex.bridge;

import java.io.File;
import java.io.FilenameFilter;

public final class FrameworkFileFilter implements FilenameFilter {
    @Override // java.io.FilenameFilter
    public boolean accept(File d, String name) {
        return !"framework".equals(name);
    }
}
