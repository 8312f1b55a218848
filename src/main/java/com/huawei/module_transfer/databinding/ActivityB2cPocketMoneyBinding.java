/*
 * Binds the views of layout activity_b2c_pocket_money to typed, final fields, so an activity can
 * reach its inputs, reason box, counters and send button without looking them up by id. An
 * instance comes from one of the inflate methods, which build the view tree from that layout, or
 * from bind, which attaches to a tree already built from it. Either way ViewDataBinding's
 * inflateInternal or bind makes the concrete subclass, which fills every field through the
 * protected constructor; the class is abstract, so callers only ever hold it by this type.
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

public abstract class ActivityB2cPocketMoneyBinding extends ViewDataBinding {
  @NonNull
  public final com.huawei.common.widget.input.CommonInputView cvEndTime;

  @NonNull
  public final com.huawei.common.widget.input.CommonInputView cvMinimumAmount;

  @NonNull
  public final com.huawei.common.widget.input.CommonInputView cvNumber;

  @NonNull
  public final com.huawei.common.widget.input.CommonInputView cvNumberClaimed;

  @NonNull
  public final com.huawei.common.widget.input.CommonInputView cvStartTime;

  @NonNull
  public final com.huawei.common.widget.input.CommonInputView cvTotalAmount;

  @NonNull
  public final android.widget.EditText etReason;

  @NonNull
  public final com.huawei.common.widget.LoadingButton lbSend;

  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvAmountTip;

  @NonNull
  public final android.widget.TextView tvReasonLength;

  /**
   * Each parameter goes into the final field of the same name, so the fields are set once and
   * never change. The 0 passed to ViewDataBinding is its count of observable fields, meaning this
   * binding watches no observable objects for changes.
   */
  protected ActivityB2cPocketMoneyBinding(Object _bindingComponent, View _root,
      com.huawei.common.widget.input.CommonInputView cvEndTime,
      com.huawei.common.widget.input.CommonInputView cvMinimumAmount,
      com.huawei.common.widget.input.CommonInputView cvNumber,
      com.huawei.common.widget.input.CommonInputView cvNumberClaimed,
      com.huawei.common.widget.input.CommonInputView cvStartTime,
      com.huawei.common.widget.input.CommonInputView cvTotalAmount,
      android.widget.EditText etReason,
      com.huawei.common.widget.LoadingButton lbSend,
      android.widget.TextView tvAmount,
      android.widget.TextView tvAmountTip,
      android.widget.TextView tvReasonLength) {
    super(_bindingComponent, _root, 0);
    this.cvEndTime = cvEndTime;
    this.cvMinimumAmount = cvMinimumAmount;
    this.cvNumber = cvNumber;
    this.cvNumberClaimed = cvNumberClaimed;
    this.cvStartTime = cvStartTime;
    this.cvTotalAmount = cvTotalAmount;
    this.etReason = etReason;
    this.lbSend = lbSend;
    this.tvAmount = tvAmount;
    this.tvAmountTip = tvAmountTip;
    this.tvReasonLength = tvReasonLength;
  }

  /**
   * Delegates with the default binding component kept by DataBindingUtil. With attachToRoot true
   * the new tree is added to root; with false, root only supplies the layout parameters and the
   * caller adds the returned root view itself.
   */
  @NonNull
  public static ActivityB2cPocketMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityB2cPocketMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which tree is built, so the returned object always belongs
    // to activity_b2c_pocket_money.
    return ViewDataBinding.<ActivityB2cPocketMoneyBinding>inflateInternal(inflater, R.layout.activity_b2c_pocket_money, root, attachToRoot, component);
  }

  /**
   * For a tree with no parent: the call reaches inflateInternal with root null and attachToRoot
   * false, so the root view gets no layout parameters until it is placed somewhere.
   */
  @NonNull
  public static ActivityB2cPocketMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityB2cPocketMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityB2cPocketMoneyBinding>inflateInternal(inflater, R.layout.activity_b2c_pocket_money, null, false, component);
  }

  /**
   * The view handed in should be the root of a tree inflated from activity_b2c_pocket_money, since
   * that layout id is what the lookup uses.
   */
  public static ActivityB2cPocketMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityB2cPocketMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityB2cPocketMoneyBinding)bind(component, view, R.layout.activity_b2c_pocket_money);
  }
}
