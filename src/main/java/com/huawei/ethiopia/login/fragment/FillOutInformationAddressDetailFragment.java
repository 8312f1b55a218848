/*
 * Form for the manager's name, phone number and address: kebele, region, zone or sub-city, and
 * woreda. initViews adds click handlers on the three address fields, puts one text watcher on all
 * eight inputs and observes managerInfo on an activity-scoped view model. initListeners then
 * clears errors, loads the field patterns and reads the area JSON to fill regionOptions.
 * validateInput checks one field against its pattern, showOptionDialog opens a list picker, and
 * onDestroy writes the form back into managerInfo so the values outlive this fragment.
 */
package com.huawei.ethiopia.login.fragment;

import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.click2.MultiActionClickListener;
import app.click2.MultiFeatureClickListener;
import app.util4.AreaLoader;
import app.click2.ClickHandler;
import app.util3.CommonUtils;
import app.login.fillout.AddressDetailTextWatcher;
import app.observer.ScreenResultObserver;
import login2.PatternRegistry;
import app.util2.CryptoUtils;
import com.huawei.astp.garsarex.ui.ItemSelectListenerAdapter;
import com.huawei.baselibs2.base.BaseNavigationFragment;
import com.huawei.baselibs2.widget.NormalDataSelectDialog;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.ethiopia.login.R;
import com.huawei.ethiopia.login.databinding.FragmentFillOutAddressDetailBinding;
import com.huawei.ethiopia.login.model.FiledPatternBean;
import com.huawei.ethiopia.login.model.MangerInfo;
import com.huawei.ethiopia.login.viewmodel.FillOutInformationAddressDetailViewModel;

import log.Logger;

import java.io.IOException;

import address.AddressHelper;

public class FillOutInformationAddressDetailFragment extends BaseNavigationFragment {

