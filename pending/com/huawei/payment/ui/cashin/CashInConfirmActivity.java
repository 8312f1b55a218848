/*
 * Drives the cash-in confirmation screen for a customer number, name, avatar and optional amount
 * that arrive as intent extras. initData shows them, and a click sends a pre-transfer request
 * through the presenter. onPreTransferSuccess opens a CheckOutFragment whose submit callback sends
 * the encrypted PIN with the prepay id as a transfer. onTransferSuccess closes that sheet and
 * routes to the common success page. The binding, presenter, loading dialog and checkout sheet are
 * shared across these steps, and initData reads the binding, so createViewBinding must have run
 * first.
 */
package com.huawei.payment.ui.cashin;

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

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.huawei.payment.http.response.PreTransferResp;
import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.image.glide.Base64Mode;
import com.huawei.payment.databinding.ActivityCashInConfirmBinding;
import com.huawei.payment.utils.glide.GlideApp;
import com.huawei.payment.widget.CheckOutFragment;
import com.huawei.allmodules.widget.InputItemEditText;

import api.ApiClient;
import cashin.CashInConfirmPresenter;
import cashin.CashInConfirmView;
import cashin.ConfirmTransferObserver;
import cashin.TransferObserver;
import config.CurrencyConfig;
import mvp.MvpPresenter;
import mvp.MvpView;
import router.EventBusRegistry;
import security.PinEncryptor;

import java.util.HashMap;

public class CashInConfirmActivity extends BaseMvpActivity implements CashInConfirmView {

    public static final int DEFAULT_CODE = 0;

    public ActivityCashInConfirmBinding binding;

    /**
     * Built in initView; showLoading and hideLoading check for null, so calls made before initView
     * do nothing.
     */
    public Dialog loadingDialog;

    /**
     * Set only in onPreTransferSuccess; onTransferSuccess dismisses it, so a pre-transfer must
     * have succeeded before a transfer result arrives.
     */
    public CheckOutFragment checkOutFragment;

    /**
     * Filled from intent extras under the named keys; stays null when the extra is absent.
     */
    @Autowired(name = "msisdn")
    public String msisdn;

    @Autowired(name = "publicName")
    public String publicName;

    @Autowired(name = "avatar")
    public String avatar;

    @Autowired(name = "amount")
    public String amount;


    @Override
    public final void initView() {
        super.initView();
        setTitleText(this.getString(R.string.app_cash_in));
        EventBusRegistry.getInstance().register(this);

        View view = LayoutInflater.from(this).inflate(R.layout.layout_loading_circle, null);
        loadingDialog = new Dialog(this, R.style.LoadingDialogStyle);
        loadingDialog.setContentView(view);
        // Back presses and outside touches can't close the spinner, so only hideLoading dismisses
        // it.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public final void initData() {
        // Loads the avatar string as a Base64Mode source, crops it to a circle and shows
        // icon_drawer_head until the image is ready.
        GlideApp.with(this).load_10(new Base64Mode(avatar, "customer-avatar"))
                .optionalCircleCrop()
                .placeholder(R.mipmap.icon_drawer_head)
                .into(binding.imageView);
        binding.firstTextView.setText(msisdn);
        binding.secondTextView.setText(publicName);
        // A preset amount is shown and locked against edits; a null or empty amount leaves the
        // field editable. The currency is set in both cases.
        if (!TextUtils.isEmpty(amount)){
            binding.amountInput.setText(amount);
            binding.amountInput.setEnabled(false);
        }
        binding.amountInput.setCurrency(CurrencyConfig.INSTANCE.getCurrency());
    }

    @Override
    public final MvpPresenter createPresenter() {
        return new CashInConfirmPresenter(this);
    }

