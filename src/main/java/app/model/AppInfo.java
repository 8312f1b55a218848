/*
 * Gson model whose appId field is read from and written to the JSON key app_id.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class AppInfo {
    @SerializedName("app_id")
    public String appId;
}
