/*
 * Gives typed access to the seventeen child views of the fragment_fill_out_information_fourth_step
 * layout, under a ConstraintLayout root: one CommonInputView, nine ImageViews, one LoadingButton,
 * three inner ConstraintLayouts and three TextViews. The inflate overloads inflate that layout and
 * hand its root to bind. bind finds each child by id in a fixed order and returns the binding only
 * if none is absent; otherwise it throws with the name of the first id it could not find.
 */
package com.huawei.ethiopia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.huawei.common.widget.input.CommonInputView;
import android.widget.ImageView;
import com.huawei.common.widget.LoadingButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.huawei.ethiopia.login.R;

public final class FragmentFillOutInformationFourthStepBinding implements ViewBinding {
  /**
   * Public, and also returned by getRoot, so callers may read either; both give the same view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonInputView cvTinNumber;

  /**
   * The nine ImageViews come in three groups of three (contract, license and registration), each
   * with a plain, a "Backgroud" and a "frontright" view.
   */
  @NonNull
  public final ImageView ivContractFront;

  @NonNull
  public final ImageView ivContractFrontBackgroud;

  @NonNull
  public final ImageView ivContractFrontright;

  @NonNull
  public final ImageView ivLicenseFront;

  @NonNull
  public final ImageView ivLicenseFrontBackgroud;

  @NonNull
  public final ImageView ivLicenseFrontright;

  @NonNull
  public final ImageView ivRegistrationFront;

  @NonNull
  public final ImageView ivRegistrationFrontBackgroud;

  @NonNull
  public final ImageView ivRegistrationFrontright;

  @NonNull
  public final LoadingButton lbNext;

  /**
   * The rl fields are three ConstraintLayouts separate from the root; their lookups never return
   * the root, because the search skips it.
   */
  @NonNull
  public final ConstraintLayout rlContractFront;

  @NonNull
  public final ConstraintLayout rlLicenseFront;

  @NonNull
  public final ConstraintLayout rlRegistrationFront;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvRegistration;

  public FragmentFillOutInformationFourthStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonInputView cvTinNumber,
      @NonNull ImageView ivContractFront,
      @NonNull ImageView ivContractFrontBackgroud,
      @NonNull ImageView ivContractFrontright,
      @NonNull ImageView ivLicenseFront,
      @NonNull ImageView ivLicenseFrontBackgroud,
      @NonNull ImageView ivLicenseFrontright,
      @NonNull ImageView ivRegistrationFront,
      @NonNull ImageView ivRegistrationFrontBackgroud,
      @NonNull ImageView ivRegistrationFrontright,
      @NonNull LoadingButton lbNext,
      @NonNull ConstraintLayout rlContractFront,
      @NonNull ConstraintLayout rlLicenseFront,
      @NonNull ConstraintLayout rlRegistrationFront,
      @NonNull TextView tvContact,
      @NonNull TextView tvLicense,
      @NonNull TextView tvRegistration) {
    this.rootView = rootView;
    this.cvTinNumber = cvTinNumber;
    this.ivContractFront = ivContractFront;
    this.ivContractFrontBackgroud = ivContractFrontBackgroud;
    this.ivContractFrontright = ivContractFrontright;
    this.ivLicenseFront = ivLicenseFront;
    this.ivLicenseFrontBackgroud = ivLicenseFrontBackgroud;
    this.ivLicenseFrontright = ivLicenseFrontright;
    this.ivRegistrationFront = ivRegistrationFront;
    this.ivRegistrationFrontBackgroud = ivRegistrationFrontBackgroud;
    this.ivRegistrationFrontright = ivRegistrationFrontright;
    this.lbNext = lbNext;
    this.rlContractFront = rlContractFront;
    this.rlLicenseFront = rlLicenseFront;
    this.rlRegistrationFront = rlRegistrationFront;
    this.tvContact = tvContact;
    this.tvLicense = tvLicense;
    this.tvRegistration = tvRegistration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFillOutInformationFourthStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFillOutInformationFourthStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself, which bind
    // needs; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_fill_out_information_fourth_step, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFillOutInformationFourthStepBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step jumps past the return to the throw below, with id left holding the
    // lookup that failed.
    missingId: {
      // Lookups run in field order, cv first and tv last; if several ids are absent, only the
      // first in this order is reported.
      id = R.id.cv_tin_number;
      // ViewBindings.findChildViewById skips rootView itself, searches its descendants and returns
      // null when nothing matches.
      CommonInputView cvTinNumber = ViewBindings.findChildViewById(rootView, id);
      if (cvTinNumber == null) {
        break missingId;
      }

      id = R.id.iv_contract_front;
      ImageView ivContractFront = ViewBindings.findChildViewById(rootView, id);
      if (ivContractFront == null) {
        break missingId;
      }

      id = R.id.iv_contract_front_backgroud;
      ImageView ivContractFrontBackgroud = ViewBindings.findChildViewById(rootView, id);
      if (ivContractFrontBackgroud == null) {
        break missingId;
      }

      id = R.id.iv_contract_frontright;
      ImageView ivContractFrontright = ViewBindings.findChildViewById(rootView, id);
      if (ivContractFrontright == null) {
        break missingId;
      }

      id = R.id.iv_license_front;
      ImageView ivLicenseFront = ViewBindings.findChildViewById(rootView, id);
      if (ivLicenseFront == null) {
        break missingId;
      }

      id = R.id.iv_license_front_backgroud;
      ImageView ivLicenseFrontBackgroud = ViewBindings.findChildViewById(rootView, id);
      if (ivLicenseFrontBackgroud == null) {
        break missingId;
      }

      id = R.id.iv_license_frontright;
      ImageView ivLicenseFrontright = ViewBindings.findChildViewById(rootView, id);
      if (ivLicenseFrontright == null) {
        break missingId;
      }

      id = R.id.iv_registration_front;
      ImageView ivRegistrationFront = ViewBindings.findChildViewById(rootView, id);
      if (ivRegistrationFront == null) {
        break missingId;
      }

      id = R.id.iv_registration_front_backgroud;
      ImageView ivRegistrationFrontBackgroud = ViewBindings.findChildViewById(rootView, id);
      if (ivRegistrationFrontBackgroud == null) {
        break missingId;
      }

      id = R.id.iv_registration_frontright;
      ImageView ivRegistrationFrontright = ViewBindings.findChildViewById(rootView, id);
      if (ivRegistrationFrontright == null) {
        break missingId;
      }

      id = R.id.lb_next;
      LoadingButton lbNext = ViewBindings.findChildViewById(rootView, id);
      if (lbNext == null) {
        break missingId;
      }

      // These three ids are looked up as ConstraintLayout; a view of another type with the same id
      // would throw a ClassCastException at the assignment.
      id = R.id.rl_contract_front;
      ConstraintLayout rlContractFront = ViewBindings.findChildViewById(rootView, id);
      if (rlContractFront == null) {
        break missingId;
      }

      id = R.id.rl_license_front;
      ConstraintLayout rlLicenseFront = ViewBindings.findChildViewById(rootView, id);
      if (rlLicenseFront == null) {
        break missingId;
      }

      id = R.id.rl_registration_front;
      ConstraintLayout rlRegistrationFront = ViewBindings.findChildViewById(rootView, id);
      if (rlRegistrationFront == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_registration;
      TextView tvRegistration = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistration == null) {
        break missingId;
      }

      // The eighteen arguments follow the constructor's order; rootView is cast to
      // ConstraintLayout, so a root of another type throws ClassCastException.
      return new FragmentFillOutInformationFourthStepBinding((ConstraintLayout) rootView, cvTinNumber, ivContractFront, ivContractFrontBackgroud, ivContractFrontright, ivLicenseFront, ivLicenseFrontBackgroud, ivLicenseFrontright, ivRegistrationFront, ivRegistrationFrontBackgroud, ivRegistrationFrontright, lbNext, rlContractFront, rlLicenseFront, rlRegistrationFront, tvContact, tvLicense, tvRegistration);
    }
    // For example, if tv_license were absent but every earlier id were present, id would be
    // R.id.tv_license and the message would end with "id/tv_license".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, never as a
    // null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
