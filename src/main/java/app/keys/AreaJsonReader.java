/*
 * Picks an area JSON asset from the current language code and returns the asset's whole text as
 * one string.
 */
package app.keys;

import android.content.Context;
import android.content.res.AssetManager;

import app.locale.LanguageManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 按当前语言读取 assets 中的 area json 文件
 * @noinspection ALL
 */
@SuppressWarnings("all")
public final class AreaJsonReader {

    public static String readAreaJson(Context context) throws IOException {
        AssetManager assets = context.getAssets();
        String assetsFileName = "";
        LanguageManager languageManager = LanguageManager.instance;
        String languageCode = languageManager.getLanguageCode();
        // Only am, om, so and ti have their own file and any other code falls back to
        // area_en.json; a null code makes the String switch throw NullPointerException.
        switch (languageCode) {
            case "am":
                assetsFileName = "area_am.json";
                break;
            case "om":
                assetsFileName = "area_om.json";
                break;
            case "so":
                assetsFileName = "area_so.json";
                break;
            case "ti":
                assetsFileName = "area_ti.json";
                break;
            default:
                assetsFileName = "area_en.json";
                break;
        }
        // A missing asset makes open throw IOException, which reaches the caller unchanged.
        InputStream inputStreamOpen = assets.open(assetsFileName);
        try {
            StringBuffer stringBuffer = new StringBuffer();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStreamOpen, "UTF-8"));
            while (true) {
                // readLine drops line terminators, so lines are joined with nothing between them;
                // JSON still parses because newlines between tokens are only whitespace.
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                stringBuffer.append(line);
            }
            return stringBuffer.toString();
        } finally {
            // Closing in finally runs on the normal return and on any read error alike.
            inputStreamOpen.close();
        }
    }
}
