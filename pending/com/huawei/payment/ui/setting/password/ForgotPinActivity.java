/*
 * Starts the forgot-PIN flow from a single loading button. A click queries the data dictionary for
 * the "IDTYPE" entry and hands the returned map to the "/partner/resetPin" route.
 * createViewBinding checks four child views but keeps only the button. showLoading and hideLoading
 * drive the button's loading state. The dictionary query uses a separate DataDictPresenter that
 * reports back to this activity through onDataDictResult, not the ForgotPinPresenter built in
 * createPresenter.
 */
package com.huawei.payment.ui.setting.password;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.huawei.baselibs2.http.response.DataDictResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.payment.databinding.ActivityForgotPinBinding;

import dict.DataDictPresenter;
import dict.DataDictView;

import java.util.ArrayList;
import java.util.Map;

import mvp.MvpPresenter;

import pin.ForgotPinPresenter;
import pin.ForgotPinView;

import router.Router;

public class ForgotPinActivity extends BaseMvpActivity implements View.OnClickListener, ForgotPinView, DataDictView {
    public ActivityForgotPinBinding binding;

    @Override
    public final void initData() {

    }

    @Override
    public final ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_forgot_pin, null, false);
        // id of the required child checked last, reported if it is missing
        int id = R.id.imageView2;
        // Checks run in layout order; imageView2, textView6 and tv_tips are only required to
        // exist, and the button is the one child passed to the binding.
        if (ViewBindings.findChildViewById(view, R.id.imageView2) != null) {
            id = R.id.lb_start;
            LoadingButton button = (LoadingButton) ViewBindings.findChildViewById(view, R.id.lb_start);
            if (button != null) {
                id = R.id.textView6;
                if (ViewBindings.findChildViewById(view, R.id.textView6) != null) {
                    id = R.id.tv_tips;
                    if (ViewBindings.findChildViewById(view, R.id.tv_tips) != null) {
                        binding = new ActivityForgotPinBinding((ConstraintLayout) view, button);
                        return binding;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final MvpPresenter createPresenter() {
        return new ForgotPinPresenter(this);
    }

    @Override
    public final void initView() {
        super.initView();
        setToolbarTitle(R.string.viewlibs_forgot_pin);
        // The activity is the click listener, and onClick acts only when the clicked view's ID is
        // lb_start.
        binding.submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.lb_start) {
            ArrayList<String> list = new ArrayList<>();
            list.add("IDTYPE");
            // Each click builds a new presenter with this activity as its DataDictView and asks
            // only for the "IDTYPE" dictionary. Its answer arrives in onDataDictResult.
            new DataDictPresenter(this).queryDataDict(list);
        }
    }

    @Override
    public final void showLoading(String s) {
        binding.submitButton.startLoading();
    }

    @Override
    public final void hideLoading(String s) {
        binding.submitButton.stopLoading();
    }

    @Override
    public final void onDataDictResult(DataDictResp resp) {
        // A null response or a missing "IDTYPE" entry ends the flow quietly, with no navigation
        // and no message.
        if (resp == null) {
            return;
        }
        // The cast is unchecked; the "IDTYPE" value is taken to be a String-to-String map.
        Map<String, String> map = (Map<String, String>) resp.getDictMap().get("IDTYPE");
        if (null == map) {
            return;
        }

        // The key "dictResp" matches the extra that ResetPinActivity's generated injector reads
        // and parses into its dictResp field.
        Router.getInstance().build("/partner/resetPin").withObject("dictResp", map).navigation();
    }
}
