/*
 * Abstract data-binding base for the mini app search screen. A subclass passes in the views found
 * in the inflated layout, and the constructor keeps seven of them as public final fields for the
 * screen's code to use directly. It declares no observable fields, which is why zero is passed to
 * ViewDataBinding.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.customer.digitalpayment.miniapp.garsarex.ui.activity.SearchLoadingView;

public abstract class ActivityGarsarexMiniAppSearchBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchContent;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView historyRecyclerView;

    @NonNull
    public final SearchLoadingView searchLoadingView;

    @NonNull
    public final View lineView;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The back, startSearch and cancel views are accepted here but not stored. imageView receives
     * the deleteSearch argument and lineView receives the plain view argument, so the field names
     * do not follow the parameter names.
     */
    public ActivityGarsarexMiniAppSearchBinding(Object _bindingComponent, View _root, ConstraintLayout rootView,
        EditText search, ImageView back, ImageView deleteSearch, ImageView startSearch, RecyclerView recycler,
        RecyclerView historyView, TextView cancel, SearchLoadingView loadingView, View view) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootView;
        this.searchContent = search;
        this.imageView = deleteSearch;
        this.recyclerView = recycler;
        this.historyRecyclerView = historyView;
        this.searchLoadingView = loadingView;
        this.lineView = view;
    }
}
