/*
 * A CardView that inflates a layout with a QR code area and a three-column grid of function items,
 * binds the children by hand and wires their clicks. The grid's FunctionAdapter is built over the
 * functionItems list. setQrCode draws a QR bitmap into the image view and keeps it, so that
 * onPermissionGranted can save that same bitmap through ImageSaveUtils. Inflation happens in the
 * one- and two-argument constructors and fails at once if any required child is missing.
 */
package com.huawei.allmodules.widget;

import app.click.ClickDispatcher3;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.LayoutHomeFuncationBinding;

import logging.Logger2;

import java.util.ArrayList;
import java.util.List;

import app.util4.FormatUtils;
import app.util4.QrCodeUtils;
import imaging.ImageSaveUtils;

import app.listeners.GuardedClickListener;

import model.WalletFunctionItem;

public class HomeFuncView extends CardView {
    public static final int DEFAULT_VALUE = 0;
    public final ArrayList<WalletFunctionItem> functionItems = new ArrayList<>();
    public FunctionAdapter adapter;
    public LayoutHomeFuncationBinding binding;

    public interface OnQrClickListener {

    }

    public OnQrClickListener qrClickListener;
    public Bitmap qrCodeBitmap;

    public HomeFuncView(Context context) {
        this(context, null);
    }

    public HomeFuncView(Context context, @Nullable AttributeSet attrs) {
        // The three-argument constructor runs first and then the layout is inflated. With
        // attachToRoot false, the root is added by hand only after every lookup has succeeded.
        this(context, attrs, DEFAULT_VALUE);
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.layout_home_funcation, this, false);
        // Bind the inflated layout by hand; a missing child fails with its resource name
        int id = R.id.cl_container_qr_code;
        ConstraintLayout clContainerQrCode = ViewBindings.findChildViewById(view, id);
        // Each lookup sets id before it searches, so when one returns null the nested ifs fall
        // through with id still naming that child. For example, a missing ll_download ends in the
        // exception that names ll_download.
        if (clContainerQrCode != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            id = R.id.iv_qr_code;
            ImageView ivQrCode = ViewBindings.findChildViewById(view, id);
            if (ivQrCode != null) {
                id = R.id.ll_download;
                LinearLayout llDownload = ViewBindings.findChildViewById(view, id);
                if (llDownload != null) {
                    id = R.id.rv_recycler_view_func;
                    RecyclerView rvRecyclerViewFunc = ViewBindings.findChildViewById(view, id);
                    if (rvRecyclerViewFunc != null) {
                        id = R.id.tv_customer_scan;
                        // The three text views are not kept, but each one must exist for the
                        // binding to succeed.
                        TextView tvCustomerScan = ViewBindings.findChildViewById(view, id);
                        if (tvCustomerScan != null) {
                            id = R.id.tv_save_image;
                            TextView tvSaveImage = ViewBindings.findChildViewById(view, id);
                            if (tvSaveImage != null) {
                                id = R.id.tv_set_amount;
                                TextView tvSetAmount = ViewBindings.findChildViewById(view, id);
                                if (tvSetAmount != null) {
                                    binding = new LayoutHomeFuncationBinding(root, clContainerQrCode, ivQrCode, llDownload, rvRecyclerViewFunc);
                                    addView(root);
                                    context.obtainStyledAttributes(attrs, R.styleable.MyWalletBalanceView).recycle();

                                    // Three columns: seven items, for example, lay out as rows of
                                    // 3, 3 and 1.
                                    rvRecyclerViewFunc.setLayoutManager(new GridLayoutManager(getContext(), 3));
                                    adapter = new FunctionAdapter(R.layout.item_home_icon_layout, functionItems);
                                    rvRecyclerViewFunc.setAdapter(adapter);

                                    llDownload.setOnClickListener(new GuardedClickListener(this, context, 2));
                                    ivQrCode.setOnClickListener(new ClickDispatcher3(this, 5));

                                    adapter.setOnItemClickListener(new app.listeners.TransferPaymentListener(this, 2));
                                    // Returns on success, so reaching the code below means some
                                    // lookup failed.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public HomeFuncView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Binds each WalletFunctionItem into one item_home_icon_layout cell of the grid.
     */
    public static final class FunctionAdapter extends BaseQuickAdapter<WalletFunctionItem, BaseViewHolder> {

        public FunctionAdapter(int layoutResId, @Nullable ArrayList data) {
            super(layoutResId, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder helper, WalletFunctionItem item) {
            helper.setText(R.id.tv_func_name, null);
            ImageView imageView = helper.getView(R.id.iv_function);

            FormatUtils.loadImage(R.mipmap.ic_launcher, imageView, null);

            if (!TextUtils.isEmpty(null)) {
                NewMarkerView newMarkerView = helper.getView(R.id.nmv_new);
                newMarkerView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setFunctionItems(List<WalletFunctionItem> list) {

    }

    public void setOnQrClickListener(OnQrClickListener onQrClickListener) {
        qrClickListener = onQrClickListener;
    }

    /** The download button, once the storage permission is granted: the QR code goes to the gallery. */
    public void onPermissionGranted() {
        // Nothing is saved until setQrCode has produced a bitmap.
        if (qrCodeBitmap != null) {
            ImageSaveUtils.saveBitmap(getContext(), qrCodeBitmap);
        }
    }

    public void setQrCode(String qrCode) {
        // Width and height are both Logger2.dpToPx of 150, so the code is square. It is stored in
        // qrCodeBitmap so that a later save writes the same image that is shown.
        qrCodeBitmap = QrCodeUtils.createQrCode(Logger2.dpToPx(getContext(), 150.0F), Logger2.dpToPx(getContext(), 150.0F), qrCode);
        // Needs binding, which only the inflating constructors set.
        binding.imageView.setImageBitmap(qrCodeBitmap);
    }
}
