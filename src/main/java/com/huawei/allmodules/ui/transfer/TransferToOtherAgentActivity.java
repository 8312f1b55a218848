/*
 * Lets the user enter a receiver's short code for a transfer and has the server check it. initView
 * injects the routed business type and sets the screen title from it. A click first checks the
 * input locally. It then sends a verifyOtherOrg request on the I/O scheduler and handles the reply
 * on the main thread through a ResultObserver. The observer is kept in a field so that onDestroy
 * can dispose it.
 */
package com.huawei.allmodules.ui.transfer;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.allmodules.bean.BusinessTypeEnum;
import com.huawei.allmodules.widget.KcbTextInputLayout;
import com.huawei.baselibs2.base.BaseTitleActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.ethiopia.componentlib.service.LoginService;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityTransferToOtherAgentBinding;

import checkout.ResultObserver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import network.ApiServiceClient;
import io.reactivex.rxjava3.core.Observable;
import com.alibaba.android.arouter.launcher.ARouter;
import rxjava.scheduler.SchedulersHolder;
import service.ServiceManager;
import toast.ToastUtils2;

import java.util.HashMap;

/**
 * 输入短代码
 */
@Route(path = "/partner/inputShortCode")
public class TransferToOtherAgentActivity extends BaseTitleActivity {


    /**
     * Holds only the short-code input and the start button; set by createBodyBinding before
     * initView or any click can use it.
     */
    public ActivityTransferToOtherAgentBinding binding;
    /**
     * Observer of the latest verification request; onDestroy disposes it so a reply no longer
     * reaches the finished screen.
     */
    public ResultObserver subscriber;
    /**
     * Filled from the "businessType" intent extra by ARouter injection in initView, and null until
     * that call runs.
     */
    @Autowired
    public BusinessTypeEnum businessType;

    @Override
    public final ViewBinding createBodyBinding() {
        // Inflated without a parent. Children are checked in order and id always holds the one
        // being checked, so the exception below names the first missing view.
        View view = getLayoutInflater().inflate(R.layout.activity_transfer_to_other_agent, null, false);
        int id = R.id.et_short_code;
        EditText shortCodeInput = ViewBindings.findChildViewById(view, id);
        if (shortCodeInput != null) {
            id = R.id.lb_start;
            LoadingButton startButton = ViewBindings.findChildViewById(view, id);
            if (startButton != null) {
                id = R.id.tip_short_code;
                if ((KcbTextInputLayout) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.tv_short_code;
                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                        // Four views must exist, but only the short-code field and the start
                        // button are passed on, since onViewClick uses just these.
                        binding = new ActivityTransferToOtherAgentBinding((ConstraintLayout) view, shortCodeInput, startButton);
                        return binding;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        super.initView();
        // Must come before the next line, because businessType stays null until injection and
        // calling getTitle on it would throw.
        ARouter.getInstance().inject(this);
        setTitleText(businessType.getTitle());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (subscriber != null) {
            subscriber.dispose();
        }
    }

    /**
     * 点击事件处理逻辑
     */
    public void onViewClick(View view) {
        String shortCode = binding.agentInput.getText().toString();
        if (TextUtils.isEmpty(shortCode)) {
            // An empty field stops here with a toast and sends no request.
            ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.app_please_input_short_code));
            return;
        }
        // Compared with the logged-in user's id. If the user types their own id, an error toast
        // shows and nothing is sent.
        if (shortCode.equals(ServiceManager.navigation(LoginService.class).getLoginUserId())) {
            ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.app_can_not_transfer_money_to_yourself));
            return;
        }
        // The button enters its loading state only after both local checks pass.
        binding.confirmButton.startLoading();

        HashMap<String, String> map = new HashMap<>();
        map.put("receiverShortCode", shortCode);
        // The body carries one entry, receiverShortCode, and the business type's code is passed as
        // the first argument.
        Observable request = ApiServiceClient.create().verifyOtherOrg(businessType.getBusinessType(), map);

        Observable subscribeOn = request.subscribeOn(SchedulersHolder.ioScheduler);

        Observable observeOn = subscribeOn.observeOn(AndroidSchedulers.mainThread());

        ResultObserver resultObserver = new ResultObserver(this);

        observeOn.subscribe(resultObserver);

        // Stored so that onDestroy can dispose the request.
        subscriber = resultObserver;

    }
}
