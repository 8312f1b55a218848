/*
 * Runs runtime permission requests from a retained fragment and routes each result back to the
 * callback that asked for it. requestPermission draws a random request code, stores the callback
 * under it and starts the request. onRequestPermissionsResult looks the code up, removes it, and
 * reports either one all-granted boolean to a PermissionCallback or one Permission per entry to a
 * PermissionResultCallback. The host activity is cached in act between attach and detach for the
 * rationale check.
 */
package com.huawei.baselibs2.utils.permission;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import permission.Permission;
import permission.PermissionCallback;
import permission.PermissionResultCallback;

import security.SecureRandomFactory;

public class EachPermissionFragment extends Fragment {
    public FragmentActivity act;
    /**
     * Pending boolean callbacks keyed by request code; each entry is removed when its result
     * arrives.
     */
    public SparseArray<PermissionCallback> IPermissionCallbacks = new SparseArray<>();
    /**
     * Per-permission callbacks keyed by request code; this class only reads and removes entries.
     */
    public SparseArray<PermissionResultCallback> IResultCallBacks = new SparseArray<>();
    public SecureRandom secureRandom;

    public EachPermissionFragment() {
        try {
            if (false) {
                throw (NoSuchAlgorithmException) null;
            }
            // reading the field makes SecureRandomFactory run its static initialisation first
            int initFlag = SecureRandomFactory.initFlag;
            secureRandom = new SecureRandom();
        } catch (NoSuchAlgorithmException e) {
        }
    }

    /**
     * Fragment request codes must fit in 16 bits, so codes are drawn from 0 to 65534. Up to ten
     * draws are made to avoid a code already pending; after the tenth draw, that code is used
     * whether or not it is free.
     */
    public void requestPermission(@NonNull String[] permissions, PermissionCallback iPermissionCallBack) {
        int tries = 0;
        int nextInt;
        do {
            nextInt = this.secureRandom.nextInt(65535);
            tries++;
        } while (this.IPermissionCallbacks.indexOfKey(nextInt) >= 0 && tries < 10);
        this.IPermissionCallbacks.put(nextInt, iPermissionCallBack);
        requestPermissions(permissions, nextInt);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.act = getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.act = null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retaining the instance keeps both callback maps alive across configuration changes, so a
        // result that arrives after a rotation still finds its callback.
        setRetainInstance(true);
        this.act = getActivity();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionCallback iPermissionCallBack = this.IPermissionCallbacks.get(requestCode);
        this.IPermissionCallbacks.remove(requestCode);
        if (iPermissionCallBack != null) {
            // Starts false, so an empty grantResults, as from an interrupted request, reports
            // false. It ends true only if every entry is 0, which is
            // PackageManager.PERMISSION_GRANTED.
            boolean allGranted = false;
            for (int grantResult : grantResults) {
                if (grantResult != 0) {
                    allGranted = false;
                    break;
                }
                allGranted = true;
            }
            if (allGranted) {
                iPermissionCallBack.onResult(true);
            } else {
                iPermissionCallBack.onResult(false);
            }
        }
        PermissionResultCallback callback = this.IResultCallBacks.get(requestCode);
        if (callback != null) {
            this.IResultCallBacks.remove(requestCode);
            int length = grantResults.length;
            int index = 0;
            while (index < length) {
                boolean granted = grantResults[index] == 0;
                String permission = permissions[index];
                if (granted) {
                    callback.onResult(new Permission(permission, true));
                } else {
                    // A denied permission is reported with whether the system would still show a
                    // rationale for it. This needs act, so it must run while the fragment is
                    // attached.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this.act, permission)) {
                        callback.onResult(new Permission(permission, false, true));
                    } else {
                        callback.onResult(new Permission(permission, false, false));
                    }
                }
                index++;
            }
        }
    }
}
