/*
 * Collects the amount and an optional note for a cash-in to the recipient passed as route
 * arguments, then starts a checkout request. Route fields are injected in onCreate before the
 * views read them. The keypad's confirm key, the Enter key and, for a preset amount, a tap on the
 * amount each build a CashInConfirmAmountRepository, store it on the view model, mark
 * checkoutResult as loading and send it. The view model's message LiveData holds the note; the
 * add-note dialog and the request share it, and amountConfirmable tracks whether the current text
 * may be sent.
 */
package com.huawei.payment.cash.cashin.activity;

import com.blankj.utilcode.util.Utils;

import com.blankj.utilcode.util.BarUtils;

import app.config.cache.BasicConfigCache;
import app.observer2.FinanceResultObserver;
import app.callback.RequestCallback;
import app.mvvm.ui.Resource;
import app.mvvm.ui.ToolbarHelper;
import app.route.Router;
import com.alibaba.android.arouter.launcher.ARouter;
import keyboard.KeyBroadLayout;
import confirm.ViewModelCallback;
import image.ImageLoader;
import watcher.SimpleTextWatcher;
import validation.AmountValidator;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.baselibs2.dialog.AddNoteDialog;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.keyboard.CustomKeyBroadPop;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.image.glide.Base64Mode;
import com.huawei.payment.bean.ParameterLimitBean;
import com.huawei.payment.cash.R;
import com.huawei.payment.cash.cashin.repository.CashInConfirmAmountRepository;
import com.huawei.payment.cash.cashin.viewmodel.CashInConfirmAmountViewModel;
import com.huawei.payment.cash.databinding.ActivityCashInConfirmAmountBinding;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.util.Locale;

/**
 * Amount entry for a cash-in. A successful checkout opens CashInCheckStandActivity; its payment
 * finishes this screen.
 */
@Route(path = "/cashModule/cashInAmount")
public class CashInConfirmAmountActivity extends DataBindingActivity<ActivityCashInConfirmAmountBinding, CashInConfirmAmountViewModel> {


    @Override
    public final int getLayoutId() {
        return R.layout.activity_cash_in_confirm_amount;
    }

    /**
     * Route arguments set by ARouter's inject in onCreate; msisdn is both displayed and sent with
     * the checkout, and a parsable amount locks the amount field.
     */
    @Autowired(name = "msisdn")
    public String msisdn;
    @Autowired(name = "publicName")
    public String publicName;
    @Autowired(name = "customerType")
    public String customerType;
    @Autowired(name = "avatar")
    public String avatar;
    @Autowired(name = "amount")
    public String amount;
    @Autowired(name = "notes")
    public String notes;
    @Autowired(name = "operationNumber")
    public String operationNumber;
    /**
     * The injector's getBooleanExtra falls back to this value, so the number is masked unless the
     * launcher passes false.
     */
    @Autowired(name = "msisdnDesensitization")
    public boolean msisdnDesensitization = true;


    public CustomKeyBroadPop keyboardPop;

