/*
 * Screen for linking a bank account: the user picks a bank from a spinner filled from the
 * FIN_ORGNIZATIONS data dictionary and enters an account name and number. initData requests the
 * dictionary, and onDataDictLoaded fills the spinner and keeps the code map. The
 * VerifyBankCardPresenter reports back through showWarning, showMessage and showVerifyResult,
 * which drive the confirm button's loading state. A non-empty linkConversationId from verification
 * forwards the entered details, the bank's short code and the encrypted PIN to the bank submit
 * route.
 */
package com.huawei.allmodules.ui.main.wallet;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.baselibs2.http.response.DataDictResp;
import com.huawei.baselibs2.http.response.VerifyBankAccountResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityAddBankAccountBinding;

import adapter.DictSpinnerAdapter;
import app.bankcard.VerifyBankCardPresenter;
import app.bankcard.VerifyBankCardView;
import app.click.ViewClickHandler;
import app.dispatch.ClickDispatcher2;
import login.DataDictPresenter;
import login.DataDictView;
import app.subscription.SubscriptionHolder;
import com.alibaba.android.arouter.launcher.ARouter;
import app.keys.KeyUtils;

import java.util.ArrayList;
import java.util.Map;

@Route(path = "/partner/addBankCard")
public class AddBankAccountActivity extends BaseMvpActivity implements VerifyBankCardView, DataDictView {

    /**
     * Set twice: first by ARouter injection in initView, then again in initData. It is passed on
     * unchanged to the bank submit route.
     */
    @Autowired(name = "encryptPin")
    public String encryptPin;
    /**
     * Assigned in createBodyBinding; every other method reaches the views through it.
     */
    public ActivityAddBankAccountBinding binding;
    /**
     * Key-to-label map for the FIN_ORGNIZATIONS dictionary, null until onDataDictLoaded runs. The
     * spinner shows its values, and showVerifyResult looks the selected label back up here to get
     * the bank code.
     */
    public Map<String, String> bankCodeMap;
    public static final int DEFAULT_CODE = 0;

    @Override
    public final ViewBinding createBodyBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_add_bank_account, null, false);
        // missingId is updated before each lookup, so if a lookup fails the exception below names
        // exactly the view that was not found.
        int missingId = R.id.bank_type;
        Spinner bankType = ViewBindings.findChildViewById(view, missingId);
        if (bankType != null) {
            missingId = R.id.bank_type_label;
            // Label and container views are only checked for presence; just the spinner, inputs,
            // tip icons and button are kept in the binding.
            if ((TextView) ViewBindings.findChildViewById(view, missingId) != null) {
                missingId = R.id.name_enter;
                EditText name = ViewBindings.findChildViewById(view, missingId);
                if (name != null) {
                    missingId = R.id.name_label;
                    if ((TextView) ViewBindings.findChildViewById(view, missingId) != null) {
                        missingId = R.id.name_root;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                            missingId = R.id.name_tips;
                            ImageView nameTips = ViewBindings.findChildViewById(view, missingId);
                            if (nameTips != null) {
                                missingId = R.id.next;
                                LoadingButton next = ViewBindings.findChildViewById(view, missingId);
                                if (next != null) {
                                    missingId = R.id.number_enter;
                                    EditText number = ViewBindings.findChildViewById(view, missingId);
                                    if (number != null) {
                                        missingId = R.id.number_label;
                                        if ((TextView) ViewBindings.findChildViewById(view, missingId) != null) {
                                            missingId = R.id.number_root;
                                            if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                                                missingId = R.id.number_tips;
                                                ImageView numberTips = ViewBindings.findChildViewById(view,
                                                        missingId);
                                                if (numberTips != null) {
                                                    // Reached only when every required view exists; any
                                                    // null lookup falls through to the exception.
                                                    binding = new ActivityAddBankAccountBinding((ConstraintLayout) view,
                                                            bankType, number, nameTips, next, name, numberTips);
                                                    return binding;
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
        // The message carries the full resource name of the first missing view, as returned by
        // getResources().getResourceName.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final SubscriptionHolder createPresenter() {
        // The presenter receives this activity as its VerifyBankCardView, so its results come back
        // through showWarning, showMessage and showVerifyResult.
        return new VerifyBankCardPresenter(this);
    }

    @Override
    public final void initView() {
        super.initView();
        // Runs the generated ARouter syringe, which fills encryptPin from the intent extras.
        ARouter.getInstance().inject(this);
        setTitle(getString(R.string.app_add_bank_card));
        binding.bankIcon.setOnClickListener(new ClickDispatcher2(this, 1));
        binding.helpIcon.setOnClickListener(new app.listeners.ScreenClickListener(this, 4));
        binding.confirmButton.setOnClickListener(new ViewClickHandler(this, 4));
    }

    @Override
    public final void initData() {
        // getStringExtra returns null when the extra is absent, so this assignment replaces
        // whatever injection left in the field.
        encryptPin = getIntent().getStringExtra("encryptPin");
        ArrayList<String> codes = new ArrayList<>();
        // Only one dictionary code is requested; onDataDictLoaded reads the entry back under the
        // same key.
        codes.add("FIN_ORGNIZATIONS");
        new DataDictPresenter(this).requestDataDict(codes);
    }

    @Override
    public final void onDataDictLoaded(DataDictResp resp) {
        // The spinner background is set before the null check, so it changes even when the
        // response is null.
        binding.bankSpinner.setBackground(getDrawable(R.drawable.staff_spinner_bg));
        if (resp == null) {
            return;
        }

        Map<String, Map<String, String>> dataDict = resp.getDictMap();
        if (dataDict != null) {
            // Map.get returns null when the response has no FIN_ORGNIZATIONS entry, leaving
            // bankCodeMap null.
            bankCodeMap = dataDict.get("FIN_ORGNIZATIONS");
            String[] types = KeyUtils.valuesToArray(bankCodeMap);
            DictSpinnerAdapter adapter = new DictSpinnerAdapter<>(this, R.layout.item_spanner, types);
            binding.bankSpinner.setAdapter(adapter);
        }
    }

    @Override
    public final void showWarning(String msg) {
        // A "verifyBankCard" warning returns without starting the button loader; any other message
        // starts it.
        if ("verifyBankCard".equals(msg)) {
            return;
        }
        binding.confirmButton.startLoading();
    }

    @Override
    public final void showVerifyResult(VerifyBankAccountResp verifyBankAccountResp) {
        if (verifyBankAccountResp == null) {
            return;
        }

        String linkConversationId = verifyBankAccountResp.getLinkConversationId();
        // Navigation happens only when the response carries a non-empty linkConversationId;
        // otherwise the screen stays where it is.
        if (!TextUtils.isEmpty(linkConversationId)) {
            ARouter.getInstance().build("/partner/bankSubmit")
                    .withString("accountName", binding.nameInput.getText().toString())
                    .withString("accountNumber", binding.accountNumberInput.getText().toString())
                    .withString("bankShortCode", KeyUtils.findKeyByValue(binding.bankSpinner.getSelectedItem().toString(), bankCodeMap))
                    .withString("encryptPin", encryptPin)
                    .withString("linkConversationId", linkConversationId)
                    .navigation();
        }
    }

    @Override
    public final void showMessage(String msg) {
        // Any message ends the loading state that showWarning started on the confirm button.
        binding.confirmButton.stopLoading();
    }

    @Override
    public final void onConfigLoaded() {

    }
}
