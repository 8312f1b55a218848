/*
 * Keeps one process-wide registry of named Boolean LiveData flags, reached through the INSTANCE
 * singleton.
 */
package app.finance.callback;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

/**
 * 键值
 */
public final class LoanFlagRegistry {
    public static final LoanFlagRegistry INSTANCE = new LoanFlagRegistry();
    public final HashMap<String, LiveData<Boolean>> values = new HashMap<>();
    public final HashMap<String, MutableLiveData<Boolean>> flags = new HashMap<>();

    public LoanFlagRegistry() {
        MutableLiveData<Boolean> clearLiveData = new MutableLiveData<>();
    }

    /**
     * Creates a flag the first time its tag is requested, starting at false, so all callers asking
     * for the same tag share one LiveData. Later calls return the stored instance.
     */
    public LiveData<Boolean> getFlag(String tag) {
        if (flags.get(tag) == null) {
            MutableLiveData<Boolean> liveData = new MutableLiveData<>(false);
            flags.put(tag, liveData);
            return liveData;
        }
        return flags.get(tag);
    }
}
