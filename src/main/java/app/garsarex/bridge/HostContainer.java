/*
 * Exposes the host activity and its frame layout to bridge code.
 */
package app.garsarex.bridge;

import android.app.Activity;
import android.widget.FrameLayout;

public interface HostContainer {
    FrameLayout getFrameLayout();

    Activity getHostActivity();
}
