/*
 * First step of the information form: merchant name, business type and sector of business, with a
 * Next button enabled only while isInputValid passes. One text watcher re-runs isInputValid on
 * every edit to the three fields. initListeners also runs it once, after reading msisdn from the
 * navigation graph. showBusinessTypeDialog and showSectorTypeDialog open SelectBusinessTypeDialog
 * pickers, each created on first use and reused afterwards; the view model belongs to this
 * fragment, and its LiveData is observed for the view's lifetime.
 */
package com.huawei.ethiopia.login.fragment;

import app.click.ClickDispatcher2;
import app.click.ClickDispatcher3;
import app.click.ViewClickHandler2;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgument;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import app.login.fillout.FirstStepBusinessTypeListener;
import app.login.fillout.FirstStepSecondBusinessTypeListener;
import app.observer.FormObserver;
import app.observer3.DispatchObserver;
import app.util2.CryptoUtils;
import watcher.SimpleTextWatcher;
import login2.PatternRegistry;

import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.baselibs2.base.BaseNavigationFragment;
import com.huawei.ethiopia.login.R;
import com.huawei.ethiopia.login.databinding.FragmentFillOutInformationFisrtBinding;
import com.huawei.ethiopia.login.dialog.SelectBusinessTypeDialog;
import com.huawei.ethiopia.login.model.BusinessTypeResp;
import com.huawei.ethiopia.login.model.FiledPatternBean;
import com.huawei.ethiopia.login.viewmodel.FillOutInformationFirstViewModel;

import java.util.List;
import java.util.Map;

/**
 * 基础信息页面，查询接入商户类型和行业类型
 */
public class FillOutInformationFirstFragment extends BaseNavigationFragment {

    public FragmentFillOutInformationFisrtBinding binding;
    public FillOutInformationFirstViewModel viewModel;
    public boolean initialized;
    /**
     * Set in initListeners from the default value of the navigation graph's msisdn argument.
     */
    public String		msisdn;

    // 存储业务类型和行业类型数据
    public List<BusinessTypeResp.BusinessTypeBean> businessTypes;
    public List<BusinessTypeResp.BusinessTypeBean> sectorTypes;

    // 存储选中的业务类型和行业类型
    public BusinessTypeResp.BusinessTypeBean selectedBusinessType;
    public BusinessTypeResp.BusinessTypeBean selectedSectorType;

    // 创建弹窗实例变量
    public SelectBusinessTypeDialog businessTypeDialog;
    public SelectBusinessTypeDialog sectorTypeDialog;

    public int pendingIndex;

    public FillOutInformationFirstFragment() {

    }

    @Override
    public final void initViews(View view) {
        super.initViews(view);
        // Owned by this fragment, unlike the activity-scoped view model of the address step, so it
        // is cleared along with this fragment.
        viewModel = new ViewModelProvider(this).get(FillOutInformationFirstViewModel.class);
        binding.nextButton.setOnClickListener(new ViewClickHandler2(this, 8));

        // A text field with the email-address variation, which affects the soft keyboard offered
        // for the name.
        binding.cvInputFirst.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        // 为CommonInputView添加点击事件
        binding.cvInputSecond.getEditText().setOnClickListener(new ClickDispatcher2(this, 13));

        binding.cvSecond.getEditText().setOnClickListener(new ClickDispatcher3(this, 10));

        // 添加文本变化监听器来控制按钮状态
        SimpleTextWatcher simpleTextWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after each edit to any of the three fields, so error messages and the
                // button state follow the current text.
                binding.nextButton.setEnabled(isInputValid());
            }
        };

        binding.cvInputFirst.getEditText().addTextChangedListener(simpleTextWatcher);
        binding.cvInputSecond.getEditText().addTextChangedListener(simpleTextWatcher);
        binding.cvSecond.getEditText().addTextChangedListener(simpleTextWatcher);
        // 观察 LiveData 变化
        viewModel.businessTypeResult.observe(getViewLifecycleOwner(), new FormObserver(this, 4));
        viewModel.status.observe(getViewLifecycleOwner(), new DispatchObserver(this, 6));
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void initListeners() {
        // 手机号取自导航图的默认参数
        NavGraph navGraph = NavHostFragment.findNavController(this).getGraph();
        Map<String, NavArgument> arguments = navGraph.getArguments();
        // get returns null when the graph has no msisdn argument, and the call on that null would
        // throw, so the argument must exist with a String default value.
        msisdn = (String) arguments.get("msisdn").getDefaultValue();
        // Sets the button state before any edit; with all three fields empty it starts disabled.
        binding.nextButton.setEnabled(isInputValid());
    }

    /**
     * 检查输入是否有效
     */
    public final boolean isInputValid() {
        // 清除之前的错误提示
        binding.cvInputFirst.setError(null);
        binding.cvInputSecond.setError(null);

        // 验证商户名称（使用名称类型的正则校验）
        FiledPatternBean namePattern = PatternRegistry.instance.getPattern("organizationName");
        boolean isNameValid = true;
        // For example, an empty name gives false with no message, while a non-empty name that
        // fails the pattern shows the pattern's desc and also gives false.
        if (!TextUtils.isEmpty(binding.cvInputFirst.getText())) {
            if (namePattern != null && !TextUtils.isEmpty(namePattern.getPattern())) {
                if (!CryptoUtils.matchesRegex(namePattern.getPattern(), binding.cvInputFirst.getText())) {
                    binding.cvInputFirst.setError(namePattern.getDesc());
                    isNameValid = false;
                }
            }
        } else {
            isNameValid = false;
        }

        // The two picker fields only need to be non-empty; their text is not checked against any
        // pattern.
        return isNameValid && !TextUtils.isEmpty(binding.cvInputSecond.getText()) &&
                !TextUtils.isEmpty(binding.cvSecond.getText());
    }

    /**
     * 显示业务类型选择弹窗
     */
    public final void showBusinessTypeDialog(List<BusinessTypeResp.BusinessTypeBean> types) {
        // The soft keyboard is hidden before the picker is shown.
        KeyboardUtils.hideSoftInput(requireActivity());
        // types is used only when the dialog is first created; later calls show the first list
        // even if a different one is passed.
        if (businessTypeDialog == null) {
            businessTypeDialog = new SelectBusinessTypeDialog(getString(R.string.business_type), types,
                    new FirstStepBusinessTypeListener(this));
        }
        businessTypeDialog.show(getFragmentManager(), "");
    }

    /**
     * 显示行业类型选择弹窗
     */
    public final void showSectorTypeDialog(List<BusinessTypeResp.BusinessTypeBean> types) {
        KeyboardUtils.hideSoftInput(requireActivity());
        // 仅在对象为 null 时创建一次
        if (sectorTypeDialog == null) {
            sectorTypeDialog = new SelectBusinessTypeDialog(getString(R.string.sector_of_business), types,
                    new FirstStepSecondBusinessTypeListener(this));
        }
        // This picker carries the sector listener, so a pick here is handled separately from the
        // business-type picker.
        sectorTypeDialog.show(getFragmentManager(), "");
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        // The binding is inflated once and cached, so every call returns the same views.
        if (null == binding) {
            binding = FragmentFillOutInformationFisrtBinding.inflate(inflater, null, false);
            return binding;
        } else {
            return binding;
        }
    }
}
