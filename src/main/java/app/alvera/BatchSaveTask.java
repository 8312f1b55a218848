package app.alvera;

import com.blankj.utilcode.util.Utils;
import com.huawei.customer.digitalpayment.miniapp.garsarex.db.GarsarexDatabase;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.entity.GarsarexAppInfo;

import java.util.List;

/**
 * The list is kept as passed, without copying, so later changes to it are visible here.
 */
public final class BatchSaveTask extends Utils.Task<Object> {
    public final List items;

    public BatchSaveTask(List list) {
        super(null);
        this.items = list;
    }

    @Override
    public final Object doInBackground() throws Throwable {
        // Reading the field initialises the database holder
        GarsarexDatabase database = GarsarexDatabaseHolder.database;
        // The recent-use rows are the server's list as it stands: the old ones go, and each app of
        // the list is kept as a recent-use row beside its store row.
        for (Object item : items) {
            ((GarsarexAppInfo) item).setType(GarsarexAppInfo.TYPE_RECENT);
        }
        database.miniAppDao().deleteMiniApps(GarsarexAppInfo.TYPE_RECENT);
        database.miniAppDao().insertMiniApps(items);
        return null;
    }
}
