/*
 * Robolectric tests that drive the organisation registration screens and the shop profile against
 * a local gateway server, which each test starts afresh. setUp points the app's HTTP config at
 * that server, registers the router services the screens look up, clears cached preferences and
 * parameter limits, and opens a session for account 1000/01 whose token goes into AppConfig2;
 * tearDown clears the token and base URL and closes the server. The tests act on views through the
 * activities' bindings, wait for asynchronous answers with CashInJobTest.await, and then check
 * both the screens and the records the gateway kept. Photos reach the screens as a sticky
 * ChangePhotoEvent on the default EventBus, the way the photo viewer hands them back.
 */
package com.huawei.allmodules.ui.organization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.allmodules.event.ChangePhotoEvent;
import com.huawei.allmodules.ui.common.CommonSuccessActivity;
import com.huawei.allmodules.ui.main.shop.activity.ShopInfoActivity;
import com.huawei.allmodules.ui.main.shop.photo.PhotoViewActivity;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.ethiopia.componentlib.service.LoginService;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
import com.huawei.ethiopia.login.LoginServiceIml;
import com.huawei.payment.cash.CashInJobTest;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import config.AppConfig2;
import network.BaseApiClient;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;
import standin.gateway.OrganizationPaths;

/**
 * Registering a merchant organisation (/partner/merchantRegistry) through its three steps: the
 * organisation's details, its address (contact prefilled from the first step), and the
 * certificates the gateway asks for with their photos; the gateway then keeps the organisation
 * under a new short code and the shared success page opens. The shop profile shows the operator's
 * organisation, keeps a new shop photo, and its photo viewer downloads a kept photo by its id.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganizationCreateJobTest {
    /** A 1x1 PNG, as the photo viewer hands a taken photo back. */
    private static final String PHOTO = "data:image/png;base64,"
            + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";
    /**
     * Started fresh for each test; its state holds the accounts, sessions, organisations and
     * documents that the assertions read back.
     */
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        // The server has to be running before its base URL is published further down.
        gateway = GatewayServer.start();
        Application application = RuntimeEnvironment.getApplication();
        // Fixes the app's version name at 1.0.0 for code that reads it from the package info.
        shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName()).versionName = "1.0.0";
        // Code that reaches the context statically through AppContext gets the test application.
        app.context.AppContext.getInstance().context = application;
        Utils.init(application);
        // The router is restarted, then each service interface is bound to an implementation under
        // a route path, so lookups by those paths resolve within this test.
        CashInJobTest.restartRouter(application);
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
        CashInJobTest.provide(LoginService.class, LoginServiceIml.class, "/loginModule/loginService");
        // No name or phone pattern cached by another test's basic config.
        SPUtils.getInstance().clear();
        // Nulls out the parameter limits so that any limits the first test uses come from its own
        // config fetch, not from an earlier test in the same JVM.
        app.config.cache.BasicConfigCache.INSTANCE.parameterLimit = null;
        // The base URL property is set first, and then a new config replaces whatever an earlier
        // test left in BaseApiClient, so requests go to this test's server.
        System.setProperty(AppRetrofitConfig.BASE_URL_PROPERTY, gateway.baseUrl());
        BaseApiClient.config = new AppRetrofitConfig(false);
        GatewayState state = gateway.state();
        // The session belongs to short code 1000, operator 01; the gateway later records 1000 as
        // the organisation's registeredBy.
        AppConfig2.instance.token = state.openSession(state.account("1000", "01"));
    }

    @After
    public void tearDown() {
        // These statics outlive the test, so they are reset here for the tests that follow.
        AppConfig2.instance.token = null;
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
        gateway.close();
    }

    /** Takes the photo of a certificate slot: the slot opens the viewer, which sends the photo back. */
    private static void takePhoto(OrganizationCreateActivity screen, View root, String slot) {
        // Each certificate slot is found by its tag, for example "National IDFront", and is
        // expected to open PhotoViewActivity.
        root.findViewWithTag(slot).performClick();
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), viewer.getComponent().getClassName());
        ChangePhotoEvent event = new ChangePhotoEvent();
        // The event carries the documentName that the screen put into the viewer's intent, which
        // is how the photo is matched back to the slot that asked for it.
        event.setDocumentName(viewer.getStringExtra("documentName"));
        event.setImgBase64(PHOTO);
        EventBus.getDefault().postSticky(event);
        // The sticky event is removed at once, so only the subscribers registered at the time of
        // posting receive it, and a later screen or viewer does not pick up a stale photo.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Test
    public void organisationIsRegisteredThroughItsSteps() throws Exception {
        // Only this test fetches the parameter limits, so the name and phone checks below run
        // against the gateway's limits.
        Application application = RuntimeEnvironment.getApplication();
        // The name limits of the gateway's config, fetched as the start fetches them, apply.
        CashInJobTest.serveSession(gateway, AppConfig2.instance.token);
        // A null error means the fetch succeeded and the limits are cached before the screen is
        // built.
        org.junit.Assert.assertNull(CashInJobTest.Outcome.send(new com.huawei.allmodules.ui.splash.repository.BasicConfigRepository(
            java.util.Collections.singletonList("parameterLimits"))).error);
        OrganizationCreateActivity screen = Robolectric.buildActivity(OrganizationCreateActivity.class,
                new Intent(application, OrganizationCreateActivity.class)).setup().get();
        // The MCC range and the certificates to ask for arrive from the gateway.
        CashInJobTest.await(() -> screen.dynamicCertInfos != null && screen.orgInfoFragment.binding != null
                && screen.orgInfoFragment.binding.spinnerSecond.getAdapter() != null);
        // The second spinner is filled from the MCC range the gateway serves, which holds two
        // entries.
        assertEquals(2, screen.orgInfoFragment.binding.spinnerSecond.getAdapter().getCount());

        // 61 characters exceed the name limit from the fetched parameter limits, so Submit shows
        // the name format toast and stays on the first step.
        screen.orgInfoFragment.binding.editTextSecond.setText("x".repeat(61));
        screen.orgInfoFragment.binding.editTextFirst.setText("Abebe Kebede");
        screen.orgInfoFragment.binding.submitButton.performClick();
        assertEquals(screen.getString(com.huawei.payment.allmodules.R.string.app_incorrect_name_format), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        screen.orgInfoFragment.binding.editTextSecond.setText("Abebe Grocery");
        screen.orgInfoFragment.binding.editTextFirst.setText("Abebe Kebede");
        screen.orgInfoFragment.binding.editTextFourth.setText("251911223344");
        screen.orgInfoFragment.binding.editTextThird.setText("abebe@shop.et");
        // With valid values filled in, Submit moves the flow on to the address fragment.
        screen.orgInfoFragment.binding.submitButton.performClick();
        CashInJobTest.await(() -> screen.addressFragment.isResumed());
        // The legal person and the MSISDN become the address's contact.
        assertEquals("Abebe Kebede", screen.addressFragment.binding.editTextSecond.getText().toString());
        assertEquals("251911223344", screen.addressFragment.binding.editTextFirst.getText().toString());
        screen.addressFragment.binding.editTextThird.setText("Bole Road 12, Addis Ababa");
        // A contact number cut short is refused by the phone number pattern.
        screen.addressFragment.binding.editTextFirst.setText("91122");
        screen.addressFragment.binding.submitButton.performClick();
        assertEquals(screen.getString(com.huawei.payment.allmodules.R.string.app_incorrect_msisdn_format), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        screen.addressFragment.binding.editTextFirst.setText("251911223344");
        screen.addressFragment.binding.submitButton.performClick();
        CashInJobTest.await(() -> screen.certificationInfoFragment.isResumed());

        // The first layout holds one row per certificate the gateway asks for; its fields are
        // tagged "<certificate> idNumber", "effectiveDate" and "expiryDate".
        View rows = screen.certificationInfoFragment.binding.firstLayout;
        for (String certificate : new String[] {"Business Licence", "National ID"}) {
            ((EditText) rows.findViewWithTag(certificate + " idNumber")).setText(certificate.startsWith("B") ? "BL-7781" : "ET1000100001");
            ((TextView) rows.findViewWithTag(certificate + " effectiveDate")).setText("2024-01-15");
            ((TextView) rows.findViewWithTag(certificate + " expiryDate")).setText("2029-01-15");
            takePhoto(screen, rows, certificate + "Front");
        }
        // The inside photo goes through the viewer: a picked picture, confirmed, comes back as a JPEG.
        CashInJobTest.tap(screen.certificationInfoFragment.binding.secondLayout.findViewWithTag("photoInside"));
        // The data URL's base64 payload after the comma is decoded (flag 0, the default alphabet)
        // into a file, which the viewer then opens as if it had been picked.
        java.io.File picked = new java.io.File(application.getCacheDir(), "picked.png");
        java.nio.file.Files.write(picked.toPath(), android.util.Base64.decode(PHOTO.substring(PHOTO.indexOf(',') + 1), 0));
        // The viewer is built from the intent the screen just started, so it carries the screen's
        // documentName for the inside photo.
        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        viewer.imageUri = android.net.Uri.fromFile(picked);
        // The confirm button sends the photo back and closes the viewer.
        viewer.binding.secondButton.performClick();
        assertTrue(viewer.isFinishing());
        // Removes the sticky event that the viewer posted, so it cannot reach later tests.
        EventBus.getDefault().removeStickyEvent(ChangePhotoEvent.class);
        CashInJobTest.tap(screen.certificationInfoFragment.binding.nextButton);

        // The gateway indexes the registered organisation by its MSISDN; the wait lasts until the
        // record appears.
        OrganizationPaths.Book book = OrganizationPaths.book(gateway.state());
        CashInJobTest.await(() -> book.byMsisdn("251911223344") != null);
        OrganizationPaths.Organization kept = book.byMsisdn("251911223344");
        // The organisation is credited to short code 1000, the account behind this test's session.
        assertEquals("1000", kept.registeredBy);
        assertEquals("Abebe Grocery", kept.details.get("name").getAsString());
        JsonObject address = kept.details.getAsJsonArray("addresses").get(0).getAsJsonObject();
        assertEquals("Bole Road 12, Addis Ababa", address.get("addressLine1").getAsString());
        JsonArray ids = kept.details.getAsJsonArray("idDetails");
        assertEquals(2, ids.size());
        // Index 1 is the second certificate filled in, National ID, which the gateway keeps in the
        // PERSONAL category along with the one front photo taken for it.
        JsonObject personal = ids.get(1).getAsJsonObject();
        assertEquals("PERSONAL", personal.get("category").getAsString());
        assertEquals("ET1000100001", personal.get("idNumber").getAsString());
        assertEquals("20290115", personal.get("expiryDate").getAsString());
        assertEquals(1, personal.getAsJsonArray("documents").size());
        assertEquals("photoInside", kept.details.getAsJsonArray("photos").get(0).getAsJsonObject().get("documentName").getAsString());
        // The inside photo is stored as its own document; its id leads to the stored content,
        // which must be a JPEG data URL even though a PNG was picked.
        String insideId = kept.details.getAsJsonArray("photos").get(0).getAsJsonObject().get("documentId").getAsString();
        assertTrue(standin.gateway.DocumentPaths.store(gateway.state()).documents.get(insideId).content.startsWith("data:image/jpg;base64,/9j/"));

        // Registration ends on the shared success page.
        CashInJobTest.nextStarted(CommonSuccessActivity.class);
    }

    @Test
    public void anEmptyMccRangeLeavesTheSpinnersEmptyAndTheScreenOpen() throws Exception {
        // Replacing the RANGE cascade with an empty array makes the gateway answer with no MCC
        // range at all.
        OrganizationPaths.book(gateway.state()).cascades.put("RANGE", new JsonArray());
        CashInJobTest.serveSession(gateway, AppConfig2.instance.token);
        OrganizationCreateActivity screen = Robolectric.buildActivity(OrganizationCreateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrganizationCreateActivity.class)).setup().get();
        CashInJobTest.await(() -> screen.orgInfoFragment.binding != null
                && screen.orgInfoFragment.binding.spinnerFirst.getAdapter() != null);
        // An empty range gives an adapter with zero items rather than an error, and the screen
        // stays open.
        assertEquals(0, screen.orgInfoFragment.binding.spinnerSecond.getAdapter().getCount());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void shopProfileKeepsANewPhotoAndShowsIt() throws Exception {
        // The shop list's one row opens the login operator's shop (FragmentManageMyShop).
        SPUtils.getInstance("login_sp_name").put("recent_login_short_code", "1000");
        SPUtils.getInstance("login_sp_name").put("recent_login_operator_code", "01");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ShopInfoActivity.class).putExtra("shortCode", "1000");
        ShopInfoActivity shop = Robolectric.buildActivity(ShopInfoActivity.class, open).setup().get();
        // Waits until the screen's ischange flag is set, which the test treats as the profile
        // having loaded.
        CashInJobTest.await(() -> shop.ischange);
        assertEquals("1000", shop.binding.shortCode.getText().toString());
        // The shop name shown is the name of gateway account 1000/01.
        assertEquals(gateway.state().account("1000", "01").name, shop.binding.shopName.getText().toString());

        // No inside photo yet: the viewer opens to take one, and hands it back.
        shop.binding.shopPhotoInside.performClick();
        // With no inside photo stored yet, the viewer opens in change mode (canChange true) for
        // photoInside.
        Intent viewer = shadowOf(shop).getNextStartedActivity();
        assertEquals("photoInside", viewer.getStringExtra("documentName"));
        assertTrue(viewer.getBooleanExtra("canChange", false));
        ChangePhotoEvent event = new ChangePhotoEvent();
        event.setDocumentName("photoInside");
        event.setImgBase64(PHOTO);
        // The event stays sticky, and the shop screen reacts by showing its save button.
        EventBus.getDefault().postSticky(event);
        assertEquals(View.VISIBLE, shop.binding.saveChange.getVisibility());
        shop.binding.saveChange.performClick();
        // The button hides again once the save request has been answered.
        CashInJobTest.await(() -> shop.binding.saveChange.getVisibility() == View.GONE);

        // Opened again, the shop shows the kept photo: the viewer downloads it by its document id.
        ShopInfoActivity again = Robolectric.buildActivity(ShopInfoActivity.class, open).setup().get();
        CashInJobTest.await(() -> again.ischange);
        again.binding.shopPhotoInside.performClick();
        Intent view = shadowOf(again).getNextStartedActivity();
        // Now that a photo is stored, the viewer receives its document id instead of being asked
        // to take a new one.
        assertFalse(view.getStringExtra("documentId").isEmpty());
        PhotoViewActivity photo = Robolectric.buildActivity(PhotoViewActivity.class, view).setup().get();
        // The image view only gets a drawable after the download has been answered.
        CashInJobTest.await(() -> photo.binding.imageView.getDrawable() != null);
        // The viewer downloads by exactly the id it was handed.
        assertEquals(view.getStringExtra("documentId"), gateway.lastRequest("v1/document/download").body.get("docId").getAsString());
    }
}
