/*
 * Shows the outcome of a request-money payment by polling its USSD result by paymentOrderId.
 * pollTransDetails sends a query and schedules this activity again after 5 seconds when the
 * request fails or the status is Processing. retryCount caps how many queries are sent. Each
 * response goes to showOrderStatus, is stored in transferResp, and is rendered through
 * renderDisplayItems and setupTipsButton.
 */
package com.huawei.allmodules.ui.common;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import app.callback.RequestCallback;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.common.exception.BaseException;
import com.huawei.payment.allmodules.R;
import com.huawei.requestmoney.repository.QueryRequestMoneyUssdResultRepository;

import java.util.HashMap;

/**
 * 请求付款成功
 */
@Route(path = "/partner/requestMoneySuccess")
public class RequestMoneyFinishSuccessActivity extends CommonSuccessActivity {
    @Autowired
    public String paymentOrderId;

    /**
     * Number of queries sent so far; pollTransDetails stops sending once it reaches 12.
     */
    public int retryCount;

    @Override
    public void onViewClick(View view) {
        finish();
    }

    @Override
    public final void pollTransDetails() {
        // A request is sent for retryCount 0 through 11, so at most 12 queries go out before the
        // failed text is shown.
        if (retryCount >= 12) {
            showOrderStatus("");
            // Overrides the text that showOrderStatus set for the empty status.
            binding.tvStatus.setText(getString(R.string.failed));
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("paymentOrderId", paymentOrderId);
        // Each poll builds a new repository from a fresh parameter map.
        QueryRequestMoneyUssdResultRepository repository = new QueryRequestMoneyUssdResultRepository(params);
        repository.sendRequest(new RequestCallback() {
            @Override
            public final void onError(BaseException e) {
                ThreadUtils.runOnUiThreadDelayed(RequestMoneyFinishSuccessActivity.this, 5000L);
            }

            @Override
            public final void onData(Object result) {

            }

            @Override
            public final void onComplete() {

            }

            @Override
            public final void onSuccess(Object result) {
                TransferResp resp = (TransferResp) result;
                String orderStatus = resp.getOrderStatus();
                showOrderStatus(orderStatus);
                if (!TextUtils.isEmpty(resp.getTitle())) {
                    // A non-empty title replaces the status text and is rendered as HTML.
                    binding.tvStatus.setText(Html.fromHtml(resp.getTitle()));
                }
                transferResp = resp;
                renderDisplayItems();

                if ("Processing".equals(resp.getOrderStatus())) {
                    ThreadUtils.runOnUiThreadDelayed(RequestMoneyFinishSuccessActivity.this, 5000L);
                }
                setupTipsButton(resp);
            }

        });
        retryCount += 1;
    }

    @Override
    public final long getPollInterval() {
        // Matches the fixed 5000 ms delays passed to runOnUiThreadDelayed in this class.
        return 5000L;
    }
}
