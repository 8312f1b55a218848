/*
 * Shows the confirmation step of a remittance: sender and receiver details from the routed
 * request, the commission and currency, and a checkout sheet that opens when the user confirms.
 * ARouter fills the four @Autowired fields from the Intent. createViewBinding inflates the layout
 * and stores binding, which initView and fillData read, so both depend on it having run first. The
 * RemittanceNextPresenter is built with this activity as its view and reports back through
 * showLoading, hideLoading and onTransferSuccess. Those three callbacks share loadingDialog.
 */
package com.huawei.payment.ui.remittance;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.baselibs2.base.LoadingDialog;
import com.huawei.payment.http.response.PreTransferResp;
import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.baselibs2.http.resquest.PreRemittanceRequest;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.payment.databinding.ActivityRemittanceNextBinding;
import com.huawei.payment.widget.CheckOutFragment;

import config.CurrencyConfig;

import h.a_2;

import java.util.List;

import presenter.MvpPresenter;

import remittance.CheckOutCallback;
import remittance.RemittanceNextPresenter;
import remittance.RemittanceNextView;

@Route(path = "/partner/remittanceNext")
public class RemittanceNextActivity extends BaseMvpActivity implements RemittanceNextView {

    @Autowired
    public PreRemittanceRequest remittanceRequest;

    @Autowired
    public String customerType;

    @Autowired
    public String idTypeName;

    @Autowired
    public PreTransferResp remittanceResp;
    public ActivityRemittanceNextBinding binding;
    public LoadingDialog loadingDialog;
    public final boolean shouldHideHint = true;

    /**
     * The message is not displayed. Each call makes a new LoadingDialog and keeps it in
     * loadingDialog so that hideLoading can dismiss it.
     */
    @Override
    public void showLoading(String message) {
        (loadingDialog = new LoadingDialog()).show(getSupportFragmentManager(), "remittance");
    }

    /**
     * A null response returns early and leaves this screen open. Otherwise the method routes to
     * the common success page with the response as "transferResp" and then finishes, so going back
     * does not reopen this confirmation.
     */
    @Override
    public void onTransferSuccess(TransferResp remittanceResp) {
        if (remittanceResp == null) {
            return;
        }
        a_2.c();
        a_2.b("/partner/commonSuccess")
            .withObject("transferResp", remittanceResp)
            .navigation();
        finish();
    }

    /**
     * loadingDialog starts null, so this relies on showLoading having run first. The error text is
     * ignored.
     */
    @Override
    public void hideLoading(String error) {
        loadingDialog.dismiss();
    }

    @Override
    public MvpPresenter createPresenter() {
        return new RemittanceNextPresenter(this);
    }

