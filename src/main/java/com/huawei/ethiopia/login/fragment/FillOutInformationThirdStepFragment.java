/*
 * Drives the third step of a multi-step information form, where the user picks a bank, enters an
 * account number, branch and holder name, and may add up to three optional extra accounts. Every
 * text change reruns the validators, which check fields against regex patterns from
 * PatternRegistry and enable or disable the Next and Verify buttons. startBankVerification sends a
 * polled request through VerifyBankRepository: the first reply with a delay list supplies a
 * conversation id, and the fragment reposts itself as a Runnable after each delay until the holder
 * name arrives or the delays run out. When the view is destroyed, the entered values are packed
 * into a BankInfo and stored in an activity-scoped view model.
 */
package com.huawei.ethiopia.login.fragment;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.callback.RequestCallback;
import app.click2.MultiActionClickListener;
import app.click2.MultiFeatureClickListener;
import app.keys.KeyUtils;
import app.login.fillout.ThirdStepBankListener;
import app.observer.ScreenResultObserver;
import app.observer2.HomeResultObserver;
import app.observers.ResultObserver;
import toast.ToastUtils2;
import app.util2.CryptoUtils;
import watcher.SimpleTextWatcher;
import action2.ClickHandler;
import login2.PatternRegistry;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.baselibs2.base.BaseNavigationFragment;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.ethiopia.login.R;
import com.huawei.ethiopia.login.databinding.FragmentFillOutInformationThirdStepBinding;
import com.huawei.ethiopia.login.dialog.SelectBankDialog;
import com.huawei.ethiopia.login.model.BankInfo;
import com.huawei.ethiopia.login.model.BankNameResp;
import com.huawei.ethiopia.login.model.FiledPatternBean;
import com.huawei.ethiopia.login.model.VerifyBankResp;
import com.huawei.ethiopia.login.repository.VerifyBankRepository;
import com.huawei.ethiopia.login.viewmodel.FillOutInformationThirdStepViewModel;

import java.util.List;

public class FillOutInformationThirdStepFragment extends BaseNavigationFragment implements Runnable {
    /**
     * Index for polling verification at specific intervals
     */
    public static final int initialIndex = 0;

    /**
     * Created once by createBinding and returned on later calls, so it stays set after
     * onDestroyView and buildBankInfo can still read the fields there.
     */
    public FragmentFillOutInformationThirdStepBinding binding;

    public BankNameResp bankNameResp;
    /**
     * Bank selection dialog
     */
    public SelectBankDialog bankDialog;

    /**
     * Source of the bank code and name in buildBankInfo; when null, those two values are left
     * unset on the result.
     */
    public BankNameResp.BankInfo selectedBank;
    /**
     * View model for sharing data between steps
     */
    public FillOutInformationThirdStepViewModel viewModel;

    /**
     * Validation patterns for the input fields
     */
    public FiledPatternBean accountNumberPattern;
    public FiledPatternBean bankBranchPattern;
    public FiledPatternBean accountHolderPattern;
    public FiledPatternBean telebirrAccount1Pattern;
    public FiledPatternBean telebirrAccount2Pattern;
    public FiledPatternBean telebirrAccount3Pattern;

    /**
     * A new repository is built for every poll; only the latest one is kept, and it is the one
     * onDestroy cancels.
     */
    public VerifyBankRepository verifyRepository;
    /**
     * Serves both as the position in the delay list of the stored reply and as a count of polls
     * made; with delays {2, 5} it moves 0, 1, 2 and the call that sees 2 stops with a failure
     * toast.
     */
    public int pollIndex = initialIndex;
    /**
     * While false, the next edit of the bank name clears the holder name; every edit resets it to
     * false, so setting it to true spares the holder name for one change only.
     */
    public boolean bankNameSet;
    /**
     * Same one-shot rule as bankNameSet, applied to edits of the account number.
     */
    public boolean accountNumberSet;
    public boolean verifying;
    /**
     * Null until a reply carries a delay list; once set, later requests reuse its conversation id
     * and take their delays from it.
     */
    public VerifyBankResp verifyResp;

