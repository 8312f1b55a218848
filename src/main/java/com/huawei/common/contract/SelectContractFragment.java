package com.huawei.common.contract;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.callback.RequestCallback;

import com.huawei.common.R;
import com.huawei.common.exception.BaseException;

/**
 * Headless fragment that lets the user pick one contact's phone number. With the contacts
 * permission (request code 100) it opens the system phone picker and hands the chosen number to
 * callback; a denial is reported as error "5" and a dismissed picker as a cancel.
 */
public class SelectContractFragment extends Fragment {

    public static final int REQUEST_PICK_PHONE = 101;

    public RequestCallback<String> callback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and with it the callback, while the picker is shown.
        setRetainInstance(true);
    }

    /**
     * Opens the phone picker.
     */
    public void onPermissionGranted() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        startActivityForResult(intent, REQUEST_PICK_PHONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // An empty grantResults, as from a cancelled request, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onPermissionGranted();
            } else if (callback != null) {
                callback.onError(new BaseException("5", getString(R.string.common_permission_deny)));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK_PHONE || callback == null) {
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            callback.onCancel();
            return;
        }
        String number = readNumber(data.getData());
        if (number == null) {
            callback.onCancel();
            return;
        }
        callback.onSuccess(number);
        callback.onComplete();
    }

    private String readNumber(Uri uri) {
        try (Cursor cursor = requireContext().getContentResolver().query(uri,
                new String[] {ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }
}
