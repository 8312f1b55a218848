/*
 * Shows a date picker for a birth date limited to ages 18 to 120 and leaves the reply to the
 * confirm listener; handle itself never calls the callback.
 */
package app.filesave;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.listeners.DispatchClickListener;
import app.garsarex.bridge.ApiContext;
import app.garsarex.bridge.JsApiHandler;
import app.garsarex.bridge.JsBridgeUtils;
import app.garsarex.bridge.JsCallback;
import app.garsarex.bridge.RequiredPermissions;
import app.garsarex.core.MiniAppApiContext;

import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.common.widget.dialog.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;

@RequiredPermissions("selectBirthDate")
public final class SelectBirthDateHandler implements JsApiHandler {
    @Override
    public final void handle(@NonNull ApiContext ctx, @NonNull JSONObject data, @NonNull JsCallback cb) throws Exception {
        FragmentActivity activity = (FragmentActivity) ctx.getContainer().getHostActivity();
        Calendar startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);
        // Only the year is shifted, so day and month stay today's: for current year Y the range
        // runs from this day in Y − 120 to this day in Y − 18.
        startDate.set(Calendar.YEAR, year - 120);
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, year - 18);
        KeyboardUtils.hideSoftInput(activity);
        // Locale.setDefault changes the process-wide default locale, not only this dialog's, so
        // later default-locale formatting follows the activity's configuration.
        Locale.setDefault(activity.getResources().getConfiguration().locale);

        DatePickerDialog dialog = new DatePickerDialog(startDate, endDate, endDate);
        // DispatchClickListener gets the dialog and the JS callback, so the confirmed date is
        // answered from there.
        dialog.confirmClickListener = new DispatchClickListener(dialog, cb, 1);
        dialog.show(activity.getSupportFragmentManager(), "");
    }

    @Override
    public final String[] getPermissions() {
        return JsBridgeUtils.getAnnotatedPermissions(this);
    }

    @Override
    public final void handleWithContainer(MiniAppApiContext ctx, JSONObject data, JsCallback cb) {
        JsBridgeUtils.invokeSafely(this, ctx, data, cb);
    }
}
