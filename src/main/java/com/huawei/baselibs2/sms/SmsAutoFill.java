/*
 * A receiver is registered on the application context when the lifecycle owner is created and
 * unregistered when the owner is destroyed, so it only hears broadcasts while its screen exists.
 * Each broadcast passes through checks on the action, the status and the message, and any failed
 * check drops it without a callback. A message that passes all checks is searched for a six-digit
 * code, and the first code found goes to the listener on the thread that delivers broadcasts.
 */
package com.huawei.baselibs2.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fills an OTP field from the verification SMS: while its screen lives it listens for the SMS
 * Retriever broadcast of Google Play services and hands the first run of six digits (the
 * length of the OTP fields) in a retrieved message to its listener.
 */
public final class SmsAutoFill implements DefaultLifecycleObserver {
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    /**
     * Matches six digits with no digit directly before or after them. In "Code 123456, ref
     * 9876543" it finds 123456, and a seven-digit run such as 9876543 is skipped whole rather than
     * cut down to six digits.
     */
    private static final Pattern CODE = Pattern.compile("(?<!\\d)\\d{6}(?!\\d)");

    /** Gets the code read from the SMS. */
    public interface CodeListener {
        void onCode(String code);
    }

    public final CodeListener listener;
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            // Any other action, or a broadcast with no extras, ends here without a callback.
            if (!SMS_RETRIEVED_ACTION.equals(intent.getAction()) || extras == null) {
                return;
            }
            Object status = extras.get(EXTRA_STATUS);
            // Only a SUCCESS status carries a message; a timeout or any other status is dropped.
            if (!(status instanceof Status) || ((Status) status).getStatusCode() != CommonStatusCodes.SUCCESS) {
                return;
            }
            String message = extras.getString(EXTRA_SMS_MESSAGE);
            if (message == null) {
                return;
            }
            Matcher matcher = CODE.matcher(message);
            // Only the first match is passed on, and a message with no six-digit run produces no
            // callback.
            if (matcher.find()) {
                listener.onCode(matcher.group());
            }
        }
    };

    public SmsAutoFill(CodeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        IntentFilter filter = new IntentFilter(SMS_RETRIEVED_ACTION);
        // From Android 13, registerReceiver takes an export flag. The broadcast comes from Play
        // services, a different process, so the receiver has to be exported to receive it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Utils.getApp().registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            Utils.getApp().registerReceiver(receiver, filter);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // The receiver is held by the application context, so without this call it would outlive
        // the screen. Unregistering a receiver that was never registered throws
        // IllegalArgumentException.
        Utils.getApp().unregisterReceiver(receiver);
    }
}
