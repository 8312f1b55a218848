/*
 * Holds a single static raw HashMap that every caller shares.
 */
package app.download;

import java.util.HashMap;

public final class DownloadTaskRegistry {
    public static final HashMap downloadTasks = new HashMap();
}
