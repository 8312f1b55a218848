package app.session2;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import androidx.appcompat.view.WindowCallbackWrapper;

import app.keys.KeyUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;

/**
 * Ends a session left idle: while logged in, SessionExpiryTask runs once no screen has been
 * touched for the config's sessionTimeoutSecond (stored by BasicConfigRepository). The login
 * starts the count, every touch or key on a watched screen starts it again, and the end of the
 * session stops it.
 */
public final class SessionOutManager {
    public static final SessionOutManager INSTANCE = new SessionOutManager();

    private SessionOutManager() {
    }

    /** Starts the count afresh while logged in; no timeout stored, no count. */
    public void restart() {
        stop();
        String seconds = SPUtils.getInstance().getString("sessionTimeoutSecond");
        if (KeyUtils.isLoggedIn() && !TextUtils.isEmpty(seconds) && TextUtils.isDigitsOnly(seconds)) {
            ThreadUtils.getMainHandler().postDelayed(SessionExpiryTask.INSTANCE, Long.parseLong(seconds) * 1000L);
        }
    }

    public void stop() {
        ThreadUtils.getMainHandler().removeCallbacks(SessionExpiryTask.INSTANCE);
    }

    /** The screen's touches and keys go on as before, each starting the count again. */
    public void watch(Window window) {
        window.setCallback(new WindowCallbackWrapper(window.getCallback()) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                restart();
                return super.dispatchTouchEvent(event);
            }

            @Override
            public boolean dispatchKeyEvent(KeyEvent event) {
                restart();
                return super.dispatchKeyEvent(event);
            }
        });
    }
}
