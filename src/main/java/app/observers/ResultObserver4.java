/*
 * One LiveData Observer class serves several screens: the type given at construction picks which
 * branch onChanged runs and how the untyped target and value are cast. Each branch reads the
 * emitted value, updates the owning screen's views or dialogs, and may route elsewhere through
 * Router. Type 0 rebuilds the side-menu function list, 1 fills the collateral upload list, 3
 * handles an overdraft deactivation result, 4 a bind-customer result, and 5 a cash-in customer
 * lookup. Every other value, 2 included, is treated as a checkout response for the start-pay
 * screen.
 */
package app.observers;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.ToastUtils;
import com.huawei.payment.http.response.CheckoutResp;
import com.huawei.csm.viewmodel.ReportViewModel;
import com.huawei.digitalpayment.partner.homev3.R;
import com.huawei.digitalpayment.partner.homev3.entity.FunctionGroup;
import com.huawei.digitalpayment.partner.homev3.entity.HomeFunction;
import com.huawei.digitalpayment.partner.homev3.fragment.SideMenuFragment;
import com.huawei.ethiopia.finance.loan.activity.UploadCollateralDocumentsActivity;
import com.huawei.ethiopia.finance.od.fragment.CreditPayContractsFragment;
import com.huawei.ethiopia.finance.resp.QueryUploadConfigResp;
import com.huawei.module_transfer.ui.c2b.AddContactActivity;
import com.huawei.module_transfer.ui.resp.BindCustomerResp;
import com.huawei.payment.cash.cashin.activity.CashInActivity;
import com.huawei.payment.cash.cashin.model.CustomerUserInfo;
import com.huawei.payment.checkout.startpay.activity.StartPayEnterActivity;

import app.checkout.CheckoutLauncher;
import app.home.HomeFunctionUtils;
import app.mvvm.ui.Resource;
import app.mvvm.ui.ResourceDialogs;
import app.route.Router;
import app.startpay.CheckoutCallback;
import toast.ToastUtils2;
import drabetor.CashInCancelListener;
import report.ReportTracker;

import java.util.List;

public final class ResultObserver4 implements Observer {
    /**
     * Selects the branch in onChanged. It must match the target's real class, or the cast at the
     * top of that branch throws ClassCastException.
     */
    public final int type;
    /**
     * The screen that owns this observer, held as Object and cast separately in each branch.
     */
    public final Object target;