    @Override
    public final ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_cash_in_confirm, null, false);
        // id always names the view being checked, so the exception names the first missing one;
        // for example, if et_add_notes is absent, the message carries that resource name.
        int id = R.id.avatar;
        ImageView avatarView = (ImageView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (avatarView != null) {
            id = R.id.cash_in_confirm;
            if ((LoadingButton) ViewBindings.findChildViewById(view, R.id.cash_in_confirm) != null) {
                id = R.id.et_add_notes;
                EditText notesText = (EditText) ViewBindings.findChildViewById(view, R.id.et_add_notes);
                if (notesText != null) {
                    id = R.id.et_amount;
                    InputItemEditText amountText = (InputItemEditText) ViewBindings.findChildViewById(view, R.id.et_amount);
                    if (amountText != null) {
                        id = R.id.line;
                        // line and tv_amount must exist, but they are not passed into the binding.
                        if (ViewBindings.findChildViewById(view, R.id.line) != null) {
                            id = R.id.msisdn;
                            TextView msisdnView = (TextView) ViewBindings.findChildViewById(view, R.id.msisdn);
                            if (msisdnView != null) {
                                id = R.id.publicName;
                                TextView publicNameView = (TextView) ViewBindings.findChildViewById(view, R.id.publicName);
                                if (publicNameView != null) {
                                    id = R.id.tv_amount;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_amount) != null) {
                                        // The assignment also stores the binding in the field that
                                        // initData and onViewClick read.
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

    public void onViewClick(View view) {
        // The local amount comes from the input field, not the injected extra, so user edits are
        // what get sent.
        String amount = binding.amountInput.getText().toString();
        String note = binding.editText.getText().toString();

        CashInConfirmPresenter confirmPresenter = (CashInConfirmPresenter) presenter;
        HashMap<String, String> map = new HashMap<>();
        map.put("tradeType", "NativeApp");
        // The receiver is the injected msisdn; the note may be empty.
        map.put("receiverMsisdn", msisdn);
        map.put("amount", amount);
        map.put("note", note);
        confirmPresenter.subscribe(ApiClient.getInstance().preTransfer(map),
                new TransferObserver(confirmPresenter, (MvpView) confirmPresenter.view));
    }

    @Override
    public final void onPreTransferSuccess(PreTransferResp response) {
        String title = null;
        response.getBalanceDisplay();
        String amount = response.getActualAmountDisplay();
        String description = response.getSubTitle();
        String currency = response.getCurrency();
        String prepay = response.getPrepayId();

        // onSubmit is given the prepay id by the fragment, and that parameter shadows the outer
        // prepay local.
        CheckOutFragment.Callback callback = new CheckOutFragment.Callback() {
            @Override
            public void onSubmit(String password, String prepay) {
                // Confirm the prepaid order with the encrypted PIN
                CashInConfirmPresenter confirmPresenter = (CashInConfirmPresenter) CashInConfirmActivity.this.presenter;
                HashMap<String, String> map = new HashMap<>();
                // The PIN is sent encrypted, together with the key version, so both sides use the
                // same PIN key.
                map.put("initiatorPin", PinEncryptor.encrypt(password));
                map.put("pinVersion", PinEncryptor.pinKeyInfo.getPinKeyVersion());
                map.put("prepayId", prepay);
                confirmPresenter.subscribe(ApiClient.getInstance().transfer(map),
                        new ConfirmTransferObserver(confirmPresenter, (MvpView) confirmPresenter.view));
            }

            @Override
            public void onClosed() {

            }
        };

        CheckOutFragment fragment = new CheckOutFragment();
        if (!TextUtils.isEmpty(title)) {
            fragment.title = title;
        }
        // The fragment's own currency is replaced only when the response gives a non-empty one.
        if (!TextUtils.isEmpty(currency)) {
            fragment.currency = currency;
        }
        fragment.description = description;
        fragment.callback = callback;
        fragment.amount = amount;
        fragment.displayItems = null;
        fragment.prepayId = prepay;
        checkOutFragment = fragment;
        checkOutFragment.show(getSupportFragmentManager(), "");
    }

    @Override
    public final void showLoading(String msg) {
        if (null != loadingDialog) {
            loadingDialog.show();
        }
    }

    @Override
    public final void hideLoading(String msg) {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public final void onTransferSuccess(TransferResp response) {
        // A null result is ignored and the checkout sheet stays open.
        if (null == response) {
            return;
        }
        checkOutFragment.dismiss();
        // The response is passed to the success page as an object extra under the key
        // transferResp.
        EventBusRegistry.getInstance().build("/partner/commonSuccess").withObject("transferResp", response).navigation();
    }
}
