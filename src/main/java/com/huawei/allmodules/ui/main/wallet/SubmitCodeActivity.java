/*
 * Screen where the user enters a one-time code to finish linking a bank account. Route values such
 * as the bank code, conversation id and encrypted PIN arrive through ARouter injection in
 * initView. The resend button is locked behind a 60-second countdown, started when the screen
 * opens and again in showVerifyResult. addBank sends the code with those values through
 * VerifyBankCardPresenter to linkBankCard. onConfigLoaded posts EventBindCard and opens the shared
 * success page, while showWarning and showMessage only toggle the submit button's loading state.
 */
package com.huawei.allmodules.ui.main.wallet;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.allmodules.event.EventBindCard;
import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.baselibs2.http.response.VerifyBankAccountResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivitySubmitCodeBinding;
import com.huawei.viewlibs.view.SafeKeyBoardEditText;

import app.bankcard.BasicConfigCallback;
import app.bankcard.VerifyBankCardPresenter;
import app.bankcard.VerifyBankCardView;
import config.AppConfig2;
import org.greenrobot.eventbus.EventBus;
import app.util4.FormatUtils;
import app.listeners.ViewClickDispatcher;
import app.subscription.SubscriptionHolder;
import network.ApiServiceClient;
import pin.PinKeyManager;
import com.alibaba.android.arouter.launcher.ARouter;
import app.keys.KeyUtils;
import toast.ToastUtils;
import app.mvp.BaseView;

import java.util.HashMap;

