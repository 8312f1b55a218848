/*
 * Shows the result of a C2B transfer by re-querying its detail until the order leaves "Processing"
 * or the poll schedule runs out. The schedule comes from the TransferPayResp intent extra, whose
 * getPollFreq() array gives the wait in seconds for each attempt, selected by pollIndex. initData
 * shows the loading dialog and sends the first query. Each reply fills in the amount and passes
 * its status to updateStatus, which replaces the base screen's rendering. While the order is still
 * processing, the activity passes itself and the next interval to x_2.d, and run starts the next
 * query.
 */
package com.huawei.payment.ui.common;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.f_2;
import com.blankj.utilcode.util.x_2;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.module_transfer.ui.repository.QueryC2BTransferDetailRepository;
import com.huawei.module_transfer.ui.resp.C2BTransferDetailResp;
import com.huawei.module_transfer.ui.resp.TransferPayResp;

import logging.AppLogger;

import adapter.DisplayItemAdapter;

import callback.RequestCallback;

import java.util.List;

@Route(path = "/partner/c2bTransferResult")
public class C2BTransferResultActivity extends CommonSuccessActivity {
    /**
     * Counts query attempts sent so far; queryTransferDetail uses it to stop polling and
     * getPollInterval uses it to pick the wait.
     */
    public int pollIndex;

    /**
     * Created on the first query and reused for every later poll of the same order.
     */
    public QueryC2BTransferDetailRepository detailRepository;

    /**
     * Latest reply; the "Success" branch of updateStatus reads its title and display items, so it
     * must be set before that status is rendered.
     */
    public C2BTransferDetailResp detailResp;

    public TransferPayResp transferPayResp;

    @Override
    public final void initData() {
        // Required extra: getPollInterval and queryTransferDetail both dereference it without a
        // null check. super.initData is not called, so the base class's extras and status handling
        // do not run here.
        transferPayResp = (TransferPayResp) getIntent().getSerializableExtra("transferPayResp");
        binding.btnConfirm.setText(R.string.ok);
        DialogManager.showLoading(this);
        queryTransferDetail();
    }

    @Override
    public final long getPollInterval() {
        // Converts the seconds at the current index to milliseconds; for example pollFreq {2, 3,
        // 5} with pollIndex 1 gives 3000.
        return transferPayResp.getPollFreq()[pollIndex] * 1000;
    }

    @Override
    public final void updateStatus(String status) {
        // "Processing" keeps the loading dialog open and the confirm button hidden. Any status
        // other than "Processing" or "Success", including null and the "Failed" passed by the poll
        // limit, shows the failure view and hides the amount views.
        if ("Processing".equals(status)) {
            binding.tvSubtitle.setText(R.string.fuel_processing);
            binding.tvSubtitle.setTextColor(getResources().getColor(R.color.color_processing));
            binding.ivStatus.setBackgroundResource(R.mipmap.icon_processing);
        } else if ("Success".equals(status)) {
            DialogManager.dismissLoading(getSupportFragmentManager());
            showConfirmButton();
            binding.tvSubtitle.setText(detailResp.getTitle());
            binding.tvSubtitle.setTextColor(getResources().getColor(R.color.colorEmbellishment));
            binding.ivStatus.setBackgroundResource(R.mipmap.icon_success);
            List<C2BTransferDetailResp.DisplayItemBean> displayItems = detailResp.getDisplayItems();
            if (f_2.h(displayItems)) {
                binding.clOtherInfo.setVisibility(View.GONE);
            } else {
                binding.clOtherInfo.setVisibility(View.VISIBLE);
                binding.rvOtherInfo.setLayoutManager(new LinearLayoutManager(this));
                binding.rvOtherInfo.setAdapter(new DisplayItemAdapter(displayItems));
            }
        } else {
            DialogManager.dismissLoading(getSupportFragmentManager());
            showConfirmButton();
            binding.tvSubtitle.setText(getString(R.string.failed));
            binding.tvAmount.setVisibility(View.GONE);
            binding.tvCurrency.setVisibility(View.GONE);
            binding.tvSubtitle.setTextColor(getResources().getColor(R.color.color_processing));
            binding.ivStatus.setBackgroundResource(R.mipmap.icon_result_fail);
            binding.tvAmountTip.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showConfirmButton() {
        binding.btnConfirm.setVisibility(View.VISIBLE);
    }

    public final void queryTransferDetail() {
        // With a length of 3, queries go out at index 0 and 1 and the third call fails. The -1
        // also keeps getPollInterval in range after the increment below, because pollIndex can
        // reach at most length - 1. An empty array fails at once.
        if (pollIndex >= transferPayResp.getPollFreq().length - 1) {
            updateStatus("Failed");
            return;
        }
        if (detailRepository == null) {
            detailRepository = new QueryC2BTransferDetailRepository(transferPayResp.getOrderId());
        }
        detailRepository.sendRequest(new RequestCallback<C2BTransferDetailResp>() {
            @Override
            public void onSuccess(C2BTransferDetailResp data) {
                detailResp = data;
                // A parse error is only logged, so the amount views keep their earlier text and
                // the status is still rendered below.
                if (!TextUtils.isEmpty(detailResp.getTransactionAmount())) {
                    try {
                        binding.tvAmount.setText(f_2.e("%.2f", Double.parseDouble(detailResp.getTransactionAmount())));
                        binding.tvCurrency.setText("(" + detailResp.getCurrency() + ")");
                        binding.tvAmountTip.setVisibility(View.VISIBLE);
                        binding.tvAmountTip.setText(getString(R.string.amount));
                    } catch (Exception e) {
                        AppLogger.error(e.getMessage());
                    }
                }
                updateStatus(detailResp.getOrderStatus());
                // Only a "Processing" reply continues the loop; any other status ends polling.
                if ("Processing".equals(data.getOrderStatus())) {
                    x_2.d(C2BTransferResultActivity.this, getPollInterval());
                }
            }

            @Override
            public void onFailure(BaseException e) {
                // A failed request retries with the same interval, so errors also use up poll
                // slots.
                x_2.d(C2BTransferResultActivity.this, getPollInterval());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onCancel() {

            }
        });
        // Increments right after the request is sent, whatever its outcome, so every attempt
        // counts toward the limit.
        pollIndex++;
        AppLogger.info("C2BTransferResultActivity", "index: " + pollIndex);
    }

    @Override
    public final void run() {
        // Overrides the base Runnable so that each re-entry runs the C2B detail query instead of
        // the base class's queryOrderStatus.
        queryTransferDetail();
    }
}
