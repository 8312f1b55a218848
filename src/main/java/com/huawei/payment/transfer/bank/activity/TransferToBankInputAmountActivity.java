/*
 * Lets the user enter the amount for a bank transfer to a recipient passed as the "data" intent
 * extra. A static block reads a bundled JSON asset into a map from bank short code to card color
 * when the class is first loaded. onCreate uses that map to tint the card, falling back to a fixed
 * color. onCreate also fills the recipient card and the balance line, attaches the custom keyboard
 * and a decimal filter to the amount field, and draws the note line. refreshNoteText rebuilds the
 * note line from the view model's note, with a clickable tail that opens the note dialog. It runs
 * once from onCreate, and an observer on noteData is registered with this activity.
 */
package com.huawei.payment.transfer.bank.activity;

import com.blankj.utilcode.util.Utils;

import com.blankj.utilcode.util.GsonUtils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.baselibs2.dialog.AddNoteDialog;
import com.huawei.common.widget.keyboard.CustomKeyBroadPop;
import com.huawei.digitalpayment.partner.homev3.entity.BalanceInfo;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.payment.transfer.R;
import com.huawei.payment.transfer.bank.resp.TransferRecordResp;
import com.huawei.payment.transfer.bank.viewmodel.TransferToBankInputAmountViewModel;
import com.huawei.payment.transfer.databinding.ActivityTransferToBankInputAmountBinding;

import logging.Logger2;

import span.ClickableTextSpan;

import request.BalanceListLoader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.mvvm.ui.ToolbarHelper;
import transfer.bank.BankAmountCallback;
import transfer.bank.BankAmountTextWatcher;
import image.ImageLoader;
import config.AppConfig2;
import app.route.Router;
import app.input.DecimalInputFilter;
import app.observer.ScreenObserver;
import keyboard.KeyBroadLayout;

/**
 * 输入转账金额页面
 */
@Route(path = "/bankModule/bankAccountInputAmount")
public class TransferToBankInputAmountActivity extends DataBindingActivity<ActivityTransferToBankInputAmountBinding, TransferToBankInputAmountViewModel> {
    public TransferRecordResp.TransferRecodeInfo selectedRecord;
    public CustomKeyBroadPop keyboardPop;

    /**
     * Shared by all instances and assigned once in the static block below.
     */
    public final static Map<String, String> bankColorMap;

