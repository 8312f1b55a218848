package app.listeners;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.digitalpayment.partner.homev3.entity.HomeFunction;
import com.huawei.digitalpayment.partner.homev3.fragment.HomeV3FuelMerchantFragment;
import com.huawei.ethiopia.finance.loan.activity.UploadCollateralDocumentsActivity;
import com.huawei.ethiopia.transaction.activity.TransactionRecordsFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import app.route.Router;
import request.BannerRequest;

/**
 * Lambda group (b: the captured owner, a: the kind). Kind 7: pulling TransactionRecordsFragment's
 * list down marks a refresh as pending (so the loading state is not shown over the pull) and
 * reloads the first page. Kind 4: pulling HomeV3FuelMerchantFragment down sends its home data
 * request again (its groups' observer ends the refresh). Kind 3 (an item click): a function of a service tab group
 * (PayRecyclerAdapter, b: the group's functions) tapped goes where its execute says, through the
 * app's router. Kind 5 (a document picked): the PDF that UploadCollateralDocumentsActivity's picker
 * returns goes to the row being filled (its uploadStateHolder); a cancelled pick (no uri) does
 * nothing. Any other kind does nothing.
 */
public final class RefreshItemResultListener implements OnRefreshListener, OnItemClickListener, ActivityResultCallback<Uri> {
    public final Object b;
    public final int a;

    public RefreshItemResultListener(Object obj, int i) {
        this.b = obj;
        this.a = i;
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        switch (this.a) {
            case 7:
                TransactionRecordsFragment fragment = (TransactionRecordsFragment) this.b;
                fragment.setPendingRefresh(true);
                fragment.loadRecords(true);
                return;
            case 4:
                HomeV3FuelMerchantFragment home = (HomeV3FuelMerchantFragment) this.b;
                home.homeViewModel.bannerRepository.sendRequest(new BannerRequest(home.homeViewModel));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (this.a) {
            case 3:
                HomeFunction function = ((List<HomeFunction>) this.b).get(position);
                if (!TextUtils.isEmpty(function.getExecute())) {
                    Router.route(null, function.getExecute(), null, null);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityResult(Uri uri) {
        if (this.a == 5) {
            UploadCollateralDocumentsActivity activity = (UploadCollateralDocumentsActivity) this.b;
            if (uri != null) {
                activity.uploadStateHolder.onSuccess(uri);
            }
        }
    }
}
