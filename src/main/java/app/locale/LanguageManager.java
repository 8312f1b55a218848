/*
 * Keeps the app language: a cached code backed by the LANGUAGE_CODE preference, and a list of the
 * five supported languages with their display names. setLanguage applies a locale to the given
 * context's resources and saves the code. It then rebuilds the list and saves the matching display
 * name under LANGUAGE.
 */
package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.huawei.baselibs2.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class LanguageManager {

    /**
     * setLanguage reads the list through this shared instance.
     */
    public static final LanguageManager instance = new LanguageManager();

    public String languageCode;

    public final ArrayList languageList = new ArrayList();

    public final String getLanguageCode() {
        // Loads from preferences, defaulting to en, and reloads whenever the cached value is
        // empty.
        if (TextUtils.isEmpty(this.languageCode)) {
            this.languageCode = SPUtils.getInstance().getString("LANGUAGE_CODE", "en");
        }
        return this.languageCode;
    }

    public final void initLanguageList() {
        String englishName = Utils.getApp().getString(R.string.baselib_baseenglish);
        String amharicName = Utils.getApp().getString(R.string.baselib_baseamharic);
        String oromoName = Utils.getApp().getString(R.string.afaan_oromoo);
        String tigrinyaName = Utils.getApp().getString(R.string.baselib_basetigirigina);
        String somaliName = Utils.getApp().getString(R.string.baselib_basesomali);
        LanguageBean english = new LanguageBean();
        LanguageBean tigrinya = new LanguageBean();
        LanguageBean somali = new LanguageBean();
        LanguageBean oromo = new LanguageBean();
        LanguageBean amharic = new LanguageBean();
        english.language = englishName;
        tigrinya.language = tigrinyaName;
        somali.language = somaliName;
        oromo.language = oromoName;
        amharic.language = amharicName;
        english.languageCode = "en";
        tigrinya.languageCode = "ti";
        somali.languageCode = "so";
        oromo.languageCode = "om";
        amharic.languageCode = "am";
        ArrayList list = this.languageList;
        // Cleared first so repeated calls rebuild rather than grow the list; the order is en, am,
        // om, ti, so.
        list.clear();
        list.add(english);
        list.add(amharic);
        list.add(oromo);
        list.add(tigrinya);
        list.add(somali);
    }

    public final void setLanguage(Context context, String localStr) {
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        if (TextUtils.isEmpty(localStr)) {
            configuration.setLocale(Locale.ENGLISH);
        } else {
            // Only the part before the first underscore becomes the language: am_ET gives
            // Locale("am").
            String[] parts = localStr.split("_");
            configuration.setLocale(new Locale(parts[0], ""));
        }

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            Context configurationContext = context.getApplicationContext().createConfigurationContext(configuration);
            configurationContext.createConfigurationContext(configuration);
        }

        // updateConfiguration changes the passed context's Resources in place.
        resources.updateConfiguration(configuration, displayMetrics);
        this.languageCode = localStr;
        // false means the preference is written with apply, asynchronously, rather than with
        // commit.
        SPUtils.getInstance().put("LANGUAGE_CODE", localStr, false);

        LanguageManager manager = instance;
        manager.initLanguageList();
        // Fallback name used when no list entry matches the code.
        String languageName = Utils.getApp().getString(R.string.baselib_english);
        Iterator iterator = manager.languageList.iterator();

        while (iterator.hasNext()) {
            LanguageBean bean = (LanguageBean) iterator.next();
            // The match compares the whole saved string, so am matches Amharic while am_ET matches
            // nothing and keeps the fallback.
            if (TextUtils.equals(manager.getLanguageCode(), bean.languageCode)) {
                languageName = bean.language;
                break;
            }
        }

        SPUtils.getInstance().put("LANGUAGE", languageName, false);
    }
}
