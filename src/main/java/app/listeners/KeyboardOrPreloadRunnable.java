package app.listeners;

import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.allmodules.ui.setpin.SetPinActivity;
import com.huawei.astp.garsarex.model.FetchData;
import com.huawei.astp.garsarex.preload.PreloadManager;

/**
 * Delayed or background task shared by two callers; the kind picks the target's class and the
 * action. Kind 3: SetPinActivity, 200 ms after its views are set up, opens the keyboard on the
 * first PIN field (as app.listeners.KeyboardOrCloseRunnable kind 2 does for the confirm field). Kind 4: the
 * mini-app start (app.task.DispatchTask) runs the engine's PreloadManager fetches on its own thread.
 * Any other kind does nothing.
 */
public final class KeyboardOrPreloadRunnable implements Runnable {
    public final Object b;
    public final int a;

    public KeyboardOrPreloadRunnable(Object obj, int i) {
        this.b = obj;
        this.a = i;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 3:
                SetPinActivity setPinActivity = (SetPinActivity) this.b;
                KeyboardUtils.showSoftInput(setPinActivity.binding.pinInput);
                return;
            case 4:
                // The mini app's preload: each fetch the manager holds is dispatched (prefetches
                // and the location fetch start their own threads).
                PreloadManager preloadManager = (PreloadManager) this.b;
                if (preloadManager.getFetchDataList() != null) {
                    for (FetchData fetchData : preloadManager.getFetchDataList()) {
                        preloadManager.dispatchFetch(fetchData);
                    }
                }
                return;
            default:
                return;
        }
    }
}
