/*
 * Collects the TIN number and the certificate images for the fourth step, and sets the Next
 * button's enabled state from isFormValid. createBinding inflates and checks the layout once.
 * initViews gets the activity-scoped ViewModel, wires the click handlers, one shared text watcher
 * and two LiveData observers. loadData then fetches the TIN pattern and sets the button's first
 * state. The certificate images are held as Base64 strings in the three content fields and as
 * bitmaps in bitmapCache. buildTinInfo turns those fields, the TIN text and the file at the
 * activity's filePath into a TinInfo, which onDestroyView stores in the ViewModel together with
 * bitmapCache.
 */
package com.huawei.ethiopia.login.fragment;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.baselibs2.base.BaseNavigationFragment;
import com.huawei.baselibs2.dialog.PicSelectDialog;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.ethiopia.login.R;
import com.huawei.ethiopia.login.activity.FillOutInformationActivity;
import com.huawei.ethiopia.login.databinding.FragmentFillOutInformationFourthStepBinding;
import com.huawei.ethiopia.login.model.FiledPatternBean;
import com.huawei.ethiopia.login.model.TinInfo;
import com.huawei.ethiopia.login.viewmodel.FillOutInformationFourthStepViewModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import login2.PatternRegistry;

import log.Logger;

import regex.RegexUtils;

import app.ui2.ClickDispatcher;
import app.ui2.ViewClickListener;
import action2.ClickHandler;
import app.observer3.StateObserver;
import app.ui.ResultDispatcher;
import app.photo.PhotoOptions;
import app.login.fillout.FourthStepPhotoDialogListener;
import app.login.fillout.FourthStepPhotoResultCallback;
import app.login.fillout.FourthStepTextWatcher;

/**
 * Fourth step of the fill-out form: the TIN number plus certificate images held as Base64 strings.
 * Its state outlives the view because onDestroyView writes it into an activity-scoped ViewModel,
 * and the observers in initViews replay it into the next view.
 */
public class FillOutInformationFourthStepFragment extends BaseNavigationFragment {
    public static final int DEFAULT_INDEX = 0;

    // 用于标记选择的是哪个图片
    public int pendingState;

    /**
     * Created in initViews with this fragment, so it is null until initViews has run.
     */
    public FourthStepPhotoResultCallback textWatcher;

    // 用于存储底部弹窗选中的base64图片
    public String tinCertificateContent;
    /**
     * Optional: buildTinInfo adds a VAT entry only when this is non-empty.
     */
    public String vatCertificateContent;
    /**
     * Required: isFormValid returns false while this is null or empty, whatever the TIN holds.
     */
    public String tradeLicenseContent;

    /**
     * Assigned in initViews, so loadData and onDestroyView depend on initViews having run first.
     */
    public FillOutInformationFourthStepViewModel viewModel;

    /**
     * createBinding returns this cached instance whenever it is set, so a recreated view reuses
     * the same inflated views and their current text.
     */
    public FragmentFillOutInformationFourthStepBinding binding;

    /**
     * May be null when the registry has no "tinNumber" entry; isFormValid then accepts any
     * non-empty TIN.
     */
    public FiledPatternBean tinPattern;

