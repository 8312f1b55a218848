/*
 * Holds direct references to the views of the fragment_fill_out_information_second layout, so code
 * using it reaches each field without its own lookups. Both inflate overloads build the view tree
 * from that layout and pass its root to bind. bind looks up each required child by id and either
 * returns a binding holding all of them or throws, naming the first id it could not find. getRoot
 * returns the layout's ConstraintLayout root.
 */
package com.huawei.ethiopia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.huawei.common.widget.input.CommonInputView;
import android.widget.LinearLayout;
import com.huawei.common.widget.LoadingButton;
import com.huawei.baselibs2.widget.TypeSelectView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.huawei.ethiopia.login.R;

public final class FragmentFillOutInformationSecondBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to ConstraintLayout only after all child
   * lookups succeed, so a root of another type throws ClassCastException at that point.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonInputView cvCity;

  @NonNull
  public final CommonInputView cvHouseNo;

  @NonNull
  public final CommonInputView cvInputLatitude;

  @NonNull
  public final CommonInputView cvInputLongtitude;

  @NonNull
  public final CommonInputView cvKebele;

  @NonNull
  public final CommonInputView cvMapLocation;

  @NonNull
  public final CommonInputView cvPhoneNumber;

  @NonNull
  public final CommonInputView cvRegion;

  @NonNull
  public final CommonInputView cvSpecificLocation;

  @NonNull
  public final CommonInputView cvWoreda;

  @NonNull
  public final CommonInputView cvZoneSubCity;

  @NonNull
  public final TypeSelectView inputSelectMap;

  @NonNull
  public final LoadingButton lbNext;

  @NonNull
  public final LinearLayout llLatlagContainer;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each one is
   * non-null before calling here.
   */
  public FragmentFillOutInformationSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonInputView cvCity,
      @NonNull CommonInputView cvHouseNo,
      @NonNull CommonInputView cvInputLatitude,
      @NonNull CommonInputView cvInputLongtitude,
      @NonNull CommonInputView cvKebele,
      @NonNull CommonInputView cvMapLocation,
      @NonNull CommonInputView cvPhoneNumber,
      @NonNull CommonInputView cvRegion,
      @NonNull CommonInputView cvSpecificLocation,
      @NonNull CommonInputView cvWoreda,
      @NonNull CommonInputView cvZoneSubCity,
      @NonNull TypeSelectView inputSelectMap,
      @NonNull LoadingButton lbNext,
      @NonNull LinearLayout llLatlagContainer) {
    this.rootView = rootView;
    this.cvCity = cvCity;
    this.cvHouseNo = cvHouseNo;
    this.cvInputLatitude = cvInputLatitude;
    this.cvInputLongtitude = cvInputLongtitude;
    this.cvKebele = cvKebele;
    this.cvMapLocation = cvMapLocation;
    this.cvPhoneNumber = cvPhoneNumber;
    this.cvRegion = cvRegion;
    this.cvSpecificLocation = cvSpecificLocation;
    this.cvWoreda = cvWoreda;
    this.cvZoneSubCity = cvZoneSubCity;
    this.inputSelectMap = inputSelectMap;
    this.lbNext = lbNext;
    this.llLatlagContainer = llLatlagContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance every time; it is the view a caller adds to its hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentFillOutInformationSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFillOutInformationSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: with attachToRoot false, inflate returns the layout's own
    // root rather than the parent, and the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_fill_out_information_second, parent, false);
    // When attachToParent is true, parent must be non-null; the root is then added as its last
    // child before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFillOutInformationSecondBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so after a break it still names the
    // missing view.
    int id;
    // A labelled block: any missing view breaks out past the return to the throw below. Lookups
    // run in a fixed order, so only the first missing id is reported.
    missingId: {
      id = R.id.cv_city;
      // findChildViewById searches the descendants of rootView for this id and returns null when
      // none matches.
      CommonInputView cvCity = ViewBindings.findChildViewById(rootView, id);
      if (cvCity == null) {
        break missingId;
      }

      id = R.id.cv_house_no;
      CommonInputView cvHouseNo = ViewBindings.findChildViewById(rootView, id);
      if (cvHouseNo == null) {
        break missingId;
      }

      id = R.id.cv_input_latitude;
      CommonInputView cvInputLatitude = ViewBindings.findChildViewById(rootView, id);
      if (cvInputLatitude == null) {
        break missingId;
      }

      id = R.id.cv_input_longtitude;
      CommonInputView cvInputLongtitude = ViewBindings.findChildViewById(rootView, id);
      if (cvInputLongtitude == null) {
        break missingId;
      }

      id = R.id.cv_kebele;
      CommonInputView cvKebele = ViewBindings.findChildViewById(rootView, id);
      if (cvKebele == null) {
        break missingId;
      }

      id = R.id.cv_map_location;
      CommonInputView cvMapLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvMapLocation == null) {
        break missingId;
      }

      id = R.id.cv_phoneNumber;
      CommonInputView cvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (cvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.cv_region;
      CommonInputView cvRegion = ViewBindings.findChildViewById(rootView, id);
      if (cvRegion == null) {
        break missingId;
      }

      id = R.id.cv_specific_location;
      CommonInputView cvSpecificLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvSpecificLocation == null) {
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

      id = R.id.input_select_map;
      TypeSelectView inputSelectMap = ViewBindings.findChildViewById(rootView, id);
      if (inputSelectMap == null) {
        break missingId;
      }

      id = R.id.lb_next;
      LoadingButton lbNext = ViewBindings.findChildViewById(rootView, id);
      if (lbNext == null) {
        break missingId;
      }

      id = R.id.ll_latlag_container;
      LinearLayout llLatlagContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLatlagContainer == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view.
      return new FragmentFillOutInformationSecondBinding((ConstraintLayout) rootView, cvCity, cvHouseNo, cvInputLatitude, cvInputLongtitude, cvKebele, cvMapLocation, cvPhoneNumber, cvRegion, cvSpecificLocation, cvWoreda, cvZoneSubCity, inputSelectMap, lbNext, llLatlagContainer);
    }
    // If cv_city is absent, id is still R.id.cv_city, and the message ends with its full resource
    // name in the package:id/cv_city form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never gets a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
