/*
 * Collects an amount and a note, encrypts the amount text with AES in CBC mode, and returns both
 * to the caller as the "amount" and "notes" extras with RESULT_OK before finishing. The key and IV
 * live in static AmountUtils fields that are created on first use, so later encryptions in the
 * same process reuse them. The layout is bound by hand, and each required child is checked before
 * the binding is built.
 */
package com.huawei.payment.ui.receive;

import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.huawei.baselibs2.base.BaseTitleActivity;
import com.huawei.payment.databinding.ActivitySetQrCodeAmountBinding;
import com.huawei.allmodules.widget.InputItemEditText;

import amount.AmountUtils;
import codec.KeyCodec;
import config.CurrencyConfig;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 设置二维码
 */

public class SetQrCodeAmountActivity extends BaseTitleActivity {

    public ActivitySetQrCodeAmountBinding binding;

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_set_qr_code_amount, null, false);
        // Checks btn_ok, edit_amount, edit_note, line, tv_add_note and tv_amount in that order,
        // moving missingId along as it goes. If edit_note is absent, for example, the exception
        // names R.id.edit_note. Only the root, the amount field and the note field go into the
        // binding.
        int missingId = R.id.btn_ok;
        if (ViewBindings.findChildViewById(view, R.id.btn_ok) != null) {
            missingId = R.id.edit_amount;
            InputItemEditText amountEdit = ViewBindings.findChildViewById(view, R.id.edit_amount);
            if (amountEdit != null) {
                missingId = R.id.edit_note;
                EditText noteEdit = ViewBindings.findChildViewById(view, R.id.edit_note);
                if (noteEdit != null) {
                    missingId = R.id.line;
                    if (ViewBindings.findChildViewById(view, R.id.line) != null) {
                        missingId = R.id.tv_add_note;
                        if (ViewBindings.findChildViewById(view, R.id.tv_add_note) != null) {
                            missingId = R.id.tv_amount;
                            if (ViewBindings.findChildViewById(view, R.id.tv_amount) != null) {
                                return binding = new ActivitySetQrCodeAmountBinding((LinearLayout) view, amountEdit, noteEdit);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleRes(R.string.app_set_amount);
        binding.inputAmount.setCurrency(CurrencyConfig.INSTANCE.getCurrency());
    }

    @Override
    public final void loadData() {

    }

    /**
     * Any click that reaches this method submits, because the view id is not checked.
     */
    public void onViewClick(View view) {
        Intent intent = new Intent();
        String numStr = binding.inputAmount.getText().toString();
        if (AmountUtils.key == null) {
            AmountUtils.key = AmountUtils.generateKey();
        }
        if (AmountUtils.iv == null) {
            // Makes 16 random bytes, one AES block, once; every later amount reuses them.
            byte[] ivBytes = new byte[16];
            AmountUtils.random.nextBytes(ivBytes);
            AmountUtils.iv = ivBytes;
        }
        String key = AmountUtils.key;
        byte[] iv = AmountUtils.iv;
        String enryptstr = null;
        try {
            SecretKeySpec keySpec = new SecretKeySpec(KeyCodec.decode(key), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
            // getBytes uses the platform default charset. With PKCS7 padding, a 5-character amount
            // such as "10.50" becomes one 16-byte block, which encodes to 24 Base64 characters.
            byte[] encrypted = cipher.doFinal(numStr.getBytes());
            // NO_WRAP keeps the Base64 text on one line. If any step throws, enryptstr stays null,
            // the amount extra is null, and ReceiveCodeActivity reads that as an empty amount.
            enryptstr = encrypted != null && encrypted.length != 0 ? Base64.encodeToString(encrypted, Base64.NO_WRAP) : "";
        } catch (Exception e) {
        }
        intent.putExtra("amount", enryptstr);
        // The note is returned as plain text.
        intent.putExtra("notes", binding.etRemark.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

}
