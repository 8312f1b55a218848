/*
 * View binding for the set-amount dialog layout. bind looks up eight child views under a
 * RoundConstraintLayout root and wraps them in a holder of final fields, and getRoot returns that
 * root. A missing child ends binding with an exception that names its resource id.
 */
package com.huawei.common.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.huawei.common.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;

@SuppressWarnings("unused")
public final class CommonDialogSetAmountBinding implements ViewBinding {

    @NonNull
    public final RoundConstraintLayout rootView;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView amountTip;

    @NonNull
    public final TextView phoneText;

    /**
     * Arguments come in a different order from the field declarations, so callers must pass views
     * in this parameter order.
     */
    public CommonDialogSetAmountBinding(@NonNull RoundConstraintLayout rootView,
                                        @NonNull EditText inputEdit, @NonNull ImageView icon,
                                        @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView,
                                        @NonNull TextView confirmText, @NonNull TextView titleText,
                                        @NonNull TextView amountTip, @NonNull TextView phoneText) {
        this.rootView = rootView;
        this.inputEdit = inputEdit;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.confirmText = confirmText;
        this.titleText = titleText;
        this.amountTip = amountTip;
        this.phoneText = phoneText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static CommonDialogSetAmountBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so on the first null the labeled break leaves id
    // naming the missing view and the later lookups are skipped.
    missingId: {
      id = R.id.input_edit;
      // ViewBindings.findChildViewById searches under the root by id and returns null when nothing
      // matches.
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.content_Layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.confirm_text;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.amount_tip;
      TextView amountTip = ViewBindings.findChildViewById(rootView, id);
      if (amountTip == null) {
        break missingId;
      }
      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      // Reached only when all eight views exist; the cast throws ClassCastException if the root is
      // not a RoundConstraintLayout.
      return new CommonDialogSetAmountBinding((RoundConstraintLayout) rootView, inputEdit, icon, contentLayout, recyclerView, confirmText, titleText, amountTip, phoneText);
    }
    // Example: if R.id.icon is absent, getResourceName returns its full resource name and the
    // message reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
