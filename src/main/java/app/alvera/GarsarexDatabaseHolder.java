package app.alvera;

import androidx.room.Room;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.Utils;
import com.huawei.customer.digitalpayment.miniapp.garsarex.db.GarsarexDatabase;

import logging.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The static initialiser runs once, on the thread that first touches this class.
 */
public final class GarsarexDatabaseHolder {

    public static final GarsarexDatabase database;

    static {
        // Reads maxMiniAppRecentUseNum from the assets config; the value is not kept
        String config = ResourceUtils.readAssets2String("garsarex_config.json");
        try {
            JSONObject json = new JSONObject(config);
            json.getInt("maxMiniAppRecentUseNum");
        } catch (JSONException e) {
            Logger2.e(e.getMessage());
        }
        // Changing the file name "db_garsarex_" opens a different database file and leaves existing
        // data behind.
        database = Room.databaseBuilder(Utils.getApp(), GarsarexDatabase.class
                , "db_garsarex_").build();
    }
}
