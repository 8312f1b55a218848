/*
 * Shows the outcome screen for a payment and, while the order is still processing, re-queries the
 * transaction details for up to a minute. initData builds the screen from a TransferResp, taken
 * from the autowired JSON or else a serializable extra. If neither yields one, it uses the plain
 * status, subtitle and subtips extras instead. applyStatus renders every Success, Processing and
 * Failed state and records the result in the status field; onViewClick reads that field to decide
 * between closing and opening the home route. The activity is its own Runnable: run calls
 * queryOrderStatus, and onDestroy cancels the last repository and removes this from x_2.a.
 * Subclasses override getPollInterval, updateStatus, showConfirmButton and run.
 */
package com.huawei.payment.ui.common;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import toast.ToastUtils;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.e_2;
import com.blankj.utilcode.util.f_2;
import com.blankj.utilcode.util.j_2;
import com.blankj.utilcode.util.k_2;
import com.blankj.utilcode.util.x_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.astp.garsarex.ui.p_2;
import com.huawei.baselibs2.base.BaseActivity;
import com.huawei.baselibs2.http.response.CouponRedeemResult;
import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.offince.fuel.repository.QueryTransDetailsRepository;
import com.huawei.payment.databinding.ActivitySuccessCommonBinding;

import config.CurrencyConfig;

import loadstate.LoadStateManager;

import router.EventBusRegistry;

import callback.RequestCallback;

import java.util.List;

@Route(path = "/partner/commonSuccess")
public class CommonSuccessActivity extends BaseActivity implements Runnable {

    public static final int defaultValue = 0;
    public ActivitySuccessCommonBinding binding;
    /**
     * Current order data; each poll reply replaces it, and updateDisplayItems and setupTipsButton
     * read it.
     */
    public TransferResp transferData;
    @Autowired(name = "transferResp")
    public String transferRespJson;
    @Autowired(name = "voucherCode")
    public String voucherCode;
    @Autowired(name = "subtitle")
    public String subtitle = "";

    /**
     * Filled from the extra on entry, then overwritten by applyStatus with "Success", "Processing"
     * or "Failed".
     */
    @Autowired(name = "staus")
    public String status = "";

    @Autowired(name = "subtips")
    public String subTips = "";

    @Autowired(name = "buttonText")
    public String buttonText = "";
    /**
     * Set only when initData sees "Processing"; queryOrderStatus measures its one-minute limit
     * from here.
     */
    public long pollStartTime;
    public QueryTransDetailsRepository transDetailsRepository;
    public String orderId;
    public String transactionTo;
    public boolean uusdFlag;

