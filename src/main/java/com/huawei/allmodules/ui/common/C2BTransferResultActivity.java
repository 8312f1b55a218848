/*
 * Polls the status of a customer-to-business transfer order after payment and shows the outcome on
 * the shared success screen. initData reads the payment response from the intent, shows a loading
 * dialog and starts queryStatus, which sends a detail request for the order. While the order
 * reports Processing, or the request fails, the activity reschedules itself as a Runnable, so run
 * calls queryStatus again. Each delay comes from the payment response's poll frequency array,
 * indexed by pollIndex. Running out of entries ends the loop with the failed view.
 */
package com.huawei.allmodules.ui.common;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.module_transfer.ui.repository.QueryC2BTransferDetailRepository;
import com.huawei.module_transfer.ui.resp.C2BTransferDetailResp;
import com.huawei.module_transfer.ui.resp.TransferPayResp;
import com.huawei.payment.allmodules.R;

import app.click2.TransferDetailAdapter;
import app.callback.RequestCallback;

import java.util.List;

import logging.Logger2;
import app.keys.KeyUtils;

@Route(path = "/partner/c2bTransferResult")
public class C2BTransferResultActivity extends CommonSuccessActivity {

    public TransferPayResp payResp;
    public C2BTransferDetailResp detailResp;
    public QueryC2BTransferDetailRepository queryRepository;
    /**
     * Number of detail requests sent so far; it also selects the next delay from the poll
     * frequency array.
     */
    public int pollIndex;

    @Override
    public final void initData() {
        // The extra must be present, because queryStatus dereferences payResp without a null
        // check.
        payResp = (TransferPayResp) getIntent().getSerializableExtra("transferPayResp");
        binding.btnOk.setText(R.string.ok);
        DialogManager.showLoading(this);
        queryStatus();
    }

    public final void queryStatus() {
        // Give up once the last poll interval has been reached
        if (pollIndex >= payResp.getPollFreq().length - 1) {
            showOrderStatus("Failed");
            return;
        }
        if (queryRepository == null) {
            // Created once and reused, so every poll queries the same order id.
            queryRepository = new QueryC2BTransferDetailRepository(payResp.getOrderId());
        }
        queryRepository.sendRequest(new RequestCallback() {
            @Override
            public final void onSuccess(Object o) {
                C2BTransferDetailResp resp = (C2BTransferDetailResp) o;
                // Stored before showOrderStatus because its Success branch reads the title and
                // display items from detailResp.
                detailResp = resp;
                showOrderStatus(resp.getOrderStatus());
                // Runs after showOrderStatus so the amount label copies the amount's visibility,
                // staying hidden when the failed branch has already hidden the amount.
                setOrderStatus(resp);
                if ("Processing".equals(resp.getOrderStatus())) {
                    // Only Processing keeps polling; Success or any other status stops the loop
                    // and leaves the view set by showOrderStatus.
                    ThreadUtils.runOnUiThreadDelayed(C2BTransferResultActivity.this, getPollInterval());
                }
            }

            @Override
            public final void onError(BaseException e) {
                // Errors are retried on the same schedule, and the bound at the top of queryStatus
                // still ends the retries.
                ThreadUtils.runOnUiThreadDelayed(C2BTransferResultActivity.this, getPollInterval());
            }

            public final void onProgress(Object o) {

            }

            @Override
            public final void onComplete() {

            }
        });

        // If the callback arrives after this line, getPollInterval reads the entry at the
        // incremented index.
        pollIndex++;
        Logger2.info("C2BTransferResultActivity", "index: " + pollIndex);
    }

    @Override
    public final void showOrderStatus(String orderStatus) {
        if ("Processing".equals(orderStatus)) {
            // The loading dialog stays open and the OK button is not shown while the order is
            // processing.
            binding.tvResultTitle.setText(R.string.fuel_processing);
            binding.tvResultTitle.setTextColor(getResources().getColor(R.color.color_processing));
            binding.ivResultIcon.setBackgroundResource(R.mipmap.icon_processing);
        } else if ("Success".equals(orderStatus)) {
            DialogManager.dismissLoading(getSupportFragmentManager());
            showProcessingState();
            binding.tvResultTitle.setText(detailResp.getTitle());
            binding.tvResultTitle.setTextColor(getResources().getColor(R.color.colorEmbellishment));
            binding.ivResultIcon.setBackgroundResource(R.mipmap.icon_success);
            List<C2BTransferDetailResp.DisplayItemBean> displayItems = detailResp.getDisplayItems();
            // An empty or null list hides the details section instead of showing an empty list.
            if (CollectionUtils.isEmpty(displayItems)) {
                binding.layoutDisplayItems.setVisibility(View.GONE);
            } else {
                binding.layoutDisplayItems.setVisibility(View.VISIBLE);
                binding.rvDisplayItems.setLayoutManager(new LinearLayoutManager(C2BTransferResultActivity.this));
                TransferDetailAdapter transferDetailAdapter = new TransferDetailAdapter(R.layout.item_common_success, displayItems);
                binding.rvDisplayItems.setAdapter(transferDetailAdapter);
            }
        } else {
            // Any status other than Processing or Success lands here, including the "Failed"
            // passed when polling runs out.
            DialogManager.dismissLoading(getSupportFragmentManager());
            showProcessingState();
            binding.tvResultTitle.setText(getString(R.string.failed));
            binding.tvAmount.setVisibility(View.GONE);
            binding.tvCurrency.setVisibility(View.GONE);
            binding.tvResultTitle.setTextColor(getResources().getColor(R.color.color_processing));
            binding.ivResultIcon.setBackgroundResource(R.mipmap.icon_result_fail);
            binding.tvAmountLabel.setVisibility(View.GONE);
        }
    }

    private void setOrderStatus(C2BTransferDetailResp resp) {
        if (!TextUtils.isEmpty(resp.getTransactionAmount())) {
            try {
                // A value such as "12.5" is shown as 12.50; a non-numeric amount throws, is
                // logged, and leaves the amount views unchanged.
                binding.tvAmount.setText(KeyUtils.formatLocalized("%.2f",
                        Double.parseDouble(resp.getTransactionAmount())));
                binding.tvCurrency.setText("(" + resp.getCurrency() + ")");
                binding.tvAmountLabel.setVisibility(binding.tvAmount.getVisibility());
                binding.tvAmountLabel.setText(getString(R.string.amount));
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
        }
    }

    @Override
    public final void showProcessingState() {
        binding.btnOk.setVisibility(View.VISIBLE);
    }

    @Override
    public final long getPollInterval() {
        // Entries are multiplied into milliseconds for runOnUiThreadDelayed; an entry of 3 gives a
        // 3000 ms delay.
        return payResp.getPollFreq()[pollIndex] * 1000;
    }

    @Override
    public final void run() {
        // Invoked by ThreadUtils after the delay, continuing the polling loop on the UI thread.
        queryStatus();
    }
}
