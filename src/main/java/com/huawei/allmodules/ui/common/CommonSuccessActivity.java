/*
 * Shows the final or pending result of a transfer. initData reads the response from the extras,
 * renders the amount, title and detail list, and, while the order is "Processing", posts the
 * activity itself as a Runnable on the UI thread. run calls pollTransDetails, which queries
 * details by orderId, merges the new items, passes the status to showOrderStatus and posts itself
 * again while the order is still "Processing". The fields status, failureStatus and failureMessage
 * hold the outcome that onViewClick acts on. onDestroy cancels any request still in flight and any
 * poll still queued.
 */
package com.huawei.allmodules.ui.common;

import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.baselibs2.base.BaseActivity;
import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.baselibs2.repository.QueryTransDetailsRepository;
import com.huawei.common.exception.BaseException;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivitySuccessCommonBinding;


import app.callback.RequestCallback;

import app.checkout.CheckoutLauncher;

import app.click2.ClickDispatcher;
import app.click2.ClickHandler;
import app.click2.MultiActionClickListener;
import app.click2.MultiFeatureClickListener;

import config.AppConfig2;

import loading.LoadingDialogManager;

import app.util4.QrCodeUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import logging.Logger2;
import toast.ToastUtils2;

import app.util.SdkUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/partner/commonSuccess")
public class CommonSuccessActivity extends BaseActivity implements Runnable {
    public static final int initialCode = 0;
    /**
     * JSON form of the TransferResp, parsed in initData; if it yields no object, the Serializable
     * extra "TransferResp" is used instead.
     */
    @Autowired(name = "transferResp")
    public String transferRespJson;

    @Autowired(name = "voucherCode")
    public String voucherCode;

    @Autowired(name = "subtitle")
    public String subtitle = "";
    /**
     * Starts from the "staus" extra, and showOrderStatus later sets it to "Success", "Processing"
     * or "Failed"; onViewClick reads it.
     */
    @Autowired(name = "staus")
    public String status = "";
    @Autowired(name = "subtips")
    public String subtips = "";
    @Autowired(name = "buttonText")
    public String buttonText = "";
    /**
     * When true, the outcome is recorded in failureStatus and failureMessage and reported through
     * the checkout callback when the screen is closed.
     */
    @Autowired(name = "isAsyncTransaction")
    public boolean asyncTransaction = false;

    /**
     * For async flows this holds "Success" as well as "Failed"; failureMessage is "timeout" or the
     * server's response description.
     */
    public String failureStatus = "";
    public String failureMessage = "";

    public String orderId;
    public QueryTransDetailsRepository transDetailsRepository;
    /**
     * Index into pollFreq for the next delay, which is also the count of queries already sent.
     */
    public int pollIndex;
    /**
     * Set when polling starts; used for the 60-second cutoff when there is no pollFreq.
     */
    public long pollStartTime;
    public TransferResp transferResp;
    public String transactionTo;
    public ActivitySuccessCommonBinding binding;

    // Ends the loading state of the list and shows the confirm button.
    public void showProcessingState() {
        // statusView is built once, wrapping rvOtherInfo, and reused afterwards; initData builds
        // it the same way.
        if (statusView == null) {
            LoadingDialogManager.LoadingDialogBuilder holder = LoadingDialogManager.getDefault().wrap(binding.rvOtherInfo);
            holder.retryTask = new app.listeners.StatusRetryRunnable(this, 2);
            statusView = holder;
        }
        statusView.showLoadStatus(LoadingDialogManager.STATUS_LOAD_SUCCESS);
        binding.btnConfirm.setVisibility(View.VISIBLE);
    }

