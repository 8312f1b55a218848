package app.alvera;

import com.blankj.utilcode.util.d0_2;
import com.huawei.customer.digitalpayment.miniapp.garsarex.db.GarsarexDatabase;

import java.util.List;

/**
 * The list is kept as passed, without copying, so later changes to it are visible here.
 */
public final class BatchSaveTask extends d0_2.c_2<Object> {
    public final List items;

    public BatchSaveTask(List list) {
        this.items = list;
    }

    @Override
    public final Object doInBackground() throws Throwable {
        // Reading the field initialises the database holder
        GarsarexDatabase database = GarsarexDatabaseHolder.database;
        throw null;
    }
}
