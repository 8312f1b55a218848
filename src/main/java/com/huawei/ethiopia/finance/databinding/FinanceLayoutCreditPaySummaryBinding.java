/*
 * Looks up the root LinearLayout's five text views once, by id, when the binding is made: the main
 * amount and the available and total limits, each of the limits with its title.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.ethiopia.finance.R;

public final class FinanceLayoutCreditPaySummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAvailableLimit;

  @NonNull
  public final TextView tvAvailableLimitTitle;

  @NonNull
  public final TextView tvMainAmount;

  @NonNull
  public final TextView tvTotalLimit;

  @NonNull
  public final TextView tvTotalLimitTitle;

  /**
   * Every lookup searches below the given root, so the fields point at views inside that one tree.
   */
  private FinanceLayoutCreditPaySummaryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tvAvailableLimit = rootView.findViewById(R.id.tv_available_limit);
    this.tvAvailableLimitTitle = rootView.findViewById(R.id.tv_available_limit_title);
    this.tvMainAmount = rootView.findViewById(R.id.tv_main_amount);
    this.tvTotalLimit = rootView.findViewById(R.id.tv_total_limit);
    this.tvTotalLimitTitle = rootView.findViewById(R.id.tv_total_limit_title);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceLayoutCreditPaySummaryBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails here with a ClassCastException.
    return new FinanceLayoutCreditPaySummaryBinding((LinearLayout) rootView);
  }
}
