/*
 * Builds each settings screen directly in Robolectric or reaches it through an ARouter path, then
 * follows the intent it starts. The checks read toasts, started intents, the SPUtils preferences
 * and the LanguageManager and BasicConfigCache singletons the screens read and write. setUp
 * restarts the router before every test. Tests that change preferences or static caches reset them
 * at their start or end, because those values outlive a test. freshFileRoots is a public static
 * helper that drops FileProvider's cached roots before a file is shared.
 */
package com.huawei.allmodules.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.allmodules.ui.log.DevOptionsActivity;
import com.huawei.allmodules.ui.log.LogsActivity;
import com.huawei.allmodules.ui.setting.help.HelpFeedbackActivity;
import com.huawei.allmodules.ui.setting.language.LanguageDialogActivity;
import com.huawei.allmodules.ui.setting.notice.NoticeActivity;
import com.huawei.allmodules.ui.setting.password.ForgotPinActivity;
import com.huawei.allmodules.ui.setting.password.PasswordManagementActivity;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.config.cache.BasicConfigCache;
import app.context.AppContext;
import app.locale.LanguageManager;

/**
 * Settings: the settings screen (/partner/setting) answers its notice entry with the "being
 * developed" note, and PIN management (/partner/pinManagement) opens the forgot-PIN screen from its
 * forget-PIN entry. Its sub-screens: the language picker (/partner/chooseLanguageDialog) switches the
 * app's language and keeps its name; help and feedback (/partner/helpAndFeedback) opens the help
 * page the basic config names; the notice box is kept; developer options (/mainModule/devOptions)
 * open the log list, which shares a tapped log file.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @Before
    public void setUp() throws Exception {
        // Restarted per test, so each test's navigation starts from a fresh router.
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
    }

    /**
     * FileProvider keeps each authority's roots, made from one test's folders, in a static cache:
     * a test that shares a file drops them, so that its own folders count.
     */
    public static void freshFileRoots() throws ReflectiveOperationException {
        // The cache is a private static field, reached by reflection; clearing it makes the next
        // share build its roots from the current folders.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void noticeEntrySaysItIsBeingDeveloped() {
        // The settings screen is built without an intent; its titleText view is the entry that
        // shows the note.
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(screen.getString(R.string.app_setting), screen.titleView.getText().toString());
        screen.binding.titleText.performClick();
        // The toast is posted to the main looper, so it is idled before the latest toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.app_features_are_being_developed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgetPinEntryOpensForgotPin() {
        PasswordManagementActivity screen = Robolectric.buildActivity(PasswordManagementActivity.class).setup().get();
        // The forget-PIN entry starts ForgotPinActivity, which is then built from that intent to
        // check its title.
        screen.findViewById(R.id.tv_forget_pin).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ForgotPinActivity.class.getName(), next.getComponent().getClassName());
        ForgotPinActivity forgot = Robolectric.buildActivity(ForgotPinActivity.class, next).setup().get();
        assertEquals(forgot.getString(R.string.viewlibs_forgot_pin), forgot.titleView.getText().toString());
    }

    @Test
    public void languagePickerSwitchesTheLanguage() throws Exception {
        // Clears saved preferences and the chosen language, so the picker starts from no choice
        // and the saved value below comes from this tap.
        SPUtils.getInstance().clear();
        LanguageManager.instance.languageCode = null;
        android.app.Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/partner/chooseLanguageDialog").navigation(app);
        Intent next = CashInJobTest.nextStarted();
        assertEquals(LanguageDialogActivity.class.getName(), next.getComponent().getClassName());
        LanguageDialogActivity picker = Robolectric.buildActivity(LanguageDialogActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker shows its list in a dialog fragment, the first fragment in its manager.
        DialogFragment dialog = (DialogFragment) picker.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = dialog.requireView().findViewById(R.id.rv_list);
        // RecyclerView binds no rows until it is measured and laid out; a 1000 by 2000 area gives
        // room for all five rows, so position 1 has a view holder to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(5, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row at position 1 sets the code "am", saves a value under "LANGUAGE" and closes the
        // picker.
        assertEquals("am", LanguageManager.instance.getLanguageCode());
        assertFalse(SPUtils.getInstance().getString("LANGUAGE").isEmpty());
        assertTrue(picker.isFinishing());
        // Reset, since LanguageManager is a singleton that later tests would otherwise see set.
        LanguageManager.instance.languageCode = null;
    }

    @Test
    public void helpOpensTheConfiguredPageAndNoticeIsKept() throws Exception {
        // Stores the static-page config in preferences and empties the cache, so the help screen
        // reads the helpUrl from this value.
        SPUtils.getInstance().put("STATIC_PAGE_URL", "{\"helpUrl\":\"https://127.0.0.1/help\",\"FAQUrl\":\"https://127.0.0.1/faq\"}");
        BasicConfigCache.INSTANCE.staticPageUrl = null;
        android.app.Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/partner/helpAndFeedback").navigation(app);
        HelpFeedbackActivity help = Robolectric.buildActivity(HelpFeedbackActivity.class, CashInJobTest.nextStarted()).setup().get();
        help.binding.tvHelp.performClick();
        // Tapping help starts a page whose "url" extra is the configured helpUrl.
        assertEquals("https://127.0.0.1/help", CashInJobTest.nextStarted().getStringExtra("url"));
        // Emptied again, so later tests don't see this URL from the cache.
        BasicConfigCache.INSTANCE.staticPageUrl = null;

        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        // A fresh notice screen starts unchecked; checking it saves notice_cache as true, and a
        // second screen built afterwards reads it back checked.
        assertFalse(notice.binding.agreeCheckBox.isChecked());
        notice.binding.agreeCheckBox.performClick();
        assertTrue(SPUtils.getInstance().getBoolean("notice_cache"));
        assertTrue(Robolectric.buildActivity(NoticeActivity.class).setup().get().binding.agreeCheckBox.isChecked());
        // Clears the preferences this test wrote.
        SPUtils.getInstance().clear();
    }

    @Test
    public void devOptionsListAndShareTheLogs() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        AppContext.getInstance().context = app;
        // The log folder sits in the app's external files folder under its package name; one file
        // is written there, so the list should show exactly one row.
        File logs = new File(app.getExternalFilesDir(null), app.getPackageName());
        logs.mkdirs();
        Files.write(new File(logs, "2026-12-16.log").toPath(), "started".getBytes());
        ARouter.getInstance().build("/mainModule/devOptions").navigation(app);
        DevOptionsActivity options = Robolectric.buildActivity(DevOptionsActivity.class, CashInJobTest.nextStarted()).setup().get();
        options.binding.optionButton.performClick();
        Intent next = shadowOf(options).getNextStartedActivity();
        assertEquals(LogsActivity.class.getName(), next.getComponent().getClassName());
        LogsActivity list = Robolectric.buildActivity(LogsActivity.class, next).setup().get();
        RecyclerView files = list.binding.logList;
        files.measure(0, 0);
        files.layout(0, 0, 1000, 2000);
        assertEquals(1, files.getAdapter().getItemCount());
        // Drops roots cached by earlier tests, so the share below resolves the file under this
        // test's folders.
        freshFileRoots();
        files.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap starts a chooser wrapping an ACTION_SEND intent whose stream URI ends with the
        // written file's name.
        Intent chooser = shadowOf(list).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("2026-12-16.log"));
    }
}
