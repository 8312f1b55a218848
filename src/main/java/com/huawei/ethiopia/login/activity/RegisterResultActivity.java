/*
 * Shows the outcome of a registration passed in as an intent extra, polling the order status while
 * a loading dialog is shown. The activity is its own Runnable: each delayed retry posts it to the
 * UI thread, and run() calls pollResult again. pollCount is shared across these calls and indexes
 * the registration's poll-frequency array, both to pick the next delay and to decide when to stop.
 * A final status is rendered by showResult, while running out of intervals renders the
 * registration response itself.
 */
package com.huawei.ethiopia.login.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import app.callback.RequestCallback;

import com.blankj.utilcode.util.ThreadUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.ethiopia.login.R;
import com.huawei.ethiopia.login.databinding.ActivityRegisterResultBinding;
import com.huawei.ethiopia.login.model.QueryResultResp;
import com.huawei.ethiopia.login.model.RegisterResultResp;
import com.huawei.ethiopia.login.repository.QueryResultRepository;
import com.huawei.payment.mvvm.DataBindingActivity;

import login.ui.NavigationClickListener;

@Route(path = "/loginModule/registerResult")
public class RegisterResultActivity extends
                                    DataBindingActivity<ActivityRegisterResultBinding, ViewModel>
                         implements Runnable {
    public static final int INITIAL_VALUE = 0;
    public RegisterResultResp registerResult;
    /**
     * Number of poll attempts made so far; also the index into getPollFreq().
     */
    public int pollCount;
    /**
     * Created lazily on the first query and reused by every later poll.
     */
    public QueryResultRepository queryRepository;
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerResult
                = (RegisterResultResp) getIntent().getSerializableExtra("registerResultResp");
        // Without the extra, no polling starts and only the confirm button listener is set.
        if (registerResult != null) {
            binding.tvSubtitle.setText(registerResult.getTitle());
            binding.tvSubtitle.setTextColor(getResources().getColor(R.color.color_processing));
            DialogManager.showLoading(this);
            pollResult();
        }
        binding.btnConfirm.setOnClickListener(new NavigationClickListener(0));
    }
    @Override
    public final int getLayoutId() {
        return R.layout.activity_register_result;
    }

    public final void pollResult() {
        // Last polling interval reached: show the result from the registration response
        if (pollCount >= registerResult.getPollFreq().length - 1) {
            // Example: with three intervals, calls with count 0 and 1 send queries and count 2
            // stops here, so at most length minus one queries run. An array with one or zero
            // entries stops before any query. This path always shows the success icon.
            DialogManager.dismissLoading(getSupportFragmentManager());
            binding.tvSubtitle.setText(registerResult.getTitle());
            binding.tvTitle.setText(registerResult.getSubTitle());
            binding.btnConfirm.setVisibility(View.VISIBLE);
            binding.ivStatus.setImageResource(R.mipmap.icon_success);
            binding.tvSubtitle.setTextColor(getResources().getColor(R.color.colorEmbellishment));
            return;
        }
        if (null == queryRepository) {
            queryRepository = new QueryResultRepository(registerResult.getShortCode());
        }
        queryRepository.sendRequest(new RequestCallback() {
            @Override
            public final void onError(BaseException throwable) {
                // Errors retry the same way as Processing. The delay is pollFreq[pollCount]
                // seconds converted to milliseconds, so 5 becomes 5000 ms, and the post re-enters
                // pollResult through run().
                ThreadUtils.runOnUiThreadDelayed(RegisterResultActivity.this,
                        registerResult.getPollFreq()[pollCount] * 1000);
            }

            @Override
            public final void onData(Object data) {

            }

            @Override
            public final void onComplete() {

            }

            @Override
            public final void onSuccess(Object data) {
                QueryResultResp result = (QueryResultResp) data;
                if (result != null) {
                    // Only "Processing" keeps polling; "Success" and every other status end the
                    // loop through showResult, which picks success or failure styling.
                    if ("Success".equals(result.getOrderStatus())) {
                        showResult(RegisterResultActivity.this, result);
                    } else if ("Processing".equals(result.getOrderStatus())) {
                        ThreadUtils.runOnUiThreadDelayed(RegisterResultActivity.this, registerResult.getPollFreq()[pollCount] * 1000);
                    } else {
                        showResult(RegisterResultActivity.this, result);
                    }
                }
            }
        });
        // Incremented right after the request is issued, so the next call uses the next interval
        // and moves one step closer to the stop check.
        ++pollCount;
    }

    /**
     * Dismisses loading, shows the query's title, subtitle and confirm button, then styles the
     * result by status. "Success" gets the success icon, the accent subtitle color and a visible
     * title; any other status gets the failure icon, a black subtitle and a hidden title.
     */
    public static void showResult(RegisterResultActivity activity, QueryResultResp result) {
        DialogManager.dismissLoading(activity.getSupportFragmentManager());
        activity.binding.tvSubtitle.setText(result.getTitle());
        activity.binding.tvTitle.setText(result.getSubTitle());
        activity.binding.btnConfirm.setVisibility(View.VISIBLE);
        activity.binding.ivStatus.setImageResource("Success".equals(result.getOrderStatus())
                ? R.mipmap.icon_success : R.mipmap.icon_result_fail);
        activity.binding.tvSubtitle.setTextColor("Success".equals(result.getOrderStatus())
                ? activity.getResources().getColor(R.color.colorEmbellishment)
                : activity.getResources().getColor(R.color.colorBlack));
        activity.binding.tvTitle.setVisibility("Success".equals(result.getOrderStatus())
                ? View.VISIBLE : View.GONE);
    }
    @Override
    public final void run() {
        pollResult();
    }
}
