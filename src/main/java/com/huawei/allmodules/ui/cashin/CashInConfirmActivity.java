/*
 * Shows a cash-in confirmation screen for a receiver whose details arrive as intent extras, then
 * runs the transfer as two requests. onViewClick sends a preCashIn request with the receiver
 * number, amount and note. showPreTransfer takes a PreTransferResp and opens a CheckOutFragment,
 * whose onComplete sends the cashIn request with the encrypted PIN and the prepay ID.
 * onTransferSuccess closes that sheet and opens the common success page. Later callbacks depend on
 * two pieces of shared state: the binding set by createBodyBinding and the checkOutFragment set by
 * showPreTransfer.
 */
package com.huawei.allmodules.ui.cashin;

import network.ApiServiceClient;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ui.click.CashInConfirmPresenter;
import ui.click.CashInConfirmView;
import ui.click.PinTransferObserver;
import ui.click.TransferObserver;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.huawei.allmodules.utils.glide.GlideApp;
import com.huawei.allmodules.widget.CheckOutFragment;
import com.huawei.allmodules.widget.InputItemEditText;
import com.huawei.payment.http.response.PreTransferResp;
import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.image.glide.Base64Mode;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityCashInConfirmBinding;

import app.mvp.BaseView;

import app.subscription.SubscriptionHolder;

import pin.PinKeyManager;

import config.AppConfig2;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

