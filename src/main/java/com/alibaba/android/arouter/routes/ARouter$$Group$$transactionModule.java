/*
 * Maps the transaction module's paths to their classes for ARouter. There is one PROVIDER route
 * for an event-callback service, and activity routes for records, details, statements, refund
 * results and exports. loadInto only adds entries to the given map, and none of them declares
 * parameter types. The keys keep the mixed case that callers use, while each RouteMeta stores the
 * lower-case path and group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.ethiopia.transaction.activity.MiniStatementExportActivity;
import com.huawei.ethiopia.transaction.activity.RefundSuccessActivity;
import com.huawei.ethiopia.transaction.activity.SendTransactionStatementActivity;
import com.huawei.ethiopia.transaction.activity.TransactionDetailActivity;
import com.huawei.ethiopia.transaction.activity.TransactionRecordsActivity;
import com.huawei.ethiopia.transaction.activity.TransactionRecordsFragmentActivity;
import com.huawei.ethiopia.transaction.activity.TransactionStatementActivity;
import com.huawei.ethiopia.transaction.service.IEventCallBackService;

import java.util.Map;

/**
 * Route table for group "transactionModule", written from the @Route annotations of the classes in the build;
 * its root is ARouter$$Root$$PartnerTransactionModule.
 */
public class ARouter$$Group$$transactionModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Registered as a PROVIDER, so ARouter returns an IEventCallBackService instance on lookup
    // instead of opening a screen.
    atlas.put("/transactionModule/eventCallbackService", RouteMeta.build(RouteType.PROVIDER, IEventCallBackService.class, "/transactionmodule/eventcallbackservice", "transactionmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/transactionModule/miniStatementExport", RouteMeta.build(RouteType.ACTIVITY, MiniStatementExportActivity.class, "/transactionmodule/ministatementexport", "transactionmodule", null, -1, Integer.MIN_VALUE));
    // Refund results have their own route, separate from the transaction detail screen.
    atlas.put("/transactionModule/refundSuccess", RouteMeta.build(RouteType.ACTIVITY, RefundSuccessActivity.class, "/transactionmodule/refundsuccess", "transactionmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/transactionModule/sendTransactionStatement", RouteMeta.build(RouteType.ACTIVITY, SendTransactionStatementActivity.class, "/transactionmodule/sendtransactionstatement", "transactionmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/transactionModule/transactionDetail", RouteMeta.build(RouteType.ACTIVITY, TransactionDetailActivity.class, "/transactionmodule/transactiondetail", "transactionmodule", null, -1, Integer.MIN_VALUE));
    // The history key opens TransactionRecordsFragmentActivity, not TransactionRecordsActivity.
    // That class is under the transactionRecords key below, so the two paths lead to different
    // screens.
    atlas.put("/transactionModule/transactionHistory", RouteMeta.build(RouteType.ACTIVITY, TransactionRecordsFragmentActivity.class, "/transactionmodule/transactionhistory", "transactionmodule", null, -1, Integer.MIN_VALUE));
    // No class declares this path: the history screen's "transaction records" button routes here.
    atlas.put("/transactionModule/transactionRecords", RouteMeta.build(RouteType.ACTIVITY, TransactionRecordsActivity.class, "/transactionmodule/transactionrecords", "transactionmodule", null, -1, Integer.MIN_VALUE));
    // transactionStatement and sendTransactionStatement are separate screens, and neither declares
    // parameters.
    atlas.put("/transactionModule/transactionStatement", RouteMeta.build(RouteType.ACTIVITY, TransactionStatementActivity.class, "/transactionmodule/transactionstatement", "transactionmodule", null, -1, Integer.MIN_VALUE));
  }
}
