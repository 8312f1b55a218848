/*
 * Shows the user's receive QR code and lets them attach an amount and a note to it. A
 * QrCodeRequester presenter supplies the code data through onQrCodeResult, and uses showWarning
 * and showMessage to start and end a loading status over the image. Tapping set amount opens
 * SetQrCodeAmountActivity, whose encrypted amount and plain note return through onActivityResult
 * and trigger a new request. The entrance value, "00" unless an extra supplies one, goes with
 * every request, and "01" switches the screen to cash-out wording.
 */
package com.huawei.allmodules.ui.receive;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import app.listeners.SaveQrCodeCallback;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityReceiveCodeBinding;

import config.AppConfig;
import app.crypto.AesHelper;
import loading.LoadingDialogManager;
import app.subscription.SubscriptionHolder;
import app.qrcode.QrCodeCallback;
import app.qrcode.QrCodeRequester;
import com.alibaba.android.arouter.launcher.ARouter;
import app.keys.KeyUtils;
import app.util4.FormatUtils;
import app.util4.PermissionRequester;
import app.util4.QrCodeUtils;

@Route(path = "/partner/receive")
public class ReceiveCodeActivity extends BaseMvpActivity implements QrCodeCallback {
    @Autowired(name = "entrance")
    public String entrance;
    public ActivityReceiveCodeBinding binding;
    public Bitmap qrBitmap = null;

    @Override
    public final ViewBinding createBodyBinding() {
        return binding = ActivityReceiveCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    public final SubscriptionHolder createPresenter() {
        return new QrCodeRequester(this);
    }

    /**
     * Asks for the plain code, with empty amount and note.
     */
    @Override
    public final void initData() {
        ((QrCodeRequester) presenter).requestQrCode("", "", entrance);
    }

    public static final int DEFAULT_MODE = 0;
    @Override
    public final void ensureStatusView() {
        // The loading view is registered lazily over the QR image, so either showWarning or
        // showMessage may run first.
        if (statusView == null)
            statusView = LoadingDialogManager.getInstance().register(binding.qrImage);
    }

    @Override
    public final void onQrCodeResult(String qr, String msg) {
        // An empty msg leaves the current bitmap and controls untouched.
        if (TextUtils.isEmpty(msg)) return;
        // A non-empty qr marks a code that carries an amount, so the button turns into clear
        // amount and amountLayout is shown; onViewClick later reads that visibility to choose
        // between clearing and setting.
        if (!TextUtils.isEmpty(qr)) {
            binding.setAmountText.setText(getResources().getString(R.string.app_clear_amount));
            binding.amountLayout.setVisibility(View.VISIBLE);
        } else {
            binding.setAmountText.setText(getResources().getString(R.string.app_set_amount));
            binding.amountLayout.setVisibility(View.GONE);
        }
        // The msg string itself is encoded into a 500 by 500 bitmap, which is kept in qrBitmap.
        qrBitmap = QrCodeUtils.createQrCode(500, 500, msg);
        binding.qrImage.setImageBitmap(qrBitmap);
    }

    @Override
    public final void showWarning(String msg) {
        ensureStatusView();
        statusView.showStatus(LoadingDialogManager.STATUS_LOADING);
    }

    @Override
    public final void showMessage(String msg) {
        // Ends the loading that showWarning started over the QR image.
        ensureStatusView();
        statusView.dismiss();
    }

    @Override
    public final void initView() {
        super.initView();
        // Injection has to run before entrance is read below; with no extra it stays null and
        // falls back to "00".
        ARouter.getInstance().inject(this);
        setTitleText(R.string.app_receive);
        if (this.entrance == null) {
            this.entrance = "00";
        }
        String nickName = AppConfig.INSTANCE.getUserInfo().getNickName();
        String shortCode = AppConfig.INSTANCE.getUserInfo().getShortCode();
        // With a short code the label reads like "nick( 1234 )"; without one it is the nickname
        // alone.
        if (!TextUtils.isEmpty(shortCode))
            nickName = KeyUtils.formatLocalized("%s( %s )", nickName, shortCode);
        binding.nameText.setText(nickName);
        binding.saveImageText.setOnClickListener(this::onViewClick);
        // Cash-out mode hides the name and the set-amount control, so no amount can be attached
        // from this screen.
        if ("01".equals(entrance)) {
            binding.nameText.setVisibility(View.GONE);
            binding.setAmountText.setVisibility(View.GONE);
            binding.titleLabelText.setText(getString(R.string.app_customer_scan_this_qr_code_to_cash_out));
            setTitleText(R.string.app_cash_out);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK result with data is handled; a cancelled return changes nothing.
        if (resultCode == RESULT_OK && data != null) {
            String amount = data.getStringExtra("amount");
            // A missing amount becomes "" before decryption, which is the case when encryption
            // failed in SetQrCodeAmountActivity and the extra was null.
            if (TextUtils.isEmpty(data.getStringExtra("amount"))) {
                amount = "";
            }
            amount = AesHelper.decrypt(amount);
            if (!TextUtils.isEmpty(amount)) {
                binding.amountLayout.setVisibility(View.VISIBLE);
                binding.currencyText.setText(AppConfig.INSTANCE.getCurrency());
                binding.receiveNumText.setText(FormatUtils.formatAmount(amount));
            }

            String note = "";
            if (!TextUtils.isEmpty(data.getStringExtra("notes"))) {
                note = data.getStringExtra("notes");
            }
            // An empty note leaves notesText as it was.
            if (!TextUtils.isEmpty(note)) {
                binding.notesText.setVisibility(View.VISIBLE);
                binding.notesText.setText(note);
            }

            ((QrCodeRequester) presenter).requestQrCode(amount, note, entrance);
        }
    }

    public void onViewClick(View view) {
        int id = view.getId();
        // While an amount is shown, the tap clears it by hiding the note and asking for the plain
        // code; otherwise it opens the amount screen with request code 0.
        if (id == R.id.tv_set_amount) {
            if (binding.amountLayout.getVisibility() == View.VISIBLE) {
                binding.notesText.setVisibility(View.GONE);
                ((QrCodeRequester) presenter).requestQrCode("", "", entrance);
            } else {
                startActivityForResult(new Intent(this, SetQrCodeAmountActivity.class), 0);
            }
        } else if (id == R.id.tv_save_image) {
            // Saving the QR image goes through a permission request whose callback receives this
            // activity.
            PermissionRequester requester = new PermissionRequester(this);
            requester.request(new SaveQrCodeCallback(this));
        }
    }

}
