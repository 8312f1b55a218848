/*
 * Runs the self-registration screens in Robolectric against a local GatewayServer, building each
 * next activity from the intent the previous screen started and filling each fill-out step through
 * its view binding. The helpers find the step the navigation host shows now, tap rows of list
 * dialogs by their text, and type into input views. Waiting uses CashInJobTest.await on a
 * condition. The gateway's LoginPaths book then shows what arrived: OTPs, registrations and
 * invites.
 */
package com.huawei.ethiopia.login;

import static com.huawei.payment.cash.CashInJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;
import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.allmodules.service.RetrofitProviderServiceIml;
import com.huawei.allmodules.ui.setting.SettingsJobTest;
import com.huawei.allmodules.ui.splash.repository.ConfigVerifyRepository;
import com.huawei.baselibs2.dialog.PicSelectDialog;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.common.photo.GetPhotoFragment;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
import com.huawei.ethiopia.login.activity.CreateNewAccountActivity;
import com.huawei.ethiopia.login.activity.FillOutInformationActivity;
import com.huawei.ethiopia.login.activity.InvitePartnerActivity;
import com.huawei.ethiopia.login.activity.LoginFirstActivity;
import com.huawei.ethiopia.login.activity.RegisterResultActivity;
import com.huawei.ethiopia.login.activity.TermsAgreeActivity;
import com.huawei.ethiopia.login.databinding.ActivityCreateNewAccountBinding;
import com.huawei.ethiopia.login.databinding.ActivityInvitePartnerBinding;
import com.huawei.ethiopia.login.databinding.ActivityTermsAgreeBinding;
import com.huawei.ethiopia.login.fragment.FillOutInformationAddressDetailFragment;
import com.huawei.ethiopia.login.fragment.FillOutInformationFirstFragment;
import com.huawei.ethiopia.login.fragment.FillOutInformationFourthStepFragment;
import com.huawei.ethiopia.login.fragment.FillOutInformationLastStepFragment;
import com.huawei.ethiopia.login.fragment.FillOutInformationSecondFragment;
import com.huawei.ethiopia.login.fragment.FillOutInformationThirdStepFragment;
import com.huawei.ethiopia.login.model.VerifyBankResp;
import com.huawei.ethiopia.login.repository.RegisterRepository;
import com.huawei.ethiopia.maplib.choose.ChooseLocationActivity;
import com.huawei.http.RetrofitProviderService;
import com.huawei.payment.cash.CashInJobTest;
import com.huawei.payment.lib.image.crop.CropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashMap;

import app.util3.CommonUtils;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;
import standin.gateway.LoginPaths;

