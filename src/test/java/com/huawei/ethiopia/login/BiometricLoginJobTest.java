/*
 * Drives fingerprint and face login on a Robolectric device with a fingerprint reader, one
 * enrolled finger and a key store installed by DeviceKeyStore. setUp starts the local gateway,
 * wires the router and services, adds the BouncyCastle provider if it is absent, and then saves
 * the credential encrypted under the FingerprintLogin key, as the switch would. The IV saved with
 * the credential later lets touchSensor unlock that key for the prompt. openBiometricLogin takes
 * the login screen's Next to the biometric screen and waits for its prompt; the login tests then
 * touch the sensor and read the view model's result, which succeeds only when the gateway's book
 * holds the credential under 1000/01/01. The switch test turns both ways on from the switch screen
 * instead.
 */
package com.huawei.ethiopia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.allmodules.service.RetrofitProviderServiceIml;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.biometric.dialog.LocalAuthenticationDialog;
import com.huawei.digitalpayment.partner.homev3.MainV3Activity;
import com.huawei.digitalpayment.partner.webview.widget.TermDialog;
import com.huawei.ethiopia.basepin.activity.IdentifyPinActivity;
import com.huawei.ethiopia.biometric.activity.BiometricSwitchActivity;
import com.huawei.ethiopia.biometric.repository.BiometricSwitchRepository;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
import com.huawei.ethiopia.login.activity.BiometricLoginActivity;
import com.huawei.ethiopia.login.activity.LoginFirstActivity;
import com.huawei.ethiopia.login.model.LoginWay;
import com.huawei.facerecognition.FaceManager;
import com.huawei.http.RetrofitProviderService;
import com.huawei.payment.cash.CashInJobTest;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.nio.charset.StandardCharsets;
import java.security.Security;

import javax.crypto.Cipher;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;
import app.route.Router;
import biometrics.BiometricHelper;
import pin.PinKeyManager;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;

/**
 * Login with a fingerprint: with fingerprint login turned on (the credential kept under the
 * fingerprint key, the gateway holding it beside the account), the login screen's Next goes to
 * /loginModule/biometricLogin instead of the PIN; the screen starts the fingerprint prompt, the
 * prompt (Robolectric's shadow, with the device handing back the unlocked cipher) opens the
 * credential and v1/biometricLogin logs in and opens home. A credential the gateway no longer
 * holds is refused with its message.
 */
@RunWith(RobolectricTestRunner.class)
public class BiometricLoginJobTest {
    /**
     * Sealed under the fingerprint key in setUp; a login succeeds only if the gateway's book holds
     * this same value.
     */
    private static final String CREDENTIAL = "fp-credential-1000-01";
    private GatewayServer gateway;
    /**
     * Set only when setUp registered the provider itself, so tearDown never removes a provider
     * that was already there.
     */
    private boolean addedBouncyCastle;

