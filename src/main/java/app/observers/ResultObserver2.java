package app.observers;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.lifecycle.PluginManager;
import app.mvvm.ui.Resource;
import app.mvvm.ui.ResourceDialogs;
import app.route.Router;

import com.google.gson.JsonObject;
import com.huawei.digitalpayment.partner.homev3.entity.BalanceInfo;
import com.huawei.digitalpayment.partner.homev3.fragment.CommissionsFragment;
import com.huawei.ethiopia.biometric.activity.BiometricSwitchActivity;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.ethiopia.login.activity.BiometricLoginActivity;
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentDetailActivity;
import com.huawei.ethiopia.offince.fuel.resp.QuickPayResp;

import java.util.Iterator;
import java.util.List;

/**
 * Observer shared by several screens; the type selects the screen that target is cast to and how
 * the value is handled. Types in use: 0 CommissionsFragment (balance resource), 1
 * BiometricSwitchActivity (fingerprint switch state), 4 BiometricLoginActivity (login result), 6
 * FuelPaymentDetailActivity (quick pay result).
 */
public final class ResultObserver2 implements Observer<Object> {

    public final int type;

    public final Object target;

    public ResultObserver2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        Object target = this.target;
        switch (this.type) {
            case 0:
                CommissionsFragment commissionsFragment = (CommissionsFragment) target;
                Resource balancesResource = (Resource) o;
                // Loading and error states change nothing; the first card shows the balance entry
                // and the second the commission entry, as the fragment observes them.
                if (!balancesResource.isError() && balancesResource.data != null) {
                    Iterator it = ((List) balancesResource.data).iterator();
                    while (it.hasNext()) {
                        BalanceInfo balanceInfo = (BalanceInfo) it.next();
                        if (TextUtils.equals("balance", balanceInfo.getBalanceType())) {
                            commissionsFragment.viewModel.getBalanceLiveData().setValue(balanceInfo);
                        } else if (TextUtils.equals("commission", balanceInfo.getBalanceType())) {
                            commissionsFragment.viewModel.getCommissionLiveData().setValue(balanceInfo);
                        }
                    }
                }
                return;
            case 1:
                BiometricSwitchActivity biometricSwitchActivity = (BiometricSwitchActivity) target;
                Boolean opened = (Boolean) o;
                biometricSwitchActivity.binding.fingerprintLoginCheckBox.setActivated(opened);
                return;
            case 4:
                BiometricLoginActivity biometricLoginActivity = (BiometricLoginActivity) target;
                Resource loginResource = (Resource) o;
                ResourceDialogs.handleActivityLoading(biometricLoginActivity, loginResource, true, null);
                ResourceDialogs.showErrorToast(loginResource);
                if (loginResource.isSuccess()) {
                    JsonObject jsonObject = (JsonObject) loginResource.data;
                    // As after a PIN login: without "forward" the plugins get the response and
                    // home opens; with it, the token is stored and the forward route gets the
                    // response as "loginResp".
                    if (!jsonObject.has("forward")) {
                        PluginManager.INSTANCE.dispatchEvent(biometricLoginActivity, jsonObject.toString(), false);
                        Router.route(biometricLoginActivity, "/homev3/main", null, null);
                        com.blankj.utilcode.util.ActivityUtils.finishAllActivities(true);
                        return;
                    }
                    String forward = jsonObject.get("forward").getAsString();
                    Router.getProvider(AppService.class).setToken(jsonObject.toString());
                    Bundle bundle = new Bundle();
                    bundle.putString("loginResp", jsonObject.toString());
                    Router.route(biometricLoginActivity, forward, bundle, null);
                }
                return;
            case 6:
                FuelPaymentDetailActivity fuelPaymentDetailActivity = (FuelPaymentDetailActivity) target;
                Resource payResource = (Resource) o;
                ResourceDialogs.handleActivityLoading(fuelPaymentDetailActivity, payResource, true, null);
                ResourceDialogs.showErrorToast(payResource);
                if (payResource.isSuccess()) {
                    // The success screen polls the order status from this response.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("quickPayResp", (QuickPayResp) payResource.data);
                    Router.route(fuelPaymentDetailActivity, "/partner/qrcodeSuccess", bundle, null);
                    fuelPaymentDetailActivity.finish();
                }
                return;
            default:
                return;
        }
    }
}
