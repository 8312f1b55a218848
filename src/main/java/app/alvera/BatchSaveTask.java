package app.alvera;

import com.blankj.utilcode.util.Utils;
import com.huawei.customer.digitalpayment.miniapp.garsarex.db.GarsarexDatabase;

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
        throw null;
    }
}
