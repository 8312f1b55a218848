/*
 * Collects the notification channel, notification language and receiving contact for the last
 * step, and enables the Next button through isInputValid. initViews gets the activity-scoped
 * ViewModel, subscribes to the contact-config, register and contact-display LiveData, and wires
 * click handlers and text watchers. loadData marks the config result as loading, starts the
 * ContactConfigRepository request and fetches the email and msisdn patterns. Channel code "1001"
 * selects the phone path in validation, in updateTitle and in onDestroyView, and every other code
 * selects the email path. Unless skipSave is set, onDestroyView writes the chosen values into the
 * ViewModel's contactDisplay.
 */
package com.huawei.ethiopia.login.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.baselibs2.base.BaseNavigationFragment;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.ethiopia.login.R;
import com.huawei.ethiopia.login.databinding.FragmentFillOutInformationLastStepBinding;
import com.huawei.ethiopia.login.dialog.SelectChannelDialog;
import com.huawei.ethiopia.login.dialog.SelectLanguageDialog;
import com.huawei.ethiopia.login.model.ContactConfigResp;
import com.huawei.ethiopia.login.model.ContactDisplayBean;
import com.huawei.ethiopia.login.model.FiledPatternBean;
import com.huawei.ethiopia.login.repository.ContactConfigRepository;
import com.huawei.ethiopia.login.viewmodel.FillOutInformationLastStepViewModel;

import dispatch.ClickDispatcher;

import login2.PatternRegistry;

import app.dispatch.ClickDispatcher2;

import regex.RegexUtils;

import app.login.fillout.LastStepEnableWatcher;

import app.login.callback.ContactConfigCallback;

import app.mvvm.ui.Resource;

import app.util4.PhoneNumberUtils;

import app.ui.observer.SwitchObserver;
import app.ui.observer.LiveDataObserver;
import app.ui.observer.ActivityObserver;
import app.login.fillout.LastStepContactWatcher;

public class FillOutInformationLastStepFragment extends BaseNavigationFragment {
    public static final int DEFAULT_INDEX = 0;
    public FillOutInformationLastStepViewModel viewModel;
    public FragmentFillOutInformationLastStepBinding binding;
    public ContactConfigResp contactConfig;
    /**
     * isInputValid calls getChannelCode on this whenever the contact field is non-empty, so it
     * must be set before such a check. onDestroyView tolerates null.
     */
    public ContactConfigResp.ChannelBean selectedChannel;
    public ContactConfigResp.LanguageBean selectedLanguage;

    public SelectLanguageDialog languageDialog;
    public SelectChannelDialog channelDialog;
    public FiledPatternBean emailPattern;
    public FiledPatternBean msisdnPattern;
    /**
     * When true, onDestroyView returns before writing anything into contactDisplay.
     */
    public boolean skipSave = false;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        // Same caching as the fourth step: later calls return the existing binding and its views.
        if (binding == null) {
            View view = inflater.inflate(R.layout.fragment_fill_out_information_last_step, null, false);
            int id;
            // A break leaves id holding the first missing view, which names the resource in the
            // exception below.
            missing:
            {
                id = R.id.cv_notification_channel;
                CommonInputView cvNotificationChannel = ViewBindings.findChildViewById(view, id);
                if (cvNotificationChannel == null) {
                    break missing;
                }
                id = R.id.cv_notification_language;
                CommonInputView cvNotificationLanguage = ViewBindings.findChildViewById(view, id);
                if (cvNotificationLanguage == null) {
                    break missing;
                }
                id = R.id.cv_notification_receiving_mobile;
                CommonInputView cvNotificationReceivingMobile = ViewBindings.findChildViewById(view, id);
                if (cvNotificationReceivingMobile == null) {
                    break missing;
                }
                id = R.id.lb_next;
                LoadingButton lbNext = ViewBindings.findChildViewById(view, id);
                if (lbNext == null) {
                    break missing;
                }
                id = R.id.rl_next_container;
                RoundLinearLayout rlNextContainer = ViewBindings.findChildViewById(view, id);
                if (rlNextContainer == null) {
                    break missing;
                }
                id = R.id.tv_information_first_tip;
                TextView tvInformationFirstTip = ViewBindings.findChildViewById(view, id);
                if (tvInformationFirstTip == null) {
                    break missing;
                }
                // Only four of the views checked above are passed in; the rest are verified only
                // for presence.
                binding = new FragmentFillOutInformationLastStepBinding((ConstraintLayout) view,
                        cvNotificationChannel, cvNotificationLanguage, cvNotificationReceivingMobile, lbNext);
                return binding;
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return binding;
    }

    @Override
    public final void loadData() {
        // Uses viewModel, which is assigned only in initViews, so initViews must run before
        // this.
        FillOutInformationLastStepViewModel model = viewModel;
        // Set to loading before the request starts, so observers see the loading state first.
        model.contactConfigResult.setValue(Resource.loading(null));
        // The callback is given the ViewModel, not the fragment, and the result therefore reaches
        // this fragment only through contactConfigResult.
        new ContactConfigRepository().sendRequest(new ContactConfigCallback(model));
        PatternRegistry registry = PatternRegistry.instance;
        // Either pattern can be null when the registry has no entry; validation then accepts any
        // non-empty contact.
        emailPattern = registry.getPattern("email");
        msisdnPattern = registry.getPattern("msisdn");
    }

    @Override
    public final void initViews(View contentView) {
        super.initViews(contentView);
        // Scoped to the activity, so contactDisplay and the results outlive this fragment's view.
        viewModel = new ViewModelProvider(requireActivity()).get(FillOutInformationLastStepViewModel.class);
        viewModel.contactConfigResult.observe(getViewLifecycleOwner(), new SwitchObserver(this, 5));
        viewModel.registerResult.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 6));
        viewModel.contactDisplay.observe(getViewLifecycleOwner(), new ActivityObserver(this, 2));

