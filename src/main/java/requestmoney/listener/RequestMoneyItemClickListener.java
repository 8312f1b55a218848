/*
 * Opens the edit screen for a tapped request when the fragment's role is "sender"; taps in any
 * other role do nothing.
 */
package requestmoney.listener;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.requestmoney.bean.RequestMoneyResp;
import com.huawei.requestmoney.fragment.RequestMoneyFragment;

import app.route.Router;

public final class RequestMoneyItemClickListener implements OnItemClickListener {

    public final RequestMoneyFragment fragment;

    public RequestMoneyItemClickListener(RequestMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // TextUtils.equals accepts a null role and then returns false, so a fragment with no role
        // ignores taps.
        if (TextUtils.equals(fragment.role, "sender")) {
            RequestMoneyResp requestMoneyResp = (RequestMoneyResp) adapter.getData().get(position);

            Bundle bundle = new Bundle();
            // The tapped item travels as a Serializable under the key "requestMoneyResp" in the
            // bundle handed to Router.route.
            bundle.putSerializable("requestMoneyResp", requestMoneyResp);

            Router.route(null, "/requestMoneyModule/editRequestMoney", bundle, null);
        }
    }
}