@Route(path = "/partner/bankSubmit")
public class SubmitCodeActivity extends BaseMvpActivity
    implements VerifyBankCardView {
    public static final int DEFAULT_VALUE = 0;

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

    public ActivitySubmitCodeBinding binding;

    /**
     * Counts down 60 seconds in one-second ticks, shows the remaining seconds on the resend
     * button, and restores the button's normal look when time runs out.
     */
    private class CodeCountDownTimer extends CountDownTimer {

        /**
         * The number of milliseconds in a second.
         */
        private static final long MILLIS_IN_SECOND = 1000;

        /**
         * The default value of millis in future.
         */
        private static final long DEFAULT_MILLIS_IN_FUTURE = 60_000;

        /**
         * Creates a CodeCountDownTimer with the default settings.
         */
        CodeCountDownTimer() {
            super(DEFAULT_MILLIS_IN_FUTURE, MILLIS_IN_SECOND);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59_400 ms left shows as "59 s" and 999 ms shows as "0
            // s".
            binding.resendButton
                .setText(KeyUtils.formatLocalized("%d s", Long.valueOf(millisUntilFinished / MILLIS_IN_SECOND)));
        }

        @Override
        public void onFinish() {
            // Restores the resend button's label, background and text colour and makes it
            // clickable again, undoing what initView and showVerifyResult set.
            binding.resendButton.setText(getString(R.string.app_get_code));
            binding.resendButton.setClickable(true);
            binding.resendButton.setBackground(getDrawable(R.drawable.bg_get_code));
            binding.resendButton.setTextColor(getResources().getColor(R.color.colorWhite));
        }
    }

    /**
     * A single timer instance is shared by initView, showVerifyResult and onDestroy; calling start
     * again restarts the full 60 seconds.
     */
    public final CodeCountDownTimer countDownTimer = new CodeCountDownTimer();

    @Override
    public final void showWarning(String message) {
        // The message text is ignored; this only switches the submit button into its loading
        // state.
        binding.submitButton.startLoading();
    }

    @Override
    public final void showMessage(String message) {
        // Ends the submit button's loading state; the message is not shown.
        binding.submitButton.stopLoading();
    }

    @Override
    public final void onConfigLoaded() {
        // Builds the result shown by /partner/commonSuccess and posts EventBindCard on the default
        // EventBus so subscribers elsewhere learn that a card was bound.
        TransferResp transferResp = new TransferResp();
        transferResp.setOrderStatus("Success");
        transferResp.setTitle(getString(R.string.app_add_success));
        EventBus.getDefault().post(new EventBindCard());
        transferResp.setSubTitle(getString(R.string.app_the_bank_card_has_bondyour_account));
        // withObject passes the TransferResp as an object extra, which ARouter handles through its
        // SerializationService.
        ARouter.getInstance().build("/partner/commonSuccess").withObject("transferResp", transferResp).navigation();
    }

    /**
     * A null Editable or an empty string shows the same toast and sends nothing; any non-empty
     * text, even a single space, is sent as the OTP.
     */
    public void addBank(View view) {
        Editable text = binding.codeInput.getText();
        if (text != null) {
            String otp = text.toString();
            if (TextUtils.isEmpty(otp)) {
                ToastUtils
                    .show(1, getResources().getString(R.string.app_please_input_verification_code));
                return;
            }
            // The cast holds because createPresenter returns a VerifyBankCardPresenter.
            VerifyBankCardPresenter verifyPresenter = (VerifyBankCardPresenter) presenter;
            HashMap<String, String> params = new HashMap<>();
            // bankShortCode, linkConversationId and encryptPin come from route injection, so
            // initView must have run ARouter's inject before this is called.
            params.put("bankShortCode", bankShortCode);
            params.put("linkConversationId", linkConversationId);
            params.put("otp", otp);
            params.put("initiatorPin", encryptPin);
            // Reads the PIN key version from static PinKeyManager state, which must already be
            // populated or this dereference fails.
            params.put("pinVersion", PinKeyManager.pinKeyBean.getPinKeyVersion());
            // Subscribes the linkBankCard request through the presenter, with a
            // BasicConfigCallback built from the presenter and its source view handling the
            // response.
            verifyPresenter.subscribeTo(ApiServiceClient.create().linkBankCard(params),
                new BasicConfigCallback(verifyPresenter, (BaseView) verifyPresenter.source));
            return;
        }
        ToastUtils
            .show(1, getResources().getString(R.string.app_please_input_verification_code));
    }

    @Override
    public final SubscriptionHolder createPresenter() {
        return new VerifyBankCardPresenter(this);
    }

    @Override
    public final ViewBinding createBodyBinding() {
        // Inflates the layout and checks each required child in order; id always holds the id last
        // looked up, so a failure reports the first missing view. code_info and code_label are
        // checked but not kept, and the binding field names differ from the ids: phoneText is
        // code_tips, timerText is msisdn and hintText is name.
        View view = getLayoutInflater().inflate(R.layout.activity_submit_code, null, false);
        int id = R.id.btn_get_code;
        Button resendButton = ViewBindings.findChildViewById(view, id);
        if (resendButton != null) {
            id = R.id.code_enter;
            SafeKeyBoardEditText codeInput = ViewBindings.findChildViewById(view, id);
            if (codeInput != null) {
                id = R.id.code_info;
                if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.code_label;
                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.code_tips;
                        TextView phoneText = ViewBindings.findChildViewById(view, id);
                        if (phoneText != null) {
                            id = R.id.msisdn;
                            TextView timerText = ViewBindings.findChildViewById(view, id);
                            if (timerText != null) {
                                id = R.id.name;
                                TextView hintText = ViewBindings.findChildViewById(view, id);
                                if (hintText != null) {
                                    id = R.id.submit;
                                    LoadingButton submitButton = ViewBindings.findChildViewById(view,
                                        id);
                                    if (submitButton != null) {
                                        // Stores the binding in the field as well as returning it;
                                        // timer callbacks and initView read it from the field.
                                        return binding = new ActivitySubmitCodeBinding((ConstraintLayout) view,
                                            resendButton, codeInput, phoneText, timerText, hintText, submitButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing id into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void showVerifyResult(VerifyBankAccountResp response) {
        // Restarts the countdown and greys out the resend button, using the same steps initView
        // uses on open.
        countDownTimer.start();
        binding.resendButton.setBackground(getDrawable(R.drawable.bg_get_code_clicked));
        binding.resendButton.setTextColor(getResources().getColor(R.color.colorPrimary));
        binding.resendButton.setClickable(false);
    }

    @Override
    public final void initData() {
        // Do nothing
    }

    @Override
    public final void initView() {
        // binding must already be set at this point, because the lines below use it directly.
        super.initView();
        // Injection fills the route fields that addBank later sends; until this runs they stay
        // null.
        ARouter.getInstance().inject(this);
        setTitle(getString(R.string.app_add_bank_card));
        countDownTimer.start();
        binding.resendButton.setBackground(getDrawable(R.drawable.bg_get_code_clicked));
        binding.resendButton.setTextColor(getResources().getColor(R.color.colorPrimary));
        binding.resendButton.setClickable(false);
        // Clears the encrypt flag on the code field's keyboard; addBank sends the text returned by
        // getText as the OTP unchanged.
        binding.codeInput.keyboard.encrypt = false;
        String content = getString(R.string.app_the_verification_code_has_sent_to_phone_number);
        AppConfig2 appConfig = AppConfig2.instance;
        // The user's MSISDN is masked before it is placed into the localized template, and it is
        // masked again for timerText below.
        String phoneNumberHyphen = FormatUtils.maskAccount(appConfig.getUserInfo().getMsisdn());
        String phoneText = KeyUtils.formatLocalized(content, phoneNumberHyphen);
        binding.phoneText.setText(phoneText);
        binding.hintText.setText(appConfig.getUserInfo().getNickName());
        binding.timerText.setText(FormatUtils.maskAccount(appConfig.getUserInfo().getMsisdn()));
        // The listener receives this activity and the code 0.
        binding.resendButton.setOnClickListener(new ViewClickDispatcher(this, 0));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching the binding after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
