package app.preload;

import com.google.gson.reflect.TypeToken;
import com.huawei.astp.garsarex.model.FetchData;

import java.util.ArrayList;

/**
 * Gson type token for a list of FetchData
 */
public final class FetchDataListType extends TypeToken<ArrayList<FetchData>> {
}
