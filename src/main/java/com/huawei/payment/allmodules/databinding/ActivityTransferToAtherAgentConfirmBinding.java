/*
 * Gives the transfer-to-agent confirm screen typed fields for its views: the constructor keeps
 * each view passed in, and getRoot returns the root for the screen to show.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.allmodules.widget.InputItemEditText;

/**
 * Binds the transfer-to-agent amount screen: the notes and amount inputs and the receiver's
 * "transfer to" and organisation texts under a LinearLayout root.
 */
public final class ActivityTransferToAtherAgentConfirmBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText addNotes;

    @NonNull
    public final InputItemEditText amount;

    @NonNull
    public final TextView orgName;

    @NonNull
    public final TextView transferTo;

    public ActivityTransferToAtherAgentConfirmBinding(@NonNull LinearLayout rootView, @NonNull EditText addNotes,
            @NonNull InputItemEditText amount, @NonNull TextView orgName, @NonNull TextView transferTo) {
        this.rootView = rootView;
        this.addNotes = addNotes;
        this.amount = amount;
        this.orgName = orgName;
        this.transferTo = transferTo;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // ViewBinding's contract: the host shows this root, for example via setContentView.
        return rootView;
    }
}
