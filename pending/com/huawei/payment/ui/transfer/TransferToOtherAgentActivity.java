/*
 * Asks the agent for a receiver short code and queries the receiver for the routed business type.
 * createViewBinding inflates the layout and checks four views. initView injects the routing fields
 * and sets the title from businessType. onViewClick validates the code, starts the button's
 * loading state and fires the query. The pending subscription is kept in request so that onDestroy
 * can dispose it.
 */
package com.huawei.payment.ui.transfer;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import toast.ToastUtils;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.baselibs2.base.BaseTitleActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.ethiopia.componentlib.service.LoginService;
import com.huawei.payment.bean.BusinessTypeEnum;
import com.huawei.payment.databinding.ActivityTransferToOtherAgentBinding;
import com.huawei.payment.widget.KcbTextInputLayout;

import registry.EventBusRegistry;

import java.util.HashMap;

import api.ApiClient;

import call.ScheduledCall;

import locator.ServiceLocator;

import rx.RxTransformers;

import threading.MainSchedulers;

import agenttransfer.ResponseObserver;

/**
 * Reached from FloatTransferActivity, which passes businessType as a serializable extra under the
 * key businessType.
 */
@Route(path = "/partner/inputShortCode")
public class TransferToOtherAgentActivity extends BaseTitleActivity {
    // 业务类型
    @Autowired
    public BusinessTypeEnum businessType;
    /**
     * Set only by createViewBinding; onViewClick reads the short-code field and the start button
     * through it.
     */
    public ActivityTransferToOtherAgentBinding binding;
    /**
     * Holds the observer of the latest receiver query; each click replaces it, so only the newest
     * one is disposed in onDestroy.
     */
    public ResponseObserver request;

    @Override
    public final ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_transfer_to_other_agent, null, false);
        // missingId tracks the view about to be checked, so the exception below names the first
        // absent one; the short-code layout and label are checked but not kept in the binding.
        int missingId = R.id.et_short_code;
        EditText etShortCode = (EditText) ViewBindings.findChildViewById(view, R.id.et_short_code);
        if (etShortCode != null) {
            missingId = R.id.lb_start;
            LoadingButton lbStart = (LoadingButton) ViewBindings.findChildViewById(view, R.id.lb_start);
            if (lbStart != null) {
                missingId = R.id.tip_short_code;
                if ((KcbTextInputLayout) ViewBindings.findChildViewById(view, R.id.tip_short_code) != null) {
                    missingId = R.id.tv_short_code;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_short_code) != null) {
                        binding = new ActivityTransferToOtherAgentBinding((ConstraintLayout) view, etShortCode, lbStart);
                        return binding;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if lb_start is missing, missingId
        // still holds R.id.lb_start.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final void initView() {
        super.initView();
        // Injection must run before the title line, because businessType comes from the routing
        // extras.
        EventBusRegistry.getInstance().inject(this);
        setToolbarTitle(businessType.getTitle()); // 动态设置标题
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (request != null) {
            request.dispose();
        }
    }

    /**
     * 按钮点击监听器
     */
    public void onViewClick(View view) {
        String shortCode = binding.etShortCode.getText().toString();
        if (TextUtils.isEmpty(shortCode)) {
            ToastUtils.showToast(1, getString(R.string.app_please_input_short_code));
            return;
        }
        LoginService loginService = ServiceLocator.getService(LoginService.class);
        // Comparing with the logged-in agent's own short code blocks transfers to oneself before
        // any network call.
        if (shortCode.equals(loginService.getShortCode())) {
            ToastUtils.showToast(1, getString(R.string.app_can_not_transfer_money_to_yourself));
            return;
        }
        binding.lbStart.startLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("receiverShortCode", shortCode);
        // The query is keyed by the business type code, sends receiverShortCode as its only
        // parameter, runs on RxTransformers.SCHEDULER and delivers results on the main thread.
        ScheduledCall flatTransfer = ApiClient.getInstance()
                .queryReceiver(businessType.getBusinessType(), params)
                .subscribeOn(RxTransformers.SCHEDULER)
                .observeOn(MainSchedulers.mainThread());
        // The observer is given this activity and is stored in request after subscribing, so it
        // can be disposed later.
        ResponseObserver responseObserver = new ResponseObserver(this);
        flatTransfer.subscribe(responseObserver);
        request = responseObserver;
    }

}