    // 已选择的图片
    public SparseArray<Bitmap> bitmapCache = new SparseArray<>();

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        // Inflates only on the first call; every later call skips straight to returning the cached
        // binding.
        if (binding == null) {
            // With a null root and attachToRoot false, the inflated tree has no parent until the
            // base class attaches it.
            View view = inflater.inflate(R.layout.fragment_fill_out_information_fourth_step, null, false);
            int id;
            // Each lookup stores its id before the null check, so a break leaves id holding the
            // first missing view; for example, if iv_license_front is absent, the message below
            // names that resource.
            missing:
            {
                id = R.id.cv_tin_number;
                CommonInputView cvTinNumber = ViewBindings.findChildViewById(view, id);
                if (cvTinNumber == null) {
                    break missing;
                }
                id = R.id.iv_contract_front;
                ImageView ivContractFront = ViewBindings.findChildViewById(view, id);
                if (ivContractFront == null) {
                    break missing;
                }
                id = R.id.iv_contract_front_backgroud;
                ImageView ivContractFrontBackgroud = ViewBindings.findChildViewById(view, id);
                if (ivContractFrontBackgroud == null) {
                    break missing;
                }
                id = R.id.iv_contract_frontright;
                ImageView ivContractFrontright = ViewBindings.findChildViewById(view, id);
                if (ivContractFrontright == null) {
                    break missing;
                }
                id = R.id.iv_license_front;
                ImageView ivLicenseFront = ViewBindings.findChildViewById(view, id);
                if (ivLicenseFront == null) {
                    break missing;
                }
                id = R.id.iv_license_front_backgroud;
                ImageView ivLicenseFrontBackgroud = ViewBindings.findChildViewById(view, id);
                if (ivLicenseFrontBackgroud == null) {
                    break missing;
                }
                id = R.id.iv_license_frontright;
                ImageView ivLicenseFrontright = ViewBindings.findChildViewById(view, id);
                if (ivLicenseFrontright == null) {
                    break missing;
                }
                id = R.id.iv_registration_front;
                ImageView ivRegistrationFront = ViewBindings.findChildViewById(view, id);
                if (ivRegistrationFront == null) {
                    break missing;
                }
                id = R.id.iv_registration_front_backgroud;
                ImageView ivRegistrationFrontBackgroud = ViewBindings.findChildViewById(view, id);
                if (ivRegistrationFrontBackgroud == null) {
                    break missing;
                }
                id = R.id.iv_registration_frontright;
                ImageView ivRegistrationFrontright = ViewBindings.findChildViewById(view, id);
                if (ivRegistrationFrontright == null) {
                    break missing;
                }
                id = R.id.lb_next;
                LoadingButton lbNext = ViewBindings.findChildViewById(view, id);
                if (lbNext == null) {
                    break missing;
                }
                id = R.id.ll_contract_fronttext;
                LinearLayout llContractFronttext = ViewBindings.findChildViewById(view, id);
                if (llContractFronttext == null) {
                    break missing;
                }
                id = R.id.ll_license_fronttext;
                LinearLayout llLicenseFronttext = ViewBindings.findChildViewById(view, id);
                if (llLicenseFronttext == null) {
                    break missing;
                }
                id = R.id.ll_registration_fronttext;
                LinearLayout llRegistrationFronttext = ViewBindings.findChildViewById(view, id);
                if (llRegistrationFronttext == null) {
                    break missing;
                }
                id = R.id.rl_contract_front;
                ConstraintLayout rlContractFront = ViewBindings.findChildViewById(view, id);
                if (rlContractFront == null) {
                    break missing;
                }
                id = R.id.rl_license_front;
                ConstraintLayout rlLicenseFront = ViewBindings.findChildViewById(view, id);
                if (rlLicenseFront == null) {
                    break missing;
                }
                id = R.id.rl_next_container;
                RoundLinearLayout rlNextContainer = ViewBindings.findChildViewById(view, id);
                if (rlNextContainer == null) {
                    break missing;
                }
                id = R.id.rl_registration_front;
                ConstraintLayout rlRegistrationFront = ViewBindings.findChildViewById(view, id);
                if (rlRegistrationFront == null) {
                    break missing;
                }
                id = R.id.sl_content;
                ScrollView slContent = ViewBindings.findChildViewById(view, id);
                if (slContent == null) {
                    break missing;
                }
                id = R.id.tv_contact;
                TextView tvContact = ViewBindings.findChildViewById(view, id);
                if (tvContact == null) {
                    break missing;
                }
                id = R.id.tv_contract_id_font;
                TextView tvContractIdFont = ViewBindings.findChildViewById(view, id);
                if (tvContractIdFont == null) {
                    break missing;
                }
                id = R.id.tv_information_first_tip;
                TextView tvInformationFirstTip = ViewBindings.findChildViewById(view, id);
                if (tvInformationFirstTip == null) {
                    break missing;
                }
                id = R.id.tv_license;
                TextView tvLicense = ViewBindings.findChildViewById(view, id);
                if (tvLicense == null) {
                    break missing;
                }
                id = R.id.tv_license_id_font;
                TextView tvLicenseIdFont = ViewBindings.findChildViewById(view, id);
                if (tvLicenseIdFont == null) {
                    break missing;
                }
                id = R.id.tv_registration;
                TextView tvRegistration = ViewBindings.findChildViewById(view, id);
                if (tvRegistration == null) {
                    break missing;
                }
                id = R.id.tv_registration_id_font;
                TextView tvRegistrationIdFont = ViewBindings.findChildViewById(view, id);
                if (tvRegistrationIdFont == null) {
                    break missing;
                }
                // The cast requires the layout root to be a ConstraintLayout. Several of the views
                // found above are only checked for presence and are not passed to the binding.
                binding = new FragmentFillOutInformationFourthStepBinding((ConstraintLayout) view,
                        cvTinNumber, ivContractFront, ivContractFrontBackgroud, ivContractFrontright, ivLicenseFront,
                        ivLicenseFrontBackgroud, ivLicenseFrontright, ivRegistrationFront, ivRegistrationFrontBackgroud,
                        ivRegistrationFrontright, lbNext, rlContractFront, rlLicenseFront, rlRegistrationFront,
                        tvContact, tvLicense, tvRegistration);
                return binding;
            }
            // Reached only through a break out of the labeled block, never after a successful
            // build.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return binding;
    }

