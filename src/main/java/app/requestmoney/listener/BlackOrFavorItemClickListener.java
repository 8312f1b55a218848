/*
 * Handles the action buttons on a blocked or favorite list row by building a delete request for
 * that entry and sending it. The tapped view's id picks the list: the unblock button sends
 * relateType BLACK, and the remove button sends FAVOR. The row's identifier goes under
 * relateMsisdn or relateShortCode by its identity type. The view model's deleteLiveData is then
 * set to loading, and a DeleteBlackOrFavorCallback built on the same view model gets the server
 * reply.
 */
package app.requestmoney.listener;

import android.text.TextUtils;
import android.view.View;

import com.huawei.requestmoney.BlackOrFavorListActivity;
import com.huawei.requestmoney.R;
import com.huawei.requestmoney.adapter.BlackOrFavAdapter;
import com.huawei.requestmoney.bean.BlackOrFavResp;
import com.huawei.requestmoney.repository.DeleteBlackOrFavorRepository;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import java.util.HashMap;

import app.mvvm.ui.Resource;
import app.viewmodel.DeleteBlackOrFavorCallback;

public final class BlackOrFavorItemClickListener implements BlackOrFavAdapter.OnRelateButtonClickListener {
    public final BlackOrFavorListActivity activity;

    public BlackOrFavorItemClickListener(BlackOrFavorListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onRelateButtonClick(View view, BlackOrFavResp.PaymentConsumerRelateIdentityModelListBean bean) {
        // A view id other than these two buttons sends nothing.
        if (R.id.tvUnBlock == view.getId()) {
            BlackOrFavorListActivity activity = this.activity;
            HashMap hashMap = new HashMap();
            hashMap.put("relateType", "BLACK");
            // Identity type "1000" is a phone number; anything else is sent as a short code
            if (TextUtils.equals(bean.getRelateIdentityType(), "1000")) {
                hashMap.put("relateMsisdn", bean.getRelateIdentifier());
            } else {
                hashMap.put("relateShortCode", bean.getRelateIdentifier());
            }
            RequestMoneyViewModel viewModel = activity.viewModel;
            // Loading is posted before the request starts, so observers can show progress before
            // the callback reports the outcome.
            viewModel.deleteLiveData.setValue(Resource.loading(null));
            new DeleteBlackOrFavorRepository(hashMap).sendRequest(new DeleteBlackOrFavorCallback(viewModel));
        } else if (R.id.tvRemove == view.getId()) {
            BlackOrFavorListActivity activity = this.activity;
            HashMap hashMap = new HashMap();
            // Same request as the unblock branch, differing only in relateType.
            hashMap.put("relateType", "FAVOR");
            if (TextUtils.equals(bean.getRelateIdentityType(), "1000")) {
                hashMap.put("relateMsisdn", bean.getRelateIdentifier());
            } else {
                hashMap.put("relateShortCode", bean.getRelateIdentifier());
            }
            RequestMoneyViewModel viewModel = (RequestMoneyViewModel) activity.viewModel;
            viewModel.deleteLiveData.setValue(Resource.loading(null));
            new DeleteBlackOrFavorRepository(hashMap).sendRequest(new DeleteBlackOrFavorCallback(viewModel));
        }
    }
}
