/*
 * Presents a reset-PIN form at route "/partner/resetPin". The user picks an ID type from a spinner
 * built from the injected dictResp map and enters an ID number. Submitting sends both to
 * ResetPinPresenter as "idType" and "idNumber". dictResp is filled by the Router inject call in
 * initView, and initData reads it, so it depends on that injection having run. On success the
 * activity opens "/partner/commonSuccess" with a TransferResp. An ID-number error appears on the
 * input layout.
 */
package com.huawei.payment.ui.setting.password;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import adapter.SpinnerTextAdapter;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.baselibs2.http.BaseResp;
import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.payment.databinding.ActivityResetPinBinding;
import com.huawei.payment.widget.KcbTextInputLayout;

import java.util.HashMap;
import java.util.Map;

import listener.SpinnerItemSelectedListener;

import logging.AppLogger;

import mvp.MvpPresenter;

import pin.ResetPinPresenter;
import pin.ResetPinView;

import router.Router;

import utils.MapUtils;

@Route(path = "/partner/resetPin")
public class ResetPinActivity extends BaseMvpActivity implements ResetPinView {
    /**
     * The generated injector sets this from the "dictResp" extra; it stays null when no
     * SerializationService is available.
     */
    @Autowired
    public Map<String, String> dictResp;

    public ActivityResetPinBinding binding;

    @Override
    public final void initData() {
        AppLogger.d("======dictResp is ==== " + dictResp);
        // The array becomes the spinner entries, and each selected entry is later matched against
        // the IDType display names.
        String[] array = MapUtils.toArray(dictResp);
        SpinnerTextAdapter<String> adapter = new SpinnerTextAdapter<>(this, array);
        binding.spinner.setAdapter(adapter);
        binding.spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(adapter));
    }

    @Override
    public final ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_reset_pin, null, false);
        // id of the required child checked last, reported if it is missing
        int id = R.id.et_id_number;
        // Seven children are required. tv_id_number, tv_id_type and tv_tips are only checked for
        // presence, while the other four are passed to the binding.
        EditText text = (EditText) ViewBindings.findChildViewById(view, R.id.et_id_number);
        if (text != null) {
            id = R.id.lb_start;
            LoadingButton button = (LoadingButton) ViewBindings.findChildViewById(view, R.id.lb_start);
            if (button != null) {
                id = R.id.sp_id_type;
                Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, R.id.sp_id_type);
                if (spinner != null) {
                    id = R.id.tip_id_number;
                    KcbTextInputLayout layout = (KcbTextInputLayout) ViewBindings.findChildViewById(view,
                            R.id.tip_id_number);
                    if (layout != null) {
                        id = R.id.tv_id_number;
                        if (ViewBindings.findChildViewById(view, R.id.tv_id_number) != null) {
                            id = R.id.tv_id_type;
                            if (ViewBindings.findChildViewById(view, R.id.tv_id_type) != null) {
                                id = R.id.tv_tips;
                                if (ViewBindings.findChildViewById(view, R.id.tv_tips) != null) {
                                    binding = new ActivityResetPinBinding((ConstraintLayout) view, text, button,
                                            spinner, layout);
                                    return binding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the view whose lookup failed, since each step updates it before looking.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final MvpPresenter createPresenter() {
        return new ResetPinPresenter(this);
    }

    @Override
    public final void initView() {
        super.initView();
        // Injection must come before anything reads dictResp.
        Router.getInstance().inject(this);
        setToolbarTitle(R.string.app_reset_pin);
        binding.submitButton.setOnClickListener(v -> {
            String value = binding.etIdNumber.getText().toString();
            // Appending "" turns a null selection into the text "null", which IDType.getValue maps
            // to "". For example, "Passport" gives "02".
            String idType = binding.spinner.getSelectedItem() + "";
            ((ResetPinPresenter) this.mvpPresenter).resetPin(generateRequest(IDType.getValue(idType), value));
        });
    }

    /**
     * Builds the presenter's request; for example, ("02", "A123") gives {idType=02,
     * idNumber=A123}.
     */
    private Map<String, String> generateRequest(String type, String number) {
        Map<String, String> map = new HashMap<>();
        map.put("idType", type);
        map.put("idNumber", number);
        return map;
    }

    @Override
    public final void showLoading(String s) {
        binding.submitButton.startLoading();
    }

    @Override
    public final void onResetPinResponse(BaseResp baseResp) {

    }

    @Override
    public final void hideLoading(String s) {
        binding.submitButton.stopLoading();
    }

    @Override
    public final void showIdNumberError(String errorMessage) {
        // Shows the presenter's message on the input layout that wraps the ID-number field.
        binding.inputLayout.setError(errorMessage);
    }

    @Override
    public final void onResetPinSuccess() {
        // The result screen takes its status, title and subtitle from this object, telling the
        // user an initial PIN will be sent to their phone.
        TransferResp resp = new TransferResp();
        resp.setOrderStatus("Success");
        resp.setTitle(getString(R.string.app_successful));
        resp.setSubTitle(getString(R.string.app_a_initial_pin_will_be_sent_to_your_phone_through));
        // The object is passed under "transferResp" for the success route to read.
        Router.getInstance().build("/partner/commonSuccess").withObject("transferResp", resp).navigation();
    }
}
