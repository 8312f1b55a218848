/*
 * Re-checks the last step after each text change. It enables the next button only when the
 * fragment's isInputValid returns true, and unlike LastStepContactWatcher it leaves input types
 * and focus alone.
 */
package app.login.fillout;

import android.text.Editable;

import com.huawei.ethiopia.login.fragment.FillOutInformationLastStepFragment;

import watcher.SimpleTextWatcher;

public final class LastStepEnableWatcher extends SimpleTextWatcher {
    public final FillOutInformationLastStepFragment fragment;

    public LastStepEnableWatcher(FillOutInformationLastStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        final FillOutInformationLastStepFragment fragment = this.fragment;
        fragment.binding.nextButton.setEnabled(fragment.isInputValid());
    }
}
