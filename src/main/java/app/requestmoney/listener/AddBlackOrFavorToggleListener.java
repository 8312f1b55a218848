/*
 * When the watched radio button becomes checked, the phone option is selected and locked, the
 * "other" option is released, and the phone input is shown in place of the other-identifier input,
 * mirroring the inverse toggle listener.
 */
package app.requestmoney.listener;

import android.view.View;
import android.widget.CompoundButton;

import com.huawei.requestmoney.AddBlackOrFavorActivity;

public final class AddBlackOrFavorToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final AddBlackOrFavorActivity activity;

    public AddBlackOrFavorToggleListener(AddBlackOrFavorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            activity.binding.rbOther.setChecked(false);
            activity.binding.rbOther.setClickable(true);
            activity.binding.rbPhoneNumber.setChecked(true);
            // Locking the selected option stops a second tap from unchecking it.
            activity.binding.rbPhoneNumber.setClickable(false);
            activity.binding.phoneInput.setVisibility(View.VISIBLE);
            activity.binding.otherInput.setVisibility(View.GONE);
        }
    }
}
