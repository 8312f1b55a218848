/*
 * Reads the device contacts for the mini-app through a headless GetAllContractFragment attached to
 * the host activity under the tag SelectContractFragment. handle finds or adds that fragment and
 * hands it a GetContactsCallback. It then either starts ContactsLoader on an IO thread or asks for
 * READ_CONTACTS, whose result goes to the fragment. The JavaScript reply comes later from
 * GetContactsCallback: parsed JSON on success, or a bare fail on error.
 */
package app.filesave;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.callback.RequestCallback;
import logging.Logger2;
import app.contacts.ContactsLoader;
import app.garsarex.bridge.ApiContext;
import app.garsarex.bridge.JsApiHandler;
import app.garsarex.bridge.JsBridgeUtils;
import app.garsarex.bridge.JsCallback;
import app.garsarex.bridge.RequiredPermissions;
import app.garsarex.core.MiniAppApiContext;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.common.contract.GetAllContractFragment;
import com.huawei.common.exception.BaseException;

import org.json.JSONException;
import org.json.JSONObject;

@RequiredPermissions("getContacts")
public final class GetContactsHandler implements JsApiHandler {
    @Override
    public final void handle(@NonNull ApiContext ctx, @NonNull JSONObject data, @NonNull JsCallback cb) throws Exception {
        FragmentActivity activity = (FragmentActivity) ctx.getContainer().getHostActivity();
        GetContactsCallback callback = new GetContactsCallback(cb);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        GetAllContractFragment getAllContractFragment = (GetAllContractFragment) activity.getSupportFragmentManager().findFragmentByTag("SelectContractFragment");
        if (getAllContractFragment == null) {
            getAllContractFragment = new GetAllContractFragment();
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state. executePendingTransactions then attaches the fragment at once, which
            // requireContext below needs or it throws.
            activity.getSupportFragmentManager().beginTransaction().add(getAllContractFragment, "SelectContractFragment").commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }

        // Set on every call, so a fragment reused from an earlier request holds only the latest
        // callback.
        getAllContractFragment.callback = callback;
        boolean hasPermission = true;
        // Below Android M there are no runtime permission checks, so hasPermission stays true; a
        // result of 0 is PERMISSION_GRANTED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkPermission = ContextCompat.checkSelfPermission(getAllContractFragment.requireContext(), "android.permission.READ_CONTACTS");
            hasPermission = checkPermission == 0;
        }

        if (hasPermission) {
            ContactsLoader contactsLoader = new ContactsLoader(getAllContractFragment);
            // 5 is the thread priority for the blankj IO pool; the loader is given the fragment,
            // not the callback directly.
            ThreadUtils.executeByIo(contactsLoader, 5);
        } else {
            String[] permissions = new String[]{"android.permission.READ_CONTACTS"};
            // Request code 100; the grant or denial is delivered to the fragment's permission
            // result, not back to this method.
            getAllContractFragment.requestPermissions(permissions, 100);
        }
    }

    @Override
    public final String[] getPermissions() {
        return JsBridgeUtils.getAnnotatedPermissions(this);
    }

    @Override
    public final void handleWithContainer(MiniAppApiContext ctx, JSONObject data, JsCallback cb) {
        JsBridgeUtils.invokeSafely(this, ctx, data, cb);
    }

    public static final class GetContactsCallback implements RequestCallback {
        public final JsCallback callback;

        public GetContactsCallback(JsCallback callback) {
            this.callback = callback;
        }

        @Override
        public final void onError(BaseException e) {
            Logger2.info("GetAllContacts", "onError: " + e.getResponseDesc());
            this.callback.fail();
        }

        @Override
        public final void onData(Object o) {
            String value = (String) o;
        }

        @Override
        public final void onComplete() {
        }

        @Override
        public final void onSuccess(Object o) {
            String contacts = (String) o;
            Logger2.info("GetAllContacts", "onSuccess: " + contacts);

            JSONObject result;
            try {
                // If the loader's string is not valid JSON, the error is logged and success is
                // still sent with null.
                result = new JSONObject(contacts);
            } catch (JSONException e) {
                Logger2.logError(e.getMessage());
                result = null;
            }

            this.callback.success(result);
        }
    }
}
