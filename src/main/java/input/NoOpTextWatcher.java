package input;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A watcher that reacts to nothing: attached where a field needs a watcher slot filled.
 */
public final class NoOpTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
