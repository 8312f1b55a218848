package converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.entity.GarsarexPackageInfo;

/**
 * Room column converter for the package metadata of a stored mini app: kept as its JSON text.
 */
public class MaclePackageInfoConverter {
    private static final Gson GSON = new Gson();

    @TypeConverter
    public static GarsarexPackageInfo fromJson(String value) {
        return value == null ? null : GSON.fromJson(value, GarsarexPackageInfo.class);
    }

    @TypeConverter
    public static String toJson(GarsarexPackageInfo info) {
        return info == null ? null : GSON.toJson(info);
    }
}