public class CashInConfirmActivity extends BaseMvpActivity
        implements CashInConfirmView {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Set only by showPreTransfer, and onTransferSuccess dismisses it, so it must be non-null
     * before a successful transfer is reported.
     */
    public CheckOutFragment checkOutFragment;

    /**
     * Filled from the intent extra of the same name by the ARouter injection in initView; initData
     * reads these fields, and onViewClick also reads msisdn.
     */
    @Autowired(name = "publicName")
    public String publicName;

    @Autowired(name = "avatar")
    public String avatar;

    @Autowired(name = "msisdn")
    public String msisdn;

    @Autowired(name = "amount")
    public String amount;
    /**
     * Assigned in createBodyBinding; initData and onViewClick reach the views through it.
     */
    public ActivityCashInConfirmBinding binding;
    /**
     * Built in initView; showWarning shows it, and showMessage dismisses it only while it is
     * showing.
     */
    public Dialog loadingDialog;

    @Override
    public final ViewBinding createBodyBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_cash_in_confirm, null, false);
        // Each required view is looked up in turn, and id tracks the one being checked, so a
        // failed lookup makes the exception below name the first missing view. cash_in_confirm,
        // line and tv_amount are only checked for presence and are not kept in the binding.
        int id = R.id.avatar;
        ImageView avatarView = ViewBindings.findChildViewById(view, id);
        if (avatarView != null) {
            id = R.id.cash_in_confirm;
            if (ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.et_add_notes;
                EditText notesText = ViewBindings.findChildViewById(view, id);
                if (notesText != null) {
                    id = R.id.et_amount;
                    InputItemEditText amountText = ViewBindings.findChildViewById(view, id);
                    if (amountText != null) {
                        id = R.id.line;
                        if (ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.msisdn;
                            TextView msisdnView = ViewBindings.findChildViewById(view, id);
                            if (msisdnView != null) {
                                id = R.id.publicName;
                                TextView publicNameView = ViewBindings.findChildViewById(view, id);
                                if (publicNameView != null) {
                                    id = R.id.tv_amount;
                                    if (ViewBindings.findChildViewById(view, id) != null) {
                                        // The root must be a ConstraintLayout or the cast fails;
                                        // the binding is stored in the field as well as returned.
                                        return binding = new ActivityCashInConfirmBinding((ConstraintLayout) view,
                                                avatarView, notesText, amountText, msisdnView, publicNameView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        super.initView();
        setTitle(getString(R.string.app_cash_in));
        // Fills publicName, avatar, msisdn and amount from the intent extras, which initData then
        // reads.
        ARouter.getInstance().inject(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_loading_circle, null);
        loadingDialog = new Dialog(this, R.style.LoadingDialogStyle);
        loadingDialog.setContentView(view);
        // Neither back nor outside taps can close the dialog, so only showMessage removes it.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public final void initData() {
        // The avatar string is wrapped in a Base64Mode model, circle-cropped, and the drawer head
        // icon is shown until the image loads.
        GlideApp.with(this)
                .load(new Base64Mode(avatar, "customer-avatar"))
                .optionalCircleCrop()
                .placeholder(R.mipmap.icon_drawer_head)
                .into(binding.iconView);
        binding.titleText.setText(msisdn);
        binding.descriptionText.setText(publicName);
        // A preset amount, for example "50" passed as an extra, is shown and the field is locked
        // so the user cannot change it; a null or empty amount leaves the field editable.
        if (!TextUtils.isEmpty(amount)) {
            binding.inputItem.setText(amount);
            binding.inputItem.setEnabled(false);
        }
        binding.inputItem.setCurrency(AppConfig2.currencyConfig.getCurrency());
    }

    @Override
    public final SubscriptionHolder createPresenter() {
        return new CashInConfirmPresenter(this);
    }

    @Override
    public final void showMessage(String message) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public final void showWarning(String message) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public final void onTransferSuccess(TransferResp bean) {
        // A null response is ignored, which leaves the checkout sheet open.
        if (bean == null) {
            return;
        }
        // Relies on showPreTransfer having already run; otherwise checkOutFragment is null here.
        checkOutFragment.dismiss();
        ARouter router = ARouter.getInstance();
        router.build("/partner/commonSuccess")
                .withObject("transferResp", bean)
                .navigation();
    }

    public void onViewClick(View view) {
        // The amount comes from inputItem, the note text from binding.amountInput, and the
        // receiver is the injected msisdn.
        String amountValue = binding.inputItem.getText().toString();
        String noteValue = binding.amountInput.getText().toString();
        CashInConfirmPresenter confirmPresenter = (CashInConfirmPresenter) this.presenter;
        String msisdn = this.msisdn;
        HashMap<String, String> map = new HashMap<>();
        map.put("tradeType", "NativeApp");
        map.put("receiverMsisdn", msisdn);
        map.put("amount", amountValue);
        map.put("note", noteValue);
        // The presenter subscribes a TransferObserver, built with the presenter and its source
        // view, to the preCashIn call.
        confirmPresenter.subscribeTo(ApiServiceClient.create().preCashIn(map),
                new TransferObserver(confirmPresenter, (BaseView) confirmPresenter.source));
    }

    @Override
    public final void showPreTransfer(PreTransferResp bean) {
        // onCancel does nothing, so cancelling the sheet leaves this screen unchanged.
        CheckOutFragment.PaymentCallback checkOutCallback = new CheckOutFragment.PaymentCallback() {

            @Override
            public void onCancel() {

            }

            @Override
            public void onComplete(String pin, String prepayId) {
                CashInConfirmPresenter confirmPresenter =
                        (CashInConfirmPresenter) CashInConfirmActivity.this.presenter;
                HashMap<String, String> map = new HashMap<>();
                // The PIN is encrypted before it goes into the request, and the key version is
                // sent with it. pinKeyBean is read directly, so PinKeyManager must already hold a
                // key bean.
                map.put("initiatorPin", PinKeyManager.encryptPin(pin));
                map.put("pinVersion", PinKeyManager.pinKeyBean.getPinKeyVersion());
                map.put("prepayId", prepayId);
                confirmPresenter.subscribeTo(ApiServiceClient.create().cashIn(map),
                        new PinTransferObserver(confirmPresenter, (BaseView) confirmPresenter.source));
            }
        };
        String balance = bean.getBalanceDisplay();
        String transferAmount = bean.getActualAmountDisplay();
        String subTitle = bean.getSubTitle();
        // The response currency is passed to amountText, but only when it is non-empty. The actual
        // amount display is passed to currencyText.
        String amount = bean.getCurrency();
        String prepayId = bean.getPrepayId();
        CheckOutFragment checkOutFragment = new CheckOutFragment();
        if (!TextUtils.isEmpty(null)) {
            checkOutFragment.title = null;
        }
        if (!TextUtils.isEmpty(amount)) {
            checkOutFragment.amountText = amount;
        }
        checkOutFragment.subtitle = subTitle;
        checkOutFragment.callback = checkOutCallback;
        checkOutFragment.currencyText = transferAmount;
        checkOutFragment.displayItems = null;
        // The prepay ID is also handed to the sheet through extraInfo.
        checkOutFragment.extraInfo = prepayId;
        // Kept in the field so that onTransferSuccess can dismiss this sheet.
        this.checkOutFragment = checkOutFragment;
        checkOutFragment.show(getSupportFragmentManager(), "");
    }

}