    @Override
    public final void loadData() {
        // Lookup by the "tinNumber" key; the result can be null, which isFormValid handles.
        tinPattern = PatternRegistry.instance.getPattern("tinNumber");
        // isFormValid also sets or clears the error text on the TIN input. On a fresh fragment
        // tradeLicenseContent is null, so the button starts disabled.
        binding.lbNext.setEnabled(isFormValid());
    }

    @Override
    public final void initViews(View contentView) {
        super.initViews(contentView);
        // Scoped to the activity, so the ViewModel outlives this fragment's view and is shared
        // with any other fragment of the same activity that requests this class.
        viewModel = new ViewModelProvider(requireActivity()).get(FillOutInformationFourthStepViewModel.class);
        binding.lbNext.setOnClickListener(new ClickDispatcher(this, 12));
        binding.ivContractFrontright.setOnClickListener(new ViewClickListener(this, 8));
        binding.ivLicenseFrontright.setOnClickListener(new ClickHandler(this, 9));
        binding.ivRegistrationFrontright.setOnClickListener(new app.click2.ClickDispatcher(this, 9));

        textWatcher = new FourthStepPhotoResultCallback(this);
        // One watcher instance is attached to all four text fields below, so an edit to any of
        // them runs the same handling.
        FourthStepTextWatcher listener =
                new FourthStepTextWatcher(this);
        binding.cvTinNumber.getEditText().addTextChangedListener(listener);
        binding.tvContact.addTextChangedListener(listener);
        binding.tvLicense.addTextChangedListener(listener);
        binding.tvRegistration.addTextChangedListener(listener);

        // 观察ViewModel数据变化并填充UI
        viewModel.tinInfo.observe(getViewLifecycleOwner(), new ResultDispatcher(this, 6));

        // 恢复图片显示
        viewModel.images.observe(getViewLifecycleOwner(), new StateObserver(this, 7));
    }

    /**
     * Intentionally empty; all listeners are registered in initViews.
     */
    @Override
    public final void initListeners() {

    }

    /**
     * Builds a fresh TinInfo on each call and re-reads the file at the activity's filePath each
     * time. Trade license, contract and registration lists are always set. The TIN certificate and
     * VAT lists are set only when their content is non-empty.
     */
    public final TinInfo buildTinInfo() {
        // 收集所有照片内容数据
        TinInfo tinInfo = new TinInfo();

        // 构建各种证件列表
        List<Map<String, String>> tinCertificateList = new ArrayList<>();
        List<Map<String, String>> registrationList = new ArrayList<>();
        List<Map<String, String>> contractList = new ArrayList<>();
        List<Map<String, String>> vatRegistrationCertificateList = new ArrayList<>();
        List<Map<String, String>> tradeLicenseList = new ArrayList<>();

        Map<String, String> TinCertificate = new HashMap<>();
        Map<String, String> VatRegistrationCertificate = new HashMap<>();
        Map<String, String> Registration = new HashMap<>();
        Map<String, String> Contract = new HashMap<>();
        Map<String, String> tradeLicense = new HashMap<>();

        // Added even when tradeLicenseContent is null. Each name is the current millisecond count
        // plus ".jpg", taken separately for each entry, so two entries can get different names.
        tradeLicense.put("fileType","jpg");
        tradeLicense.put("name",System.currentTimeMillis() + ".jpg");
        tradeLicense.put("content",tradeLicenseContent);
        tradeLicense.put("category","tradeLicense");

        tradeLicenseList.add(tradeLicense);

        // Stays empty if opening or reading the file fails, and the contract and registration
        // entries then carry "" as their content.
        String registrationContent = "";

        // 读取传入路径的文件
        String path = ((FillOutInformationActivity)requireActivity()).filePath;

        // Declared outside the try so the finally block can close whichever stream was actually
        // opened.
        FileInputStream fis = null;
        ByteArrayOutputStream bos = null;
        try {
            File file = new File(path);
            fis = new FileInputStream(file);
            bos = new ByteArrayOutputStream();

            byte[] buffer = new byte[1024]; // 缓冲区大小
            int bytesRead;
            // read returns -1 at end of file. Only bytesRead bytes are written, so for a 2500-byte
            // file the chunks are 1024, 1024 and 452, with no stale buffer bytes copied.
            while ((bytesRead = fis.read(buffer)) != -1) {
                bos.write(buffer, 0, bytesRead);
            }

            // 将字节数组转换为Base64编码字符串
            byte[] fileData = bos.toByteArray();
            // NO_WRAP yields one unbroken line with no newline characters inside or at the end.
            registrationContent = Base64.encodeToString(fileData, Base64.NO_WRAP);
        } catch (FileNotFoundException e) {
            // Read errors are only logged, not rethrown; the method goes on to build TinInfo with
            // empty document content.
            Logger.error(e.getMessage());
        } catch (IOException e) {
            Logger.error(e.getMessage());
        } finally {
            // 关闭流
            try {
                // Either stream can still be null if FileInputStream's constructor threw before it
                // was assigned.
                if (fis != null) {
                    fis.close();
                }
                if (bos != null) {
                    bos.close();
                }
            } catch (IOException e) {
                Logger.error(e.getMessage());
            }
        }

        // The contract and registration entries below both take the same registrationContent, so
        // both carry identical file data under different categories.
        Contract.put("fileType","pdf");
        Contract.put("name",System.currentTimeMillis() + ".pdf");
        Contract.put("content",registrationContent);
        Contract.put("category","contractAgreement");

        contractList.add(Contract);

        Registration.put("fileType","pdf");
        Registration.put("name",System.currentTimeMillis() + ".pdf");
        Registration.put("content",registrationContent);
        Registration.put("category","registrationForm");

        registrationList.add(Registration);

        //复制数据内容到 tinInfo 模型
        // 添加TIN Certificate
        if (!TextUtils.isEmpty(tinCertificateContent)) {
            TinCertificate.put("fileType","jpg");
            TinCertificate.put("name",System.currentTimeMillis() + ".jpg");
            TinCertificate.put("content",tinCertificateContent);
            TinCertificate.put("category","tinCertificate");

            tinCertificateList.add(TinCertificate);

            tinInfo.setTinCertificate(tinCertificateList);
        }

        // 添加VAT Registration Certificate
        if (!TextUtils.isEmpty(vatCertificateContent)){
            VatRegistrationCertificate.put("fileType","jpg");
            VatRegistrationCertificate.put("name",System.currentTimeMillis() + ".jpg");
            VatRegistrationCertificate.put("content",vatCertificateContent);
            VatRegistrationCertificate.put("category","vatRegistrationCertificate");

            vatRegistrationCertificateList.add(VatRegistrationCertificate);

            tinInfo.setVatRegistrationCertificate(vatRegistrationCertificateList);
        }

        tinInfo.setTradeLicense(tradeLicenseList);
        tinInfo.setContractAgreement(contractList);
        tinInfo.setRegistrationForm(registrationList);

        // The raw input text is copied as-is; buildTinInfo does no pattern check.
        tinInfo.setTinNumber(binding.cvTinNumber.getText());
        return tinInfo;
    }

