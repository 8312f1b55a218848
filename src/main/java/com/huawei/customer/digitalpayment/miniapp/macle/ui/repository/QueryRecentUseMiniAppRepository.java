/*
 * Fetches recently used mini apps from the queryRecentUseMiniApps API: convert hands back the
 * response's list unchanged, and saveToLocal runs the base save, then queues a BatchSaveTask over
 * that same list on a cached thread pool.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.ui.repository;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.customer.digitalpayment.miniapp.garsarex.db.GarsarexDatabase;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.entity.GarsarexAppInfo;
import com.huawei.customer.digitalpayment.miniapp.garsarex.resp.QueryRecentUseMiniAppListResp;
import com.huawei.http.BaseRepository;

import java.util.List;

import app.alvera.BatchSaveTask;
import app.alvera.GarsarexDatabaseHolder;

/**
 * 小程序最近访问数据仓库
 */
public class QueryRecentUseMiniAppRepository extends BaseRepository<QueryRecentUseMiniAppListResp, List<GarsarexAppInfo>> {

    @Override
    public final List<GarsarexAppInfo> convert(QueryRecentUseMiniAppListResp resp) {
        // A null response throws NullPointerException here.
        return resp.getMiniAppList();
    }

    @Override
    public final void saveToLocal(List<GarsarexAppInfo> data) {
        super.saveToLocal(data);

        GarsarexDatabase garsarexDatabase = GarsarexDatabaseHolder.database;
        // The task is queued rather than run inline, so rows may not be written yet when
        // saveToLocal returns.
        BatchSaveTask task = new BatchSaveTask(data);
        // 在线程池中异步执行保存任务
        ThreadUtils.executeByCached(task, 5);
    }

    @Override
    public final String getApiPath() {
        return "queryRecentUseMiniApps";
    }
}
