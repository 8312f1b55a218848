/*
 * Shows one request-money order as its payer and amount, with an edit button handled by
 * ClickHandler code 19 and a reject button handled by ClickDispatcher code 17. showConfirmDialog
 * asks first, and only the positive answer runs cancelOrder. cancelOrder sends the order id
 * through CancelRequestMoneyRepository. On success it returns RESULT_OK and closes the screen; on
 * error it shows the message in a toast and the screen stays open.
 */
package com.huawei.requestmoney;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.huawei.baselibs2.http.BaseResp;
import com.huawei.common.exception.BaseException;
import com.huawei.requestmoney.bean.RequestMoneyResp;
import com.huawei.requestmoney.repository.CancelRequestMoneyRepository;

import java.io.Serializable;
import java.util.HashMap;

import app.callback.RequestCallback;
import app.click2.ClickHandler;
import app.mvvm.ui.ToolbarHelper;
import dispatch.ClickDispatcher;
import toast.ToastUtils2;

/**
 * One request-money order ("requestMoneyInfo", "type"): edit opens the edit screen, reject asks
 * first and then cancels the order.
 */
public class RequestMoneyDetailActivity extends AppCompatActivity {
    /**
     * Null when the extra is missing; the amount text then stays unset and cancelOrder returns
     * without sending anything.
     */
    public RequestMoneyResp requestMoneyInfo;
    public Serializable type;

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_request_money_detail);
        ToolbarHelper.setToolbarTitle(this, getString(R.string.request_money_detail), com.huawei.payment.mvvm.R.layout.common_toolbar);
        // Only "requestMoneyInfo" is read here; unlike the edit screen, there is no fallback to
        // "requestMoneyResp".
        requestMoneyInfo = (RequestMoneyResp) getIntent().getSerializableExtra("requestMoneyInfo");
        type = getIntent().getSerializableExtra("type");
        if (requestMoneyInfo != null) {
            ((TextView) findViewById(R.id.tv_amount)).setText(requestMoneyInfo.getPayerIdentifier() + " " + requestMoneyInfo.getAmount());
        }
        findViewById(R.id.btn_edit).setOnClickListener(new ClickHandler(this, 19));
        findViewById(R.id.btn_reject).setOnClickListener(new ClickDispatcher(this, 17));
    }

    /** Asks tipsTitle; on yes the order is cancelled and the screen closes. */
    public final void showConfirmDialog(View view, String tipsTitle) {
        // The negative button has no listener, so it only dismisses the dialog.
        new AlertDialog.Builder(this)
            .setTitle(tipsTitle)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok, (dialog, which) -> cancelOrder())
            .show();
    }

    private void cancelOrder() {
        if (requestMoneyInfo == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("requestMoneyOrderId", requestMoneyInfo.getRequestMoneyOrderId());
        new CancelRequestMoneyRepository(params).sendRequest(new RequestCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp response) {
                // RESULT_OK tells the screen that opened this one that the order was cancelled,
                // before the screen closes.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(BaseException error) {
                // On failure the server's message is shown and the screen stays open, so the user
                // can try again.
                ToastUtils2.show(error.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
