/*
 * A TextWatcher base whose before- and after-change hooks are final no-ops, so subclasses
 * implement only onTextChanged.
 */
package ui.text;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class EmptyTextWatcher implements TextWatcher {
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
