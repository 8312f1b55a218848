/*
 * Collects an amount and an optional note for the receive QR code and returns them to the
 * launching activity. createBodyBinding inflates the layout and checks its required views.
 * onViewClick AES-encrypts the amount with the key and IV held in AesHelper, sets RESULT_OK with
 * "amount" and "notes" extras, and finishes, and ReceiveCodeActivity then reads these in
 * onActivityResult.
 */
package com.huawei.allmodules.ui.receive;

import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.allmodules.widget.InputItemEditText;
import com.huawei.baselibs2.base.BaseTitleActivity;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivitySetQrCodeAmountBinding;

import util.codec.Base64Util;
import config.AppConfig;
import app.crypto.AesHelper;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SetQrCodeAmountActivity extends BaseTitleActivity {
    public ActivitySetQrCodeAmountBinding binding;

    @Override
    public final ViewBinding createBodyBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_set_qr_code_amount, null, false);
        // Every required child view must exist, otherwise the id of the missing one is reported
        int id = R.id.btn_ok;
        // The id variable is moved forward before each lookup, so the exception below names the
        // first view found missing; only the amount and note inputs are kept in the binding.
        if ((Button) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.edit_amount;
            InputItemEditText amountInput = ViewBindings.findChildViewById(view, id);
            if (amountInput != null) {
                id = R.id.edit_note;
                EditText remarkInput = ViewBindings.findChildViewById(view, id);
                if (remarkInput != null) {
                    id = R.id.line;
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.tv_add_note;
                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.tv_amount;
                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                return binding = new ActivitySetQrCodeAmountBinding((LinearLayout) view, amountInput, remarkInput);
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
        setTitleText(R.string.app_set_amount);
        // The amount field shows the configured currency.
        binding.amountInput.setCurrency(AppConfig.INSTANCE.getCurrency());
    }

    @Override
    public final void initData() {}

    public void onViewClick(View view) {
        Intent intent = new Intent();
        String amount = binding.amountInput.getText().toString();
        // The AES key and IV are created once and shared through AesHelper
        if (AesHelper.key == null) {
            AesHelper.key = AesHelper.generateBase64Key();
        }
        if (AesHelper.iv == null) {
            // 16 bytes matches the AES block size that CBC needs for its IV; once set, the same
            // random IV is used for every later amount while AesHelper.iv stays set.
            byte[] ivBytes = new byte[16];
            AesHelper.random.nextBytes(ivBytes);
            AesHelper.iv = ivBytes;
        }
        String key = AesHelper.key;
        byte[] iv = AesHelper.iv;
        String encrypted = null;
        try {
            // The Base64 key is decoded to raw bytes for CBC with PKCS7 padding: an amount like
            // "12.50" is 5 bytes, padded to one 16-byte block, which Base64 turns into 24
            // characters.
            SecretKeySpec keySpec = new SecretKeySpec(Base64Util.decodeBase64(key), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
            byte[] bytes = cipher.doFinal(amount.getBytes());
            // NO_WRAP keeps the encoded text on one line inside a single extra.
            encrypted = bytes != null && bytes.length != 0 ? Base64.encodeToString(bytes, Base64.NO_WRAP) : "";
        } catch (Exception e) {
            // On failure the amount extra stays null
        }
        intent.putExtra("amount", encrypted);
        // The note is passed as typed, without encryption.
        intent.putExtra("notes", binding.remarkInput.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }
}
