/*
 * Shows the result of a QR code payment by polling the order detail until a final status arrives.
 * initData reads the QuickPayResp from the intent, shows a loading dialog and calls
 * queryOrderStatus. Each request's callback either renders a final state through showOrderStatus
 * or schedules this activity as a Runnable, whose run method calls queryOrderStatus again after
 * getPollInterval. pollIndex is shared between the attempt limit and the delay lookup in the
 * pollFreq array. detailResp holds the latest response, which the success view reads.
 */
package com.huawei.allmodules.ui.common;

import app.click2.QrCodeDetailAdapter;
import app.callback.RequestCallback;
import app.keys.KeyUtils;
import logging.Logger2;
import app.util4.QrCodeUtils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.baselibs2.http.response.CouponRedeemResult;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.ethiopia.offince.fuel.repository.QueryQrCodeDetailRepository;
import com.huawei.ethiopia.offince.fuel.resp.QrCodeDetailResp;
import com.huawei.ethiopia.offince.fuel.resp.QuickPayResp;
import com.huawei.payment.allmodules.R;

import java.util.List;

/**
 * 扫码支付成功页面
 */
@Route(path = "/partner/qrcodeSuccess")
public class QrCodeSuccessActivity extends CommonSuccessActivity {

    /**
     * Created on the first poll with the merchant order id and reused for every later request.
     */
    public QueryQrCodeDetailRepository repository;
    public static final int INITIAL_INDEX = 0;

    public QuickPayResp quickPayResp;
    public QrCodeDetailResp detailResp;
    /**
     * Count of requests sent so far; it both limits attempts and picks the next delay from
     * pollFreq.
     */
    public int pollIndex;

    public final void queryOrderStatus() {
        // With a pollFreq of length 4, requests go out at pollIndex 0, 1 and 2; the fourth call
        // sees 3 >= 3 and shows the failed state instead. This bound also keeps pollIndex at most
        // length - 1 after the increment, so getPollInterval stays inside the array.
        if (pollIndex >= quickPayResp.getPollFreq().length - 1) {
            showOrderStatus("Failed");
            return;
        }
        if (repository == null) {
            repository = new QueryQrCodeDetailRepository(quickPayResp.getMerchOrderId());
        }
        repository.sendRequest(new RequestCallback() {
            @Override
            public final void onError(BaseException e) {
                // A failed request shows no status; it only schedules another poll.
                ThreadUtils.runOnUiThreadDelayed(QrCodeSuccessActivity.this, getPollInterval());
            }

            @Override
            public final void onData(Object result) {

            }

            @Override
            public final void onComplete() {

            }

            @Override
            public final void onSuccess(Object result) {
                QrCodeDetailResp data = (QrCodeDetailResp) result;
                // Stored before showOrderStatus is called because the success branch reads the
                // display items, the tip and the credential code from detailResp.
                detailResp = data;
                if (data.isUseCoupon() && "FUEL COUPON".equals(data.getCouponType())) {
                    // 判断燃油券兑换结果
                    CouponRedeemResult redeemResult = data.getRedeemResult();
                    // 当code返回0时，认为是成功
                    if (redeemResult != null && "0".equals(redeemResult.getErrorCode())) {
                        showOrderStatus("Success");
                    } else { // 判断状态为处理中以及接口错误时，需要继续轮询
                        showOrderStatus("Processing");
                        ThreadUtils.runOnUiThreadDelayed(QrCodeSuccessActivity.this, getPollInterval());
                    }
                } else { // 非燃油券支付流程，直接展示状态结果
                    showOrderStatus(data.getOrderStatus());
                }
                QrCodeDetailResp resp = detailResp;
                if (!TextUtils.isEmpty(resp.getTransactionAmount())) {
                    try {
                        // Parses the amount and formats it with the %.2f pattern, so "12.5" is
                        // shown with two decimals; a value that fails to parse is only logged and
                        // leaves the amount views unchanged.
                        binding.tvAmount.setText(KeyUtils.formatLocalized("%.2f", Double.parseDouble(resp.getTransactionAmount())));
                        binding.tvCurrency.setText("(" + resp.getCurrency() + ")");
                        // The label copies tvAmount's visibility. showOrderStatus has already run,
                        // so when the failure branch has hidden the amount, the label stays hidden
                        // as well.
                        binding.tvAmountLabel.setVisibility(binding.tvAmount.getVisibility());
                        binding.tvAmountLabel.setText(getString(R.string.amount));
                    } catch (Exception ex) {
                        Logger2.error(ex.getMessage());
                    }
                }
                // The coupon path has already rescheduled itself above, so returning here stops a
                // processing coupon from being polled twice.
                if (data.isUseCoupon() && "FUEL COUPON".equals(data.getCouponType())) {
                    return;
                }
                // Non-coupon orders keep polling only while the status is Processing; any other
                // status has already been shown as final.
                if ("Processing".equals(data.getOrderStatus())) {
                    ThreadUtils.runOnUiThreadDelayed(QrCodeSuccessActivity.this, getPollInterval());
                }
            }
        });
        pollIndex++;
        Logger2.info("QrCodeSuccessActivity", "index: " + pollIndex);
    }