    /**
     * Views are looked up one by one, and missingId is set just before each lookup. If a lookup
     * returns null, control falls through to the exception with that ID. remittance_confirm and
     * tv_commission_tip are only checked for presence and are not passed to the binding.
     */
    @Override
    public ViewBinding createViewBinding() {
        // Inflates the layout and binds the required views
        View view = getLayoutInflater().inflate(R.layout.activity_remittance_next, null, false);
        int missingId = R.id.rb_receiver_name;
        RemittanceBgView receiverNameBg = ViewBindings.findChildViewById(view, R.id.rb_receiver_name);
        if (receiverNameBg != null) {
            missingId = R.id.rb_receiver_phone;
            RemittanceBgView receiverPhoneBg = ViewBindings.findChildViewById(view, R.id.rb_receiver_phone);
            if (receiverPhoneBg != null) {
                missingId = R.id.rb_sender_id_info;
                RemittanceBgView senderIdInfoBg = ViewBindings.findChildViewById(view, R.id.rb_sender_id_info);
                if (senderIdInfoBg != null) {
                    missingId = R.id.rb_sender_name;
                    RemittanceBgView senderNameBg = ViewBindings.findChildViewById(view, R.id.rb_sender_name);
                    if (senderNameBg != null) {
                        missingId = R.id.rb_sender_phone;
                        RemittanceBgView senderPhoneBg = ViewBindings.findChildViewById(view, R.id.rb_sender_phone);
                        if (senderPhoneBg != null) {
                            missingId = R.id.remittance_confirm;
                            if (ViewBindings.findChildViewById(view, R.id.remittance_confirm) != null) {
                                missingId = R.id.tv_commission;
                                TextView commissionText = ViewBindings.findChildViewById(view, R.id.tv_commission);
                                if (commissionText != null) {
                                    missingId = R.id.tv_commission_tip;
                                    if (ViewBindings.findChildViewById(view, R.id.tv_commission_tip) != null) {
                                        missingId = R.id.tv_currency;
                                        TextView currencyText = ViewBindings.findChildViewById(view, R.id.tv_currency);
                                        if (currencyText != null) {
                                            // The root is cast to LinearLayout, so the layout root
                                            // must be one. The binding is also stored in the field
                                            // that initView and fillData use.
                                            return binding = new ActivityRemittanceNextBinding((LinearLayout) view,
                                                    receiverNameBg, receiverPhoneBg, senderIdInfoBg, senderNameBg,
                                                    senderPhoneBg, commissionText, currencyText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if only tv_currency is absent, every earlier lookup has passed and
        // missingId still holds R.id.tv_currency, so the message names that resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initView() {
        super.initView();
        a_2.c();
        a_2.d(this);
        setPageTitle(getString(R.string.app_remittance));
        // messageText shows the currency from the shared CurrencyConfig instance, not the one
        // carried in remittanceResp.
        binding.messageText.setText(CurrencyConfig.instance.getCurrency());

        if(!shouldHideHint){
            RemittanceBgView receiverPhoneBg = binding.secondBg;
            receiverPhoneBg.showBottomNotch = true;
            receiverPhoneBg.postInvalidate();
            binding.firstBg.setVisibility(View.GONE);
        }
    }

    @Override
    public void fillData() {
        // The commission is shown whenever the response is present, even if the request is
        // missing.
        if (remittanceResp != null) {
            binding.titleText.setText(remittanceResp.getCommissionAmountDisplay());
        }
        // Without a request, the sender and receiver rows stay unfilled.
        if (remittanceRequest == null) {
            return;
        }
        // The constant's name is the receiver of equals, so a null customerType takes the else
        // branch. For unregistered or missing types, the receiver phone row draws a bottom notch
        // and firstBg is hidden. postInvalidate queues a redraw so the changed showBottomNotch
        // flag is drawn.
        if (CustomerType.REGISTERED.getName().equals(customerType)) {
            binding.secondBg.setIsRegistered(true);
        } else {
            binding.secondBg.setIsRegistered(false);
            RemittanceBgView receiverPhoneBg = binding.secondBg;
            receiverPhoneBg.showBottomNotch = true;
            receiverPhoneBg.postInvalidate();
            binding.firstBg.setVisibility(View.GONE);
        }
        binding.secondBg.setValue(remittanceRequest.getReceiverMsisdn());
        binding.fifthBg.setValue(remittanceRequest.getRequesterMsisdn());
        binding.fourthBg.setValue(remittanceRequest.getReferenceName());
        // getReferenceCertificate() is dereferenced, so the request must carry a certificate. For
        // example, idTypeName "Passport" with ID number "123" shows "Passport - 123".
        binding.thirdBg.setValue(idTypeName + " - " + remittanceRequest.getReferenceCertificate().getIdNumber());
    }

    public void onViewClick(View v) {
        final int id = v.getId();
        // The checkout opens only for the confirm button and only once a response has been
        // injected. Any other click, or a null remittanceResp, does nothing.
        if (id == R.id.remittance_confirm && remittanceResp != null) {
            String balance = remittanceResp.getBalanceDisplay();
            String commission = remittanceResp.getActualAmountDisplay();
            String hint = remittanceResp.getSubTitle();
            String prefix = remittanceResp.getCurrency();
            List<String> paymentAmountList = remittanceResp.getDisplayItems();
            final String itemText = remittanceResp.getPrepayId();
            final CheckOutCallback checkOutCallback = new CheckOutCallback(RemittanceNextActivity.this);
            CheckOutFragment checkOutFragment = new CheckOutFragment();
            if (!TextUtils.isEmpty(null)) {
                checkOutFragment.title = null;
            }
            // currency is assigned only when it is non-empty. An empty or null currency leaves the
            // fragment's own value in place.
            if (!TextUtils.isEmpty(prefix)) {
                checkOutFragment.currency = prefix;
            }
            checkOutFragment.subTitle = hint;
            checkOutFragment.callback = checkOutCallback;
            // The sheet's amount is the actual-amount display from the response. Its display items
            // and prepay ID also come straight from remittanceResp.
            checkOutFragment.amount = commission;
            checkOutFragment.displayItems = paymentAmountList;
            checkOutFragment.prepayId = itemText;
            checkOutFragment.show(getSupportFragmentManager(), "");
        }
    }
}
