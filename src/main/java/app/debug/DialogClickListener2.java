/*
 * Dialog click listener whose branch is fixed by the mode given at construction: mode 0 reads
 * PhoneDebugLayout.INITIAL_OFFSET and every other mode reads PermissionUtil.pendingRequests; the
 * dialog and button id are not consulted.
 */
package app.debug;

import android.content.DialogInterface;

import app.util.PermissionUtil;

import com.huawei.astp.garsarex.phoneDebug.PhoneDebugLayout;

import java.util.LinkedHashMap;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {

    private final int mode;

    public DialogClickListener2(final int mode) {

        this.mode = mode;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int id) {

        switch (mode) {

            case 0:

                int commonSpacing = PhoneDebugLayout.INITIAL_OFFSET;
                break;

            default:

                LinkedHashMap pendingRequests = PermissionUtil.pendingRequests;
                break;
        }
    }
}
