/*
 * Exposes the views of layout activity_pocket_money_detail as typed fields: the recycler view for
 * claim rows, the amount and unit texts, the claimed-count and refunded texts, and a rounded
 * status label. An instance is made either by inflate, from the layout itself, or by bind, around
 * a tree already inflated from it. ViewDataBinding creates the concrete subclass, which sets the
 * six fields once in the protected constructor; after that they stay fixed for the life of the
 * binding.
 */
package com.huawei.module_transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.module_transfer.R;

public abstract class ActivityPocketMoneyDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPocketDetail;

  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvNumberClaimedValue;

  @NonNull
  public final com.huawei.common.widget.round.RoundTextView tvPocketStatus;

  @NonNull
  public final android.widget.TextView tvRefunded;

  @NonNull
  public final android.widget.TextView tvUnit;

  /**
   * Each argument fills the same-named final field. Passing 0 to the superclass means there are no
   * observable fields, so changes elsewhere cause no re-evaluation in this binding.
   */
  protected ActivityPocketMoneyDetailBinding(Object _bindingComponent, View _root,
      androidx.recyclerview.widget.RecyclerView rvPocketDetail,
      android.widget.TextView tvAmount,
      android.widget.TextView tvNumberClaimedValue,
      com.huawei.common.widget.round.RoundTextView tvPocketStatus,
      android.widget.TextView tvRefunded,
      android.widget.TextView tvUnit) {
    super(_bindingComponent, _root, 0);
    this.rvPocketDetail = rvPocketDetail;
    this.tvAmount = tvAmount;
    this.tvNumberClaimedValue = tvNumberClaimedValue;
    this.tvPocketStatus = tvPocketStatus;
    this.tvRefunded = tvRefunded;
    this.tvUnit = tvUnit;
  }

  /**
   * Forwards with the component DataBindingUtil treats as default. When attachToRoot is true the
   * root view is added to root; when false, root only lends its layout parameters.
   */
  @NonNull
  public static ActivityPocketMoneyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPocketMoneyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id given to inflateInternal ties the result to activity_pocket_money_detail,
    // which is why the generic type can be named here.
    return ViewDataBinding.<ActivityPocketMoneyDetailBinding>inflateInternal(inflater, R.layout.activity_pocket_money_detail, root, attachToRoot, component);
  }

  /**
   * Builds the tree with no parent: the path ends in inflateInternal with root null and
   * attachToRoot false.
   */
  @NonNull
  public static ActivityPocketMoneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPocketMoneyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPocketMoneyDetailBinding>inflateInternal(inflater, R.layout.activity_pocket_money_detail, null, false, component);
  }

  /**
   * Relies on the default component. The view passed in is expected to be the root of an
   * activity_pocket_money_detail tree, since that is the layout id sent along with it.
   */
  public static ActivityPocketMoneyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPocketMoneyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPocketMoneyDetailBinding)bind(component, view, R.layout.activity_pocket_money_detail);
  }
}
