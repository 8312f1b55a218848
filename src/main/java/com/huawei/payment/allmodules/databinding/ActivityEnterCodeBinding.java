/*
 * Binds the views of a LinearLayout screen with a CodeEditText and two TextViews, and can build
 * itself from a LayoutInflater or from an existing view. inflate creates the layout tree and hands
 * its root to bind. bind looks up each child by id and throws if any is absent.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.huawei.payment.allmodules.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.allmodules.widget.CodeEditText;

public final class ActivityEnterCodeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CodeEditText codeInput;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView titleText;

    public ActivityEnterCodeBinding(@NonNull LinearLayout root, @NonNull CodeEditText codeInput,
            @NonNull TextView titleText, @NonNull TextView hintText) {
        this.rootLayout = root;
        this.codeInput = codeInput;
        this.titleText = titleText;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ActivityEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the new root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches by itself; the root is added afterwards only when attachToParent is
    // true, so a null parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_enter_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterCodeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the resource it
    // was seeking, so the error names the first missing view. Lookups run in the order code_input,
    // title_text, hint_text.
    missingId: {
      id = R.id.code_input;
      CodeEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityEnterCodeBinding((LinearLayout) rootView, codeInput, titleText, hintText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
