/*
 * Binds an organization address form with province, city and address EditTexts and a LoadingButton
 * to go on, under a LinearLayout root that getRoot returns.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

public final class FragmentOrganizationAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etProvince;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final LoadingButton btnNext;

  /**
   * etProvince, etCity and etAddress share one type, so a swapped argument order compiles yet
   * binds each field to the wrong input.
   */
  public FragmentOrganizationAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etProvince, @NonNull EditText etCity, @NonNull EditText etAddress,
      @NonNull LoadingButton btnNext) {
    this.rootView = rootView;
    this.etProvince = etProvince;
    this.etCity = etCity;
    this.etAddress = etAddress;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