    /**
     * Obtained with the activity as owner in initViews, so it is shared within that activity and
     * survives this fragment.
     */
    public FillOutInformationAddressDetailViewModel viewModel;
    public FragmentFillOutAddressDetailBinding binding;
    /**
     * Looked up in initListeners by key; a null pattern makes validateInput check only that the
     * text is non-empty.
     */
    public FiledPatternBean kebelePattern;
    public FiledPatternBean firstNamePattern;
    public FiledPatternBean middleNamePattern;
    public FiledPatternBean lastNamePattern;
    public FiledPatternBean phonePattern;
    /**
     * Choices for the three address pickers; only regionOptions is filled in this class, from
     * addressDataJson.
     */
    public String[] regionOptions;
    public String[] zoneOptions;
    public String[] woredaOptions;
    public String selectedRegion;
    public String selectedZone;
    public String addressDataJson;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        // The binding is inflated once, and later calls return the same one, so its views keep
        // their text and onDestroy can still read them.
        if (null == binding) {
            binding = FragmentFillOutAddressDetailBinding.inflate(inflater, null, false);
            return binding;
        } else {
            return binding;
        }
    }

    @Override
    public final void initViews(View view) {
        super.initViews(view);
        viewModel = new ViewModelProvider(requireActivity()).get(FillOutInformationAddressDetailViewModel.class);
        binding.nextButton.setOnClickListener(new action2.ClickHandler(this, 8));
        Logger.log("FillOutInformation", "initView");

        // 设置点击事件
        binding.cvRegion.getEditText().setOnClickListener(new MultiActionClickListener(this, 7));
        binding.cvZoneSubCity.getEditText().setOnClickListener(new MultiFeatureClickListener(this, 8));
        binding.cvWoreda.getEditText().setOnClickListener(new ClickHandler(this, 11));

        // 添加文本变化监听器
        AddressDetailTextWatcher addressDetailTextWatcher = new AddressDetailTextWatcher(this);
        // One watcher instance serves all eight fields, so an edit in any of them reaches the same
        // handler.
        binding.cvFirstName.getEditText().addTextChangedListener(addressDetailTextWatcher);
        binding.cvMiddleName.getEditText().addTextChangedListener(addressDetailTextWatcher);
        binding.cvLastName.getEditText().addTextChangedListener(addressDetailTextWatcher);
        binding.cvPhoneNumber.getEditText().addTextChangedListener(addressDetailTextWatcher);
        binding.cvKebele.getEditText().addTextChangedListener(addressDetailTextWatcher);
        binding.cvRegion.getEditText().addTextChangedListener(addressDetailTextWatcher);
        binding.cvZoneSubCity.getEditText().addTextChangedListener(addressDetailTextWatcher);
        binding.cvWoreda.getEditText().addTextChangedListener(addressDetailTextWatcher);

        // Tied to the view's lifecycle, so the observer is removed once the view is destroyed,
        // before onDestroy sets a new value.
        viewModel.managerInfo.observe(getViewLifecycleOwner(), new ScreenResultObserver(this, 4));
    }

    /**
     * 构建管理者信息对象
     */
    public final MangerInfo buildManagerInfo() {
        // Reads the eight fields as they stand at call time, with no validation.
        MangerInfo mangerInfo = new MangerInfo();
        mangerInfo.setManagerFirstName(binding.cvFirstName.getText());
        mangerInfo.setManagerMiddleName(binding.cvMiddleName.getText());
        mangerInfo.setManagerLastName(binding.cvLastName.getText());
        mangerInfo.setManagerPhoneNumber(binding.cvPhoneNumber.getText());
        mangerInfo.setManagerKebele(binding.cvKebele.getText());
        mangerInfo.setManagerRegion(binding.cvRegion.getText());
        mangerInfo.setManagerZone(binding.cvZoneSubCity.getText());
        mangerInfo.setManagerWoreda(binding.cvWoreda.getText());
        return mangerInfo;
    }

    /**
     * 验证单个输入项
     */
    public final boolean validateInput(com.huawei.common.widget.input.CommonInputView inputView, FiledPatternBean pattern) {
        // An empty field fails without setting an error, so a message appears only on a pattern
        // mismatch.
        if (TextUtils.isEmpty(inputView.getText())) {
            return false;
        }

        // A null pattern or an empty pattern string lets any non-empty text pass.
        if (pattern != null && !TextUtils.isEmpty(pattern.getPattern())) {
            if (!CryptoUtils.matchesRegex(pattern.getPattern(), inputView.getText())) {
                inputView.setError(pattern.getDesc());
                return false;
            }
        }

        return true;
    }

    public final void showOptionDialog(String[] items, String title, ItemSelectCallback callback) {
        // Returns before creating a dialog whenever CommonUtils.isFastRepeat reports true.
        if (CommonUtils.isFastRepeat()) {
            return;
        }

        final NormalDataSelectDialog selectDialog = new NormalDataSelectDialog(requireActivity(),
                title, items);
        selectDialog.show(getFragmentManager(), "");
        selectDialog.onItemSelectListener = new ItemSelectListenerAdapter(callback);
    }

    /**
     * @Desc: ItemSelectCallback
     */
    public interface ItemSelectCallback {
        void onItemSelected(int position);
    }

    @Override
    public final void initListeners() {
        binding.cvFirstName.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.cvMiddleName.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.cvLastName.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.cvKebele.setInputType(InputType.TYPE_CLASS_TEXT);
        // 清除错误提示
        binding.cvFirstName.setError(null);
        binding.cvMiddleName.setError(null);
        binding.cvLastName.setError(null);
        binding.cvPhoneNumber.setError(null);
        binding.cvKebele.setError(null);
        binding.cvRegion.setError(null);
        binding.cvZoneSubCity.setError(null);
        binding.cvWoreda.setError(null);
        PatternRegistry patternRegistry = PatternRegistry.instance;
        kebelePattern = patternRegistry.getPattern("kebele");
        firstNamePattern = patternRegistry.getPattern("managerFirstName");
        middleNamePattern = patternRegistry.getPattern("managerMiddleName");
        lastNamePattern = patternRegistry.getPattern("managerLastName");
        phonePattern = patternRegistry.getPattern("msisdn");
        // 读取地区数据
        try {
            // On IOException the error is only logged, and addressDataJson keeps its previous
            // value (null on first run), which is still passed to getRegionNames.
            addressDataJson = AreaLoader.readAreaJson(requireActivity().getApplicationContext());
        } catch (IOException e) {
            Logger.e(e.getMessage());
        }
        regionOptions = AddressHelper.getRegionNames(addressDataJson);
    }

    @Override
    public final void onDestroy() {
        // The cached binding still holds the views' text here, because this fragment never clears
        // its binding field.
        super.onDestroy();
        Logger.log("FillOutInformation", "onDestroyView");
        MangerInfo mangerInfo = buildManagerInfo();
        // Storing into the activity-scoped LiveData keeps the entered values after this fragment
        // is gone.
        viewModel.managerInfo.setValue(mangerInfo);
    }
}
