/*
 * A forgot-PIN screen with a single start button that fetches the ID-type data dictionary, then
 * opens the reset-PIN route with it. A click on lb_start builds a new DataDictPresenter and
 * requests the "IDTYPE" type. Its result arrives in onDataDictLoaded, which forwards the IDTYPE
 * entry of the dictionary map to "/partner/resetPin" as the "dictResp" extra. showWarning starts
 * the button's loading animation and showMessage stops it. The presenter returned by
 * createPresenter is a separate ActionPresenter.
 */
package com.huawei.allmodules.ui.setting.password;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.baselibs2.http.response.DataDictResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityForgotPinBinding;

import action.ActionPresenter;
import action.ActionView;

import app.subscription.SubscriptionHolder;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.Map;

import login.DataDictPresenter;
import login.DataDictView;

public class ForgotPinActivity extends BaseMvpActivity implements View.OnClickListener, ActionView, DataDictView {
    public ActivityForgotPinBinding binding;

    @Override
    public final void initData() {

    }

    @Override
    public final ViewBinding createBodyBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_forgot_pin, null, false);
        // Four views must exist in the layout; id holds the one being looked up so the exception
        // names the first missing one. Only the LoadingButton is kept in the binding.
        int id = R.id.imageView2;
        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.lb_start;
            LoadingButton submitButton = ViewBindings.findChildViewById(view, id);
            if (submitButton != null) {
                id = R.id.textView6;
                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.tv_tips;
                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                        return binding = new ActivityForgotPinBinding((ConstraintLayout) view, submitButton);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final SubscriptionHolder createPresenter() {
        return new ActionPresenter(this);
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleText(R.string.viewlibs_forgot_pin);
        binding.submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // lb_start is the layout id of binding.submitButton, the only view given this listener.
        if (v.getId() == R.id.lb_start) {
            // The request list holds just "IDTYPE", the same key read back from getDictMap in
            // onDataDictLoaded.
            ArrayList<String> typeList = new ArrayList<>();
            typeList.add("IDTYPE");
            DataDictPresenter presenter = new DataDictPresenter(this);
            presenter.requestDataDict(typeList);
        }
    }

    @Override
    public final void showMessage(String message) {
        binding.submitButton.stopLoading();
    }

    @Override
    public final void showWarning(String warning) {
        binding.submitButton.startLoading();
    }

    @Override
    public final void onDataDictLoaded(DataDictResp dataDictResp) {
        // A null response ends here with no navigation, leaving the user on this screen.
        if (dataDictResp == null) {
            return;
        }
        Map<String, String> resultList = dataDictResp.getDictMap().get("IDTYPE");
        // If the dictionary has no IDTYPE entry nothing happens. Otherwise withObject serializes
        // the map, and ResetPinActivity's field injection reads it back.
        if (resultList != null) {
            ARouter.getInstance().build("/partner/resetPin").withObject("dictResp", resultList).navigation();
        }
    }
}
