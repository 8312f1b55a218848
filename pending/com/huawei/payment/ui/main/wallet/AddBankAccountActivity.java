/*
 * Collects a bank, an account name and an account number, then moves on to the bank submit route
 * once the account has been verified. initData requests the FIN_ORGNIZATIONS data dictionary.
 * onDataDictLoaded fills the bank spinner with the dictionary's names and keeps the map, so a
 * chosen name can later be turned back into its code. When verification returns a non-empty link
 * conversation id, the entered values, the bank short code, encryptPin and that id are sent to
 * /partner/bankSubmit. The next button shows request progress: it starts loading on every request
 * start and stops on every error except verifyBankCard.
 */
package com.huawei.payment.ui.main.wallet;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.room.t_2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.astp.garsarex.ui.c0_2;
import com.huawei.astp.garsarex.ui.l_2;
import com.huawei.baselibs2.http.response.DataDictResp;
import com.huawei.baselibs2.http.response.VerifyBankAccountResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.payment.databinding.ActivityAddBankAccountBinding;

import mvpbase.BasePresenter;

import bankaccount.AddBankAccountPresenter;
import bankaccount.AddBankAccountView;

import java.util.ArrayList;
import java.util.Map;

import maputils.MapUtils;

import router.RouterHelper;

import spinner.TextSpinnerAdapter;

import buttonclick.ButtonClickListener;

import datadict.DataDictPresenter;
import datadict.DataDictView;

@Route(path = "/partner/addBankCard")
public class AddBankAccountActivity
        extends BaseMvpActivity
        implements AddBankAccountView, DataDictView {
    public static final int DEFAULT_FLAG;
    /**
     * Set twice: route injection in initView keeps the old value when the extra is missing, while
     * initData uses getStringExtra and sets null in that case.
     */
    @Autowired(name = "encryptPin")
    public String encryptPin;
    public ActivityAddBankAccountBinding binding;
    /**
     * Maps dictionary keys to bank display names. The spinner shows only the values, and the key
     * is found again by value when the bank is submitted. If two banks share a name, the lookup
     * cannot tell them apart.
     */
    public Map<String, String> bankDictMap;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void initView() {
        super.initView();
        RouterHelper.getInstance();
        // Fills the @Autowired fields from the route extras through the generated injector, which
        // here means encryptPin.
        RouterHelper.inject(this);
        setToolbarTitle(getString(R.string.app_add_bank_card));
        binding.nameTips.setOnClickListener(new l_2(this, 20));
        binding.numberTips.setOnClickListener(new c0_2(this, 12));
        binding.next.setOnClickListener(new ButtonClickListener(this, 13));
    }

    @Override
    public final void initData() {
        encryptPin = getIntent().getStringExtra("encryptPin");
        ArrayList parameter = new ArrayList<>();
        // Must match the key read back in onDataDictLoaded, or bankDictMap stays null.
        parameter.add("FIN_ORGNIZATIONS");
        new DataDictPresenter(this).queryDataDict(parameter);
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_add_bank_account, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id = R.id.bank_type;
        Spinner bankType = (Spinner) ViewBindings.findChildViewById(view, R.id.bank_type);
        if (bankType != null) {
            id = R.id.bank_type_label;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.bank_type_label) != null) {
                id = R.id.name_enter;
                EditText nameEnter = (EditText) ViewBindings.findChildViewById(view, R.id.name_enter);
                if (nameEnter != null) {
                    id = R.id.name_label;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.name_label) != null) {
                        id = R.id.name_root;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.name_root) != null) {
                            id = R.id.name_tips;
                            ImageView nameTips = (ImageView) ViewBindings.findChildViewById(view, R.id.name_tips);
                            if (nameTips != null) {
                                id = R.id.next;
                                LoadingButton next = (LoadingButton) ViewBindings.findChildViewById(view, R.id.next);
                                if (next != null) {
                                    id = R.id.number_enter;
                                    EditText numberEnter = (EditText) ViewBindings.findChildViewById(view,
                                            R.id.number_enter);
                                    if (numberEnter != null) {
                                        id = R.id.number_label;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.number_label) != null) {
                                            id = R.id.number_root;
                                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.number_root)
                                                    != null) {
                                                id = R.id.number_tips;
                                                ImageView numberTips = (ImageView) ViewBindings.findChildViewById(view,
                                                        R.id.number_tips);
                                                if (numberTips != null) {
                                                    // The binding is stored because initView and every
                                                    // callback below reach the views through this field.
                                                    return binding = new ActivityAddBankAccountBinding(
                                                            (ConstraintLayout) view, bankType, nameEnter, nameTips,
                                                            next, numberEnter, numberTips);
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
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BasePresenter createPresenter() {
        return new AddBankAccountPresenter(this);
    }

    @Override
    public final void onDataDictLoaded(DataDictResp dataDict) {
        // Styled before the null check, so the spinner gets its background even when no dictionary
        // arrives.
        binding.bankType.setBackground(getDrawable(R.drawable.staff_spinner_bg));
        if (dataDict == null) {
            return;
        }
        Map<String, Map<String, String>> dictMap = dataDict.getDictMap();
        // With no dictionary map, the spinner stays without an adapter and bankDictMap is left as
        // it was.
        if (dictMap != null) {
            bankDictMap = dictMap.get("FIN_ORGNIZATIONS");
            // The spinner order follows the map's value order, so a spinner position has no
            // meaning apart from its displayed name.
            String[] bankNames = MapUtils.toValueArray(bankDictMap);
            TextSpinnerAdapter adapter = new TextSpinnerAdapter<>(this, bankNames);
            binding.bankType.setAdapter(adapter);
        }
    }

    @Override
    public final void onVerifyBankAccount(VerifyBankAccountResp verifyBankAccountResp) {
        if (verifyBankAccountResp == null) {
            return;
        }
        String linkConversationId = verifyBankAccountResp.getLinkConversationId();
        // An empty or missing conversation id means no navigation, and nothing else happens here.
        if (!TextUtils.isEmpty(linkConversationId)) {
            String bankName = binding.bankType.getSelectedItem().toString();
            // Turns the selected display name back into its dictionary key, which is sent as
            // bankShortCode.
            String shortCode = MapUtils.getKeyByValue(bankName, bankDictMap);
            // The name and number are sent exactly as typed, with no trimming or validation in
            // this method.
            t_2.b("/partner/bankSubmit")
                    .withString("accountName", binding.nameEnter.getText().toString())
                    .withString("accountNumber", binding.numberEnter.getText().toString())
                    .withString("bankShortCode", shortCode)
                    .withString("encryptPin", encryptPin)
                    .withString("linkConversationId", linkConversationId)
                    .navigation();
        }
    }

    @Override
    public final void onEmptyCallback() {

    }

    @Override
    public final void onRequestStart(String action) {
        binding.next.startLoading();
    }

    @Override
    public final void onRequestError(String action) {
        // A verifyBankCard error returns early, so the next button keeps its loading state; errors
        // from any other action stop it.
        if ("verifyBankCard".equals(action)) {
            return;
        }
        binding.next.stopLoading();
    }
}