    /**
     * 验证输入是否有效
     */
    public final boolean isFormValid() {
        // Cleared first so that an error from an earlier check disappears once the text becomes
        // valid or empty.
        binding.cvTinNumber.setError(null);
        CommonInputView tinInput = binding.cvTinNumber;
        FiledPatternBean pattern = tinPattern;
        // 验证Tin（必填）
        boolean isTinValid = false;
        // An empty TIN is invalid but shows no error; only a non-empty TIN that fails the pattern
        // gets the pattern's description as its error.
        if (!TextUtils.isEmpty(tinInput.getText())) {
            // For example, with no pattern or an empty pattern string, "123" passes. With a
            // non-matching pattern, it fails and shows pattern.getDesc().
            if (pattern == null || TextUtils.isEmpty(pattern.getPattern())
                    || RegexUtils.matches(pattern.getPattern(), tinInput.getText())) {
                isTinValid = true;
            } else {
                tinInput.setError(pattern.getDesc());
            }
        }
        // Besides a valid TIN, only the trade license image is required; the TIN and VAT
        // certificate images are not.
        return isTinValid && !TextUtils.isEmpty(tradeLicenseContent);
    }

    public final void showPicSelectDialog() {
        // 按照400*400的大小压缩比例来设置options
        PhotoOptions.Builder builder = new PhotoOptions.Builder();
        // Both dimensions are set to 400 before the builder is turned into options.
        builder.width = 400;
        builder.height = 400;
        PhotoOptions options = new PhotoOptions(builder);
        PicSelectDialog dialog = new PicSelectDialog();
        // Shown under an empty tag on the fragment's FragmentManager.
        dialog.show(getFragmentManager(), "");
        // The listener receives the 400×400 options and the dialog itself.
        dialog.listener = new FourthStepPhotoDialogListener(this, options, dialog);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Logger.log("FillOutInformation", "onDestroyView");
        // Runs after super.onDestroyView, reading the TIN text from the binding kept in the field
        // and re-reading the file, so the ViewModel holds the latest state for the next view's
        // observers.
        TinInfo tinInfo = buildTinInfo();
        viewModel.tinInfo.setValue(tinInfo);
        // Passes this fragment's bitmapCache object itself to images.
        viewModel.images.setValue(bitmapCache);
    }
}
