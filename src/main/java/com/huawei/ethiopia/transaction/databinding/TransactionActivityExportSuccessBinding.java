/*
 * Abstract binding for the export-success screen. It exposes two LoadingButton views, finish and
 * share, plus title and subtitle text views. A concrete subclass locates these views and passes
 * them to the constructor, which stores them in final fields; the 0 passed to the base means no
 * observed fields.
 */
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

    public TransactionActivityExportSuccessBinding(Object _bindingComponent, View _root, LoadingButton btnFinish, LoadingButton btnShare, TextView tvSubtitle, TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.btnFinish = btnFinish;
        this.btnShare = btnShare;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }
}
