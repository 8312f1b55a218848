/*
 * Gives typed access to the views of the activity_personal_profile layout, whose root is a
 * NestedScrollView. Both inflate overloads inflate that layout and pass its root to bind, which
 * finds ten children by ID in a fixed order and throws on the first one it cannot find. The
 * constructor just stores what it receives; only bind checks that the views exist.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.huawei.payment.allmodules.R;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.huawei.allmodules.widget.InputItemEditText;
import com.huawei.allmodules.widget.KcbTextInputLayout;
import com.huawei.common.widget.LoadingButton;

public final class ActivityPersonalProfileBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final InputItemEditText inputItemEdit;
    @NonNull
    public final TextInputEditText firstInput;
    @NonNull
    public final TextInputEditText secondInput;
    @NonNull
    public final EditText editText;
    @NonNull
    public final LoadingButton submitButton;
    @NonNull
    public final Spinner firstSpinner;
    @NonNull
    public final Spinner secondSpinner;
    @NonNull
    public final KcbTextInputLayout firstInputLayout;
    @NonNull
    public final KcbTextInputLayout secondInputLayout;
    @NonNull
    public final KcbTextInputLayout thirdInputLayout;

    public ActivityPersonalProfileBinding(@NonNull NestedScrollView rootView, @NonNull InputItemEditText inputItemEdit, @NonNull TextInputEditText firstInput, @NonNull TextInputEditText secondInput, @NonNull EditText editText, @NonNull LoadingButton submitButton, @NonNull Spinner firstSpinner, @NonNull Spinner secondSpinner, @NonNull KcbTextInputLayout firstInputLayout, @NonNull KcbTextInputLayout secondInputLayout, @NonNull KcbTextInputLayout thirdInputLayout) {
        this.scrollView = rootView;
        this.inputItemEdit = inputItemEdit;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.editText = editText;
        this.submitButton = submitButton;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return scrollView;
    }

  /**
   * Same as the three-argument form with a null parent and no attachment, so the root gets no
   * layout params from any container.
   */
  @NonNull
  public static ActivityPersonalProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false even when a parent is given, which still lets
   * the inflater build layout params for the root from parent; addView then attaches it by hand
   * only if attachToParent is true, and in that case parent must not be null.
   */
  @NonNull
  public static ActivityPersonalProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personal_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalProfileBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return below and falling
    // through to the exception.
    missingId: {
      // The order of lookups decides which ID is reported: if input_item_edit and submit_button
      // are both absent, only input_item_edit is named.
      id = R.id.input_item_edit;
      InputItemEditText inputItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputItemEdit == null) {
        break missingId;
      }
      id = R.id.first_input;
      TextInputEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }
      id = R.id.second_input;
      TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }
      id = R.id.submit_button;
      LoadingButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      id = R.id.first_spinner;
      Spinner firstSpinner = ViewBindings.findChildViewById(rootView, id);
      if (firstSpinner == null) {
        break missingId;
      }
      id = R.id.second_spinner;
      Spinner secondSpinner = ViewBindings.findChildViewById(rootView, id);
      if (secondSpinner == null) {
        break missingId;
      }
      id = R.id.first_input_layout;
      KcbTextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstInputLayout == null) {
        break missingId;
      }
      id = R.id.second_input_layout;
      KcbTextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }
      id = R.id.third_input_layout;
      KcbTextInputLayout thirdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdInputLayout == null) {
        break missingId;
      }

      // Several parameters share a type (two TextInputEditText, two Spinner, three
      // KcbTextInputLayout), so arguments must stay in constructor order; a swap compiles but
      // binds the wrong views. The cast needs the layout's root to be a NestedScrollView.
      return new ActivityPersonalProfileBinding((NestedScrollView) rootView, inputItemEdit, firstInput, secondInput, editText, submitButton, firstSpinner, secondSpinner, firstInputLayout, secondInputLayout, thirdInputLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing
    // second_spinner gives a message ending in id/second_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
