/*
 * Exercises the screens a running mini app opens outside its own pages, starting from the app that
 * MiniAppBridgeJobTest.openInstalledApp installs and opens. Most tests go through menu(), which
 * opens the capsule menu on the host, taps one entry and returns the intent it started. Each test
 * then builds that activity from the intent and checks what it shows or does. Others call the
 * bridge's previewImage, swap in a session with a custom menu item, or report a failed install.
 * tearDown clears the host's registered app id and the retry counts, since both are shared statics
 * that would otherwise carry over into the next test.
 */
package com.huawei.astp.macle.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.huawei.astp.garsarex.model.CallbackCodeEnum;
import com.huawei.astp.garsarex.ui.DetailMoreInfoActivity;
import com.huawei.astp.garsarex.ui.GarsarexMiniAppDetailActivity;
import com.huawei.astp.garsarex.ui.RatingActivity;
import com.huawei.astp.garsarex.ui.ReOpenDialogActivity;
import com.huawei.astp.macle.R;
import com.huawei.astp.macle.sdk.AuthResult;
import com.huawei.astp.macle.sdk.MacleMenuItem;
import com.huawei.astp.macle.sdkimpl.GarsarexSettingsImpl;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import org.json.JSONObject;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import api.MiniAppBridgeJobTest;
import app.bridge.EventDispatcher;
import app.disk.AppDiskStore;
import app.file.ActivityRegistry;
import app.garsarex.core.GarsarexLauncher;
import app.garsarex.core.GarsarexSession;
import app.miniapp.download.DefaultEventHandler;

