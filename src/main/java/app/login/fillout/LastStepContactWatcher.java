/*
 * Adapts the contact field to the chosen channel on each text change, then re-checks the form.
 * With no channel text, the contact field cannot be edited or focused. With channel code "1001" it
 * takes digits and area code "251"; any other channel switches it to email-style text with area
 * code "0".
 */
package app.login.fillout;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import com.huawei.ethiopia.login.fragment.FillOutInformationLastStepFragment;

import watcher.SimpleTextWatcher;

public final class LastStepContactWatcher extends SimpleTextWatcher {
    public final FillOutInformationLastStepFragment fragment;

    public LastStepContactWatcher(FillOutInformationLastStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        final FillOutInformationLastStepFragment fragment = this.fragment;
        EditText contactEdit = fragment.binding.cvSecond.getEditText();
        // When cvInputFirst is non-empty, selectedChannel must already be set, or getChannelCode
        // throws NullPointerException.
        if (TextUtils.isEmpty(fragment.binding.cvInputFirst.getText())) {
            contactEdit.setInputType(InputType.TYPE_NULL);
            contactEdit.setFocusable(false);
            contactEdit.setFocusableInTouchMode(false);
        } else {
            if ("1001".equals(fragment.selectedChannel.getChannelCode())) {
                contactEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                fragment.binding.cvSecond.setAreaCode("251");
            } else {
                contactEdit.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
                fragment.binding.cvSecond.setAreaCode("0");
            }
            contactEdit.setFocusable(true);
            contactEdit.setFocusableInTouchMode(true);
        }
        // The button state is recomputed on both paths, after the input type and focus have been
        // changed.
        fragment.binding.nextButton.setEnabled(fragment.isInputValid());
    }
}
