/*
 * Holds the views of the layout transaction_activity_records as typed final fields. These cover
 * the query button, error and retry views, filter, refresh and report icons, the date and hour
 * rows, the income, pay and net values, the list with its empty view, and a search bar. Each
 * inflate and bind overload ends in ViewDataBinding with that layout id. The overloads without a
 * component use DataBindingUtil's default one. Many field names match
 * FragmentTransactionRecordsBinding, but the two types are unrelated, so each needs its own
 * handling.
 */
package com.huawei.ethiopia.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.ethiopia.transaction.R;

/**
 * Compared with the fragment binding, this one adds btnQuery, errorView, ivFilter, ivRefresh and
 * retry. It lacks backImg, refreshImg, selectPayType and srlLayout, so it has no pull-to-refresh
 * container or type selector.
 */
public abstract class TransactionActivityRecordsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnQuery;

  @NonNull
  public final LinearLayout dateEndHourLayout;

  @NonNull
  public final LinearLayout dateEndLayout;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * errorView and emptyView are separate containers, so code that shows one state must hide the
   * other itself.
   */
  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final TextView miniStatement;

  @NonNull
  public final RoundRecyclerView recyclerView;

  /**
   * retry is a plain TextView, so a click listener on it is what makes it act as a button.
   */
  @NonNull
  public final TextView retry;

  /**
   * This is the binding of an included layout, so the search bar's views are reached as
   * searchLayout.someView.
   */
  @NonNull
  public final TransactionLayoutSearchOperatorBinding searchLayout;

  /**
   * startHourLayout, dateLayout, dateEndLayout and dateEndHourLayout are containers separate from
   * tvHourDate, tvDate, tvEndDate and tvEndHourDate. A click listener goes on the container, and
   * the text goes on the text view.
   */
  @NonNull
  public final LinearLayout startHourLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndHourDate;

  @NonNull
  public final TextView tvHourDate;

  /**
   * tvIncomeValue, tvPayValue and tvNetValue are filled independently; nothing in this class keeps
   * them consistent with each other.
   */
  @NonNull
  public final TextView tvIncomeValue;

  @NonNull
  public final TextView tvNetValue;

  @NonNull
  public final TextView tvPayValue;

  @NonNull
  public final TextView tvSummaryReport;

  protected TransactionActivityRecordsBinding(Object _bindingComponent, View _root,
      Button btnQuery,
      LinearLayout dateEndHourLayout,
      LinearLayout dateEndLayout,
      LinearLayout dateLayout,
      LinearLayout emptyView,
      LinearLayout errorView,
      ImageView ivFilter,
      ImageView ivRefresh,
      ImageView ivReport,
      TextView miniStatement,
      RoundRecyclerView recyclerView,
      TextView retry,
      TransactionLayoutSearchOperatorBinding searchLayout,
      LinearLayout startHourLayout,
      TextView tvDate,
      TextView tvEndDate,
      TextView tvEndHourDate,
      TextView tvHourDate,
      TextView tvIncomeValue,
      TextView tvNetValue,
      TextView tvPayValue,
      TextView tvSummaryReport) {
    // The 0 means no observable fields are watched, so views change only through code.
    super(_bindingComponent, _root, 0);
    this.btnQuery = btnQuery;
    this.dateEndHourLayout = dateEndHourLayout;
    this.dateEndLayout = dateEndLayout;
    this.dateLayout = dateLayout;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.ivFilter = ivFilter;
    this.ivRefresh = ivRefresh;
    this.ivReport = ivReport;
    this.miniStatement = miniStatement;
    this.recyclerView = recyclerView;
    this.retry = retry;
    this.searchLayout = searchLayout;
    this.startHourLayout = startHourLayout;
    this.tvDate = tvDate;
    this.tvEndDate = tvEndDate;
    this.tvEndHourDate = tvEndHourDate;
    this.tvHourDate = tvHourDate;
    this.tvIncomeValue = tvIncomeValue;
    this.tvNetValue = tvNetValue;
    this.tvPayValue = tvPayValue;
    this.tvSummaryReport = tvSummaryReport;
  }

  @NonNull
  public static TransactionActivityRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionActivityRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view.
    return ViewDataBinding.<TransactionActivityRecordsBinding>inflateInternal(inflater, R.layout.transaction_activity_records, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionActivityRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionActivityRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so no container layout parameters are applied here.
    return ViewDataBinding.<TransactionActivityRecordsBinding>inflateInternal(inflater, R.layout.transaction_activity_records, null, false, component);
  }

  public static TransactionActivityRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionActivityRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of transaction_activity_records. The cast narrows
    // ViewDataBinding's result to this type.
    return (TransactionActivityRecordsBinding)bind(component, view, R.layout.transaction_activity_records);
  }
}
