/*
 * Shows the receiver chosen on the previous screen and collects the transfer amount and notes.
 * initView injects the routed fields and fills the labels. A click checks the amount, builds a
 * CheckOutFragment and sends a pre-checkout request, whose reply a CheckoutResponseCallback
 * handles on the main thread. As the CheckoutView of a CheckoutPresenter, the activity shows or
 * hides a loading dialog. On a non-null result it dismisses the checkout fragment and routes to
 * the success page.
 */
package com.huawei.allmodules.ui.transfer;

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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.allmodules.bean.BusinessTypeEnum;
import com.huawei.allmodules.widget.CheckOutFragment;
import com.huawei.allmodules.widget.InputItemEditText;
import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.baselibs2.http.resquest.CheckoutRequest;
import com.huawei.baselibs2.http.resquest.PayTradeTypeEnum;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityTransferToAtherAgentConfirmBinding;

import checkout.CheckoutPresenter;
import checkout.CheckoutView;
import config.AppConfig2;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.listeners2.CheckoutResponseCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.subscription.SubscriptionHolder;
import network.ApiServiceClient;
import io.reactivex.rxjava3.core.Observable;
import com.alibaba.android.arouter.launcher.ARouter;
import rxjava.scheduler.SchedulersHolder;
import toast.ToastUtils2;
import app.keys.KeyUtils;

/**
 * 转账金额输入
 */
@Route(path = "/partner/transferToAgentAmount")
public class TransferToOtherAgentConfirmActivity extends BaseMvpActivity implements CheckoutView {


    public static final int DEFAULT_CODE = 0;
    /**
     * Keeps the notes, amount, organisation-name and transfer-to views; set by createBodyBinding.
     */
    public ActivityTransferToAtherAgentConfirmBinding binding;

    /**
     * Loading overlay that cannot be cancelled, built in initView; showWarning shows it and
     * showMessage closes it.
     */
    public Dialog loadingDialog;

    @Autowired
    public BusinessTypeEnum businessType;

    /**
     * Receiver short code from the previous screen, used both in the "transfer to" label and in
     * the checkout request.
     */
    @Autowired(name = "shortCode")
    public String shortCode; // 短代码
    @Autowired(name = "orgName")
    public String orgName; // 机构名称
    /**
     * Injected from the "Amount" extra, then replaced with the typed value on each click.
     */
    @Autowired(name = "Amount")
    public String amount; //金额

