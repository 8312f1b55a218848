package app.alvera;

import com.blankj.utilcode.util.d0_2;
import com.huawei.customer.digitalpayment.miniapp.garsarex.bean.SearchKeyWord;
import com.huawei.customer.digitalpayment.miniapp.garsarex.db.GarsarexDatabase;

public final class SearchKeywordTask extends d0_2.c_2<Object> {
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
