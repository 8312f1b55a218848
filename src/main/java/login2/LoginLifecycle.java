/*
 * Plugin that resets app state on initialize and records a login on handleEvent. initialize clears
 * the AppService cache, finishes activities, marks the user logged out and stops the session
 * manager; handleEvent marks the user logged in, restarts that manager, stores the token and, when
 * the token parses as JSON, saves its operator and referenceData objects to the login_sp_name
 * preferences.
 */
package login2;

import android.content.Context;
import android.text.TextUtils;

import app.lifecycle.Plugin;
import app.route.Router;
import app.session2.SessionOutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.huawei.ethiopia.componentlib.service.AppService;

import logging.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginLifecycle implements Plugin {
    @Override
    public int getPriority() {
        return Integer.MAX_VALUE;
    }

    @Override
    public int compareTo(Plugin other) {
        // Priorities compare in ascending order, so in an ascending sort this plugin, at
        // Integer.MAX_VALUE, comes no earlier than any other.
        return comparePriority(other);
    }

    @Override
    public int comparePriority(Plugin other) {
        return Integer.compare(getPriority(), other.getPriority());
    }

    @Override
    public void initialize(Context context) {
        final AppService provider = Router.getProvider(AppService.class);
        provider.clearCache();
        ActivityUtils.finishAllActivities(false);
        // The session ends as the login opened it: logged out, no idle count.
        SPUtils.getInstance().put("IS_LOGIN", false);
        SessionOutManager.INSTANCE.stop();
    }

    @Override
    public void handleEvent(final String token) {
        // The login flag, timer restart and token are all set before any check, so an empty or
        // non-JSON token still counts as logged in.
        SPUtils.getInstance().put("IS_LOGIN", true);
        SessionOutManager.INSTANCE.restart();
        final AppService provider = Router.getProvider(AppService.class);
        provider.setToken(token);
        if (TextUtils.isEmpty(token)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(token);
            JSONObject operatorJsonObj = jsonObject.optJSONObject("operator");
            if (null != operatorJsonObj) {
                SPUtils.getInstance("login_sp_name").put("key_operator",
                    operatorJsonObj.toString(), false);
                final String avatarUrl = operatorJsonObj.optString("avatarUrl");
                // The avatar key joins the two codes with no separator, so codes AB and 12 give
                // AB12; optString yields an empty string when avatarUrl is absent.
                final String personKey = provider.getShortCode() + provider.getOperatorCode();
                SPUtils.getInstance("login_sp_name").put(personKey, avatarUrl, false);
            }
            final JSONObject referenceDataJsonObj = jsonObject.optJSONObject("referenceData");
            if (null != referenceDataJsonObj) {
                SPUtils.getInstance("login_sp_name").put("referenceData",
                    referenceDataJsonObj.toString(), false);
            }
        } catch (JSONException e) {
            Logger2.error("LoginLifeCycle", "onAfterLogin: " + e.getMessage());
        }
    }
}
