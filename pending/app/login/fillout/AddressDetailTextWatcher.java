package app.login.fillout;

import android.text.Editable;
import android.text.TextUtils;

import com.huawei.common.widget.LoadingButton;
import com.huawei.ethiopia.login.fragment.FillOutInformationAddressDetailFragment;

import watcher.SimpleTextWatcher;

public final class AddressDetailTextWatcher extends SimpleTextWatcher {
    public final FillOutInformationAddressDetailFragment fragment;

    public AddressDetailTextWatcher(FillOutInformationAddressDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        final FillOutInformationAddressDetailFragment fragment = this.fragment;
        final LoadingButton btnSubmit = fragment.binding.btnSubmit;
        // Errors on the five pattern-checked inputs are cleared on every edit, so a stale message
        // does not outlive the text that caused it.
        fragment.binding.firstNameInput.setError(null);
        fragment.binding.middleNameInput.setError(null);
        fragment.binding.lastNameInput.setError(null);
        fragment.binding.phoneInput.setError(null);
        fragment.binding.kebeleInput.setError(null);
        // Submit is enabled only when region, city and sub-city are non-empty and all five pattern
        // checks pass; && short-circuits, so checks after the first failure are not run.
        btnSubmit.setEnabled(!TextUtils.isEmpty(fragment.binding.regionInput.getText()) && !TextUtils.isEmpty(fragment.binding.cityInput.getText()) && !TextUtils.isEmpty(fragment.binding.subCityInput.getText()) && fragment.validateInput(fragment.binding.kebeleInput, fragment.kebelePattern) && fragment.validateInput(fragment.binding.firstNameInput, fragment.firstNamePattern) && fragment.validateInput(fragment.binding.middleNameInput, fragment.middleNamePattern) && fragment.validateInput(fragment.binding.lastNameInput, fragment.lastNamePattern) && fragment.validateInput(fragment.binding.phoneInput, fragment.phonePattern));
    }
}
