// Stand-in for com.huawei.hms.framework.common.IoUtils of the HMS network-common SDK (not served).
// Only the member the app uses.
package com.huawei.hms.framework.common;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {

    private IoUtils() {
    }

    /** Closes the stream if there is one, ignoring a failure to close. */
    public static void closeSecure(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // nothing to do: the stream is of no further use
            }
        }
    }
}
