/*
 * Stores Java-serialized lists as Base64 strings in the "home_config_module" SharedPreferences and
 * reads them back by key. saveSerialized serializes the list, encodes the bytes and commits them.
 * loadSerialized reverses these steps and returns null when the key is absent or empty, or when
 * any step throws.
 */
package app.home;

import android.content.SharedPreferences;
import android.util.Base64;

import com.blankj.utilcode.util.Utils;

import logging.Logger2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public final class SerializedConfigStore {
    public static Object loadSerialized(String key) {
        try {
            // Mode 0 is MODE_PRIVATE, the same file and mode that saveSerialized uses.
            SharedPreferences preferences = Utils.getApp().getSharedPreferences("home_config_module", 0);
            String encoded = preferences.getString(key, "");
            if (encoded != null && !encoded.equals("")) {
                // Flag 0 is Base64.DEFAULT, which matches the encoding written by saveSerialized.
                byte[] bytes = Base64.decode(encoded.getBytes(), 0);
                ByteArrayInputStream byteStream = new ByteArrayInputStream(bytes);
                ObjectInputStream objectStream = new ObjectInputStream(byteStream);
                Object value = objectStream.readObject();
                byteStream.close();
                objectStream.close();
                return value;
            }
        } catch (Exception e) {
        }
        return null;
    }

    public static void saveSerialized(ArrayList list, String key) {
        SharedPreferences.Editor editor = Utils.getApp().getSharedPreferences("home_config_module", 0).edit();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        ObjectOutputStream oos = null;

        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(list);
        } catch (IOException e) {
            // If serialization fails, e.g. because an element is not Serializable, nothing is
            // written and any earlier value stays.
            return;
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (Exception e) {
                    Logger2.e(e.toString());
                }
            }
        }

        byte[] buffer = baos.toByteArray();
        String result = new String(Base64.encode(buffer, Base64.DEFAULT));

        try {
            baos.close();
            oos.close();
        } catch (IOException e) { }

        editor.putString(key, result);
        // commit writes synchronously and returns only once the value is stored.
        editor.commit();
    }
}