    @Override
    public final void showProcessingState() {
        // Only reveals the OK button. It is called from the success and failure branches, not for
        // Processing.
        binding.btnOk.setVisibility(View.VISIBLE);
    }

    @Override
    public final void initData() {
        // The extra must be present, because queryOrderStatus and getPollInterval dereference this
        // field without a null check.
        quickPayResp = (QuickPayResp) getIntent().getSerializableExtra("quickPayResp");
        binding.btnOk.setText(R.string.ok);
        // The loading dialog stays up through Processing responses and is dismissed only when a
        // success or failure state is shown.
        DialogManager.showLoading(this);
        queryOrderStatus();
    }

    @Override
    public final void showOrderStatus(String orderStatus) {
        // Any status other than Processing or Success falls to the failure branch, including the
        // Failed that is sent when attempts run out.
        if ("Processing".equals(orderStatus)) {
            binding.tvStatus.setText(R.string.fuel_processing);
            binding.tvStatus.setTextColor(getResources().getColor(R.color.color_processing));
            binding.ivStatus.setBackgroundResource(R.mipmap.icon_processing);
        } else if ("Success".equals(orderStatus)) {
            DialogManager.dismissLoading(getSupportFragmentManager());
            showProcessingState();
            binding.tvStatus.setText(getString(R.string.successful));
            binding.tvStatus.setTextColor(getResources().getColor(R.color.colorEmbellishment));
            binding.ivStatus.setBackgroundResource(R.mipmap.icon_success);

            List<QrCodeDetailResp.DisplayItem> displayItems = detailResp.getDisplayItems();
            if (CollectionUtils.isEmpty(displayItems)) {
                binding.layoutDisplayItems.setVisibility(View.GONE);
            } else {
                binding.layoutDisplayItems.setVisibility(View.VISIBLE);
                binding.rvDisplayItems.setLayoutManager(new LinearLayoutManager(this));
                QrCodeDetailAdapter merchantAdapter = new QrCodeDetailAdapter(R.layout.item_common_success, displayItems);
                binding.rvDisplayItems.setAdapter(merchantAdapter);
            }
            QrCodeDetailResp resp = detailResp;
            if (resp != null && !TextUtils.isEmpty(resp.getTipDisplay())) {
                binding.tvTip.setVisibility(View.VISIBLE);
                binding.tvTip.setText(resp.getTipDisplay());
                // Tapping the tip repeats its full text in a long toast.
                binding.tvTip.setOnClickListener(v ->
                        Toast.makeText(v.getContext(), resp.getTipDisplay(), Toast.LENGTH_LONG).show());
            } else {
                binding.tvTip.setVisibility(View.GONE);
            }
            if (detailResp.hasTransactionCredentialCode()) {
                binding.layoutCredentialCode.setVisibility(View.VISIBLE);
                binding.layoutCredentialActions.setVisibility(View.VISIBLE);
                String transactionCredentialCode = detailResp.getTransactionCredentialCode();
                // Encodes the credential code as a square QR bitmap, 146 dp on each side converted
                // to pixels.
                Bitmap bitmap = QrCodeUtils.createQrCode(Logger2.dpToPx(this, 146.0F), Logger2.dpToPx(this, 146.0F), transactionCredentialCode);
                binding.ivCredentialCode.setImageBitmap(bitmap);

                binding.btnDone.setOnClickListener(view -> finish());

                binding.btnHome.setOnClickListener(view -> finish());

                binding.btnClose.setOnClickListener(v -> finish());

                // Shares the raw credential code as plain text through the system chooser.
                binding.btnShare.setOnClickListener(view -> {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, detailResp.getTransactionCredentialCode());
                    startActivity(Intent.createChooser(intent, null));
                });
            }
        } else {
            DialogManager.dismissLoading(getSupportFragmentManager());
            showProcessingState();
            binding.tvStatus.setText(getString(R.string.failed));
            binding.tvAmount.setVisibility(View.GONE);
            binding.tvCurrency.setVisibility(View.GONE);
            binding.tvStatus.setTextColor(getResources().getColor(R.color.color_processing));
            binding.ivStatus.setBackgroundResource(R.mipmap.icon_result_fail);
            binding.tvAmountLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public final void run() {
        // Runs when a delayed poll scheduled with runOnUiThreadDelayed(this, ...) fires.
        queryOrderStatus();
    }

    @Override
    public final long getPollInterval() {
        // pollFreq values are in seconds: with pollFreq[1] = 3, the next poll waits 3000 ms.
        return quickPayResp.getPollFreq()[pollIndex] * 1000;
    }
}
