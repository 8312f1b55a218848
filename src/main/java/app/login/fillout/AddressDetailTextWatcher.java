/*
 * Re-checks the address-detail form after every text change. It first clears the error on the five
 * fields that are checked against a pattern. It then enables the fragment's next button only when
 * the region, zone/sub-city and woreda fields are all non-empty and each pattern field passes the
 * fragment's validateInput check.
 */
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
        final LoadingButton btnSubmit = fragment.binding.nextButton;
        // Clearing the errors first means that a field corrected by this edit no longer shows an
        // error left over from an earlier edit.
        fragment.binding.cvFirstName.setError(null);
        fragment.binding.cvMiddleName.setError(null);
        fragment.binding.cvLastName.setError(null);
        fragment.binding.cvPhoneNumber.setError(null);
        fragment.binding.cvKebele.setError(null);
        // The && chain stops at the first false term. With an empty region, no validateInput call
        // runs at all. With all three fields filled, kebele is checked first, then the first,
        // middle and last names, then the phone.
        btnSubmit.setEnabled(!TextUtils.isEmpty(fragment.binding.cvRegion.getText()) && !TextUtils.isEmpty(fragment.binding.cvZoneSubCity.getText()) && !TextUtils.isEmpty(fragment.binding.cvWoreda.getText()) && fragment.validateInput(fragment.binding.cvKebele, fragment.kebelePattern) && fragment.validateInput(fragment.binding.cvFirstName, fragment.firstNamePattern) && fragment.validateInput(fragment.binding.cvMiddleName, fragment.middleNamePattern) && fragment.validateInput(fragment.binding.cvLastName, fragment.lastNamePattern) && fragment.validateInput(fragment.binding.cvPhoneNumber, fragment.phonePattern));
    }
}
