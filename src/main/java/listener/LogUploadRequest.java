/*
 * Reads the tapped function from the life function adapter. It either toggles the home adapter's
 * expanded flag or routes by the function's execute string. The flag lives on the home adapter, so
 * that adapter is the one told to rebind.
 */
package listener;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.digitalpayment.partner.homev3.adapter.HomeRecyclerAdapter;
import com.huawei.digitalpayment.partner.homev3.adapter.LifeFunctionAdapter;
import com.huawei.digitalpayment.partner.homev3.databinding.Homev6HomePopularServicesBinding;
import com.huawei.digitalpayment.partner.homev3.entity.HomeFunction;

import app.route.Router;

/**
 * A cell of the home screen's popular services tapped: the "more"/"less" cell (funcId "showMore")
 * opens or closes the whole list, any other function goes where its execute says.
 */
public final class LogUploadRequest implements OnItemClickListener {
    public final HomeRecyclerAdapter homeAdapter;
    public final LifeFunctionAdapter functionAdapter;
    public final Homev6HomePopularServicesBinding binding;

    public LogUploadRequest(HomeRecyclerAdapter homeAdapter, LifeFunctionAdapter functionAdapter,
            Homev6HomePopularServicesBinding binding) {
        this.homeAdapter = homeAdapter;
        this.functionAdapter = functionAdapter;
        this.binding = binding;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        HomeFunction function = functionAdapter.getItem(position);
        // TextUtils.equals accepts null, so a function without a funcId goes on to the execute
        // check.
        if (TextUtils.equals("showMore", function.getFuncId())) {
            homeAdapter.expanded = !homeAdapter.expanded;
            // Rebinds every row of the home list, since no single row position is known here.
            homeAdapter.notifyDataSetChanged();
            return;
        }
        // A null or empty execute leaves the tap without effect.
        if (!TextUtils.isEmpty(function.getExecute())) {
            Router.route(null, function.getExecute(), null, null);
        }
    }
}
