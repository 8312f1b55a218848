/*
 * Collects an amount and optional notes for a transfer to the agent named by the routed short
 * code, then starts a checkout. initView must follow createViewBinding, since it fills the
 * binding's views from the routed fields. onViewClick builds a CheckOutFragment, sends the
 * checkout request and stores the fragment so onSuccess can close it. As the TransferView handed
 * to TransferPresenter, the activity exposes callbacks that show or hide its loading dialog and
 * handle a TransferResp.
 */
package com.huawei.payment.ui.transfer;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import app.listeners.TransferPaymentListener;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import toast.ToastUtils;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.f_2;
import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.baselibs2.http.resquest.CheckoutRequest;
import com.huawei.baselibs2.http.resquest.PayTradeTypeEnum;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.payment.bean.BusinessTypeEnum;
import com.huawei.payment.databinding.ActivityTransferToAtherAgentConfirmBinding;
import com.huawei.payment.widget.CheckOutFragment;
import com.huawei.allmodules.widget.InputItemEditText;

import config.CurrencyConfig;

import disposable.DisposableGroup;

import mvp.MvpPresenter;

import registry.EventBusRegistry;

import api.ApiClient;

import call.ScheduledCall;

import checkout.CheckoutObserver;

import rx.RxTransformers;

import threading.MainSchedulers;

import agenttransfer.TransferPresenter;
import agenttransfer.TransferView;

/**
 * Target route for the confirm step; its extras are businessType, shortCode, orgName and Amount.
 */
@Route(path = "/partner/transferToAgentAmount")
public class TransferToOtherAgentConfirmActivity extends BaseMvpActivity implements TransferView {
    @Autowired
    public BusinessTypeEnum businessType;
    @Autowired(name = "shortCode")
    public String shortCode;
    @Autowired(name = "orgName")
    public String orgName;
    @Autowired(name = "Amount")
    public String amount;
    public ActivityTransferToAtherAgentConfirmBinding binding;
    /**
     * Created in initView as a non-cancelable dialog, so showLoading before initView does nothing.
     */
    public Dialog loadingDialog;
    // 付款会话对象
    public CheckOutFragment checkOutFragment;

