/*
 * Card showing a QR code and a three-column grid of home functions. The two-argument constructor
 * inflates the home function layout, checks every required child id, and wraps the views in a
 * LayoutHomeFuncationBinding. It then wires the download row, the QR image and the grid items to
 * listener objects built with this view. setQrCode later renders a string into a bitmap for the
 * bound QR image. FuncAdapter binds each HomeFunctionBean in functionItems to one grid cell.
 */
package com.huawei.payment.widget;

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

import cn.tydic.ethiopartner.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.payment.databinding.LayoutHomeFuncationBinding;

import java.util.ArrayList;
import java.util.List;

import bean.HomeFunctionBean;
import listeners.ContextClickListener;
import app.util.DensityUtils;
import image.ImageLoader;
import utils.QrCodeUtils;

public class HomeFuncView extends CardView {

  public LayoutHomeFuncationBinding binding;
  public FuncAdapter funcAdapter;
  public static final int DEFAULT_VALUE = 0;
  public final ArrayList<HomeFunctionBean> functionItems = new ArrayList<>();

  public OnQrClickListener qrClickListener;

  public void setOnQrClickListener(OnQrClickListener qrClickListener) {
    this.qrClickListener = qrClickListener;
  }

  /**
   * Holds the most recent bitmap made by setQrCode; it is null until that method is first called.
   */
  public Bitmap qrBitmap;

  public HomeFuncView(Context context) {
    this(context, null);
  }

  /**
   * Delegation sets up the CardView first, then the layout is inflated and bound here; the
   * three-argument constructor alone leaves binding and funcAdapter null.
   */
  public HomeFuncView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, DEFAULT_VALUE);

    LayoutInflater inflater = (LayoutInflater) context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE);
    // attachToRoot is false, so the root comes back unattached and is added below only after every
    // id check passes.
    View items = inflater.inflate(R.layout.layout_home_funcation, this, false);
    int id;
    // Each lookup stores its id before searching, so a break out of this block reports the
    // resource name of the first missing view.
    missingId: {
      id = R.id.cl_container_qr_code;
      ConstraintLayout clContainerQrCode = ViewBindings.findChildViewById(items, id);
      if (clContainerQrCode == null) {
        break missingId;
      }
      // This cast runs after the first lookup; a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) items;
      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(items, id);
      if (ivQrCode == null) {
        break missingId;
      }
      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(items, id);
      if (llDownload == null) {
        break missingId;
      }
      id = R.id.rv_recycler_view_func;
      RecyclerView rvRecyclerViewFunc = ViewBindings.findChildViewById(items, id);
      if (rvRecyclerViewFunc == null) {
        break missingId;
      }
      // These text views are checked for presence only and are not passed to the binding.
      id = R.id.tv_customer_scan;
      TextView tvCustomerScan = ViewBindings.findChildViewById(items, id);
      if (tvCustomerScan == null) {
        break missingId;
      }
      id = R.id.tv_save_image;
      TextView tvSaveImage = ViewBindings.findChildViewById(items, id);
      if (tvSaveImage == null) {
        break missingId;
      }
      id = R.id.tv_set_amount;
      TextView tvSetAmount = ViewBindings.findChildViewById(items, id);
      if (tvSetAmount == null) {
        break missingId;
      }
      binding = new LayoutHomeFuncationBinding(root, clContainerQrCode, ivQrCode, llDownload,
          rvRecyclerViewFunc);
      addView(root);
      context.obtainStyledAttributes(attrs, com.huawei.payment.R.styleable.MyWalletBalanceView)
          .recycle();

      rvRecyclerViewFunc.setLayoutManager(
          new GridLayoutManager(getContext(), 3));
      // The adapter is constructed over functionItems, the list this view keeps for the grid.
      funcAdapter = new FuncAdapter(functionItems);
      rvRecyclerViewFunc.setAdapter(funcAdapter);

      llDownload.setOnClickListener(new ContextClickListener(this, context, 1));
      ivQrCode.setOnClickListener(new com.huawei.astp.garsarex.ui.video.b_2(this, 9));

      funcAdapter.setOnItemClickListener(new com.google.firebase.crashlytics.a_2(this, 3));
      return;
    }
    // Reached only by a break; the throw stops a view with an incomplete layout from being
    // created.
    String resourceName = items.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public void setQrCode(String str) {
    // Both sides are 150 dp converted to pixels, so the bitmap is square; binding must already be
    // set by the two-argument constructor.
    qrBitmap = QrCodeUtils.createQrBitmap(DensityUtils.dpToPx(getContext(), 150),
        DensityUtils.dpToPx(getContext(), 150), str);
    binding.ivQrCode.setImageBitmap(qrBitmap);
  }

  public void setFunctionItems(List<HomeFunctionBean> items) {
  }

  /**
   * Only forwards to CardView; nothing is inflated on this path.
   */
  public HomeFuncView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public static final class FuncAdapter extends BaseQuickAdapter<HomeFunctionBean, BaseViewHolder> {

    public FuncAdapter(@Nullable ArrayList<HomeFunctionBean> list) {
      super(R.layout.item_home_icon_layout, list);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, HomeFunctionBean item) {
      holder.setText(R.id.tv_func_name, item.getTitle());
      ImageLoader.load(R.mipmap.ic_launcher, holder.getView(R.id.iv_function),
          item.getFunctionIcon());
      // Both branches set visibility because holders are reused: a cell that once showed the
      // marker must hide it for an item whose tag is null or empty.
      if (!TextUtils.isEmpty(item.getTag())) {
        holder.<NewMarkerView>getView(R.id.nmv_new).setVisibility(View.VISIBLE);
      } else {
        holder.<NewMarkerView>getView(R.id.nmv_new).setVisibility(View.GONE);
      }
    }
  }

  public interface OnQrClickListener {
  }
}
