package keyboard;

import android.widget.BaseAdapter;

/**
 * Base of a key pad adapter: each key pressed is handed to the listener as a command, the back
 * key as "BACK_COMMAND".
 */
public abstract class BackCommandHolder extends BaseAdapter {

    public static final String BACK_COMMAND = "BACK_COMMAND";

    public CommandListener listener;

    public interface CommandListener {
        void onCommand(String cmd);
    }
}
