/*
 * Polls a fuel QR-code payment's order detail until it succeeds, fails or its poll schedule runs
 * out, and shows the result on the shared success layout. initData reads the QuickPayResp extra
 * and starts pollOrderStatus, which sends one detail query per call and advances pollIndex. Each
 * response replaces mDetailResp and drives the status views through updateStatus. A pending or
 * failed query hands this activity and getPollInterval() to x_2.d, and run re-enters
 * pollOrderStatus. The pollFreq array from QuickPayResp sets both the delay for each step and the
 * total number of queries.
 */
package com.huawei.payment.ui.common;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import logging.AppLogger;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.f_2;
import com.blankj.utilcode.util.x_2;
import com.huawei.baselibs2.http.response.CouponRedeemResult;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.ethiopia.offince.fuel.repository.QueryQrCodeDetailRepository;
import com.huawei.ethiopia.offince.fuel.resp.QrCodeDetailResp;
import com.huawei.ethiopia.offince.fuel.resp.QuickPayResp;

import java.util.List;

import listener.TipClickListener;

import adapter.DisplayItemAdapter;

import callback.RequestCallback;

@Route(path = "/partner/qrcodeSuccess")
public class QrCodeSuccessActivity extends CommonSuccessActivity {
    // 当前轮询的索引,最大为轮询频率的长度，默认为0
    public static final int DEFAULT_POLL_INDEX = 0;
    /**
     * Payment response from the intent; its poll-frequency array and merchant order id drive the
     * whole loop, so initData must set it before any poll runs.
     */
    public QuickPayResp mQuickPayResp;
    /**
     * Next slot of pollFreq to use; it goes up by one for each query sent.
     */
    public int pollIndex = DEFAULT_POLL_INDEX;
    /**
     * Latest detail response, replaced on every successful query and read by updateStatus when it
     * shows success.
     */
    public QrCodeDetailResp mDetailResp;
    /**
     * Created on the first poll and reused for later queries with the same merchant order id.
     */
    public QueryQrCodeDetailRepository queryRepository;

    @Override
    public final void initData() {
        mQuickPayResp = (QuickPayResp) getIntent().getSerializableExtra("quickPayResp");
        binding.btnConfirm.setText(R.string.ok);
        // The loading dialog stays up through Processing updates and is dismissed only in the
        // success or failure branches of updateStatus.
        DialogManager.showLoading(this);
        pollOrderStatus();
    }

    @Override
    public final long getPollInterval() {
        // Reads the current pollIndex, so the delay follows the slot reached so far; an entry of 3
        // gives 3000 ms.
        return mQuickPayResp.getPollFreq()[pollIndex] * 1000;
    }

