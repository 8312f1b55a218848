/*
 * Verifies a user's identity on a new device: the user picks an ID type and enters an ID number,
 * and on success the app either logs in or follows a route given by the server. initData asks
 * DictRequester for the "IDTYPE" dictionary. onDictLoaded fills the spinner from that dictionary
 * and swaps the spinner's loading background back to the normal one. IdentityVerifyPresenter
 * reports back through onRequestStart, onRequestError, onIdentityVerified and onLoginSuccess, and
 * the last of these opens the home screen as a new task.
 */
package com.huawei.payment.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.textfield.TextInputLayout;
import com.huawei.astp.garsarex.ui.video.a_2;
import com.huawei.baselibs2.http.response.DataDictResp;
import com.huawei.baselibs2.http.response.IdentityVerifyResp;
import com.huawei.baselibs2.http.response.LoginResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.payment.databinding.ActivityIdentityVerifyBinding;
import com.huawei.payment.ui.SchemeFilterActivity;

import adapters.SpinnerTextAdapter;
import callbacks.SpinnerSelectionListener;
import collectionutils.DictMapHelper;
import mvp.MvpPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import routing.RouteNavigator;

import java.util.ArrayList;
import java.util.Map;

import verify.DictRequester;
import verify.DictView;
import verify.IdentityVerifyPresenter;
import verify.IdentityVerifyView;

@Route(path = "/app/newDevices")
public class IdentityVerifyActivity extends BaseMvpActivity implements IdentityVerifyView, DictView {
    // 从服务端返回的原始字典数据
    public Map<String, String> idTypeDict;
    public ActivityIdentityVerifyBinding binding;

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_identity_verify, null, false);
        // id tracks the view being looked up, so when a lookup fails the exception names the first
        // missing view.
        int id = R.id.et_id_number;
        EditText idNumberInput = (EditText) ViewBindings.findChildViewById(view, R.id.et_id_number);
        if (idNumberInput != null) {
            id = R.id.lb_start;
            LoadingButton startButton = (LoadingButton) ViewBindings.findChildViewById(view, R.id.lb_start);
            if (startButton != null) {
                id = R.id.sp_id_type;
                Spinner idTypeSpinner = (Spinner) ViewBindings.findChildViewById(view, R.id.sp_id_type);
                if (idTypeSpinner != null) {
                    id = R.id.tip_id_number;
                    // These views are only checked to exist; the binding keeps just the ID input,
                    // the start button and the spinner.
                    if ((TextInputLayout) ViewBindings.findChildViewById(view, R.id.tip_id_number) != null) {
                        id = R.id.tv_id_number;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_id_number) != null) {
                            id = R.id.tv_id_type;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_id_type) != null) {
                                id = R.id.tv_tips;
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_tips) != null) {
                                    return binding = new ActivityIdentityVerifyBinding((ConstraintLayout) view,
                                            idNumberInput, startButton, idTypeSpinner);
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
    public final MvpPresenter createPresenter() {
        return new IdentityVerifyPresenter(this);
    }

    @Override
    public final void initView() {
        super.initView();
        ARouter.getInstance();
        // Lets ARouter fill any route-injected fields of this activity before the view is used.
        ARouter.getInstance().inject(this);
        setToolbarTitle(R.string.app_identity_verify);
        // Submit clicks go to an a_2 listener built with this activity and the code 11. The same
        // button shows its loading state from onRequestStart until onRequestError.
        binding.submitButton.setOnClickListener(new a_2(this, 11));
    }

    @Override
    public final void initData() {
        ArrayList<String> type = new ArrayList<>();
        type.add("IDTYPE");
        final DictRequester dictRequester = new DictRequester(this);
        dictRequester.requestDict(type);
        // The loading background stays until onDictLoaded runs.
        binding.spinner.setBackground(getDrawable(R.drawable.staff_spinner_loading_bg));
    }

    @Override
    public final void onDictLoaded(DataDictResp dataDictResp) {
        // The background is restored before the null check, so a null response does not leave the
        // spinner looking as if it is still loading.
        binding.spinner.setBackground(getDrawable(R.drawable.staff_spinner_bg));
        if (dataDictResp == null) {
            return;
        }
        Map<String, Map<String, String>> dictMap = dataDictResp.getDictMap();
        // With no dictionary map, the spinner gets no adapter and idTypeDict keeps its previous
        // value.
        if (dictMap != null) {
            // Null when the response holds no "IDTYPE" entry.
            idTypeDict = dictMap.get("IDTYPE");
            String[] keys = DictMapHelper.toArray(idTypeDict);
            // 设置下拉选项
            SpinnerTextAdapter adapter = new SpinnerTextAdapter<>(this, keys);
            // The spinner's entries are the keys returned by DictMapHelper.toArray for this
            // dictionary.
            binding.spinner.setAdapter(adapter);
            // 选中状态监听
            binding.spinner.setOnItemSelectedListener(new SpinnerSelectionListener(adapter));
        }
    }

    @Override
    public final void onRequestStart(String uri) {
        binding.submitButton.startLoading();
    }

    @Override
    public final void onRequestError(String uri) {
        binding.submitButton.stopLoading();
    }

    /**
     * A null response is ignored. Otherwise the home route opens with FLAG_ACTIVITY_NEW_TASK and
     * FLAG_ACTIVITY_CLEAR_TASK, which clears the existing task, and finish ends this screen as
     * well.
     */
    @Override
    public final void onLoginSuccess(LoginResp data) {
        if (data == null) {
            return;
        }
        // 启动框架主页
        RouteNavigator.navigateWithFlags(this, "/homev3/main", null, null,
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, -1);
        // 结束finish当前页
        finish();
    }

    /**
     * A null response is ignored. An empty or null forward makes the presenter log in; any other
     * forward is handed to SchemeFilterActivity.launch, and no login starts here.
     */
    @Override
    public final void onIdentityVerified(IdentityVerifyResp data) {
        if (data == null) {
            return;
        }
        // 身份验证成功
        if (TextUtils.isEmpty(data.getForward())) {
            ((IdentityVerifyPresenter) presenter).login();
        } else {
            // 根据返回的forward地址进行页面跳转
            SchemeFilterActivity.launch(data.getForward());
        }
    }
}
