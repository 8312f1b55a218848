/*
 * Searches apps by name through v1/queryMiniAppList, always asking for the first page with the
 * caller's page size. convert turns the response into its app list. A non-null list is written
 * into the local Room table through the DAO.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.appserver;

import com.huawei.customer.digitalpayment.miniapp.garsarex.bean.QueryMiniAppListResp;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.entity.GarsarexAppInfo;
import com.huawei.http.BaseRepository;

import java.util.List;

import app.alvera.GarsarexDatabaseHolder;

public class SearchMiniAppRepository extends BaseRepository<QueryMiniAppListResp, List<GarsarexAppInfo>> {
    public SearchMiniAppRepository(String name, int pageSize) {
        // The page is fixed at 1, so this class never requests a later page.
        int currentPage = 1;
        addParams("mappName", name);
        addParams("page", Integer.valueOf(currentPage));
        addParams("pageSize", Integer.valueOf(pageSize));
    }

    @Override
    public final String getApiPath() {
        return "v1/queryMiniAppList";
    }

    @Override
    public final List<GarsarexAppInfo> convert(QueryMiniAppListResp response) {
        // A null response yields a null list rather than throwing.
        return response != null ? response.getMiniAppList() : null;
    }

    @Override
    public final void saveToLocal(List<GarsarexAppInfo> value) {
        // A null list is skipped so the DAO never receives one; GarsarexDatabaseHolder.database
        // must be set before this runs.
        if (value != null) {
            GarsarexDatabaseHolder.database.miniAppDao().insertMiniApps(value);
        }
    }
}