    @Override
    public final ViewBinding createContentBinding() {
        binding = ActivitySuccessCommonBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        // This must run before any autowired field is read, or the fields keep their initializers.
        ARouter.getInstance().inject(this);
        transferResp = GsonUtils.fromJson(transferRespJson, TransferResp.class);
        if (transferResp == null) {
            transferResp = (TransferResp) getIntent().getSerializableExtra("TransferResp");
        }
        transactionTo = getIntent().getStringExtra("transactionTo");
        if (statusView == null) {
            LoadingDialogManager.LoadingDialogBuilder holder = LoadingDialogManager.getDefault().wrap(binding.rvOtherInfo);
            holder.retryTask = new app.listeners.StatusRetryRunnable(this, 2);
            statusView = holder;
        }
        // The list shows a loading state and the confirm button stays hidden until a final state
        // ends the loading.
        statusView.showLoadStatus(LoadingDialogManager.STATUS_LOADING);
        binding.btnConfirm.setVisibility(View.INVISIBLE);
        if (transferResp != null) {
            orderId = transferResp.getOrderId();
            if (!TextUtils.isEmpty(transferResp.getActualAmountDisplay())) {
                binding.tvAmount.setText(Html.fromHtml(transferResp.getActualAmountDisplay()));
            }
            if (!TextUtils.isEmpty(transferResp.getCurrency())) {
                binding.tvCurrency.setText(
                        Html.fromHtml("(" + transferResp.getCurrency() + ")"));
            }
            if (!TextUtils.isEmpty(transferResp.getHint())) {
                binding.tvHint.setText(Html.fromHtml(transferResp.getHint()));
            }
            if (!TextUtils.isEmpty(transferResp.getSubTitle())) {
                binding.tvSubtitle.setText(Html.fromHtml(transferResp.getSubTitle()));
            }
            showOrderStatus(transferResp.getOrderStatus(), transferResp.getTitle());
            renderDisplayItems();
            // Amount, currency, hint and subtitle are hidden while pending; a later Success makes
            // amount, currency and subtitle visible again, but not the hint. The first delay uses
            // pollIndex 0.
            if ("Processing".equals(transferResp.getOrderStatus())) {
                binding.tvAmount.setVisibility(View.GONE);
                binding.tvCurrency.setVisibility(View.GONE);
                binding.tvHint.setVisibility(View.GONE);
                binding.tvSubtitle.setVisibility(View.GONE);
                pollStartTime = System.currentTimeMillis();
                ThreadUtils.runOnUiThreadDelayed(this, getPollInterval());
            }
            setupTipsButton(transferResp);
        } else {
            // With no response at all, the status extra only picks the icon; only "Success" also
            // sets the title from subtitle and hides the divider.
            showProcessingState();
            if (!TextUtils.isEmpty(status)) {
                if ("Success".equals(status)) {
                    binding.ivStatus.setBackgroundResource(R.mipmap.icon_success);
                    binding.tvTitle.setText(Html.fromHtml(subtitle));
                    binding.spiltliner.setVisibility(View.GONE);
                } else {
                    binding.ivStatus.setBackgroundResource(R.mipmap.icon_processing);
                }
            }
            if (!TextUtils.isEmpty(subtips)) {
                binding.tvSubtips.setVisibility(View.VISIBLE);
                binding.tvSubtips.setText(subtips);
            }
        }

        // The button text extra applies in both branches.
        if (!TextUtils.isEmpty(buttonText)) {
            binding.btnConfirm.setText(buttonText);
        }
    }

    public long getPollInterval() {
        // Without a pollFreq the delay is a fixed 5000 ms; with pollFreq {2,3,5}, pollIndex 1
        // gives 3 * 1000 = 3000 ms.
        if (transferResp == null || transferResp.getPollFreq() == null || transferResp.getPollFreq().length <= 0) {
            return 5000;
        } else {
            return transferResp.getPollFreq()[pollIndex] * 1000;
        }
    }

