package app.alvera;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.customer.digitalpayment.miniapp.garsarex.bean.SearchKeyWord;
import com.huawei.customer.digitalpayment.miniapp.garsarex.db.GarsarexDatabase;

public final class SearchKeywordTask extends ThreadUtils.SimpleTask<Object> {
    /**
     * The keyword passed in is not stored by this task.
     */
    public SearchKeywordTask(SearchKeyWord searchKeyWord) {
    }

    @Override
    public final Object doInBackground() throws Throwable {
        // Reading the field initialises the database holder
        GarsarexDatabase database = GarsarexDatabaseHolder.database;
        throw null;
    }
}
