/*
 * Confirmation screen for a remittance, registered under the /partner/remittanceNext route.
 * initView injects the request, customer type, ID type name and pre-transfer response from the
 * Intent, and initData writes them into five RemittanceBgView rows and the commission and currency
 * texts. Pressing confirm opens a CheckOutFragment filled from the pre-transfer response. The
 * TransferView callbacks do the rest: showWarning opens a loading dialog, showMessage closes it,
 * and a successful transfer moves to the common success route. createBodyBinding must run before
 * initView and initData, which use the binding.
 */
package com.huawei.allmodules.ui.remittance;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.remittance.RemittanceCheckoutCallback;
import app.remittance.TransferPresenter;
import app.remittance.TransferView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.allmodules.widget.CheckOutFragment;
import com.huawei.baselibs2.base.LoadingDialog;
import com.huawei.payment.http.response.PreTransferResp;
import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.baselibs2.http.resquest.PreRemittanceRequest;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityRemittanceNextBinding;

import config.AppConfig;

import app.subscription.SubscriptionHolder;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

/**
 * The type Remittance next activity.
 *
 */
@Route(path = "/partner/remittanceNext")
public class RemittanceNextActivity extends BaseMvpActivity
    implements TransferView {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Each injected field is read from the Intent extra with the same name as the field.
     */
    @Autowired
    public PreRemittanceRequest remittanceRequest;

    @Autowired
    public String customerType;

    @Autowired
    public String idTypeName;

    @Autowired
    public PreTransferResp remittanceResp;

    public final boolean isTransferAllowed = true;

    /**
     * Created in showWarning and dismissed in showMessage, so showMessage relies on showWarning
     * having run first.
     */
    public LoadingDialog loadingDialog;

    public ActivityRemittanceNextBinding binding;

    @Override
    public final SubscriptionHolder createPresenter() {
        return new TransferPresenter(this);
    }

    @Override
    public final ViewBinding createBodyBinding() {
        // Each required view is looked up in turn, and the first missing one ends the chain.
        View root = getLayoutInflater().inflate(R.layout.activity_remittance_next, null, false);
        // id of the view being looked up, reported when it is missing
        int viewId = R.id.rb_receiver_name;
        RemittanceBgView firstBgView = ViewBindings.findChildViewById(root, viewId);
        if (firstBgView != null) {
            viewId = R.id.rb_receiver_phone;
            RemittanceBgView secondBgView = ViewBindings.findChildViewById(root, viewId);
            if (secondBgView != null) {
                viewId = R.id.rb_sender_id_info;
                RemittanceBgView thirdBgView = ViewBindings.findChildViewById(root, viewId);
                if (thirdBgView != null) {
                    viewId = R.id.rb_sender_name;
                    RemittanceBgView fourthBgView = ViewBindings.findChildViewById(root, viewId);
                    if (fourthBgView != null) {
                        viewId = R.id.rb_sender_phone;
                        RemittanceBgView fifthBgView = ViewBindings.findChildViewById(root, viewId);
                        if (fifthBgView != null) {
                            viewId = R.id.remittance_confirm;
                            LoadingButton confirmButton = ViewBindings.findChildViewById(root, viewId);
                            if (confirmButton != null) {
                                viewId = R.id.tv_commission;
                                TextView firstText = ViewBindings.findChildViewById(root, viewId);
                                if (firstText != null) {
                                    viewId = R.id.tv_commission_tip;
                                    TextView commissionTip = ViewBindings.findChildViewById(root, viewId);
                                    if (commissionTip != null) {
                                        viewId = R.id.tv_currency;
                                        TextView secondText = ViewBindings.findChildViewById(root, viewId);
                                        if (secondText != null) {
                                            // The layout root must be a LinearLayout; the confirm
                                            // button and commission tip must exist but are not
                                            // stored in the binding.
                                            binding = new ActivityRemittanceNextBinding((LinearLayout) root,
                                                firstBgView, secondBgView, thirdBgView, fourthBgView, fifthBgView,
                                                firstText, secondText);
                                            return binding;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // viewId still holds the ID that failed, e.g. a missing rb_sender_id_info gives a message
        // ending in its full name, package:id/rb_sender_id_info.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        super.initView();
        // 自动实例化使用
        ARouter.getInstance().inject(this);
        // The injected fields are now set, which initData relies on.
        setTitleText(getString(R.string.app_remittance));
        // tv_currency shows the configured app currency, independent of the response.
        binding.secondText.setText(AppConfig.instance.getCurrency());
        if (!isTransferAllowed) {
            binding.secondBgView.drawBottom = true;
            binding.secondBgView.postInvalidate();

            binding.firstBgView.setVisibility(View.GONE);
        }
    }


    @Override
    public final void initData() {
        if (remittanceResp!= null) {
            // tv_commission shows the response's formatted commission; without a response it keeps
            // the layout text.
            binding.firstText.setText(remittanceResp.getCommissionAmountDisplay());
        }

        if (remittanceRequest != null) {
            // A null or unknown customerType counts as unregistered, since equals then returns
            // false.
            if (CustomerType.REGISTERED.getName().equals(customerType)) {
                binding.secondBgView.setIsRegistered(true);
            } else {
                binding.secondBgView.setIsRegistered(false);

                // For an unregistered receiver the receiver-name row is hidden and the phone row
                // becomes the last row of its group, so it draws the bottom circles and must be
                // redrawn.
                binding.secondBgView.drawBottom = true;
                binding.secondBgView.postInvalidate();

                binding.firstBgView.setVisibility(View.GONE);
            }
            // Row order: second is receiver phone, fifth sender phone, fourth sender name, third
            // the sender ID.
            binding.secondBgView.setValue(remittanceRequest.getReceiverMsisdn());
            binding.fifthBgView.setValue(remittanceRequest.getRequesterMsisdn());
            binding.fourthBgView.setValue(remittanceRequest.getReferenceName());
            // Shows the ID type name and number joined by a dash, e.g. "Passport - A123"; a null
            // idTypeName appears as the word null.
            binding.thirdBgView
                .setValue(idTypeName + " - " + remittanceRequest.getReferenceCertificate().getIdNumber());
        }
    }

    public void onViewClick(View view) {
        // Without remittanceResp there is nothing to pay, and the click does nothing.
        if (view.getId() == R.id.remittance_confirm && remittanceResp != null) {
            remittanceResp.getBalanceDisplay();
            String shouldPay = remittanceResp.getActualAmountDisplay();
            String merchantName = remittanceResp.getSubTitle();
            String billNo = remittanceResp.getCurrency();
            List<String> itemsJson = remittanceResp.getDisplayItems();
            String payToken = remittanceResp.getPrepayId();
            // The fragment receives the response's actual amount, subtitle, currency, item list
            // and prepay ID, and reports its outcome to a RemittanceCheckoutCallback bound to this
            // activity.
            RemittanceCheckoutCallback callback = new RemittanceCheckoutCallback(this);
            CheckOutFragment fragment = new CheckOutFragment();
            if (!TextUtils.isEmpty(null)) {
                fragment.title = null;
            }
            // The currency goes into amountText only when non-empty, leaving the fragment's
            // default otherwise.
            if (!TextUtils.isEmpty(billNo)) {
                fragment.amountText = billNo;
            }
            fragment.subtitle = merchantName;
            fragment.callback = callback;
            fragment.currencyText = shouldPay;
            fragment.displayItems = itemsJson;
            fragment.extraInfo = payToken;
            fragment.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public final void showMessage(String s) {
        loadingDialog.dismiss();
    }

    @Override
    public final void showWarning(String s) {
        // A new dialog is created for each warning and replaces the reference to any earlier one.
        loadingDialog = new LoadingDialog();
        loadingDialog.show(getSupportFragmentManager(), "remittance");
    }

    @Override
    public final void onTransferSuccess(TransferResp transferResp) {
        // A null response is ignored and the screen stays open.
        if (transferResp == null) {
            return;
        }
        // The response travels to the success screen as an object extra, and finish() removes this
        // screen so back does not return to the confirmation.
        ARouter.getInstance().build("/partner/commonSuccess")
                .withObject("transferResp", transferResp).navigation();
        finish();
    }
}