/**
 * The engine's helper screens, reached from a running mini app: its capsule menu opens the app's
 * details (and from there its more information), its permission settings and its rating; a page's
 * previewImage opens the image preview; a package that failed to install opens the re-open dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class MiniAppHelperScreensJobTest {
    /**
     * The mini app's host activity, opened fresh before each test.
     */
    private MaBaseActivity host;

    @Before
    public void setUp() throws Exception {
        host = MiniAppBridgeJobTest.openInstalledApp();
    }

    @After
    public void tearDown() {
        // Registering an empty app id for the host's class undoes the link made when the app was
        // opened.
        ActivityRegistry.INSTANCE.registerAppId(host.getClass().getName(), "");
        // The failed-install test records a retry for the app; clearing the counts lets later
        // tests start with no retries.
        EventDispatcher.retryCounts.clear();
    }

    /** Opens the capsule menu and presses one of its entries; returns the screen it started. */
    private Intent menu(int entry) throws InterruptedException {
        // toolbar_menu is the capsule's menu button; clicking it shows the menu as a dialog.
        host.findViewById(R.id.toolbar_menu).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        // The entry shows on the menu, as a user sees it to tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Idling the looper lets the dialog lay out, and a height above zero shows the entry was
        // measured and visible, not merely present in the view tree.
        assertTrue(menu.findViewById(entry).getHeight() > 0);
        menu.findViewById(entry).performClick();
        // Choosing an entry must also close the menu.
        assertFalse(menu.isShowing());
        // Returns the started intent for the caller to check and to build the screen from.
        return CashInJobTest.nextStarted();
    }

    @Test
    public void menuOpensTheDetailsAndTheirMoreInformation() throws Exception {
        // title_layout is the menu's header entry, and it leads to the app's details.
        Intent detailIntent = menu(R.id.title_layout);
        assertEquals(GarsarexMiniAppDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        GarsarexMiniAppDetailActivity detail = Robolectric.buildActivity(GarsarexMiniAppDetailActivity.class, detailIntent).setup().get();
        // The details screen shows Shop, the name of the app that setup installed.
        assertEquals("Shop", ((TextView) detail.findViewById(com.huawei.astp.garsarex.R.id.app_name)).getText().toString());

        CashInJobTest.tap(detail.findViewById(com.huawei.astp.garsarex.R.id.more_info_layout));
        Intent moreIntent = CashInJobTest.nextStarted();
        assertEquals(DetailMoreInfoActivity.class.getName(), moreIntent.getComponent().getClassName());
        DetailMoreInfoActivity more = Robolectric.buildActivity(DetailMoreInfoActivity.class, moreIntent).setup().get();
        // The more-information screen takes its action bar title from the string resource.
        assertEquals(more.getString(com.huawei.astp.garsarex.R.string.more_information_str), more.getSupportActionBar().getTitle());
        // Back to the app.
        detail.findViewById(com.huawei.astp.garsarex.R.id.go_to_app_button).performClick();
        // The button goes back by finishing the details screen rather than by starting another
        // one.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void customMenuItemTellsTheHostWhichItemOnWhichPage() throws Exception {
        // The host adds a Share entry to the menu and hears of its clicks.
        GarsarexSession running = GarsarexLauncher.INSTANCE.getCurrentInstance();
        // The running session is saved above so that finally can restore it; the replacement
        // carries settings with one custom menu item and a handler that records the clicks it
        // hears.
        GarsarexSettingsImpl settings = new GarsarexSettingsImpl();
        // The item's id, share, is what the handler receives, and Share is its label.
        settings.setMenuItems(Collections.singletonList(new MacleMenuItem("share", "Share", R.drawable.garsarex_logo_default, true)));
        List<String> clicks = new ArrayList<>();
        GarsarexLauncher.INSTANCE.setCurrentInstance(new GarsarexSession(host.getApplicationContext(), new DefaultEventHandler() {
            @Override
            public void onMenuItemClick(String menuId, String data) {
                clicks.add(menuId);
                clicks.add(data);
            }
        }, settings));
        // finally puts back the original session even when an assertion fails, because the
        // launcher's current instance is shared with the other tests.
        try {
            host.findViewById(R.id.toolbar_menu).performClick();
            Dialog menu = ShadowDialog.getLatestDialog();
            ((LinearLayout) menu.findViewById(R.id.menu_custom_layout)).getChildAt(0).performClick();
            // A custom item closes the menu the same way the built-in entries do.
            assertFalse(menu.isShowing());
            assertEquals("share", clicks.get(0));
            // The handler gets the item id first and then a JSON text naming the app under
            // miniAppInfo and the current page under pagePath; contains pins only the page name.
            JSONObject data = new JSONObject(clicks.get(1));
            assertEquals("shop", data.getJSONObject("miniAppInfo").getString("appId"));
            assertTrue(data.toString(), data.getString("pagePath").contains("pages/index/index"));
        } finally {
            GarsarexLauncher.INSTANCE.setCurrentInstance(running);
        }
    }

    @Test
    public void settingsAllowAScopeTheUserRefused() throws Exception {
        // Camera is marked as refused first, so its switch in the settings list starts off.
        host.getMaApp().getEngine().getTitleBarManager().setAuthResult("scope.camera", AuthResult.DENY);
        Intent settingsIntent = menu(R.id.menu_setting);
        assertEquals(AuthSettingActivity.class.getName(), settingsIntent.getComponent().getClassName());
        AuthSettingActivity settings = Robolectric.buildActivity(AuthSettingActivity.class, settingsIntent).setup().get();
        ListView list = settings.findViewById(R.id.scope_setting_list);
        // The list gets its adapter only after the screen starts, so the test waits for it before
        // reading the first row.
        CashInJobTest.await(() -> list.getAdapter() != null);
        // getView builds row 0 directly, so the check does not depend on the ListView having laid
        // out its children.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("What Shop may use", ((TextView) settings.findViewById(R.id.setting_header_tip)).getText().toString());
        assertEquals("Camera", ((TextView) row.findViewById(R.id.scope_name)).getText().toString());
        SwitchCompat allow = row.findViewById(R.id.scope_switch);
        assertFalse(allow.isChecked());

        // Switching it on must reach the engine's title bar manager at once, as the next line
        // reads it straight away.
        allow.performClick();
        assertTrue(host.getMaApp().getEngine().getTitleBarManager().isAllowed("scope.camera"));
        // The choice is kept in the app's permission file.
        String saved = new String(Files.readAllBytes(AppDiskStore.INSTANCE.getAppDir("shop")
            .getCacheByName("file").getCacheByName("app-auth.json").getCacheDir().toPath()));
        // Checked by substring, so the order of fields in the saved JSON does not matter.
        assertTrue(saved, saved.contains("\"scopeId\":\"scope.camera\"") && saved.contains("ALLOW"));
    }

    @Test
    public void menuOpensTheRatingOfTheApp() throws Exception {
        Intent ratingIntent = menu(R.id.menu_rating);
        assertEquals(RatingActivity.class.getName(), ratingIntent.getComponent().getClassName());
        RatingActivity rating = Robolectric.buildActivity(RatingActivity.class, ratingIntent).setup().get();
        assertEquals("Shop", ((TextView) rating.findViewById(com.huawei.astp.garsarex.R.id.rating_mini_app_name)).getText().toString());
        // The third star is pressed; the count below depends only on the comment text.
        rating.findViewById(com.huawei.astp.garsarex.R.id.rating_star_3).performClick();
        ((EditText) rating.findViewById(com.huawei.astp.garsarex.R.id.rating_text)).setText("Quick");
        // Quick has 5 characters against a limit of 200, shown as 5/200.
        assertEquals("5/200", ((TextView) rating.findViewById(com.huawei.astp.garsarex.R.id.rating_comment_count)).getText().toString());
    }

    @Test
    public void pagePreviewsItsImages() throws Exception {
        // Asks through the bridge to preview one relative URL and one absolute URL, starting at
        // the second.
        String answer = MiniAppBridgeJobTest.answer(host, MiniAppBridgeJobTest.invoke(host, "previewImage",
            "{\"urls\":[\"./img/a.png\",\"https://cdn.example/b.png\"],\"current\":\"https://cdn.example/b.png\"}"));
        MiniAppBridgeJobTest.result(answer, 0);
        Intent previewIntent = CashInJobTest.nextStarted();
        assertEquals(PreviewImageActivity.class.getName(), previewIntent.getComponent().getClassName());
        assertEquals("https://cdn.example/b.png", previewIntent.getStringArrayListExtra("images").get(1));
        // The relative ./img/a.png is resolved against the current page's folder, pages/index,
        // inside the installed app, while the absolute URL passes through unchanged.
        assertTrue(previewIntent.getStringArrayListExtra("images").get(0).endsWith("/app/pages/index/img/a.png"));
        PreviewImageActivity preview = Robolectric.buildActivity(PreviewImageActivity.class, previewIntent).setup().get();
        // current is the second of two images, so the counter reads 2/2.
        assertEquals("2/2", ((TextView) preview.findViewById(R.id.image_position)).getText().toString());
    }

    @Test
    public void failedInstallOffersToOpenTheAppAgain() throws Exception {
        // The launch intent is kept so it can be compared with the one that retry starts.
        Intent original = host.getIntent();
        // Reporting a signature-check failure must finish the host and start the re-open dialog.
        host.downloadFail(CallbackCodeEnum.MINI_PROGRAM_SIGN_CHECK_FAIL.getValue());
        Intent reopenIntent = CashInJobTest.nextStarted();
        assertEquals(ReOpenDialogActivity.class.getName(), reopenIntent.getComponent().getClassName());
        assertTrue(host.isFinishing());
        ReOpenDialogActivity reopen = Robolectric.buildActivity(ReOpenDialogActivity.class, reopenIntent).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(com.huawei.astp.garsarex.R.id.dialog_message)).getText().toString();
        // The dialog's message opens with the text for that failure code.
        assertTrue(message, message.startsWith(reopen.getString(com.huawei.astp.garsarex.R.string.garsarex_mini_program_sign_check_fail)));

        ((Button) dialog.findViewById(com.huawei.astp.garsarex.R.id.garsarex_retry_btn)).performClick();
        Intent again = CashInJobTest.nextStarted();
        // Retry relaunches the same host activity with the same app info and counts one retry for
        // the app.
        assertEquals(original.getComponent(), again.getComponent());
        assertEquals("shop", again.getParcelableExtra("garsarexAppInfo", com.huawei.astp.garsarex.model.GarsarexAppInfo.class).getId());
        assertEquals(Integer.valueOf(1), EventDispatcher.retryCounts.get("shop"));
        assertTrue(reopen.isFinishing());
    }
}