    public void pollTransDetails() {
        // With no pollFreq, polling stops once more than 60000 ms have passed since pollStartTime.
        // With pollFreq {2,3,5}, it stops when pollIndex reaches 2, so at most two queries are
        // sent. Either stop marks the order "Failed".
        if (transferResp == null || transferResp.getPollFreq() == null || transferResp.getPollFreq().length <= 0) {
            if (System.currentTimeMillis() - pollStartTime > 60000) {
                if (asyncTransaction) {
                    failureStatus = "Failed";
                    failureMessage = "timeout";
                }
                // 查询超时，明确交易失败
                showOrderStatus("Failed");
                return;
            }
        } else {
            if (pollIndex >= transferResp.getPollFreq().length - 1) {
                if (asyncTransaction) {
                    failureStatus = "Failed";
                    failureMessage = "timeout";
                }
                // 查询超时，明确交易失败
                showOrderStatus("Failed");
                return;
            }
        }

        // A new repository is made for each poll and kept in the field, so onDestroy can cancel
        // the latest one.
        transDetailsRepository = new QueryTransDetailsRepository(orderId);
        transDetailsRepository.sendRequest(new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                TransferResp resp = (TransferResp) data;
                // The display items of the earlier response, not those of resp, are carried over.
                // A transId or serviceNumber row is put in front of them unless an equal item is
                // already in that list.
                List<TransferResp.DisplayItemBean> displayItems = transferResp.getDisplayItems();
                if (displayItems == null) {
                    displayItems = new ArrayList<>();
                }
                List<TransferResp.DisplayItemBean> dataList = new ArrayList<>();
                if (!TextUtils.isEmpty(resp.getTransId())) {
                    TransferResp.DisplayItemBean displayItemBean = new TransferResp.DisplayItemBean();
                    displayItemBean.setKey("transId");
                    displayItemBean.setLabel(getString(R.string.transaction_number));
                    displayItemBean.setValue(resp.getTransId());
                    if (!displayItems.contains(displayItemBean)) {
                        dataList.add(displayItemBean);
                    }
                }

                if (!TextUtils.isEmpty(resp.getServiceNumber())) {
                    TransferResp.DisplayItemBean displayItemBean = new TransferResp.DisplayItemBean();
                    displayItemBean.setKey("serviceNumber");
                    displayItemBean.setLabel(getString(R.string.service_number));
                    displayItemBean.setValue(resp.getServiceNumber());
                    if (!displayItems.contains(displayItemBean)) {
                        dataList.add(displayItemBean);
                    }
                }
                dataList.addAll(displayItems);
                // resp replaces transferResp, so later renders and the checkout callback use the
                // merged response.
                transferResp = resp;
                resp.setDisplayItems(dataList);
                // The title is passed empty, so on Success the default title is shown and then
                // replaced below when resp has its own title.
                showOrderStatus(resp.getOrderStatus());

                if (!TextUtils.isEmpty(resp.getTitle())) {
                    binding.tvTitle.setText(Html.fromHtml(resp.getTitle()));
                }
                // Only a still-pending order posts the next poll; any final state ends the loop.
                if ("Processing".equals(resp.getOrderStatus())) {
                    ThreadUtils.runOnUiThreadDelayed(CommonSuccessActivity.this, getPollInterval());
                }
            }

            @Override
            public void onError(BaseException e) {
                // 查询失败，明确交易失败
                showOrderStatus("Failed");
                ToastUtils2.show(Toast.LENGTH_LONG, e.getResponseDesc());
                if (asyncTransaction) {
                    failureStatus = "Failed";
                    failureMessage = e.getResponseDesc();
                }
            }

            @Override
            public void onSubscribe(Object data) {
            }

            @Override
            public void onComplete() {
            }
        });
        // The increment comes after sending, so the next getPollInterval call moves on to the next
        // pollFreq entry.
        pollIndex++;
    }


    public final void renderDisplayItems() {
        // The whole detail block is hidden when there are no items.
        if (CollectionUtils.isEmpty(transferResp.getDisplayItems())) {
            binding.clOtherInfo.setVisibility(View.GONE);
        } else {
            binding.clOtherInfo.setVisibility(View.VISIBLE);
            int resId = R.layout.item_common_success;
            List<TransferResp.DisplayItemBean> dataList = transferResp.getDisplayItems();
            // A "Barrel" item switches the labels of the related items
            boolean hasFuelCoupon = false;
            for (TransferResp.DisplayItemBean item : dataList) {
                if (TextUtils.equals(item.getKey(), "Barrel")) {
                    hasFuelCoupon = true;
                    item.setLabel(getString(R.string.liter_amount));
                    break;
                }
            }
            // When a "Barrel" item is present, the PlateNumber and LastKilometer rows are also
            // relabelled. The items are changed in place, so the new labels stay in transferResp.
            if (hasFuelCoupon) {
                for (TransferResp.DisplayItemBean item : dataList) {
                    if (TextUtils.equals(item.getKey(), "PlateNumber")) {
                        item.setLabel(getString(R.string.letter_approved_by));
                    } else if (TextUtils.equals(item.getKey(), "LastKilometer")) {
                        item.setLabel(getString(R.string.tin_number));
                    }

                }
            }
            BaseQuickAdapter<TransferResp.DisplayItemBean, BaseViewHolder> adapter = new BaseQuickAdapter<TransferResp.DisplayItemBean, BaseViewHolder>(resId, dataList) {
                @Override
                public void convert(BaseViewHolder helper, TransferResp.DisplayItemBean item) {
                    String value = item.getValue();
                    value.replace("   ", ("&nbsp;&nbsp;&nbsp;"));
                    // Runs of spaces become &nbsp; so fromHtml keeps them instead of collapsing
                    // them.
                    value = value.replace("  ", ("&nbsp;&nbsp;"));
                    // Converting through fromHtml and back to a string gives plain text; for
                    // example, "A  B" becomes "A&nbsp;&nbsp;B" and comes back with two
                    // non-breaking spaces.
                    String sv = Html.fromHtml(value).toString();
                    if ("TransactionTime".equals(item.getKey())) {
                        // TransactionTime is formatted from the raw value; if formatting gives an
                        // empty string, the raw value is shown.
                        sv = SdkUtils.formatTimestamp(item.getValue());
                        if (TextUtils.isEmpty(sv)) {
                            sv = item.getValue();
                        }
                    }
                    // These keys take their values from local state (the voucherCode extra, the
                    // user info, the transactionTo extra) rather than from the response.
                    // TransactionTo is overridden only when its extra is non-empty.
                    if ("VoucherCode".equals(item.getKey())) {
                        sv = voucherCode;
                    }
                    if ("MerchantName".equals(item.getKey())) {
                        sv = AppConfig2.instance.getUserInfo().getNickName();
                    }
                    if ("MerchantID".equals(item.getKey())) {
                        sv = AppConfig2.instance.getUserInfo().getShortCode();
                    }
                    if ("TransactionTo".equals(item.getKey()) && !TextUtils.isEmpty(transactionTo)) {
                        sv = transactionTo;
                    }
                    // The row's text is set only when there is a value to show.
                    if (!TextUtils.isEmpty(sv)) {
                        helper.setText(R.id.tv_label, item.getLabel()).setText(R.id.tv_value, sv);
                    }
                }
            };
            binding.rvOtherInfo.setAdapter(adapter);
        }
    }

    /**
     * 显示订单交易结果
     *
     * @param orderState
     */
    public void showOrderStatus(String orderState) {
        showOrderStatus(orderState, "");
    }

    /**
     * Any state other than "Success" or "Processing", including null or "", takes the failure
     * branch.
     */
    public final void showOrderStatus(String orderState, String titleHtml) {
        if ("Success".equals(orderState)) {
            // Success ends the loading state, renders the items and tips button again, and turns
            // newlines in the title into <br /> so that fromHtml keeps the line breaks.
            showProcessingState();
            renderDisplayItems();
            setupTipsButton(transferResp);
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.colorEmbellishment));
            if (!TextUtils.isEmpty(titleHtml)) {
                if (titleHtml.contains("\n")) {
                    titleHtml = titleHtml.replace("\n", "<br />");
                }
                binding.tvTitle.setText(Html.fromHtml(titleHtml));
            } else {
                binding.tvTitle.setText(getString(R.string.payment_success));
            }
            binding.ivStatus.setBackgroundResource(R.mipmap.icon_success);
            binding.tvAmount.setVisibility(View.VISIBLE);
            binding.tvCurrency.setVisibility(View.VISIBLE);
            binding.tvSubtitle.setVisibility(View.VISIBLE);

            // A 146 dp square QR code is drawn from the credential code, and the download and
            // share controls get their click listeners.
            if (transferResp.hasTransactionCredentialCode()) {
                binding.llQrcodeBitmapContainer.setVisibility(View.VISIBLE);
                binding.clDownloadShareContainer.setVisibility(View.VISIBLE);

                String transactionCredentialCode = transferResp.getTransactionCredentialCode();

                int qrCodeSize = Logger2.dpToPx(this, 146.0f);
                Bitmap bitmap = QrCodeUtils.createQrCode(qrCodeSize, qrCodeSize, transactionCredentialCode);
                binding.ivQrCode.setImageBitmap(bitmap);

                binding.ivDownload.setOnClickListener(new ClickDispatcher(this, 0));
                binding.tvDownload.setOnClickListener(new action2.ClickHandler(this, 1));
                binding.ivShare.setOnClickListener(new MultiActionClickListener(this, 0));
                binding.tvShare.setOnClickListener(new MultiFeatureClickListener(this, 0));
            }

            status = "Success";
            // Marks the async outcome as success; failureMessage is left as it is.
            if (asyncTransaction) {
                failureStatus = "Success";
            }
        } else if ("Processing".equals(orderState)) {
            binding.ivStatus.setBackgroundResource(R.mipmap.icon_processing);
            if (!TextUtils.isEmpty(titleHtml)) {
                if (titleHtml.contains("\n")) {
                    titleHtml = titleHtml.replace("\n", "<br />");
                }
                binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_processing));
                binding.tvTitle.setText(Html.fromHtml(titleHtml));
            }

            // The pending branch leaves the loading state and the hidden confirm button as they
            // are.
            status = "Processing";
        } else {
            // Failure ends loading so the confirm button appears, and shows the fail icon and
            // title.
            showProcessingState();
            status = "Failed";
            binding.tvTitle.setText(getString(R.string.failed));
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_processing));
            binding.ivStatus.setBackgroundResource(R.mipmap.icon_result_fail);

            if (asyncTransaction) {
                failureStatus = "Failed";
            }
        }
    }

    public final void setupTipsButton(TransferResp transferResp) {
        // The tips button is hidden when there is no response or no tips text.
        if (transferResp == null || TextUtils.isEmpty(transferResp.getTipsButtonText())) {
            binding.btnTips.setVisibility(View.GONE);
            return;
        }

        binding.btnTips.setVisibility(View.VISIBLE);
        binding.btnTips.setText(transferResp.getTipsButtonText());
        binding.btnTips.setOnClickListener(new ClickHandler(transferResp, 0));
    }

    @Override
    public final void initView() {
        BarUtils.transparentStatusBar(getWindow());
        BarUtils.setStatusBarLightMode(this, true);
    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels the request in flight and removes any poll still queued on the main handler, so
        // no callback touches the destroyed views.
        if (transDetailsRepository != null) {
            transDetailsRepository.cancel();
        }
        ThreadUtils.getMainHandler().removeCallbacks(this);
    }

    public void onViewClick(View v) {
        // A failure just closes the screen when not async; async failures go to the checkout callback.
        if (TextUtils.equals(status, "Failed") && !asyncTransaction) {
            finish();
        } else if (asyncTransaction) {
            finish();
            if (TextUtils.equals(failureStatus, "Success")) {
                CheckoutLauncher.Holder.INSTANCE.callback.onSuccess(transferResp);
            } else {
                CheckoutLauncher.Holder.INSTANCE.callback.onFailure(4, failureMessage);
            }
        } else {
            // A non-failed, non-async result returns to the "/homev3/main" route and then closes
            // this screen.
            ARouter.getInstance().build("/homev3/main").navigation();
            finish();
        }
    }

    @Override
    public void run() {
        pollTransDetails();
    }
}