    @Override
    public final ViewBinding createBodyBinding() {
        // Children are checked in order, and id tracks the current one, so the exception names the
        // first missing view. Eight views are required but only four are kept.
        View view = getLayoutInflater().inflate(R.layout.activity_transfer_to_ather_agent_confirm, null, false);
        int id = R.id.card_view;
        if ((CardView) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.et_add_notes;
            EditText addNotesInput = ViewBindings.findChildViewById(view, id);
            if (addNotesInput != null) {
                id = R.id.et_amount;
                InputItemEditText amountInput = ViewBindings.findChildViewById(view, id);
                if (amountInput != null) {
                    id = R.id.line;
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.ll_info;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.tv_amount;
                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.tv_org_name;
                                TextView orgNameText = ViewBindings.findChildViewById(view, id);
                                if (orgNameText != null) {
                                    id = R.id.tv_transfer_to;
                                    TextView transferToText = ViewBindings.findChildViewById(view, id);
                                    if (transferToText != null) {
                                        // The root view is cast to LinearLayout, so the layout's
                                        // root must be one.
                                        binding = new ActivityTransferToAtherAgentConfirmBinding((LinearLayout) view,
                                                addNotesInput, amountInput, orgNameText, transferToText);
                                        return binding;
                                    }
                                }
                            }
                        }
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

    /**
     * Set on each click so that showResult can dismiss the sheet; showResult therefore needs a
     * click to have happened first.
     */
    public CheckOutFragment checkOutFragment;


    @Override
    public final SubscriptionHolder createPresenter() {
        // The presenter receives this activity as its CheckoutView.
        return new CheckoutPresenter(this);
    }

    @Override
    public final void initView() {
        super.initView();
        // Runs first because businessType, shortCode and orgName below stay null until injection.
        ARouter.getInstance().inject(this);

        View inflate = LayoutInflater.from(this)
                .inflate(R.layout.layout_loading_circle, null);
        // Built once and reused; the back key and outside touches cannot close it, so only
        // showMessage does.
        loadingDialog = new Dialog(this, R.style.LoadingDialogStyle);
        loadingDialog.setContentView(inflate);//设置布局
        loadingDialog.setCancelable(false);//不可取消
        loadingDialog.setCanceledOnTouchOutside(false);//点击dialog外部不消失

        setTitleText(businessType.getTitle());
        binding.amount.setCurrency(AppConfig2.currencyConfig.getCurrency());
        //输入框获取焦点
        binding.amount.requestFocus();
        // For example, a short code of 123456 is inserted into the localized "transfer to" string
        // at its placeholder.
        String format = KeyUtils.formatLocalized(getString(R.string.app_transfer_to_s), shortCode);
        binding.transferTo.setText(format);
        binding.orgName.setText(orgName);

    }


    /**
     * 添加的监听器
     */
    public void onViewClick(View view) {

        // Stored in the field, so the request below sends the typed amount and not the injected
        // one.
        amount = binding.amount.getText().toString();
        if (TextUtils.isEmpty(amount)) {
            ToastUtils2.showError(getString(R.string.app_please_enter_amount));
            return;
        }
        // Notes are optional and trimmed; with no notes an empty string is sent.
        String addNotes = binding.addNotes.getText().toString().trim();


        //checkout
        TransferPaymentListener checkOutCallback = new TransferPaymentListener(this, 1);
        CheckOutFragment fragment = new CheckOutFragment();
        if (!TextUtils.isEmpty(null)) {
            fragment.title = null;
        }
        if (!TextUtils.isEmpty(null)) {
            fragment.subtitle = null;
        }
        fragment.amountText = null;
        fragment.callback = checkOutCallback;
        fragment.currencyText = null;
        fragment.displayItems = null;
        fragment.extraInfo = null;
        checkOutFragment = fragment;
        String tradeType = PayTradeTypeEnum.NATIVE_APP.getTradeType();

        // 结账弹窗的加载对话框
        View loadingView = LayoutInflater.from(this).inflate(R.layout.layout_loading_circle, null);
        // The fragment gets its own loading dialog, separate from loadingDialog but set up the
        // same way.
        fragment.dialog = new Dialog(this, R.style.LoadingDialogStyle);
        fragment.dialog.setContentView(loadingView);
        fragment.dialog.setCancelable(false);
        fragment.dialog.setCanceledOnTouchOutside(false);
        // Created only when absent, so an existing container keeps its earlier subscriptions.
        if (fragment.disposable == null) {
            fragment.disposable = new CompositeDisposable();
        }

        // 提交结账请求
        String businessTypeCode = businessType.getBusinessType();
        // The trade type is always NATIVE_APP. The business type code goes both into the request
        // and into the call's first argument.
        CheckoutRequest request = new CheckoutRequest(tradeType, businessTypeCode, shortCode, amount, addNotes);
        CompositeDisposable subscriptions = fragment.disposable;
        Observable call = ApiServiceClient.create().preBusinessType(businessTypeCode, request)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(AndroidSchedulers.mainThread());
        // The fragment fills the first two parameters, together with this activity and the
        // business type code.
        CheckoutResponseCallback responseCallback = new CheckoutResponseCallback(fragment, fragment, this, businessTypeCode);
        call.subscribe(responseCallback);
        // Added to the fragment's container, so the request is held by the fragment's disposable
        // rather than the presenter.
        subscriptions.add(responseCallback);

    }


    /**
     * Shows the loading dialog; the null check covers a call that arrives before initView has
     * built it.
     */
    @Override
    public final void showWarning(String message) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }

    }

    @Override
    public final void showResult(TransferResp model) {
        // A null response is ignored and the checkout sheet stays open.
        if (model == null) {
            return;
        }
        // Uses the fragment saved by onViewClick.
        checkOutFragment.dismiss();

        // The response object goes to the shared success route under the key "transferResp".
        ARouter.getInstance().build("/partner/commonSuccess")
                .withObject("transferResp", model)
                .navigation();

    }

    @Override
    public final void showMessage(String msg) {
        // Dismisses the dialog only while it is showing, so repeated calls do nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

}
