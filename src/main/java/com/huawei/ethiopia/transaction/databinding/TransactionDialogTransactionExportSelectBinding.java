/*
 * Holds the three rows of the export-choice dialog, one each for Excel, image and PDF, as
 * LinearLayout references fixed at construction. The constructor expects them in that order, which
 * is the reverse of how the subclass numbers them.
 */
package com.huawei.ethiopia.transaction.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TransactionDialogTransactionExportSelectBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llExportExcel;

    @NonNull
    public final LinearLayout llExportImage;

    @NonNull
    public final LinearLayout llExportPdf;

    public TransactionDialogTransactionExportSelectBinding(Object _bindingComponent, View _root, LinearLayout llExportExcel, LinearLayout llExportImage, LinearLayout llExportPdf) {
        super(_bindingComponent, _root, 0);
        this.llExportExcel = llExportExcel;
        this.llExportImage = llExportImage;
        this.llExportPdf = llExportPdf;
    }

}