        binding.cvInputFirst.getEditText().setOnClickListener(new ClickDispatcher(this, 11));
        binding.cvInputSecond.getEditText().setOnClickListener(new ClickDispatcher2(this, 12));

        binding.nextButton.setOnClickListener(new app.listeners.ScreenClickListener(this, 13));
        // The patterns are assigned in loadData, which needs initViews to run first. At this
        // first check they can still be null, and any non-empty contact then passes.
        binding.nextButton.setEnabled(isInputValid());
        // The contact field gets its own watcher, and one shared enable watcher is attached to
        // both fields below.
        binding.cvInputFirst.getEditText().addTextChangedListener(new LastStepContactWatcher(this));
        LastStepEnableWatcher listener = new LastStepEnableWatcher(this);
        binding.cvSecond.getEditText().addTextChangedListener(listener);
        binding.cvInputSecond.getEditText().addTextChangedListener(listener);
    }

    @Override
    public final void initListeners() {

    }


    /**
     * 验证输入是否有效
     */
    public final boolean isInputValid() {
        // Clears the previous contact error before any early return.
        binding.cvSecond.setError(null);
        // The early return happens before selectedChannel is read, so an empty first field never
        // touches it.
        if (TextUtils.isEmpty(binding.cvInputFirst.getText())) return false;
        CommonInputView contactInput = binding.cvSecond;
        boolean isPhoneEmailValid = false;
        if (!TextUtils.isEmpty(contactInput.getText())) {
            // Code "1001" validates against the msisdn pattern, and any other code validates
            // against the email pattern.
            FiledPatternBean pattern = "1001".equals(selectedChannel.getChannelCode()) ? msisdnPattern : emailPattern;
            if (pattern == null || TextUtils.isEmpty(pattern.getPattern())
                    || RegexUtils.matches(pattern.getPattern(), contactInput.getText())) {
                isPhoneEmailValid = true;
            } else {
                contactInput.setError(pattern.getDesc());
            }
        }
        // The contact must pass and the second input must also be non-empty for the result to be
        // true.
        return isPhoneEmailValid && !TextUtils.isEmpty(binding.cvInputSecond.getText());
    }

    public final void updateTitle(String channelCode) {
        // Matches the "1001" rule in isInputValid, so the title names the kind of contact being
        // validated.
        if ("1001".equals(channelCode)) {
            binding.cvSecond.getTvTitle().setText(R.string.notification_receiving_mobile_number);
        } else {
            binding.cvSecond.getTvTitle().setText(R.string.notification_receiving_email);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (skipSave) return;
        ContactDisplayBean contactDisplayBean = new ContactDisplayBean();
        // With no channel chosen, no contact is stored; only the language can still be saved.
        if (selectedChannel != null) {
            contactDisplayBean.setSelectChannel(selectedChannel);
            if ("1001".equals(selectedChannel.getChannelCode())) {
                // Prepends "251" to whatever stripCountryCode returns for the typed text.
                contactDisplayBean.setMsisdn("251" + PhoneNumberUtils.stripCountryCode(binding.cvSecond.getText()));
            } else {
                contactDisplayBean.setEmail(binding.cvSecond.getText());
            }
        }
        if (selectedLanguage != null) {
            contactDisplayBean.setSelectLanguage(selectedLanguage);
        }
        viewModel.contactDisplay.setValue(contactDisplayBean);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super removes everything the base classes wrote, so any later restore
        // receives an empty bundle.
        outState.clear();
    }
}
