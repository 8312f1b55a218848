/*
 * Saves one searched keyword to the Garsarex database as a background task, using the DAO's
 * REPLACE insert.
 */
package app.alvera;

import com.blankj.utilcode.util.Utils;
import com.huawei.customer.digitalpayment.miniapp.garsarex.bean.SearchKeyWord;
import com.huawei.customer.digitalpayment.miniapp.garsarex.db.GarsarexDatabase;

public final class SearchKeywordTask extends Utils.Task<Object> {
    public final SearchKeyWord searchKeyWord;

    public SearchKeywordTask(SearchKeyWord searchKeyWord) {
        super(null);
        this.searchKeyWord = searchKeyWord;
    }

    @Override
    public final Object doInBackground() throws Throwable {
        // Reading the field initialises the database holder
        GarsarexDatabase database = GarsarexDatabaseHolder.database;
        // Runs on the task's worker thread, because the Room builder does not allow queries on the
        // main thread.
        database.miniAppDao().insertKeyword(searchKeyWord);
        // The task has no result.
        return null;
    }
}
