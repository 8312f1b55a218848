/*
 * Loads a language-specific area JSON file from the app's assets and returns it as one string. The
 * file is chosen from LanguageManager's current language code, then read line by line as UTF-8.
 */
package app.util4;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import app.locale.LanguageManager;

public final class AreaLoader {

    /**
     * 获取区域数据
     * */
    public static String readAreaJson(Context context) throws IOException {
        AssetManager assetManager = context.getAssets();

        String areaJsonFileName;
        String language = LanguageManager.instance.getLanguageCode();
        // Only am, om, so and ti have their own files. Any other code falls back to area_en.json.
        switch (language) {
            case "am":
                areaJsonFileName = "area_am.json";
                break;
            case "om":
                areaJsonFileName = "area_om.json";
                break;
            case "so":
                areaJsonFileName = "area_so.json";
                break;
            case "ti":
                areaJsonFileName = "area_ti.json";
                break;
            default:
                areaJsonFileName = "area_en.json";
                break;
        }

        StringBuffer buffer = new StringBuffer();
        BufferedReader bf = new BufferedReader(
                new InputStreamReader(assetManager.open(areaJsonFileName), "UTF-8"));
        try {
            String line;
            while ((line = bf.readLine()) != null) {
                // readLine strips line terminators, so the returned string is the file's lines
                // joined with no newlines between them.
                buffer.append(line);
            }
        } finally {
            // The reader is closed in finally, so the asset stream is released even if reading
            // throws. An IOException from open or readLine still propagates to the caller.
            bf.close();
        }

        return buffer.toString();
    }
}
