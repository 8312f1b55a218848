/*
 * Gives typed access to the nine child views of the fragment_fill_out_address_detail layout, under
 * a ConstraintLayout root: eight CommonInputView fields and one LoadingButton. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up every child by id and
 * builds the object only when all of them are found; otherwise it throws, naming the first id it
 * could not find.
 */
package com.huawei.ethiopia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.ethiopia.login.R;

public final class FragmentFillOutAddressDetailBinding implements ViewBinding {
  /**
   * Private here, so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonInputView cvFirstName;

  @NonNull
  public final CommonInputView cvKebele;

  @NonNull
  public final CommonInputView cvLastName;

  @NonNull
  public final CommonInputView cvMiddleName;

  @NonNull
  public final CommonInputView cvPhoneNumber;

  @NonNull
  public final CommonInputView cvRegion;

  @NonNull
  public final CommonInputView cvWoreda;

  @NonNull
  public final CommonInputView cvZoneSubCity;

  @NonNull
  public final LoadingButton nextButton;

  /**
   * Private, so bind is the only way in, and every field has been checked non-null before this
   * runs.
   */
  private FragmentFillOutAddressDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonInputView cvFirstName,
      @NonNull CommonInputView cvKebele,
      @NonNull CommonInputView cvLastName,
      @NonNull CommonInputView cvMiddleName,
      @NonNull CommonInputView cvPhoneNumber,
      @NonNull CommonInputView cvRegion,
      @NonNull CommonInputView cvWoreda,
      @NonNull CommonInputView cvZoneSubCity,
      @NonNull LoadingButton nextButton) {
    this.rootView = rootView;
    this.cvFirstName = cvFirstName;
    this.cvKebele = cvKebele;
    this.cvLastName = cvLastName;
    this.cvMiddleName = cvMiddleName;
    this.cvPhoneNumber = cvPhoneNumber;
    this.cvRegion = cvRegion;
    this.cvWoreda = cvWoreda;
    this.cvZoneSubCity = cvZoneSubCity;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFillOutAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the caller adds the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFillOutAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params for the root.
    // It also keeps the returned view as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_fill_out_address_detail, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so parent must be non-null whenever attachToParent is true, or
      // addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFillOutAddressDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a break leaves this labelled block, id
    // still names the view that was not found.
    missingId: {
      id = R.id.cv_first_name;
      // findChildViewById searches the descendants of rootView but not rootView itself.
      CommonInputView cvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (cvFirstName == null) {
        break missingId;
      }

      id = R.id.cv_kebele;
      CommonInputView cvKebele = ViewBindings.findChildViewById(rootView, id);
      if (cvKebele == null) {
        break missingId;
      }

      id = R.id.cv_last_name;
      CommonInputView cvLastName = ViewBindings.findChildViewById(rootView, id);
      if (cvLastName == null) {
        break missingId;
      }

      id = R.id.cv_middle_name;
      CommonInputView cvMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (cvMiddleName == null) {
        break missingId;
      }

      id = R.id.cv_phone_number;
      CommonInputView cvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (cvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.cv_region;
      CommonInputView cvRegion = ViewBindings.findChildViewById(rootView, id);
      if (cvRegion == null) {
        break missingId;
      }

      id = R.id.cv_woreda;
      CommonInputView cvWoreda = ViewBindings.findChildViewById(rootView, id);
      if (cvWoreda == null) {
        break missingId;
      }

      id = R.id.cv_zone_sub_city;
      CommonInputView cvZoneSubCity = ViewBindings.findChildViewById(rootView, id);
      if (cvZoneSubCity == null) {
        break missingId;
      }

      id = R.id.next_button;
      LoadingButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentFillOutAddressDetailBinding((ConstraintLayout) rootView, cvFirstName, cvKebele, cvLastName, cvMiddleName, cvPhoneNumber, cvRegion, cvWoreda, cvZoneSubCity, nextButton);
    }
    // getResourceName gives the "package:type/name" form; for example, if cv_kebele were absent,
    // the message would end with ":id/cv_kebele" after the app's package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
