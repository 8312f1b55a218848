/*
 * When the TextInputLayout attaches its EditText, this listener adds an ErrorTipWatcher that ties
 * text changes to the layout's error tip.
 */
package app.listeners2;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.huawei.allmodules.widget.ErrorTipWatcher;
import com.huawei.allmodules.widget.KcbTextInputLayout;

public final class TextInputAttachedListener implements TextInputLayout.OnEditTextAttachedListener
{
    public final KcbTextInputLayout layout;

    public TextInputAttachedListener(KcbTextInputLayout textInputLayout)
    {
        this.layout = textInputLayout;
    }

    @Override
    public void onEditTextAttached(TextInputLayout textInputLayout)
    {
        KcbTextInputLayout kcbTextInputLayout = layout;
        // The EditText is read from the stored layout, not from the argument, and nothing is added
        // when it is null.
        EditText editText = kcbTextInputLayout.getEditText();
        if (editText != null) {
            // Each attach adds a new watcher, so repeated attaches stack watchers on the same
            // field.
            editText.addTextChangedListener(new ErrorTipWatcher(kcbTextInputLayout, editText));
        }
    }
}
