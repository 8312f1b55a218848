/*
 * Base for the guest and user home config sources. Each subclass names its asset file and builds
 * cache keys through withPrefix, so cached data is kept per language. loadHomeConfig reads the
 * subclass's asset as text and maps its homeConfig3 object to a HomeConfig3 with Gson.
 */
package app.home2;

import android.content.res.AssetManager;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.huawei.digitalpayment.partner.homev3.entity.HomeConfig3;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import logging.Logger2;
import app.locale.LanguageManager;

import org.json.JSONObject;

public abstract class HomeConfigSource {

    /**
     * Prefixes the key with the language manager's code
     */
    public static String withPrefix(String base) {
        // With the code "en", HOME_DYNAMIC_MENU becomes "enHOME_DYNAMIC_MENU", so a change of
        // language reads and writes a different set of keys.
        return LanguageManager.instance.getLanguageCode() + base;
    }

    /**
     * Asset file holding the home config
     */
    public abstract String configFileName();

    /**
     * Key of the function definitions
     */
    public abstract String functionDefineKey();

    /**
     * Key of the dynamic menu
     */
    public abstract String dynamicMenuKey();

    /**
     * Key of the homepage banner data
     */
    public abstract String bannerKey(String key);

    public static String readAssetText(String fileName) {
        AssetManager assetManager = Utils.getApp().getAssets();
        StringBuilder result = new StringBuilder();
        InputStream inputStream = null;
        BufferedReader reader = null;
        try {
            inputStream = assetManager.open(fileName);
            reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without their line breaks, which JSON parsing does not need. On
                // an IOException the error is logged and whatever was read so far is returned.
                result.append(line);
            }
        } catch (IOException e) {
            Logger2.e(e.getMessage());
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (reader != null) {
                    reader.close();
                }
            } catch (Exception ignored) {
            }
        }
        return result.toString();
    }

    public final HomeConfig3 loadHomeConfig() {
        try {
            String jsonText = readAssetText(configFileName());
            JSONObject jsonObject = new JSONObject(jsonText);
            // Any failure returns null, including text that is not JSON or has no homeConfig3
            // object, so callers must check for it.
            return new Gson().fromJson(jsonObject.getJSONObject("homeConfig3").toString(), HomeConfig3.class);
        } catch (Exception e) {
            return null;
        }
    }
}