    public ResultObserver4(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
            {
                SideMenuFragment sideMenuFragment = (SideMenuFragment) target;
                List<FunctionGroup> groups = (List<FunctionGroup>) value;
                
                // Cleared before anything is added, so each emission replaces the list rather than
                // appending to it. A null list leaves the menu empty.
                sideMenuFragment.binding.llFunctionList.removeAllViews();
                
                if (groups != null) {
                    for (int i = 0; i < groups.size(); i++) {
                        FunctionGroup group = groups.get(i);
                        // Groups whose list is null or empty add no rows; for example, groups
                        // holding 3, 0 and 2 functions give 5 rows.
                        if (group.getList() != null && group.getList().size() != 0) {
                            List<HomeFunction> functions = group.getList();
                            for (int j = 0;  j < functions.size(); j++) {
                                HomeFunction function = functions.get(j);
                                
                                // Inflated with no parent and not attached, so the row joins the
                                // list only at the addView below.
                                View v = sideMenuFragment.getLayoutInflater().inflate(R.layout.view_my_func_item_v3, null, false);
                                int viewId = R.id.iv_icon;
                                ImageView imageView = ViewBindings.findChildViewById(v, viewId);
                                if (imageView != null) {
                                    // The layout's root must be a LinearLayoutCompat, or this cast
                                    // throws.
                                    LinearLayoutCompat rootView = (LinearLayoutCompat) v;
                                    viewId = R.id.tv_title;
                                    TextView textView = ViewBindings.findChildViewById(v, viewId);
                                    if (textView != null) {
                                        HomeFunctionUtils.loadIcon(imageView, function.getIcon());
                                        textView.setText(function.getFuncName());
                                        
                                        sideMenuFragment.binding.llFunctionList.addView(rootView);
                                        // Each row's listener holds its own HomeFunction plus the
                                        // fixed argument 1.
                                        rootView.setOnClickListener(new app.listeners.MenuFunctionClickListener(sideMenuFragment, function, 1));
                                        
                                    } else {
                                        // viewId holds the id that failed to resolve at this point, so
                                        // the message names the missing view. A layout without the
                                        // icon or title aborts the whole rebuild rather than
                                        // skipping the row.
                                        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(viewId)));
                                    }
                                } else {
                                    // Reached when the icon is missing; viewId still holds the
                                    // icon's id at this point.
                                    throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(viewId)));
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 1:
                UploadCollateralDocumentsActivity uploadActivity = (UploadCollateralDocumentsActivity) target;
                Resource resource = (Resource) value;
                // The return value is discarded; the call throws NullPointerException if the
                // target is null.
                uploadActivity.getClass();
                // The loading handler runs on every emission before the state checks. A resource
                // that is neither an error nor a success changes nothing else.
                ResourceDialogs.handleActivityLoading(uploadActivity, resource, true, null);
                if (resource.isError()) {
                    ToastUtils.showShort(resource.getErrorMessage());
                } else if (resource.isSuccess()) {
                    QueryUploadConfigResp queryUploadConfigResp = (QueryUploadConfigResp) resource.data;
                    // The whole response is kept on the activity, while only its sole-config list
                    // goes to the adapter.
                    uploadActivity.queryUploadConfigResp = queryUploadConfigResp;
                    uploadActivity.uploadListAdapter.setList(queryUploadConfigResp.getSoleConfigList());
                }
                return;
            case 3:
                CreditPayContractsFragment contractsFragment = (CreditPayContractsFragment) target;
                Resource resource2 = (Resource) value;
                int i2 = CreditPayContractsFragment.DEFAULT_INDEX;
                contractsFragment.getClass();
                // Fragment variant of the loading handler; unlike the activity branches, it takes
                // no flag or listener.
                ResourceDialogs.handleFragmentLoading(contractsFragment, resource2);
                if (resource2.isError()) {
                    ReportViewModel reportViewModel = ReportTracker.reportViewModel;
                    ReportTracker reportTracker = ReportTracker.InstanceHolder.tracker;
                    // The same event name and labels are sent for both outcomes and tagged with
                    // the fragment's bank code. Only the last argument differs: failed or
                    // successful.
                    reportTracker.trackEvent("click_Finance_deaactivate", contractsFragment.bankCode, "finance_overdraft", "failed");
                    ToastUtils2.show(Toast.LENGTH_LONG, resource2.getErrorMessage());
                } else if(resource2.isSuccess()){
                    ReportViewModel reportViewModel2 = ReportTracker.reportViewModel;
                    ReportTracker reportTracker2 = ReportTracker.InstanceHolder.tracker;
                    reportTracker2.trackEvent("click_Finance_deaactivate", contractsFragment.bankCode, "finance_overdraft", "successful");
                    ToastUtils2.show(Toast.LENGTH_LONG, contractsFragment.getString(R.string.deactivate_successful));
                    // On success the hosting activity is closed, not just this fragment.
                    contractsFragment.requireActivity().finish();
                }
                return;
            case 4:
                AddContactActivity addContactActivity = (AddContactActivity) target;
                Resource resource3 = (Resource) value;
                int i3 = AddContactActivity.DEFAULT_VALUE;
                addContactActivity.getClass();
                ResourceDialogs.handleActivityLoading(addContactActivity, resource3, true,null);
                // The next button's loading state is stopped on every emission, loading ones
                // included, after the loading handler runs.
                addContactActivity.binding.nextButton.stopLoading();
                if (!resource3.isLoading()) {
                    if (resource3.isError()) {
                        ResourceDialogs.showErrorToast(resource3);
                    } else if (resource3.isSuccess()) {
                        BindCustomerResp bindCustomerResp = (BindCustomerResp) resource3.data;
                        // A success with no body neither routes nor closes the screen.
                        if (bindCustomerResp != null){
                            Bundle bundle = new Bundle(1);
                            bundle.putSerializable("bindCustomerResp", bindCustomerResp);
                            Router.route(addContactActivity, "/transferModule/bindCustomerSuccess", bundle, null);
                            // Called after routing, so the add-contact screen is removed once the
                            // success page is opened.
                            addContactActivity.finish();
                        }
                    }
                }
                return;
            case 5:
                CashInActivity cashInActivity = (CashInActivity)target;
                Resource resource4 = (Resource) value;
                int i4 = CashInActivity.DEFAULT_VALUE;
                cashInActivity.getClass();
                // Unlike the other activity branches, this one passes a CashInCancelListener built
                // from this activity.
                ResourceDialogs.handleActivityLoading(cashInActivity, resource4, true, new CashInCancelListener(cashInActivity));
                // Called on every emission, with no state check in this branch.
                ResourceDialogs.showErrorToast(resource4);
                // Four fields of the looked-up customer are copied into the bundle for the amount
                // page, with desensitization switched off. This screen stays open after routing.
                if (resource4.isSuccess()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("msisdn", ((CustomerUserInfo)resource4.data).getMsisdn());
                    bundle.putString("avatar", ((CustomerUserInfo)resource4.data).getAvatar());
                    bundle.putString("customerType", ((CustomerUserInfo)resource4.data).getCustomerType());
                    bundle.putString("publicName", ((CustomerUserInfo)resource4.data).getPublicName());
                    bundle.putBoolean("msisdnDesensitization", false);
                    Router.route(cashInActivity, "/cashModule/cashInAmount", bundle, null);
                }
                return;
            default:
                // Cases without their own label, 2 among them, land here, so the target must be a
                // StartPayEnterActivity and the value a CheckoutResp or null.
                StartPayEnterActivity startPayActivity = (StartPayEnterActivity) target;
                CheckoutResp checkoutResp = (CheckoutResp) value;
                int i5 = StartPayEnterActivity.DEFAULT_VALUE;
                startPayActivity.getClass();
                // A null response is ignored, and nothing is routed.
                if (checkoutResp != null) {
                    Bundle data = new Bundle();
                    data.putSerializable("data", checkoutResp);
                    data.putString("buttonText", startPayActivity.getString(com.huawei.payment.checkout.R.string.pay));
                    // These three flags are copied from the activity's own fields, so the
                    // checkstand gets the settings of this entry screen.
                    data.putBoolean("showPopDialog", startPayActivity.showPopDialog);
                    data.putBoolean("isAsyncTransaction", startPayActivity.isAsyncTransaction);
                    data.putBoolean("useMiniResultFlag", startPayActivity.useMiniResultFlag);
                    data.putString("apiPath", "v1/h5PayOrder");
                    // Set on the shared CheckoutLauncher singleton before routing. It replaces any
                    // callback left by an earlier checkout and is in place when the checkstand
                    // starts.
                    CheckoutLauncher.Holder.INSTANCE.callback = new CheckoutCallback(startPayActivity);
                    data.putAll(data);
                    Router.route(startPayActivity, "/checkoutModule/h5PayCheckStand", data, null);
                }
        }}}
