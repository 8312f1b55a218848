/*
 * Callback through which a single KeyEvent is handed to a listener.
 */
package keyboard;

import android.view.KeyEvent;

public interface KeyBroadKeyListener {
    void dispatchKeyEvent(KeyEvent event);
}