    @Override
    public final void updateStatus(String status) {
        // Any status other than Processing or Success, including null or Failed, falls into the
        // failure branch below.
        if ("Processing".equals(status)) {
            binding.tvStatus.setText(R.string.fuel_processing);
            binding.tvStatus.setTextColor(getResources().getColor(R.color.color_processing));
            binding.ivStatus.setBackgroundResource(R.mipmap.icon_processing);
        } else if ("Success".equals(status)) {
            DialogManager.dismissLoading(getSupportFragmentManager());
            showConfirmButton();
            binding.tvStatus.setText(getString(R.string.successful));
            binding.tvStatus.setTextColor(getResources().getColor(R.color.colorEmbellishment));
            binding.ivStatus.setBackgroundResource(R.mipmap.icon_success);

            List<QrCodeDetailResp.DisplayItem> items = mDetailResp.getDisplayItems();
            if (f_2.h(items)) {
                binding.layoutDisplayItems.setVisibility(View.GONE);
            } else {
                binding.layoutDisplayItems.setVisibility(View.VISIBLE);
                binding.rvDisplayItems.setLayoutManager(new LinearLayoutManager(this));
                DisplayItemAdapter adapter = new DisplayItemAdapter(items);
                binding.rvDisplayItems.setAdapter(adapter);
            }

            // The tip row is shown only when the detail carries a non-empty tip text.
            if (mDetailResp != null && !TextUtils.isEmpty(mDetailResp.getTipDisplay())) {
                binding.tvTip.setVisibility(View.VISIBLE);
                binding.tvTip.setText(mDetailResp.getTipDisplay());
                binding.tvTip.setOnClickListener(new TipClickListener(mDetailResp, 15));
            } else {
                binding.tvTip.setVisibility(View.GONE);
            }

        } else {
            DialogManager.dismissLoading(getSupportFragmentManager());
            showConfirmButton();
            binding.tvStatus.setText(getString(R.string.failed));
            // Failure hides the amount, the currency and their label together.
            binding.tvAmount.setVisibility(View.GONE);
            binding.tvCurrency.setVisibility(View.GONE);
            binding.tvStatus.setTextColor(getResources().getColor(R.color.color_processing));
            binding.ivStatus.setBackgroundResource(R.mipmap.icon_result_fail);
            binding.tvAmountLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showConfirmButton() {
        binding.btnConfirm.setVisibility(View.VISIBLE);
    }

    public final void pollOrderStatus() {
        // Polling stops at the last slot. With a pollFreq of length 4, queries go out at indexes
        // 0, 1 and 2, and the fourth call reports Failed, so at most length minus 1 queries are
        // sent. A length of 0 or 1 fails at once.
        if (pollIndex >= mQuickPayResp.getPollFreq().length - 1) {
            updateStatus("Failed");
            return;
        }

        if (queryRepository == null) {
            queryRepository = new QueryQrCodeDetailRepository(mQuickPayResp.getMerchOrderId());
        }
        queryRepository.sendRequest(new RequestCallback() {
            @Override
            public void onSuccess(Object o) {
                QrCodeDetailResp resp = (QrCodeDetailResp) o;
                mDetailResp = resp;

                // Fuel-coupon payments take their outcome from the coupon redemption. Error code
                // "0" means success; any other code, or a missing result, keeps Processing and
                // queues another poll.
                if (resp.isUseCoupon() && "FUEL COUPON".equals(resp.getCouponType())) {
                    CouponRedeemResult redeemResult = resp.getRedeemResult();
                    if (redeemResult != null && "0".equals(redeemResult.getErrorCode())) {
                        updateStatus("Success");
                    } else {
                        updateStatus("Processing");
                        x_2.d(QrCodeSuccessActivity.this, getPollInterval());
                    }
                } else {
                    // Without a fuel coupon, the server's order status is shown as it is.
                    updateStatus(resp.getOrderStatus());
                }

                QrCodeDetailResp detail = mDetailResp;
                // The amount is filled only when it is present and the payment uses a fuel coupon
                // or is Processing or Success, so a failed order keeps its amount views hidden.
                if (!TextUtils.isEmpty(detail.getTransactionAmount())
                        && ((resp.isUseCoupon() && "FUEL COUPON".equals(resp.getCouponType()))
                        || "Processing".equals(resp.getOrderStatus())
                        || "Success".equals(resp.getOrderStatus()))) {
                    try {
                        binding.tvAmount.setText(f_2.e("%.2f", Double.parseDouble(detail.getTransactionAmount())));
                        binding.tvCurrency.setText("(" + detail.getCurrency() + ")");
                        binding.tvAmountLabel.setVisibility(View.VISIBLE);
                        binding.tvAmountLabel.setText(getString(R.string.amount));
                    } catch (Exception e) {
                        AppLogger.error(e.getMessage());
                    }
                }

                //使用了优惠券不查询状态
                if (!(resp.isUseCoupon()
                        && "FUEL COUPON".equals(resp.getCouponType()))) {
                    // Non-coupon orders are queried again only while Processing; coupon orders
                    // queued their retry above.
                    if ("Processing".equals(resp.getOrderStatus())) {
                        x_2.d(QrCodeSuccessActivity.this, getPollInterval());
                    }
                }
            }

            @Override
            public void onError(BaseException exception) {
                // Errors retry on the same schedule, and the pollIndex limit still ends the loop
                // with Failed.
                x_2.d(QrCodeSuccessActivity.this, getPollInterval());
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onComplete() {
            }
        });
        // The index rises right after the request is handed off rather than in the callback, so
        // every call, including ones that end in error, uses up one slot.
        pollIndex++;
        AppLogger.info("QrCodeSuccessActivity", "index: " + pollIndex);
    }

    @Override
    public final void run() {
        pollOrderStatus();
    }
}
