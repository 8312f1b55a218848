/*
 * Keeps the fourth step's next button in step with the form: after every text change, the button
 * is enabled exactly when the fragment's isFormValid returns true.
 */
package app.login.fillout;

import android.text.Editable;

import com.huawei.ethiopia.login.fragment.FillOutInformationFourthStepFragment;

import watcher.SimpleTextWatcher;

public final class FourthStepTextWatcher extends SimpleTextWatcher {
    public final FillOutInformationFourthStepFragment fragment;

    public FourthStepTextWatcher(FillOutInformationFourthStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        final FillOutInformationFourthStepFragment fragment = this.fragment;
        fragment.binding.lbNext.setEnabled(fragment.isFormValid());
    }
}
