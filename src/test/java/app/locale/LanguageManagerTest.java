/*
 * Exercises the language singleton against the test application. setUp clears the stored
 * preferences and the cached languageCode field, because the singleton lives across tests and each
 * test must start with nothing stored. Setting a language is expected to change the app's
 * configured locale and store both the code and a display name under LANGUAGE_CODE and LANGUAGE.
 */
package app.locale;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.huawei.baselibs2.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageManagerTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        SPUtils.getInstance().clear(true);
        // Without this reset, a code cached by an earlier test would be returned instead of the
        // result of reading the empty store.
        LanguageManager.instance.languageCode = null;
    }

    @Test
    public void withNothingStoredTheLanguageIsEnglish() {
        assertEquals("en", LanguageManager.instance.getLanguageCode());
    }

    @Test
    public void settingALanguageSwitchesTheLocaleAndStoresCodeAndName() {
        LanguageManager.instance.setLanguage(app, "am");
        assertEquals("am", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("am", SPUtils.getInstance().getString("LANGUAGE_CODE"));
        assertEquals(app.getString(R.string.baselib_baseamharic), SPUtils.getInstance().getString("LANGUAGE"));
        // The list keeps its display order whatever the current language.
        String[] codes = new String[5];
        for (int i = 0; i < 5; i++) {
            // Each entry is cast to LanguageBean to read its code. Only the first five entries are
            // compared.
            codes[i] = ((LanguageBean) LanguageManager.instance.languageList.get(i)).languageCode;
        }
        assertEquals("en,am,om,ti,so", String.join(",", codes));
    }

    @Test
    public void aRegionalCodeSetsTheLanguageButKeepsTheDefaultName() {
        LanguageManager.instance.setLanguage(app, "so_SO");
        assertEquals("so", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The full regional code is kept as given, while the locale takes only its language part,
        // "so". The stored name is expected to be the English one, not the Somali one.
        assertEquals("so_SO", LanguageManager.instance.getLanguageCode());
        assertEquals(app.getString(R.string.baselib_english), SPUtils.getInstance().getString("LANGUAGE"));
    }
}
