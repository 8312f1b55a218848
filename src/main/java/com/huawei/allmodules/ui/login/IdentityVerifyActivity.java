/*
 * Identity check screen, reached by the router path "/app/newDevices", where the user enters an ID
 * number and picks an ID type. initData asks a DataDictPresenter for the "IDTYPE" dictionary, and
 * onDataDictLoaded fills the type spinner from it; the verify button passes the number and the
 * selected type to IdentityVerifyPresenter. When verification answers, the screen either logs in
 * through the same presenter or navigates to the returned forward target, and a login answer opens
 * the home screen in a fresh task. binding is assigned only in createBodyBinding, so every other
 * method needs it to have run first; showWarning and showMessage only start and stop the button's
 * loading state.
 */
package com.huawei.allmodules.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.textfield.TextInputLayout;
import com.huawei.allmodules.ui.SchemeFilterActivity;
import com.huawei.baselibs2.http.response.DataDictResp;
import com.huawei.baselibs2.http.response.IdentityVerifyResp;
import com.huawei.baselibs2.http.response.LoginResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityIdentityVerifyBinding;

import java.util.ArrayList;
import java.util.Map;

import ui.select.SpinnerSelectionListener;

import login.DataDictPresenter;
import login.DataDictView;
import login.IdentityVerifyPresenter;
import login.IdentityVerifyView;

import app.keys.KeyUtils;

import app.subscription.SubscriptionHolder;

import app.route.Router;

import com.alibaba.android.arouter.launcher.ARouter;

import adapter.DictSpinnerAdapter;

@Route(path = "/app/newDevices")
public class IdentityVerifyActivity extends BaseMvpActivity implements IdentityVerifyView, DataDictView {
    public Map<String, String> idTypeMap;
    public ActivityIdentityVerifyBinding binding;

    @Override
    public final ViewBinding createBodyBinding() {
        // Each required view is looked up in turn, and id tracks the one being checked, so the
        // exception names the first missing view. Only the ID field, the button and the spinner
        // are kept in the binding; the other four views are only checked to exist.
        View view = getLayoutInflater().inflate(R.layout.activity_identity_verify, null, false);
        int id = R.id.et_id_number;
        EditText etIdNumber = ViewBindings.findChildViewById(view, id);
        if (etIdNumber != null) {
            id = R.id.lb_start;
            LoadingButton lbStart = ViewBindings.findChildViewById(view, id);
            if (lbStart != null) {
                id = R.id.sp_id_type;
                Spinner spIdType = ViewBindings.findChildViewById(view, id);
                if (spIdType != null) {
                    id = R.id.tip_id_number;
                    if ((TextInputLayout) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.tv_id_number;
                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.tv_id_type;
                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.tv_tips;
                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                    // Assigns the field and returns the same binding, so the
                                    // returned value and the field are one instance.
                                    return binding = new ActivityIdentityVerifyBinding((ConstraintLayout) view,
                                            etIdNumber, lbStart, spIdType);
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
    public final SubscriptionHolder createPresenter() {
        return new IdentityVerifyPresenter(this);
    }

    @Override
    public final void initView() {
        super.initView();
        ARouter.getInstance().inject(this);
        setTitleText(R.string.app_identity_verify);
        binding.verifyButton.setOnClickListener(v -> {
            // Leading and trailing spaces are trimmed; an empty or blank number is ignored without
            // any message.
            String idNumber = binding.idNumberInput.getText().toString().trim();
            if (TextUtils.isEmpty(idNumber)) {
                return;
            }
            // With no selection, e.g. before the dictionary has filled the spinner, the type is
            // sent as an empty string.
            Object idType = binding.idTypeSpinner.getSelectedItem();
            ((IdentityVerifyPresenter) presenter).verifyIdentity(idNumber, idType == null ? "" : idType.toString());
        });
    }

    @Override
    public final void onIdentityVerified(IdentityVerifyResp resp) {
        // A null response leaves the screen as it is.
        if (resp == null) {
            return;
        }
        // An empty forward target leads straight to login; otherwise the target goes to
        // SchemeFilterActivity.navigate and login is not called here.
        if (TextUtils.isEmpty(resp.getForward())) {
            ((IdentityVerifyPresenter) presenter).login();
        } else {
            SchemeFilterActivity.navigate(resp.getForward());
        }
    }

    @Override
    public final void showWarning(String message) {
        binding.verifyButton.startLoading();
    }

    @Override
    public final void showMessage(String message) {
        binding.verifyButton.stopLoading();
    }

    @Override
    public final void onLogin(LoginResp resp) {
        if (resp == null) {
            return;
        }
        // NEW_TASK together with CLEAR_TASK drops the existing back stack, so back from home does
        // not return here; finish() closes this screen as well.
        Router.routeWithExecute(this, "/homev3/main", null, null, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, -1);
        finish();
    }

    @Override
    public final void initData() {
        ArrayList<String> dictList = new ArrayList<>();
        dictList.add("IDTYPE");
        // This presenter is a local object, separate from the one createPresenter returns, and
        // reports back through onDataDictLoaded.
        DataDictPresenter dataDictPresenter = new DataDictPresenter(this);
        dataDictPresenter.requestDataDict(dictList);
        // The loading background stays until onDataDictLoaded swaps it back.
        binding.idTypeSpinner.setBackground(getDrawable(R.drawable.staff_spinner_loading_bg));
    }

    @Override
    public final void onDataDictLoaded(DataDictResp resp) {
        // The background is reset before the null check, so a null response also ends the loading
        // look.
        binding.idTypeSpinner.setBackground(getDrawable(R.drawable.staff_spinner_bg));

        if (resp == null) {
            return;
        }
        Map<String, Map<String, String>> dictMap = resp.getDictMap();
        if (dictMap != null) {
            // If the dictionary has no "IDTYPE" entry, idTypeMap becomes null.
            idTypeMap = dictMap.get("IDTYPE");
            String[] types = KeyUtils.valuesToArray(idTypeMap);
            // Spinner items come from KeyUtils.valuesToArray; the chosen item's toString() is what
            // verifyIdentity receives.
            DictSpinnerAdapter<String> adapter = new DictSpinnerAdapter<String>(this, R.layout.item_spanner, types);
            binding.idTypeSpinner.setAdapter(adapter);
            binding.idTypeSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(adapter));
        }
    }
}