    // Mirrors the enabled state of the keypad's confirm key.
    private boolean amountConfirmable;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before injection, so it must not read route fields; its confirm key starts the
        // same checkout as Enter.
        keyboardPop = new CustomKeyBroadPop(this, new KeyBroadLayout(4, KeyBroadLayout.buildNumericKeys(Utils.getApp().getString(com.huawei.common.R.string.ok))));
        keyboardPop.onConfirmListener = () -> confirmCashIn();
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_F2F2F2));
        ToolbarHelper.setToolbarTitle(this, getString(R.string.app_cash_in), com.huawei.payment.mvvm.R.layout.common_toolbar);

        ARouter.getInstance();
        // Must run before the reads of msisdn, amount, avatar and notes below, which are otherwise
        // still null.
        ARouter.getInstance().inject(this);

        binding.etAmount.setCurrency("(" + Router.getProvider(AppService.class).getPhoneNumber() + ")");
        binding.etAmount.requestFocus();
        binding.etAmount.setFocusableInTouchMode(true);
        binding.tvAddNotes.setOnClickListener(v -> showAddNoteDialog());
        String msisdn_format = this.msisdn;

        // only the last four digits stay visible
        if (msisdnDesensitization) {
            // Example: "0912345678" becomes "******5678"; this needs a non-null msisdn of at least
            // four characters.
            msisdn_format = "******" + msisdn.substring(msisdn.length() - 4);
        }
        binding.tvTransferTo.setText(msisdn_format);
        binding.tvOrgName.setText(publicName);


        // a preset amount is shown fixed and can't be edited
        if (!TextUtils.isEmpty(amount)) {

            try {
                double num = Double.parseDouble(amount);
                // Locale.ENGLISH keeps '.' as the decimal separator whatever the device locale, so
                // "50" becomes "50.00". An amount that does not parse leaves the field editable,
                // as if none were passed.
                String enable = String.format(Locale.ENGLISH, "%.2f", num);
                binding.etAmount.setText(enable);
                binding.etAmount.setSelection(enable.length());
                binding.etAmount.setEnabled(false);
                binding.etAmount.setFocusable(false);
                binding.etAmount.setFocusableInTouchMode(false);
                // Set by hand because the text watcher is only added further down, so the setText
                // above is never checked by it.
                keyboardPop.setConfirmEnabled(true);
                amountConfirmable = true;

                // The disabled field no longer takes input, so taps on the overlay view confirm
                // instead.
                binding.etAmountClickView.setOnClickListener(v -> confirmCashIn());
            } catch (Exception e) {

            }

        }
        // The same drawable serves as both fallback images when the avatar is missing or fails to
        // load.
        ImageLoader.load(Base64Mode.getConsumerMode(avatar), binding.ivHead, R.mipmap.icon_drawer_head, R.mipmap.icon_drawer_head);

        keyboardPop.attach(this, binding.etAmount, true);

        binding.etAmount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Examples: "" and "abc" throw NumberFormatException and "0.00" parses to zero, so
                // all three disable confirm; a non-zero value is still held to AMOUNT_PATTERN.
                String text = editable.toString();
                // confirm only for a non-zero amount in the expected format
                boolean valid = false;
                try {
                    if (Float.parseFloat(text) != 0.0F) {
                        valid = AmountValidator.AMOUNT_PATTERN.matcher(text).matches();
                    }
                } catch (NumberFormatException e) {
                    valid = false;
                }
                keyboardPop.setConfirmEnabled(valid);
                amountConfirmable = valid;
            }
        });
        // Set before observing, so the first delivery shows the passed note, or the "add notes"
        // label when it is null or empty.
        viewModel.message.setValue(notes);
        viewModel.message.observe(this, value ->
                binding.tvAddNotes.setText(TextUtils.isEmpty(value) ? getString(R.string.add_notes) : value));

        // The checkout's refusal is shown; its success opens the check stand, whose payment
        // finishes this screen.
        viewModel.checkoutResult.observe(this, new FinanceResultObserver(this, 7));

    }

    @Override
    public final void onBackPressed() {
        // Back first closes the keypad; only a second press leaves the screen.
        if (keyboardPop.isShowing()) {
            keyboardPop.dismissKeyboard();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes ENTER on every action except ACTION_UP so no other view handles it. Only the
        // first ACTION_DOWN of a press sends, and only while the amount is confirmable.
        if (KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() != KeyEvent.ACTION_UP) {
            if (event.getAction() != KeyEvent.ACTION_DOWN || event.getRepeatCount() != 0 || !amountConfirmable) {
                return true;
            }
            // Same steps as confirmCashIn; the two must be kept in step. The text is read at send
            // time, not cached.
            String amount = binding.etAmount.getText().toString();
            String notes = this.viewModel.message.getValue();
            viewModel.repository = new CashInConfirmAmountRepository(msisdn, amount, notes);
            // Loading is posted before sending, so observers see it before any result.
            viewModel.checkoutResult.setValue(Resource.loading(null));
            viewModel.repository.sendRequest((RequestCallback) new ViewModelCallback(viewModel));
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Builds a new repository for each send from the current text and note; it does not check
     * amountConfirmable itself.
     */
    private void confirmCashIn() {
        String amount = binding.etAmount.getText().toString();
        String notes = this.viewModel.message.getValue();
        viewModel.repository = new CashInConfirmAmountRepository(msisdn, amount, notes);
        viewModel.checkoutResult.setValue(Resource.loading(null));
        viewModel.repository.sendRequest((RequestCallback) new ViewModelCallback(viewModel));
    }

    public final void showAddNoteDialog() {
        ParameterLimitBean bean = BasicConfigCache.INSTANCE.getParameterLimit();
        // Default note length when the config gives no limit; a non-numeric limit makes parseInt
        // throw.
        int noteLimit = 256;
        if (!TextUtils.isEmpty(bean.getNoteLimit())) {
            noteLimit = Integer.parseInt(bean.getNoteLimit());
        }
        // The dialog opens with the current note. Only onSuccess acts: it stores the edited note
        // in message, which updates the label and is what the next request sends.
        new AddNoteDialog(getString(R.string.add_notes), viewModel.message.getValue(), new RequestCallback() {
            @Override
            public void onData(Object data) {

            }

            @Override
            public void onError(BaseException e) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(Object data) {
                viewModel.message.setValue((String) data);
            }
        }, noteLimit).show(getSupportFragmentManager(), "");
    }

}