    /** The app service as it stands after an earlier login of 1000/01 on this phone. */
    public static final class SavedAccountAppService implements AppService {
        @Override public void init(Context context) { }
        /**
         * The input comes back encrypted with the PIN key rather than decrypted, so callers pass
         * on the PIN-encrypted form.
         */
        @Override public String decryptText(String cipherText) { return PinKeyManager.encryptPin(cipherText); }
        @Override public String getLanguage() { return "en"; }
        @Override public String getToken() { return null; }
        @Override public String getPhoneNumber() { return null; }
        @Override public String getUserName() { return null; }
        @Override public String getUserId() { return null; }
        @Override public String getSessionId() { return null; }
        @Override public String getShortCode() { return "1000"; }
        @Override public String getOperatorCode() { return "01"; }
        @Override public String getChannelCode() { return null; }
        @Override public String getIdentityId() { return null; }
        @Override public String getRandomNumber() { return null; }
        @Override public String getAppVersion() { return null; }
        @Override public void setToken(String token) { }
        @Override public void refreshSession() { }
        @Override public void initMiniApp() { }
        @Override public void logout() { }
        @Override public String encryptParams(String clearText) { return clearText; }
        @Override public void clearCache() { }
        @Override public void registerCallback(RequestCallback appCallback) { }
        @Override public TermDialog createTermDialog(View.OnClickListener agree, View.OnClickListener disagree) { return null; }
    }

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName()).versionName = "1.0.0";
        app.context.AppContext.getInstance().context = application;
        CashInJobTest.serveApp(gateway);
        GatewayState state = gateway.state();
        CashInJobTest.restartRouter(application);
        CashInJobTest.provide(RetrofitProviderService.class, RetrofitProviderServiceIml.class, "/baseLib/retrofitProviderService");
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
        CashInJobTest.provide(AppService.class, SavedAccountAppService.class, "/test/appService");
        // The phone: a fingerprint reader with a finger enrolled, and its key store.
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager reader = Shadow.extract(application.getSystemService(FingerprintManager.class));
        reader.setIsHardwareDetected(true);
        reader.setDefaultFingerprints(1);
        DeviceKeyStore.install();
        // The provider is added only when it is absent, and the flag records that for tearDown.
        if (Security.getProvider("BC") == null) {
            Security.addProvider(new BouncyCastleProvider());
            addedBouncyCastle = true;
        }
        // Fingerprint login was turned on: the switch kept the credential under the fingerprint key.
        Cipher encrypt = BiometricHelper.createCipher("FingerprintLogin", null, true);
        // Saves for operator 01 the credential and the PIN 135790, encrypted by the cipher; the
        // cipher's IV lands in the biometric preferences, where touchSensor reads it back.
        new BiometricSwitchRepository("01", CREDENTIAL, "135790".getBytes(StandardCharsets.UTF_8), encrypt).saveToLocal(null);
    }

    @After
    public void tearDown() {
        // The credential and IV were saved in this preferences file; clearing it keeps a later
        // test from finding fingerprint login already on.
        SPUtils.getInstance("biometric_sp_name").clear();
        DeviceKeyStore.uninstall();
        if (addedBouncyCastle) {
            Security.removeProvider("BC");
        }
        PinKeyManager.signKeyBean = null;
        PinKeyManager.pinKeyBean = null;
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
        gateway.close();
    }

    /** From the login screen's Next to the fingerprint prompt of the biometric login screen. */
    private BiometricLoginActivity openBiometricLogin() throws Exception {
        // With the saved account and fingerprint login on, Next goes to the biometric screen
        // instead of the PIN.
        LoginFirstActivity login = Robolectric.buildActivity(LoginFirstActivity.class).setup().get();
        assertEquals("1000", login.getAccount());
        login.binding.btnNext.performClick();
        Intent next = CashInJobTest.nextStarted();
        assertEquals(BiometricLoginActivity.class.getName(), next.getComponent().getClassName());
        BiometricLoginActivity screen = Robolectric.buildActivity(BiometricLoginActivity.class, next).setup().get();
        assertEquals(LoginWay.FINGERPRINT.getLoginWayDisplayText(), screen.binding.loginWayText.getText().toString());
        assertEquals("01", screen.binding.desensitizedPhoneText.getText().toString());
        // The prompt is started after the screen is built, so the wait lasts until Robolectric's
        // shadow holds it.
        CashInJobTest.await(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        return screen;
    }

    /** The list of the other login ways, in the dialog that the screen's "another option" opens. */
    private static androidx.recyclerview.widget.RecyclerView otherWays(BiometricLoginActivity screen) {
        // Idling runs the pending fragment transaction, so the dialog's view exists before the
        // list is read from it.
        screen.binding.otherLoginWayText.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return screen.loginWayDialog.requireView().findViewById(com.huawei.ethiopia.login.R.id.rv_list);
    }

    /** The enrolled finger unlocks the fingerprint login key for the prompt. */
    private static void touchSensor() throws Exception {
        // The IV stored with the operator-01 suffix; passing it lets the key store open the key
        // for decrypting the saved credential.
        String iv = SPUtils.getInstance("biometric_sp_name").getString("key_fingerprint_login_iv" + BiometricSwitchRepository.buildKeySuffix("01"));
        DeviceKeyStore.touchSensor("FingerprintLogin", iv);
    }

    private static Resource<JsonObject> awaitResult(BiometricLoginActivity screen) throws InterruptedException {
        // The result first passes through a loading state, so the wait lasts until a non-loading
        // value arrives.
        CashInJobTest.await(() -> screen.viewModel.loginResult.getValue() != null && !screen.viewModel.loginResult.getValue().isLoading());
        return screen.viewModel.loginResult.getValue();
    }

    @Test
    public void fingerprintOpensTheSessionAndHome() throws Exception {
        GatewayState state = gateway.state();
        // The gateway keeps the credential under 1000/01/01; without this entry the login is
        // refused, as the last test shows.
        standin.gateway.LoginPaths.book(state).biometricCredentials.put("1000/01/01", CREDENTIAL);
        BiometricLoginActivity screen = openBiometricLogin();
        // The other ways' dialog lists face and fingerprint; a row tapped closes it for that way.
        androidx.recyclerview.widget.RecyclerView ways = otherWays(screen);
        // Row 1 is fingerprint and row 0 is face, which the face test taps.
        View fingerprint = ways.getChildAt(1);
        assertEquals(LoginWay.FINGERPRINT.getSelectWayDisplayText(), ((android.widget.TextView)
            fingerprint.findViewById(com.huawei.ethiopia.login.R.id.tv_content)).getText().toString());
        // Choosing fingerprint closes the dialog; the prompt that is already running is then
        // answered by the touch.
        fingerprint.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(screen.loginWayDialog.isAdded());
        touchSensor();
        Resource<JsonObject> result = awaitResult(screen);
        // The exception's text is the failure message, so a refusal shows why it happened.
        assertTrue(String.valueOf(result.exception), result.isSuccess());
        assertEquals("01", result.data.getAsJsonObject("operator").get("operatorCode").getAsString());
        // The gateway's last biometric login request must carry the credential opened from the
        // local store, with biometric type 01.
        assertEquals(CREDENTIAL, gateway.lastRequest("v1/biometricLogin").param("credential"));
        assertEquals("01", gateway.lastRequest("v1/biometricLogin").param("biometricType"));
        assertEquals(MainV3Activity.class.getName(), CashInJobTest.nextStarted().getComponent().getClassName());
    }

    /** On a phone with a face enrolled, the other ways' face row opens the face dialog; Cancel on a face not recognised closes it. */
    @Test
    public void faceRowOpensTheFaceDialog() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Face hardware and a face that can authenticate are added only in this test; setUp sets
        // up fingerprint alone.
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FACE, true);
        ShadowBiometricManager faces = Shadow.extract(application.getSystemService(BiometricManager.class));
        faces.setCanAuthenticate(true);
        BiometricLoginActivity screen = openBiometricLogin();
        androidx.recyclerview.widget.RecyclerView ways = otherWays(screen);
        ways.getChildAt(0).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The face dialog is found by its empty tag.
        LocalAuthenticationDialog dialog = (LocalAuthenticationDialog) screen.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(View.VISIBLE, dialog.binding.clStart.getVisibility());
        // The face sensor does not recognise the face: the message, Cancel and Try again show.
        dialog.authenticationCallback.onAuthenticationFailed();
        assertEquals(View.VISIBLE, dialog.binding.clEnd.getVisibility());
        assertEquals("Cancel", dialog.binding.tvCancel.getText().toString());
        dialog.binding.tvCancel.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }

    /** The switch screen's fingerprint row asks the PIN, the finger seals the credential and the gateway keeps it; then the face row, whose dialog closes. */
    @Test
    public void switchScreenTurnsFingerprintAndFaceLoginOn() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FACE, true);
        ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        // Clears the preferences setUp wrote, so the switch screen starts with fingerprint login
        // off, as the next assertion checks.
        BiometricSwitchRepository.clearBiometricPrefs("01");
        GatewayState state = gateway.state();
        // The switch screen works on a session, so one is served for 1000/01 here; the other tests
        // log in instead.
        CashInJobTest.serveSession(gateway, state.openSession(state.account("1000", "01")));
        // Routed with no starting activity, so the switch screen's intent comes from the
        // application's queue.
        Router.route(null, "/biometricModule/biometricSwitch", null, null);
        BiometricSwitchActivity screen = Robolectric.buildActivity(BiometricSwitchActivity.class, CashInJobTest.nextStarted()).setup().get();
        assertFalse(screen.binding.fingerprintLoginCheckBox.isActivated());
        screen.binding.fingerprintLoginLayout.performClick();
        ShadowActivity.IntentForResult[] pin = new ShadowActivity.IntentForResult[1];
        // Screens the router started without a request code are passed over.
        CashInJobTest.await(() -> (pin[0] = shadowOf(screen).getNextStartedActivityForResult()) != null && pin[0].requestCode == 256);
        assertEquals(IdentifyPinActivity.class.getName(), pin[0].intent.getComponent().getClassName());
        // The PIN comes back as UTF-8 bytes under "pin"; it is the same PIN that setUp saved.
        shadowOf(screen).receiveResult(pin[0].intent, Activity.RESULT_OK, new Intent().putExtra("pin", "135790".getBytes(StandardCharsets.UTF_8)));
        CashInJobTest.await(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        // With no IV, the touch answers the switch's prompt, whose cipher seals the new credential
        // that the gateway then keeps.
        DeviceKeyStore.touchSensor("FingerprintLogin", null);
        CashInJobTest.await(screen.binding.fingerprintLoginCheckBox::isActivated);
        assertTrue(BiometricSwitchRepository.isFingerprintLoginOpened());
        assertNotNull(standin.gateway.LoginPaths.book(state).biometricCredentials.get("1000/01/01"));

        CashInJobTest.tap(screen.binding.faceLoginLayout);
        // The face row's PIN request is picked out by its request code 258, passing over other
        // started screens in the same way.
        CashInJobTest.await(() -> (pin[0] = shadowOf(screen).getNextStartedActivityForResult()) != null && pin[0].requestCode == 258);
        shadowOf(screen).receiveResult(pin[0].intent, Activity.RESULT_OK, new Intent().putExtra("pin", "135790".getBytes(StandardCharsets.UTF_8)));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        LocalAuthenticationDialog dialog = (LocalAuthenticationDialog) screen.getSupportFragmentManager().findFragmentByTag("");
        // Success is played by calling the callback with the dialog's own cipher wrapped as the
        // crypto object.
        dialog.authenticationCallback.onAuthenticationSucceeded(new FaceManager.AuthenticationResult(new FaceManager.CryptoObject(dialog.cryptoCipher)));
        CashInJobTest.awaitAdvancing(screen.binding.faceLoginCheckBox::isActivated);
        assertFalse(dialog.isAdded());
        assertTrue(BiometricSwitchRepository.isFaceLoginOpened());
    }

    @Test
    public void credentialTheGatewayDroppedIsRefused() throws Exception {
        // No credential is put into the gateway's book in this test, so the saved one is refused.
        BiometricLoginActivity screen = openBiometricLogin();
        touchSensor();
        Resource<JsonObject> result = awaitResult(screen);
        assertTrue(result.isError());
        // The refusal carries the gateway's code for biometric login not turned on.
        assertEquals(standin.gateway.LoginPaths.CODE_BIOMETRIC_NOT_OPEN, result.exception.getResponseCode());
    }
}