/**
 * Self-registration as the login screen reaches it: the create-account link, the terms, the phone and its
 * code, the fill-out steps (organization, address, manager, bank, TIN and documents, contact), the
 * register request and the result screen, which finds the new partner's account
 * once the gateway's review is over. A second application from the same phone is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DevicePdfRenderer.class, DevicePdfRenderer.Page.class})
public class SelfRegistrationJobTest {
    // A new gateway for each test, closed in tearDown.
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        Application application = RuntimeEnvironment.getApplication();
        // Set before any screen is built so app code that reads AppContext finds the test
        // application.
        app.context.AppContext.getInstance().context = application;
        // The photo picker's files are under utilcode's app (this test's) and a mounted storage.
        Utils.init(application);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SettingsJobTest.freshFileRoots();
        CashInJobTest.serveApp(gateway);
        GatewayState state = gateway.state();
        // The three services are registered after the router restart, each under the router path
        // given as the third argument.
        CashInJobTest.restartRouter(application);
        CashInJobTest.provide(RetrofitProviderService.class, RetrofitProviderServiceIml.class, "/baseLib/retrofitProviderService");
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
        // PinLoginJobTest's service: decryptText puts text under the PIN key and the phone number
        // comes from the app config.
        CashInJobTest.provide(AppService.class, PinLoginJobTest.SessionAppService.class, "/test/appService");
    }

    @After
    public void tearDown() {
        gateway.close();
        // Cleared so the base URL property does not carry over into later test classes.
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
    }

    @Test
    public void createAccountLinkLeadsThroughTheStepsToTheResultAndTheGatewayKeepsTheNewPartner() throws Exception {
        // Configuration verification must succeed first; a non-null error stops the test here.
        assertEquals(null, CashInJobTest.Outcome.send(new ConfigVerifyRepository()).error);
        LoginFirstActivity login = Robolectric.buildActivity(LoginFirstActivity.class).setup().get();
        login.binding.tvCreateNewAccount.performClick();
        // Robolectric only records a started activity, so each next screen is built from the
        // intent that nextStarted hands back.
        TermsAgreeActivity terms = Robolectric.buildActivity(TermsAgreeActivity.class, CashInJobTest.nextStarted()).setup().get();
        ActivityTermsAgreeBinding termsBinding = terms.binding;
        // The checkbox is disabled at first, so the test waits for it to become enabled before
        // checking it.
        CashInJobTest.await(termsBinding.cbTermsOfService::isEnabled);
        termsBinding.cbTermsOfService.setChecked(true);
        termsBinding.btnActive.performClick();

        CreateNewAccountActivity create = Robolectric.buildActivity(CreateNewAccountActivity.class, CashInJobTest.nextStarted()).setup().get();
        ActivityCreateNewAccountBinding createBinding = create.binding;
        // The phone goes into the field the screen labels Phone number.
        type(create.findViewById(com.huawei.ethiopia.login.R.id.cv_phone_number), "911223344");
        tap(createBinding.btnGetCode);
        // The gateway keys the OTP by the full number: the typed 911223344 with the 251 prefix
        // gives 251911223344.
        String msisdn = "251911223344";
        LoginPaths.LoginBook book = LoginPaths.book(gateway.state());
        // The code is read from the gateway's book once it has been sent, so no OTP value is fixed
        // in the test.
        CashInJobTest.await(() -> book.otps.containsKey(msisdn));
        type(createBinding.cvOtp, book.otps.get(msisdn));
        createBinding.lbNext.performClick();

        FillOutInformationActivity form = Robolectric.buildActivity(FillOutInformationActivity.class, CashInJobTest.nextStarted()).setup().get();
        FillOutInformationFirstFragment first = step(form, FillOutInformationFirstFragment.class);
        type(first.binding.cvInputFirst, "Abebe Trading");
        // Tapping a field's text opens its list dialog; pick then taps the row with the label
        // shown.
        tap(first.binding.cvInputSecond.getEditText());
        pick(first, "Supermarket");
        tap(first.binding.cvSecond.getEditText());
        pick(first, "Trade");
        // Next is asserted enabled before the click so the step's own rule for filling in is
        // checked too.
        assertTrue(first.binding.nextButton.isEnabled());
        first.binding.nextButton.performClick();

        FillOutInformationSecondFragment second = step(form, FillOutInformationSecondFragment.class);
        // The second step shows the number carried over from the create-account screen.
        assertEquals(msisdn, second.binding.cvPhoneNumber.getText());
        tap(second.binding.cvRegion.getEditText());
        pick(second, "Oromia");
        tap(second.binding.cvZoneSubCity.getEditText());
        pick(second, "Adama");
        tap(second.binding.cvWoreda.getEditText());
        pick(second, "Boset");
        type(second.binding.cvKebele, "05");
        type(second.binding.cvCity, "Adama");
        type(second.binding.cvHouseNo, "123");
        type(second.binding.cvSpecificLocation, "Near the bus station");
        // Choosing the map shows its field, which opens the location chooser; it asks for the
        // location permission (not granted on a new install) and, once allowed, shows the device's last fix.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(8.54);
        fix.setLongitude(39.27);
        Application device = RuntimeEnvironment.getApplication();
        // Given to the location manager's shadow before the chooser opens, so it is the device's
        // last known fix.
        shadowOf((LocationManager) device.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        tap(second.binding.inputSelectMap.getTvRight());
        tap(second.binding.cvMapLocation.getEditText());
        ChooseLocationActivity chooser = Robolectric.buildActivity(ChooseLocationActivity.class, CashInJobTest.nextStarted()).setup().get();
        // The system's permission dialog opens, and the user allows.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", CashInJobTest.nextStarted().getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(chooser).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        shadowOf(device).grantPermissions(asked.requestedPermissions);
        // Zero is PackageManager.PERMISSION_GRANTED, so an all-zero int array reports every asked
        // permission as granted.
        chooser.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        // Its Confirm, under the position it shows, which becomes the map field's title.
        tap(((ViewGroup) ((ViewGroup) chooser.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1));
        // The field keeps six decimals with no space (8.54 becomes "8.540000"); the title puts a
        // comma and a space between them.
        assertEquals("8.540000,39.270000", second.binding.cvMapLocation.getText());
        assertEquals("8.540000, 39.270000", second.binding.cvMapLocation.getTvTitle().getText().toString());
        assertTrue(second.binding.lbNext.isEnabled());
        second.binding.lbNext.performClick();

        // The address-detail step takes the manager's name, phone and address.
        FillOutInformationAddressDetailFragment manager = step(form, FillOutInformationAddressDetailFragment.class);
        type(manager.binding.cvFirstName, "Abebe");
        type(manager.binding.cvMiddleName, "Kebede");
        type(manager.binding.cvLastName, "Tadesse");
        type(manager.binding.cvPhoneNumber, "911223344");
        type(manager.binding.cvKebele, "05");
        tap(manager.binding.cvRegion.getEditText());
        pick(manager, "Oromia");
        tap(manager.binding.cvZoneSubCity.getEditText());
        pick(manager, "Adama");
        tap(manager.binding.cvWoreda.getEditText());
        pick(manager, "Boset");
        assertTrue(manager.binding.nextButton.isEnabled());
        // The step is taller than the screen: Next is scrolled to and tapped as a finger does.
        tap(manager.binding.nextButton);

        FillOutInformationThirdStepFragment bank = step(form, FillOutInformationThirdStepFragment.class);
        tap(bank.binding.cvBankName.getEditText());
        // The bank comes from a list dialog; the account number and branch are typed.
        pick(bank, "Commercial Bank of Ethiopia");
        type(bank.binding.cvBankAccountNumber, "1000123456789");
        type(bank.binding.cvBankBranchName, "Adama");
        // Verifying the account fills in its holder, as the gateway knows it.
        bank.binding.lbVerify.performClick();
        // The holder's name appears only after the gateway answers the verification.
        CashInJobTest.await(() -> "Abebe Kebede".equals(bank.binding.cvBankAcountHolder.getText()));
        assertTrue(bank.binding.lbNext.isEnabled());
        bank.binding.lbNext.performClick();

        // The TIN is checked against the gateway's rule, and Next waits for the trade licence.
        FillOutInformationFourthStepFragment documents = step(form, FillOutInformationFourthStepFragment.class);
        type(documents.binding.cvTinNumber, "0012345678");
        // A valid TIN alone leaves Next disabled until a trade licence picture is there.
        assertFalse(documents.binding.lbNext.isEnabled());
        File picked = new File(form.getCacheDir(), "licence.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A 600 by 500 PNG written to the cache stands as the picture the gallery returns.
            Bitmap.createBitmap(600, 500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        documents.binding.ivContractFrontright.performClick();
        // Idling the main looper lets the picture dialog's fragment be added before it is looked
        // up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        PicSelectDialog choose = (PicSelectDialog) documents.getParentFragmentManager().getFragments().stream()
                .filter(PicSelectDialog.class::isInstance).findFirst().get();
        choose.requireView().findViewById(R.id.tv_choose_album).performClick();
        // The album choice starts ACTION_PICK; the gallery's answer is handed to the photo
        // fragment directly.
        assertEquals(Intent.ACTION_PICK, CashInJobTest.nextStarted().getAction());
        GetPhotoFragment picker = (GetPhotoFragment) form.getSupportFragmentManager().findFragmentByTag("GetPhotoFragment");
        // With request code 102 and the file's URI, the fragment starts CropActivity, whose intent
        // builds the cropper on the next line.
        picker.onActivityResult(102, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        CropActivity cropper = Robolectric.buildActivity(CropActivity.class, CashInJobTest.nextStarted()).setup().get();
        cropper.cropAndSave();
        // The cropper's result intent goes back to the fragment with request code 104, which sets
        // the licence picture on the step.
        picker.onActivityResult(104, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        assertTrue(documents.binding.lbNext.isEnabled());
        // With the picture set, the TIN alone decides Next: five digits disable it and show the
        // error, and ten enable it again.
        type(documents.binding.cvTinNumber, "12345");
        assertFalse(documents.binding.lbNext.isEnabled());
        assertEquals("The TIN number has 10 digits", documents.binding.cvTinNumber.errorView.getText().toString());
        type(documents.binding.cvTinNumber, "0012345678");
        assertTrue(documents.binding.lbNext.isEnabled());
        documents.binding.lbNext.performClick();

        FillOutInformationLastStepFragment contact = step(form, FillOutInformationLastStepFragment.class);
        // The contact step loads its config asynchronously; its pickers are opened only once it is
        // set.
        CashInJobTest.await(() -> contact.contactConfig != null);
        tap(contact.binding.cvInputFirst.getEditText());
        pick(contact, "SMS");
        type(contact.binding.cvSecond, "911223344");
        tap(contact.binding.cvInputSecond.getEditText());
        pick(contact, "English");
        assertTrue(contact.binding.nextButton.isEnabled());
        contact.binding.nextButton.performClick();

        // The last Next starts RegisterResultActivity; by then the register request has reached
        // the gateway.
        Intent result = CashInJobTest.nextStarted();
        assertEquals(RegisterResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(1, book.registrations.size());
        LoginPaths.Registration registration = book.registrations.values().iterator().next();
        assertEquals(msisdn, registration.msisdn);
        JsonObject application = registration.form;
        assertEquals("Abebe Trading", application.get("organizationName").getAsString());
        // The choices go out as the codes of the picked rows, not as their labels.
        assertEquals("02", application.get("businessType").getAsString());
        assertEquals("11", application.get("sectorBusinessType").getAsString());
        JsonObject address = application.getAsJsonObject("addressInfo");
        // Each address code extends its parent's: province 04, city 0401, district 040101.
        assertEquals("04", address.get("province").getAsString());
        assertEquals("0401", address.get("city").getAsString());
        assertEquals("040101", address.get("district").getAsString());
        // The form sends the coordinates without trailing zeros, unlike the field's "8.540000".
        assertEquals("8.54", address.get("latitude").getAsString());
        assertEquals("39.27", address.get("longitude").getAsString());
        assertEquals("Boset", application.getAsJsonObject("operatorInfo").get("managerWoreda").getAsString());
        assertEquals("1000123456789", application.getAsJsonObject("bankInfo").get("accountNumber").getAsString());
        assertEquals(msisdn, application.getAsJsonObject("contactInfo").get("msisdn").getAsString());
        JsonObject tin = application.getAsJsonObject("tinInfo");
        assertEquals("0012345678", tin.get("tinNumber").getAsString());
        JsonObject licence = tin.getAsJsonArray("tradeLicense").get(0).getAsJsonObject();
        assertEquals("tradeLicense", licence.get("category").getAsString());
        String picture = licence.get("content").getAsString();
        // The picture goes as a data URI with a jpg prefix although a PNG was picked; the length
        // check rules out empty content.
        assertTrue(picture.startsWith("data:image/jpg;base64,") && picture.length() > 100);

        // Once the review time is over, the result screen's first poll finds the new account.
        gateway.state().setClockOffset(LoginPaths.REVIEW_MS);
        // Built from the intent captured when the last step finished.
        RegisterResultActivity screen = Robolectric.buildActivity(RegisterResultActivity.class, result).setup().get();
        CashInJobTest.await(() -> "Registration successful".equals(screen.binding.tvSubtitle.getText().toString()));
        assertEquals("Your short code is " + registration.shortCode, screen.binding.tvTitle.getText().toString());
        assertNotNull(gateway.state().account(registration.shortCode, "01"));

        // The same phone cannot apply twice.
        HashMap<String, Object> again = new HashMap<>();
        again.put("organizationName", "Abebe Trading 2");
        // A second register request with one field, sent as the same phone.
        CashInJobTest.Outcome repeat = CashInJobTest.Outcome.send(new RegisterRepository(again));
        assertEquals(LoginPaths.CODE_ALREADY_REGISTERED, repeat.error.getResponseCode());
        // The refused application adds no registration.
        assertEquals(1, book.registrations.size());
    }

    @Test
    public void goingBackFromTheBankStepDropsItsWaitingVerificationPoll() throws Exception {
        // The form opens on its own with the number as an extra and jumps straight to the bank
        // step.
        FillOutInformationActivity form = Robolectric.buildActivity(FillOutInformationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FillOutInformationActivity.class).putExtra("msisdn", "251911223344"))
                .setup().get();
        form.navController.navigate(R.id.fillOutInformationThirdStepFragment);
        FillOutInformationThirdStepFragment bank = step(form, FillOutInformationThirdStepFragment.class);
        // A verification whose first answer gave the poll schedule: a failed poll waits 3 s for the next.
        VerifyBankResp schedule = new VerifyBankResp();
        schedule.setPollFreq(new int[] {3, 5, 10});
        // Setting the response by hand gives the poll its schedule without a first verification
        // answer.
        bank.verifyResp = schedule;
        bank.startBankVerification();
        // Handler.hasCallbacks takes the posted Runnable itself, so this checks that the fragment
        // was posted as the waiting poll.
        CashInJobTest.await(() -> ThreadUtils.getMainHandler().hasCallbacks(bank));
        form.finish();
        // Finishing the activity destroys its fragments; once the fragment is detached, no poll
        // may stay posted for it.
        CashInJobTest.await(() -> bank.getHost() == null);
        assertFalse(ThreadUtils.getMainHandler().hasCallbacks(bank));
    }

    @Test
    public void invitePartnerSendsTheTypedNumberAndTheGatewayKeepsTheInvite() throws Exception {
        // What the login leaves for the signed-in partner.
        SPUtils.getInstance("login_sp_name").put("recent_login_short_code", "1000");
        SPUtils.getInstance("login_sp_name").put("recent_login_operator_code", "01");
        // The router starts the invite screen by path; the recorded intent then builds it.
        ARouter.getInstance().build("/loginModule/invitePartner").navigation(RuntimeEnvironment.getApplication());
        InvitePartnerActivity invite = Robolectric.buildActivity(InvitePartnerActivity.class, CashInJobTest.nextStarted()).setup().get();
        ActivityInvitePartnerBinding binding = invite.binding;
        type(binding.cvInputPhone, "922334455");
        assertTrue(binding.lbNext.isEnabled());
        binding.lbNext.performClick();
        LoginPaths.LoginBook book = LoginPaths.book(gateway.state());
        // Invites are kept under "shortCode/operatorCode", here "1000/01", and the typed 922334455
        // arrives as 251922334455.
        CashInJobTest.await(() -> book.invites.containsKey("1000/01") && book.invites.get("1000/01").contains("251922334455"));
        // Exactly one invite, so the click sent a single request.
        assertEquals(1, book.invites.get("1000/01").size());
    }

    // Setting the inner EditText's text runs its text watchers, as typing would.
    private static void type(CommonInputView input, String text) {
        input.getEditText().setText(text);
    }

    /** The step the fill-out activity's navigation shows now, once it is there. */
    private static <T extends Fragment> T step(FillOutInformationActivity form, Class<T> type) throws InterruptedException {
        NavHostFragment host = (NavHostFragment) form.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Waits until the primary navigation fragment is of the asked class and its view exists,
        // then returns it cast to that class.
        CashInJobTest.await(() -> type.isInstance(host.getChildFragmentManager().getPrimaryNavigationFragment())
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        return type.cast(host.getChildFragmentManager().getPrimaryNavigationFragment());
    }

    /** Taps the row showing text in the list dialog the step opened. */
    private static void pick(Fragment step, String text) throws InterruptedException {
        // The step's list dialogs are shown through its parent fragment manager, which is
        // searched.
        FragmentManager manager = step.getParentFragmentManager();
        CashInJobTest.await(() -> listDialog(manager) != null);
        RecyclerView list = listDialog(manager);
        // Looked up again after the wait; if no list dialog is showing, the test fails and names
        // the text it wanted.
        if (list == null) {
            fail("no list dialog opened for " + text);
        }
        // A list in a dialog window that has not been laid out has no row views, so it is measured
        // 1080 px wide and at most 1920 px high and laid out. Only rows that fit in that height
        // are created, so a label further down is not found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (shows(row, text)) {
                row.performClick();
                // Idling runs the work the row click posts, such as closing the dialog and filling
                // in the field.
                shadowOf(android.os.Looper.getMainLooper()).idle();
                // Another picker may open within the second the screens take as a repeat tap.
                CommonUtils.INSTANCE.setLastClickTime(0L);
                return;
            }
        }
        fail("no row shows " + text);
    }

    // Returns the RecyclerView of the first DialogFragment whose dialog is showing; dialogs that
    // are null, hidden or have no list are skipped.
    private static RecyclerView listDialog(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof DialogFragment) {
                Dialog dialog = ((DialogFragment) fragment).getDialog();
                if (dialog != null && dialog.isShowing()) {
                    RecyclerView list = find(dialog.getWindow().getDecorView());
                    if (list != null) {
                        return list;
                    }
                }
            }
        }
        return null;
    }

    // Depth-first in child order: the view itself, then each child's subtree, stopping at the
    // first RecyclerView.
    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // True when the view or any view inside it is a TextView whose text equals text exactly, so
    // "Trade" does not match "Trade centre".
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
