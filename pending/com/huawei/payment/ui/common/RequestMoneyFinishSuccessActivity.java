/*
 * Shows the result of a request-money payment by querying its USSD result every 5 seconds, up to
 * 12 queries, using the paymentOrderId injected from the route extras. Each successful response
 * updates the status, the optional HTML title, transferData and the display items, and queues
 * another query while the order is Processing; errors also queue one.
 */
package com.huawei.payment.ui.common;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.x_2;
import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.common.exception.BaseException;
import com.huawei.requestmoney.repository.QueryRequestMoneyUssdResultRepository;

import java.util.HashMap;

import callback.RequestCallback;

/**
 * 请求转账结果页面
 */
@Route(path = "/partner/requestMoneySuccess")
public class RequestMoneyFinishSuccessActivity extends CommonSuccessActivity {
    @Autowired
    public String paymentOrderId;

    /**
     * Queries sent so far. Once 12 have gone out, the next call ends polling as failed, after at
     * most 12 × 5000 ms of waiting between queries.
     */
    public int pollCount;

    @Override
    public void onViewClick(View v) {
        // Any click closes the screen.
        finish();
    }

    @Override
    public final long getPollInterval() {
        return 5000;
    }

    @Override
    public final void queryOrderStatus() {
        if (pollCount >= 12) {
            // The status is first cleared through the base updateStatus, and then its text is
            // overwritten with the failed string.
            updateStatus("");
            binding.tvStatus.setText(getString(R.string.failed));
            return;
        }

        // A fresh parameter map and repository are built for every query.
        HashMap params = new HashMap<>();
        params.put("paymentOrderId", paymentOrderId);
        QueryRequestMoneyUssdResultRepository repository = new QueryRequestMoneyUssdResultRepository(params);
        repository.sendRequest(new RequestCallback() {
            @Override
            public void onSuccess(Object o) {
                TransferResp resp = (TransferResp) o;
                updateStatus(resp.getOrderStatus());

                if (!TextUtils.isEmpty(resp.getTitle())) {
                    // A non-empty title, rendered as HTML, replaces the status text that
                    // updateStatus just set.
                    binding.tvStatus.setText(Html.fromHtml(resp.getTitle()));
                }

                transferData = resp;
                updateDisplayItems();

                if ("Processing".equals(resp.getOrderStatus())) {
                    x_2.d(RequestMoneyFinishSuccessActivity.this, getPollInterval());
                }
                setupTipsButton(resp);
            }

            @Override
            public void onError(BaseException exception) {
                x_2.d(RequestMoneyFinishSuccessActivity.this, getPollInterval());
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {

            }
        });
        // The count rises once per request sent, whether or not it later succeeds.
        pollCount++;
    }
}
