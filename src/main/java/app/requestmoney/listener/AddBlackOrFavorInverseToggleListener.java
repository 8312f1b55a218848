/*
 * When the watched radio button becomes checked, the "other" recipient option is selected and
 * locked, the phone option is released, and the other-identifier input replaces the phone input,
 * so only one option and one input show at a time.
 */
package app.requestmoney.listener;

import android.view.View;
import android.widget.CompoundButton;

import com.huawei.requestmoney.AddBlackOrFavorActivity;

public final class AddBlackOrFavorInverseToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final AddBlackOrFavorActivity activity;

    public AddBlackOrFavorInverseToggleListener(AddBlackOrFavorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            activity.binding.rbPhoneNumber.setChecked(false);
            activity.binding.rbPhoneNumber.setClickable(true);
            activity.binding.rbOther.setChecked(true);
            // The checked option is made unclickable so tapping it again cannot clear it.
            activity.binding.rbOther.setClickable(false);
            activity.binding.phoneInput.setVisibility(View.GONE);
            activity.binding.otherInput.setVisibility(View.VISIBLE);
        }
    }
}
