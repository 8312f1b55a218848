/*
 * Shows the terms dialog when the login checkbox becomes checked, creating it once through the
 * Router-provided AppService and keeping it on the activity.
 */
package login.ui;

import android.os.Bundle;
import android.widget.CompoundButton;

import app.click.ClickDispatcher;
import app.click.ViewClickHandler;
import app.route.Router;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.ethiopia.login.activity.LoginFirstActivity;

public final class LoginFirstCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final LoginFirstActivity activity;

    public LoginFirstCheckedListener(LoginFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking does nothing.
        if (isChecked) {
            // Built only while the activity has no dialog, so later checks reuse that instance.
            if (activity.dialog == null) {
                AppService appService = Router.getProvider(AppService.class);
                new Bundle();
                activity.dialog = appService.createTermDialog(new ViewClickHandler(activity, 14),
                        new ClickDispatcher(activity, 16));
            }
            // Skipping a visible dialog avoids showing it twice under the TermDialogManager tag.
            if (!activity.dialog.isVisible()) {
                activity.dialog.show(activity.getSupportFragmentManager(), "TermDialogManager");
            }
        }
    }
}