    static {
        // Uses the application context, since the static block runs when the class is loaded
        // rather than for any activity instance.
        Context context = Utils.getApp();
        AssetManager assets = context.getAssets();
        StringBuilder data = new StringBuilder();
        // Lines are appended without separators, which still leaves valid JSON. Try-with-resources
        // closes both the reader and the stream.
        try (InputStream is = assets.open("bank_card_color.json");
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                data.append(line);
            }
        } catch (IOException e) {
            // A read failure is only logged, and parsing still runs on whatever was appended to
            // the builder.
            Logger2.e(e.getMessage());
        }
        // The type token is needed because the generic Map<String, String> type is erased at
        // runtime.
        Type type = new StringMapTypeToken().getType();
        bankColorMap = GsonUtils.fromJson(data.toString(), type);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_transfer_to_bank_input_amount;
    }

    /**
     * Builds the note text, a space, and then a link label. The label is the add-notes prompt when
     * the note is null or empty, and the edit string otherwise.
     */
    public final void refreshNoteText() {
        String noteValue;
        if (viewModel.noteData.getValue() == null) {
            noteValue = "";
        } else {
            noteValue = viewModel.noteData.getValue();
        }
        // For the note "rent" the text is "rent " plus the edit label, and both spans run from
        // offset 5 (length 4 plus the space) to the end. With no note, the text starts with the
        // space and the spans start at offset 1.
        String noteTitle = noteValue + " ";
        String toEditNote;
        if (TextUtils.isEmpty(noteValue)) {
            toEditNote = new StringBuilder(noteTitle).append(getString(R.string.add_notes_optional)).toString();
        } else {
            toEditNote = new StringBuilder(noteTitle).append(getString(R.string.edit)).toString();
        }
        SpannableStringBuilder spanNote = new SpannableStringBuilder(toEditNote);
        binding.noteText.setMovementMethod(LinkMovementMethod.getInstance()); // 支持点击文本
        spanNote.setSpan(new ClickableTextSpan() {
            @Override
            public final void onClick(@NonNull View widget) {
                // Clears the tap highlight so the pressed link shows no colored background.
                binding.noteText.setHighlightColor(Color.TRANSPARENT);
                // The dialog opens prefilled with the current note, which may be null, and gets a
                // BankAmountCallback built with this activity.
                AddNoteDialog dialog = new AddNoteDialog(getString(R.string.add_notes), viewModel.noteData.getValue(),
                    new BankAmountCallback(TransferToBankInputAmountActivity.this));
                dialog.show(getSupportFragmentManager(), "");
            }
        }, noteValue.length() + 1, toEditNote.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colors only the link label, over the same range as the click span, and leaves the note
        // itself in the default text color.
        spanNote.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_base_primary_color)), noteValue.length() + 1, toEditNote.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.noteText.setText(spanNote);
        binding.noteText.setHighlightColor(Color.TRANSPARENT);
        binding.noteText.setFocusable(false);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setToolbarTitle(this, getString(R.string.transfer_to_bank),
            com.huawei.payment.mvvm.R.layout.common_toolbar);
        // The cast requires the extra, when present, to be a TransferRecodeInfo. When it is
        // absent, the card text fields stay as laid out.
        selectedRecord = (TransferRecordResp.TransferRecodeInfo) getIntent().getSerializableExtra("data");
        if (selectedRecord != null) {
            ImageLoader.loadImage(R.mipmap.transfer_to_bank_default_account, binding.bankLogo, selectedRecord.getLogo());
            binding.holderName.setText(selectedRecord.getHolderName());
            binding.bankAccount.setText(String.format(Locale.getDefault(), "%s (%s)", selectedRecord.getBankName(), selectedRecord.getBankAccountNo()));
            binding.amountInput.setCurrency("(" + AppConfig2.instance.getCurrency() + ")");
        }
        // Without a record no bank code is known and the default card color is used
        String bankShortCode = selectedRecord == null ? null : selectedRecord.getBankShortCode();
        // A null code, or one that is not in the map, gives null here.
        String colorCode = bankColorMap.get(bankShortCode);
        int bankColor;
        try {
            // Color.parseColor throws on a null or malformed value, and any exception selects the
            // fixed default color below.
            bankColor = Color.parseColor(colorCode);
        } catch (Exception e) {
            bankColor = Color.parseColor("#9C45E5");
        }
        binding.cardBackground.setBackgroundColor(bankColor);
        // For the fuel_merchant role the balance is masked, and the second format argument is the
        // phone number from AppService rather than a currency.
        if (TextUtils.equals("fuel_merchant", AppConfig2.instance.getUserInfo().getRole())) {
            binding.balanceText.setText(getString(R.string.transfer_balance, "******", Router.getProvider(
                    AppService.class).getPhoneNumber()));
        } else {
            // Otherwise the last cached entry of type "balance" sets the text, using that entry's
            // own currency rather than AppConfig2's.
            List<BalanceInfo> balanceInfoList = BalanceListLoader.getCachedList();
            if (balanceInfoList.size() != 0) {
                for (BalanceInfo balanceInfo : balanceInfoList) {
                    if ("balance".equals(balanceInfo.getBalanceType())) {
                        String realBalance = getString(R.string.transfer_balance, balanceInfo.getRealBalance(), balanceInfo.getCurrency());
                        binding.balanceText.setText(realBalance);
                    }
                }
            }
        }
        // The confirm key here is labelled with the transfer string.
        keyboardPop = new CustomKeyBroadPop(this,
            new KeyBroadLayout(4, KeyBroadLayout.buildNumericKeys(getString(R.string.transfer))));
        keyboardPop.okCallback = new app.listeners.TransferPaymentListener(this, 7);
        keyboardPop.attach(this, binding.amountInput, true);
        // setFilters replaces any existing filters, so DecimalInputFilter is the amount field's
        // only filter.
        binding.amountInput.setFilters(new InputFilter[] { new DecimalInputFilter() });
        binding.amountInput.addTextChangedListener(new BankAmountTextWatcher(this));
        // Called directly so the note line appears even when noteData has never been set, because
        // LiveData does not notify observers until a value exists.
        refreshNoteText();
        viewModel.noteData.observe(this, new ScreenObserver(this, 11));
    }
}
