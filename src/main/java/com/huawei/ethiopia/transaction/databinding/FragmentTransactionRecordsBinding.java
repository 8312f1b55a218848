/*
 * Holds the views of the layout fragment_transaction_records as typed final fields: its date and
 * hour rows, the income, pay and net values, the summary report, the list with its empty view, and
 * a search bar. Each inflate and bind overload passes that layout id to ViewDataBinding's
 * inflateInternal or bind. The overloads without a component use DataBindingUtil's default one.
 * Many field names match those of TransactionActivityRecordsBinding. The two share no supertype
 * besides ViewDataBinding, so code serving both must address each one separately.
 */
package com.huawei.ethiopia.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.ethiopia.transaction.R;
import com.huawei.ethiopia.transaction.fragment.TypeSelectView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The fragment binding differs from the activity one. It adds backImg, refreshImg, selectPayType
 * and srlLayout. It lacks btnQuery, errorView, ivFilter, ivRefresh and retry.
 */
public abstract class FragmentTransactionRecordsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout dateEndHourLayout;

  @NonNull
  public final LinearLayout dateEndLayout;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final TextView miniStatement;

  @NonNull
  public final RoundRecyclerView recyclerView;

  @NonNull
  public final ImageView refreshImg;

  /**
   * This is the binding of an included layout, so the search bar's own views are reached through
   * it, as searchLayout.someView, not as fields of this class.
   */
  @NonNull
  public final TransactionLayoutSearchOperatorBinding searchLayout;

  /**
   * This TypeSelectView comes from com.huawei.ethiopia.transaction.fragment. It is not the offince
   * widget of the same name, and the two are not interchangeable.
   */
  @NonNull
  public final TypeSelectView selectPayType;

  /**
   * SmartRefreshLayout is a pull-to-refresh container from the scwang library; the activity
   * binding has no such field.
   */
  @NonNull
  public final SmartRefreshLayout srlLayout;

  /**
   * startHourLayout, dateLayout, dateEndLayout and dateEndHourLayout are containers separate from
   * the text views tvHourDate, tvDate, tvEndDate and tvEndHourDate. A click listener goes on one,
   * and the text is set on the other.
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
   * tvIncomeValue, tvPayValue and tvNetValue are independent text views. Any relation between the
   * numbers they show is up to the code that fills them.
   */
  @NonNull
  public final TextView tvIncomeValue;

  @NonNull
  public final TextView tvNetValue;

  @NonNull
  public final TextView tvPayValue;

  @NonNull
  public final TextView tvSummaryReport;

  protected FragmentTransactionRecordsBinding(Object _bindingComponent, View _root,
      ImageView backImg,
      LinearLayout dateEndHourLayout,
      LinearLayout dateEndLayout,
      LinearLayout dateLayout,
      LinearLayout emptyView,
      ImageView ivReport,
      TextView miniStatement,
      RoundRecyclerView recyclerView,
      ImageView refreshImg,
      TransactionLayoutSearchOperatorBinding searchLayout,
      TypeSelectView selectPayType,
      SmartRefreshLayout srlLayout,
      LinearLayout startHourLayout,
      TextView tvDate,
      TextView tvEndDate,
      TextView tvEndHourDate,
      TextView tvHourDate,
      TextView tvIncomeValue,
      TextView tvNetValue,
      TextView tvPayValue,
      TextView tvSummaryReport) {
    // The 0 means no observable fields are watched. Every view update comes from code that writes
    // to these fields.
    super(_bindingComponent, _root, 0);
    this.backImg = backImg;
    this.dateEndHourLayout = dateEndHourLayout;
    this.dateEndLayout = dateEndLayout;
    this.dateLayout = dateLayout;
    this.emptyView = emptyView;
    this.ivReport = ivReport;
    this.miniStatement = miniStatement;
    this.recyclerView = recyclerView;
    this.refreshImg = refreshImg;
    this.searchLayout = searchLayout;
    this.selectPayType = selectPayType;
    this.srlLayout = srlLayout;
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
  public static FragmentTransactionRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The component is DataBindingUtil's default, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view takes root's layout parameters but is not added to root.
    return ViewDataBinding.<FragmentTransactionRecordsBinding>inflateInternal(inflater, R.layout.fragment_transaction_records, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so no container layout parameters are applied.
    return ViewDataBinding.<FragmentTransactionRecordsBinding>inflateInternal(inflater, R.layout.fragment_transaction_records, null, false, component);
  }

  public static FragmentTransactionRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_transaction_records. The cast narrows
    // ViewDataBinding's result to this type.
    return (FragmentTransactionRecordsBinding)bind(component, view, R.layout.fragment_transaction_records);
  }
}
