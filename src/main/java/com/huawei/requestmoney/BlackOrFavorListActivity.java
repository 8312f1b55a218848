/*
 * Shows one of the operator's payer lists and keeps it current. onCreate reads the list type,
 * titles the toolbar, wires the adapter and the add button, attaches observers to the view model's
 * query and delete results, and then loads. reloadList posts a loading state, sends the query with
 * the type as relateType, and posts the reply or the error to queryLiveData for the observer to
 * render. A successful return from the add screen triggers another load.
 */
package com.huawei.requestmoney;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.exception.BaseException;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.requestmoney.adapter.BlackOrFavAdapter;
import com.huawei.requestmoney.bean.BlackOrFavResp;
import com.huawei.requestmoney.databinding.ActivityBlackOrFavorListBinding;
import com.huawei.requestmoney.repository.QueryBlackOrFavorRepository;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import java.util.HashMap;
import java.util.List;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;
import app.mvvm.ui.ToolbarHelper;
import app.observer.ScreenResultObserver;
import app.observer2.HomeResultObserver;
import app.requestmoney.listener.BlackOrFavorItemClickListener;
import app.route.Router;

/**
 * The payers the operator blocked ("BLACK") or keeps as favourites ("FAVOR"); the "type" extra
 * picks the list. A payer can be removed from the list, and new ones added.
 */
@Route(path = "/requestMoneyModule/blackOrFavorList")
public class BlackOrFavorListActivity extends DataBindingActivity<ActivityBlackOrFavorListBinding, RequestMoneyViewModel> {
    /** Request code of the add screen; a RESULT_OK from it reloads the list. */
    public static final int ADD_REQUEST_CODE = 4;

    /**
     * Copied from the "type" extra; it is null when the extra is missing, and it is sent as
     * relateType exactly as it is.
     */
    public String listType;
    public BlackOrFavAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_black_or_favor_list;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listType = getIntent().getStringExtra("type");
        // TextUtils.equals is null-safe, so a missing type, like any value other than "BLACK",
        // gets the favourite-list title.
        boolean blocked = TextUtils.equals(listType, "BLACK");
        ToolbarHelper.setToolbarTitle(this, getString(blocked ? R.string.block_users : R.string.manage_favorite_list),
            com.huawei.payment.mvvm.R.layout.common_toolbar);
        adapter = new BlackOrFavAdapter();
        // The adapter's relate-button clicks are handled by a listener built around this activity.
        adapter.onRelateButtonClickListener = new BlackOrFavorItemClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.addButton.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", listType);
            // Started with ADD_REQUEST_CODE so that onActivityResult can recognise the add
            // screen's result.
            Router.routeWithExecute(this, "/requestMoneyModule/addBlackOrFavorList", bundle, null, 0, ADD_REQUEST_CODE);
        });
        viewModel.queryLiveData.observe(this, new ScreenResultObserver(this, 9));
        viewModel.deleteLiveData.observe(this, new HomeResultObserver(this, 12));
        reloadList();
    }

    /**
     * Asks the server for the list again; the observers show it or the error.
     */
    public final void reloadList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("relateType", listType);
        // Posted before the request is sent, so the observer can show progress until the reply
        // arrives.
        viewModel.queryLiveData.setValue(Resource.loading(null));
        new QueryBlackOrFavorRepository(params).sendRequest(new RequestCallback<BlackOrFavResp>() {
            @Override
            public void onData(BlackOrFavResp data) {
            }

            @Override
            public void onSuccess(BlackOrFavResp response) {
                // A null response is posted as a success with null data, not as an error.
                List<BlackOrFavResp.PaymentConsumerRelateIdentityModelListBean> list =
                    response == null ? null : response.getPaymentConsumerRelateIdentityModelList();
                // setValue only works on the main thread, so this relies on the callback arriving
                // there.
                viewModel.queryLiveData.setValue(Resource.success(list));
            }

            @Override
            public void onError(BaseException error) {
                viewModel.queryLiveData.setValue(Resource.error(error, null));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add, or any other request code, leaves the list as it is.
        if (requestCode == ADD_REQUEST_CODE && resultCode == RESULT_OK) {
            reloadList();
        }
    }
}
