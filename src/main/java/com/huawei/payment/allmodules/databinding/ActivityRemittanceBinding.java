/*
 * Gives typed access to the activity_remittance layout, whose root is a NestedScrollView
 * containing an amount field, four text inputs with four input layouts, two spinners, a photo
 * button, a note text and a submit button. Both inflate overloads inflate the layout and pass its
 * root to bind, which looks up fourteen children by ID in a fixed order and throws on the first
 * one it cannot find. The constructor stores the views as given without any check, and getRoot
 * returns the scroll view.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.huawei.payment.allmodules.R;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.huawei.allmodules.widget.InputItemEditText;
import com.huawei.allmodules.widget.KcbTextInputLayout;
import com.huawei.allmodules.widget.TakePhotoButton;
import com.huawei.common.widget.LoadingButton;

public final class ActivityRemittanceBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final InputItemEditText amountEdit;
    @NonNull
    public final TextInputEditText firstInput;
    @NonNull
    public final TextInputEditText secondInput;
    @NonNull
    public final TextInputEditText thirdInput;
    @NonNull
    public final TextInputEditText fourthInput;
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
    @NonNull
    public final KcbTextInputLayout fourthInputLayout;
    @NonNull
    public final TakePhotoButton photoButton;
    @NonNull
    public final TextView noteText;

    public ActivityRemittanceBinding(@NonNull NestedScrollView rootView, @NonNull InputItemEditText amountEdit, @NonNull TextInputEditText firstInput, @NonNull TextInputEditText secondInput, @NonNull TextInputEditText thirdInput, @NonNull TextInputEditText fourthInput, @NonNull LoadingButton submitButton, @NonNull Spinner firstSpinner, @NonNull Spinner secondSpinner, @NonNull KcbTextInputLayout firstInputLayout, @NonNull KcbTextInputLayout secondInputLayout, @NonNull KcbTextInputLayout thirdInputLayout, @NonNull KcbTextInputLayout fourthInputLayout, @NonNull TakePhotoButton photoButton, @NonNull TextView noteText) {
        this.scrollView = rootView;
        this.amountEdit = amountEdit;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.submitButton = submitButton;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.fourthInputLayout = fourthInputLayout;
        this.photoButton = photoButton;
        this.noteText = noteText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return scrollView;
    }

  /**
   * Same as the three-argument form with a null parent and no attachment, so the root gets no
   * container layout params.
   */
  @NonNull
  public static ActivityRemittanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false; parent, if any, supplies layout params, and the
   * root is added to it by addView only when attachToParent is true, which requires parent to be
   * non-null.
   */
  @NonNull
  public static ActivityRemittanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_remittance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemittanceBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the exception below can name the view that was not found.
    int id;
    // A failed lookup breaks out of this labeled block past the return; the String declared below
    // with the same name does not clash, since labels have their own namespace.
    missingId: {
      id = R.id.amount_edit;
      InputItemEditText amountEdit = ViewBindings.findChildViewById(rootView, id);
      if (amountEdit == null) {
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
      id = R.id.third_input;
      TextInputEditText thirdInput = ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }
      id = R.id.fourth_input;
      TextInputEditText fourthInput = ViewBindings.findChildViewById(rootView, id);
      if (fourthInput == null) {
        break missingId;
      }
      // The submit button is found by remittance_confirm rather than submit_button, so the layout
      // must keep that ID for bind to succeed.
      id = R.id.remittance_confirm;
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
      id = R.id.fourth_input_layout;
      KcbTextInputLayout fourthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthInputLayout == null) {
        break missingId;
      }
      // The photo button is found by tpb_validity_photo; as with the other IDs, its absence makes
      // bind throw.
      id = R.id.tpb_validity_photo;
      TakePhotoButton photoButton = ViewBindings.findChildViewById(rootView, id);
      if (photoButton == null) {
        break missingId;
      }
      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. Four TextInputEditText, two Spinner and
      // four KcbTextInputLayout arguments share types, so they must follow the constructor's
      // order; the cast needs the root to be a NestedScrollView.
      return new ActivityRemittanceBinding((NestedScrollView) rootView, amountEdit, firstInput, secondInput, thirdInput, fourthInput, submitButton, firstSpinner, secondSpinner, firstInputLayout, secondInputLayout, thirdInputLayout, fourthInputLayout, photoButton, noteText);
    }
    // The numeric ID becomes its package:type/entry name, so an absent fourth_input_layout yields
    // a message ending in id/fourth_input_layout, and tpb_validity_photo and note_text are not
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