    @Override
    public final ViewBinding inflateBinding() {
        // The inflated root is cast to ConstraintLayout below, so the layout's root must be one.
        View root = getLayoutInflater().inflate(R.layout.activity_success_common, null, false);
        // id of the view looked up last, reported when that view is missing
        int missingId = R.id.btn_confirm;
        RoundTextView btnConfirm = ViewBindings.findChildViewById(root, R.id.btn_confirm);
        if (btnConfirm != null) {
            missingId = R.id.btn_confirm_parent;
            if (ViewBindings.findChildViewById(root, R.id.btn_confirm_parent) != null) {
                missingId = R.id.btnTips;
                RoundTextView btnTips = ViewBindings.findChildViewById(root, R.id.btnTips);
                if (btnTips != null) {
                    missingId = R.id.cl_other_info;
                    ConstraintLayout clOtherInfo = ViewBindings.findChildViewById(root, R.id.cl_other_info);
                    if (clOtherInfo != null) {
                        missingId = R.id.iv_status;
                        ImageView ivStatus = ViewBindings.findChildViewById(root, R.id.iv_status);
                        if (ivStatus != null) {
                            missingId = R.id.rv_other_info;
                            RecyclerView rvOtherInfo = ViewBindings.findChildViewById(root, R.id.rv_other_info);
                            if (rvOtherInfo != null) {
                                missingId = R.id.spiltliner;
                                View spiltliner = ViewBindings.findChildViewById(root, R.id.spiltliner);
                                if (spiltliner != null) {
                                    missingId = R.id.tv_amount;
                                    TextView tvAmount = ViewBindings.findChildViewById(root, R.id.tv_amount);
                                    if (tvAmount != null) {
                                        missingId = R.id.tv_amount_tip;
                                        TextView tvAmountTip = ViewBindings.findChildViewById(root, R.id.tv_amount_tip);
                                        if (tvAmountTip != null) {
                                            missingId = R.id.tv_currency;
                                            TextView tvCurrency = ViewBindings.findChildViewById(root, R.id.tv_currency);
                                            if (tvCurrency != null) {
                                                missingId = R.id.tv_hint;
                                                TextView tvHint = ViewBindings.findChildViewById(root, R.id.tv_hint);
                                                if (tvHint != null) {
                                                    missingId = R.id.tv_subtips;
                                                    TextView tvSubtips = ViewBindings.findChildViewById(root, R.id.tv_subtips);
                                                    if (tvSubtips != null) {
                                                        missingId = R.id.tv_subtitle;
                                                        TextView tvSubtitle = ViewBindings.findChildViewById(root, R.id.tv_subtitle);
                                                        if (tvSubtitle != null) {
                                                            // Stores the binding in the field as well as
                                                            // returning it; every other method reads binding.
                                                            return binding = new ActivitySuccessCommonBinding((ConstraintLayout) root,
                                                                    btnConfirm, btnTips, clOtherInfo, ivStatus, rvOtherInfo, spiltliner,
                                                                    tvAmount, tvAmountTip, tvCurrency, tvHint, tvSubtips, tvSubtitle);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the id into its resource name so that the exception names the view that is
        // missing.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {
        EventBusRegistry.getInstance();

        // Called before transferRespJson and the other @Autowired fields are read below.
        EventBusRegistry.inject(this);

        transferData = j_2.a(transferRespJson, TransferResp.class);

        if (transferData == null) {
            // Fallback key "TransferResp" differs in case from the "transferResp" JSON key and is
            // used only when j_2.a yields null.
            transferData = (TransferResp) getIntent().getSerializableExtra("TransferResp");
        }
        transactionTo = getIntent().getStringExtra("transactionTo");
        uusdFlag = getIntent().getBooleanExtra("uusd", false);

        ConstraintLayout clOtherInfo = binding.clOtherInfo;
        // Registers clOtherInfo only once; showConfirmButton has the same guard, so whichever runs
        // first creates the holder. This method shows state 1 and showConfirmButton later shows
        // state 2.
        if (loadState == null) {
            LoadStateManager.StateHolder holder = LoadStateManager.getDefault().register(clOtherInfo);
            holder.listener = new p_2(this, 1);
            loadState = holder;
        }
        loadState.showState(1);
        // INVISIBLE keeps the button's space in the layout until a final status or the branch
        // without order data shows it.
        binding.btnConfirm.setVisibility(View.INVISIBLE);
        if (transferData != null) {
            orderId = transferData.getOrderId();
            // Each field is set only when non-empty, so the layout's default text stays otherwise;
            // Html.fromHtml lets the server text carry markup.
            if (!TextUtils.isEmpty(transferData.getActualAmountDisplay())) {
                binding.tvAmount.setText(Html.fromHtml(transferData.getActualAmountDisplay()));
            }
            if (!TextUtils.isEmpty(transferData.getCurrency())) {
                binding.tvCurrency.setText(Html.fromHtml("(" + transferData.getCurrency() + ")"));
            }
            if (!TextUtils.isEmpty(transferData.getHint())) {
                binding.tvHint.setText(Html.fromHtml(transferData.getHint()));
            }
            if (!TextUtils.isEmpty(transferData.getAmountTipTitle())) {
                binding.tvAmountTip.setText(Html.fromHtml(transferData.getAmountTipTitle()));
            }

            // The first render uses the reply's subtitle; later updates go through updateStatus,
            // which passes an empty one.
            applyStatus(transferData.getOrderStatus(), transferData.getSubTitle());
            updateDisplayItems();
            // Polling starts only from a "Processing" reply, and the one-minute window is timed
            // from this moment.
            if ("Processing".equals(transferData.getOrderStatus())) {
                pollStartTime = System.currentTimeMillis();
                x_2.d(this, getPollInterval());
            }
            setupTipsButton(transferData);
        } else {
            // Without order data, orderId stays null and polling never starts, so a non-success
            // status only shows the processing icon.
            showConfirmButton();
            if (!TextUtils.isEmpty(status)) {
                if ("Success".equals(status)) {
                    showConfirmButton();
                    binding.ivStatus.setBackgroundResource(R.mipmap.icon_success);
                    binding.tvSubtitle.setText(Html.fromHtml(subtitle));
                    binding.spiltliner.setVisibility(View.GONE);
                } else {
                    binding.ivStatus.setBackgroundResource(R.mipmap.icon_processing);
                }
            }
            if (!TextUtils.isEmpty(subTips)) {
                binding.tvSubtips.setVisibility(View.VISIBLE);
                binding.tvSubtips.setText(subTips);
            }
        }
        // Applies in both branches and overrides any button text set earlier.
        if (!TextUtils.isEmpty(buttonText)) {
            binding.btnConfirm.setText(buttonText);
        }
    }

    public long getPollInterval() {
        return 5 * 1000L;
    }

    public void queryOrderStatus() {
        // After 60 000 ms the empty status falls through to the failure branch of applyStatus. The
        // subtitle is set again afterwards because a subclass may override updateStatus.
        if (System.currentTimeMillis() - pollStartTime > 60 * 1000) {
            updateStatus("");
            binding.tvSubtitle.setText(getString(R.string.failed));
            return;
        }
        // uusdFlag true queries by "orderId", otherwise by "origConversationID"; the value is
        // orderId in both cases.
        String queryKey = uusdFlag ? "orderId" : "origConversationID";
        // A new repository is created on each poll and replaces the reference, so onDestroy
        // cancels only the latest one.
        transDetailsRepository = new QueryTransDetailsRepository(queryKey, orderId);
        transDetailsRepository.sendRequest(new RequestCallback<TransferResp>() {
            @Override
            public void onSuccess(TransferResp data) {
                transferData = data;
                // For a fuel coupon the redeem result decides the status, not the order status. A
                // null result or any error code other than "0" counts as "Processing" and retries
                // after a fixed 5000 ms, not getPollInterval.
                if (data.isUseCoupon() && "FUEL COUPON".equals(data.getCouponType())) {
                    CouponRedeemResult redeemResult = data.getRedeemResult();
                    if (redeemResult == null || !"0".equals(redeemResult.getErrorCode())) {
                        updateStatus("Processing");
                        x_2.d(CommonSuccessActivity.this, 5000L);
                    } else {
                        updateStatus("Success");
                    }
                } else {
                    updateStatus(data.getOrderStatus());
                }
                // A non-empty title replaces whatever subtitle updateStatus just set, including
                // the default success text.
                if (!TextUtils.isEmpty(data.getTitle())) {
                    binding.tvSubtitle.setText(Html.fromHtml(data.getTitle()));
                }
                // The coupon case has already made its own x_2.d call above, so this guard keeps
                // one reply from making a second one.
                if (!(data.isUseCoupon() && "FUEL COUPON".equals(data.getCouponType()))) {
                    if ("Processing".equals(data.getOrderStatus())) {
                        x_2.d(CommonSuccessActivity.this, getPollInterval());
                    }
                }
            }

            @Override
            public void onFailure(BaseException e) {
                // Response code "60300012" ends polling as failed and shows the server's
                // description; any other error retries with the normal interval.
                if(TextUtils.equals(e.getResponseCode(), "60300012")){
                    updateStatus("Failed");
                    ToastUtils.show(1, e.getResponseDesc());
                }else {
                    x_2.d(CommonSuccessActivity.this, getPollInterval());
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Relabeling changes the item objects in transferData's list, so the new labels persist across
     * repeated calls. The adapter is recreated on each call.
     */
    public final void updateDisplayItems() {
        if (!f_2.h(transferData.getDisplayItems())) {
            binding.clOtherInfo.setVisibility(View.VISIBLE);
            RecyclerView rvOtherInfo = binding.rvOtherInfo;
            List<TransferResp.DisplayItemBean> displayItems = transferData.getDisplayItems();
            boolean isLiterType = false;
            // Only the first "Barrel" item is relabeled, and finding one switches PlateNumber and
            // LastKilometer to their alternative labels.
            for (TransferResp.DisplayItemBean item : displayItems) {
                if (TextUtils.equals(item.getKey(), "Barrel")) {
                    isLiterType = true;
                    item.setLabel(getString(R.string.liter_amount));
                    break;
                }
            }
            if (isLiterType) {
                for (TransferResp.DisplayItemBean item : displayItems) {
                    if (TextUtils.equals(item.getKey(), "PlateNumber")) {
                        item.setLabel(getString(R.string.letter_approved_by));
                    } else if (TextUtils.equals(item.getKey(), "LastKilometer")) {
                        item.setLabel(getString(R.string.tin_number));
                    }
                }
            }
            rvOtherInfo.setAdapter(new BaseQuickAdapter<TransferResp.DisplayItemBean, BaseViewHolder>(R.layout.item_common_success, displayItems) {
                @Override
                public final void convert(BaseViewHolder holder, TransferResp.DisplayItemBean item) {
                    // Later checks win, so keyed overrides replace the HTML-stripped value. For
                    // "TransactionTime" the k_2.m result is used, or the raw value when that
                    // result is empty.
                    String value = Html.fromHtml(item.getValue()).toString();
                    if ("TransactionTime".equals(item.getKey())) {
                        value = k_2.m(item.getValue());
                        if (TextUtils.isEmpty(value)) {
                            value = item.getValue();
                        }
                    }
                    if ("VoucherCode".equals(item.getKey())) {
                        value = voucherCode;
                    }
                    if ("MerchantName".equals(item.getKey())) {
                        value = CurrencyConfig.instance.getUserInfo().getNickName();
                    }
                    if ("MerchantID".equals(item.getKey())) {
                        value = CurrencyConfig.instance.getUserInfo().getShortCode();
                    }
                    if ("TransactionTo".equals(item.getKey()) && !TextUtils.isEmpty(transactionTo)) {
                        value = transactionTo;
                    }
                    // When the final value is empty, neither label nor value is written, so the
                    // row keeps whatever text its views already hold.
                    if (!TextUtils.isEmpty(value)) {
                        holder.setText(R.id.tv_label, item.getLabel()).setText(R.id.tv_value, value);
                    }
                }
            });
        } else {
            binding.clOtherInfo.setVisibility(View.GONE);
        }
    }

    public void updateStatus(String status) {
        // An empty subtitle makes Success show the default payment_success text and leaves a
        // Processing subtitle unchanged.
        applyStatus(status, "");
    }

    /**
     * Any status other than "Success" or "Processing" is normalized to "Failed", including null
     * and "". The parameter shadows the field, so the result is stored through this.status, which
     * onViewClick reads.
     */
    public final void applyStatus(String status, String subtitle) {
        if ("Success".equals(status)) {
            showConfirmButton();
            updateDisplayItems();
            setupTipsButton(transferData);
            if (!TextUtils.isEmpty(subtitle)) {
                // Newlines become <br /> because Html.fromHtml treats them as plain whitespace;
                // for example "Paid\nThanks" becomes "Paid<br />Thanks".
                String formattedTitle = subtitle.contains("\n") ? subtitle.replace("\n", "<br />") : subtitle;
                binding.tvSubtitle.setText(Html.fromHtml(formattedTitle));
                binding.tvSubtitle.setTextColor(getResources().getColor(R.color.colorEmbellishment));
            } else {
                binding.tvSubtitle.setText(getString(R.string.payment_success));
            }
            binding.ivStatus.setBackgroundResource(R.mipmap.icon_success);
            binding.tvAmount.setVisibility(View.VISIBLE);
            binding.tvCurrency.setVisibility(View.VISIBLE);
            binding.tvAmountTip.setVisibility(View.VISIBLE);
            status = "Success";
        } else if ("Processing".equals(status)) {
            // Processing leaves the confirm button as it was, hidden on first entry, so the user
            // cannot leave before a final status.
            binding.ivStatus.setBackgroundResource(R.mipmap.icon_processing);
            if (!TextUtils.isEmpty(subtitle)) {
                String formattedTitle = subtitle.contains("\n") ? subtitle.replace("\n", "<br />") : subtitle;
                binding.tvSubtitle.setTextColor(getResources().getColor(R.color.color_processing));
                binding.tvSubtitle.setText(Html.fromHtml(formattedTitle));
            }
        } else {
            showConfirmButton();
            status = "Failed";
            binding.tvSubtitle.setText(getString(R.string.failed));
            binding.tvSubtitle.setTextColor(getResources().getColor(R.color.color_processing));
            binding.ivStatus.setBackgroundResource(R.mipmap.icon_result_fail);
        }
        this.status = status;
    }

    public void showConfirmButton() {
        ConstraintLayout clOtherInfo = binding.clOtherInfo;
        // Registers the holder here if this method runs before initData's registration.
        if (loadState == null) {
            LoadStateManager.StateHolder holder = LoadStateManager.getDefault().register(clOtherInfo);
            holder.listener = new p_2(this, 1);
            loadState = holder;
        }
        loadState.showState(2);
        binding.btnConfirm.setVisibility(View.VISIBLE);
    }

    public final void setupTipsButton(TransferResp data) {
        if (data == null || TextUtils.isEmpty(data.getTipsButtonText())) {
            binding.btnTips.setVisibility(View.GONE);
        } else {
            binding.btnTips.setVisibility(View.VISIBLE);
            binding.btnTips.setText(data.getTipsButtonText());
            // The listener captures the data passed in at setup time. Clicking opens the route
            // from getLafAppRoute with appId, scene "1173" and the params string.
            binding.btnTips.setOnClickListener(v -> {
                Postcard postcard = getLafAppRoute(data.getAppId(), data.getPagePath());
                postcard.withString("appId", data.getAppId());
                postcard.withString("scene", "1173");
                postcard.withString("paramsInfo", data.getParams());
                postcard.navigation();
            });
        }
    }

    @Override
    public final void initView() {
        e_2.h(getWindow());
        e_2.g(this, true);
    }

    /**
     * Empty and without a super call, so back presses are ignored and the confirm button is the
     * way out.
     */
    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels only the repository from the latest poll, then removes this Runnable from x_2.a.
        if (transDetailsRepository != null) {
            transDetailsRepository.cancel();
        }
        x_2.a.removeCallbacks(this);
    }

    public void onViewClick(View view) {
        // A failed order only closes this screen; Success and Processing open "/homev3/main"
        // before closing.
        if (TextUtils.equals(status, "Failed")) {
            finish();
            return;
        }
        EventBusRegistry.getInstance();
        EventBusRegistry.build("/homev3/main").navigation();
        finish();
    }

    @Override
    public void run() {
        // Each re-entry makes one status query, and that query's callbacks decide whether to pass
        // this to x_2.d again.
        queryOrderStatus();
    }
}
