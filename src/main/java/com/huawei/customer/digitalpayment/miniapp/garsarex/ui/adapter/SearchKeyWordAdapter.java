/*
 * Binds each stored search keyword to a garsarex_item_search_history row by putting its text into
 * historyContent; the base DataBindingAdapter inflates the layout named by getLayoutId.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.ui.adapter;

import androidx.databinding.ViewDataBinding;

import com.huawei.customer.digitalpayment.miniapp.garsarex.R;
import com.huawei.customer.digitalpayment.miniapp.garsarex.bean.SearchKeyWord;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.GarsarexItemSearchHistoryBinding;
import com.huawei.payment.mvvm.DataBindingAdapter;

public class SearchKeyWordAdapter extends
    DataBindingAdapter<SearchKeyWord, GarsarexItemSearchHistoryBinding> {

    @Override
    public final int getLayoutId() {
        return R.layout.garsarex_item_search_history;
    }

    @Override
    public final void bindItem(GarsarexItemSearchHistoryBinding binding, SearchKeyWord data) {
        binding.historyContent.setText(data.getKeyWord());
    }
}
