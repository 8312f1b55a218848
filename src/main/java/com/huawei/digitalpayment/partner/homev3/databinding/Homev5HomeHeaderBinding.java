/*
 * Data binding class for the homev5_home_header layout. It keeps the header's views as final
 * fields and offers static inflate and bind methods that go through ViewDataBinding. The class is
 * abstract, so instances come only from these factories, which return the binding made for that
 * layout id. The overloads without a component use DataBindingUtil's default component; the ones
 * that take a component are deprecated.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundImageView;
import com.huawei.digitalpayment.partner.homev3.R;

public abstract class Homev5HomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homeLevelImg;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBalanceEye;

  @NonNull
  public final ImageView ivHomeNotification;

  @NonNull
  public final ImageView ivHomeSearch;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RoundImageView ivUserHead;

  @NonNull
  public final ImageView levelHeadImg;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final RelativeLayout operatorNameRl;

  /**
   * Text views come in pairs, such as tvAirtime and tvAirtimeValue. This class only stores them
   * and sets no text.
   */
  @NonNull
  public final TextView tvAirtime;

  @NonNull
  public final TextView tvAirtimeValue;

  @NonNull
  public final TextView tvAnnuityCommission;

  @NonNull
  public final TextView tvAnnuityCommissionValue;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommissionValue;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final TextView tvOperatorName1;

  @NonNull
  public final TextView totalBalance;

  @NonNull
  public final TextView hiddenAmount;

  @NonNull
  public final ImageView toggleButton;

  /**
   * The views arrive in the same order as the fields are declared. The root view is not kept here;
   * it is handed to ViewDataBinding.
   */
  protected Homev5HomeHeaderBinding(Object _bindingComponent, View _root,
      ImageView homeLevelImg,
      ImageView ivArrow,
      ImageView ivBalanceEye,
      ImageView ivHomeNotification,
      ImageView ivHomeSearch,
      ImageView ivMenu,
      RoundImageView ivUserHead,
      ImageView levelHeadImg,
      TextView levelText,
      RelativeLayout operatorNameRl,
      TextView tvAirtime,
      TextView tvAirtimeValue,
      TextView tvAnnuityCommission,
      TextView tvAnnuityCommissionValue,
      TextView tvBalance,
      TextView tvBalanceValue,
      TextView tvCommission,
      TextView tvCommissionValue,
      TextView tvOperatorName,
      TextView tvOperatorName1,
      TextView totalBalance,
      TextView hiddenAmount,
      ImageView toggleButton) {
    // The last argument is the number of observable fields the binding tracks. Zero means nothing
    // is observed, so no view here updates by itself when data changes.
    super(_bindingComponent, _root, 0);
    this.homeLevelImg = homeLevelImg;
    this.ivArrow = ivArrow;
    this.ivBalanceEye = ivBalanceEye;
    this.ivHomeNotification = ivHomeNotification;
    this.ivHomeSearch = ivHomeSearch;
    this.ivMenu = ivMenu;
    this.ivUserHead = ivUserHead;
    this.levelHeadImg = levelHeadImg;
    this.levelText = levelText;
    this.operatorNameRl = operatorNameRl;
    this.tvAirtime = tvAirtime;
    this.tvAirtimeValue = tvAirtimeValue;
    this.tvAnnuityCommission = tvAnnuityCommission;
    this.tvAnnuityCommissionValue = tvAnnuityCommissionValue;
    this.tvBalance = tvBalance;
    this.tvBalanceValue = tvBalanceValue;
    this.tvCommission = tvCommission;
    this.tvCommissionValue = tvCommissionValue;
    this.tvOperatorName = tvOperatorName;
    this.tvOperatorName1 = tvOperatorName1;
    this.totalBalance = totalBalance;
    this.hiddenAmount = hiddenAmount;
    this.toggleButton = toggleButton;
  }

  @NonNull
  public static Homev5HomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Homev5HomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated header is added to root. When it is false, root only
    // supplies layout params for the header.
    return ViewDataBinding.<Homev5HomeHeaderBinding>inflateInternal(inflater, R.layout.homev5_home_header, root, attachToRoot, component);
  }

  @NonNull
  public static Homev5HomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the overload that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Homev5HomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout_ attributes of the header's root are not turned into
    // layout params here.
    return ViewDataBinding.<Homev5HomeHeaderBinding>inflateInternal(inflater, R.layout.homev5_home_header, null, false, component);
  }

  /**
   * Binds a view already inflated from homev5_home_header, using the default component.
   */
  public static Homev5HomeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Homev5HomeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding. The layout
    // id tells the library which binding to make for the view.
    return (Homev5HomeHeaderBinding)bind(component, view, R.layout.homev5_home_header);
  }
}
