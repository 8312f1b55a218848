package app.requestmoney.listener;

import android.view.View;
import android.widget.CompoundButton;

import com.huawei.requestmoney.AddBlackOrFavorActivity;
import com.huawei.requestmoney.databinding.ActivityAddBlackOrFavorBinding;

/**
 * Switches the add form to phone-number entry once rbPhoneNumber becomes checked.
 */
public final class AddBlackOrFavorToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final AddBlackOrFavorActivity activity;

    public AddBlackOrFavorToggleListener(AddBlackOrFavorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Unchecked events are ignored. The checked button is made unclickable, so only rbOther
        // can change the choice, and exactly one input stays visible.
        if (isChecked) {
            ((ActivityAddBlackOrFavorBinding) activity.binding).rbOther.setChecked(false);
            ((ActivityAddBlackOrFavorBinding) activity.binding).rbOther.setClickable(true);
            ((ActivityAddBlackOrFavorBinding) activity.binding).rbPhoneNumber.setChecked(true);
            ((ActivityAddBlackOrFavorBinding) activity.binding).rbPhoneNumber.setClickable(false);
            ((ActivityAddBlackOrFavorBinding) activity.binding).phoneInput.setVisibility(View.VISIBLE);
            ((ActivityAddBlackOrFavorBinding) activity.binding).otherInput.setVisibility(View.GONE);
        }
    }
}
