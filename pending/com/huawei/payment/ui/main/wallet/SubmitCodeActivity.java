/*
 * Handles the last step of binding a bank card: the user enters the verification code and submits
 * it with account details received as route extras. initView injects those extras, then starts a
 * 60-second countdown that keeps the get-code button disabled until onFinish re-enables it.
 * onCodeSent restarts the same countdown after a resend. addBank sends the bind request through
 * SubmitCodePresenter. On success, onBindSuccess posts EventBindCard, which MyWalletFragment
 * receives to reload its card list, and then opens the common success page.
 */
package com.huawei.payment.ui.main.wallet;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import crypto.PinEncryptor;
import toast.ToastHelper;
import account.CurrencyConfig;
import mvp.MvpPresenter;
import mvp.MvpView;
import utils.ImageLoader;

import cn.tydic.ethiopartner.R;

import com.blankj.utilcode.util.f_2;
import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.baselibs2.http.response.VerifyBankAccountResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.payment.databinding.ActivitySubmitCodeBinding;
import com.huawei.payment.event.EventBindCard;

import bankcard.OtpSubscriber;
import bankcard.SubmitCodePresenter;
import bankcard.SubmitCodeView;

import network.ApiClient;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/partner/bankSubmit")
public class SubmitCodeActivity extends BaseMvpActivity
        implements SubmitCodeView {
    public ActivitySubmitCodeBinding binding;
    /**
     * Counts down 60 seconds with one tick per second. Whole seconds come from integer division,
     * so 42,500 ms left shows "42 s".
     */
    public final CountDownTimer countDownTimer =
            new CountDownTimer(60000, 1000) {
                @Override
                public final void onTick(long millisUntilFinished) {
                    binding.btnGetCode.setText(
                            f_2.e(
                                    "%d s", millisUntilFinished / 1000));
                }

                @Override
                public final void onFinish() {
                    // When the countdown ends, the button gets back its label, its clickability
                    // and the idle style that initView and onCodeSent replaced.
                    binding.btnGetCode.setText(getString(R.string.app_get_code));
                    binding.btnGetCode.setClickable(true);
                    binding.btnGetCode.setBackground(getDrawable(R.drawable.bg_get_code));
                    binding.btnGetCode.setTextColor(getResources().getColor(R.color.colorWhite));
                }
            };
    @Autowired(name = "accountName")
    public String accountName;
    @Autowired(name = "accountNumber")
    public String accountNumber;
    @Autowired(name = "bankShortCode")
    public String bankShortCode;
    @Autowired(name = "encryptPin")
    public String encryptPin;
    @Autowired(name = "linkConversationId")
    public String linkConversationId;

    @Override
    public final ViewBinding inflateBinding() {
        return binding = ActivitySubmitCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    public final MvpPresenter createPresenter() {
        return new SubmitCodePresenter(this);
    }

    @Override
    public final void initView() {
        super.initView();
        // Injection must come before any use of the route fields, because they are empty until
        // this call fills them.
        ARouter.getInstance().inject(this);
        setToolbarTitle(getString(R.string.app_add_bank_card));
        // The screen opens with the countdown running and the button disabled and restyled, the
        // same state onCodeSent sets.
        countDownTimer.start();
        binding.btnGetCode.setBackground(getDrawable(R.drawable.bg_get_code_clicked));
        binding.btnGetCode.setTextColor(getResources().getColor(R.color.colorPrimary));
        binding.btnGetCode.setClickable(false);

        // Keeps the code keyboard's digits in fixed positions.
        binding.codeEnter.keyboard.shuffleKeys = false;

        // Both the tip text and the msisdn label show the user's number passed through
        // ImageLoader.maskPhone.
        String phoneNum =
                f_2.e(
                        getString(R.string.app_the_verification_code_has_sent_to_phone_number),
                        ImageLoader.maskPhone(
                                CurrencyConfig.instance.getUserInfo().getMsisdn()));

        binding.codeTips.setText(phoneNum);
        binding.name.setText(CurrencyConfig.instance.getUserInfo().getNickName());
        binding.msisdn.setText(
                ImageLoader.maskPhone(CurrencyConfig.instance.getUserInfo().getMsisdn()));
        binding.btnGetCode.setOnClickListener(
                new com.huawei.astp.garsarex.ui.f_2(this, 14));
    }

    public void addBank(View view) {
        Editable editable = binding.codeEnter.getText();
        // A null or empty code shows the same toast and sends nothing.
        if (editable != null) {
            String otp = editable.toString();
            if (TextUtils.isEmpty(otp)) {
                ToastHelper.showMessage(
                        1,
                        getResources()
                                .getString(R.string.app_please_input_verification_code));
            } else {
                SubmitCodePresenter submitCodePresenter = (SubmitCodePresenter) presenter;
                HashMap<String, String> map = new HashMap<>();
                map.put("bankShortCode", bankShortCode);
                map.put("linkConversationId", linkConversationId);
                map.put("otp", otp);
                // encryptPin is passed through as received from the route. The PIN version comes
                // from PinEncryptor's key info rather than the fixed "01" used on the wallet
                // screen.
                map.put("initiatorPin", encryptPin);
                map.put("pinVersion", PinEncryptor.pinKeyInfo.getPinKeyVersion());
                submitCodePresenter.execute(
                        ApiClient.getApi().bindBankCard(map),
                        new OtpSubscriber(
                                submitCodePresenter, (MvpView) submitCodePresenter.view));
            }
        } else {
            ToastHelper.showMessage(
                    1,
                    getResources().getString(R.string.app_please_input_verification_code));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The timer is cancelled so its callbacks stop touching the views once the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public final void onDataEmpty() {}

    @Override
    public final void showLoading(String msg) {
        binding.submit.startLoading();
    }

    @Override
    public final void onCodeSent(VerifyBankAccountResp bean) {
        // The response body is not read; a sent code only restarts the countdown and disables the
        // button again.
        countDownTimer.start();
        binding.btnGetCode.setBackground(getDrawable(R.drawable.bg_get_code_clicked));
        binding.btnGetCode.setTextColor(getResources().getColor(R.color.colorPrimary));
        binding.btnGetCode.setClickable(false);
    }

    @Override
    public final void onBindSuccess() {
        TransferResp transferResp = new TransferResp();
        transferResp.setOrderStatus("Success");
        transferResp.setTitle(getString(R.string.app_add_success));
        // The event is posted before the success page opens, so a listening MyWalletFragment
        // reloads its cards.
        EventBus.getDefault().post(new EventBindCard());
        transferResp.setSubTitle(
                getString(R.string.app_the_bank_card_has_bondyour_account));
        ARouter.getInstance()
                .build("/partner/commonSuccess")
                .withObject("transferResp", transferResp)
                .navigation();
    }

    @Override
    public final void hideLoading(String msg) {
        // The loading state of the submit button is stopped here, after showLoading started it.
        binding.submit.stopLoading();
    }
}