    @Override
    public final ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_transfer_to_ather_agent_confirm, null, false);
        // missingId always names the view being checked, so the exception at the end reports the
        // first lookup that failed; card_view, line, ll_info and tv_amount are required but not
        // kept in the binding.
        int missingId = R.id.card_view;
        if ((CardView) ViewBindings.findChildViewById(view, R.id.card_view) != null) {
            missingId = R.id.et_add_notes;
            EditText etAddNotes = (EditText) ViewBindings.findChildViewById(view, R.id.et_add_notes);
            if (etAddNotes != null) {
                missingId = R.id.et_amount;
                InputItemEditText etAmount = (InputItemEditText) ViewBindings.findChildViewById(view, R.id.et_amount);
                if (etAmount != null) {
                    missingId = R.id.line;
                    if (ViewBindings.findChildViewById(view, R.id.line) != null) {
                        missingId = R.id.ll_info;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_info) != null) {
                            missingId = R.id.tv_amount;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_amount) != null) {
                                missingId = R.id.tv_org_name;
                                TextView tvOrgName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_org_name);
                                if (tvOrgName != null) {
                                    missingId = R.id.tv_transfer_to;
                                    TextView tvTransferTo = (TextView) ViewBindings.findChildViewById(view,
                                            R.id.tv_transfer_to);
                                    if (tvTransferTo != null) {
                                        binding = new ActivityTransferToAtherAgentConfirmBinding((LinearLayout) view,
                                                etAddNotes, etAmount, tvOrgName, tvTransferTo);
                                        return binding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final MvpPresenter createPresenter() {
        // The presenter receives this activity as its TransferView.
        return new TransferPresenter(this);
    }

    @Override
    public final void initView() {
        super.initView();
        // Routing fields must be injected before the steps below, which read businessType,
        // shortCode and orgName.
        EventBusRegistry.getInstance().inject(this);

        // 初始化loading图标
        View loadingView = LayoutInflater.from(this).inflate(R.layout.layout_loading_circle, null);
        loadingDialog = new Dialog(this, R.style.LoadingDialogStyle);
        loadingDialog.setContentView(loadingView);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);

        setToolbarTitle(businessType.getTitle()); // 动态设置标题
        // Currency comes from the shared CurrencyConfig instance rather than from the routed
        // extras.
        binding.etAmount.setCurrency(CurrencyConfig.instance.getCurrency());
        binding.etAmount.requestFocus(); // 获取焦点后显示光标
        // The heading is built from the app_transfer_to_s string and the short code, and the
        // organisation name is shown below it as routed.
        binding.tvTransferTo.setText(f_2.e(getString(R.string.app_transfer_to_s), shortCode));
        binding.tvOrgName.setText(orgName);
    }

    @Override
    public final void onSuccess(TransferResp transferResp) {
        // A null response is ignored and leaves the checkout fragment open.
        if (null == transferResp) return;
        // Relies on onViewClick having set checkOutFragment before the response arrives.
        checkOutFragment.dismiss();
        // 跳转至成功页面
        EventBusRegistry.getInstance().build("/partner/commonSuccess")
                .withObject("transferResp", transferResp)
                .navigation();
    }

    @Override
    public final void showLoading(String msg) {
        // Guarded because the dialog exists only after initView.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public final void hideLoading(String msg) {
        // Dismissing only when showing avoids acting on a dialog that is already closed.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 按钮点击监听器
     */
    public void onViewClick(View view) {
        // Overwrites any routed amount with the typed text; an empty field stops here with a
        // message.
        amount = binding.etAmount.getText().toString();
        if (TextUtils.isEmpty(amount)) {
            ToastUtils.showMessage(getString(R.string.app_please_enter_amount));
            return;
        }
        // Notes are trimmed and may be empty; they go into the request as remarks.
        String remarks = binding.etAddNotes.getText().toString().trim();
        // The listener is given this activity and is attached to the fragment as its
        // onFinishInputListener.
        TransferPaymentListener onFinishInputListener = new TransferPaymentListener(this);
        CheckOutFragment fragment = new CheckOutFragment();
        if (!TextUtils.isEmpty(null)) {
            fragment.title = null;
        }
        if (!TextUtils.isEmpty(null)) {
            fragment.confirmText = null;
        }
        // Balance, cancel items, fee and discount are left null on the fragment.
        fragment.balance = null;
        fragment.onFinishInputListener = onFinishInputListener;
        fragment.cancelTradeItems = null;
        fragment.fee = null;
        fragment.discount = null;
        checkOutFragment = fragment;
        // 支付类型
        String payTradeType = PayTradeTypeEnum.NATIVE_APP.getTradeType();
        // 初始化loading图标
        View loadingView = LayoutInflater.from(this).inflate(R.layout.layout_loading_circle, null);
        // The fragment gets its own loading dialog, built the same way as the activity's but
        // separate from loadingDialog.
        fragment.loadingDialog = new Dialog(this, R.style.LoadingDialogStyle);
        fragment.loadingDialog.setContentView(loadingView);
        fragment.loadingDialog.setCancelable(false);
        fragment.loadingDialog.setCanceledOnTouchOutside(false);
        // A group is created only when the fragment has none, so an existing group is reused.
        if (fragment.disposables == null) {
            fragment.disposables = new DisposableGroup();
        }
        String businessTypeCode = businessType.getBusinessType();
        // Argument order is trade type, business type code, receiver short code, amount and
        // remarks.
        CheckoutRequest request = new CheckoutRequest(payTradeType, businessTypeCode, shortCode, amount, remarks);
        DisposableGroup disposables = fragment.disposables;
        // The checkout call runs on RxTransformers.SCHEDULER and delivers results on the main
        // thread.
        ScheduledCall checkoutCall = ApiClient.getInstance()
                .checkout(businessTypeCode, request)
                .subscribeOn(RxTransformers.SCHEDULER)
                .observeOn(MainSchedulers.mainThread());
        // The observer gets the fragment in two roles, plus this activity and the business type
        // code.
        CheckoutObserver checkoutObserver = new CheckoutObserver(fragment, fragment, this, businessTypeCode);
        checkoutCall.subscribe(checkoutObserver);
        // The subscription is held in the fragment's group, not in an activity field.
        disposables.add(checkoutObserver);
    }

}
