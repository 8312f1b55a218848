/*
 * Checks that RequestPinDialogFragment, with fingerprint payment set up, lets a fingerprint unlock
 * a stored PIN and submit it to the gateway. setUp starts the gateway server, serves the app and
 * an open session, registers the server-time and a saved-account AppService, makes the device
 * report fingerprint hardware with one enrolled finger, installs DeviceKeyStore, adds BouncyCastle
 * if absent, and saves "135790" encrypted under a cipher for the "FingerprintPay" key. The test
 * shows the dialog, clicks its fingerprint text, waits for the biometric prompt, touches the
 * sensor with the stored IV and waits for the success reply. tearDown undoes the stored data, key
 * store, provider and static keys.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.customer.digitalpayment.miniapp.macle.R;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
import com.huawei.ethiopia.login.BiometricLoginJobTest;
import com.huawei.ethiopia.login.DeviceKeyStore;
import com.huawei.payment.cash.CashInJobTest;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.nio.charset.StandardCharsets;
import java.security.Security;

import app.garsarex.bridge.JsCallback;
import app.listeners2.MultiCallbackListener;
import biometrics.BiometricHelper;
import common.BiometricPayStore;
import config.AppConfig2;
import pin.PinKeyManager;
import standin.gateway.BasePaths;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;

/**
 * The mini app's PIN dialog with fingerprint payment on: its fingerprint text (the hub's
 * SwitchClickListener 9) starts the fingerprint prompt; the PIN the finger unlocks is checked by
 * the gateway as a typed one, and the mini app gets the gateway's token with the channel.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestPinBiometricTest {
    private GatewayServer gateway;
    /**
     * True only when setUp added the "BC" provider, so tearDown removes just a provider this test
     * put there.
     */
    private boolean addedBouncyCastle;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName()).versionName = "1.0.0";
        app.context.AppContext.getInstance().context = application;
        CashInJobTest.restartRouter(application);
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
        CashInJobTest.provide(AppService.class, BiometricLoginJobTest.SavedAccountAppService.class, "/test/appService");
        CashInJobTest.serveApp(gateway);
        GatewayState state = gateway.state();
        AppConfig2.instance.token = state.openSession(state.account("1000", "01"));
        // Feature flag, detected hardware and one enrolled fingerprint together let the dialog
        // offer the fingerprint option.
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager reader = Shadow.extract(application.getSystemService(FingerprintManager.class));
        reader.setIsHardwareDetected(true);
        reader.setDefaultFingerprints(1);
        DeviceKeyStore.install();
        // Adds BouncyCastle only when no "BC" provider is registered yet, avoiding a second
        // registration.
        if (Security.getProvider("BC") == null) {
            Security.addProvider(new BouncyCastleProvider());
            addedBouncyCastle = true;
        }
        // Fingerprint payment was turned on: the PIN is kept under the fingerprint pay key.
        BiometricPayStore.saveCryptoBytes(2, BiometricHelper.createCipher("FingerprintPay", null, true),
            "135790".getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void tearDown() {
        // Clears the preferences file that holds the encrypted PIN and its IV, so no fingerprint
        // PIN is left for other tests.
        SPUtils.getInstance("biometric_sp_name").clear();
        DeviceKeyStore.uninstall();
        if (addedBouncyCastle) {
            Security.removeProvider("BC");
        }
        PinKeyManager.signKeyBean = null;
        // Both static keys are reset, since the fingerprint flow can fill the sign key and the PIN
        // key.
        PinKeyManager.pinKeyBean = null;
        AppConfig2.instance.token = null;
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
        gateway.close();
    }

    @Test
    public void fingerprintSubmitsTheStoredPin() throws Exception {
        // A one-element array lets the anonymous callback hand the reply to the test's code.
        JSONObject[] reply = new JSONObject[1];
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // As RequestPinHandler shows it for the mini app's requestPin.
        RequestPinDialogFragment dialog = new RequestPinDialogFragment("BALANCE");
        // Only success records the reply; a failed reply leaves reply[0] null, so the wait below
        // never sees it set.
        dialog.listener = new MultiCallbackListener(new JsCallback() {
            @Override public void success(JSONObject data) { reply[0] = data; }
            @Override public void fail(JSONObject data) { }
        });
        dialog.show(host.getSupportFragmentManager(), "garsarexRequestPin");
        // Idling the main looper lets the dialog's view be created, so its binding can be read.
        shadowOf(Looper.getMainLooper()).idle();
        // The fingerprint text shows because setUp enrolled a finger and stored a fingerprint PIN.
        assertEquals(View.VISIBLE, dialog.binding.textView.getVisibility());
        assertEquals(host.getString(R.string.garsarex_fingerprint), dialog.binding.textView.getText().toString());

        // Clicking the fingerprint text starts the biometric prompt; the wait holds until
        // Robolectric reports a current prompt.
        dialog.binding.textView.performClick();
        CashInJobTest.await(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        // Touches the sensor for the "FingerprintPay" key with the IV saved beside the encrypted
        // PIN for this user, which the cipher needs to decrypt it.
        DeviceKeyStore.touchSensor("FingerprintPay", SPUtils.getInstance("biometric_sp_name").getString("key_biometric_pay_iv" + BiometricPayStore.getUserSuffix()));
        CashInJobTest.await(() -> reply[0] != null);
        assertEquals("BALANCE", reply[0].getString("channel"));
        // The "pin" the mini app receives is a key in the gateway's credentials, so the stored PIN
        // was verified and a credential issued.
        assertTrue(BasePaths.credentials(gateway.state()).containsKey(reply[0].getString("pin")));
        // The credential check went to v1/ethiopia/verifyTransCredential and passed the signature
        // check, as a typed PIN's would.
        assertTrue(gateway.lastRequest("v1/ethiopia/verifyTransCredential").signatureVerified);
    }
}