    /**
     * Sends one verification request and schedules the next poll from inside the callback, so each
     * poll is one pass through this method started by run.
     */
    public final void startBankVerification() {
        final String bankCode = binding.cvBankName.getText();
        final String accountNumber = binding.cvBankAccountNumber.getText();
        // Stops polling once every delay has been used; with three delays, the call that finds
        // pollIndex at 3 dismisses the loading dialog and reports failure.
        if (null != verifyResp) {
            int length = verifyResp.getPollFreq().length;
            if (pollIndex >= length) {
                DialogManager.dismissLoading(getChildFragmentManager());
                ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.failed));
                return;
            }
        }
        // Only the very first request has no conversation to continue and passes an empty id.
        if (pollIndex == initialIndex && verifyResp == null) {
            // Create new Repository with parameters
            verifyRepository = new VerifyBankRepository(bankCode, accountNumber, "");
        } else {
            // Continue the polled conversation
            verifyRepository = new VerifyBankRepository(bankCode, accountNumber, verifyResp.getOrigConversationId());
        }
        verifyRepository.sendRequest(new RequestCallback() {
            @Override
            public void onError(BaseException exception) {
                // An error before any reply with a delay list ends the flow at once with the
                // exception message.
                if (verifyResp == null) {
                    DialogManager.dismissLoading(getChildFragmentManager());
                    ToastUtils2.show(Toast.LENGTH_LONG, exception.getMessage());
                }
                if (null != verifyResp) {
                    // An error on the last delay ends polling and resets the index; on any earlier
                    // delay the request is retried after the current delay.
                    if (pollIndex == verifyResp.getPollFreq().length - 1) {
                        pollIndex = initialIndex;
                        DialogManager.dismissLoading(getChildFragmentManager());
                        ToastUtils2.show(Toast.LENGTH_LONG, exception.getMessage());
                    } else {
                        ThreadUtils.runOnUiThreadDelayed(FillOutInformationThirdStepFragment.this
                                , verifyResp.getPollFreq()[pollIndex] * 1000);
                    }
                }
                // Runs on every error path, so a retry reads the following delay.
                pollIndex++;
            }

            @Override
            public void onSuccess(Object response) {
                VerifyBankResp data = (VerifyBankResp) response;
                // A reply without a delay list is a poll result: null or still polling means wait
                // and ask again, anything else carries the holder name.
                if (data == null || data.getPollFreq() == null) {
                    if (data == null || data.isPolling()) {
                        // With no stored reply there is no delay list to wait on, so nothing is
                        // scheduled here.
                        if (null != verifyResp) {
                            ThreadUtils.runOnUiThreadDelayed(FillOutInformationThirdStepFragment.this
                                    , verifyResp.getPollFreq()[pollIndex] * 1000);
                        }
                    } else {
                        DialogManager.dismissLoading(getChildFragmentManager());
                        // Setting the holder name is a text change, so the shared watcher on that
                        // field rechecks both buttons.
                        binding.cvBankAcountHolder.getEditText().setText(data.getAccountHolderName());
                    }
                    pollIndex++;
                } else {
                    // The first reply with a delay list is stored and the next poll waits
                    // pollFreq[pollIndex] seconds; with pollFreq {3, 5} and pollIndex 0 that is
                    // 3000 ms, and pollIndex is not advanced here.
                    verifyResp = data;
                    ThreadUtils.runOnUiThreadDelayed(FillOutInformationThirdStepFragment.this, data.getPollFreq()[pollIndex] * 1000);
                }
            }

            @Override
            public void onData(Object response) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Hides the soft keyboard before showing the list; the choice comes back through a
     * ThirdStepBankListener bound to this fragment.
     */
    public final void showBankSelector(List<BankNameResp.BankInfo> bankList) {
        KeyboardUtils.hideSoftInput(requireActivity());
        bankDialog = new SelectBankDialog(getString(R.string.bank_name), bankList, new ThirdStepBankListener(this));
        bankDialog.show(getFragmentManager(), "");
    }

    /**
     * Required-field check: empty text fails without an error message, a null or blank pattern
     * accepts any non-empty text, and only a regex mismatch shows the pattern's description as the
     * error.
     */
    public final boolean isFieldValid(CommonInputView view, FiledPatternBean filedPatternBean) {
        String text = view.getText();
        if (TextUtils.isEmpty(text)) return false;
        if (null == filedPatternBean) return true;
        if (TextUtils.isEmpty(filedPatternBean.getPattern())) return true;
        if (!CryptoUtils.matchesRegex(filedPatternBean.getPattern(), text)) {
            view.setError(filedPatternBean.getDesc());
            return false;
        }
        return true;
    }

    /**
     * Same check for optional fields, except that empty text passes.
     */
    public static boolean validateOptionalField(CommonInputView view, FiledPatternBean filedPatternBean) {
        String text = view.getText();
        if (TextUtils.isEmpty(text)) return true;
        if (null == filedPatternBean) return true;
        if (TextUtils.isEmpty(filedPatternBean.getPattern())) return true;
        if (!CryptoUtils.matchesRegex(filedPatternBean.getPattern(), text)) {
            view.setError(filedPatternBean.getDesc());
            return false;
        }
        return true;
    }

    /**
     * Errors are cleared before rechecking so a message from an earlier pass does not stay after
     * the text is fixed; checks stop at the first failure, so at most one field gets an error per
     * pass.
     */
    public final boolean isNextEnabled() {
        binding.cvBankAccountNumber.setError(null);
        binding.cvBankBranchName.setError(null);
        binding.cvBankName.setError(null);
        binding.cvTelebirrAccount1.setError(null);
        binding.cvTelebirrAccount2.setError(null);
        binding.cvTelebirrAccount3.setError(null);
        // The bank name only needs to be non-empty; it has no pattern.
        if (TextUtils.isEmpty(binding.cvBankName.getText())) return false;
        if (!isFieldValid(binding.cvBankAccountNumber, accountNumberPattern)) return false;
        if (!isFieldValid(binding.cvBankBranchName, bankBranchPattern)) return false;
        if (!isFieldValid(binding.cvBankAcountHolder, accountHolderPattern)) return false;
        if (!validateOptionalField(binding.cvTelebirrAccount1, telebirrAccount1Pattern)) return false;
        if (!validateOptionalField(binding.cvTelebirrAccount2, telebirrAccount2Pattern)) return false;
        return validateOptionalField(binding.cvTelebirrAccount3, telebirrAccount3Pattern);
    }

    /**
     * Needs only the fields the verification request sends, not the holder name that verification
     * fills in.
     */
    public final boolean isVerifyEnabled() {
        binding.cvBankName.setError(null);
        binding.cvBankAccountNumber.setError(null);
        binding.cvBankBranchName.setError(null);
        if (TextUtils.isEmpty(binding.cvBankName.getText())) return false;
        if (!isFieldValid(binding.cvBankAccountNumber, accountNumberPattern)) return false;
        return isFieldValid(binding.cvBankBranchName, bankBranchPattern);
    }

    @Override
    public final void initListeners() {
        binding.cvBankBranchName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.cvBankAcountHolder.setInputType(InputType.TYPE_CLASS_TEXT);
        
        // Patterns are loaded before the first button check below, since the validators read these
        // fields; a key that yields null leaves its field accepting any non-empty text.
        final PatternRegistry registry = PatternRegistry.instance;
        this.accountNumberPattern = registry.getPattern("accountNumber");
        this.bankBranchPattern = registry.getPattern("bankBranchName");
        this.accountHolderPattern = registry.getPattern("accountHolderName");
        this.telebirrAccount1Pattern = registry.getPattern("account1");
        this.telebirrAccount2Pattern = registry.getPattern("account2");
        this.telebirrAccount3Pattern = registry.getPattern("account3");
        
        // Sets the starting button state from whatever text the fields hold at this point.
        binding.lbNext.setEnabled(isNextEnabled());
        binding.lbVerify.setEnabled(isVerifyEnabled());
        // Each optional account field gets the same localized hint with its number filled in.
        binding.cvTelebirrAccount1.getEditText().setHint(KeyUtils.formatLocalized(getString(R.string.please_enter_telebirr_account_s, "1")));
        binding.cvTelebirrAccount2.getEditText().setHint(KeyUtils.formatLocalized(getString(R.string.please_enter_telebirr_account_s, "2")));
        binding.cvTelebirrAccount3.getEditText().setHint(KeyUtils.formatLocalized(getString(R.string.please_enter_telebirr_account_s, "3")));
    }

    @Override
    public final void initViews(View view) {
        super.initViews(view);
        // Scoped to the activity rather than the fragment, so values written in onDestroyView are
        // still held when this step's view is created again.
        viewModel = new ViewModelProvider(requireActivity()).get(FillOutInformationThirdStepViewModel.class);
        binding.cvBankName.getEditText().setOnClickListener(new ClickHandler(this, 10));
        binding.lbNext.setOnClickListener(new MultiActionClickListener(this, 8));
        SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                //The next button is enabled only if information in all fields is entered
                binding.lbNext.setEnabled(isNextEnabled());
                binding.lbVerify.setEnabled(isVerifyEnabled());
            }
        };
        SimpleTextWatcher watcherBankName = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                //The next button is enabled only if information in all fields is entered
                binding.lbNext.setEnabled(isNextEnabled());
                binding.lbVerify.setEnabled(isVerifyEnabled());
                // Clearing the holder name fires the shared watcher on that field, which rechecks
                // the buttons once more.
                if (!bankNameSet) binding.cvBankAcountHolder.getEditText().setText("");
                bankNameSet = false;
            }
        };
        SimpleTextWatcher watcherAccount = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                //The next button is enabled only if information in all fields is entered
                binding.lbNext.setEnabled(isNextEnabled());
                binding.lbVerify.setEnabled(isVerifyEnabled());
                if (!accountNumberSet) binding.cvBankAcountHolder.getEditText().setText("");
                accountNumberSet = false;
            }
        };
        // Only the bank name and account number use the clearing watchers; the other five fields
        // share one watcher that only rechecks the buttons.
        binding.cvBankName.getEditText().addTextChangedListener(watcherBankName);
        binding.cvBankAccountNumber.getEditText().addTextChangedListener(watcherAccount);
        binding.cvBankBranchName.getEditText().addTextChangedListener(textWatcher);
        binding.cvBankAcountHolder.getEditText().addTextChangedListener(textWatcher);
        binding.cvTelebirrAccount1.getEditText().addTextChangedListener(textWatcher);
        binding.cvTelebirrAccount2.getEditText().addTextChangedListener(textWatcher);
        binding.cvTelebirrAccount3.getEditText().addTextChangedListener(textWatcher);
        binding.lbVerify.setOnClickListener(new MultiFeatureClickListener(this, 9));

        viewModel.bankNameResult.observe(getViewLifecycleOwner(), new ScreenResultObserver(this, 5));
        viewModel.selectedBank.observe(getViewLifecycleOwner(), new HomeResultObserver(this, 9));
        viewModel.bankInfo.observe(getViewLifecycleOwner(), new ResultObserver(this, 4));
    }

    @Override
    public final void loadData() {
    }

    /**
     * Reads every field straight from the views, so it relies on binding being set.
     */
    public final BankInfo buildBankInfo() {
        BankInfo bankInfo = new BankInfo();
        if (null != selectedBank) {
            bankInfo.setBankCode(selectedBank.getBankCode());
            bankInfo.setBankName(selectedBank.getBankName());
        }
        bankInfo.setAccount1(binding.cvTelebirrAccount1.getText());
        bankInfo.setAccount2(binding.cvTelebirrAccount2.getText());
        bankInfo.setAccount3(binding.cvTelebirrAccount3.getText());
        bankInfo.setOwnerName(binding.cvBankAcountHolder.getText());
        bankInfo.setAccountNumber(binding.cvBankAccountNumber.getText());
        bankInfo.setBankBranchName(binding.cvBankBranchName.getText());
        return bankInfo;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        // The binding is inflated only once; later calls return the same instance and its views.
        if (this.binding == null) {
            View root = inflater.inflate(R.layout.fragment_fill_out_information_third_step, null, false);
            // Look up every required child view; the first missing one is reported below
            int id;
            // Each lookup stores its id first, so a break leaves id pointing at the view that was
            // missing.
            missingId: {
                id = R.id.cv_bank_account_number;
                CommonInputView cvBankAccountNumber = ViewBindings.findChildViewById(root, id);
                if (cvBankAccountNumber == null) break missingId;
                id = R.id.cv_bank_acount_holder;
                CommonInputView cvBankAcountHolder = ViewBindings.findChildViewById(root, id);
                if (cvBankAcountHolder == null) break missingId;
                id = R.id.cv_bank_branch_name;
                CommonInputView cvBankBranchName = ViewBindings.findChildViewById(root, id);
                if (cvBankBranchName == null) break missingId;
                id = R.id.cv_bank_name;
                CommonInputView cvBankName = ViewBindings.findChildViewById(root, id);
                if (cvBankName == null) break missingId;
                id = R.id.cv_telebirr_account_1;
                CommonInputView cvTelebirrAccount1 = ViewBindings.findChildViewById(root, id);
                if (cvTelebirrAccount1 == null) break missingId;
                id = R.id.cv_telebirr_account_2;
                CommonInputView cvTelebirrAccount2 = ViewBindings.findChildViewById(root, id);
                if (cvTelebirrAccount2 == null) break missingId;
                id = R.id.cv_telebirr_account_3;
                CommonInputView cvTelebirrAccount3 = ViewBindings.findChildViewById(root, id);
                if (cvTelebirrAccount3 == null) break missingId;
                id = R.id.lb_next;
                LoadingButton lbNext = ViewBindings.findChildViewById(root, id);
                if (lbNext == null) break missingId;
                id = R.id.lb_verify;
                LoadingButton lbVerify = ViewBindings.findChildViewById(root, id);
                if (lbVerify == null) break missingId;
                // These three views must exist in the layout but are not passed to the binding
                // constructor.
                id = R.id.rl_next_container;
                RoundLinearLayout rlNextContainer = ViewBindings.findChildViewById(root, id);
                if (rlNextContainer == null) break missingId;
                id = R.id.sl_content;
                NestedScrollView slContent = ViewBindings.findChildViewById(root, id);
                if (slContent == null) break missingId;
                id = R.id.tv_information_first_tip;
                TextView tvInformationFirstTip = ViewBindings.findChildViewById(root, id);
                if (tvInformationFirstTip == null) break missingId;
                this.binding = new FragmentFillOutInformationThirdStepBinding((ConstraintLayout) root,
                        cvBankAccountNumber, cvBankAcountHolder, cvBankBranchName, cvBankName,
                        cvTelebirrAccount1, cvTelebirrAccount2, cvTelebirrAccount3, lbNext, lbVerify);
                return this.binding;
            }
            // Reached only through a break; the resource name puts the missing view's id into the
            // crash message.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return this.binding;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView; this still works because binding is cached on the
        // fragment and not cleared here.
        BankInfo aBankInfo = buildBankInfo();
        // LiveData.setValue must be called on the main thread, which is where onDestroyView runs.
        viewModel.bankInfo.setValue(aBankInfo);
        // Pass the selected bank as well
        if (null != selectedBank) viewModel.selectedBank.setValue(selectedBank);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A poll still waiting or in flight would run on a fragment that is gone.
        ThreadUtils.getMainHandler().removeCallbacks(this);
        // The repository exists only once a verification has been started, so the null check
        // covers a fragment where Verify was never used.
        if (verifyRepository != null) verifyRepository.cancel();
    }

    /**
     * Runs the next bank verification poll when posted with a delay
     */
    @Override
    public final void run() {
        // Posting the fragment itself as the Runnable lets onDestroy drop any pending poll with a
        // single removeCallbacks call.
        startBankVerification();
    }
}
