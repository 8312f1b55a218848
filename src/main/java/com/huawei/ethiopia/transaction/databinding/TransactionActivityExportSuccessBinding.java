package com.huawei.ethiopia.transaction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;

public abstract class TransactionActivityExportSuccessBinding extends ViewDataBinding {

    @NonNull
    public final LoadingButton btnFinish;

    @NonNull
    public final LoadingButton btnShare;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters arrive in this order: finish button, share button, subtitle, title. Two pairs
     * share a type, so swapped arguments still compile but wire the wrong views.
     */
    public TransactionActivityExportSuccessBinding(Object obj, View view, LoadingButton loadingButton, LoadingButton loadingButton2, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.btnFinish = loadingButton;
        this.btnShare = loadingButton2;
        this.tvSubtitle = textView;
        this.tvTitle = textView2;
    }
}
